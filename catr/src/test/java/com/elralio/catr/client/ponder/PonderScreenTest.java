/*
 * Tests catr's Ponder hooks after the mod is loaded once for the whole class. Each screen test
 * opens a PonderUI for a stack and draws it into a GuiGraphics that records each draw call as a
 * string in the order made. The test then checks that list for the header, the ingredient panel
 * and the tooltip. A catr scene is expected to get a compact header and an ingredient panel. A
 * coal scene, registered here through an extra plugin, must keep the stock header. Tooltip hints
 * are checked separately by comparing the text of each tooltip line.
 */
package com.elralio.catr.client.ponder;

import static com.elralio.catr.TooltipTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import host.ModLoader;

import java.util.List;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.ui.PonderUI;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.client.ClientHooks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 6: the ingredient panel, the compact header of catr scenes, and the ponder hints in tooltips. */
class PonderScreenTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /**
     * Opens the screen for the stack, lays it out at 440 by 240, draws it once with partial tick 0
     * at the given mouse position, and returns the recorded calls.
     */
    private static List<String> draw(ItemStack stack, int mouseX, int mouseY) {
        PonderUI ui = PonderUI.of(stack);
        ui.init(Minecraft.getInstance(), 440, 240);
        GuiGraphics graphics = new GuiGraphics();
        ClientHooks.drawScreen(ui, graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    @Test
    void catrSceneGetsCompactHeaderAndIngredientPanel() {
        // The mouse sits at (204, 10), where the last assertion expects the corpus item's hover
        // tooltip to be drawn after everything else.
        List<String> drawn = draw(stack("catr:corpus_ai_awp"), 204, 10);
        assertTrue(drawn.contains("text AI AWP Corpus"), drawn.toString());
        assertFalse(drawn.stream().anyMatch(line -> line.startsWith("text stock header")));
        // The panel checks only look at calls drawn after the header icon at (8, 9), so the icon
        // itself cannot satisfy the panel's corpus entry at (6, 13).
        List<String> panel = drawn.subList(drawn.indexOf("item catr:corpus_ai_awp 8 9") + 1, drawn.size());
        assertTrue(panel.contains("item catr:corpus_ai_awp 6 13"), panel.toString());
        assertTrue(panel.contains("item catr:precision_barrel 38 13"), panel.toString());
        assertTrue(panel.contains("hline 26 32 20"), panel.toString());
        assertEquals("tooltip item catr:corpus_ai_awp", drawn.getLast());
    }

    @Test
    void otherScenesKeepTheStockHeader() {
        // The plugin claims the create mod id and adds a storyboard for coal, so a scene exists
        // that is not catr's; registerAll must run after addPlugin for that scene to be indexed.
        PonderIndex.addPlugin(new PonderPlugin() {
            @Override public String getModId() { return "create"; }

            @Override
            public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
                helper.addStoryBoard(ResourceLocation.parse("minecraft:coal"), "coal", (scene, util) -> new CreateSceneBuilder(scene).title("coal", "Coal"));
            }
        });
        PonderIndex.registerAll();
        List<String> drawn = draw(stack("minecraft:coal"), 0, 0);
        // The exact list means no ingredient panel and no tooltip, the latter because the mouse at
        // (0, 0) hovers nothing drawn.
        assertEquals(List.of("item minecraft:coal 11 8", "text stock header: create.ponder.coal.header"), drawn);
    }

    @Test
    void tooltipsHintAtPonder() {
        List<String> corpus = stack("catr:corpus_ai_awp").getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL)
                .stream().map(Component::getString).toList();
        // The corpus shows its name followed by both hints, in this order.
        assertEquals(List.of("AI AWP Corpus", "Hold [W] to Ponder how it is made", "Hold [W] to Ponder its assembly"), corpus);
        // These intermediate parts end with the "how it is made" hint only.
        for (String id : List.of("catr:hot_iron_sheet", "catr:long_rod")) {
            assertEquals("Hold [W] to Ponder how it is made", stack(id).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL)
                    .getLast().getString());
        }
        // Coal gets no hint at all, so its tooltip holds just its name.
        assertEquals(1, stack("minecraft:coal").getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).size());
    }
}
