// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityRegainHealthEvent {
	private final Player entity;
	private final RegainReason regainReason;
	private boolean cancelled;

	/**
	 * No amount argument, unlike Bukkit.
	 */
	public EntityRegainHealthEvent(Player entity, RegainReason regainReason) {
		this.entity = entity;
		this.regainReason = regainReason;
	}

	public Player getEntity() {
		return entity;
	}

	public RegainReason getRegainReason() {
		return regainReason;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	/**
	 * Only three of Bukkit's reasons.
	 */
	public enum RegainReason {
		REGEN, SATIATED, MAGIC
	}
}
