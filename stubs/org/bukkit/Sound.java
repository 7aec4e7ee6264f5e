// Paper stand-in.
package org.bukkit;

public enum Sound { ENTITY_VILLAGER_NO }
