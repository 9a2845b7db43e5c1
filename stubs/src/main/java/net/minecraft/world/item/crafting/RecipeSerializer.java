// Stand-in for Minecraft's RecipeSerializer: a registered id (no codec).
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped");
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless");
    RecipeSerializer<StonecutterRecipe> STONECUTTER = register("stonecutting");

    static <T extends Recipe<?>> RecipeSerializer<T> register(String path) { return register(ResourceLocation.withDefaultNamespace(path)); }

    static <T extends Recipe<?>> RecipeSerializer<T> register(ResourceLocation id) {
        // No codec or stream codec here, unlike Minecraft's serializers; only the id shows
        // through.
        RecipeSerializer<T> serializer = new RecipeSerializer<>() {
            @Override public String toString() { return id.toString(); }
        };
        BuiltInRegistries.RECIPE_SERIALIZER.register(id, serializer);
        return serializer;
    }
}
