// Stand-in for Minecraft's ProjectileDeflection.
package net.minecraft;

@FunctionalInterface
public interface class_9109 {
    /** REDIRECTED: the projectile flies on, at its speed, the way the deflector faces. */
    class_9109 field_51509 = (projectile, deflector) -> {
        class_243 v = projectile.method_18798();
        double speed = Math.sqrt(v.x() * v.x() + v.y() * v.y() + v.z() * v.z());
        float yaw = deflector.method_36454() * (float) (Math.PI / 180.0);
        // Minecraft aims along the deflector's full look vector, pitch included.
        projectile.method_18799(new class_243(-class_3532.method_15374(yaw) * speed, 0.0, class_3532.method_15362(yaw) * speed));
    };

    void deflect(class_1676 projectile, class_1297 deflector);
}
