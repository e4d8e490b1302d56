// Stand-in for Minecraft's PlayerEntity: attack cooldown, riptide, item cooldowns, stats, exhaustion and attack effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1796 itemCooldownManager = new class_1796();
    private final Map<class_2960, Integer> stats = new HashMap<>();
    /** The attack effects shown: "crit", "sweep", "enchanted_hit". */
    public final List<String> effects = new ArrayList<>();
    private float exhaustion;
    private int lastAttackedTicks;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26867(class_5134.field_51577);
    }

    /** A plain hit; the mod's mixin replaces it. */
    public void method_7324(class_1297 target) {
        target.method_5643(method_48923().method_48802(this), (float) method_45325(class_5134.field_23721));
    }

    /** The base damage plus the enchantment bonus, which is 0 in the host. */
    protected float method_59903(class_1297 target, float baseDamage, class_1282 source) {
        return baseDamage;
    }

    /**
     * Only the ticks are kept; Minecraft also stores the damage and stack for the riptide hit.
     */
    public void method_40126(int riptideTicks, float riptideAttackDamage, class_1799 stack) {
        this.riptideTicks = riptideTicks;
    }

    /** Full after 5 ticks since the last attack, a player's attack speed of 4 per second. */
    public float method_7261(float baseTime) {
        return Math.max(0.0F, Math.min(1.0F, (lastAttackedTicks + baseTime) / 5.0F));
    }

    public void method_7350() {
        lastAttackedTicks = 0;
    }

    public void method_7263() {
        effects.add("sweep");
    }

    public void method_7277(class_1297 target) {
        effects.add("crit");
    }

    public void method_7304(class_1297 target) {
        effects.add("enchanted_hit");
    }

    public void method_7322(float exhaustion) {
        this.exhaustion += exhaustion;
    }

    public float getExhaustion() {
        return exhaustion;
    }

    public void method_7339(class_2960 stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    public int getStat(class_2960 stat) {
        return stats.getOrDefault(stat, 0);
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.PLAYERS;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        lastAttackedTicks++;
        itemCooldownManager.method_7903();
    }
}
