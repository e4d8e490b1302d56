// Stand-in for Minecraft's ParticleTypes, each named by its id.
package net.minecraft;

public final class class_2398 {
    /**
     * Minecraft holds a particle type here, not an id.
     */
    public static final class_2960 field_11209 = class_2960.method_60655("minecraft", "damage_indicator");
}
