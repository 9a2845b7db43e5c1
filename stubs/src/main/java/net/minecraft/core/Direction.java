// Stand-in for Minecraft's Direction: only what the catr mod uses.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
