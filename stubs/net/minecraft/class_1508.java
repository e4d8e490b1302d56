// Stand-in for Minecraft's EnderDragonPart: only the dragon it belongs to.
package net.minecraft;

public class class_1508 extends class_1297 {
    public final class_1309 field_7007;

    public class_1508(class_1299<?> type, class_1309 owner) {
        super(type, owner.method_37908());
        this.field_7007 = owner;
    }
}
