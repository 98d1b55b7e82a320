/*
 * Checks that a hit cancels REGEN and SATIATED healing for 600 ticks while MAGIC still heals, and
 * that sprinting cancels them in a world named world but not in one named nether.
 */
package com.galdetia.toughhealing;

import static org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason.*;

import com.typesafe.config.ConfigFactory;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;

// Takes the server's part, starting the class that plugin.yml names.
public class ToughHealingTest {
	ToughHealing plugin;
	Player player;

	void start() throws Exception {
		String main = ConfigFactory.parseResources("plugin.yml").getString("main");
		plugin = (ToughHealing) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		player = new Player();
	}

	/**
	 * Hands the event straight to the handler, since the stub registerEvents wires nothing, and
	 * reports whether it stayed uncancelled.
	 */
	boolean heals(RegainReason reason) {
		EntityRegainHealthEvent e = new EntityRegainHealthEvent(player, reason);
		plugin.onPlayerRegainHealth(e);
		return !e.isCancelled();
	}

	public void testHits() throws Exception {
		start();
		plugin.onEntityDamage(new EntityDamageEvent(player));
		// Still blocked at tick 599; one more tick runs the scheduled task and healing returns.
		plugin.server.tick(599);
		assert !heals(REGEN) && !heals(SATIATED) && heals(MAGIC);
		plugin.server.tick(1);
		assert heals(REGEN) && heals(SATIATED);
	}

	public void testSprinting() throws Exception {
		start();
		player.sprinting = true;
		assert !heals(REGEN) && !heals(SATIATED);
		player.world = () -> "nether";
		assert heals(REGEN) && heals(SATIATED);
	}
}
