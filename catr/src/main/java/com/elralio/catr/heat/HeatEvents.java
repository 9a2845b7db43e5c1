/*
 * On each server player tick, swaps expired hot stacks for cold ones in three places: the player
 * inventory, every slot of the open menu, and the stack on the cursor. Thermal.cool returns the
 * same instance when nothing changes, so the identity checks write back only stacks that were
 * replaced.
 */
package com.elralio.catr.heat;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "catr")
public final class HeatEvents {
    @SubscribeEvent
    public static void playerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                ItemStack before = player.getInventory().getItem(i);
                ItemStack after = Thermal.cool(before, player.level());
                if (before != after) {
                    player.getInventory().setItem(i, after);
                    player.getInventory().setChanged();
                }
            }

            // A menu slot that shows an inventory stack already replaced above now holds a cold
            // stack. cool returns that stack unchanged, so it is not written twice.
            for (Slot slot : player.containerMenu.slots) {
                ItemStack before = slot.getItem();
                ItemStack after = Thermal.cool(before, player.level());
                if (before != after) {
                    slot.set(after);
                }
            }

            // The carried stack sits in no slot, so it needs its own check or it would never cool
            // while held on the cursor.
            ItemStack carried = player.containerMenu.getCarried();
            ItemStack cooledCarried = Thermal.cool(carried, player.level());
            if (carried != cooledCarried) {
                player.containerMenu.setCarried(cooledCarried);
            }
        }
    }
}
