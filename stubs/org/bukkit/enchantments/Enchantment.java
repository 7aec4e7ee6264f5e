// Paper stand-in.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

public record Enchantment(NamespacedKey getKey) {
    public static final Enchantment LUNGE = new Enchantment(new NamespacedKey("lunge"));
}
