// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, registered under minecraft: ids.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14625 = register("entity.player.attack.weak");
    public static final class_3414 field_14706 = register("entity.player.attack.sweep");
    public static final class_3414 field_14840 = register("entity.player.attack.strong");
    public static final class_3414 field_14914 = register("entity.player.attack.nodamage");
    public static final class_3414 field_14999 = register("entity.player.attack.knockback");
    public static final class_3414 field_15016 = register("entity.player.attack.crit");
    public static final class_3414 field_15119 = register("entity.generic.eat");
    public static final class_3414 field_26979 = register("entity.generic.drink");

    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
