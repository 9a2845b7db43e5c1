// Stand-in for Minecraft's Fluids: the vanilla fluids the catr scenes name.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public final class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid(Items.AIR));
    public static final Fluid LAVA = register("lava", new Fluid(Items.LAVA_BUCKET));

    private Fluids() {}

    private static Fluid register(String path, Fluid fluid) {
        return BuiltInRegistries.FLUID.register(ResourceLocation.withDefaultNamespace(path), fluid);
    }
}
