/*
 * Builds the Ponder scenes that teach the heated-metal workflow: a furnace heats one iron sheet or
 * rod, a powered press strikes the hot workpiece on a Depot until it becomes a Long Rod, the
 * workpiece cools back to cold metal, and, without the addon, three shaped crafting recipes are
 * laid out on a grid of Depots. Whether Crafts & Additions is present (HeatItems.additions())
 * picks the input item, the hot-item name prefix and the strike count (2 or 5) in every place
 * those appear. Each scene starts through begin() and moves forward by the idle ticks that text()
 * adds. Hot workpieces get a cooling deadline stamped by heated(), so their remaining heat is set
 * relative to the client level's clock.
 */
package com.elralio.catr.client.ponder;

import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;
import com.elralio.catr.heat.HeatItems;
import com.elralio.catr.heat.Thermal;

import java.util.List;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.SharedTextRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

public final class HeatStoryboards {
    /**
     * Shared scene layout: the press sits two blocks above the depot it strikes, finished items go
     * to OUT, and TARGET points at the top of the depot item.
     */
    private static final BlockPos DEPOT = new BlockPos(3, 1, 3);
    private static final BlockPos PRESS = new BlockPos(3, 3, 3);
    private static final BlockPos OUT = new BlockPos(5, 1, 3);
    private static final BlockPos FURNACE = new BlockPos(1, 1, 5);
    private static final Vec3 TARGET = new Vec3(3.5, 1.8, 3.5);

    public static ResourceLocation id(String path) { return ResourceLocation.parse(path); }
    private static ItemStack stack(String id) { return new ItemStack(BuiltInRegistries.ITEM.get(id(id))); }

    /**
     * Each hot intermediate item gets both scenes so its Ponder entry can be opened from any
     * stage. With the addon the ids are hot_iron_rod and hot_iron_rod_1; without it they are
     * hot_iron_sheet and hot_iron_sheet_1 through _4. These match the stages forging() places on
     * the depot.
     */
    public static void register(PonderSceneRegistrationHelper<ResourceLocation> h) {
        h.addStoryBoard(id("catr:long_rod"), "component_workshop", HeatStoryboards::forging);
        h.addStoryBoard(id("catr:long_rod"), "component_workshop", HeatStoryboards::cooling);
        String base = HeatItems.additions() ? "hot_iron_rod" : "hot_iron_sheet";
        int count = HeatItems.additions() ? 2 : 5;
        for (int i = 0; i < count; i++) {
            var item = id("catr:" + base + (i == 0 ? "" : "_" + i));
            h.addStoryBoard(item, "component_workshop", HeatStoryboards::forging);
            h.addStoryBoard(item, "component_workshop", HeatStoryboards::cooling);
        }
        // Crafting scenes are registered only without the addon; each lambda captures its own
        // recipe name for crafting().
        if (!HeatItems.additions()) {
            for (String recipe : List.of("copper_coil", "motor_rotor", "electric_motor")) {
                h.addStoryBoard(id("catr:" + recipe), "component_workshop", (s, u) -> crafting(s, u, recipe));
            }
        }
    }

    public static void shared(SharedTextRegistrationHelper h) {
        h.registerSharedText("heat_input_sheet", "Without Crafts & Additions: heat ONE Create iron sheet in a regular furnace. The furnace step takes 10 seconds.");
        h.registerSharedText("heat_input_rod", "With Crafts & Additions: heat ONE iron rod from that addon in a regular furnace. The furnace step takes 10 seconds.");
        h.registerSharedText("heat_fuel", "Put the material in the upper slot and coal or another furnace fuel in the lower slot. Take the heated result from the output.");
        // 6000 ticks / 20 TPS = 300 s, which is 5 minutes. This matches Thermal.COOLING_TICKS, which
        // heated() uses.
        h.registerSharedText("heat_start", "The orange workpiece is hot for 6000 game ticks: about 5 minutes at 20 TPS. Place it on the Depot under a powered Mechanical Press.");
        h.registerSharedText("heat_press", "Press strike %s / %s. All strikes share ONE cooling timer; pressing never reheats the workpiece.");
        h.registerSharedText("heat_power", "Connect rotational power. A press performs one operation per strike; return the workpiece or use several presses in sequence.");
        h.registerSharedText("heat_result", "Finished: 1 Long Rod. It replaces iron, gold and steel rods used by CATR recipes.");
        h.registerSharedText("heat_cool_intro", "Cooling demonstration — time is accelerated here. In survival the full cooling time is about 5 minutes, not a few seconds.");
        h.registerSharedText("heat_cool_hot", "100% heat: orange metal and maximum self-illumination. The tooltip shows heat and time remaining.");
        h.registerSharedText("heat_cool_warm", "As heat is lost, the metal turns red and its own glow fades. It does not illuminate surrounding blocks.");
        h.registerSharedText("heat_cool_cold", "At zero heat, the workpiece becomes its original cold sheet or rod. All forging progress is lost; reheat it to start again.");
        h.registerSharedText("heat_craft_grid", "This is a crafting-table grid shown as 3 x 3 Depots. View the rows from above: the far row is the top row of the crafting grid.");
        h.registerSharedText("heat_craft_slot", "Row %s, column %s: 1 x %s. Place ingredients in exactly these slots.");
        h.registerSharedText("heat_craft_done", "Crafting result: %s x %s. No JEI is required to view this recipe.");
        h.registerSharedText("heat_craft_missing", "This crafting recipe is disabled or replaced by the server/datapack. No default recipe is shown in its place.");
    }

