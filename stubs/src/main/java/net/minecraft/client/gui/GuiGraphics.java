// Stand-in for Minecraft's GuiGraphics: records every draw call as a line of text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }

    private static String item(ItemStack stack) { return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString(); }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + texture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        drawn.add("sprite " + sprite + " " + x + " " + y + " " + width + " " + height);
    }

    public void renderItem(ItemStack stack, int x, int y) { if (!stack.isEmpty()) drawn.add("item " + item(stack) + " " + x + " " + y); }
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) { drawn.add("decorations " + item(stack) + " " + x + " " + y); }
    public void fill(int x1, int y1, int x2, int y2, int color) { fill(x1, y1, x2, y2, 0, color); }
    public void fill(int x1, int y1, int x2, int y2, int z, int color) { drawn.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + z + " " + Integer.toHexString(color)); }
    /**
     * The colour is ignored here and in vLine, unlike the game's, which fill a line of that
     * colour.
     */
    public void hLine(int x1, int x2, int y, int color) { drawn.add("hline " + x1 + " " + x2 + " " + y); }
    public void vLine(int x, int y1, int y2, int color) { drawn.add("vline " + x + " " + y1 + " " + y2); }

    /**
     * Records only the text: the position, colour and shadow arguments leave no trace.
     */
    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + text.text());
        return x + font.width(text);
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        drawn.add("text " + text);
        return x + font.width(text);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawn.add("text " + text.getString()); }

    public void renderTooltip(Font font, ItemStack stack, int x, int y) { drawn.add("tooltip item " + item(stack)); }
    public void renderTooltip(Font font, Component text, int x, int y) { drawn.add("tooltip " + text.getString()); }

    public void renderTooltip(Font font, List<Component> lines, Optional<?> image, int x, int y) {
        drawn.add("tooltip " + String.join(" | ", lines.stream().map(Component::getString).toList()));
    }
}
