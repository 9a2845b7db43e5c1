/*
 * Holds a fixed catalogue of item-making descriptions, each listing a product, a recipe type and
 * one or more variants built from nested ComponentSpec records. Each variant carries a recipe id,
 * a no-argument condition that reads loaded-mod state through ModList, and a Snapshot of input
 * refs, numbers, an intermediate item id, a heat string and ordered steps. The all method joins
 * this catalogue with the entries of NewWeaponCorpusScenes.ALL into one fresh array. The mod
 * checks sit inside lambdas, so they run only when a reader invokes them, not while the class
 * initialises.
 */
package com.elralio.catr.client.ponder;

import java.util.Arrays;
import java.util.stream.Stream;

import net.neoforged.fml.ModList;

/**
 * Final holder of static data with no instances. Its one table and its accessor are both
 * package-private, so only code in the same package can read them.
 */
final class ComponentScenes {
  static final ComponentSpec[] ALL = {
    new ComponentSpec("make_army_spring_sequenced_assembly", "catr:army_spring", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/army_spring_simulated", () -> ModList.get().isLoaded("simulated"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("simulated:spring")}, 1, 1, 1, 2, "catr:incoplete_army_spring", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("simulated:spring"), "", 0, false)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/army_spring_without", () -> !ModList.get().isLoaded("simulated"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:spring")}, 1, 1, 1, 2, "catr:incoplete_army_spring", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:spring"), "", 0, false)})),
    }),
    new ComponentSpec("make_barrel_short_sequenced_assembly", "catr:barrel_short", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/barrel_short", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:iron_rod")}, 1, 1, 1, 3, "catr:incoplete_barrel_short", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_barrel_shotgun_sequenced_assembly", "catr:barrel_shotgun", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/barrel_shotgun", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:iron_rod")}, 1, 1, 1, 1, "catr:incoplete_barrel_shotgun", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("createaddition:iron_rod"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_barrel_weapon_sequenced_assembly", "catr:barrel_weapon", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/barrel_weapon", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:iron_rod")}, 1, 1, 1, 3, "catr:incoplete_barrel_weapon", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_butt_rpg7_sequenced_assembly", "catr:butt_rpg7", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/butt_rpg7", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:part_wooden_butt_rpg7")}, 1, 1, 1, 2, "catr:incoplete_butt_rpg7", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false)})),
    }),
    new ComponentSpec("make_butt_weapon_cutting", "catr:butt_weapon", "create:cutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:cutting/butt_weapon", () -> ModList.get().isLoaded("create"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:oak_wood", "minecraft:spruce_wood", "minecraft:birch_wood", "minecraft:jungle_wood", "minecraft:acacia_wood", "minecraft:dark_oak_wood", "minecraft:mangrove_wood", "minecraft:cherry_wood")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_butt_weapon_sequenced_assembly", "catr:butt_weapon", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/butt_weapon_with_farmer", () -> ModList.get().isLoaded("farmersdelight"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:oak_wood", "minecraft:spruce_wood", "minecraft:birch_wood", "minecraft:jungle_wood", "minecraft:acacia_wood", "minecraft:dark_oak_wood", "minecraft:mangrove_wood", "minecraft:cherry_wood")}, 1, 1, 1, 5, "catr:incoplete_butt_weapon", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("farmersdelight:iron_knife"), "", 0, true)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/butt_weapon_without_farmer", () -> !ModList.get().isLoaded("farmersdelight"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:oak_wood", "minecraft:spruce_wood", "minecraft:birch_wood", "minecraft:jungle_wood", "minecraft:acacia_wood", "minecraft:dark_oak_wood", "minecraft:mangrove_wood", "minecraft:cherry_wood")}, 1, 1, 1, 5, "catr:incoplete_butt_weapon", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_axe"), "", 0, true)})),
    }),
    new ComponentSpec("make_corpus_aa12_stonecutting", "catr:corpus_aa12", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_aa12", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:netherite_diamond_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_ai_awp_stonecutting", "catr:corpus_ai_awp", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_ai_awp", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_diamond_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_akm_stonecutting", "catr:corpus_akm", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_akm", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_aug_stonecutting", "catr:corpus_aug", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_aug", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_b93r_stonecutting", "catr:corpus_b93r", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_b93r", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_cz_75_stonecutting", "catr:corpus_cz_75", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_cz_75", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_deagle_stonecutting", "catr:corpus_deagle", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_deagle_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_deagle_golden_stonecutting", "catr:corpus_deagle_golden", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_deagle_golden_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:pressed_gold")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_fn_evolys_stonecutting", "catr:corpus_fn_evolys", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_fn_evolys", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_fn_fal_stonecutting", "catr:corpus_fn_fal", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_fn_fal_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_g36k_stonecutting", "catr:corpus_g36k", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_g36k", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_glock_17_stonecutting", "catr:corpus_glock_17", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_glock_17", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_hk416d_stonecutting", "catr:corpus_hk416d", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_hk416d", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_hk_g3_stonecutting", "catr:corpus_hk_g3", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_hk_g3", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_hk_mk23_stonecutting", "catr:corpus_hk_mk23", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_hk_mk23_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_hk_mp5a5_stonecutting", "catr:corpus_hk_mp5a5", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_hk_mp5a5_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_kar98_stonecutting", "catr:corpus_kar98", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_kar98", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:oak_wood", "minecraft:spruce_wood", "minecraft:birch_wood", "minecraft:jungle_wood", "minecraft:acacia_wood", "minecraft:dark_oak_wood", "minecraft:mangrove_wood", "minecraft:cherry_wood")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_lonetrail_stonecutting", "catr:corpus_lonetrail", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_lonetrail", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m1014_stonecutting", "catr:corpus_m1014", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m1014", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m107_stonecutting", "catr:corpus_m107", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m107", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:netherite_diamond_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m16a1_stonecutting", "catr:corpus_m16a1", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m16a1", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m16a4_stonecutting", "catr:corpus_m16a4", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m16a4", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m1911_stonecutting", "catr:corpus_m1911", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_m1911_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m249_stonecutting", "catr:corpus_m249", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_m249_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m320_stonecutting", "catr:corpus_m320", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m320", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m4a1_stonecutting", "catr:corpus_m4a1", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m4a1", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m700_stonecutting", "catr:corpus_m700", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m700", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m870_stonecutting", "catr:corpus_m870", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_m870_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m95_stonecutting", "catr:corpus_m95", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m95", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:netherite_diamond_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_m9a4_stonecutting", "catr:corpus_m9a4", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_m9a4", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_minigun_stonecutting", "catr:corpus_minigun", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_minigun", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:netherite_diamond_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_mk14_stonecutting", "catr:corpus_mk14", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_mk14", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_p320_stonecutting", "catr:corpus_p320", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_p320", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_p90_stonecutting", "catr:corpus_p90", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_p90_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_qbz_191_stonecutting", "catr:corpus_qbz_191", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_qbz_191_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_qbz_95_stonecutting", "catr:corpus_qbz_95", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_qbz_95_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_rhino_revolver_stonecutting", "catr:corpus_rhino_revolver", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_rhino_revolver", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_rpg7_stonecutting", "catr:corpus_rpg7", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_rpg7_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_rpk_stonecutting", "catr:corpus_rpk", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_rpk_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_scar_h_stonecutting", "catr:corpus_scar_h", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_scar_h_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_scar_l_stonecutting", "catr:corpus_scar_l", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_scar_l", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_sks_tactical_stonecutting", "catr:corpus_sks_tactical", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_sks_tactical_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_spas_12_stonecutting", "catr:corpus_spas_12", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_spas_12", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_diamond_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_spr15hb_stonecutting", "catr:corpus_spr15hb", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_spr15hb_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_springfield1873_stonecutting", "catr:corpus_springfield1873", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_springfield1873", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:oak_wood", "minecraft:spruce_wood", "minecraft:birch_wood", "minecraft:jungle_wood", "minecraft:acacia_wood", "minecraft:dark_oak_wood", "minecraft:mangrove_wood", "minecraft:cherry_wood")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_taurus500_stonecutting", "catr:corpus_taurus500", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_taurus500", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_diamond_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_taurus943_stonecutting", "catr:corpus_taurus943", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_taurus943", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_timeless50_stonecutting", "catr:corpus_timeless50", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_timeless50", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:gold_steel_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_type_81_stonecutting", "catr:corpus_type_81", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_type_81", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_ump45_stonecutting", "catr:corpus_ump45", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/corpus_ump45", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_uzi_stonecutting", "catr:corpus_uzi", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_uzi_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_corpus_vector45_stonecutting", "catr:corpus_vector45", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:corpus_vector45_from_stonecutting", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_diamond_drill_bit_crafting_shapeless", "catr:diamond_drill_bit", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/diamond_drill_bit", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:diamond"), new ComponentSpec.Ref("minecraft:diamond")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_drum_revolver_sequenced_assembly", "catr:drum_revolver", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/drum_revolver", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:iron_ingot")}, 1, 1, 1, 6, "catr:incoplete_drum_revolver", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false)})),
    }),
    new ComponentSpec("make_durable_shutter_sequenced_assembly", "catr:durable_shutter", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/durable_shutter_bigcannons", () -> !ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet")}, 1, 1, 1, 2, "catr:incoplete_durable_shutter", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 250, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("createbigcannons:steel_scrap"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/durable_shutter_duo", () -> ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet")}, 1, 1, 1, 2, "catr:incoplete_durable_shutter", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 250, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("createnuclear:steel_nugget", "createbigcannons:steel_scrap"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/durable_shutter_nuclear", () -> !ModList.get().isLoaded("createbigcannons") && ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet")}, 1, 1, 1, 2, "catr:incoplete_durable_shutter", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 250, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("createnuclear:steel_nugget"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/durable_shutter_without", () -> !ModList.get().isLoaded("createbigcannons") && !ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet")}, 1, 1, 1, 2, "catr:incoplete_durable_shutter", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 250, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_nugget"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false)})),
    }),
    new ComponentSpec("make_durable_store_weapon_sequenced_assembly", "catr:durable_store_weapon", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/durable_store_weapon", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet")}, 1, 1, 1, 1, "catr:incoplete_durable_store_weapon", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false)})),
    }),
    new ComponentSpec("make_enhanced_return_mechanism_sequenced_assembly", "catr:enhanced_return_mechanism", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/enhanced_return_mechanism", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:the_return_mechanism")}, 1, 1, 1, 1, "catr:incoplete_enhanced_return_mechanism", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false)})),
    }),
    new ComponentSpec("make_free_shutter_sequenced_assembly", "catr:free_shutter", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/free_shutter", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:iron_rod")}, 1, 1, 1, 1, "catr:incoplete_free_shutter", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_ingot"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_gold_steel_blank_crafting_shapeless", "catr:gold_steel_blank", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/gold_steel_blank", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:golden_sheet"), new ComponentSpec.Ref("catr:steel_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_golden_shutter_sequenced_assembly", "catr:golden_shutter", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/golden_shutter", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:gold_rod")}, 1, 1, 1, 2, "catr:incoplete_golden_shutter", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:pressed_gold"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:gold_nugget"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_heavy_barrel_sequenced_assembly", "catr:heavy_barrel", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/heavy_barrel", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:precision_barrel")}, 1, 1, 1, 1, "catr:incoplete_heavy_barrel", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:netherite_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 500, false)})),
    }),
    new ComponentSpec("make_heavy_store_weapon_sequenced_assembly", "catr:heavy_store_weapon", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/heavy_store_weapon", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:durable_store_weapon")}, 1, 1, 1, 1, "catr:incoplete_heavy_store_weapon", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false)})),
    }),
    new ComponentSpec("make_incoplete_muzzle_brake_stonecutting", "catr:incoplete_muzzle_brake", "minecraft:stonecutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:stonecutting/incoplete_muzzle_brake", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_blank")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_incoplete_pressed_gold_mixing", "catr:incoplete_pressed_gold", "create:mixing", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:mixing/pressed_gold_mixture", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:gold_block"), new ComponentSpec.Ref("minecraft:copper_ingot")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_iron_blank_crafting_shapeless", "catr:iron_blank", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/iron_blank", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet"), new ComponentSpec.Ref("create:iron_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_iron_butt_weapon_sequenced_assembly", "catr:iron_butt_weapon", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/iron_butt_weapon", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 1, 1, 1, "catr:incoplete_iron_butt_weapon", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_ingot"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false)})),
    }),
    new ComponentSpec("make_iron_drill_bit_crafting_shapeless", "catr:iron_drill_bit", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/iron_drill_bit", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:iron_rod"), new ComponentSpec.Ref("minecraft:iron_nugget")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_iron_handle_sequenced_assembly", "catr:iron_handle", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/iron_handle", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 1, 1, 5, "catr:incoplete_iron_handle", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false)})),
    }),
    new ComponentSpec("make_machine_gun_magazine_sequenced_assembly", "catr:machine_gun_magazine", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/machine_gun_magazine", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:iron_blank")}, 1, 1, 1, 1, "catr:incoplete_machine_gun_magazine", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:army_spring"), "", 0, false)})),
    }),
    new ComponentSpec("make_muzzle_brake_sequenced_assembly", "catr:muzzle_brake", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/muzzle_brake", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:incoplete_muzzle_brake")}, 1, 1, 1, 2, "catr:incoplete_muzzle_brake", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_netherite_diamond_blank_crafting_shapeless", "catr:netherite_diamond_blank", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/netherite_diamond_blank", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:netherite_sheet"), new ComponentSpec.Ref("catr:steel_diamond_coating")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_netherite_sheet_pressing", "catr:netherite_sheet", "create:pressing", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:pressing/netherite_sheet", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:netherite_ingot")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_part_wooden_butt_rpg7_cutting", "catr:part_wooden_butt_rpg7", "create:cutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:cutting/part_wooden_butt_rpg7", () -> ModList.get().isLoaded("create"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:stripped_oak_wood", "minecraft:stripped_spruce_wood", "minecraft:stripped_birch_wood", "minecraft:stripped_jungle_wood", "minecraft:stripped_acacia_wood", "minecraft:stripped_dark_oak_wood", "minecraft:stripped_mangrove_wood", "minecraft:stripped_cherry_wood")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_part_wooden_butt_rpg7_sequenced_assembly", "catr:part_wooden_butt_rpg7", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/part_wooden_butt_rpg7_with_farmer", () -> ModList.get().isLoaded("farmersdelight"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:stripped_oak_wood", "minecraft:stripped_spruce_wood", "minecraft:stripped_birch_wood", "minecraft:stripped_jungle_wood", "minecraft:stripped_acacia_wood", "minecraft:stripped_dark_oak_wood", "minecraft:stripped_mangrove_wood", "minecraft:stripped_cherry_wood")}, 1, 1, 1, 4, "catr:incoplete_part_wooden_butt_rpg7", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("farmersdelight:iron_knife"), "", 0, true)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/part_wooden_butt_rpg7_without_farmer", () -> !ModList.get().isLoaded("farmersdelight"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:stripped_oak_wood", "minecraft:stripped_spruce_wood", "minecraft:stripped_birch_wood", "minecraft:stripped_jungle_wood", "minecraft:stripped_acacia_wood", "minecraft:stripped_dark_oak_wood", "minecraft:stripped_mangrove_wood", "minecraft:stripped_cherry_wood")}, 1, 1, 1, 4, "catr:incoplete_part_wooden_butt_rpg7", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_axe"), "", 0, true)})),
    }),
    new ComponentSpec("make_precision_barrel_sequenced_assembly", "catr:precision_barrel", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/precision_barrel", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:long_rod")}, 1, 1, 1, 2, "catr:incoplete_precision_barrel", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 250, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_pressed_gold_mixing", "catr:pressed_gold", "create:mixing", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:mixing/pressed_gold_heating", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:incoplete_pressed_gold")}, 1, 3, 3, 1, "", "heated", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_reinforced_drum_revolver_sequenced_assembly", "catr:reinforced_drum_revolver", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/reinforced_drum_revolver", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:drum_revolver")}, 1, 1, 1, 2, "catr:incoplete_reinforced_drum_revolver", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_rotary_barrel_block_sequenced_assembly", "catr:rotary_barrel_block", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/rotary_barrel_block", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:barrel_weapon")}, 1, 1, 1, 1, "catr:incoplete_rotary_barrel_block", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:barrel_weapon"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:barrel_weapon"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:barrel_weapon"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:barrel_weapon"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:barrel_weapon"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false)})),
    }),
    new ComponentSpec("make_shutter_deagle_sequenced_assembly", "catr:shutter_deagle", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/shutter_deagle_bigcannons", () -> !ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod")}, 1, 1, 1, 2, "catr:incoplete_shutter_deagle", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("createbigcannons:steel_scrap"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, true)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/shutter_deagle_duo", () -> ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod")}, 1, 1, 1, 2, "catr:incoplete_shutter_deagle", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("createnuclear:steel_nugget", "createbigcannons:steel_scrap"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, true)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/shutter_deagle_nuclear", () -> !ModList.get().isLoaded("createbigcannons") && ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod")}, 1, 1, 1, 2, "catr:incoplete_shutter_deagle", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("createnuclear:steel_nugget"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, true)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/shutter_deagle_without", () -> !ModList.get().isLoaded("createbigcannons") && !ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod")}, 1, 1, 1, 2, "catr:incoplete_shutter_deagle", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:steel_nugget"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:diamond_drill_bit"), "", 0, true)})),
    }),
    new ComponentSpec("make_shutter_pistols_sequenced_assembly", "catr:shutter_pistols", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/shutter_pistols", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:iron_rod")}, 1, 1, 1, 2, "catr:incoplete_shutter_pistols", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:pressing", new ComponentSpec.Ref(), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_nugget"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false)})),
    }),
    new ComponentSpec("make_shutter_rifle_sequenced_assembly", "catr:shutter_rifle", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/shutter_rifle", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod")}, 1, 1, 1, 2, "catr:incoplete_shutter_rifle", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 250, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:iron_drill_bit", "catr:steel_drill_bit", "catr:diamond_drill_bit"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_nugget"), "", 0, false)})),
    }),
    new ComponentSpec("make_spring_crafting_shaped", "catr:spring", "minecraft:crafting_shaped", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/spring_without_simulated", () -> !ModList.get().isLoaded("simulated"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet"), new ComponentSpec.Ref("minecraft:iron_nugget"), new ComponentSpec.Ref("create:iron_sheet")}, 1, 1, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_blank_crafting_shapeless", "catr:steel_blank", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/steel_blank", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet"), new ComponentSpec.Ref("catr:steel_sheet")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_diamond_blank_crafting_shapeless", "catr:steel_diamond_blank", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/steel_diamond_blank", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet"), new ComponentSpec.Ref("catr:steel_diamond_coating")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_diamond_coating_crafting_shapeless", "catr:steel_diamond_coating", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/steel_diamond_coating", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_sheet"), new ComponentSpec.Ref("minecraft:diamond"), new ComponentSpec.Ref("minecraft:diamond"), new ComponentSpec.Ref("minecraft:diamond"), new ComponentSpec.Ref("minecraft:diamond")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_drill_bit_crafting_shapeless", "catr:steel_drill_bit", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/steel_drill_bit_bigcannons", () -> !ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod"), new ComponentSpec.Ref("createbigcannons:steel_scrap")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:crafting/steel_drill_bit_duo", () -> ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod"), new ComponentSpec.Ref("createnuclear:steel_nugget", "createbigcannons:steel_scrap")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:crafting/steel_drill_bit_nuclear", () -> !ModList.get().isLoaded("createbigcannons") && ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod"), new ComponentSpec.Ref("createnuclear:steel_nugget")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:crafting/steel_drill_bit_without", () -> !ModList.get().isLoaded("createbigcannons") && !ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_rod"), new ComponentSpec.Ref("catr:steel_nugget")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_ingot_mixing", "catr:steel_ingot", "create:mixing", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:mixing/steel_ingot_without", () -> !ModList.get().isLoaded("createbigcannons") && !ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:coal"), new ComponentSpec.Ref("minecraft:iron_ingot")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_ingot_crafting_shapeless", "catr:steel_ingot", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/steel_ingot", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_nugget"), new ComponentSpec.Ref("catr:steel_nugget"), new ComponentSpec.Ref("catr:steel_nugget"), new ComponentSpec.Ref("catr:steel_nugget"), new ComponentSpec.Ref("catr:steel_nugget"), new ComponentSpec.Ref("catr:steel_nugget"), new ComponentSpec.Ref("catr:steel_nugget"), new ComponentSpec.Ref("catr:steel_nugget"), new ComponentSpec.Ref("catr:steel_nugget")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_nugget_crafting_shapeless", "catr:steel_nugget", "minecraft:crafting_shapeless", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:crafting/steel_nugget", () -> true, new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_ingot")}, 9, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_rod_rolling", "catr:steel_rod", "createaddition:rolling", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:rolling/steel_rod_bigcannons", () -> !ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createbigcannons:steel_ingot")}, 2, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:rolling/steel_rod_duo", () -> ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createnuclear:steel_ingot", "createbigcannons:steel_ingot")}, 2, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:rolling/steel_rod_nuclear", () -> !ModList.get().isLoaded("createbigcannons") && ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createnuclear:steel_ingot")}, 2, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:rolling/steel_rod_without", () -> !ModList.get().isLoaded("createbigcannons") && !ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_ingot")}, 2, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_steel_sheet_pressing", "catr:steel_sheet", "create:pressing", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:pressing/steel_sheet_bigcannons", () -> !ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createbigcannons:steel_ingot")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:pressing/steel_sheet_duo", () -> ModList.get().isLoaded("createnuclear") && ModList.get().isLoaded("createbigcannons"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createnuclear:steel_ingot", "createbigcannons:steel_ingot")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:pressing/steel_sheet_nuclear", () -> !ModList.get().isLoaded("createbigcannons") && ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createnuclear:steel_ingot")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
      new ComponentSpec.Variant("catr:pressing/steel_sheet_without", () -> !ModList.get().isLoaded("createbigcannons") && !ModList.get().isLoaded("createnuclear"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("catr:steel_ingot")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_store_weapon_sequenced_assembly", "catr:store_weapon", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/store_weapon_simulated", () -> ModList.get().isLoaded("simulated"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 1, 1, 1, "catr:incoplete_store_weapon", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("simulated:spring"), "", 0, false)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/store_weapon_without", () -> !ModList.get().isLoaded("simulated"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("create:iron_sheet")}, 1, 1, 1, 1, "catr:incoplete_store_weapon", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("create:iron_sheet"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:spring"), "", 0, false)})),
    }),
    new ComponentSpec("make_the_return_mechanism_sequenced_assembly", "catr:the_return_mechanism", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/the_return_mechanism_simulated", () -> ModList.get().isLoaded("simulated"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:iron_rod")}, 1, 1, 1, 2, "catr:incoplete_the_return_mechanism", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_nugget"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("simulated:spring"), "", 0, false), new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 250, false)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/the_return_mechanism_without", () -> !ModList.get().isLoaded("simulated"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("createaddition:iron_rod")}, 1, 1, 1, 2, "catr:incoplete_the_return_mechanism", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_nugget"), "", 0, false), new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("catr:spring"), "", 0, false), new ComponentSpec.StepSpec("create:filling", new ComponentSpec.Ref(), "minecraft:lava", 250, false)})),
    }),
    new ComponentSpec("make_wooden_handle_cutting", "catr:wooden_handle", "create:cutting", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:cutting/wooden_handle", () -> ModList.get().isLoaded("create"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:oak_log", "minecraft:spruce_log", "minecraft:birch_log", "minecraft:jungle_log", "minecraft:acacia_log", "minecraft:dark_oak_log", "minecraft:mangrove_log", "minecraft:cherry_log")}, 1, 3, 3, 1, "", "none", new ComponentSpec.StepSpec[]{})),
    }),
    new ComponentSpec("make_wooden_handle_sequenced_assembly", "catr:wooden_handle", "create:sequenced_assembly", new ComponentSpec.Variant[]{
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/wooden_handle_with_farmer", () -> ModList.get().isLoaded("farmersdelight"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:oak_log", "minecraft:spruce_log", "minecraft:birch_log", "minecraft:jungle_log", "minecraft:acacia_log", "minecraft:dark_oak_log", "minecraft:mangrove_log", "minecraft:cherry_log")}, 1, 1, 1, 5, "catr:incoplete_wooden_handle", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("farmersdelight:iron_knife"), "", 0, true)})),
      new ComponentSpec.Variant("catr:sequenced_assembly/ifmoded/wooden_handle_without_farmer", () -> !ModList.get().isLoaded("farmersdelight"), new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref("minecraft:oak_log", "minecraft:spruce_log", "minecraft:birch_log", "minecraft:jungle_log", "minecraft:acacia_log", "minecraft:dark_oak_log", "minecraft:mangrove_log", "minecraft:cherry_log")}, 1, 1, 1, 5, "catr:incoplete_wooden_handle", "none", new ComponentSpec.StepSpec[]{new ComponentSpec.StepSpec("create:deploying", new ComponentSpec.Ref("minecraft:iron_axe"), "", 0, true)})),
    }),
  };

  /**
   * Builds a new array on every call by streaming ALL first and then NewWeaponCorpusScenes.ALL, so
   * rows from this table always come before the other table's rows, in their declared order.
   * Replacing or reordering slots in the returned array leaves both source arrays unchanged. The
   * ComponentSpec objects themselves are the same references held by the two tables, not copies.
   * Stream.concat keeps duplicates, so a row present in both tables appears twice. If either
   * source field were null, Arrays.stream would throw a NullPointerException. Callers that only
   * need this table can read ALL directly, which avoids allocating the joined array.
   */
  static ComponentSpec[] all() {
    return Stream.concat(Arrays.stream(ALL), Arrays.stream(NewWeaponCorpusScenes.ALL)).toArray(ComponentSpec[]::new);
  }

  /**
   * A private constructor stops other classes from creating instances. Together with the final
   * modifier, this keeps the class a pure static container reached through ALL and all().
   */
  private ComponentScenes() {}
}
