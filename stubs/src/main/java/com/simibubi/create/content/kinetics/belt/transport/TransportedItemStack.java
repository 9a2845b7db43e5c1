// Stand-in for Create's TransportedItemStack: a stack moving on a belt or held by a depot.
package com.simibubi.create.content.kinetics.belt.transport;

import net.minecraft.world.item.ItemStack;

public class TransportedItemStack {
    public ItemStack stack;
    public float beltPosition;
    public boolean locked;

    public TransportedItemStack(ItemStack stack) { this.stack = stack; }
}
