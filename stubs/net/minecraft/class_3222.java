// Stand-in for Minecraft's ServerPlayerEntity: a named player on the server, with its network handler.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();
    public final class_3225 interactionManager = new class_3225();

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }
}
