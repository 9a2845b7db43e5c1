/*
 * Registers the mod's items during item registration and records each one in ITEMS by path, for
 * later lookup by the colour handler and the creative tab. It adds five hot sheet stages (0–4) and
 * two hot rod stages (0–1), with the stage number passed as the strike count. Three component
 * items are registered only when the createaddition mod is absent. The creative handler adds the
 * long rod and, under the same condition, those components to the components_weapon_tab.
 */
package com.elralio.catr.heat;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "catr", bus = EventBusSubscriber.Bus.MOD)
public final class HeatItems {
    /**
     * Filled only inside the registration callback and read afterwards. LinkedHashMap keeps
     * registration order for any code that iterates it.
     */
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    public static boolean additions() {
        return ModList.get().isLoaded("createaddition");
    }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {
            add(helper, "long_rod", new Item(new Item.Properties()));
            for (int i = 0; i < 5; i++) {
                // Stage 0 is named "hot_iron_sheet" and stage 3 is "hot_iron_sheet_3", and each
                // stage is given that number as its strike count.
                add(helper, "hot_iron_sheet" + (i == 0 ? "" : "_" + i), new HotWorkpiece(false, i));
            }
            for (int i = 0; i < 2; i++) {
                add(helper, "hot_iron_rod" + (i == 0 ? "" : "_" + i), new HotWorkpiece(true, i));
            }
            // creative repeats the same additions() check, so it only asks ITEMS for entries that
            // were actually registered.
            if (!additions()) {
                add(helper, "copper_coil", new Item(new Item.Properties()));
                add(helper, "motor_rotor", new Item(new Item.Properties()));
                add(helper, "electric_motor", new Item(new Item.Properties()));
            }
        });
    }

    private static void add(RegisterEvent.RegisterHelper<Item> helper, String path, Item item) {
        helper.register(ResourceLocation.fromNamespaceAndPath("catr", path), item);
        ITEMS.put(path, item);
    }

    @SubscribeEvent
    public static void creative(BuildCreativeModeTabContentsEvent event) {
        // Every other tab is ignored. The hot workpieces are never added to any tab here.
        if (!event.getTabKey().location().equals(ResourceLocation.fromNamespaceAndPath("catr", "components_weapon_tab"))) {
            return;
        }

        event.accept(ITEMS.get("long_rod"));
        if (!additions()) {
            for (String id : new String[] { "copper_coil", "motor_rotor", "electric_motor" }) {
                event.accept(ITEMS.get(id));
            }
        }
    }
}
