// Stand-in for Minecraft's LivingEntity: hands (empty here; a Player's come from its inventory) and eye height.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(Level level) { super(level); }

    public float getEyeHeight() { return 1.62F; }
    public ItemStack getMainHandItem() { return ItemStack.EMPTY; }
    public ItemStack getOffhandItem() { return ItemStack.EMPTY; }
}
