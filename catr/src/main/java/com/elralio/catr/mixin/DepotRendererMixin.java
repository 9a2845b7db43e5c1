/*
 * Intercepts Create's depot item rendering at its head. Each stack is first offered to
 * DepotWeaponRenderer with the pose stack, buffers, light, overlay and angle. When that call
 * reports it drew the stack, the callback is cancelled so Create's own drawing does not run over
 * it. Remapping is off because the target is Create code.
 */
package com.elralio.catr.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.logistics.depot.DepotRenderer;
import com.elralio.catr.client.render.DepotWeaponRenderer;

import java.util.Random;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DepotRenderer.class, remap = false)
public class DepotRendererMixin {
    /**
     * Weapons lie on the depot at their own size; when DepotWeaponRenderer drew the stack, the
     * stock drawing is skipped.
     */
    @Inject(method = "renderItem", at = @At("HEAD"), cancellable = true)
    private static void catr$renderWeapon(Level level, PoseStack ms, MultiBufferSource buffer, int light, int overlay,
            ItemStack itemStack, int angle, Random r, Vec3 itemPosition, boolean alwaysUpright, CallbackInfo ci) {
        // A false result leaves the stock path untouched, including the random source and position
        // arguments that this hook ignores.
        if (DepotWeaponRenderer.render(ms, buffer, light, overlay, itemStack, angle)) {
            ci.cancel();
        }
    }
}
