// Stand-in for NeoForge's SizedFluidIngredient: accepted fluids and an amount.
package net.neoforged.neoforge.fluids.crafting;

import net.neoforged.neoforge.fluids.FluidStack;

public record SizedFluidIngredient(FluidStack[] fluids, int amount) {
    public FluidStack[] getFluids() { return fluids.clone(); }
}
