// Stand-in for Minecraft's ServerPlayNetworkHandler: records the packets sent to the player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final List<Object> sentPackets = new ArrayList<>();

    public void method_14364(Object packet) {
        sentPackets.add(packet);
    }
}
