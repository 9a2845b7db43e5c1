/*
 * Describes the recipe scene for one component: the scene key, the subject item id, the expected
 * recipe serializer id, and an ordered list of variants. resolve turns this into a Resolved view.
 * When a client level is loaded, it reads the first matching recipe from the live recipe manager.
 * Without a level, it builds the view from the first enabled variant's built-in Snapshot. Inputs
 * are shown as one representative stack plus up to five alternative names, and steps are limited
 * to deploying, pressing and filling.
 */
package com.elralio.catr.client.ponder;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.neoforged.neoforge.fluids.FluidStack;

final class ComponentSpec {
    record Input(ItemStack stack, String alternatives) {
        /**
         * When the input has alternatives, the joined names replace the single stack's name.
         */
        String label() {
            return alternatives.isEmpty() ? stack.getHoverName().getString() : alternatives;
        }
    }

    record Ref(String... examples) {
        /**
         * Ids that give an empty stack are dropped; if none remain, the result is the empty Input.
         */
        Input resolve() {
            List<ItemStack> out = new ArrayList<>();
            for (String example : examples) {
                ItemStack stack = WeaponSpec.stack(example);
                if (!stack.isEmpty()) out.add(stack);
            }
            return out.isEmpty()
                ? new Input(ItemStack.EMPTY, "")
                : input(out.toArray(ItemStack[]::new));
        }
    }

    record StepSpec(String type, Ref part, String fluid, int amount, boolean keep) {}
    record Step(String type, Input part, FluidStack fluid, boolean keep) {}
    record Resolved(ResourceLocation id, List<Input> inputs, ItemStack result,
                    ItemStack transitional, List<Step> steps, int loops,
                    int width, int height, String heat) {}

    final String key, subject, type;
    final Variant[] variants;

    ComponentSpec(String key, String subject, String type, Variant[] variants) {
        this.key = key; this.subject = subject; this.type = type; this.variants = variants;
    }

    /**
     * Returns the first value at count 1, with alternative names only when there are two or more
     * values. Names are de-duplicated and capped at five, and " / …" is appended when there were
     * more than five values. For example, seven distinct items A to G give "A / B / C / D / E /
     * …".
     */
    static Input input(ItemStack[] values) {
        if (values.length == 0) return new Input(ItemStack.EMPTY, "");
        String alternatives = values.length < 2 ? "" : String.join(" / ",
            Arrays.stream(values).map(stack -> stack.getHoverName().getString())
                .distinct().limit(5).toList()) + (values.length > 5 ? " / …" : "");
        return new Input(values[0].copyWithCount(1), alternatives);
    }

    static Input input(Ingredient ingredient) {
        return input(ingredient.getItems());
    }

    /**
     * Converts one sequence entry into a Step. A deploying recipe with exactly two ingredients
     * uses the second as the held part, and the keep flag comes only from an
     * ItemApplicationRecipe. Pressing needs no part. Filling with exactly one fluid ingredient
     * uses the first listed fluid at that ingredient's amount. Every other case returns null.
     */
    static Step liveStep(ProcessingRecipe<?, ?> recipe) {
        String kind = BuiltInRegistries.RECIPE_TYPE.getKey(recipe.getType()).toString();
        if (kind.equals("create:deploying") && recipe.getIngredients().size() == 2) {
            var part = input(recipe.getIngredients().get(1));
            return part.stack().isEmpty() ? null
                : new Step(kind, part, FluidStack.EMPTY,
                recipe instanceof ItemApplicationRecipe application && application.shouldKeepHeldItem());
        }
        if (kind.equals("create:pressing")) {
            return new Step(kind, new Input(ItemStack.EMPTY, ""), FluidStack.EMPTY, false);
        }
        if (kind.equals("create:filling") && recipe.getFluidIngredients().size() == 1) {
            var fluid = recipe.getFluidIngredients().getFirst();
            var values = fluid.getFluids();
            if (values.length == 0 || fluid.amount() < 1) return null;
            return new Step(kind, new Input(ItemStack.EMPTY, ""),
                values[0].copyWithAmount(fluid.amount()), false);
        }
        return null;
    }

