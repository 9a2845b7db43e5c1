// Stand-in for Create's DepotRenderer: draws each held stack through the item renderer, turned by its angle.
package com.simibubi.create.content.logistics.depot;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DepotRenderer {
    public void render(DepotBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        ItemStack stack = be.getHeldItem();
        if (stack.isEmpty()) return;
        ms.pushPose();
        ms.translate(0.5F, 15 / 16F, 0.5F);
        renderItem(be.getLevel(), ms, buffer, light, overlay, stack, 0, new Random(0), new Vec3(0.5, 15 / 16.0, 0.5), false);
        ms.popPose();
    }

    /**
     * r, itemPosition and alwaysUpright go unused, so every stack lies flat at half size, whereas
     * Create uses them to scatter copies of a stack and to stand upright items on end.
     */
    public static void renderItem(Level level, PoseStack ms, MultiBufferSource buffer, int light, int overlay, ItemStack itemStack,
                                  int angle, Random r, Vec3 itemPosition, boolean alwaysUpright) {
        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
        ms.pushPose();
        ms.mulPose(Axis.YP.rotationDegrees(angle));
        ms.mulPose(Axis.XP.rotationDegrees(90));
        ms.scale(0.5F, 0.5F, 0.5F);
        itemRenderer.render(itemStack, ItemDisplayContext.FIXED, false, ms, buffer, light, overlay, itemRenderer.getModel(itemStack, level, null, 0));
        ms.popPose();
    }
}
