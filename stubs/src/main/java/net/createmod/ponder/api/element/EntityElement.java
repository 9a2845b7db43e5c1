// Stand-in for Ponder's EntityElement: an entity shown in a scene.
package net.createmod.ponder.api.element;

import net.minecraft.world.entity.Entity;

public record EntityElement(Entity entity) {}
