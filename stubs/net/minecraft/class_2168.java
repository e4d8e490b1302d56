// Stand-in for Minecraft's ServerCommandSource: who runs a command, at which permission level, and the feedback sent to it.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
    private final class_3218 world;
    private final class_3222 player;
    private final int level;
    public final List<class_2561> messages = new ArrayList<>();

    public class_2168(class_3218 world, class_3222 player, int level) {
        this.world = world;
        this.player = player;
        this.level = level;
    }

    public class_3218 getWorld() {
        return world;
    }

    public class_3222 method_44023() {
        return player;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /**
     * Every message is kept and broadcastToOps is ignored; Minecraft may also relay feedback to
     * operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        messages.add(feedback.get());
    }
}
