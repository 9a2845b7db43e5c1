package com.elralio.catr;

import com.elralio.catr.creativetabs.ModCreativeTabs;
import com.elralio.catr.items.ModItems;
import com.elralio.catr.items.ModItemsGen;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point. The loader hands in the mod bus, and the deferred registers listen on it.
 */
@Mod("catr")
public final class Catr {
    public Catr(IEventBus modBus) {
        ModItems.ITEMS.register(modBus);
        ModItemsGen.ITEMS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
    }
}
