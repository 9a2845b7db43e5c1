// Stand-in for Create's SequencedAssemblyRecipe: start ingredient, steps, loops, transitional item, result.
package com.simibubi.create.content.processing.sequenced;

import com.simibubi.create.AllRecipeTypes;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.resources.ResourceLocation;

public class SequencedAssemblyRecipe implements Recipe<Object> {
    /** The progress a transitional item carries. */
    public record SequencedAssembly(ResourceLocation id, int step, float progress) {}

    private final Ingredient ingredient;
    private final List<SequencedRecipe<?>> sequence;
    private final int loops;
    private final ItemStack transitional;
    private final ItemStack result;

    public SequencedAssemblyRecipe(Ingredient ingredient, List<SequencedRecipe<?>> sequence, int loops, ItemStack transitional, ItemStack result) {
        this.ingredient = ingredient;
        this.sequence = sequence;
        this.loops = loops;
        this.transitional = transitional;
        this.result = result;
    }

    @Override public RecipeType<?> getType() { return AllRecipeTypes.SEQUENCED_ASSEMBLY.type; }
    @Override public RecipeSerializer<?> getSerializer() { return AllRecipeTypes.SEQUENCED_ASSEMBLY.serializer; }
    /**
     * A single fixed result, while Create's recipe picks its output from a weighted result pool
     * that can give junk items.
     */
    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
    public Ingredient getIngredient() { return ingredient; }
    public List<SequencedRecipe<?>> getSequence() { return sequence; }
    public int getLoops() { return loops; }
    public ItemStack getTransitionalItem() { return transitional; }
}
