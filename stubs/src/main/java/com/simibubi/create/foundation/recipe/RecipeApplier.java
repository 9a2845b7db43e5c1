// Stand-in for Create's RecipeApplier: applies a processing recipe to one stack, one result set per item.
package com.simibubi.create.foundation.recipe;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public final class RecipeApplier {
    private RecipeApplier() {}

    /**
     * The remainder flag is unused and nothing is rolled, so a stack of 3 under a recipe with two
     * results gives six stacks, while Create rolls each result's chance.
     */
    public static List<ItemStack> applyRecipeOn(Level level, ItemStack stackIn, Recipe<?> recipe, boolean returnProcessingRemainder) {
        List<ItemStack> results = new ArrayList<>();
        for (int i = 0; i < stackIn.getCount(); i++) {
            if (recipe instanceof ProcessingRecipe<?, ?> processing) {
                for (ItemStack result : processing.getRollableResults()) results.add(result.copy());
            } else {
                results.add(recipe.getResultItem(level.registryAccess()).copy());
            }
        }
        return results;
    }
}
