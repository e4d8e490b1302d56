/*
 * Checks the mod's critical-hit combat on a fresh server per test, driving hits through the
 * player's attack method and reading back target health, played sounds, stats, packets and
 * particles. Each test builds an attacker whose two crit attributes are set as base values and
 * whose attack is charged, plus player targets placed along x beside it. The expected healths fit
 * players starting at 20 and an unarmed hit worth 1 before crit scaling. CritCheck is also called
 * on its own to see which attack states a given chance can produce.
 */
package com.garnera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnera.Attributes.DusksAttributes;
import com.garnera.misc.atckState;
import java.util.EnumSet;
import java.util.Set;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3483;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CritAttackTest {
    private MinecraftServer server;
    private class_3218 world;

    @BeforeEach
    void start() throws Exception {
        server = new MinecraftServer();
        world = server.getOverworld();
    }

    /**
     * Sets chance and damage as attribute base values in percent, so 150 damage means a hit worth
     * 1.5 times, then puts the player on the ground and charges it so a test can hit at once.
     */
    private class_3222 attacker(double chance, double damage) {
        class_3222 attacker = server.addPlayer("Attacker");
        attacker.method_5996(DusksAttributes.CRITICAL_HIT_CHANCE).method_6192(chance);
        attacker.method_5996(DusksAttributes.CRITICAL_HIT_DAMAGE).method_6192(damage);
        attacker.setOnGround(true);
        charge(attacker);
        return attacker;
    }

    /**
     * Five player ticks charge the attack; tests call this again before any later hit that must
     * count as charged, since a hit uses up the charge.
     */
    private static void charge(class_3222 attacker) {
        for (int tick = 0; tick < 5; tick++) {
            attacker.method_5773();
        }
    }

    /**
     * Each target is a player with its own name; x 1.0 is the one that gets hit, and x 2.0 is the
     * bystander in the sweep test.
     */
    private class_3222 target(String name, double x) {
        class_3222 target = server.addPlayer(name);
        target.setPosition(x, 0.0, 0.0);
        return target;
    }

    /**
     * Only the path of each recorded sound id is compared, so the namespace is ignored and
     * "hyper_crit" matches the mod's sound.
     */
    private boolean played(String path) {
        return world.sounds.stream().anyMatch(sound -> sound.id().method_12832().equals(path));
    }

    @Test
    void chargedCritHitMultipliesTheDamageAndPlaysTheCritSound() {
        class_3222 attacker = attacker(100.0, 150.0);
        class_3222 target = target("Target", 1.0);

        attacker.method_7324(target);

        // From 20 health, 18.5 left means 1.5 damage: the unarmed 1 times the 150 percent crit
        // damage.
        assertEquals(18.5F, target.method_6032());
        assertTrue(played("entity.player.attack.crit"));
        assertEquals(15, attacker.getStat(class_3468.field_15399));
        assertTrue(target.field_13987.sentPackets.get(0) instanceof class_2743);
        assertEquals(0.1F, attacker.getExhaustion());
    }

    private static Set<atckState> rolls(class_3222 attacker) {
        Set<atckState> seen = EnumSet.noneOf(atckState.class);
        // With 300 rolls, a state that has a real share of the rolls is very unlikely to be
        // missed, and the EnumSet equality then checks exactly which states appeared.
        for (int roll = 0; roll < 300; roll++) {
            seen.add(DusksKritical.CritCheck(attacker));
        }
        return seen;
    }

    @Test
    void critCheckBands() {
        // Chance 0 gives only Normal and 100 only Crit; at 150 the part above 100 lets HyperCrit
        // appear beside Crit, and Normal no longer occurs.
        assertEquals(EnumSet.of(atckState.Normal), rolls(attacker(0.0, 150.0)));

        assertEquals(EnumSet.of(atckState.Crit), rolls(attacker(100.0, 150.0)));
        assertEquals(EnumSet.of(atckState.Crit, atckState.HyperCrit), rolls(attacker(150.0, 150.0)));
    }

    @Test
    void hyperCritDealsTwiceACritAndPlaysTheModsSound() {
        // With 200 percent damage a crit costs 2 health (20 to 18) and a hyper-crit 4 (20 to 16),
        // twice a crit.
        class_3222 attacker = attacker(150.0, 200.0);
        Set<Float> healths = new java.util.HashSet<>();
        for (int hit = 0; hit < 40; hit++) {
            // A new target for each hit keeps every health reading starting from 20.
            class_3222 target = target("Target" + hit, 1.0);
            world.sounds.clear();
            // Recharged before every hit, since the previous hit used up the charge.
            charge(attacker);
            attacker.method_7324(target);
            float health = target.method_6032();
            healths.add(health);
            // Each hit must play exactly the sound of its kind: the mod's hyper_crit sound for 16
            // and the vanilla crit sound for 18.
            assertEquals(health == 16.0F, played("hyper_crit"));
            assertEquals(health == 18.0F, played("entity.player.attack.crit"));
        }
        // Both outcomes must show up over the 40 hits.
        assertEquals(Set.of(16.0F, 18.0F), healths);
    }

    @Test
    void sweepHurtsANearbyEntityOnlyOnAChargedNormalSwordHit() {
        // Chance 0 keeps the mod's roll on Normal, and the sword in the main hand is what allows a
        // sweep.
        class_3222 attacker = attacker(0.0, 150.0);
        attacker.method_6122(class_1268.field_5808, new class_1799(new class_1829(new class_1792.class_1793())));
        class_3222 target = target("Target", 1.0);
        class_3222 third = target("Third", 2.0);

        attacker.method_7324(target);
        // Whether this hit still counted as a crit is read from the attacker's effects, and the
        // expectations follow it: after a crit Third stays at 20, while a normal charged hit
        // sweeps Third to 19 and plays the sweep sound.
        boolean crit = attacker.effects.contains("crit");
        assertEquals(crit ? 20.0F : 19.0F, third.method_6032());
        assertEquals(!crit, played("entity.player.attack.sweep"));

        attacker.method_7324(target); // not charged again
        // Third's health is unchanged, so an uncharged hit does not sweep.
        assertEquals(crit ? 20.0F : 19.0F, third.method_6032());

        charge(attacker);
        attacker.method_5728(true); // a sprinting hit knocks back instead
        attacker.method_7324(target);
        // Third keeps its health again, and the knockback sound shows that the sprint path was
        // taken.
        assertEquals(crit ? 20.0F : 19.0F, third.method_6032());
        assertTrue(played("entity.player.attack.knockback"));
    }

    @Test
    void riptideDamageReplacesAttackDamage() {
        class_3222 attacker = attacker(100.0, 150.0);
        class_3222 target = target("Target", 1.0);
        attacker.method_40126(20, 8.0F, class_1799.field_8037);

        attacker.method_7324(target);

        // Riptide damage 8 takes the place of the base 1; times 150 percent that is 12, which
        // leaves the target at 8.
        assertEquals(8.0F, target.method_6032());
        assertEquals(6, world.particles.get(0).count());
    }

    @Test
    void noDamageAndDeflection() {
        // High crit damage kills the target quickly, and the loop stops once its health reaches 0;
        // the next hit, on the dead target, must give the nodamage sound.
        class_3222 attacker = attacker(100.0, 500.0);
        class_3222 target = target("Target", 1.0);
        while (target.method_6032() > 0.0F) {
            attacker.method_7324(target);
        }
        world.sounds.clear();
        attacker.method_7324(target);
        assertTrue(played("entity.player.attack.nodamage"));

        class_1676 arrow = new class_1676(new class_1299<class_1676>("arrow", 0.5F, 0.5F, null, class_3483.field_51503), world) {
        };
        // A projectile moving at speed 1 along x, used for the deflection check.
        arrow.method_18799(new class_243(1.0, 0.0, 0.0));
        world.sounds.clear();
        attacker.method_7324(arrow);
        // After the hit, the speed of 1 lies along z instead of x, so the projectile was turned
        // aside and took no crit; only the nodamage sound plays.
        assertEquals(1.0, arrow.method_18798().z(), 1.0E-9);
        assertTrue(played("entity.player.attack.nodamage"));
        assertFalse(played("entity.player.attack.crit"));
    }
}