    /**
     * Every scene opens the same way: a 7x7 base plate at three-quarter scale, the OUT depot
     * already shown, and a 10-tick pause before the first step.
     */
    private static CreateSceneBuilder begin(SceneBuilder b, SceneBuildingUtil u, String key, String title) {
        CreateSceneBuilder s = new CreateSceneBuilder(b);
        s.title(key, title);
        s.configureBasePlate(0, 0, 7);
        s.scaleSceneView(.75f);
        s.showBasePlate();
        s.world().showSection(u.select().position(OUT), Direction.DOWN);
        s.idle(10);
        return s;
    }
    /**
     * The timeline waits for the text's duration plus 5 ticks, so consecutive calls never overlap,
     * and each call adds a keyframe.
     */
    private static void text(CreateSceneBuilder s, String key, Vec3 target, int ticks, Object... args) {
        s.overlay().showText(ticks).sharedText(key, args).placeNearTarget().pointAt(target).attachKeyFrame();
        s.idle(ticks + 5);
    }
    private static void item(CreateSceneBuilder s, BlockPos p, ItemStack stack) { ComponentStoryboards.item(s, p, stack); }
    /**
     * Writes the heat into the item as a deadline: the current clock plus heat times
     * Thermal.COOLING_TICKS, rounded. A heat of 1 stamps a full cooling period ahead and .45
     * stamps 45% of it. With no client level the item is placed without a stamp.
     */
    private static void heated(CreateSceneBuilder s, BlockPos p, String name, float heat) {
        s.world().modifyBlockEntity(p, DepotBlockEntity.class, be -> {
            ItemStack work = stack("catr:" + name);
            var level = Minecraft.getInstance().level;
            if (level != null) Thermal.stamp(work, Thermal.clock(level) + Math.round(Thermal.COOLING_TICKS * heat));
            be.setHeldItem(work);
        });
    }

    public static void forging(SceneBuilder b, SceneBuildingUtil u) {
        boolean cca = HeatItems.additions();
        int hits = cca ? 2 : 5;
        String input = cca ? "createaddition:iron_rod" : "create:iron_sheet";
        String base = cca ? "hot_iron_rod" : "hot_iron_sheet";
        CreateSceneBuilder s = begin(b, u, "heat_long_rod", "Forging a Long Rod");
        // Shows the input and coal as the scene's ingredient list.
        PonderIngredients.items(b, List.of(stack(input), stack("minecraft:coal")), false, 1);

        // Stage 1: a regular furnace heats the input.
        s.world().setBlocks(u.select().position(FURNACE), Blocks.FURNACE.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH), false);
        s.world().showSection(u.select().position(FURNACE), Direction.DOWN);
        s.world().modifyBlockEntity(FURNACE, AbstractFurnaceBlockEntity.class, be -> {
            be.setItem(0, stack(input));
            be.setItem(1, stack("minecraft:coal"));
        });
        s.overlay().showControls(u.vector().topOf(FURNACE), Pointing.DOWN, 85).withItem(stack(input));
        text(s, cca ? "heat_input_rod" : "heat_input_sheet", u.vector().topOf(FURNACE), 90);
        text(s, "heat_fuel", u.vector().topOf(FURNACE), 90);
        // The furnace is lit only after both explanations and burns for 40 ticks before the heated
        // result appears.
        s.world().modifyBlock(FURNACE, state -> state.setValue(BlockStateProperties.LIT, true), false);
        s.idle(40);

        s.world().showSection(u.select().position(DEPOT), Direction.DOWN);
        heated(s, DEPOT, base, 1f);
        // Emptying the input slot and turning the furnace off as the hot item reaches the depot
        // shows that the furnace step is finished.
        s.world().modifyBlockEntity(FURNACE, AbstractFurnaceBlockEntity.class, be -> be.setItem(0, ItemStack.EMPTY));
        s.world().modifyBlock(FURNACE, state -> state.setValue(BlockStateProperties.LIT, false), false);
        text(s, "heat_start", TARGET, 110);
        ComponentStoryboards.block(s, u, PRESS, "create:mechanical_press");
        // The shown and powered range runs from the press at z=3 to z=5, so the drive blocks
        // behind the press turn at 64 RPM along with it.
        s.world().showSection(u.select().fromTo(3, 3, 3, 3, 3, 5), Direction.DOWN);
        s.world().setKineticSpeed(u.select().fromTo(3, 3, 3, 3, 3, 5), 64f);
        text(s, "heat_power", new Vec3(3.5, 3.5, 4.5), 100);

