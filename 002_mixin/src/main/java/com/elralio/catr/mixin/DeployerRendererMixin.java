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
    /**
     * Replaces the item render call inside renderItem, so this method must draw the stack itself
     * or deployers show no item.
     */
    @Redirect(method = "renderItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/ItemRenderer;render(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/resources/model/BakedModel;)V"))
    private void redirectRender(
        ItemRenderer renderer, ItemStack stack, ItemDisplayContext transformType, boolean leftHand,
        PoseStack ms, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, BakedModel itemModel
    ) {
        // Only these three drill bits get the extra offset and rotation, matched by item identity;
        // every other item falls through to the plain render.
        if (stack.m_41720_() == ModItems.IRON_DRILL_BIT.get() || stack.m_41720_() == ModItemsGen.DIAMOND_DRILL_BIT.get() || stack.m_41720_() == ModItemsGen.STEEL_DRILL_BIT.get()
        ) {
            ms.m_85836_();
            ms.m_85837_(0, 0, -0.3);
            ms.m_252781_(Axis.f_252529_.m_252977_(90));
            ms.m_252781_(Axis.f_252403_.m_252977_(135));
            ms.m_85841_(1, 1, 1);
            renderer.m_115143_(stack, transformType, leftHand, ms, bufferSource, combinedLight, combinedOverlay, itemModel);
            ms.m_85849_();
        } else {
            // Every other stack is drawn with the original arguments, unchanged.
            renderer.m_115143_(stack, transformType, leftHand, ms, bufferSource, combinedLight, combinedOverlay, itemModel);
        }
    }
}
