// Paper stand-in: the plugin is its own server.
package org.bukkit.plugin.java;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Listener listener;

    public void onEnable() {}
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public JavaPlugin getScheduler() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    /**
     * Runs off-thread at 50 ms per tick; Bukkit uses the main thread.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) { CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(task); }
    public Logger getLogger() { return Logger.getGlobal(); }
    /**
     * Rereads config.yml on each call; Bukkit caches it.
     */
    public FileConfiguration getConfig() { return new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }
}
