/*
 * Stops natural health regeneration for players in the configured worlds while they were hit
 * within the last configured number of ticks, or, if enabled, while sprinting. Each damage event
 * raises a per-player counter and schedules a delayed task that lowers it again, and the regain
 * handler cancels while that counter is above zero. Config is read once in onEnable.
 */
package com.galdetia.toughhealing;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;
import org.bukkit.plugin.java.JavaPlugin;

public final class ToughHealing extends JavaPlugin implements Listener {

	public int ticks = 600;
	public List<String> worlds = null;
	public boolean usesprint = true;

	@Override
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);

		this.saveDefaultConfig();
		ticks = this.getConfig().getInt("ticks");
		worlds = this.getConfig().getStringList("worlds");
		usesprint = this.getConfig().getBoolean("count-sprinting");
	}

	/**
	 * Pending hits per player UUID; entries are never removed and rest at zero.
	 */
	HashMap<UUID, Integer> RecentDamage = new HashMap<UUID, Integer>();

	/**
	 * Because ignoreCancelled is set, damage already cancelled by another handler does not count.
	 */
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void onEntityDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player))
			return;
		final Player player = (Player) e.getEntity();
		// only act in the configured worlds
		if (!worlds.contains(player.getWorld().getName()))
			return;

		if (RecentDamage.containsKey(player.getUniqueId())) {
			RecentDamage.put(player.getUniqueId(), RecentDamage.get(player.getUniqueId()) + 1);
		} else {
			RecentDamage.put(player.getUniqueId(), 1);
		}
		// the hit stops counting once the configured delay has passed
		this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {
				// One task runs per hit, so with ticks 600, hits at tick 0 and 100 give 1, 2, then
				// 1 at tick 600 and 0 at tick 700.
				RecentDamage.put(player.getUniqueId(), RecentDamage.get(player.getUniqueId()) - 1);
			}
		}, ticks);
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerRegainHealth(EntityRegainHealthEvent e) {
		if (!(e.getEntity() instanceof Player))
			return;
		Player player = (Player) e.getEntity();
		// only act in the configured worlds
		if (!worlds.contains(player.getWorld().getName()))
			return;

		// Only food-based and natural regeneration are blocked; any other regain reason passes
		// through.
		if (e.getRegainReason() == RegainReason.SATIATED || e.getRegainReason() == RegainReason.REGEN) {
			if (player.isSprinting() && usesprint) {
				e.setCancelled(true);
				return;
			}
			if (RecentDamage.getOrDefault(player.getUniqueId(), 0) > 0) {
				e.setCancelled(true);
				return;
			}

		}
	}
}
