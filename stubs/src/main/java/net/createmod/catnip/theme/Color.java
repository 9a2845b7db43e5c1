// Stand-in for Catnip's Color: an ARGB value.
package net.createmod.catnip.theme;

public record Color(int argb) {
    public int getRGB() { return argb; }
}
