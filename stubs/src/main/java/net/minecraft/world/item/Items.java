// Stand-in for Minecraft's Items: the vanilla items the catr mod and its scenes name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item STONECUTTER = register("stonecutter");
    public static final Item COAL = register("coal");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item DIAMOND = register("diamond");
    public static final Item IRON_AXE = register("iron_axe");
    public static final Item OAK_WOOD = register("oak_wood");
    public static final Item OAK_LOG = register("oak_log");
    public static final Item BUCKET = register("bucket");
    public static final Item LAVA_BUCKET = register("lava_bucket");
    public static final Item COPPER_INGOT = register("copper_ingot");

    private Items() {}

    private static Item register(String path) {
        // Each is a plain Item with default properties, unlike Minecraft, where the iron axe is an
        // AxeItem.
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), new Item(new Item.Properties()));
    }
}
