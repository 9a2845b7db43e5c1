// Stand-in for Create's BeltBlockEntity: the controller segment owns the inventory.
package com.simibubi.create.content.kinetics.belt;

import com.simibubi.create.content.kinetics.belt.transport.BeltInventory;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;

public class BeltBlockEntity extends SmartBlockEntity {
    private final BeltInventory inventory = new BeltInventory(this);

    public BeltBlockEntity(BlockPos pos) { super(pos); }

    /**
     * Always true in this stub; in Create only the belt's controller segment returns true.
     */
    public boolean isController() { return true; }

    public BeltInventory getInventory() { return inventory; }

    @Override
    public void tick() {
        super.tick();
        inventory.tick();
    }
}
