// Stand-in for Catnip's Pointing: only what the catr mod uses.
package net.createmod.catnip.math;

public enum Pointing { UP, DOWN, LEFT, RIGHT }
