// Stand-in for Minecraft's EntityAttributes: the vanilla attributes the mod reads, registered under minecraft: ids.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_51577 = register("player.sweeping_damage_ratio", 0.0, 0.0, 1.0);

    private static class_6880<class_1320> register(String name, double fallback, double min, double max) {
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("minecraft", name),
                new class_1329("attribute.name." + name, fallback, min, max));
    }
}
