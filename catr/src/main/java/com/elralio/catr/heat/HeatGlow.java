/*
 * Forwards the packed light and heat to VisualHeat.light unchanged.
 */
package com.elralio.catr.heat;

public final class HeatGlow {
    public static int light(int packedLight, float heat) {
        return VisualHeat.light(packedLight, heat);
    }
}
