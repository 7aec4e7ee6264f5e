// Paper stand-in.
package org.bukkit;

public record NamespacedKey(String getKey) {}
