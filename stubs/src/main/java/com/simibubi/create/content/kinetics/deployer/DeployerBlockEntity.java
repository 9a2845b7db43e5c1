// Stand-in for Create's DeployerBlockEntity: the held item, saved as HeldItem.
package com.simibubi.create.content.kinetics.deployer;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class DeployerBlockEntity extends SmartBlockEntity {
    protected ItemStack heldItem = ItemStack.EMPTY;

    public DeployerBlockEntity(BlockPos pos) { super(pos); }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Only the held item is saved here, while Create's deployer also saves its state, mode and
        // timer.
        tag.put("HeldItem", heldItem.saveOptional(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        heldItem = ItemStack.parseOptional(registries, tag.getCompound("HeldItem"));
    }
}
