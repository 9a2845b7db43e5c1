/*
 * Checks how catr changes the item drawing in Create's depot and deployer renderers. Both tests
 * read the draws collected by the shared ItemRenderer, each with its display context, pose matrix
 * and light. Weapon tests first install a baked cube model for the item and, where a TaCZ gun
 * display is involved, a display made from bedrock parts. They then render the stack once on a
 * depot and read the scale and orientation from the drawn pose. Deployer tests load a held item
 * into a fresh deployer and inspect the last drawn pose. The renderer, its drawn list and its
 * installed models outlive each test, so helpers compare list sizes or take the last entry rather
 * than assume the list is empty.
 */
package com.elralio.catr.client.render;

import static com.elralio.catr.TooltipTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.content.kinetics.deployer.DeployerRenderer;
import com.simibubi.create.content.logistics.depot.DepotRenderer;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.client.model.BedrockGunModel;
import com.tacz.guns.client.model.bedrock.BedrockPart;
import com.tacz.guns.client.resource.GunDisplayInstance;

import host.ModLoader;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 8 and 9: weapons lying on depots at their size, drill bits turned in deployers. */
class DepotAndDeployerTest {
    /**
     * Shared across all tests; its drawn list only grows, and models set on it stay set.
     */
    private static final ItemRenderer RENDERER = Minecraft.getInstance().getItemRenderer();

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /**
     * Builds a part with a single cube whose float array is handed to BedrockPart as given.
     */
    private static BedrockPart part(String name, float... cube) {
        BedrockPart part = new BedrockPart(name);
        part.cubes.add(cube);
        return part;
    }

    private static void display(String gunId, BedrockPart... parts) {
        // Registers the display under the gun id, so a later lookup of that id measures exactly
        // these parts.
        TimelessAPI.putGunDisplay(ResourceLocation.parse(gunId), new GunDisplayInstance(new BedrockGunModel(List.of(parts))));
    }

    /** Draws the stack on a depot; returns the one stack drawn. */
    private static ItemRenderer.Drawn depot(ItemStack stack) {
        // The size before the call lets the assertion prove that exactly one stack was drawn. The
        // call uses light 0xF000F0 and item position (0.5, 0.9375, 0.5), with a seeded Random so
        // the result repeats.
        int before = RENDERER.drawn.size();
        DepotRenderer.renderItem(null, new PoseStack(), null, 0xF000F0, 0, stack, 0, new Random(0), new Vec3(0.5, 0.9375, 0.5), false);
        assertEquals(before + 1, RENDERER.drawn.size());
        return RENDERER.drawn.getLast();
    }

    /**
     * Installs a one-quad model for the item: the quad appears only in the unsided list (side
     * null), and every sided list is empty.
     */
    private static void bakedCube(String item) {
        int[] vertices = new int[32];
        float[][] corners = { {0, 0, 0.25F}, {1, 0, 0.25F}, {1, 1, 0.75F}, {0, 1, 0.75F} };
        // Each vertex takes 8 ints. Vertex i starts at i*8, and its x, y, z are stored as float
        // bits at offsets 0 to 2; the other five ints stay 0. Corners span 0 to 1 in x and y, and
        // 0.25 to 0.75 in z.
        for (int i = 0; i < 4; i++) for (int j = 0; j < 3; j++) vertices[i * 8 + j] = Float.floatToIntBits(corners[i][j]);
        RENDERER.setModel(stack(item).getItem(), (state, side, random) -> side == null ? List.of(new BakedQuad(vertices)) : List.of());
    }

    /**
     * Reads only the x scale, so each assertion relies on the pose being scaled evenly.
     */
    private static float scale(Matrix4f pose) {
        return pose.getScale(new Vector3f()).x();
    }

