/*
 * Registers twelve consumable KriticalItem instances and one item group that lists them. The items
 * form three families of four rarities: Precision adds crit chance only, Force adds crit damage
 * only and Omni adds both, with bonuses rising at each step. All twelve share the consumable flag,
 * sound class_3417.field_26979, animation class_1839.field_8950 and a use time of 10. Every static
 * field registers itself as the class initializes, in declaration order, so the items exist before
 * the tab that refers to them.
 */
package com.garnera.items;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1839;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

/**
 * After the settings, the constructor takes, in order: chance bonus, damage bonus, consumable
 * flag, use sound, use animation and use time.
 */
public class KriticalConsumables {

    /* Precision items grant Crit Chance based on Item Rarity */
    public static final KriticalItem Precision_Common = registerItem("precision_common",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8906),
                    2F,
                    0F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * Chance rises by 2 per rarity step: 2, 4, 6, 8.
     */
    public static final KriticalItem Precision_UnCommon = registerItem("precision_uncommon",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8907),
                    4F,
                    0F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * With a stored chance bonus of 144 this still passes the cap check in KriticalItem, since 144
     * + 6 = 150; at 145 it is refused.
     */
    public static final KriticalItem Precision_Rare   = registerItem("precision_rare",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8903),
                    6F,
                    0F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * Precision_Epic also serves as the item group icon below.
     */
    public static final KriticalItem Precision_Epic   = registerItem("precision_epic",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8904),
                    8F,
                    0F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );

    /* Force items grant Crit Dmg based on Item Rarity */
    public static final KriticalItem Force_Common = registerItem("force_common",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8906),
                    0F,
                    5F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * Damage rises by 5 per rarity step: 5, 10, 15, 20, with no chance bonus.
     */
    public static final KriticalItem Force_UnCommon = registerItem("force_uncommon",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8907),
                    0F,
                    10F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * Force items have chance 0, so their tooltip shows only the damage line.
     */
    public static final KriticalItem Force_Rare   = registerItem("force_rare",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8903),
                    0F,
                    15F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * A stored damage bonus of 480 is the highest that still allows this item, since 480 + 20 =
     * 500, the damage cap.
     */
    public static final KriticalItem Force_Epic   = registerItem("force_epic",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8904),
                    0F,
                    20F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );

    /*Omni items grant Crit Chance and Crit Dmg based on Item Rarity */
    public static final KriticalItem Omni_Common    = registerItem("omni_common",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8906),
                    2F,
                    5F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * Each Omni item equals the Precision and Force items of its rarity combined, here 4 chance
     * and 10 damage.
     */
    public static final KriticalItem Omni_UnCommon  = registerItem("omni_uncommon",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8907),
                    4F,
                    10F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * Both sums must fit their caps; if either would go over, the whole item is refused, even when
     * the other bonus has room.
     */
    public static final KriticalItem Omni_Rare      = registerItem("omni_rare",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8903),
                    6F,
                    15F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );
    /**
     * Its tooltip shows two lines, +8.0% and +20.0%, because KriticalItem prints the doubles with
     * String.valueOf.
     */
    public static final KriticalItem Omni_Epic      = registerItem("omni_epic",
            new KriticalItem(
                    new class_1792.class_1793().method_7894(class_1814.field_8904),
                    8F,
                    20F,
                    true,
                    class_3417.field_26979,
                    class_1839.field_8950,
                    10
            )
    );

    /**
     * Declared before the tab so it is already set when the builder reads it; placed below the tab
     * it would still be null at that point.
     */
    private static final class_2561 KRITICAL_ITEMS_TEXT = class_2561.method_43471("itemgroup.garnera.kritical_items");

    /**
     * Registered as garnera:kritical_items. The icon is a bound method reference whose receiver,
     * Precision_Epic, is evaluated right here, so that field must already be initialized or class
     * initialization fails with a NullPointerException.
     */
    public static final class_1761 KriticalItemsTab = registerTab(
            "kritical_items",
            FabricItemGroup.builder()
                    .method_47321(KRITICAL_ITEMS_TEXT)
                    .method_47320(KriticalConsumables.Precision_Epic::method_7854)
                    .method_47317((displayContext, entries) -> {
                        // The lambda reads the item fields when it runs, not when the tab is
                        // built; entries go in family order, each from common to epic.
                        entries.method_45421(KriticalConsumables.Precision_Common);
                        entries.method_45421(KriticalConsumables.Precision_UnCommon);
                        entries.method_45421(KriticalConsumables.Precision_Rare);
                        entries.method_45421(KriticalConsumables.Precision_Epic);

                        entries.method_45421(KriticalConsumables.Force_Common);
                        entries.method_45421(KriticalConsumables.Force_UnCommon);
                        entries.method_45421(KriticalConsumables.Force_Rare);
                        entries.method_45421(KriticalConsumables.Force_Epic);

                        entries.method_45421(KriticalConsumables.Omni_Common);
                        entries.method_45421(KriticalConsumables.Omni_UnCommon);
                        entries.method_45421(KriticalConsumables.Omni_Rare);
                        // A new item field shows up in this tab only if it is also added here.
                        entries.method_45421(KriticalConsumables.Omni_Epic);
                    })
                    .method_47324()
    );

    /**
     * Returns T, so the field keeps its own item group type; the namespace garnera matches MOD_ID.
     */
    public static <T extends class_1761> T registerTab(String name, T itemGroup) {
        return class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("garnera", name), itemGroup);
    }

    /**
     * Items use the "garnera" namespace, the same as the attributes and sounds.
     */
    private static KriticalItem registerItem(String name, KriticalItem item) {
        // Each static item field holds the value this returns.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("garnera", name), item);
    }

    /**
     * Empty; calling it from onInitialize loads the class, which runs every field registration
     * above exactly once.
     */
    public static void initialize(){

    }
}
