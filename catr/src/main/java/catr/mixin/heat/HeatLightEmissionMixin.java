/*
 * Hooks the block light engine's emission lookup where it returns. The vanilla emission for the
 * packed position goes to DynamicHeatLight.emission together with the engine and the position, and
 * the value that call returns replaces the result the engine propagates.
 */
package catr.mixin.heat;

import com.elralio.catr.heat.DynamicHeatLight;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.BlockLightEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The block light engine sees the heat light of DynamicHeatLight as block emission.
 */
@Mixin(BlockLightEngine.class)
public abstract class HeatLightEmissionMixin {

    @Inject(method = "getEmission", at = @At("RETURN"), cancellable = true)
    private void catr$heatEmission(long packedPos, BlockState state, CallbackInfoReturnable<Integer> callbackInfoReturnable) {
        // getReturnValueI reads the primitive int vanilla already computed, so DynamicHeatLight
        // starts from the stock emission and can build on it.
        callbackInfoReturnable.setReturnValue(DynamicHeatLight.emission(this, packedPos, callbackInfoReturnable.getReturnValueI()));
    }
}
