// Paper stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Holds only a direction, unlike Bukkit's Location.
 */
public record Location(Vector getDirection) {}
