// Stand-in for Minecraft's LayerLightEventListener: only what the catr mod and its light mixin use.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;

public interface LayerLightEventListener {
    void checkBlock(BlockPos pos);

    int getLightValue(BlockPos pos);
}
