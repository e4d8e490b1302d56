// Stand-in for Minecraft's EntityAttributeInstance: a base value; its value is the base clamped by the attribute.
package net.minecraft;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double baseValue;

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * No modifiers exist here: the value is the clamped base, while Minecraft applies modifiers
     * before clamping.
     */
    public double method_6194() {
        return attribute.comp_349().method_6165(baseValue);
    }
}
