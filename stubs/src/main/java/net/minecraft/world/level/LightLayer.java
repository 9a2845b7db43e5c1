// Stand-in for Minecraft's LightLayer: only what the catr mod uses.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
