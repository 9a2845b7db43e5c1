/*
 * Cools the stack a depot holds each time the depot ticks that stack, before the depot's own
 * handling of it runs. When Thermal.cool hands back a different instance, that instance replaces
 * the held stack. The stack's lock flag is cleared and the owning block entity is told to sync.
 */
package catr.mixin.heat;

import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.elralio.catr.heat.Thermal;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Same cooling as on belts, for stacks held by a DepotBehaviour.
 */
@Mixin(targets = "com.simibubi.create.content.logistics.depot.DepotBehaviour", remap = false)
public abstract class DepotHeatMixin {

    @Inject(method = "tick(Lcom/simibubi/create/content/kinetics/belt/transport/TransportedItemStack;)Z",
        at = @At("HEAD"), remap = false)
    private void catr$cool(TransportedItemStack transported, CallbackInfoReturnable<Boolean> cir) {
        ItemStack stack = transported.stack;
        // The mixin is applied to the behaviour, so casting this through Object to
        // BlockEntityBehaviour reaches the owning block entity for its level and for syncing.
        SmartBlockEntity be = ((BlockEntityBehaviour) (Object) this).blockEntity;
        ItemStack cooled = Thermal.cool(stack, be.getLevel());
        // A change is detected by identity rather than equality, so an unchanged result skips both
        // the write and the sync.
        if (stack != cooled) {
            transported.stack = cooled;
            transported.locked = false;
            be.notifyUpdate();
        }
    }
}
