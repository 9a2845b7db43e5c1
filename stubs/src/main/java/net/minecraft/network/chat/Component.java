// Stand-in for Minecraft's Component: only what the catr mod uses.
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
    String getString();

    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, null, args); }
    static MutableComponent literal(String text) { return new MutableComponent(null, text, new Object[0]); }
    static MutableComponent empty() { return literal(""); }

    /**
     * Plain text only; the game also keeps styles.
     */
    default FormattedCharSequence getVisualOrderText() { return new FormattedCharSequence(getString()); }
}
