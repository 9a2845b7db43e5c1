// Stand-in for Minecraft's StonecutterRecipe: one ingredient, one result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class StonecutterRecipe implements Recipe<Object> {
    private final Ingredient ingredient;
    private final ItemStack result;

    /**
     * group is ignored here; Minecraft keeps it and returns it from getGroup.
     */
    public StonecutterRecipe(String group, Ingredient ingredient, ItemStack result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override public RecipeType<?> getType() { return RecipeType.STONECUTTING; }
    @Override public RecipeSerializer<?> getSerializer() { return RecipeSerializer.STONECUTTER; }
    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
    @Override public NonNullList<Ingredient> getIngredients() { return NonNullList.of(ingredient); }
}
