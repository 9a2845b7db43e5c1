/*
 * Runs after Create's RecipeApplier has turned one input stack into its list of results. It hands
 * the level, the input and that result list to Thermal.carry, which moves any heat of the input
 * onto the outputs. Remapping is off because the target belongs to Create, not to the game's
 * mapped code.
 */
package catr.mixin.heat;

import com.simibubi.create.foundation.recipe.RecipeApplier;
import com.elralio.catr.heat.Thermal;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Processing (pressing, deploying and the rest) passes a hot input's heat on to its results.
 */
@Mixin(value = RecipeApplier.class, remap = false)
public abstract class ProcessingHeatMixin {

    @Inject(method = "applyRecipeOn(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/crafting/Recipe;Z)Ljava/util/List;",
        at = @At("RETURN"), remap = false)
    private static void catr$carry(Level level, ItemStack stackIn, Recipe<?> recipe, boolean returnProcessingRemainder,
            CallbackInfoReturnable<List<ItemStack>> callbackInfoReturnable) {
        // The list passed in is the same object returned to the caller, so changes Thermal.carry
        // makes to its stacks reach whoever asked for the results.
        Thermal.carry(level, stackIn, callbackInfoReturnable.getReturnValue());
    }
}
