// Stand-in for Create's (and TaCZ's) own registrations: the items, blocks and recipe types the catr mod names.
package com.simibubi.create;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.tacz.guns.item.ModernKineticGunItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class AllContent {
    private AllContent() {}

    public static void register() {
        for (String item : new String[] { "iron_sheet", "mechanical_press", "spout", "precision_mechanism" }) {
            BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("create", item), new Item(new Item.Properties()));
        }
        for (String block : new String[] { "mechanical_press", "spout", "basin", "mechanical_saw", "mechanical_mixer", "depot" }) {
            BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("create", block), new Block());
        }
        BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("create", "blaze_burner"), new BlazeBurnerBlock());
        AllRecipeTypes.values();
        BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("tacz", "modern_kinetic_gun"), new ModernKineticGunItem());
    }
}
