// Stand-in for Minecraft's RecipeManager: recipes by id; apply takes the raw JSON map when recipes load.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

public class RecipeManager {
    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();
    private Map<ResourceLocation, JsonElement> loaded = Map.of();

    /** Reload entry point: keeps the JSON map it is handed (recipe codecs are not stood in for). */
    protected void apply(Map<ResourceLocation, JsonElement> recipes, ResourceManager resourceManager, ProfilerFiller profiler) {
        loaded = Map.copyOf(recipes);
    }

    /** What the game does on a data reload: hands the JSON map to apply. */
    public void reload(Map<ResourceLocation, JsonElement> recipes) {
        apply(recipes, null, ProfilerFiller.EMPTY);
    }

    public Map<ResourceLocation, JsonElement> loadedJson() { return loaded; }

    public void add(RecipeHolder<?> holder) { byName.put(holder.id(), holder); }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return Optional.ofNullable(byName.get(id)); }

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return byName.values().stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }
}
