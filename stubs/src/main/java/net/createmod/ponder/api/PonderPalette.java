// Stand-in for Ponder's PonderPalette: only what the catr mod uses.
package net.createmod.ponder.api;

public enum PonderPalette { WHITE, GREEN, RED }
