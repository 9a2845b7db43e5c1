// Stand-in for Minecraft's BuiltInRegistries: plain maps, filled by the host's registration.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
    private static final ResourceLocation AIR = ResourceLocation.withDefaultNamespace("air");
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, AIR);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);
    public static final Registry<Block> BLOCK = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("block")), AIR);
    public static final Registry<Fluid> FLUID = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("fluid")), ResourceLocation.withDefaultNamespace("empty"));
    public static final Registry<RecipeType<?>> RECIPE_TYPE = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("recipe_type")), null);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("recipe_serializer")), null);

    static {
        // The vanilla content registers itself, as the game's bootstrap does.
        for (String type : new String[] { "net.minecraft.world.item.Items", "net.minecraft.world.level.block.Blocks",
                "net.minecraft.world.level.material.Fluids", "net.minecraft.world.item.crafting.RecipeType",
                "net.minecraft.world.item.crafting.RecipeSerializer" }) {
            try {
                // Touching this class loads all the vanilla content classes, which the game does
                // in its bootstrap instead; a class that cannot be found makes this class's
                // initialisation fail.
                Class.forName(type);
            } catch (ClassNotFoundException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    private BuiltInRegistries() {}
}
