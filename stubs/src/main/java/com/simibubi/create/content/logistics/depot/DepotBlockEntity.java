// Stand-in for Create's DepotBlockEntity: a depot and its behaviour.
package com.simibubi.create.content.logistics.depot;

import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class DepotBlockEntity extends SmartBlockEntity {
    private final DepotBehaviour depotBehaviour = new DepotBehaviour(this);

    /**
     * Takes a position only; Create's constructor also takes a type and a state.
     */
    public DepotBlockEntity(BlockPos pos) {
        super(pos);
        addBehaviour(depotBehaviour);
    }

    public ItemStack getHeldItem() { return depotBehaviour.getHeldItemStack(); }

    public void setHeldItem(ItemStack stack) { depotBehaviour.setHeldItem(stack.isEmpty() ? null : new TransportedItemStack(stack)); }
}
