/*
 * Loads the mod through the host once and checks the setup when the createaddition mod is absent.
 * It expects the listed catr items to be registered, two of them with their own item classes. Both
 * catr creative tabs must list their items in a fixed order. The tab and registered helpers are
 * reused by the createaddition test.
 */
package com.elralio.catr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elralio.catr.heat.HotWorkpiece;
import com.elralio.catr.items.DiamondDrillBitItem;

import host.ModLoader;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 1: the host constructs the mod; items and both tabs are registered and filled. */
class StartTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /**
     * Looks a tab up by catr path and maps each displayed stack to its item's registry path,
     * keeping display order so lists compare name by name.
     */
    static List<String> tab(String path) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("catr", path)).getDisplayItems().stream()
                .map(ItemStack::getItem).map(item -> BuiltInRegistries.ITEM.getKey(item).getPath()).toList();
    }

    /**
     * Checks only registration under the catr namespace, not tab membership.
     */
    static boolean registered(String path) {
        return BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath("catr", path));
    }

    @Test
    void itemsAndTabsWithoutCreateAddition() {
        // The path doubles as the failure message, so a missing item is named in the report.
        for (String path : List.of("long_rod", "hot_iron_sheet_4", "hot_iron_rod_1", "copper_coil", "motor_rotor", "electric_motor",
                "corpus_ump45", "incoplete_minigun", "rotary_barrel_block", "incoplete_muzzle_brake", "iron_drill_bit", "steel_drill_bit")) {
            assertTrue(registered(path), path);
        }
        assertInstanceOf(HotWorkpiece.class, BuiltInRegistries.ITEM.get(ResourceLocation.parse("catr:hot_iron_sheet_2")));
        assertInstanceOf(DiamondDrillBitItem.class, BuiltInRegistries.ITEM.get(ResourceLocation.parse("catr:diamond_drill_bit")));
        // assertEquals on lists also compares order, so a tab listing the same items differently
        // fails.
        assertEquals(List.of("corpus_ump45", "corpus_lonetrail", "corpus_taurus500", "corpus_ai_awp", "corpus_m107", "corpus_m95",
                "corpus_minigun"), tab("corpus_tab"));
        assertEquals(List.of("long_rod", "copper_coil", "motor_rotor", "electric_motor", "precision_barrel", "heavy_barrel",
                "muzzle_brake", "heavy_store_weapon", "reinforced_drum_revolver", "rotary_barrel_block"), tab("components_weapon_tab"));
    }
}
