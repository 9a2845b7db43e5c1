// Stand-in for Create's SmartFluidTankBehaviour: one tank segment holding a fluid stack.
package com.simibubi.create.foundation.blockEntity.behaviour.fluid;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.neoforged.neoforge.fluids.FluidStack;

public class SmartFluidTankBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<SmartFluidTankBehaviour> TYPE = new BehaviourType<>();
    private final TankSegment primary = new TankSegment();

    public SmartFluidTankBehaviour(SmartBlockEntity blockEntity) { super(blockEntity); }

    @Override public BehaviourType<?> getType() { return TYPE; }

    public TankSegment getPrimaryHandler() { return primary; }

    public static class TankSegment {
        private FluidStack fluid = FluidStack.EMPTY;

        /**
         * Stores any stack as given, with no capacity, no sync and no getter, while Create's
         * segment wraps a tank of fixed size.
         */
        public void setFluid(FluidStack fluid) { this.fluid = fluid; }
    }
}
