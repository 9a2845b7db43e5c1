// Stand-in for Create's BeltHelper: a belt running east from its controller, one block per unit of offset.
package com.simibubi.create.content.kinetics.belt;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public final class BeltHelper {
    private BeltHelper() {}

    public static Vec3 getVectorForOffset(BeltBlockEntity controller, float offset) {
        BlockPos pos = controller.getBlockPos();
        return new Vec3(pos.getX() + offset, pos.getY() + 0.5, pos.getZ() + 0.5);
    }
}
