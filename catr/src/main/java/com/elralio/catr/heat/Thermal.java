/*
 * Tracks a workpiece's heat as an absolute game-time deadline stored in the stack's custom data
 * under KEY. The heat fraction is the ticks remaining divided by COOLING_TICKS, clamped to the
 * range 0 to 1. furnace stamps a hot stack that has no deadline yet. carry either hands the
 * input's deadline on to crafted results or replaces an expired input with its cold item. On the
 * server, cool swaps a hot stack that is expired or unstamped for its cold item.
 */
package com.elralio.catr.heat;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public final class Thermal {
    public static final long COOLING_TICKS = 6000L;
    public static final String KEY = "catr_heat_until";

    public static long clock(Level level) {
        // On a server this uses overworld time, so a deadline means the same in every dimension.
        // Without a server it falls back to the level's own game time.
        return level.getServer() != null ? level.getServer().overworld().getGameTime() : level.getGameTime();
    }

    public static boolean hot(ItemStack stack) {
        return stack.getItem() instanceof HotWorkpiece;
    }

    public static long deadline(ItemStack stack) {
        // A missing key reads as 0, so stamped is the way to tell "no deadline" apart from a
        // deadline of 0.
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getLong(KEY);
    }

    public static boolean stamped(ItemStack stack) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().contains(KEY);
    }

    public static void stamp(ItemStack stack, long deadline) {
        // Edits a copy of the tag and stores a new CustomData, so the deadline is added while the
        // stack's other custom data is kept.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        tag.putLong(KEY, deadline);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    public static float ratio(long deadline, long clock) {
        // The float cast avoids integer division. With deadline 12000 and clock 9000, the result
        // is 3000 / 6000 = 0.5. A time past the deadline clamps to 0, and anything over 6000 ticks
        // ahead clamps to 1.
        return Math.max(0.0F, Math.min(1.0F, (deadline - clock) / (float) COOLING_TICKS));
    }

    public static float fraction(ItemStack stack, Level level) {
        return level == null || !stamped(stack) ? 0.0F : ratio(deadline(stack), clock(level));
    }

    public static ItemStack cold(ItemStack stack) {
        // The stack's item must be a HotWorkpiece, or the cast throws. A rod becomes an iron rod
        // only when createaddition is loaded, and everything else becomes an iron sheet, with the
        // count kept.
        HotWorkpiece item = (HotWorkpiece) stack.getItem();
        String id = item.rod && HeatItems.additions() ? "createaddition:iron_rod" : "create:iron_sheet";
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), stack.getCount());
    }

    public static ItemStack cool(ItemStack stack, Level level) {
        // On the client, or with no level, the stack is returned unchanged, so conversion happens
        // only on the server.
        if (level == null || level.isClientSide || !hot(stack)) return stack;
        // An unstamped hot stack counts as cold, so a workpiece must go through furnace before a
        // server cooling check reaches it.
        return !stamped(stack) || clock(level) >= deadline(stack) ? cold(stack) : stack;
    }

    public static void furnace(ItemStack stack, Level level) {
        if (!level.isClientSide && hot(stack) && !stamped(stack)) {
            stamp(stack, clock(level) + COOLING_TICKS);
        }
    }

    /**
     * results must be mutable, because an expired or unstamped input clears it down to the single
     * cold item. A live input passes its own deadline to hot results, so crafting does not restart
     * the timer. Input that is not hot gives unstamped hot results a full COOLING_TICKS.
     */
    public static void carry(Level level, ItemStack input, List<ItemStack> results) {
        if (hot(input)) {
            if (!stamped(input) || clock(level) >= deadline(input)) {
                results.clear();
                results.add(cold(input));
            } else {
                for (ItemStack result : results) {
                    if (hot(result)) stamp(result, deadline(input));
                }
            }
            return;
        }
        for (ItemStack result : results) {
            if (hot(result) && !stamped(result)) stamp(result, clock(level) + COOLING_TICKS);
        }
    }

    /**
     * Delegates to VisualHeat.color with the fraction unchanged.
     */
    public static int color(float fraction) {
        return VisualHeat.color(fraction);
    }

}
