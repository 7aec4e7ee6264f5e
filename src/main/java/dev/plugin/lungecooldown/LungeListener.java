/*
 * Puts a cooldown on lunging with a weapon that has a lunge enchantment by pairing each arm swing
 * with the velocity change that follows it. A qualifying swing made during the cooldown is
 * cancelled and marks the player so that the horizontal push of their next velocity change is
 * stripped. A swing made off cooldown records its level, so that a matching velocity starts the
 * cooldown. Both marks are kept per player and expire after five ticks if no velocity event uses
 * them. Quitting clears both marks and the player's cooldown.
 */
package dev.plugin.lungecooldown;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAnimationEvent;
import org.bukkit.event.player.PlayerAnimationType;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerVelocityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class LungeListener implements Listener {

    private final LungeCD plugin;
    // Players whose next velocity change should have its horizontal push removed
    private final Set<UUID> blockNextVelocity = new HashSet<>();
    // Lunge level of a swing that may still produce a lunge velocity shortly after
    private final Map<UUID, Integer> pendingLunge = new HashMap<>();

    public LungeListener(LungeCD plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onSwing(PlayerAnimationEvent e) {
        if (e.getAnimationType() != PlayerAnimationType.ARM_SWING) return;

        Player player = e.getPlayer();
        ItemStack weapon = player.getInventory().getItemInMainHand();
        int lungeLevel = getLungeLevel(weapon);
        if (lungeLevel <= 0) return;

        if (player.hasPermission("lungecooldown.bypass")) return;

        CooldownManager cm = plugin.getCooldownManager();
        CooldownConfig cfg = plugin.getCooldownConfig();
        long cooldownMs = cfg.getCooldownMillis(lungeLevel);
        // A level whose configured cooldown is zero or negative is not limited at all.
        if (cooldownMs <= 0) return;

        if (cm.isOnCooldown(player)) {
            e.setCancelled(true);
            blockNextVelocity.add(player.getUniqueId());
            // The delayed removal stops a leftover mark from stripping a later, unrelated
            // knockback. 5L is five server ticks.
            plugin.getServer().getScheduler().runTaskLater(plugin, () ->
                blockNextVelocity.remove(player.getUniqueId()), 5L);
            sendCooldownMessage(player, cm.getRemainingMillis(player));
        } else {
            // A swing made before the attack meter is full arms nothing, so no velocity after it
            // can start a cooldown.
            if (player.getAttackCooldown() < 1.0f) return;

            pendingLunge.put(player.getUniqueId(), lungeLevel);
            plugin.getServer().getScheduler().runTaskLater(plugin, () ->
                pendingLunge.remove(player.getUniqueId()), 5L);
        }
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onVelocity(PlayerVelocityEvent e) {
        Player player = e.getPlayer();
        UUID id = player.getUniqueId();

        Vector v = e.getVelocity();
        double horizontal = Math.sqrt(v.getX() * v.getX() + v.getZ() * v.getZ());

        // remove returns true only when the mark was present, so the first velocity event uses up
        // the mark whatever its size.
        if (blockNextVelocity.remove(id)) {
            // Pushes of 0.3 or less pass unchanged. Larger ones lose their X and Z but keep their
            // vertical part.
            if (horizontal > 0.3) {
                e.setVelocity(new Vector(0, e.getVelocity().getY(), 0));
            }
            return;
        }

        // The pending level is used up by the first velocity event, even one too weak to count as
        // a lunge.
        Integer level = pendingLunge.remove(id);
        if (level == null) return;

        // Minimum horizontal speed counted as a lunge for each level
        double threshold = switch (level) {
            case 1 -> 0.3;
            case 2 -> 0.7;
            default -> 1.0;
        };

        // For example, at level 2 a velocity of (0.6, 0.2, 0.5) gives a horizontal speed of
        // sqrt(0.61), about 0.78, which is above 0.7. If it points the way the player faces, the
        // cooldown is set.
        if (horizontal > threshold) {
            if (!isLungeDirection(player, v)) return;
            plugin.getCooldownManager().setCooldown(player,
                    plugin.getCooldownConfig().getCooldownMillis(level));
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        UUID id = e.getPlayer().getUniqueId();
        blockNextVelocity.remove(id);
        pendingLunge.remove(id);
        plugin.getCooldownManager().clearCooldown(e.getPlayer());
    }

    private boolean isLungeDirection(Player player, Vector velocity) {
        Vector facing = player.getLocation().getDirection();
        facing.setY(0).normalize();
        Vector vel = velocity.clone().setY(0);
        // A velocity that is almost purely vertical has no horizontal direction to normalize, so
        // it never counts as a lunge.
        if (vel.lengthSquared() < 0.001) return false;
        vel.normalize();
        // With both vectors of unit length, a dot product above 0.7 means the movement is within
        // about 45.6 degrees of the horizontal facing.
        return facing.dot(vel) > 0.7;
    }

    private int getLungeLevel(ItemStack item) {
        // An item without meta carries no enchantments, so it is treated as level 0.
        if (item == null || item.getType().isAir() || !item.hasItemMeta()) return 0;

        Map<Enchantment, Integer> enchants = item.getEnchantments();
        for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
            // Any enchantment whose key contains "lunge" matches. The first one in the map's
            // iteration order supplies the level.
            String key = entry.getKey().getKey().getKey().toLowerCase();
            if (key.contains("lunge")) {
                return entry.getValue();
            }
        }
        return 0;
    }

    private void sendCooldownMessage(Player player, long remainingMillis) {
        CooldownConfig cfg = plugin.getCooldownConfig();

        if (cfg.isPlaySound()) {
            try {
                // The configured name is uppercased to match the enum constant. An unknown name
                // only logs a warning, and the chat message is still sent.
                Sound s = Sound.valueOf(cfg.getCooldownSound().toUpperCase());
                player.playSound(player.getLocation(), s, 1.0f, 1.0f);
            } catch (IllegalArgumentException ex) {
                plugin.getLogger().warning("Invalid sound in config: " + cfg.getCooldownSound());
            }
        }

        if (cfg.getDisplayMode() == CooldownConfig.DisplayMode.CHAT) {
            String raw = cfg.getCooldownMessage();
            if (raw == null || raw.isEmpty()) return;
            // %time% becomes the formatted remaining time, and & colour codes are parsed. Display
            // modes other than CHAT send nothing from here.
            String formatted = raw.replace("%time%", CooldownConfig.formatRemaining(remainingMillis));
            Component message = LegacyComponentSerializer.legacyAmpersand().deserialize(formatted);
            player.sendMessage(message);
        }
    }
}
