// The example: starts the server stand-in with the mod and walks through what the mod does, printing what comes back.
import com.garnera.Attributes.DusksAttributes;
import com.garnera.items.KriticalConsumables;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2168;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class Example {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.getOverworld();
        class_3222 alex = server.addPlayer("Alex");
        class_3222 steve = server.addPlayer("Steve");
        // Steve stands at x 1.0 so that he is in reach when Alex attacks him below.
        steve.setPosition(1.0, 0.0, 0.0);

        // Each item is started with a right-click, then ten world ticks follow, the same count the
        // tests need for a use to finish.
        for (class_1792 item : List.of(KriticalConsumables.Precision_Epic, KriticalConsumables.Force_Epic)) {
            class_1799 stack = new class_1799(item);
            alex.method_6122(class_1268.field_5808, stack);
            System.out.println("Alex uses " + stack.getName() + ": " + alex.interactionManager.method_14256(alex, world, stack, class_1268.field_5808));
            for (int tick = 0; tick < 10; tick++) {
                world.tick();
            }
        }
        // Permission level 2 lets "crit Steve" show another player's values; at level 0 that form
        // is rejected as unknown.
        class_2168 source = new class_2168(world, alex, 2);
        server.runCommand(source, "crit");
        server.runCommand(source, "crit Steve");
        // Both replies collect in this one source's message list.
        System.out.println("/crit and /crit Steve: " + source.messages);

        // Cleared first so that only the sounds of this hit are printed.
        world.sounds.clear();
        alex.method_7324(steve);
        System.out.println("Alex hits Steve: Steve's health " + steve.method_6032() + ", sounds " + world.sounds);

        // A new player object loads what Alex saved, which shows that the crit bonuses survive
        // NBT.
        class_3222 reloaded = new class_3222(world, "Alex");
        reloaded.method_5651(alex.method_5647(new class_2487()));
        System.out.println("Alex saved and reloaded: crit chance " + reloaded.method_45325(DusksAttributes.CRITICAL_HIT_CHANCE)
                + ", crit damage " + reloaded.method_45325(DusksAttributes.CRITICAL_HIT_DAMAGE));

        // An empty builder is passed, so any items printed come from the mod's addition to the
        // dungeon chest table.
        System.out.println("Chest loot: " + server.buildLootTable(class_2960.method_60655("minecraft", "chests/simple_dungeon"), new net.minecraft.class_52.class_53())
                .generateLoot(new class_5819()).stream().map(class_1799::getName).toList());
        // Lists the twelve items in the tab's order.
        System.out.println("Tab " + KriticalConsumables.KriticalItemsTab.getDisplayName() + ": "
                + KriticalConsumables.KriticalItemsTab.method_47313().stream().map(class_1799::getName).toList());
        List<class_2561> tooltip = new ArrayList<>();
        // The tooltip lines are added to the list passed in.
        KriticalConsumables.Omni_Rare.method_7851(new class_1799(KriticalConsumables.Omni_Rare), class_1792.class_9635.DEFAULT, tooltip, class_1836.BASIC);
        System.out.println("Tooltip of " + KriticalConsumables.Omni_Rare.getName() + ": " + tooltip);
    }
}
