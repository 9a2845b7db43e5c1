// Stand-in for Ponder's PonderIndex: added plugins, their storyboards per item id and their shared texts.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.resources.ResourceLocation;

public final class PonderIndex {
    private record Entry(String namespace, String schematic, PonderStoryBoard storyBoard) {}

    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final Map<ResourceLocation, List<Entry>> STORYBOARDS = new LinkedHashMap<>();
    private static final Map<String, String> SHARED = new HashMap<>();
    private static int registered;

    private PonderIndex() {}

    public static void addPlugin(PonderPlugin plugin) { PLUGINS.add(plugin); }

    public static List<PonderPlugin> getPlugins() { return List.copyOf(PLUGINS); }

    /** What Ponder does once the client is set up: each plugin added since registers its scenes and texts. */
    public static void registerAll() {
        for (PonderPlugin plugin : PLUGINS.subList(registered, PLUGINS.size())) {
            String namespace = plugin.getModId();
            plugin.registerScenes((item, schematic, storyBoard) ->
                    STORYBOARDS.computeIfAbsent(item, ignored -> new ArrayList<>()).add(new Entry(namespace, schematic, storyBoard)));
            plugin.registerSharedText((key, en) -> SHARED.put(namespace + ":" + key, en));
        }
        registered = PLUGINS.size();
    }

    public static Map<ResourceLocation, Integer> storyBoardCounts() {
        Map<ResourceLocation, Integer> counts = new LinkedHashMap<>();
        STORYBOARDS.forEach((item, list) -> counts.put(item, list.size()));
        return counts;
    }

    /** Builds the scenes of an item from its stored storyboards, as opening its ponder screen does. */
    public static List<PonderScene> getScenes(ResourceLocation item) {
        List<PonderScene> scenes = new ArrayList<>();
        for (Entry entry : STORYBOARDS.getOrDefault(item, List.of())) {
            PonderScene scene = new PonderScene(entry.namespace());
            entry.storyBoard().program(new PonderSceneBuilder(scene), new SceneBuildingUtil());
            scenes.add(scene);
        }
        return scenes;
    }

    static String sharedText(String namespace, String key) { return SHARED.get(namespace + ":" + key); }
}
