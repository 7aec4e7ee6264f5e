/*
 * Plugin entry point. On enable it wraps the server config in a CooldownConfig and registers a
 * LungeListener bound to this plugin, and it exposes the shared CooldownManager and the config
 * through getters.
 */
package dev.plugin.lungecooldown;

import org.bukkit.plugin.java.JavaPlugin;

public class LungeCD extends JavaPlugin {

    private final CooldownManager cooldownManager = new CooldownManager();
    private CooldownConfig cooldownConfig;

    @Override
    public void onEnable() {
        // Assigned only here, so getCooldownConfig returns null until onEnable has run.
        cooldownConfig = new CooldownConfig(getConfig());
        getServer().getPluginManager().registerEvents(new LungeListener(this), this);
    }

    public CooldownManager getCooldownManager() { return cooldownManager; }

    public CooldownConfig getCooldownConfig() { return cooldownConfig; }
}
