// Stand-in for Minecraft's RandomSource: a seeded java.util.Random.
package net.minecraft.util;

public final class RandomSource {
    private final java.util.Random random;

    private RandomSource(long seed) { this.random = new java.util.Random(seed); }

    public static RandomSource create(long seed) { return new RandomSource(seed); }
}
