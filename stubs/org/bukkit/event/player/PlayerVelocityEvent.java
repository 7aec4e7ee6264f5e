// Paper stand-in: prints a changed push.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public record PlayerVelocityEvent(Player getPlayer, Vector getVelocity) {
    /**
     * Only prints; getVelocity still returns the old push.
     */
    public void setVelocity(Vector velocity) { System.out.println(getPlayer.getName() + "'s push is cut to " + velocity); }
}
