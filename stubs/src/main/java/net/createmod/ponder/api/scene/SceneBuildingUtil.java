// Stand-in for Ponder's SceneBuildingUtil: selections and vectors.
package net.createmod.ponder.api.scene;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
    private final SelectionUtil select = new SelectionUtil();
    private final VectorUtil vector = new VectorUtil();

    public SelectionUtil select() { return select; }
    public VectorUtil vector() { return vector; }

    public static class SelectionUtil {
        public Selection position(BlockPos pos) { return new Selection(Set.of(pos)); }

        public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) {
            Set<BlockPos> positions = new LinkedHashSet<>();
            for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
                for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
                    for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) positions.add(new BlockPos(x, y, z));
            return new Selection(positions);
        }
    }

    public static class VectorUtil {
        public Vec3 topOf(BlockPos pos) { return new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5); }
    }
}
