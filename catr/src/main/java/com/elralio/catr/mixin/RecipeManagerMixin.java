/*
 * Strips gun-producing gun smith table recipes in the tacz namespace out of the raw recipe JSON
 * map. It runs at the head of apply, before the recipe manager turns that map into recipes, so
 * removed entries are never loaded.
 */
package com.elralio.catr.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.crafting.RecipeManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RecipeManager.class)
public class RecipeManagerMixin {
    @Inject(method = "apply(Ljava/util/Map;Lnet/minecraft/server/packs/resources/ResourceManager;Lnet/minecraft/util/profiling/ProfilerFiller;)V", at = @At("HEAD"))
    private void catr$removeTaczGunRecipes(Map<ResourceLocation, JsonElement> pRecipeMap, ResourceManager pResourceManager, ProfilerFiller pProfiler, CallbackInfo ci) {
        // removeIf on the entry set deletes matching entries from the map itself. Each check
        // returns false early, so any entry that fails one condition is kept.
        pRecipeMap.entrySet().removeIf(entry -> {
            ResourceLocation id = entry.getKey();
            if (!id.getNamespace().equals("tacz")) {
                return false;
            }

            JsonElement jsonElement = entry.getValue();
            if (!jsonElement.isJsonObject()) {
                return false;
            }

            JsonObject recipeJson = jsonElement.getAsJsonObject();
            if (!recipeJson.has("type") || !recipeJson.get("type").getAsString().equals("tacz:gun_smith_table_crafting")) {
                return false;
            }

            // A recipe whose result is missing or not an object is kept. Only a result whose type
            // is exactly gun is removed, so gun smith recipes for other result types survive.
            if (recipeJson.has("result") && recipeJson.get("result").isJsonObject()) {
                JsonObject result = recipeJson.get("result").getAsJsonObject();
                return result.has("type") && result.get("type").getAsString().equals("gun");
            }

            return false;
        });
    }
}
