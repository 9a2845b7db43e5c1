// Stand-in for Minecraft's ClientChunkCache: loaded chunks by chunk coordinates.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.status.ChunkStatus;

public class ClientChunkCache {
    private final Map<Long, LevelChunk> chunks = new HashMap<>();

    private static long key(int x, int z) { return (long) x << 32 | (z & 0xFFFFFFFFL); }

    public LevelChunk getChunk(int x, int z, ChunkStatus status, boolean load) {
        LevelChunk chunk = chunks.get(key(x, z));
        // Load makes and stores a new chunk; the game gives a shared empty one.
        if (chunk == null && load) chunks.put(key(x, z), chunk = new LevelChunk());
        return chunk;
    }

    LevelChunk chunkAt(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4, ChunkStatus.FULL, true); }
}
