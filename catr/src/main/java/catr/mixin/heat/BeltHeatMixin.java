package catr.mixin.heat;

import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.elralio.catr.heat.Thermal;

import java.util.List;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Belt cooling: at the start of each BeltInventory tick, hot stacks on the belt
 * and in its insert buffer are cooled; changed stacks are swapped in place,
 * unlocked and the belt is synced.
 */
@Mixin(targets = "com.simibubi.create.content.kinetics.belt.transport.BeltInventory", remap = false)
public abstract class BeltHeatMixin {

    @Shadow @Final private List<TransportedItemStack> items;
    @Shadow @Final private List<TransportedItemStack> toInsert;
    @Shadow @Final private BeltBlockEntity belt;

    @Inject(method = "tick", at = @At("HEAD"), remap = false)
    private void catr$cool(CallbackInfo ci) {
        // Runs at HEAD, so the rest of Create's tick already sees the cooled stacks.
        catr$coolList(items);
        // Stacks still waiting in the insert buffer cool as well, so an item does not skip cooling
        // before it lands on the belt.
        catr$coolList(toInsert);
    }

    private void catr$coolList(List<TransportedItemStack> list) {
        for (TransportedItemStack transported : list) {
            ItemStack stack = transported.stack;
            ItemStack cooled = Thermal.cool(stack, belt.getLevel());
            // Thermal.cool hands back the same instance when nothing changed; only a new instance
            // counts as a change.
            if (stack == cooled) continue;
            // Only the element's field is set and the list itself is untouched, so the for-each
            // does not throw ConcurrentModificationException.
            transported.stack = cooled;
            // Unlocked so the new stack is not held back by a lock taken for the old one.
            transported.locked = false;
            // Sends one sync for each changed stack.
            belt.notifyUpdate();
        }
    }
}
