// Stand-in for FML's ModList: the stand-in mods, catr, and the comma list in system property host.mods.
package net.neoforged.fml;

import java.util.Arrays;
import java.util.Set;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    private ModList() {}

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) {
        return Set.of("minecraft", "neoforge", "create", "ponder", "tacz", "catr").contains(modId)
                || Arrays.asList(System.getProperty("host.mods", "").split(",")).contains(modId);
    }
}
