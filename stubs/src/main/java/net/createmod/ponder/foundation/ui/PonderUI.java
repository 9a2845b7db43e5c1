// Stand-in for Ponder's PonderUI: the ponder screen of one item, its active scene and the stock header.
package net.createmod.ponder.foundation.ui;

import java.util.List;

import net.createmod.catnip.data.Couple;
import net.createmod.catnip.theme.Color;
import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class PonderUI extends Screen {
    public static final Color BACKGROUND_FLAT = new Color(0xFF000000);
    public static final Color BACKGROUND_TRANSPARENT = new Color(0xDD000000);
    public static final Couple<Color> COLOR_IDLE = Couple.create(new Color(0x40FFEEDD), new Color(0x20FFEEDD));
    public static final Couple<Color> COLOR_HOVER = Couple.create(new Color(0x70FFFFFF), new Color(0x30FFFFFF));

    private final List<PonderScene> scenes;
    private int index;
    ItemStack stack;

    private PonderUI(List<PonderScene> scenes, ItemStack stack) {
        super(Component.literal("ponder"));
        this.scenes = scenes;
        this.stack = stack;
    }

    public static PonderUI of(ItemStack stack) {
        return new PonderUI(PonderIndex.getScenes(BuiltInRegistries.ITEM.getKey(stack.getItem())), stack);
    }

    public List<PonderScene> getScenes() { return scenes; }
    public PonderScene getActiveScene() { return scenes.get(index); }
    public void setActiveScene(int index) { this.index = index; }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        renderSceneInformation(graphics, partialTicks, mouseX, getActiveScene(), width);
        super.render(graphics, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws only the item and one line of text, far less than the header of Ponder's own screen.
     */
    protected void renderSceneInformation(GuiGraphics graphics, float partialTicks, float mouseX, PonderScene scene, int screenWidth) {
        graphics.renderItem(stack, 11, 8);
        graphics.drawString(font, "stock header: " + scene.getTitle(), 35, 8, 0xFFFFFF);
    }
}
