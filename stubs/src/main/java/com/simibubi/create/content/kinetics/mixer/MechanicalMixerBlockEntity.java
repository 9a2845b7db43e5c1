// Stand-in for Create's MechanicalMixerBlockEntity: its run state.
package com.simibubi.create.content.kinetics.mixer;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;

/**
 * Nothing ticks these fields here, unlike Create's mixer.
 */
public class MechanicalMixerBlockEntity extends SmartBlockEntity {
    public boolean running;
    public int runningTicks;
    public int processingTicks;

    public MechanicalMixerBlockEntity(BlockPos pos) { super(pos); }
}
