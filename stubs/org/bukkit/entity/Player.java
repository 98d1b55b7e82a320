// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.World;

/**
 * A class; in Bukkit, an interface.
 */
public class Player {
	private final UUID uniqueId = UUID.randomUUID();
	public World world = () -> "world";
	public boolean sprinting;

	public UUID getUniqueId() {
		return uniqueId;
	}

	public World getWorld() {
		return world;
	}

	public boolean isSprinting() {
		return sprinting;
	}
}
