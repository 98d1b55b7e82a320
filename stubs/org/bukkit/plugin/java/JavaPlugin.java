// Bukkit stand-in: a plugin with its own server.
package org.bukkit.plugin.java;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import org.bukkit.Server;

public abstract class JavaPlugin {
	public final Server server = new Server();
	private final Config config = ConfigFactory.parseResources("config.yml");

	public abstract void onEnable();

	public Server getServer() {
		return server;
	}

	// there is no data folder to save to
	public void saveDefaultConfig() {
	}

	public Config getConfig() {
		return config;
	}
}
