// Paper stand-in.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public record ItemStack(Material getType, Map<Enchantment, Integer> getEnchantments) {
    /**
     * Only enchantments count as meta here.
     */
    public boolean hasItemMeta() { return !getEnchantments.isEmpty(); }
}
