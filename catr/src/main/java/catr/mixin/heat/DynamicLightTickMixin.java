/*
 * Links DynamicHeatLight to the client level's life cycle, passing it the level itself on each
 * call.
 */
package catr.mixin.heat;

import com.elralio.catr.heat.DynamicHeatLight;

import java.util.function.BooleanSupplier;

import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ClientLevel.class, remap = false)
public abstract class DynamicLightTickMixin {

    /**
     * At TAIL, the light update sees the level after the level's own tick work is done.
     */
    @Inject(method = "tick(Ljava/util/function/BooleanSupplier;)V", at = @At("TAIL"), remap = false)
    private void catr$lightTick(BooleanSupplier booleanSupplier, CallbackInfo callbackInfo) {
        DynamicHeatLight.tick((ClientLevel) (Object) this);
    }

    /**
     * At HEAD, this level's light state is cleared before the disconnect logic itself runs.
     */
    @Inject(method = "disconnect()V", at = @At("HEAD"), remap = false)
    private void catr$clearLights(CallbackInfo callbackInfo) {
        DynamicHeatLight.clear((ClientLevel) (Object) this);
    }
}
