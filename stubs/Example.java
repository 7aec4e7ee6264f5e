// Paper stand-in: the server's part, playing one session.
import java.util.Map;

import dev.plugin.lungecooldown.LungeCD;
import dev.plugin.lungecooldown.LungeListener;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Example {
    public static void main(String[] args) {
        var plugin = new LungeCD();
        plugin.onEnable();
        var listener = (LungeListener) plugin.listener;
        var spear = new ItemStack(Material.IRON_SPEAR, Map.of(Enchantment.LUNGE, 2));
        Player steve = new Player("Steve", false, spear), alex = new Player("Alex", true, spear);
        for (Player player : new Player[] {steve, steve, alex, alex}) lunge(listener, player);
        listener.onQuit(new PlayerQuitEvent(steve));
        lunge(listener, steve);
    }

    static void lunge(LungeListener listener, Player player) {
        listener.onSwing(new PlayerAnimationEvent(player, PlayerAnimationType.ARM_SWING));
        var push = new PlayerVelocityEvent(player, new Vector(0, 0.2, 1.2));
        listener.onVelocity(push);
        System.out.println(player.getName() + " pushed " + push.getVelocity());
    }
}
