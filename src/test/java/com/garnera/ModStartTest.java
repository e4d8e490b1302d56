/*
 * Creating the server must run the mod's setup. The test then looks up under the garnera namespace
 * both crit attributes, all twelve items named family underscore tier, the kritical_items tab and
 * the hyper_crit sound. A new player must implement the crit data accessor through the mixin. The
 * defaults, 5 for chance and 150 for damage, must agree between the accessor and the attributes.
 */
package com.garnera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.garnera.misc.playerCritDataAccessor;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @Test
    void serverStartRegistersTheModAndAppliesItsMixin() throws Exception {
        MinecraftServer server = new MinecraftServer();

        assertNotNull(class_7923.field_41190.get(class_2960.method_60655("garnera", "critical_hit_chance")));
        assertNotNull(class_7923.field_41190.get(class_2960.method_60655("garnera", "critical_hit_damage")));
        // Four tiers times three families gives the twelve item ids, for example
        // garnera:omni_epic.
        for (String tier : List.of("common", "uncommon", "rare", "epic")) {
            for (String family : List.of("precision", "force", "omni")) {
                assertNotNull(class_7923.field_41178.get(class_2960.method_60655("garnera", family + "_" + tier)));
            }
        }
        assertNotNull(class_7923.field_44687.get(class_2960.method_60655("garnera", "kritical_items")));
        assertNotNull(class_7923.field_41172.get(class_2960.method_60655("garnera", "hyper_crit")));

        class_3222 player = server.addPlayer("Alex");
        playerCritDataAccessor data = assertInstanceOf(playerCritDataAccessor.class, player);
        assertEquals(5.0, data.getCritChance());
        assertEquals(150.0, data.getCritDamage());
        assertEquals(5.0, player.method_45325(com.garnera.Attributes.DusksAttributes.CRITICAL_HIT_CHANCE));
        assertEquals(150.0, player.method_45325(com.garnera.Attributes.DusksAttributes.CRITICAL_HIT_DAMAGE));
    }
}
