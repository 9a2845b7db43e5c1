// Stand-in for Create's ProcessingRecipe: type, item and fluid ingredients, results, required heat.
package com.simibubi.create.content.processing.recipe;

import com.simibubi.create.AllRecipeTypes;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

public class ProcessingRecipe<I, P> implements Recipe<I> {
    private final AllRecipeTypes kind;
    private final NonNullList<Ingredient> ingredients;
    private final List<SizedFluidIngredient> fluidIngredients;
    private final List<ItemStack> results;
    private final HeatCondition heat;

    public ProcessingRecipe(AllRecipeTypes kind, NonNullList<Ingredient> ingredients, List<SizedFluidIngredient> fluidIngredients,
                            List<ItemStack> results, HeatCondition heat) {
        this.kind = kind;
        this.ingredients = ingredients;
        this.fluidIngredients = fluidIngredients;
        this.results = results;
        this.heat = heat;
    }

    @Override public RecipeType<?> getType() { return kind.type; }
    @Override public RecipeSerializer<?> getSerializer() { return kind.serializer; }
    @Override public NonNullList<Ingredient> getIngredients() { return ingredients; }
    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return results.isEmpty() ? ItemStack.EMPTY : results.getFirst(); }
    /**
     * Plain stacks that are each always produced, while Create's rollable results carry a chance
     * and are rolled on each craft.
     */
    public List<ItemStack> getRollableResults() { return results; }
    public List<SizedFluidIngredient> getFluidIngredients() { return fluidIngredients; }
    public HeatCondition getRequiredHeat() { return heat; }
}
