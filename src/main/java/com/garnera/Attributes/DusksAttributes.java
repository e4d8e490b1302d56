/*
 * Registers two attributes through register, which builds a class_1329 from the key
 * "attribute.name.garnera.<name>" with default, minimum and maximum values, then registers it
 * under the garnera namespace; other code reads the returned class_6880 handles.
 */
package com.garnera.Attributes;

import static com.garnera.DusksKritical.MOD_ID;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class DusksAttributes {
    /**
     * Chance defaults to 5 within 0 to 150; damage defaults to 150 within 100 to 500, the same
     * maxima KriticalItem checks against.
     */
    public static final class_6880<class_1320> CRITICAL_HIT_CHANCE = register("critical_hit_chance", 5.0, 0.0, 150.0);
    public static final class_6880<class_1320> CRITICAL_HIT_DAMAGE = register("critical_hit_damage", 150.0, 100.0, 500.0);

    private static class_6880<class_1320> register(String name, double defaultValue, double minValue, double maxValue) {
        class_1320 attribute = new class_1329(
                "attribute.name." + MOD_ID + "." + name,
                defaultValue,
                minValue,
                maxValue
        ).method_26829(true);

        return class_2378.method_47985(
                class_7923.field_41190,
                class_2960.method_60655(MOD_ID, name),
                attribute
        );
    }

    /**
     * Empty; calling it loads the class, which runs both static registrations above.
     */
    public static void registerAttributes(){

    }
}
