package com.elralio.catr.client.ponder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.createmod.catnip.gui.UIRenderHelper;
import net.createmod.catnip.gui.element.BoxElement;
import net.createmod.ponder.Ponder;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.PonderSceneBuilder;
import net.createmod.ponder.foundation.ui.PonderUI;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Shows a scene's ingredients as an icon panel, centered along the top of the ponder screen. Long
 * sequences wrap into rows and the icons themselves draw the arrows: horizontal arrows between icons
 * in a row and a wrap arrow at the end of every full row. Nothing is drawn for scenes that have no
 * registered ingredients.
 */
@EventBusSubscriber(modid = "catr", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public final class PonderIngredients {

    /**
     * A null tooltip means the stack's own item tooltip is shown on hover; otherwise this text
     * replaces it.
     */
    private record Icon(ItemStack stack, Component tooltip) {}
    /** {@code loops} > 1 labels the panel with the repeat count. */
    private record Row(List<Icon> icons, boolean ordered, int loops) {}

    /** How many columns fit a panel of the given native width, and the resulting panel geometry. */
    private record Layout(int columns, int pitch, int width, int firstY, int bottom) {}

    /** Weak keys: forgetting a scene must forget its panel. */
    private static final Map<PonderScene, Row> SCENES = new WeakHashMap<>();

    /**
     * All sizes are in native pixels, before PANEL_SCALE or HEADER_FONT_SCALE is applied.
     */
    private static final int SLOT = 20;   // icon square, native pixels
    private static final int STEP = 32;   // distance between icons in a row
    private static final int PAD = 4;
    private static final int TOP = 7;     // border top, above the icons
    private static final int ROW_STEP = 24; // distance between wrapped rows (room for the arrow)
    private static final int HEADER_X = 6;
    private static final int HEADER_ICON = 20;
    private static final int HEADER_GAP = 4;
    private static final float HEADER_FONT_SCALE = 0.8F;
    private static final float PANEL_SCALE = 0.75F;
    private static final int PANEL_TOP = 4;

    private PonderIngredients() {}

    static void items(SceneBuilder builder, List<ItemStack> stacks, boolean ordered, int loops) {
        // Empty stacks are dropped and the rest copied, so later changes to the caller's stacks
        // don't reach the panel.
        bind(builder, stacks.stream().filter(s -> !s.isEmpty()).map(s -> new Icon(s.copy(), null)).toList(), ordered, loops);
    }

    /**
     * Icon order is the start item followed by the parts, so the ordered arrows trace the assembly
     * sequence.
     */
    static void weapon(SceneBuilder builder, WeaponSpec.Resolved recipe) {
        List<ItemStack> stacks = new ArrayList<>();
        stacks.add(recipe.start());
        stacks.addAll(recipe.parts());
        // The sequence each repeat runs starts from the ingredient — see Row.loops.
        items(builder, stacks, true, recipe.loops());
    }

    static void component(SceneBuilder builder, ComponentSpec.Resolved recipe) {
        List<Icon> icons = new ArrayList<>();
        for (ComponentSpec.Input input : recipe.inputs()) {
            if (input.stack().isEmpty()) continue;
            // Inputs get a label tooltip only when they list alternatives; single-item inputs keep
            // the item's own tooltip.
            icons.add(new Icon(input.stack().copy(), input.alternatives().isEmpty() ? null : Component.literal(input.label())));
        }
        for (ComponentSpec.Step step : recipe.steps()) {
            if (!step.part().stack().isEmpty()) {
                icons.add(new Icon(step.part().stack().copy(), Component.literal(step.part().label())));
            } else if (!step.fluid().isEmpty()) {
                // A fluid step is shown as its bucket labelled with the amount, e.g. "250 mB
                // Water". A fluid with no bucket item falls back to the spout icon.
                ItemStack bucket = new ItemStack(step.fluid().getFluid().getBucket());
                icons.add(new Icon(bucket.isEmpty() ? WeaponSpec.stack("create:spout") : bucket,
                    Component.literal(step.fluid().getAmount() + " mB ").append(step.fluid().getHoverName())));
            } else if (step.type().equals("create:pressing")) {
                // A pressing step has no part or fluid, so it shows the press. Steps matching none
                // of these cases add no icon.
                icons.add(new Icon(WeaponSpec.stack("create:mechanical_press"), null));
            }
        }
        // Only recipes with steps get arrows; a plain input list is drawn unordered.
        bind(builder, icons, !recipe.steps().isEmpty(), recipe.loops());
    }

    private static void bind(SceneBuilder builder, List<Icon> icons, boolean ordered, int loops) {
        // Only a PonderSceneBuilder exposes its scene; other builders and empty icon lists
        // register nothing, so render skips them. A second bind for the same scene replaces the
        // first panel.
        if (builder instanceof PonderSceneBuilder concrete && !icons.isEmpty()) {
            SCENES.put(concrete.getScene(), new Row(List.copyOf(icons), ordered, loops));
        }
    }

    // How a panel fits a given width: columns account for their own arrow gutter.
    // Unordered parts sit tighter.
    private static Layout layout(Row row, int width) {
        // Ordered panels always use STEP as the pitch, which the arrow drawing in render relies
        // on.
        int pitch = row.ordered() ? STEP : 22;
        // Ordered panels reserve a gutter for the wrap arrow at the end of a row.
        int arrowGutter = row.ordered() ? 9 : 0;
        // Columns satisfy (columns-1)*pitch + SLOT + gutter + 4*PAD <= width. Ordered at width
        // 300: (300-16+32-20-9)/32 = 8. The count never exceeds the icon count and is at least 1,
        // which keeps the division and modulo below away from zero.
        int columns = Math.max(1, Math.min(row.icons().size(), (width - PAD * 4 + pitch - SLOT - arrowGutter) / pitch));
        int rows = (row.icons().size() + columns - 1) / columns;
        // The arrow gutter is only added when the icons wrap. For 12 ordered icons in 8 columns:
        // 7*32+20+8+9 = 261.
        int panelWidth = (columns - 1) * pitch + SLOT + PAD * 2 + (rows > 1 ? arrowGutter : 0);
        if (row.loops() > 1) {
            panelWidth = Math.max(panelWidth, Minecraft.getInstance().font.width(loopLabel(row)) + PAD * 2);
        }
        // The repeat label takes 12 extra pixels above the first row.
        int firstY = PAD + 7 + (row.loops() > 1 ? 12 : 0);
        // The bottom for two rows without a label is 11 + 24 + 20 + 4 = 59.
        return new Layout(columns, pitch, panelWidth, firstY, firstY + (rows - 1) * ROW_STEP + SLOT + PAD);
    }

    private static Component loopLabel(Row row) {
        return Component.translatable("ponder.catr.ingredient_loops", row.loops());
    }

    private static int headerWidth(int screenWidth) {
        // A quarter of the screen, clamped to 54..110. A 320-wide screen gives 80.
        return Math.min(110, Math.max(54, screenWidth / 4));
    }

    /** Draws the subject icon and a "Pondering" caption above the scene title. */
    public static void renderHeader(PonderUI ponder, GuiGraphics g, PonderScene scene, ItemStack subject) {
        Font font = Minecraft.getInstance().font;
        int textX = HEADER_X + HEADER_ICON + HEADER_GAP;
        // Wrap width is in unscaled font units. For a header width of 80: (80-20-4-8)/0.8 = 60.
        int maxText = (int) ((headerWidth(ponder.width) - HEADER_ICON - HEADER_GAP - PAD * 2) / HEADER_FONT_SCALE);
        // A title that is still the untranslated header key falls back to the subject's name.
        String title = scene.getTitle();
        boolean reference = title.equals(scene.getId().getNamespace() + ".ponder." + scene.getId().getPath() + ".header");
        Component name = reference ? subject.getHoverName() : Component.literal(title);
        MutableComponent caption = Ponder.lang().translate("ui.pondering").component();
        List<FormattedCharSequence> lines = new ArrayList<>();
        List<FormattedCharSequence> captionLines = font.split(caption, maxText);
        // The caption is shown only when it fits on a single line.
        if (!captionLines.isEmpty() && captionLines.size() == 1) {
            lines.add(captionLines.getFirst());
        }
        List<FormattedCharSequence> titleLines = font.split(name, maxText);
        lines.addAll(titleLines.subList(0, Math.min(3, titleLines.size())));
        if (titleLines.size() > 3) {
            // Titles longer than three lines are cut to three, and the third line becomes an
            // ellipsis.
            lines.set(lines.size() - 1, Component.literal("\u2026").getVisualOrderText());
        }
        // If there are no lines the width falls back to 1, and the box keeps the icon height.
        int textWidth = (int) Math.ceil(lines.stream().mapToInt(font::width).max().orElse(1) * HEADER_FONT_SCALE);
        int textHeight = (int) Math.ceil(lines.size() * font.lineHeight * HEADER_FONT_SCALE);

        g.pose().pushPose();
        try {
            g.pose().translate(0, 0, 400);
            new BoxElement().withBackground(PonderUI.BACKGROUND_FLAT).gradientBorder(PonderUI.COLOR_IDLE)
                .at(HEADER_X, TOP, 0).withBounds(HEADER_ICON, HEADER_ICON).render(g);
            new BoxElement().withBackground(PonderUI.BACKGROUND_TRANSPARENT).gradientBorder(PonderUI.COLOR_IDLE)
                .at(textX, TOP, 0).withBounds(textWidth + PAD * 2, Math.max(HEADER_ICON, textHeight + PAD * 2)).render(g);
            // Raised so the item and text draw over both boxes.
            g.pose().translate(0, 0, 2);
            g.renderItem(subject, HEADER_X + 2, TOP + 2);
            g.pose().translate(textX + PAD, TOP + PAD, 0);
            g.pose().scale(HEADER_FONT_SCALE, HEADER_FONT_SCALE, 1);
            for (int i = 0; i < lines.size(); i++) {
                // Only a caption line is drawn grey; when the caption was dropped, line 0 is the
                // title.
                int color = i == 0 && captionLines.size() == 1 ? 0xFFB6B6B6 : UIRenderHelper.COLOR_TEXT.getFirst().getRGB();
                g.drawString(font, lines.get(i), 0, i * font.lineHeight, color, false);
            }
        } finally {
            g.pose().popPose();
        }
    }

    @SubscribeEvent
    public static void render(ScreenEvent.Render.Post event) {
        // The panel is drawn only on ponder screens whose active scene has a bound panel.
        if (!(event.getScreen() instanceof PonderUI ponder)) return;
        Row row = SCENES.get(ponder.getActiveScene());
        if (row == null) return;

        Minecraft mc = Minecraft.getInstance();
        GuiGraphics g = event.getGuiGraphics();
        // The panel starts to the right of the header.
        int panelMinX = HEADER_X + headerWidth(ponder.width) + 7;
        // The panel is drawn scaled down, so the icon grid lays out in the space left at that scale.
        Layout layout = layout(row, (int) ((ponder.width - panelMinX) / PANEL_SCALE));
        int columns = layout.columns();
        // The panel is centered on the screen at its scaled width, but never moved left of
        // panelMinX.
        int left = Math.max(panelMinX, (int) ((ponder.width - layout.width() * PANEL_SCALE) / 2));
        int textColor = UIRenderHelper.COLOR_TEXT.getFirst().getRGB();

        Icon hovered = null;
        int mx = event.getMouseX(), my = event.getMouseY();
        // Inverse of the panel transform below: screen = left + px*scale and PANEL_TOP + (py -
        // TOP)*scale.
        float panelMouseX = (mx - left) / PANEL_SCALE;
        float panelMouseY = TOP + (my - PANEL_TOP) / PANEL_SCALE;

        g.pose().pushPose();
        try {
            // At z 650 the panel draws over the header's z 400.
            g.pose().translate(left, PANEL_TOP, 650);
            g.pose().scale(PANEL_SCALE, PANEL_SCALE, 1);
            // Shift up so the panel's top border (at TOP) lands at PANEL_TOP.
            g.pose().translate(0, -TOP, 0);
            new BoxElement().withBackground(PonderUI.BACKGROUND_TRANSPARENT).gradientBorder(PonderUI.COLOR_IDLE)
                .at(0, TOP, 0).withBounds(layout.width(), layout.bottom() - TOP).render(g);
            // On top of the background.
            g.pose().translate(0, 0, 2);
            if (row.loops() > 1) {
                g.drawCenteredString(mc.font, loopLabel(row), layout.width() / 2, PAD + 7, textColor);
            }

            for (int i = 0; i < row.icons().size(); i++) {
                Icon icon = row.icons().get(i);
                int x = PAD + i % columns * layout.pitch();
                int y = layout.firstY() + i / columns * ROW_STEP;

                boolean over = panelMouseX >= x && panelMouseX < x + SLOT && panelMouseY >= y && panelMouseY < y + SLOT;
                new BoxElement().withBackground(PonderUI.BACKGROUND_FLAT).gradientBorder(over ? PonderUI.COLOR_HOVER : PonderUI.COLOR_IDLE)
                    .at(x + 1, y + 1, 0).withBounds(SLOT - 2, SLOT - 2).render(g);
                g.renderItem(icon.stack(), x + 2, y + 2);
                g.renderItemDecorations(mc.font, icon.stack(), x + 2, y + 2);

                if (row.ordered() && i + 1 < row.icons().size()) {
                    // This is the last icon of a full row that still has a successor, so its arrow
                    // bends into the gutter.
                    if ((i + 1) % columns == 0) {
                        // Row end: a short arrow bending down towards the next row.
                        g.hLine(x + SLOT + 1, x + SLOT + 5, y + 9, textColor);
                        g.vLine(x + SLOT + 5, y + 8, y + 15, textColor);
                        g.hLine(x + SLOT + 4, x + SLOT + 6, y + 14, textColor);
                    } else {
                        // Horizontal arrow with a small two-step arrowhead.
                        g.hLine(x + SLOT + 2, x + STEP - 4, y + 9, textColor);
                        g.fill(x + STEP - 5, y + 8, x + STEP - 4, y + 9, textColor);
                        g.fill(x + STEP - 5, y + 10, x + STEP - 4, y + 11, textColor);
                        g.fill(x + STEP - 6, y + 7, x + STEP - 5, y + 8, textColor);
                        g.fill(x + STEP - 6, y + 11, x + STEP - 5, y + 12, textColor);
                    }
                }
                if (over) hovered = icon;
            }
        } finally {
            g.pose().popPose();
        }

        // Drawn last, raised so it stays above the header and the panel.
        if (hovered != null) {
            g.pose().pushPose();
            try {
                g.pose().translate(0, 0, 650);
                if (hovered.tooltip() == null) {
                    g.renderTooltip(mc.font, hovered.stack(), mx, my);
                } else {
                    g.renderTooltip(mc.font, hovered.tooltip(), mx, my);
                }
            } finally {
                g.pose().popPose();
            }
        }
    }
}
