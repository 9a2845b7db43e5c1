/*
 * Changes how deployers draw their held item. The item render call inside renderItem is redirected
 * here. The three drill bit items are drawn with an extra offset and rotation, and every other
 * stack is passed through unchanged.
 */
package com.elralio.catr.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.simibubi.create.content.kinetics.deployer.DeployerRenderer;
import com.elralio.catr.items.ModItems;
import com.elralio.catr.items.ModItemsGen;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = DeployerRenderer.class, remap = false)
public class DeployerRendererMixin {
    @Redirect(method = "renderItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/ItemRenderer;render(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/resources/model/BakedModel;)V"))
    private void redirectRender(
        ItemRenderer renderer, ItemStack stack, ItemDisplayContext transformType, boolean leftHand,
        PoseStack ms, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, BakedModel itemModel
    ) {
        // Items are compared by identity against the registered drill bit instances, so only these
        // exact items get the turned pose.
        if (stack.getItem() == ModItems.IRON_DRILL_BIT.get() || stack.getItem() == ModItemsGen.DIAMOND_DRILL_BIT.get() || stack.getItem() == ModItemsGen.STEEL_DRILL_BIT.get()
        ) {
            // The push and matching pop keep the extra transform local to this one render call, so
            // later drawing on the same pose stack is unaffected.
            ms.pushPose();
            // Shifts the bit back along the local Z axis, then turns it 90 degrees about X and 135
            // degrees about Z. Each call multiplies into the current pose, so the order matters.
            ms.translate(0, 0, -0.3);
            ms.mulPose(Axis.XP.rotationDegrees(90));
            ms.mulPose(Axis.ZP.rotationDegrees(135));
            ms.scale(1, 1, 1);
            renderer.render(stack, transformType, leftHand, ms, bufferSource, combinedLight, combinedOverlay, itemModel);
            ms.popPose();
        } else {
            // Uses the same arguments as the original call, so non-drill items render as they did
            // before.
            renderer.render(stack, transformType, leftHand, ms, bufferSource, combinedLight, combinedOverlay, itemModel);
        }
    }
}
