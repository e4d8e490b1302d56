package com.garnera.misc;

import net.minecraft.class_2487;

/**
 * Persistent per-player totals that applyCritBonuses copies into the attribute base values.
 */
public class PlayerCritData {
    // Keys for saving data to NBT.
    private static final String CRIT_CHANCE_BONUS_KEY = "CritChanceBonus";
    /**
     * Key names are part of saved player data; renaming them drops stored values on load.
     */
    private static final String CRIT_DAMAGE_BONUS_KEY = "CritDamageBonus";

    // These fields track the bonuses gained from the consumable items.
    private double critChanceBonus = 5.0D;
    /**
     * The starting values act as the base stats, not zero: chance is a percentage, and damage is
     * the percentage multiplier, so 150 means 1.5x.
     */
    private double critDamageBonus = 150.0D;

    public double getCritChanceBonus() {
        return this.critChanceBonus;
    }

    public void addCritChanceBonus(double amount) {
        this.critChanceBonus += amount;
    }

    public double getCritDamageBonus() {
        return this.critDamageBonus;
    }

    public void addCritDamageBonus(double amount) {
        this.critDamageBonus += amount;
    }

    // This method saves the custom data to the Player's NBT.
    public class_2487 writeNbt(class_2487 nbt) {
        nbt.method_10549(CRIT_CHANCE_BONUS_KEY, critChanceBonus);
        nbt.method_10549(CRIT_DAMAGE_BONUS_KEY, critDamageBonus);
        return nbt;
    }

    // This method reads the custom data from the Player's NBT.
    public void readNbt(class_2487 nbt) {
        if (nbt.method_10545(CRIT_CHANCE_BONUS_KEY)) {
            this.critChanceBonus = nbt.method_10574(CRIT_CHANCE_BONUS_KEY);
        }
        // Each key is read only if present, so a missing key keeps the default rather than
        // resetting it to 0.
        if (nbt.method_10545(CRIT_DAMAGE_BONUS_KEY)) {
            this.critDamageBonus = nbt.method_10574(CRIT_DAMAGE_BONUS_KEY);
        }
    }

}
