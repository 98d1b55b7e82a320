// Bukkit stand-in: the plugin manager and scheduler; tick moves time on.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final LinkedHashMap<Runnable, Long> tasks = new LinkedHashMap<>();
	private long now;

	public Server getPluginManager() {
		return this;
	}

	public Server getScheduler() {
		return this;
	}

	// the caller hands events to the handlers itself
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, now + delay);
	}

	public void tick(long count) {
		now += count;
		ArrayList<Runnable> due = new ArrayList<>();
		tasks.entrySet().removeIf(task -> task.getValue() <= now && due.add(task.getKey()));
		due.forEach(Runnable::run);
	}
}
