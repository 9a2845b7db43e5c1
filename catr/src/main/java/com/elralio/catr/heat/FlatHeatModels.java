/*
 * Recognises the five hot iron sheet item models in the catr namespace. For those models it forces
 * the gui3d flag to false, and every other model keeps its original value.
 */
package com.elralio.catr.heat;

import net.minecraft.resources.ResourceLocation;

public final class FlatHeatModels {
    public static boolean isFlatPlate(ResourceLocation model) {
        if (model == null || !"catr".equals(model.getNamespace())) {
            return false;
        }

        String path = model.getPath();
        return path.equals("item/hot_iron_sheet")
                || path.equals("item/hot_iron_sheet_1")
                || path.equals("item/hot_iron_sheet_2")
                || path.equals("item/hot_iron_sheet_3")
                || path.equals("item/hot_iron_sheet_4");
    }

    /**
     * A null model is never a flat plate, so the original value passes through.
     */
    public static boolean gui3d(boolean original, ResourceLocation model) {
        return original && !isFlatPlate(model);
    }

}
