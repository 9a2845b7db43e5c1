/*
 * Repeats the start-up checks with the host reporting createaddition as present. Catr's own coil,
 * rotor and motor are then not registered and disappear from the components tab. Cooled hot rods
 * and sheets in a player's inventory turn into the other mods' rod and sheet items.
 */
package com.elralio.catr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elralio.catr.heat.HeatLifeCycleTest;

import host.ModLoader;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1 and 3 with createaddition loaded: its coil, rotor and motor are used instead of catr's, and rods cool into its rod. */
class StartWithCreateAdditionTest {
    @BeforeAll
    static void load() {
        // The property must be set before ModLoader.load, because which items catr registers
        // depends on the mods the host reports at load.
        System.setProperty("host.mods", "createaddition");
        ModLoader.load();
    }

    @Test
    void coilRotorAndMotorAreLeftOut() {
        assertTrue(StartTest.registered("hot_iron_rod"));
        for (String path : List.of("copper_coil", "motor_rotor", "electric_motor")) assertFalse(StartTest.registered(path), path);
        // The same order as in StartTest, minus copper_coil, motor_rotor and electric_motor.
        assertEquals(List.of("long_rod", "precision_barrel", "heavy_barrel", "muzzle_brake", "heavy_store_weapon",
                "reinforced_drum_revolver", "rotary_barrel_block"), StartTest.tab("components_weapon_tab"));
    }

    @Test
    void rodsCoolIntoItsRodAndSheetsIntoCreatesSheet() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // Both stacks come from HeatLifeCycleTest.hot with 7000, and the level clock is set to
        // 7000. A single player tick is expected to replace both slots with cooled items.
        player.getInventory().setItem(0, HeatLifeCycleTest.hot("hot_iron_rod", 7000));
        player.getInventory().setItem(1, HeatLifeCycleTest.hot("hot_iron_sheet", 7000));
        level.setGameTime(7000);
        player.tick();
        assertEquals(List.of("createaddition:iron_rod", "create:iron_sheet"), List.of(0, 1).stream()
                .map(slot -> BuiltInRegistries.ITEM.getKey(player.getInventory().getItem(slot).getItem()).toString()).toList());
    }
}
