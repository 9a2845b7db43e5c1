// Stand-in for Minecraft's ShapedRecipe: width, height, row-major ingredients, result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe extends CraftingRecipe {
    private final int width;
    private final int height;

    public ShapedRecipe(int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        super(ingredients, result);
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    @Override public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHAPED_RECIPE; }
}
