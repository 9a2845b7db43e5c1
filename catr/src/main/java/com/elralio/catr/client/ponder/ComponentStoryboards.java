/*
 * Builds one Ponder scene per component recipe, showing on a 7×7 plate how the item is made.
 * `register` adds a storyboard for every spec, and `make` runs each scene in order: title, output
 * depot, an intro, one branch for the recipe kind, then the result placed on the output depot. The
 * `sequence`, `crafting` and `machine` branches share the positions held in the constants and the
 * helpers `text`, `item`, `block` and `press`. The scene timeline is made of calls to `idle`, so
 * the order of calls is the order of the animation.
 */
package com.elralio.catr.client.ponder;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.ArrayList;

import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.fluids.FluidStack;

final class ComponentStoryboards {
    /**
     * DEPOT sits on the plate, MACHINE is two blocks above it and OUTPUT is two blocks east of it;
     * `item` writes through `DepotBlockEntity`, so the block at any position passed to it must be
     * a depot.
     */
    static final BlockPos DEPOT = new BlockPos(3, 1, 3), MACHINE = new BlockPos(3, 3, 3), OUTPUT = new BlockPos(5, 1, 3);
    /**
     * Points at the upper part of the block at DEPOT, where item overlays are anchored.
     */
    static final Vec3 TARGET = new Vec3(3.5, 1.85, 3.5);
    /**
     * Every spec from `ComponentScenes.all()` becomes a storyboard keyed by its subject and tagged
     * "component_workshop", and `make` is deferred until Ponder builds the scene.
     */
    static void register(PonderSceneRegistrationHelper<ResourceLocation> h) { for (var s : ComponentScenes.all()) h.addStoryBoard(WeaponSpec.id(s.subject), "component_workshop", (sb, st) -> make(sb, st, s)); }
    /**
     * Every overlay also adds a keyframe, and callers usually idle five ticks longer than the
     * duration so that the next text starts after this one has closed.
     */
    static void text(CreateSceneBuilder s, String id, Vec3 target, int duration, Object... args) { s.overlay().showText(duration).sharedText(id, args).placeNearTarget().pointAt(target).attachKeyFrame(); }
    /**
     * The depot receives a copy, so later changes to the depot's item never touch the stack held
     * by the resolved recipe.
     */
    static void item(CreateSceneBuilder s, BlockPos pos, ItemStack stack) { s.world().modifyBlockEntity(pos, DepotBlockEntity.class, b -> b.setHeldItem(stack.copy())); }
    static void block(CreateSceneBuilder s, SceneBuildingUtil u, BlockPos pos, String id) { s.world().setBlocks(u.select().position(pos), BuiltInRegistries.BLOCK.get(WeaponSpec.id(id)).defaultBlockState(), false); }
    /**
     * Places a press at MACHINE, spins it at speed 64 and starts one belt-mode stroke, then waits
     * 40 ticks for the stroke to play out.
     */
    static void press(CreateSceneBuilder s, SceneBuildingUtil u) {
        block(s, u, MACHINE, "create:mechanical_press"); s.world().setKineticSpeed(u.select().position(MACHINE), 64);
        s.world().modifyBlockEntity(MACHINE, MechanicalPressBlockEntity.class, b -> b.getPressingBehaviour().start(PressingBehaviour.Mode.BELT)); s.idle(40);
        // Clearing `running` and `runningTicks` after the wait keeps the press idle instead of
        // letting it start another stroke.
        s.world().modifyBlockEntity(MACHINE, MechanicalPressBlockEntity.class, b -> { b.getPressingBehaviour().running = false; b.getPressingBehaviour().runningTicks = 0; });
    }
    /**
     * Steps run in a fixed order: title and plate, then the recipe check, then the recipe branch,
     * then the result.
     */
    static void make(SceneBuilder builder, SceneBuildingUtil u, ComponentSpec spec) {
        var s = new CreateSceneBuilder(builder);
        // The title takes the path after the colon with underscores turned to spaces, so
        // "catr:long_rod" gives "Making: long rod"; a subject without a colon has no index 1 and
        // throws.
        s.title(spec.key, "Making: " + spec.subject.split(":")[1].replace('_',' '));
        s.configureBasePlate(0, 0, 7); s.scaleSceneView(.75f); s.showBasePlate(); s.world().showSection(u.select().position(OUTPUT), Direction.DOWN); s.idle(10);
        // When no recipe resolves, the scene shows only the missing-recipe text and ends early.
        var r = spec.resolve(); if (r == null) { text(s, "component_missing", TARGET, 110); s.idle(115); s.markAsFinished(); return; }
        PonderIngredients.component(builder, r); text(s, "component_intro", TARGET, 70, r.result().getHoverName().getString()); s.idle(75);
        // Sequenced assembly is matched by exact type; any type starting "minecraft:crafting_"
        // goes to the grid, and is treated as shapeless when it ends in "shapeless"; every other
        // type falls to `machine`.
        if (spec.type.equals("create:sequenced_assembly")) sequence(s, u, r); else if (spec.type.startsWith("minecraft:crafting_")) crafting(s, u, r, spec.type.endsWith("shapeless")); else machine(s, u, r, spec.type);
        // The result goes on the OUTPUT depot shown at the start, and the done text points at that
        // depot's top.
        item(s, OUTPUT, r.result()); text(s, "component_done", new Vec3(5.5, 1.85, 3.5), 100, r.result().getCount(), r.result().getHoverName().getString()); s.idle(105); s.markAsFinished();
    }
    /**
     * Animates every operation of every loop on one depot, with the block at MACHINE swapped to
     * match each step.
     */
    static void sequence(CreateSceneBuilder s, SceneBuildingUtil u, ComponentSpec.Resolved r) {
        // The column from (3,3,3) to (3,3,5) is shown, but only (3,3,4) and (3,3,5) get speed,
        // because the block at MACHINE is replaced each step.
        s.world().showSection(u.select().position(DEPOT), Direction.DOWN); s.world().showSection(u.select().fromTo(3,3,3,3,3,5), Direction.DOWN); s.world().setKineticSpeed(u.select().fromTo(3,3,4,3,3,5), 32); item(s, DEPOT, r.inputs().getFirst().stack());
        text(s, "component_input", TARGET, 70, r.inputs().getFirst().label()); s.idle(75); text(s, "component_power", new Vec3(3.5, 3.5, 5.5), 65); s.idle(70);
        // For example, 3 steps × 2 loops gives 6 iterations.
        text(s, "component_sequence", TARGET, 75, r.steps().size(), r.loops()); s.idle(80); int total = r.steps().size() * r.loops();
        for (int i = 0; i < total; i++) {
            // With 3 steps, i = 4 gives index 1 (shown as step 2) and cycle 4/3+1 = 2.
            int index = i % r.steps().size(), cycle = i / r.steps().size() + 1; var step = r.steps().get(index); s.addKeyframe();
            if (step.type().equals("create:deploying")) {
                // A pressing or filling step may have replaced the block at MACHINE, so the block
                // from the scene's schematic is restored before the deployer is used.
                s.world().restoreBlocks(u.select().position(MACHINE)); var tool = step.part().stack();
                // The tool is written into the deployer's "HeldItem" NBT so that the deployer is
                // drawn holding it.
                s.world().modifyBlockEntityNBT(u.select().position(MACHINE), DeployerBlockEntity.class, t -> t.put("HeldItem", tool.saveOptional(s.world().getHolderLookupProvider())));
                text(s, "component_deploy", new Vec3(3.5, 2.7, 3.5), 80, index + 1, r.steps().size(), cycle, r.loops(), step.part().label()); s.idle(65);
                if (step.keep()) { text(s, "component_keep", TARGET, 65); s.idle(70); }
                // The workpiece display is changed while the deployer is fully extended, between
                // the outward and return moves of 15 ticks each.
                s.world().moveDeployer(MACHINE, 1, 15); s.idle(16); update(s, r, i, total); s.world().moveDeployer(MACHINE, -1, 15); s.idle(20);
                // The tool is removed so that the next deploying step starts empty-handed.
                s.world().modifyBlockEntityNBT(u.select().position(MACHINE), DeployerBlockEntity.class, t -> t.put("HeldItem", ItemStack.EMPTY.saveOptional(s.world().getHolderLookupProvider())));
            } else if (step.type().equals("create:pressing")) {
                // The press animation runs first, and the workpiece advances once the stroke is
                // done.
                text(s, "component_press", TARGET, 75, index + 1, r.steps().size(), cycle, r.loops()); s.idle(55); press(s, u); update(s, r, i, total);
            } else {
                // Any step that is neither deploying nor pressing is shown as a spout fill, using
                // the step's fluid amount and name.
                block(s, u, MACHINE, "create:spout"); text(s, "component_fill", TARGET, 95, index + 1, r.steps().size(), cycle, r.loops(), step.fluid().getAmount(), step.fluid().getHoverName().getString()); s.idle(80);
                // processingTicks 20 starts the pour animation. The idle of 21 lets it run out
                // before the item is swapped. After the swap the tank is emptied and -1 stops
                // it.
                s.world().modifyBlockEntity(MACHINE, SpoutBlockEntity.class, spout -> { spout.getBehaviour(SmartFluidTankBehaviour.TYPE).getPrimaryHandler().setFluid(step.fluid().copy()); spout.processingTicks = 20; }); s.idle(21); update(s, r, i, total);
                s.world().modifyBlockEntity(MACHINE, SpoutBlockEntity.class, spout -> { spout.getBehaviour(SmartFluidTankBehaviour.TYPE).getPrimaryHandler().setFluid(FluidStack.EMPTY); spout.processingTicks = -1; });
            }
            // A 15-tick gap separates consecutive operations.
            s.idle(15);
        }
        // The depot is emptied because the finished item is shown on OUTPUT by `make`.
        item(s, DEPOT, ItemStack.EMPTY);
    }
    /**
     * Every step but the last shows one transitional item tagged with the recipe id, the number of
     * operations done and the fraction done; the last shows the result itself. With total 6 and
     * index 2, that is step 3 at 3/6 = 0.5.
     */
    static void update(CreateSceneBuilder s, ComponentSpec.Resolved r, int index, int total) { var display = index + 1 == total ? r.result().copy() : r.transitional().copyWithCount(1); if (index + 1 < total) display.set(AllDataComponents.SEQUENCED_ASSEMBLY, new SequencedAssemblyRecipe.SequencedAssembly(r.id(), index + 1, (index + 1f) / total)); item(s, DEPOT, display); }
    /**
     * Lays the ingredients onto a 3×3 grid of depots from (1,1,1) to (3,1,3), one per slot, and
     * then clears them.
     */
    static void crafting(CreateSceneBuilder s, SceneBuildingUtil u, ComponentSpec.Resolved r, boolean shapeless) {
        s.world().showSection(u.select().fromTo(1,1,1,3,1,3), Direction.DOWN); s.world().showSection(u.select().position(new BlockPos(3,1,5)), Direction.DOWN); text(s, "component_grid", TARGET, 105); s.idle(110); if (shapeless) { text(s, "component_shapeless", TARGET, 90); s.idle(95); }
        var positions = new ArrayList<BlockPos>();
        for (int i = 0; i < r.inputs().size(); i++) {
            // Row-major layout: shaped recipes are centred by (3 − width)/2, so width 1 starts at
            // x = 2 and width 2 at x = 1; for i = 3 and width 2, pos = (2,1,2). Empty slots are
            // skipped but still use their index, so gaps and ingredient numbers follow the recipe
            // slots.
            var input = r.inputs().get(i); if (input.stack().isEmpty()) continue; int width = shapeless ? 3 : r.width(); BlockPos pos = new BlockPos(1 + (shapeless ? 0 : (3 - width) / 2) + i % width, 1, 1 + i / width); positions.add(pos); item(s, pos, input.stack()); text(s, "component_part", new Vec3(2.5,2,2.5), 55, i + 1, input.label()); s.idle(60);
        }
        // Only the positions that received items are cleared.
        s.idle(30); for (var pos : positions) item(s, pos, ItemStack.EMPTY);
    }
    /**
     * Sets up one machine for a single-step recipe, shows each input, plays the processing, and
     * then removes the inputs.
     */
    static void machine(CreateSceneBuilder s, SceneBuildingUtil u, ComponentSpec.Resolved r, String type) {
        // Pressing places its press above the depot; mixing puts a basin at (3,2,3); any other
        // type places the mapped block on the depot position, falling back to a stonecutter. The
        // saw is turned to face up, and every block except the stonecutter gets speed 32.
        s.world().showSection(u.select().position(DEPOT), Direction.DOWN); BlockPos machine = type.equals("create:mixing") ? new BlockPos(3,2,3) : DEPOT; if (type.equals("create:pressing")) { block(s, u, MACHINE, "create:mechanical_press"); s.world().showSection(u.select().position(MACHINE), Direction.DOWN); } else { String id = switch (type) { case "create:mixing" -> "create:basin"; case "create:cutting" -> "create:mechanical_saw"; case "createaddition:rolling" -> "createaddition:rolling_mill"; default -> "minecraft:stonecutter"; }; block(s, u, machine, id); s.world().showSection(u.select().position(machine), Direction.DOWN); if (type.equals("create:cutting")) s.world().modifyBlock(machine, state -> state.setValue(BlockStateProperties.FACING, Direction.UP), false); if (!type.equals("minecraft:stonecutting")) s.world().setKineticSpeed(u.select().position(machine), 32); }
        // For mixing, a mixer goes at (3,4,3), and the depot below the basin is replaced either by
        // a Blaze Burner (SEETHING for "superheated", otherwise KINDLED) or by air.
        if (type.equals("create:mixing")) { BlockPos mixer = new BlockPos(3,4,3); block(s, u, mixer, "create:mechanical_mixer"); s.world().showSection(u.select().position(mixer), Direction.DOWN); s.world().setKineticSpeed(u.select().position(mixer), 32); if (!r.heat().equals("none")) { var heat = r.heat().equals("superheated") ? BlazeBurnerBlock.HeatLevel.SEETHING : BlazeBurnerBlock.HeatLevel.KINDLED; s.world().setBlocks(u.select().position(DEPOT), BuiltInRegistries.BLOCK.get(WeaponSpec.id("create:blaze_burner")).defaultBlockState().setValue(BlazeBurnerBlock.HEAT_LEVEL, heat), false); text(s, r.heat().equals("superheated") ? "component_superheated" : "component_heated", TARGET, 90); s.idle(95); } else block(s, u, DEPOT, "minecraft:air"); }
        // Pressing and any unmapped type fall back to the power text.
        String action = switch (type) { case "create:cutting" -> "component_cut"; case "createaddition:rolling" -> "component_roll"; case "create:mixing" -> "component_mix"; case "minecraft:stonecutting" -> "component_stonecut"; default -> "component_power"; }; text(s, action, TARGET, 100); s.idle(105);
        var entities = new ArrayList<ElementLink<EntityElement>>();
        for (int i = 0; i < r.inputs().size(); i++) {
            var input = r.inputs().get(i); if (input.stack().isEmpty()) continue; text(s, "component_part", TARGET, 70, i + 1, input.label());
            // Pressed inputs replace one another on the depot, so only the latest one shows. Other
            // inputs float as item entities with no gravity and no motion, and mixing spreads them
            // 0.25 apart along x (3.3, 3.55, 3.8…).
            if (type.equals("create:pressing")) item(s, DEPOT, input.stack()); else { Vec3 origin = type.equals("create:mixing") ? new Vec3(3.3 + i * .25, 2.65, 3.5) : new Vec3(3.5, 2.05, 3.5); var entity = s.world().createItemEntity(origin, new Vec3(0, 0, 0), input.stack()); s.world().modifyEntity(entity, e -> e.setNoGravity(true)); entities.add(entity); }
            s.idle(75);
        }
        // The mixer is started with 100 processing ticks, then after 60 ticks processing is ended
        // with -1, and after 22 more it is stopped. The other non-press types just wait 55 ticks,
        // and every floating input is discarded at the end.
        if (type.equals("create:pressing")) { press(s, u); item(s, DEPOT, ItemStack.EMPTY); } else if (type.equals("create:mixing")) { BlockPos mixer = new BlockPos(3,4,3); s.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, b -> { b.running = true; b.runningTicks = 0; b.processingTicks = 100; }); s.idle(60); s.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, b -> { b.runningTicks = 21; b.processingTicks = -1; }); s.idle(22); s.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, b -> { b.running = false; b.runningTicks = 0; }); } else s.idle(55); for (var entity : entities) s.world().modifyEntity(entity, Entity::discard);
    }
}
