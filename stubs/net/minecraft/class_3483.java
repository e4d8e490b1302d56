// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft;

public final class class_3483 {
    public static final class_6862 field_51503 = new class_6862(class_2960.method_60655("minecraft", "redirectable_projectile"));
}
