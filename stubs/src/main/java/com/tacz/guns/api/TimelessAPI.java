// Stand-in for TaCZ's TimelessAPI: gun displays are TaCZ's own data, kept in a map that a caller fills.
package com.tacz.guns.api;

import com.tacz.guns.client.resource.GunDisplayInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public final class TimelessAPI {
    private static final Map<ResourceLocation, GunDisplayInstance> DISPLAYS = new HashMap<>();

    private TimelessAPI() {}

    public static void putGunDisplay(ResourceLocation gunId, GunDisplayInstance display) { DISPLAYS.put(gunId, display); }

    /** The display of the gun named by the stack's GunId. */
    public static Optional<GunDisplayInstance> getGunDisplay(ItemStack stack) {
        String gunId = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("GunId");
        return gunId.isEmpty() ? Optional.empty() : getGunDisplay(null, ResourceLocation.parse(gunId));
    }

    public static Optional<GunDisplayInstance> getGunDisplay(ResourceLocation displayId, ResourceLocation gunId) {
        return Optional.ofNullable(DISPLAYS.get(gunId));
    }
}
