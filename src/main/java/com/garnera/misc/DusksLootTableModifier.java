/*
 * Adds one extra loot pool to every loot table whose identifier path begins with "chests/",
 * whatever its namespace, through Fabric's loot table modify event. The pool rolls a uniform 0 to
 * 3 times and draws from twelve single-item entries: a common, uncommon, rare and epic tier for
 * each of the Precision, Force and Omni consumable families. Each entry yields exactly one item.
 * The callback runs whenever a loot table is loaded, so the injection repeats on every data reload
 * and logs once per matching table.
 */
package com.garnera.misc;

import com.garnera.DusksKritical;
import com.garnera.items.KriticalConsumables;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_141;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;

public class DusksLootTableModifier {
    public static void registerLootTableModifications() {
        // The lambda receives every loot table as it is built, so the path test below is the only
        // filter on which tables gain the pool.
        LootTableEvents.MODIFY.register(
                (class_5321<class_52> id, class_52.class_53 tableBuilder, LootTableSource lootTableSource, class_7225.class_7874 wrapper) -> {
                    // Check if the loot table ID starts with "chests/".
                    boolean isChestLootTable = id.method_29177().method_12832().startsWith("chests/");

                    // For example "chests/simple_dungeon" matches, while "entities/zombie" and
                    // "blocks/stone" are left untouched.
                    if (isChestLootTable) {
                        // Create a new loot pool builder.
                        class_55.class_56 poolbuilder = class_55.method_347()
                                .method_352(class_5662.method_32462(0.0F, 3.0F));
                        // Weights per family are 5, 2, 3 and 1, so each roll of the 33-weight pool
                        // picks a given common with chance 5/33 (about 15%) and a given epic with
                        // 1/33; the qualities 1 and 2 raise the common and uncommon weights
                        // further for players with luck, and the rare entry still outweighs the
                        // uncommon one.
                        poolbuilder = poolbuilder
                                .method_351(class_77.method_411(KriticalConsumables.Precision_Common).method_437(5).method_436(1).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Precision_UnCommon).method_437(2).method_436(2).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Precision_Rare).method_437(3).method_436(0).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Precision_Epic).method_437(1).method_436(0).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Force_Common).method_437(5).method_436(1).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Force_UnCommon).method_437(2).method_436(2).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Force_Rare).method_437(3).method_436(0).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Force_Epic).method_437(1).method_436(0).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Omni_Common).method_437(5).method_436(1).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Omni_UnCommon).method_437(2).method_436(2).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Omni_Rare).method_437(3).method_436(0).method_438(class_141.method_621(class_44.method_32448(1.0F))))
                                .method_351(class_77.method_411(KriticalConsumables.Omni_Epic).method_437(1).method_436(0).method_438(class_141.method_621(class_44.method_32448(1.0F))));

                        // The pool is appended alongside the table's existing pools, so vanilla
                        // chest contents still generate and these items come on top.
                        tableBuilder.method_336(poolbuilder);

                        // Log the successful injection for debugging.
                        DusksKritical.LOGGER.info("Injected custom crit items into chest loot table: {}", id);
                    }

        });
    }
}
