// Paper stand-in.
package org.bukkit;

public enum Material {
    AIR, IRON_SPEAR;

    /**
     * Only AIR counts here, while Bukkit also treats cave air and void air as air.
     */
    public boolean isAir() { return this == AIR; }
}
