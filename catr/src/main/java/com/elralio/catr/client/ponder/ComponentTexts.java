/*
 * Registers the English templates for every shared text key used by the component scenes. Each %s
 * is filled in order from the arguments passed to `ComponentStoryboards.text`, so a template's
 * placeholder count and order must match those calls.
 */
package com.elralio.catr.client.ponder;

import net.createmod.ponder.api.registration.SharedTextRegistrationHelper;

final class ComponentTexts {
    static void register(SharedTextRegistrationHelper h) {
        h.registerSharedText("component_intro", "Making: %s. Follow the operations in order; processing times are shortened in this scene.");
        h.registerSharedText("component_input", "Input: %s"); h.registerSharedText("component_part", "Ingredient %s: %s");
        // The step templates take step, step count, cycle and loop count in that order; deploy
        // adds the tool label, and fill adds the amount and the fluid name.
        h.registerSharedText("component_deploy", "Step %s/%s · cycle %s/%s. Deployer: %s"); h.registerSharedText("component_press", "Step %s/%s · cycle %s/%s. Process the workpiece with a Mechanical Press."); h.registerSharedText("component_fill", "Step %s/%s · cycle %s/%s. Fill with a Spout: %s mB of %s. Amount is per operation.");
        // The done text takes the result count and then the result name.
        h.registerSharedText("component_keep", "This recipe keeps the held tool. Tool wear may depend on the item and other mods."); h.registerSharedText("component_done", "Result: %s × %s. The items are ready for the next manufacturing stage.");
        h.registerSharedText("component_power", "Supply rotation to the machine shaft. The power source shown is illustrative.");
        h.registerSharedText("component_sequence", "Sequenced assembly: %s operations × %s cycles. Move the workpiece under the required machine.");
        h.registerSharedText("component_grid", "Crafting grid, 3×3. Depots only represent slots; perform the actual recipe in a Crafting Table."); h.registerSharedText("component_shapeless", "Shapeless crafting: position does not matter. Each displayed item occupies one slot.");
        h.registerSharedText("component_stonecut", "Insert the material into a Stonecutter and select the shown result. No rotational power is required.");
        h.registerSharedText("component_cut", "Feed the material into an upward-facing Mechanical Saw. Rotational power is required.");
        h.registerSharedText("component_roll", "Feed the material into the Create Crafts & Additions Rolling Mill and supply rotation.");
        h.registerSharedText("component_mix", "Put the listed ingredients into a Basin under a Mechanical Mixer. Supply rotation.");
        h.registerSharedText("component_heated", "This recipe requires a heated Blaze Burner below the Basin."); h.registerSharedText("component_superheated", "This recipe requires a superheated Blaze Burner below the Basin.");
        // Takes no arguments; it is shown when a spec's recipe does not resolve.
        h.registerSharedText("component_missing", "A matching recipe is disabled, absent, or changed to an unsupported operation.");
    }
}
