/*
 * Adds the heat ponder content to the CatrPonderPlugin's registration. Once registerScenes
 * finishes, HeatStoryboards.register receives the same scene helper. Once registerSharedText
 * finishes, HeatStoryboards.shared receives the same text helper.
 */
package catr.mixin.heat;

import com.elralio.catr.client.ponder.HeatStoryboards;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.SharedTextRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.elralio.catr.client.ponder.CatrPonderPlugin", remap = false)
public abstract class HeatPonderMixin {

    /**
     * Because the injection is at TAIL, these scenes are added after everything the plugin
     * registers itself, on the same helper.
     */
    @Inject(method = "registerScenes", at = @At("TAIL"), remap = false)
    private void catr$scenes(PonderSceneRegistrationHelper<ResourceLocation> h, CallbackInfo ci) {
        HeatStoryboards.register(h);
    }

    @Inject(method = "registerSharedText", at = @At("TAIL"), remap = false)
    private void catr$text(SharedTextRegistrationHelper h, CallbackInfo ci) {
        HeatStoryboards.shared(h);
    }
}
