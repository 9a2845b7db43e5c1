// Stand-in for NeoForge's IGeometryLoader: only what the catr mod uses.
package net.neoforged.neoforge.client.model.geometry;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public interface IGeometryLoader<T> {
    T read(JsonObject json, JsonDeserializationContext context) throws JsonParseException;
}
