// Stand-in for Minecraft's ClampedEntityAttribute: values are clamped to [min, max].
package net.minecraft;

public class class_1329 extends class_1320 {
    private final double minValue;
    private final double maxValue;

    public class_1329(String translationKey, double fallback, double minValue, double maxValue) {
        super(translationKey, fallback);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public double method_6165(double value) {
        // NaN passes through; the real class gives minValue.
        return Math.max(minValue, Math.min(maxValue, value));
    }
}
