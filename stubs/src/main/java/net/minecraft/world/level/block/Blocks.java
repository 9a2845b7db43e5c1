// Stand-in for Minecraft's Blocks: the vanilla blocks the catr scenes place.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block FURNACE = register("furnace");
    public static final Block STONECUTTER = register("stonecutter");
    public static final Block CRAFTING_TABLE = register("crafting_table");

    private Blocks() {}

    private static Block register(String path) {
        // Each is a plain Block; Minecraft's furnace is a FurnaceBlock.
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(path), new Block());
    }
}
