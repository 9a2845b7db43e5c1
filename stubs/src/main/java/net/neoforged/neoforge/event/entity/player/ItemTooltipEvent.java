// Stand-in for NeoForge's ItemTooltipEvent: only what the catr mod uses.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.bus.api.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack stack;
    private final Player player;
    private final List<Component> tooltip;

    /**
     * Flags and context are ignored; NeoForge's event keeps them for getFlags and getContext.
     */
    public ItemTooltipEvent(ItemStack stack, Player player, List<Component> tooltip, TooltipFlag flags, Item.TooltipContext context) {
        this.stack = stack;
        this.player = player;
        this.tooltip = tooltip;
    }

    public ItemStack getItemStack() { return stack; }
    public Player getEntity() { return player; }
    public List<Component> getToolTip() { return tooltip; }
}
