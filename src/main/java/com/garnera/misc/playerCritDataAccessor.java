package com.garnera.misc;

/* This serves as a bridge between the MIXIN class KriticalPlayerEntityMixin
and the custom data class PlayerCritData, allowing other classes (like my item) to safely modify the player's bonuses. */
public interface playerCritDataAccessor {
    /**
     * Implementations apply the change to the attributes straight away.
     */
    void addCritChanceBonus(double amount);
    void addCritDamageBonus(double amount);
    double getCritChance();
    double getCritDamage();
}
