/*
 * A fixed 20 by 20 button that paints its own layered frame and an item icon in place of the
 * standard button texture; the icon supplier is called on every frame, so the item shown can
 * change without rebuilding the widget.
 */
package com.elralio.catr.client;

import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * A 20x20 button drawn as a recessed panel with an item icon.
 */
public final class StonecutterTabButton extends Button {
    private final Supplier<ItemStack> icon;

    public StonecutterTabButton(int x, int y, Component message, OnPress onPress, Supplier<ItemStack> icon) {
        super(x, y, 20, 20, message, onPress, Button.DEFAULT_NARRATION);
        this.icon = icon;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int x = this.getX();
        int y = this.getY();
        boolean hovered = this.isHoveredOrFocused();
        int border = hovered ? 0xFF66606D : 0xFF646464;
        int face = hovered ? 0xFFE7E3ED : 0xFFD6D6D6;
        // Four fills are painted from the outside in: a border, a light inset, a darker band
        // shifted one pixel toward the bottom-right, then the face, which leaves a light edge at
        // top-left and a dark edge at bottom-right.
        graphics.fill(x, y, x + this.width, y + this.height, border);
        graphics.fill(x + 1, y + 1, x + this.width - 1, y + this.height - 1, 0xFFF6F6F6);
        graphics.fill(x + 2, y + 2, x + this.width - 1, y + this.height - 1, 0xFF9B9B9B);
        graphics.fill(x + 2, y + 2, x + this.width - 2, y + this.height - 2, face);
        // The offset of 2 puts the 16-pixel item inside the 20-pixel button, level with the face.
        graphics.renderItem(this.icon.get(), this.getX() + 2, this.getY() + 2);
    }
}
