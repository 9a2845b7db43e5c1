// Stand-in for Minecraft's LivingEntity: hands and eye height.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final ItemStack mainHand = ItemStack.EMPTY;
    private final ItemStack offhand = ItemStack.EMPTY;

    public LivingEntity(Level level) { super(level); }

    public float getEyeHeight() { return 1.62F; }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offhand; }
}
