// Stand-in for Create's SmartBlockEntity: behaviours by type, a tick, and a sync counter.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class SmartBlockEntity extends BlockEntity {
    private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();
    private int syncs;

    protected SmartBlockEntity(BlockPos pos) { super(pos); }

    protected void addBehaviour(BlockEntityBehaviour behaviour) { behaviours.put(behaviour.getType(), behaviour); }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) { return (T) behaviours.get(type); }

    public void tick() { behaviours.values().forEach(BlockEntityBehaviour::tick); }

    /**
     * Counts syncs instead of sending data to clients, which Create's notifyUpdate does after
     * setChanged.
     */
    public void notifyUpdate() { setChanged(); syncs++; }

    public int getSyncs() { return syncs; }
}
