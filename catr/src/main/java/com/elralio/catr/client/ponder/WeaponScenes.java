/*
 * Holds a hand-written table of weapon descriptions for the ponder scenes, built once when the
 * class is initialised and read through the static ALL array. Each WeaponSpec takes a name, two
 * item ids and one or more Variants. Each Variant carries a path, an int flag, a "tacz:" item id,
 * a second int, a mode string that is always "SEMI", "AUTO" or "BURST", and then a variable-length
 * list of part item ids. No state is shared beyond the array, and nothing here depends on call
 * order.
 */
package com.elralio.catr.client.ponder;

/**
 * Data table for the weapon ponder scenes.
 *
 * Each {@link WeaponSpec} describes one weapon. The specs for the ifmoded pistols
 * carry two {@link WeaponSpec.Variant}s: one built with {@code "simulated:spring"}
 * and one built with {@code "catr:spring"}.
 */
final class WeaponScenes {

    /**
     * In every spec the third id is "catr:incoplete_" plus the spec name. The second id is
     * "catr:corpus_" plus the name, except for db_long and db_short, which pass other part ids
     * instead. A spec with one variant uses that spec's name as the path and passes 0 as the flag.
     * A spec with two variants uses "ifmoded/..._simulated" with 1 and "ifmoded/..._without" with
     * -1. Those paired variants differ only in path, flag and final part, so an edit to one should
     * be mirrored in the other. Parts come from the catr, simulated, create and createaddition
     * namespaces.
     */
    static final WeaponSpec[] ALL = {
        new WeaponSpec("aa12", "catr:corpus_aa12", "catr:incoplete_aa12",
            new WeaponSpec.Variant("aa12", 0, "tacz:aa12", 2, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:barrel_shotgun",
                "catr:enhanced_return_mechanism", "catr:durable_shutter")),

        new WeaponSpec("ai_awp", "catr:corpus_ai_awp", "catr:incoplete_ai_awp",
            new WeaponSpec.Variant("ai_awp", 0, "tacz:ai_awp", 5, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:precision_barrel", "catr:enhanced_return_mechanism", "catr:durable_shutter")),

        new WeaponSpec("akm", "catr:corpus_akm", "catr:incoplete_akm",
            new WeaponSpec.Variant("akm", 0, "tacz:ak47", 30, "AUTO",
                "catr:butt_weapon", "catr:wooden_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("aug", "catr:corpus_aug", "catr:incoplete_aug",
            new WeaponSpec.Variant("aug", 0, "tacz:aug", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("b93r", "catr:corpus_b93r", "catr:incoplete_b93r",
            new WeaponSpec.Variant("ifmoded/beretta_93r_simulated", 1, "tacz:b93r", 20, "BURST",
                "catr:store_weapon", "catr:shutter_pistols", "simulated:spring"),
            new WeaponSpec.Variant("ifmoded/beretta_93r_without", -1, "tacz:b93r", 20, "BURST",
                "catr:store_weapon", "catr:shutter_pistols", "catr:spring")),

        new WeaponSpec("cz_75", "catr:corpus_cz_75", "catr:incoplete_cz_75",
            new WeaponSpec.Variant("ifmoded/cz_75_simulated", 1, "tacz:cz75", 16, "AUTO",
                "catr:iron_handle", "catr:store_weapon", "catr:shutter_pistols", "simulated:spring"),
            new WeaponSpec.Variant("ifmoded/cz_75_without", -1, "tacz:cz75", 16, "AUTO",
                "catr:iron_handle", "catr:store_weapon", "catr:shutter_pistols", "catr:spring")),

        new WeaponSpec("db_long", "catr:barrel_shotgun", "catr:incoplete_db_long",
            new WeaponSpec.Variant("db_long", 0, "tacz:db_long", 2, "SEMI",
                "catr:butt_weapon", "catr:army_spring")),

        new WeaponSpec("db_short", "catr:butt_weapon", "catr:incoplete_db_short",
            new WeaponSpec.Variant("db_short", 0, "tacz:db_short", 2, "BURST",
                "catr:barrel_shotgun", "catr:army_spring")),

        new WeaponSpec("deagle", "catr:corpus_deagle", "catr:incoplete_deagle",
            new WeaponSpec.Variant("deagle", 0, "tacz:deagle", 7, "SEMI",
                "catr:durable_store_weapon", "catr:shutter_deagle", "catr:army_spring")),

        new WeaponSpec("deagle_golden", "catr:corpus_deagle_golden", "catr:incoplete_deagle_golden",
            new WeaponSpec.Variant("deagle_golden", 0, "tacz:deagle_golden", 9, "SEMI",
                "catr:store_weapon", "catr:golden_shutter", "catr:army_spring")),

        new WeaponSpec("fn_evolys", "catr:corpus_fn_evolys", "catr:incoplete_fn_evolys",
            new WeaponSpec.Variant("fn_evolys", 0, "tacz:fn_evolys", 75, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:machine_gun_magazine",
                "catr:barrel_weapon", "catr:enhanced_return_mechanism", "catr:durable_shutter")),

        new WeaponSpec("fn_fal", "catr:corpus_fn_fal", "catr:incoplete_fn_fal",
            new WeaponSpec.Variant("fn_fal", 0, "tacz:fn_fal", 20, "SEMI",
                "catr:butt_weapon", "catr:wooden_handle", "catr:durable_store_weapon",
                "catr:barrel_weapon", "catr:army_spring", "catr:durable_shutter")),

        new WeaponSpec("g36k", "catr:corpus_g36k", "catr:incoplete_g36k",
            new WeaponSpec.Variant("g36k", 0, "tacz:g36k", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("glock_17", "catr:corpus_glock_17", "catr:incoplete_glock_17",
            new WeaponSpec.Variant("ifmoded/glock_17_simulated", 1, "tacz:glock_17", 17, "SEMI",
                "catr:store_weapon", "catr:shutter_pistols", "simulated:spring"),
            new WeaponSpec.Variant("ifmoded/glock_17_without", -1, "tacz:glock_17", 17, "SEMI",
                "catr:store_weapon", "catr:shutter_pistols", "catr:spring")),

        new WeaponSpec("hk416d", "catr:corpus_hk416d", "catr:incoplete_hk416d",
            new WeaponSpec.Variant("hk416d", 0, "tacz:hk416d", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("hk_g3", "catr:corpus_hk_g3", "catr:incoplete_hk_g3",
            new WeaponSpec.Variant("hk_g3", 0, "tacz:hk_g3", 3, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("hk_mk23", "catr:corpus_hk_mk23", "catr:incoplete_hk_mk23",
            new WeaponSpec.Variant("hk_mk23", 0, "tacz:hk_mk23", 12, "SEMI",
                "catr:durable_store_weapon", "catr:shutter_pistols", "catr:army_spring")),

        new WeaponSpec("hk_mp5a5", "catr:corpus_hk_mp5a5", "catr:incoplete_hk_mp5a5",
            new WeaponSpec.Variant("hk_mp5a5", 0, "tacz:hk_mp5a5", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_short", "catr:free_shutter")),

        new WeaponSpec("kar98", "catr:corpus_kar98", "catr:incoplete_kar98",
            new WeaponSpec.Variant("kar98", 0, "tacz:kar98", 4, "SEMI",
                "catr:barrel_weapon", "catr:enhanced_return_mechanism", "catr:durable_shutter")),

        new WeaponSpec("lonetrail", "catr:corpus_lonetrail", "catr:incoplete_lonetrail",
            new WeaponSpec.Variant("lonetrail", 0, "tacz:lonetrail", 1, "SEMI",
                "catr:iron_handle", "catr:precision_barrel", "catr:enhanced_return_mechanism",
                "catr:army_spring")),

        new WeaponSpec("m1014", "catr:corpus_m1014", "catr:incoplete_m1014",
            new WeaponSpec.Variant("m1014", 0, "tacz:m1014", 6, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:barrel_shotgun",
                "catr:enhanced_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("m107", "catr:corpus_m107", "catr:incoplete_m107",
            new WeaponSpec.Variant("m107", 0, "tacz:m107", 10, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:heavy_store_weapon",
                "catr:heavy_barrel", "catr:muzzle_brake", "catr:enhanced_return_mechanism",
                "catr:durable_shutter")),

        new WeaponSpec("m16a1", "catr:corpus_m16a1", "catr:incoplete_m16a1",
            new WeaponSpec.Variant("m16a1", 0, "tacz:m16a1", 20, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("m16a4", "catr:corpus_m16a4", "catr:incoplete_m16a4",
            new WeaponSpec.Variant("m16a4", 0, "tacz:m16a4", 30, "BURST",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("m1911", "catr:corpus_m1911", "catr:incoplete_m1911",
            new WeaponSpec.Variant("m1911", 0, "tacz:m1911", 7, "SEMI",
                "catr:durable_store_weapon", "catr:shutter_pistols", "catr:army_spring")),

        new WeaponSpec("m249", "catr:corpus_m249", "catr:incoplete_m249",
            new WeaponSpec.Variant("m249", 0, "tacz:m249", 75, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:machine_gun_magazine",
                "catr:barrel_weapon", "catr:enhanced_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("m320", "catr:corpus_m320", "catr:incoplete_m320",
            new WeaponSpec.Variant("m320", 0, "tacz:m320", 4, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:barrel_weapon",
                "catr:army_spring")),

        new WeaponSpec("m4a1", "catr:corpus_m4a1", "catr:incoplete_m4a1",
            new WeaponSpec.Variant("m4a1", 0, "tacz:m4a1", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("m700", "catr:corpus_m700", "catr:incoplete_m700",
            new WeaponSpec.Variant("m700", 0, "tacz:m700", 5, "SEMI",
                "catr:iron_butt_weapon", "catr:barrel_weapon", "catr:enhanced_return_mechanism",
                "catr:durable_shutter")),

        new WeaponSpec("m870", "catr:corpus_m870", "catr:incoplete_m870",
            new WeaponSpec.Variant("m870", 0, "tacz:m870", 5, "SEMI",
                "catr:butt_weapon", "catr:barrel_shotgun", "catr:army_spring")),

        new WeaponSpec("m95", "catr:corpus_m95", "catr:incoplete_m95",
            new WeaponSpec.Variant("m95", 0, "tacz:m95", 5, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:heavy_store_weapon",
                "catr:heavy_barrel", "catr:muzzle_brake", "catr:enhanced_return_mechanism",
                "catr:durable_shutter", "catr:netherite_sheet", "create:precision_mechanism")),

        new WeaponSpec("m9a4", "catr:corpus_m9a4", "catr:incoplete_m9a4",
            new WeaponSpec.Variant("ifmoded/m9a4_simulated", 1, "tacz:m9a4", 17, "SEMI",
                "catr:store_weapon", "catr:shutter_pistols", "simulated:spring"),
            new WeaponSpec.Variant("ifmoded/m9a4_without", -1, "tacz:m9a4", 17, "SEMI",
                "catr:store_weapon", "catr:shutter_pistols", "catr:spring")),

        new WeaponSpec("minigun", "catr:corpus_minigun", "catr:incoplete_minigun",
            new WeaponSpec.Variant("minigun", 0, "tacz:minigun", 0, "AUTO",
                "catr:iron_handle", "catr:machine_gun_magazine", "catr:machine_gun_magazine",
                "catr:rotary_barrel_block", "create:precision_mechanism",
                "createaddition:electric_motor", "catr:enhanced_return_mechanism",
                "catr:durable_shutter")),

        new WeaponSpec("mk14", "catr:corpus_mk14", "catr:incoplete_mk14",
            new WeaponSpec.Variant("mk14", 0, "tacz:mk14", 8, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:barrel_weapon",
                "catr:the_return_mechanism", "catr:durable_shutter")),

        new WeaponSpec("p320", "catr:corpus_p320", "catr:incoplete_p320",
            new WeaponSpec.Variant("ifmoded/p320_simulated", 1, "tacz:p320", 12, "SEMI",
                "catr:store_weapon", "catr:shutter_pistols", "simulated:spring"),
            new WeaponSpec.Variant("ifmoded/p320_without", -1, "tacz:p320", 12, "SEMI",
                "catr:store_weapon", "catr:shutter_pistols", "catr:spring")),

        new WeaponSpec("p90", "catr:corpus_p90", "catr:incoplete_p90",
            new WeaponSpec.Variant("p90", 0, "tacz:p90", 50, "AUTO",
                "catr:iron_butt_weapon", "catr:store_weapon", "catr:barrel_short", "catr:free_shutter")),

        new WeaponSpec("qbz_191", "catr:corpus_qbz_191", "catr:incoplete_qbz_191",
            new WeaponSpec.Variant("qbz_191", 0, "tacz:qbz_191", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("qbz_95", "catr:corpus_qbz_95", "catr:incoplete_qbz_95",
            new WeaponSpec.Variant("qbz_95", 0, "tacz:qbz_95", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("rhino_revolver", "catr:corpus_rhino_revolver", "catr:incoplete_rhino_revolver",
            new WeaponSpec.Variant("rhino_revolver", 0, "tacz:rhino357", 3, "SEMI",
                "catr:wooden_handle", "catr:barrel_weapon", "catr:drum_revolver", "catr:army_spring")),

        new WeaponSpec("rpg7", "catr:corpus_rpg7", "catr:incoplete_rpg7",
            new WeaponSpec.Variant("rpg7", 0, "tacz:rpg7", 1, "SEMI",
                "catr:butt_rpg7", "catr:wooden_handle", "catr:barrel_weapon", "catr:army_spring")),

        new WeaponSpec("rpk", "catr:corpus_rpk", "catr:incoplete_rpk",
            new WeaponSpec.Variant("rpk", 0, "tacz:rpk", 40, "AUTO",
                "catr:butt_weapon", "catr:wooden_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:army_spring", "catr:durable_shutter")),

        new WeaponSpec("scar_h", "catr:corpus_scar_h", "catr:incoplete_scar_h",
            new WeaponSpec.Variant("scar_h", 0, "tacz:scar_h", 20, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:barrel_weapon", "catr:army_spring", "catr:durable_shutter")),

        new WeaponSpec("scar_l", "catr:corpus_scar_l", "catr:incoplete_scar_l",
            new WeaponSpec.Variant("scar_l", 0, "tacz:scar_l", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("sks_tactical", "catr:corpus_sks_tactical", "catr:incoplete_sks_tactical",
            new WeaponSpec.Variant("sks_tactical", 0, "tacz:sks_tactical", 10, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:barrel_weapon", "catr:army_spring", "catr:shutter_rifle")),

        new WeaponSpec("spas_12", "catr:corpus_spas_12", "catr:incoplete_spas_12",
            new WeaponSpec.Variant("spas_12", 0, "tacz:spas_12", 5, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:barrel_shotgun",
                "catr:enhanced_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("spr15hb", "catr:corpus_spr15hb", "catr:incoplete_spr15hb",
            new WeaponSpec.Variant("spr15hb", 0, "tacz:spr15hb", 15, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:barrel_weapon", "catr:army_spring", "catr:shutter_rifle")),

        new WeaponSpec("springfield1873", "catr:corpus_springfield1873", "catr:incoplete_springfield1873",
            new WeaponSpec.Variant("springfield1873", 0, "tacz:springfield1873", 1, "SEMI",
                "catr:barrel_weapon", "catr:enhanced_return_mechanism", "catr:durable_shutter")),

        new WeaponSpec("taurus500", "catr:corpus_taurus500", "catr:incoplete_taurus500",
            new WeaponSpec.Variant("taurus500", 0, "tacz:taurus500", 5, "SEMI",
                "catr:iron_handle", "catr:barrel_weapon", "catr:reinforced_drum_revolver",
                "catr:army_spring")),

        new WeaponSpec("taurus943", "catr:corpus_taurus943", "catr:incoplete_taurus943",
            new WeaponSpec.Variant("taurus943", 0, "tacz:taurus943", 8, "SEMI",
                "catr:drum_revolver", "catr:army_spring")),

        new WeaponSpec("timeless50", "catr:corpus_timeless50", "catr:incoplete_timeless50",
            new WeaponSpec.Variant("timeless50", 0, "tacz:timeless50", 8, "SEMI",
                "catr:durable_store_weapon", "catr:durable_shutter", "catr:army_spring")),

        new WeaponSpec("type_81", "catr:corpus_type_81", "catr:incoplete_type_81",
            new WeaponSpec.Variant("type_81", 0, "tacz:type_81", 30, "AUTO",
                "catr:butt_weapon", "catr:wooden_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("ump45", "catr:corpus_ump45", "catr:incoplete_ump45",
            new WeaponSpec.Variant("ump45", 0, "tacz:ump45", 25, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_short", "catr:the_return_mechanism", "catr:free_shutter")),

        new WeaponSpec("uzi", "catr:corpus_uzi", "catr:incoplete_uzi",
            new WeaponSpec.Variant("uzi", 0, "tacz:uzi", 20, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_short", "catr:free_shutter")),

        new WeaponSpec("vector45", "catr:corpus_vector45", "catr:incoplete_vector45",
            new WeaponSpec.Variant("vector45", 0, "tacz:vector45", 20, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_short", "catr:the_return_mechanism", "catr:free_shutter")),

        new WeaponSpec("ak12", "catr:corpus_ak12", "catr:incoplete_ak12",
            new WeaponSpec.Variant("ak12", 0, "tacz:ak12", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:enhanced_return_mechanism", "catr:durable_shutter")),

        new WeaponSpec("ak74m", "catr:corpus_ak74m", "catr:incoplete_ak74m",
            new WeaponSpec.Variant("ak74m", 0, "tacz:ak74m", 30, "AUTO",
                "catr:butt_weapon", "catr:wooden_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:shutter_rifle")),

        new WeaponSpec("hcar", "catr:corpus_hcar", "catr:incoplete_hcar",
            new WeaponSpec.Variant("hcar", 0, "tacz:hcar", 20, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:heavy_barrel", "catr:muzzle_brake", "catr:enhanced_return_mechanism",
                "catr:durable_shutter")),

        new WeaponSpec("mcx_spear_lt", "catr:corpus_mcx_spear_lt", "catr:incoplete_mcx_spear_lt",
            new WeaponSpec.Variant("mcx_spear_lt", 0, "tacz:mcx_spear_lt", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:heavy_barrel", "catr:muzzle_brake", "catr:enhanced_return_mechanism",
                "catr:durable_shutter")),

        new WeaponSpec("mk18", "catr:corpus_mk18", "catr:incoplete_mk18",
            new WeaponSpec.Variant("mk18", 0, "tacz:mk18", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_short", "catr:the_return_mechanism", "catr:free_shutter")),

        new WeaponSpec("qr_24", "catr:corpus_qr_24", "catr:incoplete_qr_24",
            new WeaponSpec.Variant("qr_24", 0, "tacz:qr_24", 32, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:heavy_store_weapon",
                "catr:precision_barrel", "catr:muzzle_brake", "catr:enhanced_return_mechanism",
                "catr:durable_shutter", "catr:netherite_sheet", "create:precision_mechanism")),

        new WeaponSpec("urgi", "catr:corpus_urgi", "catr:incoplete_urgi",
            new WeaponSpec.Variant("urgi", 0, "tacz:urgi", 30, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:store_weapon",
                "catr:barrel_weapon", "catr:the_return_mechanism", "catr:durable_shutter")),

        new WeaponSpec("tec_9", "catr:corpus_tec_9", "catr:incoplete_tec_9",
            new WeaponSpec.Variant("tec_9", 0, "tacz:tec_9", 20, "AUTO",
                "catr:store_weapon", "catr:barrel_short", "catr:free_shutter", "catr:army_spring")),

        new WeaponSpec("hk_mp7a1", "catr:corpus_hk_mp7a1", "catr:incoplete_hk_mp7a1",
            new WeaponSpec.Variant("hk_mp7a1", 0, "tacz:hk_mp7a1", 20, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:barrel_short", "catr:the_return_mechanism", "catr:free_shutter")),

        new WeaponSpec("scar_mk20", "catr:corpus_scar_mk20", "catr:incoplete_scar_mk20",
            new WeaponSpec.Variant("scar_mk20", 0, "tacz:scar_mk20", 10, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:durable_store_weapon",
                "catr:precision_barrel", "catr:muzzle_brake", "catr:enhanced_return_mechanism",
                "catr:durable_shutter", "create:precision_mechanism")),

        new WeaponSpec("m1866", "catr:corpus_m1866", "catr:incoplete_m1866",
            new WeaponSpec.Variant("m1866", 0, "tacz:m1866", 5, "AUTO",
                "catr:butt_weapon", "catr:wooden_handle", "catr:barrel_weapon",
                "catr:the_return_mechanism", "catr:army_spring")),

        new WeaponSpec("svd", "catr:corpus_svd", "catr:incoplete_svd",
            new WeaponSpec.Variant("svd", 0, "tacz:svd", 10, "SEMI",
                "catr:butt_weapon", "catr:wooden_handle", "catr:durable_store_weapon",
                "catr:precision_barrel", "catr:enhanced_return_mechanism",
                "catr:durable_shutter", "catr:army_spring")),

        new WeaponSpec("mrad", "catr:corpus_mrad", "catr:incoplete_mrad",
            new WeaponSpec.Variant("mrad", 0, "tacz:mrad", 10, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:heavy_store_weapon",
                "catr:heavy_barrel", "catr:muzzle_brake", "catr:enhanced_return_mechanism",
                "catr:durable_shutter", "create:precision_mechanism")),

        new WeaponSpec("hm50b", "catr:corpus_hm50b", "catr:incoplete_hm50b",
            new WeaponSpec.Variant("hm50b", 0, "tacz:hm50b", 10, "SEMI",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:heavy_store_weapon",
                "catr:heavy_barrel", "catr:muzzle_brake", "catr:enhanced_return_mechanism",
                "catr:durable_shutter", "catr:netherite_sheet", "create:precision_mechanism")),

        new WeaponSpec("m1897", "catr:corpus_m1897", "catr:incoplete_m1897",
            new WeaponSpec.Variant("m1897", 0, "tacz:m1897", 5, "AUTO",
                "catr:butt_weapon", "catr:wooden_handle", "catr:barrel_shotgun",
                "catr:army_spring", "catr:shutter_rifle")),

        new WeaponSpec("pkm", "catr:corpus_pkm", "catr:incoplete_pkm",
            new WeaponSpec.Variant("pkm", 0, "tacz:pkm", 75, "AUTO",
                "catr:iron_butt_weapon", "catr:iron_handle", "catr:machine_gun_magazine",
                "catr:heavy_barrel", "catr:enhanced_return_mechanism",
                "catr:durable_shutter", "create:precision_mechanism"))
    };

    /**
     * Private so the class cannot be instantiated; it serves only as a holder for the static
     * table.
     */
    private WeaponScenes() {
    }
}
