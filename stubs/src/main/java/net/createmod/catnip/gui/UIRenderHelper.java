// Stand-in for Catnip's UIRenderHelper: only what the catr mod uses.
package net.createmod.catnip.gui;

import net.createmod.catnip.data.Couple;
import net.createmod.catnip.theme.Color;

public final class UIRenderHelper {
    public static final Couple<Color> COLOR_TEXT = Couple.create(new Color(0xFFEEEEEE), new Color(0xFFA3A3A3));

    private UIRenderHelper() {}
}
