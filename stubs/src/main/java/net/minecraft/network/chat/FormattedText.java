// Stand-in for Minecraft's FormattedText: text a font can measure and split.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
