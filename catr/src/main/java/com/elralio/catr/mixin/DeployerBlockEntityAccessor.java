/*
 * Exposes the deployer's heldItem field as a getter through a Mixin accessor, so other code can
 * read its stack.
 */
package com.elralio.catr.mixin;

import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = DeployerBlockEntity.class, remap = false)
public interface DeployerBlockEntityAccessor {
    @Accessor(value = "heldItem", remap = false)
    ItemStack getHeldItem();
}
