// Stand-in for NeoForge's ClientHooks: draws a screen and posts its post-render event, as the game renderer does.
package net.neoforged.neoforge.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class ClientHooks {
    private ClientHooks() {}

    public static void drawScreen(Screen screen, GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        screen.render(graphics, mouseX, mouseY, partialTick);
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics, mouseX, mouseY, partialTick));
    }
}
