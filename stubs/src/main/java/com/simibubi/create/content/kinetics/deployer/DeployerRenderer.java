// Stand-in for Create's DeployerRenderer: draws the deployer's held item through the item renderer.
package com.simibubi.create.content.kinetics.deployer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;

public class DeployerRenderer {
    public void render(DeployerBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        renderItem(be, partialTicks, ms, buffer, light, overlay);
    }

    /**
     * Draws the item fixed at the block's centre, ignoring partialTicks, the facing and the pole's
     * extension that Create's renderer follows.
     */
    protected void renderItem(DeployerBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        if (be.heldItem.isEmpty()) return;
        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
        BakedModel model = itemRenderer.getModel(be.heldItem, be.getLevel(), null, 0);
        ms.pushPose();
        ms.translate(0.5F, 0.5F, 0.5F);
        itemRenderer.render(be.heldItem, ItemDisplayContext.FIXED, false, ms, buffer, light, overlay, model);
        ms.popPose();
    }
}
