// Stand-in for Minecraft's client resource manager: resource packs under gameDirectory/resourcepacks, then the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class ReloadableResourceManager implements ResourceManager {
    private final Minecraft minecraft;
    private final List<PreparableReloadListener> listeners = new ArrayList<>();

    public ReloadableResourceManager(Minecraft minecraft) { this.minecraft = minecraft; }

    public void registerReloadListener(PreparableReloadListener listener) { listeners.add(listener); }

    /** A resource reload: every listener is told, in registration order. */
    public void reload() {
        // Runs synchronously and skips other kinds of listener, where the game reloads every
        // listener in staged, asynchronous steps.
        for (PreparableReloadListener listener : listeners) {
            if (listener instanceof ResourceManagerReloadListener simple) simple.onResourceManagerReload(this);
        }
    }

    @Override
    public Optional<Resource> getResource(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        Path packs = minecraft.gameDirectory.toPath().resolve("resourcepacks");
        if (Files.isDirectory(packs)) {
            try (Stream<Path> list = Files.list(packs)) {
                // Every folder here counts and the first by name wins, where the game uses only
                // enabled packs, in their order.
                for (Path pack : list.sorted().toList()) {
                    Path file = pack.resolve(path);
                    if (Files.isRegularFile(file)) return Optional.of(() -> Files.newInputStream(file));
                }
            } catch (IOException e) {
                return Optional.empty();
            }
        }
        URL url = ReloadableResourceManager.class.getClassLoader().getResource(path);
        return url == null ? Optional.empty() : Optional.of(url::openStream);
    }
}
