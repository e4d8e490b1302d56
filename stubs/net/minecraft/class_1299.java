// Stand-in for Minecraft's EntityType: an entity's size, tags and the attributes it is made with.
package net.minecraft;

import java.util.Set;
import java.util.function.Supplier;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> PLAYER = new class_1299<>("player", 0.6F, 1.8F, class_1657::method_26956);
    public static final class_1299<class_1531> ARMOR_STAND = new class_1299<>("armor_stand", 0.5F, 1.975F, class_1309::method_26827);

    final String name;
    final float width;
    final float height;
    /**
     * Holds the attribute builder itself; the real game keeps them in a separate default-attribute
     * registry.
     */
    final Supplier<class_5132.class_5133> attributes;
    private final Set<class_6862> tags;

    public class_1299(String name, float width, float height, Supplier<class_5132.class_5133> attributes, class_6862... tags) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.tags = Set.of(tags);
    }

    public boolean method_20210(class_6862 tag) {
        return tags.contains(tag);
    }
}
