/*
 * Computes the depot size factor for a bundled weapon path. factor maps the path to a Spec and
 * fetches the matching gun display through TimelessAPI. It measures the gun model's Z extent by
 * replaying its part tree into a vertex consumer that records only Z, and divides that extent by
 * the Spec's reference length. Spans are cached per gun model and ammo state. When there is no
 * Spec, no display, an unusable span or an error, factor returns the fixed legacy factors shared
 * with DepotWeaponRenderer.
 */
package com.elralio.catr.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.client.model.BedrockGunModel;
import com.tacz.guns.client.model.bedrock.BedrockPart;
import com.tacz.guns.client.resource.GunDisplayInstance;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;

import org.joml.Quaternionf;

/**
 * Depot size factor for bundled weapons. The matching TACZ gun model is measured along Z
 * with the configured ammo state and divided by its reference length; when that fails,
 * fixed legacy factors are used.
 */
public final class DepotWeaponScale {
    /**
     * Keyed by name without prefix. The gun id may differ from the key (akm maps to tacz:ak47),
     * and ammo and chambered decide which bullet parts are measured.
     */
    private static final Map<String, Spec> SPECS = Map.ofEntries(
            Map.entry("aa12", new Spec("tacz:aa12", 0.96875, 2, false)),
            Map.entry("ai_awp", new Spec("tacz:ai_awp", 0.968761503696, 5, false)),
            Map.entry("akm", new Spec("tacz:ak47", 0.968687474728, 30, false)),
            Map.entry("aug", new Spec("tacz:aug", 0.968640983105, 30, false)),
            Map.entry("b93r", new Spec("tacz:b93r", 0.968750661239, 20, false)),
            Map.entry("cz_75", new Spec("tacz:cz75", 0.955551130697, 16, false)),
            Map.entry("db_long", new Spec("tacz:db_long", 0.968800008297, 2, false)),
            Map.entry("db_short", new Spec("tacz:db_short", 0.88415295817, 2, false)),
            Map.entry("deagle", new Spec("tacz:deagle", 0.958555173129, 7, false)),
            Map.entry("deagle_golden", new Spec("tacz:deagle_golden", 0.958555173129, 9, false)),
            Map.entry("fn_evolys", new Spec("tacz:fn_evolys", 0.96875, 75, false)),
            Map.entry("fn_fal", new Spec("tacz:fn_fal", 0.96875, 20, false)),
            Map.entry("g36k", new Spec("tacz:g36k", 0.96875, 30, false)),
            Map.entry("glock_17", new Spec("tacz:glock_17", 0.955341661349, 17, false)),
            Map.entry("hk416d", new Spec("tacz:hk416d", 0.96903308481, 30, false)),
            Map.entry("hk_g3", new Spec("tacz:hk_g3", 0.96875, 3, false)),
            Map.entry("hk_mk23", new Spec("tacz:hk_mk23", 0.957473266869, 12, false)),
            Map.entry("hk_mp5a5", new Spec("tacz:hk_mp5a5", 0.96875, 30, false)),
            Map.entry("kar98", new Spec("tacz:kar98", 0.968812525272, 4, false)),
            Map.entry("lonetrail", new Spec("tacz:lonetrail", 0.968712508678, 1, false)),
            Map.entry("m1014", new Spec("tacz:m1014", 0.968712508678, 6, false)),
            Map.entry("m107", new Spec("tacz:m107", 0.969059411437, 10, false)),
            Map.entry("m16a1", new Spec("tacz:m16a1", 0.96875, 20, false)),
            Map.entry("m16a4", new Spec("tacz:m16a4", 0.96875, 30, false)),
            Map.entry("m1911", new Spec("tacz:m1911", 0.956586448476, 7, false)),
            Map.entry("m249", new Spec("tacz:m249", 0.96875, 75, false)),
            Map.entry("m320", new Spec("tacz:m320", 0.96875, 4, false)),
            Map.entry("m4a1", new Spec("tacz:m4a1", 0.969028978609, 30, false)),
            Map.entry("m700", new Spec("tacz:m700", 0.968984134495, 5, false)),
            Map.entry("m870", new Spec("tacz:m870", 0.968761503696, 5, false)),
            Map.entry("m95", new Spec("tacz:m95", 0.969255245291, 5, false)),
            Map.entry("m9a4", new Spec("tacz:m9a4", 0.956142181531, 17, false)),
            Map.entry("minigun", new Spec("tacz:minigun", 0.964224029332, 0, false)),
            Map.entry("mk14", new Spec("tacz:mk14", 0.968737483025, 8, false)),
            Map.entry("p320", new Spec("tacz:p320", 0.955551130697, 12, false)),
            Map.entry("p90", new Spec("tacz:p90", 0.969343389384, 50, false)),
            Map.entry("qbz_191", new Spec("tacz:qbz_191", 0.96875, 30, false)),
            Map.entry("qbz_95", new Spec("tacz:qbz_95", 0.969186183996, 30, false)),
            Map.entry("rhino_revolver", new Spec("tacz:rhino357", 0.968747343868, 3, false)),
            Map.entry("rpg7", new Spec("tacz:rpg7", 0.96875, 1, false)),
            Map.entry("rpk", new Spec("tacz:rpk", 0.96876168251, 40, false)),
            Map.entry("scar_h", new Spec("tacz:scar_h", 0.96875, 20, false)),
            Map.entry("scar_l", new Spec("tacz:scar_l", 0.96875, 30, false)),
            Map.entry("sks_tactical", new Spec("tacz:sks_tactical", 0.968712508678, 10, false)),
            Map.entry("spas_12", new Spec("tacz:spas_12", 0.969062780961, 5, false)),
            Map.entry("spr15hb", new Spec("tacz:spr15hb", 0.968699991703, 15, false)),
            Map.entry("springfield1873", new Spec("tacz:springfield1873", 0.96878027916, 1, false)),
            Map.entry("taurus500", new Spec("tacz:taurus500", 0.968751283363, 5, false)),
            Map.entry("taurus943", new Spec("tacz:taurus943", 0.968751058914, 8, false)),
            Map.entry("timeless50", new Spec("tacz:timeless50", 0.958555173129, 8, false)),
            Map.entry("type_81", new Spec("tacz:type_81", 0.968656241894, 30, false)),
            Map.entry("ump45", new Spec("tacz:ump45", 0.969106479548, 25, false)),
            Map.entry("uzi", new Spec("tacz:uzi", 0.96875, 20, false)),
            Map.entry("vector45", new Spec("tacz:vector45", 0.968800008297, 20, false)));
    /**
     * Up to four spans per gun model, indexed by the ammo/chambered key; weak keys drop an entry
     * once its model is no longer referenced.
     */
    private static final Map<BedrockGunModel, Span[]> CACHE = new WeakHashMap<>();
    /**
     * Ids already reported, so each failing gun is logged at most once per run.
     */
    private static final Set<String> WARNED = new HashSet<>();
    private static final Set<String> HANDGUNS = Set.of(
            "b93r", "cz_75", "deagle", "deagle_golden", "glock_17", "hk_mk23",
            "m1911", "m9a4", "p320", "rhino_revolver", "taurus943", "taurus500", "timeless50");
    /**
     * Skipping a part in walk also skips all of its children.
     */
    private static final Set<String> HIDDEN_BASE = Set.of(
            "lefthand_pos", "righthand_pos", "muzzle_flash", "shell", "mount", "sight_folded",
            "mag_extended_1", "mag_extended_2", "mag_extended_3", "handguard_tactical",
            "additional_magazine", "attachment_adapter", "scope_pos", "muzzle_pos",
            "stock_pos", "grip_pos", "laser_pos", "extended_mag_pos");

