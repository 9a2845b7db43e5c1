// Stand-in for NeoForge's GeometryLoaderManager: registered geometry loaders by id.
package net.neoforged.neoforge.client.model.geometry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class GeometryLoaderManager {
    private static final Map<ResourceLocation, IGeometryLoader<?>> LOADERS = new HashMap<>();

    private GeometryLoaderManager() {}

    public static IGeometryLoader<?> get(ResourceLocation id) { return LOADERS.get(id); }

    public static void register(ResourceLocation id, IGeometryLoader<?> loader) {
        if (LOADERS.containsKey(id)) throw new IllegalStateException("Geometry loader already registered: " + id);
        LOADERS.put(id, loader);
    }
}
