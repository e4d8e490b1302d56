/*
 * Checks the consumable crit items from start to finish. A right-click through the interaction
 * manager starts the use, ten player ticks finish it, and the bonuses then show up both in the two
 * crit attributes and in the player's crit data accessor. The tests also cover tooltip lines,
 * saving the crit data to NBT and loading it into a new player, and the cases where a use is
 * refused. Each test gets a fresh server and a player named Alex.
 */
package com.garnera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnera.Attributes.DusksAttributes;
import com.garnera.items.KriticalConsumables;
import com.garnera.items.KriticalItem;
import com.garnera.misc.playerCritDataAccessor;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KriticalItemTest {
    private MinecraftServer server;
    private class_3222 player;

    @BeforeEach
    void start() throws Exception {
        server = new MinecraftServer();
        player = server.addPlayer("Alex");
    }

    private class_1269 rightClick(class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return player.interactionManager.method_14256(player, server.getOverworld(), stack, class_1268.field_5808);
    }

    /**
     * Requires the use to start with CONSUME, then ticks ten times, which the test below shows is
     * exactly when the bonus lands.
     */
    private void useToTheEnd(KriticalItem item) {
        assertEquals(class_1269.CONSUME, rightClick(new class_1799(item)));
        for (int tick = 0; tick < 10; tick++) {
            player.method_5773();
        }
    }

    /**
     * Builds a player straight from NBT without adding it to the server, so only the saved data or
     * the defaults decide its values.
     */
    private class_3222 reload(class_2487 nbt) {
        class_3222 loaded = new class_3222(server.getOverworld(), "Alex");
        loaded.method_5651(nbt);
        return loaded;
    }

    @Test
    void usingAnItemToTheEndAddsItsBonusesAndConsumesOne() {
        class_1799 stack = new class_1799(KriticalConsumables.Omni_Epic, 2);
        assertEquals(class_1269.CONSUME, rightClick(stack));
        // After nine ticks the chance is still the default 5; the tenth tick finishes the use.
        for (int tick = 0; tick < 9; tick++) {
            player.method_5773();
        }
        assertEquals(5.0, player.method_45325(DusksAttributes.CRITICAL_HIT_CHANCE));
        player.method_5773();

        // Epic omni adds 8 to chance (5 to 13) and 20 to damage (150 to 170), and only one of the
        // two items is used up.
        assertEquals(13.0, player.method_45325(DusksAttributes.CRITICAL_HIT_CHANCE));
        assertEquals(170.0, player.method_45325(DusksAttributes.CRITICAL_HIT_DAMAGE));
        assertEquals(1, player.method_6047().method_7947());
        float pitch = server.getOverworld().sounds.get(0).pitch();
        assertTrue(pitch >= 0.9F && pitch <= 1.0F);
    }

    @Test
    void tooltipListsEachBonusWithTheAttributeName() {
        List<class_2561> tooltip = new ArrayList<>();
        KriticalConsumables.Omni_Rare.method_7851(new class_1799(KriticalConsumables.Omni_Rare), class_1792.class_9635.DEFAULT, tooltip, class_1836.BASIC);
        // Each value has one decimal and a percent sign written right before the attribute name,
        // with no space.
        assertEquals(List.of("+6.0%Crit Chance", "+15.0%Crit Damage"), tooltip.stream().map(class_2561::getString).toList());
        assertEquals(class_124.field_1060, tooltip.get(0).getFormatting());

        tooltip.clear();
        KriticalConsumables.Force_Common.method_7851(new class_1799(KriticalConsumables.Force_Common), class_1792.class_9635.DEFAULT, tooltip, class_1836.BASIC);
        // A force item lists only its damage bonus.
        assertEquals(List.of("+5.0%Crit Damage"), tooltip.stream().map(class_2561::getString).toList());
    }

    @Test
    void savedCritDataIsRestoredIntoANewPlayerAndMissingValuesKeepTheirDefaults() {
        useToTheEnd(KriticalConsumables.Precision_Epic);
        // Two epic precision uses lift chance from 5 by 8 each to 21, and damage stays at its
        // default of 150.
        useToTheEnd(KriticalConsumables.Precision_Epic);
        class_3222 loaded = reload(player.method_5647(new class_2487()));
        assertEquals(21.0, loaded.method_45325(DusksAttributes.CRITICAL_HIT_CHANCE));
        assertEquals(21.0, ((playerCritDataAccessor) loaded).getCritChance());
        assertEquals(150.0, loaded.method_45325(DusksAttributes.CRITICAL_HIT_DAMAGE));

        // Hand-built data with only a damage entry under the DusksCritData key: the missing chance
        // falls back to 5, and the stored 300 comes back as the whole damage value, not added on
        // top of 150.
        class_2487 data = new class_2487();
        data.method_10549("CritDamageBonus", 300.0);
        class_2487 nbt = new class_2487();
        nbt.method_10566("DusksCritData", data);
        loaded = reload(nbt);
        assertEquals(5.0, loaded.method_45325(DusksAttributes.CRITICAL_HIT_CHANCE));
        assertEquals(300.0, loaded.method_45325(DusksAttributes.CRITICAL_HIT_DAMAGE));
    }

    @Test
    void capsClientSideAndCooldownRefuseAUse() {
        ((playerCritDataAccessor) player).addCritChanceBonus(145.0);
        // The added 145 takes chance from 5 to 150, so a chance item is refused with PASS and no
        // use starts, while a damage-only item still starts.
        assertEquals(class_1269.PASS, rightClick(new class_1799(KriticalConsumables.Precision_Common)));
        assertFalse(player.method_6115());
        assertEquals(class_1269.CONSUME, rightClick(new class_1799(KriticalConsumables.Force_Common)));
        assertTrue(player.method_6115());

        class_3222 other = server.addPlayer("Steve");
        class_1799 stack = new class_1799(KriticalConsumables.Omni_Common);
        other.method_6122(class_1268.field_5808, stack);
        // Calling the item's use directly with a world built as true, the client case in the
        // test's name, also gives PASS.
        assertEquals(class_1269.PASS, KriticalConsumables.Omni_Common.method_7836(new class_1937(true), other, class_1268.field_5808).result());

        class_3222 third = server.addPlayer("Sam");
        class_1799 omni = new class_1799(KriticalConsumables.Omni_Common);
        third.method_6122(class_1268.field_5808, omni);
        // A second right-click at once gives PASS, and five ticks later the item is accepted
        // again.
        assertEquals(class_1269.CONSUME, third.interactionManager.method_14256(third, server.getOverworld(), omni, class_1268.field_5808));
        assertEquals(class_1269.PASS, third.interactionManager.method_14256(third, server.getOverworld(), omni, class_1268.field_5808));
        for (int tick = 0; tick < 5; tick++) {
            third.method_5773();
        }
        assertEquals(class_1269.CONSUME, third.interactionManager.method_14256(third, server.getOverworld(), omni, class_1268.field_5808));
    }
}
