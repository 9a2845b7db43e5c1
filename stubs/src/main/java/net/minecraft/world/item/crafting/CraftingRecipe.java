// Stand-in for Minecraft's CraftingRecipe: a recipe of the crafting type.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * A class holding ingredients and result here; Minecraft's CraftingRecipe is an interface.
 */
public abstract class CraftingRecipe implements Recipe<Object> {
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    protected CraftingRecipe(NonNullList<Ingredient> ingredients, ItemStack result) {
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override public RecipeType<?> getType() { return RecipeType.CRAFTING; }
    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
    @Override public NonNullList<Ingredient> getIngredients() { return ingredients; }
}
