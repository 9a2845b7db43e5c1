// Stand-in for Minecraft's AbstractFurnaceBlockEntity: input, fuel and output slots; no smelting rules.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class AbstractFurnaceBlockEntity extends BlockEntity {
    private final SimpleContainer items = new SimpleContainer(3);

    public AbstractFurnaceBlockEntity(BlockPos pos) { super(pos); }

    public ItemStack getItem(int slot) { return items.getItem(slot); }
    public void setItem(int slot, ItemStack stack) { items.setItem(slot, stack); }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        // Only sets the level; Minecraft's serverTick burns fuel and cooks.
        furnace.setLevel(level);
    }
}
