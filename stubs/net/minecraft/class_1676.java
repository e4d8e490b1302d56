// Stand-in for Minecraft's ProjectileEntity: only its deflection.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_59859(class_9109 deflection, class_1297 deflector, class_1297 owner, boolean fromAttack) {
        // Owner is ignored; the real method assigns it.
        deflection.deflect(this, deflector);
        return true;
    }
}
