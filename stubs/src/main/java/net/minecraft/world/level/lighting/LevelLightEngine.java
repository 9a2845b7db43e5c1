// Stand-in for Minecraft's LevelLightEngine: hands block checks to the block layer.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;

public class LevelLightEngine {
    private final BlockLightEngine blockEngine = new BlockLightEngine();

    public LayerLightEventListener getLayerListener(LightLayer layer) { return layer == LightLayer.BLOCK ? blockEngine : null; }

    public void checkBlock(BlockPos pos) { blockEngine.checkBlock(pos); }
}
