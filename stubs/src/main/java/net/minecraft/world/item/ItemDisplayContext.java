// Stand-in for Minecraft's ItemDisplayContext: only what the catr mod uses.
package net.minecraft.world.item;

public enum ItemDisplayContext { NONE, FIXED, GUI, GROUND }
