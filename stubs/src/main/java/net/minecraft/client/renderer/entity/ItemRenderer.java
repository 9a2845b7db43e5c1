// Stand-in for Minecraft's ItemRenderer: models per item; render records what it drew.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;

public class ItemRenderer {
    /** One drawn stack: the pose matrix it was drawn with and its packed light. */
    public record Drawn(ItemStack stack, ItemDisplayContext context, Matrix4f pose, int light) {}

    private final Map<Item, BakedModel> models = new HashMap<>();
    public final List<Drawn> drawn = new ArrayList<>();

    public void setModel(Item item, BakedModel model) { models.put(item, model); }

    public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) {
        return models.getOrDefault(stack.getItem(), BakedModel.EMPTY);
    }

    /**
     * Records the stack, context, a copy of the current pose matrix and the light instead of
     * drawing as the game does; empty stacks leave no record.
     */
    public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose,
                       MultiBufferSource buffers, int combinedLight, int combinedOverlay, BakedModel model) {
        if (stack.isEmpty()) return;
        drawn.add(new Drawn(stack, context, new Matrix4f(pose.last().pose()), combinedLight));
    }
}
