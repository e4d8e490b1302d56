/*
 * Checks the crit command by running command lines on the server, each with a fresh command source
 * whose collected messages come back as plain strings. With no argument the command reports the
 * caller's own current values, and the source must then be a player. With a player name it needs
 * permission level 2 and an online player. Each failed case is checked against the exact text it
 * returns.
 */
package com.garnera;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garnera.items.KriticalConsumables;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CritCommandTest {
    private MinecraftServer server;
    private class_3222 alex;

    @BeforeEach
    void start() throws Exception {
        server = new MinecraftServer();
        alex = server.addPlayer("Alex");
    }

    private List<String> run(class_3222 player, int level, String command) {
        class_2168 source = new class_2168(server.getOverworld(), player, level);
        server.runCommand(source, command);
        return source.messages.stream().map(class_2561::getString).toList();
    }

    @Test
    void critSendsThePlayersOwnLiveStats() {
        class_1799 stack = new class_1799(KriticalConsumables.Precision_Rare);
        alex.method_6122(class_1268.field_5808, stack);
        alex.interactionManager.method_14256(alex, server.getOverworld(), stack, class_1268.field_5808);
        for (int tick = 0; tick < 10; tick++) {
            alex.method_5773();
        }

        // Rare precision adds 6 to the default chance of 5, giving 11 after the ten ticks of use.
        assertEquals(List.of("Your Critical Stats:\nCrit Chance: 11.0\nCrit Damage: 150.0"), run(alex, 0, "crit"));
    }

    @Test
    void otherPlayersStatsNeedPermissionAnOnlinePlayerAndAPlayerSource() {
        class_3222 steve = server.addPlayer("Steve");
        assertEquals(List.of("Alex's Critical Stats:\nCrit Chance: 5.0\nCrit Damage: 150.0"), run(steve, 2, "crit Alex"));
        // At level 0 the name argument is not open to the source, so the whole line is reported as
        // unknown.
        assertEquals(List.of("Unknown or incomplete command: crit Alex"), run(steve, 0, "crit Alex"));
        assertEquals(List.of("No player was found"), run(steve, 4, "crit Nobody"));
        assertEquals(List.of("A player is required to run this command here"), run(null, 4, "crit"));
    }
}
