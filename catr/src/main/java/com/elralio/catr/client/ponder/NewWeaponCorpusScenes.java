/*
 * Lists one stonecutting component scene per weapon corpus. A single helper builds every entry
 * from the weapon name and the one item that is cut into it.
 */
package com.elralio.catr.client.ponder;

final class NewWeaponCorpusScenes {
    /**
     * Each pair gives the weapon id and the full item id of the stonecutter input for that corpus.
     */
    static final ComponentSpec[] ALL = new ComponentSpec[]{
            corpus("ak12", "catr:steel_blank"),
            corpus("ak74m", "create:iron_sheet"),
            corpus("hcar", "catr:steel_diamond_blank"),
            corpus("mcx_spear_lt", "catr:steel_diamond_blank"),
            corpus("mk18", "catr:steel_blank"),
            corpus("qr_24", "catr:netherite_diamond_blank"),
            corpus("urgi", "create:iron_sheet"),
            corpus("tec_9", "create:iron_sheet"),
            corpus("hk_mp7a1", "catr:steel_blank"),
            corpus("scar_mk20", "catr:steel_diamond_blank"),
            corpus("m1866", "catr:iron_blank"),
            corpus("svd", "catr:steel_blank"),
            corpus("mrad", "catr:netherite_diamond_blank"),
            corpus("hm50b", "catr:netherite_diamond_blank"),
            corpus("m1897", "catr:steel_blank"),
            corpus("pkm", "catr:steel_diamond_blank")
    };

    private NewWeaponCorpusScenes() {}

    /**
     * Derives every id from the weapon name: the scene key make_corpus_<weapon>_stonecutting, the
     * output catr:corpus_<weapon>, and the recipe id catr:stonecutting/corpus_<weapon>. It builds
     * one variant whose condition always returns true and whose snapshot holds a single ingredient
     * reference and no steps.
     */
    private static ComponentSpec corpus(String weapon, String ingredient) {
        return new ComponentSpec("make_corpus_" + weapon + "_stonecutting", "catr:corpus_" + weapon,
                "minecraft:stonecutting", new ComponentSpec.Variant[]{
                new ComponentSpec.Variant("catr:stonecutting/corpus_" + weapon, () -> true,
                        new ComponentSpec.Snapshot(new ComponentSpec.Ref[]{new ComponentSpec.Ref(new String[]{ingredient})},
                                1, 1, 1, 1, "", "none", new ComponentSpec.StepSpec[0]))});
    }
}
