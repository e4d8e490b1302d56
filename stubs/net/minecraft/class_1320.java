// Stand-in for Minecraft's EntityAttribute: a translation key and a default value.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback;

    protected class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    /** The host has no clients to sync the attribute to. */
    public class_1320 method_26829(boolean tracked) {
        return this;
    }

    public String method_26830() {
        return translationKey;
    }

    public double method_6169() {
        return fallback;
    }

    public double method_6165(double value) {
        return value;
    }
}
