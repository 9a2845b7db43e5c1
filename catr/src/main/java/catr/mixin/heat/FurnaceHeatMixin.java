/*
 * Hooks the end of the server tick shared by vanilla furnace-type block entities and touches only
 * the output slot. A stack that Thermal.cool returns as a different instance is written back
 * through setItem. setChanged then marks the furnace so the new stack is saved.
 */
package catr.mixin.heat;

import com.elralio.catr.heat.Thermal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractFurnaceBlockEntity.class)
public abstract class FurnaceHeatMixin {

    // Heats the furnace's output slot (2), then applies cooling to it.
    @Inject(method = "serverTick", at = @At("TAIL"))
    private static void catr$heat(Level level, BlockPos pos, BlockState state,
            AbstractFurnaceBlockEntity furnace, CallbackInfo ci) {
        ItemStack stack = furnace.getItem(2);
        // The result of Thermal.furnace is not used, so cooling is applied to the same stack
        // object that was just passed to it.
        Thermal.furnace(stack, level);
        ItemStack cooled = Thermal.cool(stack, level);
        if (stack != cooled) {
            furnace.setItem(2, cooled);
            furnace.setChanged();
        }
    }
}
