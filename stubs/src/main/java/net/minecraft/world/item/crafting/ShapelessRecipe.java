// Stand-in for Minecraft's ShapelessRecipe: ingredients in any order, result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ShapelessRecipe extends CraftingRecipe {
    public ShapelessRecipe(NonNullList<Ingredient> ingredients, ItemStack result) { super(ingredients, result); }

    @Override public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHAPELESS_RECIPE; }
}
