// Stand-in for Ponder's scene world: blocks, block entities (made of the asked class on demand), entities, kinetic speeds.
package net.createmod.ponder.foundation.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PonderLevel extends Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final Map<BlockPos, Float> kineticSpeeds = new HashMap<>();
    public final Map<BlockPos, Float> deployerOffsets = new HashMap<>();
    public final Set<BlockPos> shown = new HashSet<>();
    public final List<Entity> entities = new ArrayList<>();

    public PonderLevel() { super(true); }

    /**
     * An unset position gives null in this stub, where Minecraft's levels give an air block state.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }

    public void setBlock(BlockPos pos, BlockState state) {
        if (state == null) blocks.remove(pos); else blocks.put(pos, state);
        blockEntities.remove(pos);
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /** The block entity at pos if it is of type, else a new one of type standing there. */
    public <T extends BlockEntity> T blockEntity(BlockPos pos, Class<T> type) {
        BlockEntity entity = blockEntities.get(pos);
        if (!type.isInstance(entity)) {
            try {
                entity = type.getConstructor(BlockPos.class).newInstance(pos);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot place " + type.getName(), e);
            }
            entity.setLevel(this);
            blockEntities.put(pos, entity);
        }
        return type.cast(entity);
    }
}
