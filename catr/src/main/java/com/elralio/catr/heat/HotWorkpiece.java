/*
 * Item for a hot sheet or rod that stacks to one and records how many strikes it has taken. As a
 * dropped entity it is cooled on the server through Thermal.cool. Its tooltip shows the strikes
 * out of 2 for rods or 5 for sheets. Once the stack is stamped, the tooltip also shows the heat
 * percentage, the remaining time and a 20-cell bar.
 */
package com.elralio.catr.heat;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public final class HotWorkpiece extends Item {
    public final boolean rod;
    public final int strikes;

    public HotWorkpiece(boolean rod, int strikes) {
        super(new Properties().stacksTo(1));
        this.rod = rod;
        this.strikes = strikes;
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Only defers to Item. Cooling of stacks held in the inventory is handled by the player
        // tick in HeatEvents.
        super.inventoryTick(stack, level, entity, slot, selected);
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        if (!entity.level().isClientSide) {
            ItemStack cooled = Thermal.cool(stack, entity.level());
            if (cooled != stack) {
                entity.setItem(cooled);
            }
        }
        // Returning false lets the normal item-entity update continue.
        return false;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {
        super.appendHoverText(stack, context, lines, flag);

        var level = context.level();
        float fraction = Thermal.fraction(stack, level);

        lines.add(Component.translatable("tooltip.catr.forging", strikes, rod ? 2 : 5).withStyle(ChatFormatting.GRAY));
        lines.add(Component.translatable("tooltip.catr.cooling_hint").withStyle(ChatFormatting.DARK_GRAY));

        if (!Thermal.stamped(stack)) {
            lines.add(Component.translatable("tooltip.catr.unheated").withStyle(ChatFormatting.RED));
            return;
        }

        // A full fraction maps to 300 seconds, which matches COOLING_TICKS of 6000 at 20 ticks per
        // second. A fraction of 0.5 gives 150 s, shown as "2:30".
        int lifetime = (int) Math.ceil(fraction * 300.0F);
        lines.add(Component.translatable("tooltip.catr.heat", Math.round(fraction * 100.0F), String.format("%d:%02d", lifetime / 60, lifetime % 60)).withStyle(ChatFormatting.GOLD));

        // Rounding up means any remaining heat fills at least one cell. A fraction of 0.51 gives
        // 11 filled cells and 9 empty ones, drawn in gold because it is above 0.5.
        int full = (int) Math.ceil(fraction * 20.0F);
        lines.add(Component.literal("[").withStyle(ChatFormatting.DARK_GRAY)
                .append(Component.literal("▰".repeat(full)).withStyle(fraction > 0.5F ? ChatFormatting.GOLD : ChatFormatting.RED))
                .append(Component.literal("▱".repeat(20 - full)).withStyle(ChatFormatting.DARK_GRAY))
                .append(Component.literal("]").withStyle(ChatFormatting.DARK_GRAY)));
    }
}
