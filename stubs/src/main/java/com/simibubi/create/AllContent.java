// Stand-in for Create's (and TaCZ's) own registrations: the items, blocks and recipe types the catr mod names,
// and the content the catr mod names by id from the optional mods in host.mods.
package com.simibubi.create;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.tacz.guns.item.ModernKineticGunItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModList;

/**
 * Each id gets a bare Item with default properties or a bare Block, unlike Create, TaCZ and the
 * add-ons, which register their own working classes; add-on ids appear only when ModList reports
 * that mod loaded.
 */
public final class AllContent {
    private AllContent() {}

    public static void register() {
        items("create", "iron_sheet", "mechanical_press", "spout", "precision_mechanism");
        blocks("create", "mechanical_press", "spout", "basin", "mechanical_saw", "mechanical_mixer", "depot");
        BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("create", "blaze_burner"), new BlazeBurnerBlock());
        AllRecipeTypes.values();
        BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("tacz", "modern_kinetic_gun"), new ModernKineticGunItem());
        if (ModList.get().isLoaded("createaddition")) {
            items("createaddition", "iron_rod", "gold_rod", "electric_motor");
            blocks("createaddition", "rolling_mill");
            ResourceLocation rolling = ResourceLocation.fromNamespaceAndPath("createaddition", "rolling");
            RecipeType.simple(rolling);
            RecipeSerializer.register(rolling);
        }
        if (ModList.get().isLoaded("simulated")) items("simulated", "spring");
        if (ModList.get().isLoaded("farmersdelight")) items("farmersdelight", "iron_knife");
        if (ModList.get().isLoaded("createbigcannons")) items("createbigcannons", "steel_ingot", "steel_scrap");
        if (ModList.get().isLoaded("createnuclear")) items("createnuclear", "steel_ingot", "steel_nugget");
    }

    private static void items(String mod, String... paths) {
        for (String path : paths) BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath(mod, path), new Item(new Item.Properties()));
    }

    private static void blocks(String mod, String... paths) {
        for (String path : paths) BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath(mod, path), new Block());
    }
}
