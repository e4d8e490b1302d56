// Stand-in for the Minecraft server: its start-up runs the mods, then it holds the overworld, builds loot tables and runs commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.standin.LoaderAgent;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public class MinecraftServer {
    private static final class_2960 LOOT_TABLE_REGISTRY = class_2960.method_60655("minecraft", "loot_table");
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3218 overworld = new class_3218();

    public MinecraftServer() throws ReflectiveOperationException {
        LoaderAgent.runMainEntrypoints();
        // Registry access is null here; Fabric hands mods a real one.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
    }

    public class_3218 getOverworld() {
        return overworld;
    }

    public class_3222 addPlayer(String name) {
        class_3222 player = new class_3222(overworld, name);
        overworld.spawnEntity(player);
        return player;
    }

    /** Builds a loot table from its own pools, after the mods have modified it. */
    public class_52 buildLootTable(class_2960 id, class_52.class_53 builder) {
        // Registries are null here; Fabric passes a registry lookup.
        LootTableEvents.MODIFY.invoker().modifyLootTable(new class_5321<>(LOOT_TABLE_REGISTRY, id), builder, LootTableSource.VANILLA, null);
        return builder.build();
    }

    /** Runs a command line; a failure's text goes back to the source in red. */
    public int runCommand(class_2168 source, String command) {
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9226(() -> class_2561.method_43470(e.getMessage()).method_27692(class_124.field_1061), false);
            return 0;
        }
    }
}
