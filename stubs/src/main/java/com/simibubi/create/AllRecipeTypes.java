// Stand-in for Create's AllRecipeTypes: a recipe type and a serializer under one id each.
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public enum AllRecipeTypes {
    DEPLOYING, PRESSING, FILLING, MIXING, CUTTING, SEQUENCED_ASSEMBLY;

    public final RecipeType<?> type;
    public final RecipeSerializer<?> serializer;

    AllRecipeTypes() {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("create", name().toLowerCase(java.util.Locale.ROOT));
        type = RecipeType.simple(id);
        serializer = RecipeSerializer.register(id);
    }
}
