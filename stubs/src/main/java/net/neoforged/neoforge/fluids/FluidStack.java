// Stand-in for NeoForge's FluidStack: a fluid and an amount in mB.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }
    public int getAmount() { return amount; }
    public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }
    public FluidStack copy() { return new FluidStack(fluid, amount); }
    /**
     * Copying an empty stack keeps its fluid and takes the new amount; NeoForge returns EMPTY
     * instead.
     */
    public FluidStack copyWithAmount(int amount) { return new FluidStack(fluid, amount); }

    public Component getHoverName() {
        ResourceLocation id = BuiltInRegistries.FLUID.getKey(fluid);
        return Component.translatable("fluid_type." + id.getNamespace() + "." + id.getPath());
    }
}
