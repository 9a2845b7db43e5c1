// Stand-in for NeoForge's BlockGeometryBakingContext: a model's textures and its gui3d flag.
package net.neoforged.neoforge.client.model.geometry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;

public class BlockGeometryBakingContext {
    private static final ResourceLocation BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    private static final ResourceLocation MISSING = ResourceLocation.withDefaultNamespace("missingno");
    private final Map<String, ResourceLocation> textures = new HashMap<>();
    private boolean gui3d = true;

    public void setTexture(String name, ResourceLocation texture) { textures.put(name, texture); }
    public void setGui3d(boolean gui3d) { this.gui3d = gui3d; }

    /**
     * Looks the name up directly, while NeoForge follows #-references between texture names.
     */
    public Material getMaterial(String name) { return new Material(BLOCKS, textures.getOrDefault(name, MISSING)); }

    public boolean isGui3d() { return gui3d; }
}
