/*
 * On the client, adds CatrPonderPlugin to Ponder's plugin index during mod client setup, which is
 * how its scenes and shared texts get registered.
 */
package com.elralio.catr.client.ponder;

import net.createmod.ponder.foundation.PonderIndex;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "catr", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class CatrPonderSetup {
    private CatrPonderSetup() {}

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        PonderIndex.addPlugin(new CatrPonderPlugin());
    }
}
