// Paper stand-in: prints a cancelled swing.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerAnimationEvent(Player getPlayer, PlayerAnimationType getAnimationType) {
    /**
     * Only prints; no cancelled state is kept.
     */
    public void setCancelled(boolean cancel) { if (cancel) System.out.println(getPlayer.getName() + "'s swing is cancelled"); }
}
