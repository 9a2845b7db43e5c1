// Stand-in for Create's MechanicalPressBlockEntity: its pressing behaviour.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;

public class MechanicalPressBlockEntity extends SmartBlockEntity {
    private final PressingBehaviour pressingBehaviour = new PressingBehaviour(this);

    /**
     * Takes a position only; Create's constructor also takes a type and a state.
     */
    public MechanicalPressBlockEntity(BlockPos pos) {
        super(pos);
        addBehaviour(pressingBehaviour);
    }

    public PressingBehaviour getPressingBehaviour() { return pressingBehaviour; }
}
