// Stand-in for Create's ItemApplicationRecipe: a deploying recipe that may keep the held item.
package com.simibubi.create.content.kinetics.deployer;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class ItemApplicationRecipe extends ProcessingRecipe<Object, Object> {
    private final boolean keepHeldItem;

    public ItemApplicationRecipe(NonNullList<Ingredient> ingredients, List<ItemStack> results, boolean keepHeldItem) {
        // The type is fixed to deploying here, while in Create each subclass supplies its own
        // type, such as manual item application.
        super(AllRecipeTypes.DEPLOYING, ingredients, List.of(), results, HeatCondition.NONE);
        this.keepHeldItem = keepHeldItem;
    }

    public boolean shouldKeepHeldItem() { return keepHeldItem; }
}
