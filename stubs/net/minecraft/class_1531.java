// Stand-in for Minecraft's ArmorStandEntity: only whether it is a marker.
package net.minecraft;

public class class_1531 extends class_1309 {
    private final boolean marker;

    public class_1531(class_1937 world, boolean marker) {
        super(class_1299.ARMOR_STAND, world);
        this.marker = marker;
    }

    public boolean method_6912() {
        return marker;
    }
}
