/*
 * Checks the Ponder scenes built for catr items. Each scene is fetched from Ponder's index by item
 * id and scene id, then its texts and the blocks and items in its world are read. Scenes follow a
 * declared variant when no level is set and follow the level's recipe when one is installed, so
 * tests install a ClientLevel with a single recipe to steer that choice. The level and the
 * host.mods property are cleared after each test so neither leaks into the next.
 */
package com.elralio.catr.client.ponder;

import static com.elralio.catr.TooltipTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedRecipe;

import host.ModLoader;

import java.util.List;

import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 5: the plugin added on client setup, its storyboards registered by Ponder, scenes built from them. */
class PonderScenesTest {
    /**
     * Scene positions the assertions read. DEPOT holds a depot in the cooling scene and the Blaze
     * Burner in the mixing scene.
     */
    private static final BlockPos WEAPON_DEPOT = new BlockPos(2, 1, 2);
    private static final BlockPos DEPOT = new BlockPos(3, 1, 3);
    private static final BlockPos OUT = new BlockPos(5, 1, 3);

    @BeforeAll
    static void load() {
        ModLoader.load();
        // An item of the larger program that this part of the mod does not register.
        BuiltInRegistries.ITEM.register(ResourceLocation.parse("catr:steel_ingot"), new Item(new Item.Properties()));
    }

    @AfterEach
    void reset() {
        // Clearing both stops the next test from seeing this test's installed level or
        // simulated-mod setting.
        Minecraft.getInstance().level = null;
        System.clearProperty("host.mods");
    }

    /**
     * orElseThrow makes a missing scene fail the test instead of yielding null.
     */
    static PonderScene scene(String item, String sceneId) {
        return PonderIndex.getScenes(ResourceLocation.parse(item)).stream()
                .filter(scene -> scene.getId().getPath().equals(sceneId)).findFirst().orElseThrow();
    }

    /**
     * Assumes a depot block entity at the position and returns the registry id of the item it
     * holds.
     */
    private static String held(PonderScene scene, BlockPos pos) {
        ItemStack held = ((DepotBlockEntity) scene.world.getBlockEntity(pos)).getHeldItem();
        return BuiltInRegistries.ITEM.getKey(held.getItem()).toString();
    }

