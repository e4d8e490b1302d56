// Stand-in for Minecraft's LivingEntity: health, attributes, hands, knockback and using an item.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health = 20.0F;
    /** The walking speed; nothing in the host changes it. */
    private final float movementSpeed = 0.1F;
    private class_1799 activeItemStack = class_1799.field_8037;
    private class_1268 activeHand;
    private int itemUseTimeLeft;
    protected int riptideTicks;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        type.attributes.get().method_26866().baseValues.forEach((attribute, base) -> attributes.put(attribute, new class_1324(attribute, base)));
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = method_5996(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349().method_26830());
        }
        return instance.method_6194();
    }

    public float method_6032() {
        return health;
    }

    /** A living entity loses the damage from its health and marks its velocity to be sent; a dead one takes none. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0.0F) {
            return false;
        }
        health = Math.max(0.0F, health - amount);
        field_6037 = true;
        return true;
    }

    /**
     * Strength is not reduced by knockback resistance, and x and z both 0 give NaN; Minecraft
     * scales by resistance and picks a random direction then.
     */
    public void method_6005(double strength, double x, double z) {
        if (strength <= 0.0) {
            return;
        }
        double length = Math.sqrt(x * x + z * z);
        class_243 velocity = method_18798();
        method_18799(new class_243(
                velocity.x() / 2.0 - x / length * strength,
                method_24828() ? Math.min(0.4, velocity.y() / 2.0 + strength) : velocity.y(),
                velocity.z() / 2.0 - z / length * strength));
    }

    /** The host has no attack knockback attribute or enchantments: no knockback beyond the sprint's. */
    protected float method_59924(class_1297 target, class_1282 source) {
        return 0.0F;
    }

    /** The host keeps no attack target. */
    public void method_6114(class_1297 target) {
    }

    public float method_6029() {
        return movementSpeed;
    }

    public boolean method_6123() {
        return riptideTicks > 0;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    @Override
    public class_1799 method_59958() {
        return method_6047();
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            activeItemStack = stack;
            activeHand = hand;
            itemUseTimeLeft = stack.method_7935(this);
        }
    }

    public boolean method_6115() {
        return !activeItemStack.method_7960();
    }

    /** Counts the use down; at 0 the item's finishUsing result goes into the hand that used it. */
    protected void method_6076() {
        if (method_6115() && --itemUseTimeLeft <= 0) {
            class_1799 result = activeItemStack.method_7910(method_37908(), this);
            activeItemStack = class_1799.field_8037;
            method_6122(activeHand, result);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6076();
        if (riptideTicks > 0) {
            riptideTicks--;
        }
    }
}
