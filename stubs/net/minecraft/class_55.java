// Stand-in for Minecraft's LootPool: each of its rolls picks one entry by weight.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_77> entries;

    private class_55(class_5658 rolls, List<class_77> entries) {
        this.rolls = rolls;
        this.entries = entries;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    void generate(class_5819 random, List<class_1799> loot) {
        // Quality and luck are ignored; Minecraft weighs each entry as weight plus quality times
        // luck and adds bonus rolls.
        int totalWeight = entries.stream().mapToInt(entry -> entry.weight).sum();
        for (int roll = rolls.nextInt(random); roll > 0 && totalWeight > 0; roll--) {
            int pick = random.nextInt(totalWeight);
            for (class_77 entry : entries) {
                pick -= entry.weight;
                if (pick < 0) {
                    loot.add(entry.generate(random));
                    break;
                }
            }
        }
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0F);
        private final List<class_77> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        class_55 build() {
            return new class_55(rolls, List.copyOf(entries));
        }
    }
}
