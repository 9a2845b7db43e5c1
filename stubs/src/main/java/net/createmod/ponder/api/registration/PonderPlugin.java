// Stand-in for Ponder's PonderPlugin: only what the catr mod implements.
package net.createmod.ponder.api.registration;

import net.minecraft.resources.ResourceLocation;

public interface PonderPlugin {
    String getModId();

    default void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {}

    default void registerSharedText(SharedTextRegistrationHelper helper) {}
}
