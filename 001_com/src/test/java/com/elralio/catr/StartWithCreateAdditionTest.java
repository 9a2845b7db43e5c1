package com.elralio.catr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ModLoader;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 1 with createaddition loaded: its coil, rotor and motor are used instead of catr's. */
class StartWithCreateAdditionTest {
    @BeforeAll
    static void load() {
        System.setProperty("host.mods", "createaddition");
        ModLoader.load();
    }

    @Test
    void coilRotorAndMotorAreLeftOut() {
        assertTrue(StartTest.registered("hot_iron_rod"));
        for (String path : List.of("copper_coil", "motor_rotor", "electric_motor")) assertFalse(StartTest.registered(path), path);
        assertEquals(List.of("long_rod", "precision_barrel", "heavy_barrel", "muzzle_brake", "heavy_store_weapon",
                "reinforced_drum_revolver", "rotary_barrel_block"), StartTest.tab("components_weapon_tab"));
    }
}
