// Stand-in for Minecraft's Fluid: only its bucket.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;

public class Fluid {
    private final Item bucket;

    public Fluid(Item bucket) { this.bucket = bucket; }

    public Item getBucket() { return bucket; }
}
