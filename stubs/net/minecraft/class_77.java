// Stand-in for Minecraft's ItemEntry with its builder: an item, its weight, its quality and its functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_77 {
    private final class_1792 item;
    private final List<class_141> functions = new ArrayList<>();
    int weight = 1;
    /** Adds weight only with luck, and the host rolls at luck 0. */
    private int quality;

    private class_77(class_1792 item) {
        this.item = item;
    }

    public static class_77 method_411(class_1792 item) {
        return new class_77(item);
    }

    public class_77 method_437(int weight) {
        this.weight = weight;
        return this;
    }

    public class_77 method_436(int quality) {
        this.quality = quality;
        return this;
    }

    public class_77 method_438(class_141 function) {
        functions.add(function);
        return this;
    }

    class_1799 generate(class_5819 random) {
        class_1799 stack = new class_1799(item);
        functions.forEach(function -> function.apply(stack, random));
        return stack;
    }
}
