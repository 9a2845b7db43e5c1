// Stand-in for Minecraft's BlockStateProperties: only what the catr mod uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
    public static final Property<Direction> FACING = new Property<>("facing");
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing");
    public static final Property<Boolean> LIT = new Property<>("lit");

    private BlockStateProperties() {}
}
