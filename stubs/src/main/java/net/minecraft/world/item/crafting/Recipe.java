// Stand-in for Minecraft's Recipe: only what the catr mod reads.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public interface Recipe<I> {
    RecipeType<?> getType();

    RecipeSerializer<?> getSerializer();

    ItemStack getResultItem(HolderLookup.Provider registries);

    default NonNullList<Ingredient> getIngredients() { return NonNullList.create(); }
}
