// Stand-in for Minecraft's NBT Tag: only what the catr mod uses.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
