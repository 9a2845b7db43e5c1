// Stand-in for Minecraft's MultiBufferSource: the renderers here record, so it carries nothing.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
