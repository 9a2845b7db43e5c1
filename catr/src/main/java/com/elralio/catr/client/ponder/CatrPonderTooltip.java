/*
 * Adds Ponder hints to item tooltips on the client. The static initializer collects the subject
 * item ids of all component scenes and all weapon scenes into two sets. On each tooltip event, the
 * item's registry id is checked against both sets, so an item found in both gets both hint lines.
 */
package com.elralio.catr.client.ponder;

import java.util.HashSet;
import java.util.Set;

import net.createmod.ponder.enums.PonderKeybinds;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "catr", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public final class CatrPonderTooltip {
    private static final Set<ResourceLocation> COMPONENTS = new HashSet<>();
    private static final Set<ResourceLocation> SUBJECTS;

    static {
        for (var spec : ComponentScenes.all()) {
            COMPONENTS.add(WeaponSpec.id(spec.subject));
        }

        SUBJECTS = new HashSet<>();
        for (var spec : WeaponScenes.ALL) {
            SUBJECTS.add(WeaponSpec.id(spec.subject));
        }
    }

    private CatrPonderTooltip() {}

    @SubscribeEvent
    public static void tooltip(ItemTooltipEvent event) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(event.getItemStack().getItem());
        // The component hint is added independently of the weapon checks below.
        if (COMPONENTS.contains(id)) {
            event.getToolTip().add(Component.translatable("tooltip.catr.ponder_component",
                PonderKeybinds.PONDER.message()).withStyle(ChatFormatting.GRAY));
        }
        // Items without a weapon assembly scene get nothing more.
        if (!SUBJECTS.contains(id)) return;
        event.getToolTip().add(Component.translatable("tooltip.catr.ponder_recipe",
            PonderKeybinds.PONDER.message()).withStyle(ChatFormatting.GRAY));
        // These two parts are the ids that CatrPonderPlugin also registers the double barrel
        // scenes under, so they get an extra note.
        if (id.equals(WeaponSpec.id("catr:barrel_shotgun"))
            || id.equals(WeaponSpec.id("catr:butt_weapon"))) {
            event.getToolTip().add(Component.translatable("tooltip.catr.ponder_double_barrel")
                .withStyle(ChatFormatting.DARK_GRAY));
        }
    }
}
