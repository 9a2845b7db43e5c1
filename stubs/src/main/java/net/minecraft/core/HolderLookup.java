// Stand-in for Minecraft's HolderLookup: only the Provider the catr mod passes around.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
