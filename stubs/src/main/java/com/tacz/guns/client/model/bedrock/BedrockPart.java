// Stand-in for TaCZ's BedrockPart: a named node with a pivot, initial rotation, boxes and children.
package com.tacz.guns.client.model.bedrock;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;

public class BedrockPart {
    public final String name;
    public boolean visible = true;
    public float x, y, z;
    public float xRot, yRot, zRot;
    public float xScale = 1, yScale = 1, zScale = 1;
    public final List<BedrockPart> children = new ArrayList<>();
    /** Boxes as {minX, minY, minZ, maxX, maxY, maxZ} in 1/16 block units. */
    public final List<float[]> cubes = new ArrayList<>();
    private float initRotX, initRotY, initRotZ;

    public BedrockPart(String name) { this.name = name; }

    public void setInitRotationAngle(float x, float y, float z) {
        initRotX = xRot = x;
        initRotY = yRot = y;
        initRotZ = zRot = z;
    }

    public float getInitRotX() { return initRotX; }
    public float getInitRotY() { return initRotY; }
    public float getInitRotZ() { return initRotZ; }

    public void translateAndRotateAndScale(PoseStack pose) {
        pose.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        if (zRot != 0) pose.mulPose(new Quaternionf().rotationZ(zRot));
        if (yRot != 0) pose.mulPose(new Quaternionf().rotationY(yRot));
        if (xRot != 0) pose.mulPose(new Quaternionf().rotationX(xRot));
        if (xScale != 1 || yScale != 1 || zScale != 1) pose.scale(xScale, yScale, zScale);
    }

    /** Sends each face of each box, four corners at a time, through the pose to the consumer. */
    public void compile(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        for (float[] c : cubes) {
            float[][] corners = new float[8][];
            for (int i = 0; i < 8; i++) {
                corners[i] = new float[] { (i & 1) == 0 ? c[0] : c[3], (i & 2) == 0 ? c[1] : c[4], (i & 4) == 0 ? c[2] : c[5] };
            }
            int[][] faces = { {0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3} };
            for (int[] face : faces) {
                for (int corner : face) {
                    float[] p = corners[corner];
                    // Only positions are sent. Colour, UV, overlay, light and normal are never
                    // set, so the light, overlay and colour arguments go unused, unlike TaCZ,
                    // which writes all of them for each vertex.
                    consumer.addVertex(pose, p[0] / 16.0F, p[1] / 16.0F, p[2] / 16.0F);
                }
            }
        }
    }
}
