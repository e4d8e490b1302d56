// Stand-in for Minecraft's EnchantmentHelper: the host has no enchantments, so a hit triggers none.
package net.minecraft;

public final class class_1890 {
    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {
    }
}
