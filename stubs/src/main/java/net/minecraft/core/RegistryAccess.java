// Stand-in for Minecraft's RegistryAccess: only what the catr mod uses.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