    /**
     * A null recipe installs an empty level. The level goes on the Minecraft singleton, and
     * reset() clears it afterwards.
     */
    private static ClientLevel level(String id, Recipe<?> recipe) {
        ClientLevel level = new ClientLevel();
        if (recipe != null) level.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.parse(id), recipe));
        Minecraft.getInstance().level = level;
        return level;
    }

    /**
     * Builds a deploy step that takes the in-progress AWP and a part and yields the same
     * in-progress item, the shape each sequenced step has here.
     */
    private static ItemApplicationRecipe deploy(String part) {
        return new ItemApplicationRecipe(NonNullList.of(Ingredient.of(stack("catr:incoplete_ai_awp")), Ingredient.of(stack(part))),
                List.of(stack("catr:incoplete_ai_awp")), false);
    }

    @Test
    void weaponAssemblyFromTheDeclaredVariant() {
        PonderScene scene = scene("catr:corpus_ai_awp", "assemble_ai_awp");
        // With no level installed, text 2 names the starting part and text 6 is the fourth of six
        // steps. The finished scene's depot holds a gun stack whose custom data carries GunId
        // tacz:ai_awp.
        assertEquals("Starting part: AI AWP Corpus", scene.texts.get(2));
        assertEquals("Step 4 of 6: give the Deployer 1 × Precision Barrel. Follow this order.", scene.texts.get(6));
        assertEquals("tacz:ai_awp", ((DepotBlockEntity) scene.world.getBlockEntity(WEAPON_DEPOT)).getHeldItem()
                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("GunId"));
        assertTrue(scene.finished);
    }

    @Test
    void weaponAssemblyVariantFollowsTheSimulatedMod() {
        // With simulated:spring registered but the mod not reported, step 3 shows air. Once
        // host.mods names simulated, the same step shows the spring, so the variant follows the
        // mod list, not just the item's presence.
        BuiltInRegistries.ITEM.register(ResourceLocation.parse("simulated:spring"), new Item(new Item.Properties()));
        assertEquals("Step 3 of 3: give the Deployer 1 × item.minecraft.air. Follow this order.", scene("catr:corpus_b93r", "assemble_b93r").texts.get(5));
        System.setProperty("host.mods", "simulated");
        assertEquals("Step 3 of 3: give the Deployer 1 × item.simulated.spring. Follow this order.", scene("catr:corpus_b93r", "assemble_b93r").texts.get(5));
    }

    @Test
    void weaponAssemblyFromTheLevelsRecipeOrMissing() {
        // The installed recipe has two deploy steps, so the scene counts four steps and the last
        // is Heavy Barrel. The depot ends with the recipe's result item instead of the declared
        // gun.
        level("catr:ai_awp", new SequencedAssemblyRecipe(Ingredient.of(stack("catr:corpus_ai_awp")),
                List.of(new SequencedRecipe<>(deploy("catr:precision_barrel")), new SequencedRecipe<>(deploy("catr:heavy_barrel"))),
                2, stack("catr:incoplete_ai_awp"), stack("tacz:modern_kinetic_gun")));
        PonderScene scene = scene("catr:corpus_ai_awp", "assemble_ai_awp");
        assertEquals("Step 4 of 4: give the Deployer 1 × Heavy Barrel. Follow this order.", scene.texts.get(6));
        assertEquals("tacz:modern_kinetic_gun", held(scene, WEAPON_DEPOT));

        // A recipe whose only step is pressing an empty ingredient replaces the whole scene with a
        // single notice.
        level("catr:ai_awp", new SequencedAssemblyRecipe(Ingredient.of(stack("catr:corpus_ai_awp")),
                List.of(new SequencedRecipe<>(new ProcessingRecipe<>(AllRecipeTypes.PRESSING, NonNullList.of(Ingredient.EMPTY), List.of(),
                        List.of(), HeatCondition.NONE))), 1, stack("catr:incoplete_ai_awp"), stack("tacz:modern_kinetic_gun")));
        assertEquals(List.of("This recipe is disabled or changed by the server/datapack. Assembly preview is unavailable."),
                scene("catr:corpus_ai_awp", "assemble_ai_awp").texts);
    }

    @Test
    void doubleBarrelScenesOpenFromBothParts() {
        // Both parts must list both variants; the failure message carries the part and the ids
        // found.
        for (String part : List.of("catr:barrel_shotgun", "catr:butt_weapon")) {
            List<String> ids = PonderIndex.getScenes(ResourceLocation.parse(part)).stream().map(s -> s.getId().getPath()).toList();
            assertTrue(ids.containsAll(List.of("assemble_db_long", "assemble_db_short")), part + " " + ids);
        }
    }

    @Test
    void sequencedComponentScenesDeployPressAndFill() {
        // Matching with contains lets texts move within the scene. The wording carries operation
        // and cycle counts, such as three operations over two cycles, and a spout amount stated
        // per operation.
        PonderScene mechanism = scene("catr:the_return_mechanism", "make_the_return_mechanism_sequenced_assembly");
        assertTrue(mechanism.texts.contains("Sequenced assembly: 3 operations × 2 cycles. Move the workpiece under the required machine."));
        assertTrue(mechanism.texts.contains("Step 1/3 · cycle 2/2. Deployer: item.minecraft.iron_nugget"));
        assertTrue(mechanism.texts.contains("Step 3/3 · cycle 2/2. Fill with a Spout: 250 mB of fluid_type.minecraft.lava. Amount is per operation."));
        assertTrue(scene("catr:barrel_weapon", "make_barrel_weapon_sequenced_assembly").texts
                .contains("Step 1/2 · cycle 3/3. Process the workpiece with a Mechanical Press."));
        assertTrue(scene("catr:butt_weapon", "make_butt_weapon_sequenced_assembly").texts
                .contains("This recipe keeps the held tool. Tool wear may depend on the item and other mods."));
    }

    @Test
    void craftingComponentScenesShapedAndShapeless() {
        // Without a level, the shaped spring scene lists three ingredients as texts 2 to 4.
        // Installing a shapeless steel drill bit recipe then yields the shapeless notice and its
        // second ingredient.
        assertEquals(List.of("Ingredient 1: item.create.iron_sheet", "Ingredient 2: item.minecraft.iron_nugget", "Ingredient 3: item.create.iron_sheet"),
                scene("catr:spring", "make_spring_crafting_shaped").texts.subList(2, 5));
        level("catr:crafting/steel_drill_bit_without", new ShapelessRecipe(NonNullList.of(Ingredient.of(stack("minecraft:iron_ingot")),
                Ingredient.of(stack("minecraft:iron_nugget"))), stack("catr:steel_drill_bit")));
        List<String> texts = scene("catr:steel_drill_bit", "make_steel_drill_bit_crafting_shapeless").texts;
        assertEquals("Shapeless crafting: position does not matter. Each displayed item occupies one slot.", texts.get(2));
        assertEquals("Ingredient 2: item.minecraft.iron_nugget", texts.get(4));
    }

    @Test
    void machineComponentScenes() {
        PonderScene pressing = scene("catr:steel_sheet", "make_steel_sheet_pressing");
        // The press stands at 3, 3, 3, two blocks above DEPOT. In the cutting scene the first
        // entity is already removed when the scene is built.
        assertEquals("create:mechanical_press", pressing.world.getBlockState(new BlockPos(3, 3, 3)).getBlock().toString());
        assertTrue(pressing.texts.contains("Supply rotation to the machine shaft. The power source shown is illustrative."));
        PonderScene cutting = scene("catr:butt_weapon", "make_butt_weapon_cutting");
        assertTrue(cutting.world.entities.getFirst().isRemoved());
        assertTrue(scene("catr:steel_rod", "make_steel_rod_rolling").texts
                .contains("Feed the material into the Create Crafts & Additions Rolling Mill and supply rotation."));
        assertTrue(scene("catr:corpus_ump45", "make_corpus_ump45_stonecutting").texts
                .contains("Insert the material into a Stonecutter and select the shown result. No rotational power is required."));

        // The same mixing recipe is installed once per heat condition. Heated expects a kindled
        // burner and superheated a seething one, and the text uses the condition's lowercased
        // name.
        for (HeatCondition heat : List.of(HeatCondition.HEATED, HeatCondition.SUPERHEATED)) {
            level("catr:mixing/steel_ingot_without", new ProcessingRecipe<>(AllRecipeTypes.MIXING, NonNullList.of(Ingredient.of(stack("minecraft:coal")),
                    Ingredient.of(stack("minecraft:iron_ingot"))), List.of(), List.of(stack("catr:steel_ingot")), heat));
            PonderScene mixing = scene("catr:steel_ingot", "make_steel_ingot_mixing");
            assertEquals(heat == HeatCondition.HEATED ? BlazeBurnerBlock.HeatLevel.KINDLED : BlazeBurnerBlock.HeatLevel.SEETHING,
                    mixing.world.getBlockState(DEPOT).getValue(BlazeBurnerBlock.HEAT_LEVEL));
            assertEquals("This recipe requires a " + heat.name().toLowerCase() + " Blaze Burner below the Basin.", mixing.texts.get(1));
        }

        // Once the simulated mod is reported, the shaped spring scene finds no usable recipe and
        // shows only the notice.
        System.setProperty("host.mods", "simulated");
        assertEquals(List.of("A matching recipe is disabled, absent, or changed to an unsupported operation."),
                scene("catr:spring", "make_spring_crafting_shaped").texts);
    }

    @Test
    void heatScenesForgeCoolAndCraft() {
        // Opened through hot_iron_sheet_3, the forging scene ends with long_rod on the output
        // depot. The cooling scene shows create:iron_sheet on DEPOT.
        PonderScene forging = scene("catr:hot_iron_sheet_3", "heat_long_rod");
        assertTrue(forging.texts.contains("Press strike 5 / 5. All strikes share ONE cooling timer; pressing never reheats the workpiece."));
        assertEquals("catr:long_rod", held(forging, OUT));
        assertEquals("create:iron_sheet", held(scene("catr:long_rod", "heat_cooling"), DEPOT));

        // In this 3 by 1 shaped recipe only the middle slot is filled. The scene lists it as row
        // 1, column 2, followed by the result line, and nothing else.
        level("catr:compat/copper_coil", new ShapedRecipe(3, 1, NonNullList.of(Ingredient.EMPTY, Ingredient.of(stack("minecraft:copper_ingot")),
                Ingredient.EMPTY), stack("catr:copper_coil")));
        List<String> crafting = scene("catr:copper_coil", "heat_craft_copper_coil").texts;
        assertEquals(List.of("This is a crafting-table grid shown as 3 x 3 Depots. View the rows from above: the far row is the top row of the crafting grid.",
                "Row 1, column 2: 1 x item.minecraft.copper_ingot. Place ingredients in exactly these slots.",
                "Crafting result: 1 x Copper Coil. No JEI is required to view this recipe."), crafting);
    }
}
