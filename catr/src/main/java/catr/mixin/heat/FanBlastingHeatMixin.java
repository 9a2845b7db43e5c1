/*
 * Makes the fan blasting processing type treat hot items as reheatable rather than as recipe
 * input. Both injections run at the head of their method. They only take over when Thermal.hot
 * reports the stack as hot; otherwise the original method runs unchanged.
 */
package catr.mixin.heat;

import com.elralio.catr.heat.Thermal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets the fan Blasting route accept hot items; instead of processing them it
 * returns a copy with a refreshed heat stamp. Other items keep Create's
 * default handling.
 */
@Mixin(targets = "com.simibubi.create.content.kinetics.fan.processing.AllFanProcessingTypes$BlastingType", remap = false)
public abstract class FanBlastingHeatMixin {

    /**
     * Setting a return value on a cancellable callback ends the method early, so a hot stack is
     * accepted even if no blasting recipe matches it.
     */
    @Inject(method = "canProcess", at = @At("HEAD"), cancellable = true, remap = false)
    private void catr$canReheat(ItemStack itemStack, Level level, CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        if (Thermal.hot(itemStack)) {
            callbackInfoReturnable.setReturnValue(true);
        }
    }

    @Inject(method = "process", at = @At("HEAD"), cancellable = true, remap = false)
    private void catr$reheat(ItemStack itemStack, Level level, CallbackInfoReturnable<List<ItemStack>> callbackInfoReturnable) {
        if (Thermal.hot(itemStack)) {
            // Reheating works on a copy, so the stack passed in is left as it was.
            ItemStack reheated = itemStack.copy();
            // The new stamp is the level clock plus COOLING_TICKS. For instance, if the clock read
            // 1000 and COOLING_TICKS were 200, the stamp would be 1200.
            Thermal.stamp(reheated, Thermal.clock(level) + Thermal.COOLING_TICKS);
            ArrayList<ItemStack> results = new ArrayList<>();
            results.add(reheated);
            callbackInfoReturnable.setReturnValue(results);
        }
    }
}
