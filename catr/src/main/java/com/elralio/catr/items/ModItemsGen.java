/*
 * Holds a second item deferred register for the catr namespace. It registers the diamond drill bit
 * as a DiamondDrillBitItem with 250 uses and the steel drill bit as a plain item that stacks to
 * one. Neither supplier runs until Catr attaches ITEMS to the mod bus.
 */
package com.elralio.catr.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItemsGen {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "catr");

	// Damageable, so its tooltip shows the remaining uses.
	public static final DeferredHolder<Item, DiamondDrillBitItem> DIAMOND_DRILL_BIT = ITEMS.register("diamond_drill_bit",
			() -> new DiamondDrillBitItem(new Item.Properties().durability(250)));
	public static final DeferredHolder<Item, Item> STEEL_DRILL_BIT = ITEMS.register("steel_drill_bit",
			() -> new Item(new Item.Properties().stacksTo(1)));

	private ModItemsGen() {}
}
