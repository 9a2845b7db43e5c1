// Stand-in for Minecraft's Block: only its default state.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState = new BlockState(this, Map.of());

    public BlockState defaultBlockState() { return defaultState; }

    /**
     * Plain id here; Minecraft prints Block{id}.
     */
    @Override public String toString() { return String.valueOf(BuiltInRegistries.BLOCK.getKey(this)); }
}
