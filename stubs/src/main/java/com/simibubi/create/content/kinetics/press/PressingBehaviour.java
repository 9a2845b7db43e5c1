// Stand-in for Create's PressingBehaviour: its run state and mode.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

public class PressingBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<PressingBehaviour> TYPE = new BehaviourType<>();
    public boolean running;
    public int runningTicks;
    public Mode mode = Mode.WORLD;

    public PressingBehaviour(SmartBlockEntity blockEntity) { super(blockEntity); }

    @Override public BehaviourType<?> getType() { return TYPE; }

    /**
     * Nothing advances runningTicks afterwards in this stub, so running stays true, whereas
     * Create's behaviour ticks through a press cycle.
     */
    public void start(Mode mode) {
        this.mode = mode;
        running = true;
        runningTicks = 0;
    }

    public enum Mode { WORLD, BELT, BASIN }
}
