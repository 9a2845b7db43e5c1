// Stand-in for Create's BeltInventory: the items on a belt and those waiting to go on it.
package com.simibubi.create.content.kinetics.belt.transport;

import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;

import java.util.ArrayList;
import java.util.List;

public class BeltInventory {
    private final List<TransportedItemStack> items = new ArrayList<>();
    private final List<TransportedItemStack> toInsert = new ArrayList<>();
    private final BeltBlockEntity belt;

    public BeltInventory(BeltBlockEntity belt) { this.belt = belt; }

    public void addItem(TransportedItemStack item) { toInsert.add(item); }

    public List<TransportedItemStack> getTransportedItems() { return items; }

    /** Moves the waiting items onto the belt (items do not travel here). */
    public void tick() {
        items.addAll(toInsert);
        toInsert.clear();
    }
}
