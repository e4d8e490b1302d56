// Stand-in for Minecraft's ItemStack: an item and a count, handing use on to the item.
package net.minecraft;

public final class class_1799 {
    private static final class_1792 AIR = new class_1792(new class_1792.class_1793());
    public static final class_1799 field_8037 = new class_1799(AIR, 0); // EMPTY

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? AIR : item;
    }

    public boolean method_7960() {
        return item == AIR || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_2561 getName() {
        return item.getName();
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return item.method_7836(world, user, hand);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return item.method_7861(this, world, user);
    }

    public int method_7935(class_1309 user) {
        return item.method_7881(this, user);
    }

    /** Only a sword reacts to a hit in the host. */
    public boolean method_7979(class_1309 target, class_1657 attacker) {
        return method_7909() instanceof class_1829;
    }

    /** The host's items have no durability to lose. */
    public void method_59979(class_1309 target, class_1657 attacker) {
    }
}
