// Stand-in for Minecraft's TooltipFlag: only what the catr mod uses.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();
}
