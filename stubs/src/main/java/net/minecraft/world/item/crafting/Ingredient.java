// Stand-in for Minecraft's Ingredient: a list of accepted stacks.
package net.minecraft.world.item.crafting;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
    public static Ingredient of(ItemStack... stacks) { return new Ingredient(stacks.clone()); }

    public ItemStack[] getItems() { return items.clone(); }
    /**
     * A null stack throws here, where Minecraft's Ingredient returns false.
     */
    public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(item -> item.getItem() == stack.getItem()); }
}