    private DepotWeaponScale() {
    }

    /**
     * Accepts a corpus_ or incoplete_ path or a bare name; a name with no Spec goes straight to
     * legacy.
     */
    public static float factor(String path) {
        String id = path.startsWith("corpus_") ? path.substring(7)
                : path.startsWith("incoplete_") ? path.substring(10) : path;
        Spec spec = SPECS.get(id);
        if (spec == null) {
            return legacy(id);
        }

        double ratio;
        try {
            GunDisplayInstance display = TimelessAPI.getGunDisplay(null, ResourceLocation.parse(spec.gunId())).orElse(null);
            if (display == null || display.getGunModel() == null) {
                return legacy(id);
            }
            BedrockGunModel model = display.getGunModel();
            // Bit 0 is set when ammo is positive and bit 1 when chambered, so deagle (7 rounds,
            // not chambered) uses slot 1 and minigun (0 rounds) uses slot 0.
            int key = (spec.ammo() > 0 ? 1 : 0) | (spec.chambered() ? 2 : 0);
            // Only valid spans are stored, so an empty or flat result is measured again on the
            // next call.
            Span span = CACHE.computeIfAbsent(model, ignored -> new Span[4])[key];
            if (span == null) {
                span = measure(model, spec);
                if (span.valid()) {
                    CACHE.computeIfAbsent(model, ignored -> new Span[4])[key] = span;
                }
            }
            // Example: a span of 1.9375 against 0.96875 gives 2.0. An empty span gives negative
            // infinity here, which the check below sends to legacy, as it does a ratio above 1000.
            ratio = (span.maxZ - span.minZ) / spec.referenceLength();
            if (!span.valid() || !Double.isFinite(ratio) || ratio <= 0.0 || ratio > 1000.0) {
                return legacy(id);
            }
        } catch (LinkageError | RuntimeException failure) {
            if (WARNED.add(id)) {
                System.err.println("[CATR depot size] Cannot measure " + spec.gunId()
                        + "; using legacy scale: " + failure);
            }
            return legacy(id);
        }
        return (float) ratio;
    }

    private static float legacy(String id) {
        return HANDGUNS.contains(id) ? 1.0F
                : id.equals("rpg7") || id.equals("minigun") ? DepotWeaponRenderer.HEAVY_FACTOR : DepotWeaponRenderer.LARGE_FACTOR;
    }

