// Stand-in for Minecraft's LootTable: its pools, each rolled in turn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    /**
     * Only pools run; Minecraft also applies table functions and needs a loot context.
     */
    public List<class_1799> generateLoot(class_5819 random) {
        List<class_1799> loot = new ArrayList<>();
        pools.forEach(pool -> pool.generate(random, loot));
        return loot;
    }

    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 build() {
            return new class_52(pools.stream().map(class_55.class_56::build).toList());
        }
    }
}
