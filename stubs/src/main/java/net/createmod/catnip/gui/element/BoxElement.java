// Stand-in for Catnip's BoxElement: a framed box, drawn as one fill.
package net.createmod.catnip.gui.element;

import net.createmod.catnip.data.Couple;
import net.createmod.catnip.theme.Color;
import net.minecraft.client.gui.GuiGraphics;

public class BoxElement {
    private Color background = new Color(0);
    private int x, y, width, height;

    public BoxElement withBackground(Color background) { this.background = background; return this; }
    /**
     * The border colours are dropped here, so only the background fill is drawn.
     */
    public BoxElement gradientBorder(Couple<Color> border) { return this; }
    public BoxElement at(float x, float y, float z) { this.x = (int) x; this.y = (int) y; return this; }
    public BoxElement withBounds(int width, int height) { this.width = width; this.height = height; return this; }

    public void render(GuiGraphics graphics) { graphics.fill(x, y, x + width, y + height, background.getRGB()); }
}
