// Stand-in for NeoForge's RegisterColorHandlersEvent: only the item colour part.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    public static class Item extends RegisterColorHandlersEvent {
        private final ItemColors colors;

        public Item(ItemColors colors) { this.colors = colors; }

        public void register(ItemColor color, ItemLike... items) { colors.register(color, items); }
    }
}
