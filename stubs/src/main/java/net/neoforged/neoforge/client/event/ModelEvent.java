// Stand-in for NeoForge's ModelEvent: geometry loader registration and the end of model baking.
package net.neoforged.neoforge.client.event;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.model.geometry.GeometryLoaderManager;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;

public abstract class ModelEvent extends Event implements IModBusEvent {
    public static class RegisterGeometryLoaders extends ModelEvent {
        public void register(ResourceLocation id, IGeometryLoader<?> loader) { GeometryLoaderManager.register(id, loader); }
    }

    /**
     * Carries no model manager or models, unlike NeoForge's BakingCompleted.
     */
    public static class BakingCompleted extends ModelEvent {}
}
