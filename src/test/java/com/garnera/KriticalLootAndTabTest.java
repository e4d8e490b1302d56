/*
 * Checks the creative tab and the loot-table hook, with one server started for the whole class.
 * ITEMS fixes the expected order: three families, each going from Common to Epic. The server
 * builds each table from its id and a starting builder, so the tests can see what the mod's
 * listener adds to vanilla chest tables and what it leaves out of other tables.
 */
package com.garnera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnera.items.KriticalConsumables;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5819;
import net.minecraft.class_77;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KriticalLootAndTabTest {
    /**
     * The order matters, because this list is compared as a list against the tab's entries.
     */
    private static final List<class_1792> ITEMS = List.of(
            KriticalConsumables.Precision_Common, KriticalConsumables.Precision_UnCommon, KriticalConsumables.Precision_Rare, KriticalConsumables.Precision_Epic,
            KriticalConsumables.Force_Common, KriticalConsumables.Force_UnCommon, KriticalConsumables.Force_Rare, KriticalConsumables.Force_Epic,
            KriticalConsumables.Omni_Common, KriticalConsumables.Omni_UnCommon, KriticalConsumables.Omni_Rare, KriticalConsumables.Omni_Epic);
    private static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new MinecraftServer();
    }

    private static class_52 table(String path, class_52.class_53 builder) {
        return server.buildLootTable(class_2960.method_60655("minecraft", path), builder);
    }

    @Test
    void tabShowsTheTwelveItemsInOrder() {
        assertEquals("Kritical Items", KriticalConsumables.KriticalItemsTab.getDisplayName().getString());
        assertEquals(KriticalConsumables.Precision_Epic, KriticalConsumables.KriticalItemsTab.getIcon().method_7909());
        assertEquals(ITEMS, KriticalConsumables.KriticalItemsTab.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void chestTablesRollTheItemsByWeight() {
        // The builder starts empty, so all loot comes from what the mod added: up to three single
        // items per roll, all taken from ITEMS.
        class_52 dungeon = table("chests/simple_dungeon", new class_52.class_53());
        class_5819 random = new class_5819();
        Map<class_1792, Integer> counts = new HashMap<>();
        for (int roll = 0; roll < 200; roll++) {
            List<class_1799> loot = dungeon.generateLoot(random);
            assertTrue(loot.size() <= 3);
            for (class_1799 stack : loot) {
                assertTrue(ITEMS.contains(stack.method_7909()));
                assertEquals(1, stack.method_7947());
                counts.merge(stack.method_7909(), 1, Integer::sum);
            }
        }
        // Over 200 rolls Common must appear more often than Epic, which checks that the items are
        // weighted without fixing exact odds.
        assertTrue(counts.getOrDefault(KriticalConsumables.Precision_Common, 0) > counts.getOrDefault(KriticalConsumables.Precision_Epic, 0));
    }

    @Test
    void aChestTableKeepsItsPoolsAndOtherTablesAreUnchanged() {
        class_1792 bone = new class_1792(new class_1792.class_1793());
        // A table that already has a one-bone pool still gives the bone first, so the mod's pool
        // comes after the existing ones.
        class_52.class_53 own = new class_52.class_53().method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(bone)));
        List<class_1799> loot = table("chests/buried_treasure", own).generateLoot(new class_5819());
        assertEquals(bone, loot.get(0).method_7909());

        // A zombie table is not a chest table and stays empty.
        assertEquals(List.of(), table("entities/zombie", new class_52.class_53()).generateLoot(new class_5819()));
    }
}
