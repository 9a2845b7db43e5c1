// Stand-in for Minecraft's Item (with NeoForge's item extension hooks): only what the catr mod uses.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxDamage;

    /**
     * Only durability is kept, and the stacksTo size is dropped, unlike the game.
     */
    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    @Override public Item asItem() { return this; }
    public int getDefaultMaxDamage() { return maxDamage; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        // Slashes in the path stay here, while the game turns each into a dot, so tools/knife
        // gives item.ns.tools.knife there.
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    /** NeoForge hook, called each tick of a dropped item; true skips the entity's own update. */
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;

        public Properties stacksTo(int size) { this.maxStackSize = size; return this; }
        public Properties durability(int damage) { this.maxDamage = damage; this.maxStackSize = 1; return this; }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = () -> null;

        Level level();

        static TooltipContext of(Level level) { return () -> level; }
    }
}
