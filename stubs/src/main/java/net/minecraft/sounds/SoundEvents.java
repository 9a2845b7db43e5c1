// Stand-in for Minecraft's SoundEvents: only what the catr mod uses.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent UI_STONECUTTER_SELECT_RECIPE = new SoundEvent("ui.stonecutter.select_recipe");

    private SoundEvents() {}
}
