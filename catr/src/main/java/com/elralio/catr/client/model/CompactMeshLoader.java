/*
 * Serves the catr:compact_mesh geometry loader. read turns the model JSON's mesh path and OBJ
 * flags into ObjModel.ModelSettings, takes the OBJ text for that path from the shared geometry.bin
 * bundle, parses it with the OBJ parser and caches the result by settings. The bundle is decoded
 * on the first request and kept until clear. clear runs on loader registration, on each resource
 * reload and after baking completes, so decoded data and parsed models live only while models
 * load. read and clear synchronize on the single instance.
 */
package com.elralio.catr.client.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.client.model.obj.ObjModel;
import net.neoforged.neoforge.client.model.obj.ObjTokenizer;

@EventBusSubscriber(modid = "catr", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class CompactMeshLoader implements IGeometryLoader<ObjModel>, ResourceManagerReloadListener {
    /**
     * A single instance shared by every event handler, so loader registration, reloads and baking
     * all clear the same state.
     */
    private static final CompactMeshLoader INSTANCE = new CompactMeshLoader();
    private static final ResourceLocation DATA = ResourceLocation.parse(
            "catr:models/item/surface_fix/geometry.bin");
    /**
     * Null until the first data() call and again after every clear.
     */
    private CompactMeshData bundle;
    private final Map<ObjModel.ModelSettings, ObjModel> cache = new HashMap<>();

    @SubscribeEvent
    public static void register(ModelEvent.RegisterGeometryLoaders event) {
        // Clears before registering, so nothing decoded during an earlier load is reused.
        INSTANCE.clear();
        event.register(ResourceLocation.parse("catr:compact_mesh"), INSTANCE);
    }

    @SubscribeEvent
    public static void reloadListeners(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener(INSTANCE);
    }

    // Drop all parsed meshes once model baking has finished.
    @SubscribeEvent
    public static void completed(ModelEvent.BakingCompleted event) {
        INSTANCE.clear();
    }

    private synchronized void clear() {
        cache.clear();
        bundle = null;
    }

    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
        clear();
    }

    /**
     * Not synchronized itself; it relies on read holding the lock. A missing resource becomes
     * IOException, and the stream is closed once decoding finishes.
     */
    private CompactMeshData data() throws IOException {
        if (bundle == null) {
            try (InputStream input = Minecraft.getInstance().getResourceManager().getResource(DATA)
                    .orElseThrow(() -> new IOException("Missing CATR compact mesh data"))
                    .open()) {
                bundle = CompactMeshData.read(input);
            }
        }
        return bundle;
    }

    /**
     * Uses the fallback only when the key is absent; a value that is not a boolean makes
     * getAsBoolean throw, and read reports that as JsonParseException.
     */
    private static boolean flag(JsonObject object, String name, boolean fallback) {
        return object.has(name) ? object.get(name).getAsBoolean() : fallback;
    }

    @Override
    public synchronized ObjModel read(JsonObject json, JsonDeserializationContext deserializer)
            throws JsonParseException {
        try {
            ResourceLocation model = ResourceLocation.parse(json.get("model").getAsString());
            // An absent or JSON-null mtl_override gives no override.
            String materialOverride = json.has("mtl_override") && !json.get("mtl_override").isJsonNull()
                    ? json.get("mtl_override").getAsString() : null;
            // Defaults: automatic culling, quad shading and emissive ambient are on, and V
            // flipping is off.
            ObjModel.ModelSettings settings = new ObjModel.ModelSettings(model,
                    flag(json, "automatic_culling", true),
                    flag(json, "shade_quads", true),
                    flag(json, "flip_v", false),
                    flag(json, "emissive_ambient", true),
                    materialOverride);

            ObjModel cached = cache.get(settings);
            if (cached != null) return cached;
            // The bundle keys meshes by asset path; for example, catr:models/item/x.obj looks up
            // "assets/catr/models/item/x.obj".
            String name = "assets/" + model.getNamespace() + "/" + model.getPath();
            byte[] source = data().obj(name).getBytes(StandardCharsets.UTF_8);
            try (ObjTokenizer tokenizer = new ObjTokenizer(new ByteArrayInputStream(source))) {
                ObjModel parsed = ObjModel.parse(tokenizer, settings);
                cache.put(settings, parsed);
                return parsed;
            }
        } catch (IOException | RuntimeException exception) {
            throw new JsonParseException("Cannot load lossless CATR compact model: " + json, exception);
        }
    }
}
