// Stand-in for Create's AllDataComponents: only what the catr mod uses.
package com.simibubi.create;

import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;

import net.minecraft.core.component.DataComponentType;

public final class AllDataComponents {
    public static final DataComponentType<SequencedAssemblyRecipe.SequencedAssembly> SEQUENCED_ASSEMBLY = new DataComponentType<>("create:sequenced_assembly");

    private AllDataComponents() {}
}