    @Test
    void catrCorpusLiesAtItsMeasuredOrLegacySize() {
        // The corpus is expected to be drawn in NONE context at scale 1. The model's +Z axis is
        // mapped onto -Y, which means it lies flat along the depot.
        bakedCube("catr:corpus_ai_awp");
        display("tacz:ai_awp", part("body", 0, 0, 0, 4, 4, 31));
        ItemRenderer.Drawn drawn = depot(stack("catr:corpus_ai_awp"));
        assertEquals(ItemDisplayContext.NONE, drawn.context());
        assertEquals(1.0F, scale(drawn.pose()), 1e-3F);
        Vector3f depth = drawn.pose().transformDirection(new Vector3f(0, 0, 1));
        assertEquals(-1.0F, depth.y(), 1e-3F);

        // No display is put for m107 in this test, yet it is expected at scale 1.375. The m95
        // display given just below is expected to land on that same 1.375.
        bakedCube("catr:corpus_m107");
        assertEquals(1.375F, scale(depot(stack("catr:corpus_m107")).pose()), 1e-4F);
        bakedCube("catr:corpus_m95");
        display("tacz:m95", part("body", 0, 0, 5, 4, 4, 5));
        assertEquals(1.375F, scale(depot(stack("catr:corpus_m95")).pose()), 1e-4F);
    }

    @Test
    void taczGunIsMeasuredWithoutHelperNodes() {
        // The body child lefthand_pos and the sibling shell_1 have extents far larger than the
        // body. The expected 0.5 scale holds only if both are left out of the measurement.
        BedrockPart body = part("body", 0, 0, 0, 32, 8, 4);
        body.children.add(part("lefthand_pos", -100, -100, -100, 100, 100, 100));
        display("tacz:ak47", body, part("shell_1", -200, 0, 0, 200, 8, 4));
        ItemStack gun = stack("tacz:modern_kinetic_gun");
        // The generic TaCZ gun item learns which display to use from the GunId string in its
        // custom data.
        CompoundTag tag = new CompoundTag();
        tag.putString("GunId", "tacz:ak47");
        gun.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        Matrix4f pose = depot(gun).pose();
        assertEquals(0.5F, scale(pose), 1e-4F);
        Vector3f origin = pose.getTranslation(new Vector3f());
        assertEquals(0.625F, origin.x(), 1e-4F);
        assertEquals(0.8751F, origin.y(), 1e-4F);
        assertEquals(-0.0625F, origin.z(), 1e-4F);
    }

    @Test
    void otherStacksKeepTheStockDrawing() {
        // A stack catr does not handle keeps the stock FIXED context.
        assertEquals(ItemDisplayContext.FIXED, depot(stack("minecraft:coal")).context());
    }

    /**
     * Loads the held item through the saved-stack path ("HeldItem" in loadCustomOnly), renders
     * once, and takes the last drawn pose without checking how many draws were made.
     */
    private static Matrix4f deployer(String item) {
        DeployerBlockEntity deployer = new DeployerBlockEntity(BlockPos.containing(0, 0, 0));
        CompoundTag tag = new CompoundTag();
        tag.put("HeldItem", stack(item).saveOptional(RegistryAccess.EMPTY));
        deployer.loadCustomOnly(tag, RegistryAccess.EMPTY);
        new DeployerRenderer().render(deployer, 0, new PoseStack(), null, 0xF000F0, 0);
        return RENDERER.drawn.getLast().pose();
    }

    @Test
    void drillBitsAreTurnedInDeployers() {
        for (String bit : List.of("catr:iron_drill_bit", "catr:diamond_drill_bit", "catr:steel_drill_bit")) {
            Matrix4f pose = deployer(bit);
            // Each drill bit is expected at (0.5, 0.5, 0.2) with its +Z shaft turned to -Y.
            assertTrue(new Vector3f(0.5F, 0.5F, 0.2F).equals(pose.getTranslation(new Vector3f()), 1e-5F), bit);
            Vector3f shaft = pose.transformDirection(new Vector3f(0, 0, 1));
            assertEquals(-1.0F, shaft.y(), 1e-5F);
        }
        Matrix4f plain = deployer("minecraft:coal");
        // Exact equality: coal is only moved to the block centre, with no rotation or scale.
        assertEquals(new Matrix4f().translation(0.5F, 0.5F, 0.5F), plain);
    }
}
