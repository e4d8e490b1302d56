// Stand-in for Minecraft's SetCountLootFunction.
package net.minecraft;

public record class_141(class_5658 count) {
    /**
     * Returns the function itself, not a builder.
     */
    public static class_141 method_621(class_5658 count) {
        return new class_141(count);
    }

    public void apply(class_1799 stack, class_5819 random) {
        stack.setCount(count.nextInt(random));
    }
}
