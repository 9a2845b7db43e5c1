// Stand-in for Minecraft's Entity: a position in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private Level level;
    private double x, y, z;
    private boolean removed;
    private boolean noGravity;

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

    public double distanceToSqr(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Does nothing here: no movement, gravity or physics, unlike the game's entity tick.
     */
    public void tick() {}
}
