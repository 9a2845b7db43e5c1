/*
 * Drives the vanilla stonecutter screen, as altered by catr, through a fake client. Each test gets
 * a fresh level holding catr recipes from an iron sheet or a diamond plus one minecraft recipe
 * from the sheet. The menu has an iron sheet in its input, and the chosen tab is remembered in a
 * config file under a temporary game directory. The tests cover the toggle button, the catr grid
 * with locked entries, selection and scrolling, and starting from the other tab when the saved
 * choice cannot be read.
 */
package com.elralio.catr.client;

import static com.elralio.catr.TooltipTest.stack;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ModLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.StonecutterScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.StonecutterRecipe;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 7: the stonecutter's catr tab through the woven screen. */
class StonecutterTabsTest {
    /**
     * Together with the four diamond recipes these make fourteen catr entries; after one scroll
     * step long_rod is drawn in the first cell.
     */
    private static final List<String> FROM_SHEET = List.of("corpus_ump45", "corpus_lonetrail", "corpus_taurus500", "corpus_ai_awp",
            "corpus_m107", "corpus_m95", "corpus_minigun", "precision_barrel", "heavy_barrel", "muzzle_brake");
    private static final List<String> FROM_DIAMOND = List.of("heavy_store_weapon", "reinforced_drum_revolver", "rotary_barrel_block", "long_rod");
    private final Minecraft minecraft = Minecraft.getInstance();
    @TempDir
    Path gameDirectory;
    private StonecutterMenu menu;

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @BeforeEach
    void world() {
        ClientLevel level = new ClientLevel();
        // Each catr recipe id equals its result id. The single minecraft recipe from the sheet is
        // the only entry expected on the Other recipes tab.
        for (String path : FROM_SHEET) add(level, "catr:" + path, "create:iron_sheet", "catr:" + path);
        for (String path : FROM_DIAMOND) add(level, "catr:" + path, "minecraft:diamond", "catr:" + path);
        add(level, "minecraft:iron_nugget_from_sheet", "create:iron_sheet", "minecraft:iron_nugget");
        // These singletons are filled in before the menu is built, because the menu takes this
        // player's inventory and this level.
        minecraft.level = level;
        minecraft.player = new LocalPlayer(level);
        minecraft.gameMode = new MultiPlayerGameMode();
        minecraft.gameDirectory = gameDirectory.toFile();
        // Container id 5 is what later appears first in the button click sent to the server.
        menu = new StonecutterMenu(5, minecraft.player.getInventory(), level);
        menu.container.setItem(0, stack("create:iron_sheet"));
        // slotsChanged makes the menu compute recipes for the sheet in its input slot before any
        // screen opens.
        menu.slotsChanged();
    }

    private static void add(ClientLevel level, String id, String input, String result) {
        level.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.parse(id), new StonecutterRecipe("", Ingredient.of(stack(input)), stack(result))));
    }

    private StonecutterScreen open() {
        StonecutterScreen screen = new StonecutterScreen(menu, minecraft.player.getInventory(), Component.literal("Stonecutter"));
        // A 376 by 266 window fixes where the screen places its slots and grid, and every
        // coordinate asserted below depends on it.
        screen.init(minecraft, 376, 266);
        return screen;
    }

    private static List<String> draw(StonecutterScreen screen, int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, mouseX, mouseY, 0);
        // This GuiGraphics records each draw call as a text line naming what was drawn and where,
        // so tests assert on those lines.
        return graphics.drawn;
    }

    private static Button toggle(StonecutterScreen screen) {
        // The toggle is the first renderable the screen added during init.
        return (Button) screen.renderables.getFirst();
    }

    @Test
    void catrTabListsSelectsScrollsAndRemembers() throws IOException {
        StonecutterScreen screen = open();
        // The input slot sits at 18, 22. The button starts on the other tab, labelled with the tab
        // it switches to.
        assertEquals(18, menu.getSlot(0).x);
        assertEquals(22, menu.getSlot(0).y);
        assertEquals("CATR recipes", toggle(screen).getMessage().getString());

        toggle(screen).onPress();
        // Pressing writes the choice to the config file at once, before anything is drawn.
        assertEquals("catr", Files.readString(gameDirectory.resolve("config/catr-stonecutter-tab.txt")));
        List<String> grid = draw(screen, 0, 0);
        // corpus_ai_awp is drawn at 152, 66 and heavy_store_weapon at 184, 66, one cell to the
        // right, 32 pixels apart.
        assertTrue(grid.contains("item catr:corpus_ai_awp 152 66"), grid.toString());
        assertTrue(grid.contains("item catr:heavy_store_weapon 184 66"), grid.toString());
        assertEquals(4, grid.stream().filter(line -> line.startsWith("fill") && line.contains(" 210 ")).count());

        // Hovering heavy_store_weapon gives a single tooltip naming its diamond material and
        // marking it locked, since the slot holds a sheet. Clicking it is consumed by the screen
        // but selects nothing.
        assertEquals(List.of("tooltip Heavy Store Weapon | Material: item.minecraft.diamond | Locked: needs another input"),
                draw(screen, 185, 66).stream().filter(line -> line.startsWith("tooltip")).toList());
        assertTrue(screen.mouseClicked(185, 66, 0));
        assertEquals(-1, menu.getSelectedRecipeIndex());
        // Clicking corpus_ai_awp selects menu index 3 and sends exactly one click, container 5
        // with button 3. The catr cell therefore maps back to the menu's own recipe index.
        assertTrue(screen.mouseClicked(153, 66, 0));
        assertEquals(3, menu.getSelectedRecipeIndex());
        assertArrayEquals(new int[] { 5, 3 }, minecraft.gameMode.sentButtonClicks.getLast());
        assertEquals(1, minecraft.gameMode.sentButtonClicks.size());

        // A scroll of -1 over the grid brings long_rod to the first cell. A click at 220, 65
        // returns the grid to the top, and a drag to 220, 120 moves it down again.
        assertTrue(screen.mouseScrolled(160, 70, 0, -1));
        assertTrue(draw(screen, 0, 0).contains("item catr:long_rod 152 66"));
        assertTrue(screen.mouseClicked(220, 65, 0));
        assertTrue(draw(screen, 0, 0).contains("item catr:corpus_ai_awp 152 66"));
        assertTrue(screen.mouseDragged(220, 120, 0, 0, 0));
        assertTrue(draw(screen, 0, 0).contains("item catr:long_rod 152 66"));

        // A freshly opened screen reads the saved catr choice, so its button now offers Other
        // recipes.
        assertEquals("Other recipes", toggle(open()).getMessage().getString());
        toggle(screen).onPress();
        assertEquals("other", Files.readString(gameDirectory.resolve("config/catr-stonecutter-tab.txt")));
        // Only the iron nugget recipe is drawn on the other tab, and a scroll there returns false.
        assertEquals(List.of("item minecraft:iron_nugget 152 66"), draw(screen, 0, 0).stream().filter(line -> line.startsWith("item")).toList());
        assertFalse(screen.mouseScrolled(160, 70, 0, -1));
    }

    /**
     * Writes bytes that are not valid UTF-8 into the preference file. Opening must not fail, and
     * the screen stays on the other tab, still offering CATR recipes.
     */
    @Test
    void unreadablePreferenceKeepsTheOtherTab() throws IOException {
        Path preference = gameDirectory.resolve("config/catr-stonecutter-tab.txt");
        Files.createDirectories(preference.getParent());
        Files.write(preference, new byte[] { (byte) 0xFF, (byte) 0xFE, 'c' });
        assertEquals("CATR recipes", toggle(open()).getMessage().getString());
    }
}
