/*
 * Places a weapon item model on a depot slot. render picks where the geometry comes from and
 * measures the model's bounding box. It then builds a pose that lowers the model to the depot
 * surface, turns it by the given rotation, lays it down and scales it, and passes it to the item
 * renderer. Items in the catr namespace that isWeapon accepts are measured from their baked quads,
 * cached per model and sized through DepotWeaponScale.factor. Any other item is drawn only when
 * TaczDepotGeometry.isGun accepts it, and then TaczDepotGeometry.measure supplies its bounds.
 */
package com.elralio.catr.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

/** Draws weapon models sized and oriented for depot slots. */
public final class DepotWeaponRenderer {
    /**
     * DepotWeaponScale.legacy uses these values too.
     */
    public static final float LARGE_FACTOR = 2.75F;
    /**
     * factor and DepotWeaponScale.legacy use this instead of LARGE_FACTOR, and only for rpg7 and
     * minigun.
     */
    public static final float HEAVY_FACTOR = 4.0F;

    /**
     * Heights in blocks, for where the pose starts and for the depot's top face; SURFACE_OFFSET
     * works out to 0.8125 - 0.9375 + 0.0001 = -0.1249.
     */
    private static final float RENDER_ORIGIN_Y = 0.9375F;
    private static final float DEPOT_SURFACE_Y = 0.8125F;
    /**
     * Keeps the model's lowest face just above the depot top rather than in the same plane as it.
     */
    private static final float SURFACE_GAP = 0.0001F;
    // Lowers the model from the render origin onto the depot surface, leaving a small gap.
    private static final float SURFACE_OFFSET = (DEPOT_SURFACE_Y - RENDER_ORIGIN_Y) + SURFACE_GAP;

    /**
     * Names without their prefix; factor gives these 1.0.
     */
    private static final Set<String> HANDGUNS = Set.of(
            "b93r", "cz_75", "deagle", "deagle_golden", "glock_17", "hk_mk23",
            "m1911", "m9a4", "p320", "rhino_revolver", "taurus943", "taurus500", "timeless50");
    /**
     * Baked-model bounds keyed by model identity; weak keys let an entry go once its model is no
     * longer referenced.
     */
    private static final Map<BakedModel, Bounds> BOUNDS = new WeakHashMap<>();
    /**
     * isWeapon also accepts an incoplete_ path whose remainder is in this set.
     */
    private static final Set<String> SELECTED_WEAPONS = Set.of(
            "ak12", "ak74m", "hcar", "mcx_spear_lt", "mk18", "qr_24", "urgi", "tec_9",
            "hk_mp7a1", "scar_mk20", "m1866", "svd", "mrad", "hm50b", "m1897", "pkm");
    private static final Set<String> WEAPONS = Set.of(
            "aa12", "ai_awp", "akm", "aug", "b93r", "cz_75", "db_long", "db_short",
            "deagle", "deagle_golden", "fn_evolys", "fn_fal", "g36k", "glock_17",
            "hk416d", "hk_g3", "hk_mk23", "hk_mp5a5", "kar98", "lonetrail", "m1014",
            "m107", "m16a1", "m16a4", "m1911", "m249", "m320", "m4a1", "m700",
            "m870", "m95", "m9a4", "minigun", "mk14", "p320", "p90", "qbz_191",
            "qbz_95", "rhino_revolver", "rpg7", "rpk", "scar_h", "scar_l",
            "sks_tactical", "spas_12", "spr15hb", "springfield1873", "taurus500",
            "taurus943", "timeless50", "type_81", "ump45", "uzi", "vector45");

    private DepotWeaponRenderer() {
    }

