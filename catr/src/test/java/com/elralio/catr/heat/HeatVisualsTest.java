/*
 * Tests what hot workpieces look like on the client: the item colour tint, full block light in
 * item rendering, dynamic light from hot stacks near the camera, and flat GUI models for hot
 * sheets. Each test sets a fresh ClientLevel at time 1000 as Minecraft's level, so stamps from
 * HeatLifeCycleTest.hot are judged against that clock. The light test places hot stacks in several
 * holders around a camera entity, ticks the level, and reads the block light layer. It then
 * changes hand slot, time and connection and checks that the light follows.
 */
package com.elralio.catr.heat;

import static com.elralio.catr.TooltipTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;

import host.ModLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.lighting.LayerLightEventListener;
import net.neoforged.neoforge.client.model.geometry.BlockGeometryBakingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 4: tint, glow, dynamic light and flat GUI models of hot workpieces. */
class HeatVisualsTest {
    private final Minecraft minecraft = Minecraft.getInstance();
    private ClientLevel level;

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @BeforeEach
    void level() {
        level = new ClientLevel();
        level.setGameTime(1000);
        minecraft.level = level;
    }

    @Test
    void colourHandlerTintsByHeat() {
        // Stamped to 7000 at time 1000, the sheet tints 0xFFFFFDF2. An unstamped sheet gets
        // VisualHeat.color(0F, 0), which differs, and long_rod gets -1, meaning no tint.
        assertEquals(0xFFFFFDF2, minecraft.getItemColors().getColor(HeatLifeCycleTest.hot("hot_iron_sheet", 7000), 0));
        int cold = minecraft.getItemColors().getColor(stack("catr:hot_iron_sheet"), 0);
        assertNotEquals(0xFFFFFDF2, cold);
        assertEquals(VisualHeat.color(0F, 0), cold);
        assertEquals(-1, minecraft.getItemColors().getColor(stack("catr:long_rod"), 0));
    }

    @Test
    void hotStacksRenderWithTheirGlow() {
        ItemRenderer renderer = minecraft.getItemRenderer();
        // Packed light keeps block light in the low 16 bits and sky light in the high bits. The
        // hot stack is expected drawn with its block part raised to 0xF0 and its sky part kept;
        // long_rod keeps 0x00F00000 unchanged.
        renderer.render(HeatLifeCycleTest.hot("hot_iron_sheet", 7000), ItemDisplayContext.GUI, false, new PoseStack(), null, 0x00F00000, 0, null);
        renderer.render(stack("catr:long_rod"), ItemDisplayContext.GUI, false, new PoseStack(), null, 0x00F00000, 0, null);
        // The two renders append in order, so size() - 2 is the hot stack.
        assertEquals(0x00F000F0, renderer.drawn.get(renderer.drawn.size() - 2).light());
        assertEquals(0x00F00000, renderer.drawn.getLast().light());
    }

    @Test
    void hotItemsNearTheCameraLightTheirBlock() {
        // With the camera at the origin, the entity at x 2.5 and the depot at (5, 63, 0) are
        // expected to light (2, 64, 0) and the block above the depot. The entity at x 200.5 is
        // expected to add no light.
        LivingEntity camera = new LivingEntity(level);
        camera.setPos(0, 64, 0);
        minecraft.setCameraEntity(camera);
        level.addEntity(new ItemEntity(level, 2.5, 64, 0.5, HeatLifeCycleTest.hot("hot_iron_sheet", 7000)));
        level.addEntity(new ItemEntity(level, 200.5, 64, 0.5, HeatLifeCycleTest.hot("hot_iron_sheet", 7000)));
        DepotBlockEntity depot = new DepotBlockEntity(new BlockPos(5, 63, 0));
        depot.setHeldItem(HeatLifeCycleTest.hot("hot_iron_sheet", 7000));
        level.setBlockEntity(depot);
        // The main-hand player holds the hot stack in selected slot 2, and the other player holds
        // it in the off-hand slot; both are expected to light the block at y 65.
        Player mainHand = new Player(level);
        mainHand.setPos(10, 64, 0);
        mainHand.getInventory().selected = 2;
        mainHand.getInventory().setItem(2, HeatLifeCycleTest.hot("hot_iron_sheet", 7000));
        Player offhand = new Player(level);
        offhand.setPos(-10, 64, 0);
        offhand.getInventory().setItem(Inventory.SLOT_OFFHAND, HeatLifeCycleTest.hot("hot_iron_sheet", 7000));
        level.addEntity(mainHand);
        level.addEntity(offhand);
        LayerLightEventListener light = level.getLightEngine().getLayerListener(LightLayer.BLOCK);

        // Every check in this test comes after two ticks.
        level.tick(() -> true);
        level.tick(() -> true);
        assertEquals(15, light.getLightValue(new BlockPos(2, 64, 0)));
        assertEquals(15, light.getLightValue(new BlockPos(5, 64, 0)));
        assertEquals(0, light.getLightValue(new BlockPos(200, 64, 0)));
        assertEquals(15, light.getLightValue(new BlockPos(10, 65, 0)));
        assertEquals(15, light.getLightValue(new BlockPos(-10, 65, 0)));

        // Selecting another slot takes the hot stack out of the main hand, so that player's light
        // goes out.
        mainHand.getInventory().selected = 3;
        level.tick(() -> true);
        level.tick(() -> true);
        assertEquals(0, light.getLightValue(new BlockPos(10, 65, 0)));

        // At the deadline the dropped item and the off-hand stack no longer light their blocks.
        level.setGameTime(7000);
        level.tick(() -> true);
        level.tick(() -> true);
        assertEquals(0, light.getLightValue(new BlockPos(2, 64, 0)));
        assertEquals(0, light.getLightValue(new BlockPos(-10, 65, 0)));

        // Going back to time 1000 lights the depot's block again. After disconnect, a fresh
        // checkBlock is expected to find no light there.
        level.setGameTime(1000);
        level.tick(() -> true);
        level.tick(() -> true);
        assertEquals(15, light.getLightValue(new BlockPos(5, 64, 0)));
        level.disconnect();
        light.checkBlock(new BlockPos(5, 64, 0));
        assertEquals(0, light.getLightValue(new BlockPos(5, 64, 0)));
    }

    @Test
    void hotSheetModelsAreFlatInGuis() {
        // A hot_iron_sheet_3 texture gives a flat GUI model, while long_rod keeps the 3D one.
        BlockGeometryBakingContext sheet = new BlockGeometryBakingContext();
        sheet.setTexture("layer0", ResourceLocation.parse("catr:item/hot_iron_sheet_3"));
        BlockGeometryBakingContext rod = new BlockGeometryBakingContext();
        rod.setTexture("layer0", ResourceLocation.parse("catr:item/long_rod"));
        assertFalse(sheet.isGui3d());
        assertTrue(rod.isGui3d());
    }
}
