// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * No cause or damage.
 */
public class EntityDamageEvent {
	private final Player entity;

	public EntityDamageEvent(Player entity) {
		this.entity = entity;
	}

	public Player getEntity() {
		return entity;
	}
}
