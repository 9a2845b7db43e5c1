/*
 * Measures how much space a gun item's model takes up. It replays the model's visible parts
 * through a vertex consumer that records positions instead of drawing, and collects them into a
 * Bounds. measure sets up a pose stack and walks each root part recursively, with walk skipping
 * hidden parts and marker nodes. MeasuringConsumer adds the four corners of every non-degenerate
 * quad. If there is no display model, or the gun library's API fails, the result is null, and the
 * shared warned flag limits the warning to one print.
 */
package com.elralio.catr.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.api.item.IGun;
import com.tacz.guns.client.model.BedrockGunModel;
import com.tacz.guns.client.model.bedrock.BedrockPart;
import com.tacz.guns.client.resource.GunDisplayInstance;

import net.minecraft.world.item.ItemStack;

final class TaczDepotGeometry {
    /**
     * Static and never reset, so the unsupported-API message is printed at most once per process.
     */
    private static boolean warned;

    static boolean isGun(ItemStack stack) {
        return stack.getItem() instanceof IGun;
    }

    static DepotWeaponRenderer.Bounds measure(ItemStack stack) {
        BedrockGunModel model = TimelessAPI.getGunDisplay(stack).map(GunDisplayInstance::getGunModel).orElse(null);
        if (model == null) {
            return null;
        }
        try {
            DepotWeaponRenderer.Bounds bounds = new DepotWeaponRenderer.Bounds();
            PoseStack poseStack = new PoseStack();
            // The translate comes before the scale, so each model vertex (x, y, z) ends up at (-x,
            // 1.5 - y, z). For example, (1, 2, 3) is recorded as (-1, -0.5, 3), and the bounds are
            // in this space.
            poseStack.translate(0.0D, 1.5D, 0.0D);
            poseStack.scale(-1.0F, -1.0F, 1.0F);
            MeasuringConsumer consumer = new MeasuringConsumer(bounds);
            for (BedrockPart part : model.getShouldRender()) {
                walk(part, poseStack, consumer);
            }
            return bounds;
        } catch (LinkageError | RuntimeException throwable) {
            if (!warned) {
                warned = true;
                System.err.println(
                        "[CATR depot patch] Unsupported TACZ geometry API; keeping original TACZ depot renderer: "
                                + throwable);
            }
            return null;
        }
    }

    private static void walk(BedrockPart part, PoseStack poseStack, VertexConsumer consumer) {
        // Returning here prunes the whole subtree, because children are only visited further down
        // this method.
        if (!part.visible || isNonBodyNode(part.name)) {
            return;
        }
        // Popping in finally restores the parent pose even if a part throws, so each sibling
        // starts from the same transform.
        poseStack.pushPose();
        try {
            part.translateAndRotateAndScale(poseStack);
            // The light, overlay and colour arguments have no effect, because the consumer keeps
            // only positions.
            part.compile(poseStack.last(), consumer, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
            for (BedrockPart child : part.children) {
                walk(child, poseStack, consumer);
            }
        } finally {
            poseStack.popPose();
        }
    }

    /**
     * Matches the hand markers, the muzzle flash, "shell", and "shell_" followed by one or more
     * digits. "shell_12" matches, but "shell_" and "shell_a" do not. A null name is never
     * excluded.
     */
    static boolean isNonBodyNode(String name) {
        return name != null
                && (name.equals("lefthand_pos")
                || name.equals("righthand_pos")
                || name.equals("muzzle_flash")
                || name.equals("shell")
                || name.startsWith("shell_") && name.substring(6).matches("[0-9]+"));
    }

    /**
     * Assumes vertices arrive four per quad, in order. The 12 floats hold x, y, z for vertices 0
     * to 3, and cursor is the next free slot.
     */
    private static final class MeasuringConsumer implements VertexConsumer {
        private final DepotWeaponRenderer.Bounds bounds;
        private final float[] quad = new float[12];
        private int cursor;

        MeasuringConsumer(DepotWeaponRenderer.Bounds bounds) {
            this.bounds = bounds;
        }

        @Override
        public VertexConsumer addVertex(float x, float y, float z) {
            quad[cursor++] = x;
            quad[cursor++] = y;
            quad[cursor++] = z;
            if (cursor == 12) {
                // Degenerate (zero-area) quads do not contribute to the bounds.
                if (areaSquared(0, 3, 6) > 1.0E-20D || areaSquared(0, 6, 9) > 1.0E-20D) {
                    for (int i = 0; i < 12; i += 3) {
                        bounds.add(quad[i], quad[i + 1], quad[i + 2]);
                    }
                }
                // Resetting cursor starts the next quad. Without it, the thirteenth float would
                // overflow the array.
                cursor = 0;
            }
            return this;
        }

        /**
         * Returns the squared length of AB × AC, which is four times the squared triangle area.
         * For A=(0,0,0), B=(1,0,0), C=(0,1,0), the cross product is (0,0,1) and the result is 1,
         * far above the 1.0E-20 threshold.
         */
        private double areaSquared(int a, int b, int c) {
            double abX = quad[b] - quad[a];
            double abY = quad[b + 1] - quad[a + 1];
            double abZ = quad[b + 2] - quad[a + 2];
            double acX = quad[c] - quad[a];
            double acY = quad[c + 1] - quad[a + 1];
            double acZ = quad[c + 2] - quad[a + 2];
            double crossX = abY * acZ - abZ * acY;
            double crossY = abZ * acX - abX * acZ;
            double crossZ = abX * acY - abY * acX;
            return crossX * crossX + crossY * crossY + crossZ * crossZ;
        }

        /**
         * Other vertex attributes are discarded, and each method returns this so chained builder
         * calls keep working.
         */
        @Override public VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }
        @Override public VertexConsumer setUv(float u, float v) { return this; }
        @Override public VertexConsumer setUv1(int u, int v) { return this; }
        @Override public VertexConsumer setUv2(int u, int v) { return this; }
        @Override public VertexConsumer setNormal(float x, float y, float z) { return this; }
    }
}