        // Each strike replaces the depot item with the next stage. Strike i+1 places base_(i+1) at
        // heat max(.65, 1 - i*.05): strike 1 gives 1.0, strike 2 gives .95, strike 4 gives .85.
        // The last strike places the Long Rod. With 5 strikes the .65 floor is never reached,
        // because it would first apply at i=7.
        for (int i = 0; i < hits; i++) {
            text(s, "heat_press", TARGET, 65, i + 1, hits);
            ComponentStoryboards.press(s, u);
            if (i + 1 == hits) item(s, DEPOT, stack("catr:long_rod"));
            else heated(s, DEPOT, base + "_" + (i + 1), Math.max(.65f, 1f - i * .05f));
            s.idle(15);
        }
        // The finished rod moves from the depot to the output depot for the closing text.
        item(s, DEPOT, ItemStack.EMPTY);
        item(s, OUT, stack("catr:long_rod"));
        text(s, "heat_result", new Vec3(5.5, 1.8, 3.5), 100);
        s.markAsFinished();
    }

    /**
     * The same workpiece is restamped at 100%, 45% and 10% heat so its colour and glow can be
     * compared. It is then swapped for the plain cold input item, which is what a fully cooled
     * workpiece turns back into.
     */
    public static void cooling(SceneBuilder b, SceneBuildingUtil u) {
        CreateSceneBuilder s = begin(b, u, "heat_cooling", "Cooling and fading glow");
        String base = HeatItems.additions() ? "hot_iron_rod" : "hot_iron_sheet";
        s.world().showSection(u.select().position(DEPOT), Direction.DOWN);
        text(s, "heat_cool_intro", TARGET, 100);
        heated(s, DEPOT, base, 1f); text(s, "heat_cool_hot", TARGET, 100);
        heated(s, DEPOT, base, .45f); text(s, "heat_cool_warm", TARGET, 100);
        heated(s, DEPOT, base, .10f); s.idle(45);
        item(s, DEPOT, stack(HeatItems.additions() ? "createaddition:iron_rod" : "create:iron_sheet")); text(s, "heat_cool_cold", TARGET, 110);
        s.markAsFinished();
    }

    /**
     * Shows a shaped recipe looked up live as catr:compat/<name>, so datapack changes are
     * reflected.
     */
    public static void crafting(SceneBuilder b, SceneBuildingUtil u, String name) {
        CreateSceneBuilder s = begin(b, u, "heat_craft_" + name, "Crafting: " + name.replace('_', ' '));
        var level = Minecraft.getInstance().level;
        RecipeHolder<?> holder = level == null ? null : level.getRecipeManager().byKey(id("catr:compat/" + name)).orElse(null);
        // If there is no level, no recipe, or the recipe is not shaped, the scene only shows the
        // missing-recipe text and ends without drawing a grid.
        if (holder == null || !(holder.value() instanceof ShapedRecipe recipe)) {
            text(s, "heat_craft_missing", TARGET, 110); s.markAsFinished(); return;
        }
        PonderIngredients.items(b, recipe.getIngredients().stream().map(WeaponSpec::first).toList(), false, 1);
        // 3 x 3 Depots mirror the crafting matrix; the crafting table stands beside them.
        s.world().showSection(u.select().fromTo(1, 1, 1, 3, 1, 3), Direction.DOWN);
        ComponentStoryboards.block(s, u, new BlockPos(3, 1, 5), "minecraft:crafting_table");
        s.world().showSection(u.select().position(new BlockPos(3, 1, 5)), Direction.DOWN);
        text(s, "heat_craft_grid", new Vec3(2.5, 1.8, 2.5), 110);
        // Ingredients are stored row by row at the recipe's width. For width 3, index 5 gives row
        // 1, column 2, which is the depot at (3, 1, 2). Narrower recipes fill from column 1, and
        // empty slots are skipped, so their depots stay empty.
        for (int i = 0; i < recipe.getIngredients().size(); i++) {
            var ingredient = recipe.getIngredients().get(i);
            var variants = ingredient.getItems();
            if (variants.length == 0) continue;
            int row = i / recipe.getWidth();
            int col = i % recipe.getWidth();
            BlockPos p = new BlockPos(1 + col, 1, 1 + row);
            // Only the first matching item is shown, one per slot.
            item(s, p, variants[0].copyWithCount(1));
            s.overlay().showOutline(PonderPalette.GREEN, p, u.select().position(p), 55);
            text(s, "heat_craft_slot", u.vector().topOf(p), 55, row + 1, col + 1, variants[0].getHoverName().getString());
        }
        s.idle(40);
        // Clears all nine depots, including ones left empty, before the result appears.
        for (int z = 1; z <= 3; z++) for (int x = 1; x <= 3; x++) item(s, new BlockPos(x, 1, z), ItemStack.EMPTY);
        // Level is non-null here, because a null level already led to the missing-recipe exit
        // above.
        ItemStack result = recipe.getResultItem(level.registryAccess()).copy();
        item(s, OUT, result);
        text(s, "heat_craft_done", new Vec3(5.5, 1.8, 3.5), 100, result.getCount(), result.getHoverName().getString());
        s.markAsFinished();
    }
}
