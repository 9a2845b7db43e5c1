/*
 * On the client, adds a gray tooltip line naming the Ponder key for some "catr" items. Only items
 * that implement `HotWorkpiece`, or whose path is one of four fixed names, get the line.
 */
package com.elralio.catr.client.ponder;

import com.elralio.catr.heat.HotWorkpiece;

import java.util.Set;

import net.createmod.ponder.enums.PonderKeybinds;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "catr", value = Dist.CLIENT)
public final class HeatPonderTooltip {
    @SubscribeEvent
    public static void tooltip(ItemTooltipEvent e) {
        ItemStack stack = e.getItemStack(); ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // Items from any other namespace are left untouched before the type and path checks run.
        if (!id.getNamespace().equals("catr")) return;
        // The set is built on each tooltip event and is matched against the registry path only.
        if (stack.getItem() instanceof HotWorkpiece || Set.of("long_rod", "copper_coil", "motor_rotor", "electric_motor").contains(id.getPath()))
            e.getToolTip().add(Component.translatable("tooltip.catr.ponder_component", PonderKeybinds.PONDER.message()).withStyle(ChatFormatting.GRAY));
    }
}
