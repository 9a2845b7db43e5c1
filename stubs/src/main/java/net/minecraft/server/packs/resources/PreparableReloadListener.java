// Stand-in for Minecraft's PreparableReloadListener: marks what takes part in a resource reload.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {}
