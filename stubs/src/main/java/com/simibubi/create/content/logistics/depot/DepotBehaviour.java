// Stand-in for Create's DepotBehaviour: the held item, ticked each depot tick.
package com.simibubi.create.content.logistics.depot;

import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.world.item.ItemStack;

public class DepotBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<DepotBehaviour> TYPE = new BehaviourType<>();
    TransportedItemStack heldItem;

    public DepotBehaviour(SmartBlockEntity blockEntity) { super(blockEntity); }

    @Override public BehaviourType<?> getType() { return TYPE; }

    /**
     * Only slides the item to the middle, 0.125 per tick, so it takes four ticks from 0, while
     * Create's depot also hands the centred item to processing.
     */
    @Override
    public void tick() {
        if (heldItem != null) tick(heldItem);
    }

    /** Advances the held item towards the middle; true while it is still moving. */
    protected boolean tick(TransportedItemStack heldItem) {
        heldItem.beltPosition = Math.min(0.5F, heldItem.beltPosition + 0.125F);
        return heldItem.beltPosition < 0.5F;
    }

    public ItemStack getHeldItemStack() { return heldItem == null ? ItemStack.EMPTY : heldItem.stack; }

    public void setHeldItem(TransportedItemStack heldItem) { this.heldItem = heldItem; }
}
