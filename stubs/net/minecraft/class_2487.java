// Stand-in for Minecraft's NbtCompound: named values, nested compounds among them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    /**
     * Only stored doubles are read; Minecraft also converts other numeric tags.
     */
    public double method_10574(String key) {
        return values.get(key) instanceof Double value ? value : 0.0;
    }

    public Object method_10566(String key, class_2487 compound) {
        return values.put(key, compound);
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }
}
