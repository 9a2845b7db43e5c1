/*
 * Registers an item colour handler for every HotWorkpiece in HeatItems.ITEMS. The tint is derived
 * from the stack's heat fraction, measured against the client level.
 */
package com.elralio.catr.heat;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@EventBusSubscriber(modid="catr", bus=EventBusSubscriber.Bus.MOD, value=Dist.CLIENT)
public final class HeatClient {
    @SubscribeEvent
    public static void colors(RegisterColorHandlersEvent.Item e) {
        for (Item item : HeatItems.ITEMS.values()) {
            if (item instanceof HotWorkpiece) {
                // The client level may be null, and Thermal.fraction then returns 0, so the colour
                // for zero heat is used. Only items added through HeatItems get a handler.
                e.register((stack, layer) -> VisualHeat.color(Thermal.fraction(stack, Minecraft.getInstance().level), layer), item);
            }
        }
    }
}
