// Stand-in for Minecraft's DataComponents: only what the catr mod uses.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("minecraft:custom_data");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("minecraft:damage");

    private DataComponents() {}
}
