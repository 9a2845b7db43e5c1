// Stand-in for Create's AllFanProcessingTypes: only the blasting type; no recipe lookup is stood in for.
package com.simibubi.create.content.kinetics.fan.processing;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class AllFanProcessingTypes {
    public static final BlastingType BLASTING = new BlastingType();

    private AllFanProcessingTypes() {}

    public static class BlastingType {
        public boolean canProcess(ItemStack stack, Level level) { return false; }

        public List<ItemStack> process(ItemStack stack, Level level) { return null; }
    }
}
