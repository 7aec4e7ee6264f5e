// Paper stand-in: faces south, prints what it hears and reads.
package org.bukkit.entity;

import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public record Player(String getName, boolean isOp, ItemStack getItemInMainHand) {
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName.getBytes()); }
    public Player getInventory() { return this; }
    public Location getLocation() { return new Location(new Vector(0, 0, 1)); }
    /**
     * Always full here; in Bukkit the charge drops after a swing.
     */
    public float getAttackCooldown() { return 1; }
    /**
     * The permission name is ignored, and only ops pass.
     */
    public boolean hasPermission(String permission) { return isOp; }
    public void playSound(Location at, Sound sound, float volume, float pitch) { System.out.println(getName + " hears " + sound); }
    public void sendMessage(Component message) { System.out.println(getName + " reads " + LegacyComponentSerializer.legacyAmpersand().serialize(message)); }
}
