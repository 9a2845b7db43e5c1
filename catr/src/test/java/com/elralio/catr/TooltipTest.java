/*
 * Checks the tooltip lines of catr items through the stack's own getTooltipLines with the normal
 * flag. It covers the diamond drill bit's durability line and a hot workpiece's name, forging
 * stage, hint and heat readout. The stack helper, which builds a one-item stack from a registry
 * id, is imported by other test classes.
 */
package com.elralio.catr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elralio.catr.heat.Thermal;

import host.ModLoader;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 2: tooltips, with their English text from the mod's lang file. */
public class TooltipTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    public static ItemStack stack(String id) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
    }

    /**
     * The drill-bit test passes a null level, so tooltip building has to work without a level.
     */
    static List<String> lines(ItemStack stack, ClientLevel level) {
        return stack.getTooltipLines(Item.TooltipContext.of(level), null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    @Test
    void drillBitShowsRemainingUses() {
        ItemStack bit = stack("catr:diamond_drill_bit");
        // Damage 40 out of 250 leaves 210 uses, which the second line reports.
        bit.setDamageValue(40);
        assertEquals(List.of("Diamond Drill Bit", "Durability: 210 / 250"), lines(bit, null).subList(0, 2));
    }

    @Test
    void hotWorkpieceShowsStageHintAndHeat() {
        ClientLevel level = new ClientLevel();
        level.setGameTime(10000);
        ItemStack sheet = stack("catr:hot_iron_sheet_2");
        List<String> unheated = lines(sheet, level);
        assertEquals(List.of("Hot Iron Sheet (Struck 2×)", "Forging stage 2 / 5", "Press it while hot; fan blasting reheats it.", "Unheated"),
                unheated.subList(0, 4));

        // Before stamping, the sheet reads Unheated. With the clock at 10000 and a stamp of 13000,
        // 3000 ticks remain, which is the 2:30 shown at 20 ticks a second. The bar then shows ten
        // filled cells out of twenty.
        Thermal.stamp(sheet, 13000);
        List<String> hot = lines(sheet, level);
        assertEquals("Heat: 50% (2:30 left)", hot.get(3));
        assertEquals("[" + "▰".repeat(10) + "▱".repeat(10) + "]", hot.get(4));
        // The rod reports a stage count of two, where the sheet reports five.
        assertEquals("Forging stage 1 / 2", lines(stack("catr:hot_iron_rod_1"), level).get(1));
    }
}
