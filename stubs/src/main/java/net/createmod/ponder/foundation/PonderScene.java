// Stand-in for Ponder's PonderScene: what a storyboard built (title, texts, timing) and its scene world.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.List;

import net.createmod.ponder.foundation.level.PonderLevel;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;

public class PonderScene {
    private final String namespace;
    private ResourceLocation id;
    String defaultTitle;
    public final List<String> texts = new ArrayList<>();
    public final PonderLevel world = new PonderLevel();
    public int ticks;
    public int keyframes;
    public boolean finished;

    PonderScene(String namespace) { this.namespace = namespace; }

    void setId(String key) { this.id = ResourceLocation.fromNamespaceAndPath(namespace, key); }

    public ResourceLocation getId() { return id; }

    public String getNamespace() { return namespace; }

    /** The header from the lang files, else its key, as Ponder shows it. */
    public String getTitle() {
        return Language.getInstance().getOrDefault(id.getNamespace() + ".ponder." + id.getPath() + ".header");
    }

    public String getDefaultTitle() { return defaultTitle; }
}
