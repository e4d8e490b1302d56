/*
 * Replaces the player attack routine with a copy that adds a three-way crit roll (normal, crit,
 * hyper crit) and scales damage by the critical hit damage attribute. It also stores per-player
 * crit totals in a PlayerCritData object, saves and loads them in a nested NBT compound, and
 * pushes them into the two custom attribute base values on load and after each change. Item code
 * changes the totals through the playerCritDataAccessor methods. A static injection adds both crit
 * attributes to every player's attribute container so the instances exist. A riptide hook records
 * the riptide damage so the attack can use it in place of the attack damage attribute.
 */
package com.garnera.mixin;

import com.garnera.Attributes.DusksAttributes;
import com.garnera.DusksKritical;
import com.garnera.misc.PlayerCritData;
import com.garnera.misc.atckState;
import com.garnera.misc.playerCritDataAccessor;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1508;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3483;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9109;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class KriticalPlayerEntityMixin extends class_1309 implements playerCritDataAccessor {
    /**
     * Cached cast of this mixin instance to the player type, so calls read as calls on the player
     * itself.
     */
    @Unique private final class_1657 self = (class_1657) (Object) this;
    /**
     * Holds the damage from the most recent riptide start; it is read only while riptide is active
     * and is otherwise left stale.
     */
    @Unique private float riptideAttack;
    @Unique private static final String CUSTOM_CRIT_DATA_NBT_KEY = "DusksCritData";
    /**
     * Holds the per-player crit totals that are saved to NBT and copied into the attribute base
     * values.
     */
    @Unique private PlayerCritData customCritData = new PlayerCritData();

    /**
     * Only present to satisfy the superclass constructor; Mixin merges the members into the player
     * class and does not run this constructor.
     */
    @SuppressWarnings("ConstantConditions")
    protected KriticalPlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Runs after the player's own riptide logic, capturing riptideAttackDamage for the next attack
     * made during the riptide.
     */
    @Inject(method = "useRiptide", at = @At("TAIL"))
    void useRiptideInject(int riptideTicks, float riptideAttackDamage, class_1799 stack, CallbackInfo ci) {
        // this method is to inform overwritten attack method if the player has been using riptide
        // if they have use the riptideAttackDamage number instead of the attack attribute
        riptideAttack = riptideAttackDamage;
    }

    /**
     * Bound to the player's own method, which returns the damage adjusted for the target and
     * damage source; used for both the main hit and sweep targets.
     */
    @Shadow protected abstract float method_59903(class_1297 target, float amount, class_1282 damageSource);

    /**
     * @reason To add crits and other enhanced functions.
     */
    @Overwrite
    public void method_7324(class_1297 target) {
        // Targets that are not attackable end the attack before the cooldown is reset.
        if (!target.method_5732()) {
            return;
        }

        // When the target reports that it handled the attack itself, the rest of the routine,
        // including the cooldown reset, is skipped.
        if (target.method_5698(self)) {
            return;
        }

        class_1937 playerWorld = self.method_37908();
        // Riptide attacks use the damage captured by useRiptideInject instead of the attack damage
        // attribute.
        float baseDamage = self.method_6123() ? riptideAttack : (float) self.method_45325(class_5134.field_23721);
        class_1799 weaponStack = self.method_59958();

        class_1282 damageSource = self.method_48923().method_48802(self);
        // Subtracting baseDamage afterwards leaves only the extra from the target-specific
        // adjustment, which is scaled and displayed separately from the base.
        float bonusesDamage = method_59903(target, baseDamage, damageSource);
        bonusesDamage -= baseDamage;

        // Must be read before the cooldown reset below, which would otherwise make every attack
        // count as uncharged.
        float dampeningValue = self.method_7261(0.5F); // attack cooldown progress
        // Base damage scales quadratically with cooldown progress, from 20% to 100%: at progress
        // 0.5 the factor is 0.2 + 0.25 * 0.8 = 0.4, so 10 base damage becomes 4.
        baseDamage *= 0.2F + dampeningValue * dampeningValue * 0.8F;
        // The bonus part scales linearly instead, so at progress 0.5 a bonus of 3 becomes 1.5.
        bonusesDamage *= dampeningValue;

        // Rolled once per attack, before any damage is dealt, so the outcome drives both the
        // multiplier and the sound and particle choice below.
        atckState atckstate = DusksKritical.CritCheck(self);

        self.method_7350();

        // A projectile in the tagged group that deflects successfully is redirected, plays the
        // no-damage sound and takes no damage.
        if (target.method_5864().method_20210(class_3483.field_51503) && target instanceof class_1676 projectileEntity
                && projectileEntity.method_59859(class_9109.field_51509, self, self, true)) {
            playerWorld.method_54762(null,
                    self.method_23317(), self.method_23318(), self.method_23321(), class_3417.field_14914, self.method_5634()
            );
        } else if (baseDamage > 0.0F || bonusesDamage > 0.0F) {
            // A charged attack needs more than 90% cooldown progress; it gates the sprint
            // knockback, the sweep and the strong-hit sound.
            boolean isPlayerCharged = dampeningValue > 0.9F;
            boolean isPlayerSprinting;

            // Sprinting only counts when charged; the flag later adds 1 to knockback and blocks a
            // sweep.
            if (self.method_5624() && isPlayerCharged) {
                playerWorld.method_43128(
                        null,
                        self.method_23317(),
                        self.method_23318(),
                        self.method_23321(),
                        class_3417.field_14999,
                        self.method_5634(),
                        1.0F,
                        1.0F
                );
                isPlayerSprinting = true;
            } else {
                isPlayerSprinting = false;
            }

            // The weapon item's own bonus is added before the crit multiplier, so crits scale it
            // as well.
            baseDamage += weaponStack.method_7909().method_58403(target, baseDamage, damageSource);


            // With a critical hit damage value of 150, a crit multiplies base damage by 1.5 and a
            // hyper crit by 3; the bonus part is never multiplied.
            if (atckstate == atckState.Crit) {
                // If it's a hardcrit, multiply the baseDamage
                baseDamage *= (float) (self.method_45325(DusksAttributes.CRITICAL_HIT_DAMAGE) / 100);
            } else if (atckstate == atckState.HyperCrit) {
                // if its a hypercrit, multiply the baseDamage by 2
                baseDamage *= ((float) (2 * self.method_45325(DusksAttributes.CRITICAL_HIT_DAMAGE) / 100));
            }


            float totalDamage = baseDamage + bonusesDamage;
            boolean isSweepAttack = false;
            // Distance moved this tick; the sweep requires it to be below the movement speed, so
            // fast movement disables sweeping.
            double playerSpeed = self.field_5973 - self.field_6039;

            // Sweeps happen only on a normal, charged, non-sprinting hit made on the ground with a
            // sword in the main hand, so crits never sweep.
            if (isPlayerCharged && atckstate == atckState.Normal && !isPlayerSprinting && self.method_24828() && playerSpeed < self.method_6029()) {
                class_1799 handStack = self.method_5998(class_1268.field_5808);
                if (handStack.method_7909() instanceof class_1829) {
                    isSweepAttack = true;
                }
            }

            // Health before the hit, kept so the dealt damage can be computed afterwards; it stays
            // 0 for non-living targets.
            float targetHealth = 0.0F;
            if (target instanceof class_1309 livingEntity) {
                targetHealth = livingEntity.method_6032();
            }

            // Velocity before the hit, restored below for player targets after their velocity
            // packet is sent.
            class_243 targetVelocity = target.method_18798();
            // Everything below, including knockback, sweep, sounds, weapon wear and stats, runs
            // only when the target actually accepted the damage.
            boolean attackedTarget = target.method_5643(damageSource, totalDamage);
            if (attackedTarget) {
                // Knockback from the knockback calculation plus 1 when sprinting; for example 0
                // plus sprint gives 1, applied at half strength below.
                float knockbackStrength = method_59924(target, damageSource) + (isPlayerSprinting ? 1.0F : 0.0F);
                if (knockbackStrength > 0.0F) {
                    if (target instanceof class_1309 targetEntity) {
                        // Living targets take knockback pushed along the player's facing
                        // direction.
                        targetEntity.method_6005(
                                knockbackStrength * 0.5F,
                                class_3532.method_15374(self.method_36454() * (float) (Math.PI / 180.0)),
                                -class_3532.method_15362(self.method_36454() * (float) (Math.PI / 180.0))
                        );
                    } else {
                        // Non-living targets get the push added straight to their velocity, with a
                        // small upward component of 0.1.
                        target.method_5762(
                                -class_3532.method_15374(self.method_36454() * (float) (Math.PI / 180.0)) * knockbackStrength * 0.5,
                                0.1,
                                class_3532.method_15362(self.method_36454() * (float) (Math.PI / 180.0)) * knockbackStrength * 0.5
                        );
                    }

                    // After dealing knockback the player loses 40% of horizontal velocity and
                    // stops sprinting.
                    self.method_18799(self.method_18798().method_18805(0.6, 1.0, 0.6));
                    self.method_5728(false);
                }

                if (isSweepAttack) {
                    // Sweep damage is 1 plus the sweeping damage ratio times base damage: with
                    // ratio 0.5 and base 8, each nearby entity takes 1 + 4 = 5 before adjustment.
                    float sweepingDamageAmount = 1.0F + (float) self.method_45325(class_5134.field_51577) * baseDamage;
                    // Candidates are living entities in the target's box grown by 1 block
                    // horizontally and 0.25 vertically.
                    List<class_1309> nearbyEntities = playerWorld.method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0));

                    for (class_1309 nearbyEntity : nearbyEntities) {
                        // Skips the player, the main target, teammates and marker armor stands,
                        // and requires a squared distance below 9, which means within 3 blocks of
                        // the player.
                        if (nearbyEntity != self
                                && nearbyEntity != target
                                && !self.method_5722(nearbyEntity)
                                && (!(nearbyEntity instanceof class_1531) || !((class_1531) nearbyEntity).method_6912())
                                && self.method_5858(nearbyEntity) < 9.0) {
                            // Sweep damage is adjusted per entity and then scaled linearly by
                            // cooldown progress, like the bonus part.
                            float sweepingDamage = method_59903(nearbyEntity, sweepingDamageAmount, damageSource) * dampeningValue;
                            nearbyEntity.method_6005(
                                    0.4F, class_3532.method_15374(self.method_36454() * (float) (Math.PI / 180.0)), -class_3532.method_15362(self.method_36454() * (float) (Math.PI / 180.0))
                            );
                            nearbyEntity.method_5643(damageSource, sweepingDamage);
                            // Post-damage enchantment effects run only on the server world.
                            if (playerWorld instanceof class_3218 serverWorld) {
                                class_1890.method_60107(serverWorld, nearbyEntity, damageSource);
                            }
                        }
                    }

                    playerWorld.method_43128(
                            null,
                            self.method_23317(),
                            self.method_23318(),
                            self.method_23321(),
                            class_3417.field_14706,
                            self.method_5634(),
                            1.0F,
                            1.0F
                    );
                    // The sweep sound and particles play once per sweep, even when no nearby
                    // entity qualified.
                    self.method_7263();
                }

                // A player target whose velocity changed gets an immediate velocity packet; the
                // server then restores the pre-hit velocity and clears the flag so the change is
                // not sent twice.
                if (target instanceof class_3222 && target.field_6037) {
                    ((class_3222) target).field_13987.method_14364(new class_2743(target));
                    target.field_6037 = false;
                    target.method_18799(targetVelocity);
                }

                // A crit plays the crit sound and crit particles; the hyper crit branch below uses
                // the mod's own sound with the same particles.
                if (atckstate == atckState.Crit) {
                    playerWorld.method_43128(
                            null,
                            self.method_23317(),
                            self.method_23318(),
                            self.method_23321(),
                            class_3417.field_15016,
                            self.method_5634(),
                            1.0F,
                            1.0F
                    );
                    self.method_7277(target);
                }

                if (atckstate == atckState.HyperCrit) {
                    playerWorld.method_43128(
                            null,
                            self.method_23317(),
                            self.method_23318(),
                            self.method_23321(),
                            DusksKritical.HYPER_CRIT_SOUND_EVENT,
                            self.method_5634(),
                            1.0F,
                            1.0F
                    );
                    self.method_7277(target);
                }

                // Normal non-sweep hits choose the strong or weak sound by charge; sweeps already
                // played their own sound.
                if (atckstate == atckState.Normal && !isSweepAttack) {
                    if (isPlayerCharged) {
                        playerWorld.method_43128(
                                null,
                                self.method_23317(),
                                self.method_23318(),
                                self.method_23321(),
                                class_3417.field_14840,
                                self.method_5634(),
                                1.0F,
                                1.0F
                        );
                    } else {
                        playerWorld.method_43128(
                                null,
                                self.method_23317(),
                                self.method_23318(),
                                self.method_23321(),
                                class_3417.field_14625,
                                self.method_5634(),
                                1.0F,
                                1.0F
                        );
                    }
                }

                // Enchanted-hit particles appear only when the target-specific bonus survived
                // cooldown scaling.
                if (bonusesDamage > 0.0F) {
                    self.method_7304(target);
                }

                self.method_6114(target);
                class_1297 updatedTarget = target;

                // For a dragon body part the weapon hooks act on the owning entity, while the
                // damage above went to the part.
                if (target instanceof class_1508) {
                    updatedTarget = ((class_1508) target).field_7007;
                }

                boolean weaponPostAttacked = false;

                // Weapon post-hit handling and enchantment effects run on the server world only.
                if (playerWorld instanceof class_3218 serverWorld) {
                    if (updatedTarget instanceof class_1309 livingEntity) {
                        weaponPostAttacked = weaponStack.method_7979(livingEntity, self);
                    }

                    class_1890.method_60107(serverWorld, target, damageSource);
                }

                // On the server, a weapon whose post-hit hook reported success takes its
                // post-damage wear; a stack that became empty is cleared from whichever hand held
                // it.
                if (!playerWorld.field_9236 && !weaponStack.method_7960() && updatedTarget instanceof class_1309) {
                    if (weaponPostAttacked) {
                        weaponStack.method_59979((class_1309) updatedTarget, self);
                    }

                    if (weaponStack.method_7960()) {
                        if (weaponStack == self.method_6047()) {
                            self.method_6122(class_1268.field_5808, class_1799.field_8037);
                        } else {
                            self.method_6122(class_1268.field_5810, class_1799.field_8037);
                        }
                    }
                }

                // Records damage dealt as tenths in the player statistic: 6.5 health lost adds 65.
                if (target instanceof class_1309) {
                    float damageDealt = targetHealth - ((class_1309) target).method_6032();
                    self.method_7339(class_3468.field_15399, Math.round(damageDealt * 10.0F));
                    // Losses above 2 health spawn damage indicator particles, one per two points:
                    // 6.5 gives (int) 3.25 = 3 particles.
                    if (playerWorld instanceof class_3218 && damageDealt > 2.0F) {
                        int particleCount = (int) (damageDealt * 0.5);
                        ((class_3218) playerWorld).method_14199(
                                class_2398.field_11209,
                                target.method_23317(),
                                target.method_23323(0.5),
                                target.method_23321(),
                                particleCount,
                                0.1,
                                0.0,
                                0.1,
                                0.2
                        );
                    }
                }

                // Every attack that lands adds 0.1 exhaustion.
                self.method_7322(0.1F);
            } else {
                // The target refused the damage, so only the no-damage sound plays; no knockback,
                // stats or exhaustion apply.
                playerWorld.method_43128(
                        null,
                        self.method_23317(),
                        self.method_23318(),
                        self.method_23321(),
                        class_3417.field_14914,
                        self.method_5634(),
                        1.0F,
                        1.0F
                );
            }
        }
    }


    /**
     * Runs when each player constructor returns and recreates the data object if it is still null,
     * so later calls can dereference it.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void initPlayerCritData(CallbackInfo ci) {
        if (this.customCritData == null) {
            this.customCritData = new PlayerCritData();
        }
    }


    /**
     * Stores both values in their own compound under one key, so they cannot collide with other
     * player NBT keys.
     */
    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        class_2487 modDataNbt = new class_2487();
        this.customCritData.writeNbt(modDataNbt);
        // Put the compound tag under your unique key.
        nbt.method_10566(CUSTOM_CRIT_DATA_NBT_KEY, modDataNbt);
    }


    /**
     * Values absent from the saved data keep their current ones, and the attributes are refreshed
     * either way, so an older save without this key still applies the defaults.
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    private void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        if (nbt.method_10545(CUSTOM_CRIT_DATA_NBT_KEY)) {
            class_2487 modDataNbt = nbt.method_10562(CUSTOM_CRIT_DATA_NBT_KEY);
            this.customCritData.readNbt(modDataNbt);

        }

        applyCritBonuses();
    }

    /**
     * Sets each attribute's base value to the stored total, not adding to it, so calling it
     * repeatedly is idempotent; an absent attribute instance is skipped.
     */
    @Unique
    private void applyCritBonuses() {
        // Apply the Crit Chance bonus from custom data to the attribute instance.
        class_1324 critChanceInstance = self.method_5996(DusksAttributes.CRITICAL_HIT_CHANCE);
        if (critChanceInstance != null) {
            critChanceInstance.method_6192(this.customCritData.getCritChanceBonus());
        }

        // Apply the Crit Damage bonus from custom data to the attribute instance.
        class_1324 critDamageInstance = self.method_5996(DusksAttributes.CRITICAL_HIT_DAMAGE);
        if (critDamageInstance != null) {
            critDamageInstance.method_6192(this.customCritData.getCritDamageBonus());
        }
    }

    /**
     * Adding then reapplying keeps the attribute in step with the stored total without waiting for
     * a reload.
     */
    @Override
    public void addCritChanceBonus(double amount) {
        this.customCritData.addCritChanceBonus(amount);
        this.applyCritBonuses(); // Re-apply bonuses immediately.
    }

    @Override
    public void addCritDamageBonus(double amount) {
        this.customCritData.addCritDamageBonus(amount);
        this.applyCritBonuses(); // Re-apply bonuses immediately.
    }

    /**
     * Both getters return the stored totals, which can differ from the attribute values when
     * modifiers are present.
     */
    @Override
    public double getCritChance() {
        return this.customCritData.getCritChanceBonus();
    }

    @Override
    public double getCritDamage() {
        return this.customCritData.getCritDamageBonus();
    }

    /**
     * Static injection at the return of the player attribute builder adds both crit attributes to
     * every player's default container; require and allow set to 1 make Mixin fail unless exactly
     * one injection point matches.
     */
    @Inject(method = "createPlayerAttributes()Lnet/minecraft/entity/attribute/DefaultAttributeContainer$Builder;",
            require = 1,
            allow = 1,
            at = @At("RETURN"))
    private static void addKriticalPlayerAttributes(CallbackInfoReturnable<class_5132.class_5133> info) {
        info.getReturnValue().method_26867(DusksAttributes.CRITICAL_HIT_CHANCE);
        info.getReturnValue().method_26867(DusksAttributes.CRITICAL_HIT_DAMAGE);
    }
}
