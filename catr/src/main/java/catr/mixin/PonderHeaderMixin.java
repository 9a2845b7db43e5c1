/*
 * Replaces Ponder's scene header for scenes in the catr namespace with
 * PonderIngredients.renderHeader, passing the stack the screen is showing. Other scenes, and
 * scenes with no id, keep the built-in header.
 */
package catr.mixin;

import com.elralio.catr.client.ponder.PonderIngredients;

import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.ui.PonderUI;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PonderUI.class, remap = false)
public abstract class PonderHeaderMixin {
    @Shadow ItemStack stack;

    @Inject(method = "renderSceneInformation", at = @At("HEAD"), cancellable = true)
    private void catr$compactSceneHeader(GuiGraphics graphics, float partialTicks, float mouseX,
                                         PonderScene scene, int screenWidth, CallbackInfo ci) {
        if (scene.getId() == null || !"catr".equals(scene.getId().getNamespace())) {
            return;
        }
        // The cast through Object lets the mixin pass itself as the PonderUI it is merged into.
        // Cancelling afterwards stops Ponder from drawing its own header as well.
        PonderIngredients.renderHeader((PonderUI) (Object) this, graphics, scene, stack);
        ci.cancel();
    }
}
