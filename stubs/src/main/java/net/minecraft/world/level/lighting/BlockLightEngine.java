// Stand-in for Minecraft's BlockLightEngine: a checked block takes its emission as its light (no spreading).
package net.minecraft.world.level.lighting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockLightEngine implements LayerLightEventListener {
    private final Map<Long, Integer> light = new HashMap<>();

    @Override
    public void checkBlock(BlockPos pos) {
        // The null state makes every check clear the light, where Minecraft reads the block and
        // spreads light.
        int level = getEmission(pos.asLong(), null);
        if (level == 0) light.remove(pos.asLong()); else light.put(pos.asLong(), level);
    }

    private int getEmission(long packedPos, BlockState state) {
        return state == null ? 0 : state.getLightEmission();
    }

    @Override
    public int getLightValue(BlockPos pos) { return light.getOrDefault(pos.asLong(), 0); }
}
