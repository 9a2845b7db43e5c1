/*
 * Registers 26 plain items with default properties: corpus_ and incoplete_ forms of each of the
 * seven guns, and plain and incoplete_ forms of each of the six parts. Each item is also recorded
 * in ITEMS under its path name. onRegister has to fill ITEMS before onCreativeTab reads it. The
 * tab handler puts the corpus_ items in one tab and the plain parts in another, so this class adds
 * no incoplete_ item to any tab.
 */
package com.elralio.catr.items;

import com.elralio.catr.creativetabs.ModCreativeTabs;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
Blank items for corpus_* and incoplete_* variants, registered as plain Items.
*/
@EventBusSubscriber(modid = "catr", bus = EventBusSubscriber.Bus.MOD)
public final class ModItemsExtra {
	// Оружие, для которого регистрируются корпуса и заготовки
	public static final String[] GUNS = {"ump45", "lonetrail", "taurus500", "ai_awp", "m107", "m95", "minigun"};
	// Детали оружия и их заготовки
	public static final String[] PARTS = {"precision_barrel", "heavy_barrel", "muzzle_brake", "heavy_store_weapon", "reinforced_drum_revolver", "rotary_barrel_block"};
	
	/**
	 * Insertion order keeps tab contents in array order; keys are paths without the namespace.
	 */
	public static final Map<String, Item> ITEMS = new LinkedHashMap<>();

	private ModItemsExtra() {}

	@SubscribeEvent
	public static void onRegister(RegisterEvent event) {

		event.register(Registries.ITEM, reg -> {
			// Все виды пушек
			for (String g : GUNS) {
				reg(reg, "corpus_" + g);
				reg(reg, "incoplete_" + g);
			}
			// Все виды частей оружия
			for (String p : PARTS) {
				reg(reg, p);
				reg(reg, "incoplete_" + p);
			}
		});
	}

	private static void reg(RegisterEvent.RegisterHelper<Item> reg, String name) {
		Item item = new Item(new Item.Properties());
		reg.register(ResourceLocation.fromNamespaceAndPath("catr", name), item);
		ITEMS.put(name, item);
	}



	@SubscribeEvent
	public static void onCreativeTab(BuildCreativeModeTabContentsEvent event) {
		if (event.getTab() == ModCreativeTabs.CORPUS_TAB.get()) {
			for (String g : GUNS) {
				accept(event, "corpus_" + g);
				}
			}
		 else if (event.getTab() == ModCreativeTabs.COMPONENTS_WEAPON_TAB.get()) {
			for (String p : PARTS)
				accept(event, p);
		}
	}

	private static void accept(BuildCreativeModeTabContentsEvent event, String name) {
		// Names not found in ITEMS are skipped instead of passing null to the event.
		Item item = ITEMS.get(name);
		if (item != null)
			event.accept(item);
	}


}
