// Stand-in for Minecraft's BlockEntity: a position in a level, saved to and loaded from a tag.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class BlockEntity {
    protected Level level;
    protected BlockPos worldPosition;
    protected boolean remove;
    private int changes;

    public BlockEntity(BlockPos pos) { this.worldPosition = pos; }

    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public BlockPos getBlockPos() { return worldPosition; }
    public boolean isRemoved() { return remove; }
    /**
     * Only counts calls for getChanges; Minecraft's setChanged marks the chunk as needing a save
     * and updates neighbours.
     */
    public void setChanged() { changes++; }
    public int getChanges() { return changes; }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}

    public CompoundTag saveCustomOnly(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }

    public void loadCustomOnly(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
}
