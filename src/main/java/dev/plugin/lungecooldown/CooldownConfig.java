/*
 * Reads cooldown settings from the wrapped configuration each time a getter is called, so every
 * call sees what the configuration holds at that moment.
 */
package dev.plugin.lungecooldown;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public record CooldownConfig(FileConfiguration config) {

    public enum DisplayMode { CHAT, NONE }

    public long getCooldownMillis(int level) {
        List<Double> seconds = config.getDoubleList("cooldowns");
        // Levels beyond the list reuse its last entry: with cooldowns [1.5, 3.0], level 5 gives
        // index min(5, 2) - 1 = 1, so 3000 ms.
        return (long) (seconds.get(Math.min(level, seconds.size()) - 1) * 1000);
    }

    public boolean isPlaySound() { return config.getBoolean("play-sound"); }

    public String getCooldownSound() { return config.getString("cooldown-sound"); }

    /**
     * Enum valueOf is case-sensitive and throws IllegalArgumentException for any text other than
     * CHAT or NONE.
     */
    public DisplayMode getDisplayMode() { return DisplayMode.valueOf(config.getString("display-mode")); }

    public String getCooldownMessage() { return config.getString("cooldown-message"); }

    /**
     * Rounds to tenths of a second: 1234 ms becomes round(12.34) = 12, then 1.2, giving "1.2s".
     */
    public static String formatRemaining(long millis) { return Math.round(millis / 100.0) / 10.0 + "s"; }
}