    Resolved resolve() {
        // A null level means there is no recipe manager to query, so the method falls back to the
        // stored snapshots below.
        var level = Minecraft.getInstance().level;
        if (level != null) {
            // Variants are tried in order. One is skipped if its recipe id is absent, its
            // serializer differs from type, or its result is not the subject item.
            for (var variant : variants) {
                var holder = level.getRecipeManager().byKey(WeaponSpec.id(variant.id())).orElse(null);
                if (holder == null) continue;
                var recipe = holder.value();
                if (!type.equals(BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).toString())) continue;
                var result = recipe.getResultItem(level.registryAccess()).copy();
                if (result.isEmpty() || !subject.equals(BuiltInRegistries.ITEM.getKey(result.getItem()).toString())) continue;

                var scene = new ArrayList<Input>();
                var steps = new ArrayList<Step>();
                var transitional = ItemStack.EMPTY;
                int loops = 1, width = 3, height = 3;
                String heat = "none";
                if (recipe instanceof SequencedAssemblyRecipe assembly) {
                    scene.add(input(assembly.getIngredient()));
                    transitional = assembly.getTransitionalItem().copyWithCount(1);
                    loops = assembly.getLoops();
                    for (SequencedRecipe<?> entry : assembly.getSequence()) {
                        Step step = liveStep(entry.getRecipe());
                        // A single step that cannot be converted rejects the whole component
                        // instead of moving on to the next variant.
                        if (step == null) return null;
                        steps.add(step);
                    }
                    // The cast to long keeps the product from overflowing before the cap of 128 is
                    // applied; for example, 5 steps over 30 loops gives 150 and is rejected.
                    if (steps.isEmpty() || loops < 1 || (long) loops * steps.size() > 128
                        || transitional.isEmpty()) return null;
                } else {
                    // Non-assembly recipes keep the default 3×3 grid unless they are shaped, in
                    // which case the grid takes the recipe's own size.
                    for (var ingredient : recipe.getIngredients()) scene.add(input(ingredient));
                    if (recipe instanceof ShapedRecipe shaped) {
                        width = shaped.getWidth();
                        height = shaped.getHeight();
                    }
                    if (recipe instanceof ProcessingRecipe<?, ?> processing) {
                        // Processing recipes with fluid inputs are rejected. Otherwise heat
                        // becomes the lower-cased name of the required heat condition, and stays
                        // "none" for other recipe types.
                        if (!processing.getFluidIngredients().isEmpty()) return null;
                        heat = processing.getRequiredHeat().name().toLowerCase(Locale.ROOT);
                    }
                }
                // A recipe whose inputs all came out empty has nothing to show, so it counts as
                // unresolved.
                if (scene.stream().allMatch(input -> input.stack().isEmpty())) return null;
                return new Resolved(holder.id(), List.copyOf(scene), result, transitional,
                    List.copyOf(steps), loops, width, height, heat);
            }
            // The live path never reaches the snapshots, even when no variant matched.
            return null;
        }

        for (var variant : variants) {
            // The enabled check applies only on this snapshot path; the live path above ignores
            // it.
            if (!variant.enabled().getAsBoolean()) continue;
            Snapshot snapshot = variant.snapshot();
            var scene = new ArrayList<Input>();
            var steps = new ArrayList<Step>();
            for (Ref ref : snapshot.inputs()) scene.add(ref.resolve());
            for (StepSpec entry : snapshot.steps()) {
                FluidStack fluid = entry.fluid().isEmpty() ? FluidStack.EMPTY
                    : new FluidStack(BuiltInRegistries.FLUID.get(WeaponSpec.id(entry.fluid())), entry.amount());
                steps.add(new Step(entry.type(), entry.part().resolve(), fluid, entry.keep()));
            }
            return new Resolved(WeaponSpec.id(variant.id()), List.copyOf(scene),
                WeaponSpec.stack(subject).copyWithCount(snapshot.count()),
                snapshot.transitional().isEmpty() ? ItemStack.EMPTY : WeaponSpec.stack(snapshot.transitional()),
                List.copyOf(steps), snapshot.loops(), snapshot.width(), snapshot.height(), snapshot.heat());
        }
        return null;
    }

    /**
     * Stored fallback data for a variant: input refs, result count, grid size, loop count,
     * transitional item id, heat name, and step specs.
     */
    record Snapshot(Ref[] inputs, int count, int width, int height, int loops,
                    String transitional, String heat, StepSpec[] steps) {}
    /**
     * Links a recipe id to its fallback snapshot, with a supplier that decides whether the
     * snapshot may be used offline.
     */
    record Variant(String id, BooleanSupplier enabled, Snapshot snapshot) {}
}
