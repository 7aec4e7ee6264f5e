/*
 * Tracks per-player cooldowns as absolute end times in milliseconds, keyed by UUID. setCooldown
 * stores the current time plus the duration, and each query measures the remaining time against
 * the clock again.
 */
package dev.plugin.lungecooldown;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class CooldownManager {

    private final Map<UUID, Long> cooldownEnds = new HashMap<>();

    public void setCooldown(Player player, long millis) {
        cooldownEnds.put(player.getUniqueId(), System.currentTimeMillis() + millis);
    }

    public long getRemainingMillis(Player player) {
        // A player with no entry counts as ending at 0, and an expired cooldown clamps to 0
        // instead of going negative.
        return Math.max(0, cooldownEnds.getOrDefault(player.getUniqueId(), 0L) - System.currentTimeMillis());
    }

    public boolean isOnCooldown(Player player) { return getRemainingMillis(player) > 0; }

    public void clearCooldown(Player player) { cooldownEnds.remove(player.getUniqueId()); }
}
