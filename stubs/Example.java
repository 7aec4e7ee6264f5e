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
    public static void main(String[] args) throws Exception {
        var plugin = new LungeCD();
        plugin.onEnable();
        // Reads the listener stored by the stub's registerEvents; Bukkit's JavaPlugin has no such
        // field.
        var listener = (LungeListener) plugin.listener;
        var spear = new ItemStack(Material.IRON_SPEAR, Map.of(Enchantment.LUNGE, 2));
        Player steve = new Player("Steve", false, spear), alex = new Player("Alex", true, spear);
        for (Player player : new Player[] {steve, steve, alex, alex}) lunge(listener, player, 0);
        listener.onQuit(new PlayerQuitEvent(steve));
        lunge(listener, steve, 0);
        lunge(listener, steve, 500);
    }

    static void lunge(LungeListener listener, Player player, long pushDelay) throws Exception {
        listener.onSwing(new PlayerAnimationEvent(player, PlayerAnimationType.ARM_SWING));
        Thread.sleep(pushDelay);
        listener.onVelocity(new PlayerVelocityEvent(player, new Vector(0, 0.2, 1.2)));
    }
}
