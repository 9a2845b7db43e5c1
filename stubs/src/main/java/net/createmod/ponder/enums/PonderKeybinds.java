// Stand-in for Ponder's PonderKeybinds: the ponder key and its bound key's name.
package net.createmod.ponder.enums;

import net.minecraft.network.chat.Component;

public enum PonderKeybinds {
    PONDER("W");

    private final String boundKey;

    PonderKeybinds(String boundKey) { this.boundKey = boundKey; }

    public Component message() { return Component.literal(boundKey); }
}
