// Stand-in for Minecraft's RecipeType: a registered id.
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> CRAFTING = simple(ResourceLocation.withDefaultNamespace("crafting"));
    RecipeType<StonecutterRecipe> STONECUTTING = simple(ResourceLocation.withDefaultNamespace("stonecutting"));

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        RecipeType<T> type = new RecipeType<>() {
            @Override public String toString() { return id.toString(); }
        };
        // Here simple also registers the type; Minecraft's simple only creates it.
        BuiltInRegistries.RECIPE_TYPE.register(id, type);
        return type;
    }
}
