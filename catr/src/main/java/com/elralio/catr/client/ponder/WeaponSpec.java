/*
 * Turns a weapon's assembly description into a Resolved view: start item, transitional item,
 * result, ordered parts and repeat count. When no client level exists, resolve builds one from the
 * first matching Variant, with a gun stack carrying custom data and a loop count of 1. Otherwise
 * it reads each variant's catr recipe from the recipe manager. The first recipe that is a
 * sequenced assembly decides the result: every step must be a deploy, or resolve returns null.
 */
package com.elralio.catr.client.ponder;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.fml.ModList;

final class WeaponSpec {
    /**
     * A simulated value of 0 fits either way; a positive value needs the "simulated" mod loaded
     * and a negative one needs it absent. parts are item ids in deploy order.
     */
    record Variant(String recipe, int simulated, String gun, int ammo, String fireMode, String... parts) {}

    final String key;
    final String subject;
    final String transitional;
    final Variant[] variants;

    WeaponSpec(String key, String subject, String transitional, Variant... variants) {
        this.key = key;
        this.subject = subject;
        this.transitional = transitional;
        this.variants = variants;
    }

    static ResourceLocation id(String string) { return ResourceLocation.parse(string); }

    static ItemStack stack(String item) { return new ItemStack(BuiltInRegistries.ITEM.get(id(item))); }

    /**
     * Yields EMPTY for an ingredient with no items, so callers can test isEmpty; otherwise a
     * one-count copy of the first listed stack.
     */
    static ItemStack first(Ingredient ingredient) {
        ItemStack[] stacks = ingredient.getItems();
        return stacks.length == 0 ? ItemStack.EMPTY : stacks[0].copyWithCount(1);
    }

    Resolved resolve() {
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) {
            boolean simulated = ModList.get().isLoaded("simulated");
            for (Variant variant : variants) {
                // Relational binds tighter than equality, so this reads (simulated > 0) == loaded;
                // for example -1 with the mod absent gives false == false and matches.
                if (variant.simulated() == 0 || variant.simulated() > 0 == simulated) {
                    CompoundTag gun = new CompoundTag();
                    gun.putString("GunId", variant.gun());
                    gun.putInt("GunCurrentAmmoCount", variant.ammo());
                    gun.putString("GunFireMode", variant.fireMode());
                    gun.putBoolean("HasBulletInBarrel", false);
                    ItemStack weapon = stack("tacz:modern_kinetic_gun");
                    weapon.set(DataComponents.CUSTOM_DATA, CustomData.of(gun));
                    List<ItemStack> parts = new ArrayList<>();
                    for (String part : variant.parts()) parts.add(stack(part));
                    // No recipe supplies a repeat count here, so loops is fixed at 1.
                    return new Resolved(id("catr:" + variant.recipe()), stack(subject), stack(transitional), weapon, List.copyOf(parts), 1);
                }
            }
            return null;
        }
        for (Variant variant : variants) {
            RecipeHolder<?> holder = level.getRecipeManager().byKey(id("catr:" + variant.recipe())).orElse(null);
            // A missing or non-sequenced recipe moves on to the next variant, but a bad step below
            // ends the whole search with null.
            if (holder == null || !(holder.value() instanceof SequencedAssemblyRecipe sequence)) continue;

            List<ItemStack> parts = new ArrayList<>();
            for (SequencedRecipe<?> step : sequence.getSequence()) {
                ProcessingRecipe<?, ?> processing = step.getRecipe();
                // Each step must be create:deploying with exactly two ingredients; the one at
                // index 1 is taken as the part.
                if (!id("create:deploying").equals(BuiltInRegistries.RECIPE_TYPE.getKey(processing.getType())) || processing.getIngredients().size() != 2)
                    return null;
                ItemStack part = first(processing.getIngredients().get(1));
                if (part.isEmpty()) return null;
                parts.add(part);
            }
            // A zero-step sequence or a loop count below 1 gives no usable panel.
            if (parts.isEmpty() || sequence.getLoops() < 1) return null;

            ItemStack start = first(sequence.getIngredient());
            ItemStack result = sequence.getResultItem(level.registryAccess()).copy();
            ItemStack transitional = sequence.getTransitionalItem().copyWithCount(1);
            if (start.isEmpty() || result.isEmpty() || transitional.isEmpty()) return null;
            return new Resolved(holder.id(), start, transitional, result, List.copyOf(parts), sequence.getLoops());
        }
        return null;
    }

    /**
     * PonderIngredients.weapon shows start, then parts, with loops above 1 labelling the repeat.
     */
    record Resolved(ResourceLocation id, ItemStack start, ItemStack transitional, ItemStack result, List<ItemStack> parts, int loops) {}
}
