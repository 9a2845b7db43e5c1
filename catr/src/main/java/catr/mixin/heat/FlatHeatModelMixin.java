/*
 * Adjusts the GUI-3D answer of NeoForge block geometry baking contexts. It hooks the return of
 * isGui3d and consults FlatHeatModels with the texture of the layer0 material.
 */
package catr.mixin.heat;

import com.elralio.catr.heat.FlatHeatModels;

import net.neoforged.neoforge.client.model.geometry.BlockGeometryBakingContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BlockGeometryBakingContext.class, remap = false)
public abstract class FlatHeatModelMixin {

    // Models whose layer0 texture is a flat plate are not rendered as 3D in GUIs.
    @Inject(method = "isGui3d()Z", at = @At("RETURN"), cancellable = true, remap = false)
    private void catr$flatForgingSheets(CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        // A false result is kept as it is, so the texture lookup only happens for models that
        // would otherwise count as 3D.
        if (!callbackInfoReturnable.getReturnValueZ()) {
            return;
        }
        if (FlatHeatModels.isFlatPlate(((BlockGeometryBakingContext) (Object) this).getMaterial("layer0").texture())) {
            callbackInfoReturnable.setReturnValue(false);
        }
    }
}
