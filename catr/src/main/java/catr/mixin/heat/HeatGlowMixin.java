/*
 * Rewrites the packed combined-light argument of the item renderer's main render call before any
 * drawing happens. When Thermal reports a stack as hot, HeatGlow.light computes a new value from
 * the original light and the stack's heat fraction in the client level. Every other stack keeps
 * its light unchanged.
 */
package catr.mixin.heat;

import com.elralio.catr.heat.HeatGlow;
import com.elralio.catr.heat.Thermal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Hot workpieces are drawn with their own glow as block light; other stacks keep their light.
 */
@Mixin(ItemRenderer.class)
public abstract class HeatGlowMixin {

    /**
     * With argsOnly, ordinal = 0 picks the first int parameter of the target signature, which is
     * the combined light; the second int, the overlay, is left alone. Injecting at HEAD means the
     * changed value is used for the whole render.
     */
    @ModifyVariable(method = "render(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/resources/model/BakedModel;)V",
        at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private int catr$glow(int combinedLight, ItemStack stack) {
        // The heat fraction is judged against the current client level.
        return Thermal.hot(stack) ? HeatGlow.light(combinedLight, Thermal.fraction(stack, Minecraft.getInstance().level)) : combinedLight;
    }
}
