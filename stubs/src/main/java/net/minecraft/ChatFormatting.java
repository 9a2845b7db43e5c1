// Stand-in for Minecraft's ChatFormatting: only what the catr mod uses.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_GRAY, RED, GOLD, WHITE }
