// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket: an entity's velocity when the packet was made.
package net.minecraft;

public record class_2743(class_1297 entity, class_243 velocity) {
    public class_2743(class_1297 entity) {
        // Minecraft clamps each part to ±3.9 when it makes the packet.
        this(entity, entity.method_18798());
    }
}
