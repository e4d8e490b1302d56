// Stand-in for Minecraft's World: its side, random, entities and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236; // isClient
    public final class_5819 field_9229 = new class_5819(); // random
    public final List<PlayedSound> sounds = new ArrayList<>();
    protected final List<class_1297> entities = new ArrayList<>();

    public record PlayedSound(class_2960 id, class_3419 category, float volume, float pitch) {
    }

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).filter(e -> box.intersects(e.method_5829())).map(type::cast).toList();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Position and except are ignored and every call is recorded; the real world leaves that
        // player out and places the sound.
        sounds.add(new PlayedSound(sound.id(), category, volume, pitch));
    }

    public void method_54762(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category) {
        method_43128(except, x, y, z, sound, category, 1.0F, 1.0F);
    }
}
