// Stand-in for Minecraft's ServerWorld: the server's world, its particles, ticking and players by name.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Particles> particles = new ArrayList<>();

    public record Particles(class_2960 type, double x, double y, double z, int count) {
    }

    public class_3218() {
        super(false);
    }

    /**
     * Returns count; Minecraft returns how many players the particles were sent to.
     */
    public int method_14199(class_2960 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(particle, x, y, z, count));
        return count;
    }

    public void tick() {
        List.copyOf(entities).forEach(class_1297::method_5773);
    }

    public class_3222 getPlayer(String name) {
        return entities.stream().filter(e -> e instanceof class_3222 && e.name.equals(name)).map(class_3222.class::cast).findFirst().orElse(null);
    }
}
