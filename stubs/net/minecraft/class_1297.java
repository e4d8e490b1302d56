// Stand-in for Minecraft's Entity: position, motion, flags, world, name, damage and saved data.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected String name;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0.0, 0.0, 0.0);
    private boolean onGround;
    private boolean sprinting;
    public float field_5973; // horizontalSpeed
    public float field_6039; // prevHorizontalSpeed
    public boolean field_6037; // velocityModified

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.name = type.name;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + type.height * heightScale;
    }

    /** Entities in the host do not turn: they face yaw 0. */
    public float method_36454() {
        return 0.0F;
    }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.add(x, y, z));
    }

    public boolean method_24828() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }

    public boolean method_5732() {
        return true;
    }

    /** True when the entity handles the attack itself and takes no damage from it. */
    public boolean method_5698(class_1297 attacker) {
        return false;
    }

    /** The host has no scoreboard teams. */
    public boolean method_5722(class_1297 other) {
        return false;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public class_1799 method_59958() {
        return class_1799.field_8037;
    }

    /** Only living entities have health to lose. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Only the subclass hook runs here; the real class also writes position, motion, rotation and
     * other entity state before calling it.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    /**
     * Likewise only the hook runs, and no position, motion or other state is read back.
     */
    public void method_5651(class_2487 nbt) {
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    /**
     * Ticking only carries the horizontal speed over; the real base tick also handles fire, water
     * and portals.
     */
    public void method_5773() {
        field_6039 = field_5973;
    }
}