    private static Span measure(BedrockGunModel model, Spec spec) {
        Span span = new Span();
        PoseStack pose = new PoseStack();
        // Only Z is recorded, and this shift and the X/Y flip leave Z unchanged, so the measured
        // length does not depend on them.
        pose.translate(0.0, 1.5, 0.0);
        pose.scale(-1.0F, -1.0F, 1.0F);
        Consumer consumer = new Consumer(span);
        for (BedrockPart part : model.getShouldRender()) {
            walk(part, pose, consumer, spec);
        }
        return span;
    }

    private static boolean skip(String name, Spec spec) {
        // Unnamed parts are always measured. shell_12 is skipped but shell_casing is not, because
        // the tail must be all digits.
        if (name == null) {
            return false;
        }
        if (HIDDEN_BASE.contains(name) || name.startsWith("shell_") && name.substring(6).matches("[0-9]+")) {
            return true;
        }
        // The chambered round counts only when the Spec is chambered; magazine bullets and bullet
        // chains count only when ammo is positive.
        if (name.equals("bullet_in_barrel")) {
            return !spec.chambered();
        }
        return (name.equals("bullet_in_mag") || name.equals("bullet_chain")) && spec.ammo() <= 0;
    }

    private static void walk(BedrockPart part, PoseStack pose, Consumer consumer, Spec spec) {
        if (skip(part.name, spec)) {
            return;
        }
        pose.pushPose();
        try {
            // Part offsets are in sixteenths, so 8 becomes 0.5; rotations apply in Z, Y, X order,
            // with zero angles left out.
            pose.translate(part.x / 16.0F, part.y / 16.0F, part.z / 16.0F);
            if (part.getInitRotZ() != 0.0F) pose.mulPose(new Quaternionf().rotationZ(part.getInitRotZ()));
            if (part.getInitRotY() != 0.0F) pose.mulPose(new Quaternionf().rotationY(part.getInitRotY()));
            if (part.getInitRotX() != 0.0F) pose.mulPose(new Quaternionf().rotationX(part.getInitRotX()));
            // Children are walked inside this push, so they inherit this part's offset and
            // rotations; popPose in finally unwinds it even if compile throws.
            part.compile(pose.last(), consumer, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
            for (BedrockPart child : part.children) walk(child, pose, consumer, spec);
        } finally {
            pose.popPose();
        }
    }

    private record Spec(String gunId, double referenceLength, int ammo, boolean chambered) {
    }

    private static final class Span {
        double minZ = Double.POSITIVE_INFINITY;
        double maxZ = Double.NEGATIVE_INFINITY;

        void add(double z) {
            if (!Double.isFinite(z)) return;
            minZ = Math.min(minZ, z);
            maxZ = Math.max(maxZ, z);
        }

        boolean valid() {
            // Requires at least one recorded Z and a length above 1e-6, rejecting models that are
            // empty or flat along Z.
            return Double.isFinite(minZ) && Double.isFinite(maxZ) && maxZ - minZ > 1.0E-6;
        }
    }

    /**
     * Treats each run of four addVertex calls as one face and records its Z values only when the
     * face has area; all other attributes are ignored.
     */
    private static final class Consumer implements VertexConsumer {
        private final Span span;
        private final float[] coords = new float[12];
        private int cursor;

        Consumer(Span span) {
            this.span = span;
        }

        @Override
        public VertexConsumer addVertex(float x, float y, float z) {
            coords[cursor++] = x;
            coords[cursor++] = y;
            coords[cursor++] = z;
            if (cursor == 12) {
                // The face is split into triangles 0-1-2 and 0-2-3. If either has area, all four Z
                // values (offsets 2, 5, 8 and 11) are recorded, so zero-size faces can't stretch
                // the span.
                if (area(0, 3, 6) > 1.0E-20 || area(0, 6, 9) > 1.0E-20) {
                    for (int i = 2; i < 12; i += 3) {
                        span.add(coords[i]);
                    }
                }
                cursor = 0;
            }
            return this;
        }

        /**
         * Squared length of the cross product of edges o→p and o→q, which equals four times the
         * triangle's squared area, so no square root is needed.
         */
        private double area(int o, int p, int q) {
            double ax = coords[p] - coords[o];
            double ay = coords[p + 1] - coords[o + 1];
            double az = coords[p + 2] - coords[o + 2];
            double bx = coords[q] - coords[o];
            double by = coords[q + 1] - coords[o + 1];
            double bz = coords[q + 2] - coords[o + 2];
            double x = ay * bz - az * by;
            double y = az * bx - ax * bz;
            double z = ax * by - ay * bx;
            return x * x + y * y + z * z;
        }

        /**
         * These return this unchanged so chained calls keep working without storing anything.
         */
        @Override public VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }
        @Override public VertexConsumer setUv(float u, float v) { return this; }
        @Override public VertexConsumer setUv1(int u, int v) { return this; }
        @Override public VertexConsumer setUv2(int u, int v) { return this; }
        @Override public VertexConsumer setNormal(float x, float y, float z) { return this; }
    }
}
