// Stand-in for Ponder's main class: only its lang helper.
package net.createmod.ponder;

import net.createmod.catnip.lang.LangBuilder;

public final class Ponder {
    private Ponder() {}

    public static LangBuilder lang() { return new LangBuilder("ponder"); }
}
