/*
 * Defines a usable item that raises a player's stored crit bonuses. method_7836 sets a cooldown
 * and, only where world.method_8608() is false, checks the stored chance and damage bonuses
 * against the caps before starting use; method_7861 then adds this item's bonuses through
 * playerCritDataAccessor, plays the use sound and, when consumable, takes one from the stack. The
 * other overrides supply use time, animation and tooltip lines from the same fields.
 */
package com.garnera.items;

import com.garnera.Attributes.DusksAttributes;
import com.garnera.misc.playerCritDataAccessor;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.jetbrains.annotations.Nullable;

public class KriticalItem extends class_1792 {
    /**
     * Both are added as whole numbers when use finishes, since method_7861 casts them to int: a
     * chance of 2.5 would add 2, while the cap check and tooltip use the full 2.5.
     */
    protected final double chance;
    protected final double damage;

    protected final boolean isConsumable;
    protected final class_3414 useSound;
    protected final class_1839 useAnimation;
    protected final int useTime;

    public KriticalItem(class_1793 settings, double chance, double damage, boolean isConsumable, @Nullable class_3414 useSound, class_1839 useAnimation, int useTime) {
        super(settings);
        this.chance = chance;
        this.damage = damage;
        this.isConsumable = isConsumable;
        // A null sound falls back to class_3417.field_15119, so useSound is never null after
        // construction.
        this.useSound = useSound != null ? useSound : class_3417.field_15119;
        this.useAnimation = useAnimation;
        this.useTime = useTime;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        boolean canUse = false;

        // Only non-consumable items stop here while cooling down; consumables skip this check and
        // go on to reset their cooldown.
        if (!isConsumable && user.method_7357().method_7904(this)) {
            return class_1271.method_22430(itemStack);
        }

        // The cooldown is set on every use attempt that is not cooling down, before the cap
        // checks. It is 400 ticks when not consumable and 5 ticks when consumable.
        if(!isConsumable) {
            user.method_7357().method_7906(this, 400);
        } else {
            user.method_7357().method_7906(this, 5);
        }
        // Where method_8608() is true canUse stays false, so that side always returns
        // method_22430.
        if (!world.method_8608() && user instanceof class_1657) {
            playerCritDataAccessor critDataAccessor = (playerCritDataAccessor) user;

            double currentChance = critDataAccessor.getCritChance();
            double currentDamage = critDataAccessor.getCritDamage();

            // Only usable while the bonuses stay within the attribute caps
            if(((currentChance + chance) <= 150.0)
            && ((currentDamage + damage) <= 500.0)) {
                canUse = true;
            } else {
                canUse = false;
            }

        }

        // Refused uses return method_22430 with the unchanged stack; the cooldown set above still
        // applies.
        if (canUse) {
            user.method_6019(hand);
            return class_1271.method_22428(itemStack);
        } else {
            return class_1271.method_22430(itemStack);
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player) {
            if (!world.method_8608()) {
                playerCritDataAccessor critDataAccessor = (playerCritDataAccessor) player;
                critDataAccessor.addCritChanceBonus((int) this.chance);
                critDataAccessor.addCritDamageBonus((int) this.damage);

                // Played at the player's position with a pitch of 0.9 plus a tenth of
                // world.field_9229.method_43057().
                world.method_43128(
                        null,
                        player.method_23317(),
                        player.method_23318(),
                        player.method_23321(),
                        this.useSound,
                        player.method_5634(),
                        1.0F,
                        world.field_9229.method_43057() * 0.1F + 0.9F
                );
            }

            // Only consumable items lose one from the stack, and only where method_8608() is
            // false; otherwise the stack comes back unchanged.
            if (this.isConsumable && !world.method_8608()) {
                    stack.method_7934(1);
                    return stack;
                }
            }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Every item in KriticalConsumables passes 10 here.
        return this.useTime;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return this.useAnimation;
    }


    @Override
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);

        // A zero bonus adds no line, so Precision items show only chance and Force items only
        // damage. A chance of 6 gives the text +6.0% in class_124.field_1060, followed by the
        // translated attribute name.
        if (chance != 0) {
            class_2561 chanceText = class_2561.method_43471(DusksAttributes.CRITICAL_HIT_CHANCE.comp_349().method_26830());

            class_124 color = chance > 0 ? class_124.field_1060 : class_124.field_1061;
            String chanceSign = chance > 0 ? "+" : "-";

            String formattedAmount = String.valueOf(chance);

            class_2561 chanceTooltip = class_2561.method_43470(chanceSign + formattedAmount + "%")
                    .method_27692(color)
                    .method_10852(chanceText);

            tooltip.add(chanceTooltip);
        }

        if (damage != 0) {
            // Same format for damage, using the CRITICAL_HIT_DAMAGE name key; Force_Rare shows
            // +15.0%.
            class_2561 damageText = class_2561.method_43471(DusksAttributes.CRITICAL_HIT_DAMAGE.comp_349().method_26830());

            class_124 color = damage > 0 ? class_124.field_1060 : class_124.field_1061;
            String damageSign = damage > 0 ? "+" : "-";

            String formattedAmount = String.valueOf(damage);

            class_2561 damageTooltip = class_2561.method_43470(damageSign + formattedAmount + "%")
                    .method_27692(color)
                    .method_10852(damageText);

            tooltip.add(damageTooltip);
        }
    }
}
