/*
 * Exposes setters for Slot's final x and y fields, made writable with @Mutable, so a screen can
 * move an existing slot after it is created.
 */
package catr.mixin;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Slot.class)
public interface StonecutterSlotPositionAccessor {
    @Accessor("x")
    @Mutable
    void catr$setX(int value);

    @Accessor("y")
    @Mutable
    void catr$setY(int value);
}
