/*
 * Registers the iron drill bit, a plain item that stacks to one, on an item deferred register for
 * the catr namespace. Its supplier runs only after Catr attaches ITEMS to the mod bus.
 */
package com.elralio.catr.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "catr");

	public static final DeferredHolder<Item, Item> IRON_DRILL_BIT = ITEMS.register("iron_drill_bit",
			() -> new Item(new Item.Properties().stacksTo(1)));

	private ModItems() {}
}