    /**
     * Returns true only after drawing. It returns false, with nothing drawn, for an empty stack,
     * an unregistered item, an item that is neither a bundled weapon nor a gun, or bounds with no
     * points. rotation is in degrees about the vertical axis.
     */
    public static boolean render(PoseStack pose, MultiBufferSource source, int light,
                                 int overlay, ItemStack stack, int rotation) {
        if (stack.isEmpty()) {
            return false;
        }
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (id == null) {
            return false;
        }

        boolean bundledWeapon = id.getNamespace().equals("catr") && isWeapon(id.getPath());
        // isGun is asked only for items outside the bundled set, so a bundled weapon always takes
        // the baked-quad path.
        boolean gun = !bundledWeapon && TaczDepotGeometry.isGun(stack);
        if (!bundledWeapon && !gun) {
            return false;
        }

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
        BakedModel model = itemRenderer.getModel(stack, null, null, 0);
        Bounds bounds;
        float factor;
        if (bundledWeapon) {
            // Invalid results are cached too, so a model with no usable vertices keeps returning
            // false without being rescanned.
            bounds = BOUNDS.computeIfAbsent(model, DepotWeaponRenderer::measureBaked);
            if (!bounds.valid()) {
                return false;
            }
            // Halved, so a scale factor of 2.0 draws at 1.0.
            factor = 0.5F * DepotWeaponScale.factor(id.getPath());
        } else {
            bounds = TaczDepotGeometry.measure(stack);
            if (bounds == null || !bounds.valid()) {
                return false;
            }
            factor = 0.5F;
        }

        // popPose in finally restores the caller's pose stack even if rendering throws.
        pose.pushPose();
        try {
            pose.translate(0, SURFACE_OFFSET, 0);
            pose.mulPose(new Quaternionf().rotationY((float) Math.toRadians(rotation)));
            if (bundledWeapon) {
                // After this quarter turn the model's +Z points down, so translating by maxZ
                // rather than the Z centre pins the box's lowest face to a fixed height while X
                // and Y are centred.
                pose.mulPose(new Quaternionf().rotationX(Mth.HALF_PI));
                pose.scale(factor, factor, factor);
                pose.translate(0.5 - bounds.centerX(),
                        0.5 - bounds.centerY(), 0.5 - bounds.maxZ);
            } else {
                // After a quarter turn about Z, model X runs upward from the pivot, starting at
                // minX, and Y and Z are centred on it.
                pose.mulPose(new Quaternionf().rotationZ(Mth.HALF_PI));
                pose.scale(factor, factor, factor);
                pose.translate(-bounds.minX, -bounds.centerY(), -bounds.centerZ());
            }
            itemRenderer.render(stack, ItemDisplayContext.NONE, false,
                    pose, source, light, overlay, model);
        } finally {
            pose.popPose();
        }
        return true;
    }

    /**
     * Any corpus_ path counts, whatever follows the prefix. An incoplete_ path counts only if the
     * part after its 10-character prefix is listed; for example, incoplete_m4a1 gives m4a1 and so
     * true.
     */
    static boolean isWeapon(String path) {
        if (path.startsWith("corpus_")) {
            return true;
        }
        if (!path.startsWith("incoplete_")) {
            return false;
        }
        return WEAPONS.contains(path.substring(10)) || SELECTED_WEAPONS.contains(path.substring(10));
    }

    /**
     * Drops 7 characters after corpus_ and 10 otherwise; corpus_m1911 becomes m1911 and gives 1.0.
     */
    static float factor(String path) {
        String base = path.substring(path.startsWith("corpus_") ? 7 : 10);
        if (HANDGUNS.contains(base)) {
            return 1.0F;
        }
        return base.equals("rpg7") || base.equals("minigun") ? HEAVY_FACTOR : LARGE_FACTOR;
    }

    private static Bounds measureBaked(BakedModel model) {
        Bounds bounds = new Bounds();
        // The list with no side plus one list per Direction covers every quad list the model
        // exposes. Each call gets a new generator with the same seed, so repeated scans see the
        // same quads.
        scanQuads(bounds, model.getQuads(null, null, RandomSource.create(42L)));
        for (Direction side : Direction.values()) {
            scanQuads(bounds, model.getQuads(null, side, RandomSource.create(42L)));
        }
        return bounds;
    }

    private static void scanQuads(Bounds bounds, List<BakedQuad> quads) {
        for (BakedQuad quad : quads) {
            int[] data = quad.getVertices();
            // The data holds four equal-sized vertices, and the first three ints of each are the
            // float bits of x, y and z; quads too short to hold a position are skipped.
            int stride = data.length / 4;
            if (stride < 3) {
                continue;
            }
            for (int vertex = 0; vertex < 4; vertex++) {
                int offset = vertex * stride;
                bounds.add(Float.intBitsToFloat(data[offset]),
                        Float.intBitsToFloat(data[offset + 1]),
                        Float.intBitsToFloat(data[offset + 2]));
            }
        }
    }

    /**
     * An axis-aligned box over the points added; it starts inverted at ±infinity so the first
     * point sets all six limits.
     */
    static final class Bounds {
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double minZ = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        double maxZ = Double.NEGATIVE_INFINITY;

        void add(double x, double y, double z) {
            // A point with any non-finite coordinate is dropped whole, so the limits stay all
            // infinite or all finite.
            if (!Double.isFinite(x) || !Double.isFinite(y) || !Double.isFinite(z)) {
                return;
            }
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            minZ = Math.min(minZ, z);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
            maxZ = Math.max(maxZ, z);
        }

        boolean valid() {
            // Checking X alone is enough because add updates every axis together; false means no
            // point was added.
            return Double.isFinite(minX) && Double.isFinite(maxX);
        }

        double centerX() {
            return (minX + maxX) / 2.0;
        }

        double centerY() {
            return (minY + maxY) / 2.0;
        }

        double centerZ() {
            return (minZ + maxZ) / 2.0;
        }
    }
}
