// Stand-in for Create's SpoutBlockEntity: a tank and the pour timer.
package com.simibubi.create.content.fluids.spout;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;

import net.minecraft.core.BlockPos;

public class SpoutBlockEntity extends SmartBlockEntity {
    public int processingTicks = -1;

    public SpoutBlockEntity(BlockPos pos) {
        super(pos);
        addBehaviour(new SmartFluidTankBehaviour(this));
    }
}
