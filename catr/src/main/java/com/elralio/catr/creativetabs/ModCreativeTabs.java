/*
 * Declares the mod's two creative tabs on a deferred register under the catr namespace, and Catr
 * attaches TABS to the mod bus. Each tab takes its title from a translation key. Its icon is
 * looked up by name in ModItemsExtra only when the icon supplier runs, so that item must be
 * registered by the time the tab is first drawn.
 */
package com.elralio.catr.creativetabs;

import com.elralio.catr.items.ModItemsExtra;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The two tabs are filled by the BuildCreativeModeTabContentsEvent handlers, not here.
 */
public final class ModCreativeTabs {
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "catr");

	/**
	 * The corpus tab's icon is the corpus item of the first ModItemsExtra.GUNS entry. The
	 * components tab below uses the first PARTS entry.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CORPUS_TAB = TABS.register("corpus_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("itemGroup.catr.corpus_tab"))
					.icon(() -> new ItemStack(ModItemsExtra.ITEMS.get("corpus_" + ModItemsExtra.GUNS[0]))).build());
	// HeatItems checks this id.
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> COMPONENTS_WEAPON_TAB = TABS.register("components_weapon_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("itemGroup.catr.components_weapon_tab"))
					.icon(() -> new ItemStack(ModItemsExtra.ITEMS.get(ModItemsExtra.PARTS[0]))).build());

	/**
	 * Private constructor, since the class only holds static registry fields.
	 */
	private ModCreativeTabs() {}
}
