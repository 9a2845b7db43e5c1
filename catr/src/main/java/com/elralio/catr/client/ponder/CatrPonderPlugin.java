/*
 * Registers the Ponder content for the "catr" mod and builds the weapon assembly scene.
 * registerScenes adds a storyboard for each weapon spec and hands component storyboards to
 * ComponentStoryboards, while registerSharedText defines the text keys that the scenes look up.
 * assemble resolves the spec's recipe at scene-build time, then animates a Deployer above a Depot.
 * For each step it puts the part in the Deployer, extends it, and swaps the Depot item for the
 * next transitional stage or the finished result. If the recipe cannot be resolved, the scene only
 * shows the "missing" notice and ends.
 */
package com.elralio.catr.client.ponder;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.Locale;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.SharedTextRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class CatrPonderPlugin implements PonderPlugin {
    @Override
    public String getModId() { return "catr"; }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> scenes) {
        for (WeaponSpec spec : WeaponScenes.ALL) {
            // Each spec is registered under its subject item's id, using the "weapon_assembly"
            // schematic for the scene's world.
            scenes.addStoryBoard(WeaponSpec.id(spec.subject), "weapon_assembly",
                (b, u) -> assemble(b, u, spec));
            // The double barrel scenes are also registered under the other part's id.
            if (spec.key.equals("db_long") || spec.key.equals("db_short")) {
                // The alias is always the opposite part: a spec whose subject is the shotgun
                // barrel is also filed under the weapon butt, and any other subject is filed under
                // the shotgun barrel.
                String alias = spec.subject.equals("catr:barrel_shotgun")
                    ? "catr:butt_weapon" : "catr:barrel_shotgun";
                scenes.addStoryBoard(WeaponSpec.id(alias), "weapon_assembly",
                    (b, u) -> assemble(b, u, spec));
            }
        }
        ComponentStoryboards.register(scenes);
    }

    @Override
    public void registerSharedText(SharedTextRegistrationHelper shared) {
        ComponentTexts.register(shared);
        // The step text takes its three %s arguments in the order assemble passes them: step
        // number, total steps, part name.
        shared.registerSharedText("intro", "Put the starting part on a Depot. Face the Deployer downwards, two blocks above the Depot.");
        shared.registerSharedText("power", "Supply rotation to the Deployer shaft. The Creative Motor here only represents a rotational power source.");
        shared.registerSharedText("start", "Starting part: %s");
        shared.registerSharedText("step", "Step %s of %s: give the Deployer 1 × %s. Follow this order.");
        shared.registerSharedText("done", "Finished: %s. Collect the weapon from the Depot. The same operations can be automated on a Belt.");
        shared.registerSharedText("missing", "This recipe is disabled or changed by the server/datapack. Assembly preview is unavailable.");
    }

    static void assemble(SceneBuilder base, SceneBuildingUtil util, WeaponSpec spec) {
        var b = new CreateSceneBuilder(base);
        // The display title comes from the key, so a key of "db_long" is shown as "Assembly: DB
        // LONG"; Locale.ROOT keeps the upper-casing the same in every locale.
        b.title("assemble_" + spec.key, "Assembly: " + spec.key.replace('_', ' ').toUpperCase(Locale.ROOT));
        b.configureBasePlate(0, 0, 5);
        b.scaleSceneView(.85f);
        b.showBasePlate();

        BlockPos depot = new BlockPos(2, 1, 2), deployer = new BlockPos(2, 3, 2);
        Vec3 depotTop = new Vec3(2.5, 1.85, 2.5);
        // The shown section runs from the Depot at z=2 to z=4, so it takes in the Deployer at
        // (2,3,2) and the shaft blocks behind it that the next line spins at speed 32.
        b.world().showSection(util.select().fromTo(2, 1, 2, 2, 3, 4), Direction.DOWN);
        b.world().setKineticSpeed(util.select().fromTo(2, 3, 3, 2, 3, 4), 32);
        b.idle(15);

        WeaponSpec.Resolved recipe = spec.resolve();
        // When the recipe cannot be resolved, the scene still finishes cleanly instead of
        // animating steps it does not have.
        if (recipe == null) {
            b.overlay().showText(100).sharedText("missing").placeNearTarget().pointAt(depotTop);
            b.idle(110);
            b.markAsFinished();
            return;
        }

        PonderIngredients.weapon(base, recipe);
        b.overlay().showText(90).sharedText("intro").placeNearTarget().pointAt(depotTop);
        b.idle(95);
        // The point (2.5, 3.5, 4.5) is the top centre of block (2,3,4), the far end of the powered
        // shaft.
        b.overlay().showText(75).sharedText("power").placeNearTarget().pointAt(new Vec3(2.5, 3.5, 4.5));
        b.idle(80);
        b.world().modifyBlockEntity(depot, DepotBlockEntity.class,
            depotEntity -> depotEntity.setHeldItem(recipe.start().copy()));
        b.overlay().showText(65).sharedText("start", recipe.start().getHoverName().getString())
            .placeNearTarget().pointAt(depotTop).attachKeyFrame();
        b.idle(70);

        // Every loop repeats the whole part list, so 3 parts and 2 loops give 6 steps, and i % 3
        // walks the parts 0,1,2,0,1,2.
        int total = recipe.parts().size() * recipe.loops();
        for (int i = 0; i < total; i++) {
            ItemStack part = recipe.parts().get(i % recipe.parts().size());
            b.addKeyframe();
            // The Deployer's held item is set by writing its "HeldItem" NBT, serialized through
            // the scene world's holder lookup provider.
            b.world().modifyBlockEntityNBT(util.select().position(deployer), DeployerBlockEntity.class,
                tag -> tag.put("HeldItem", part.saveOptional(b.world().getHolderLookupProvider())));
            b.overlay().showText(90).sharedText("step", i + 1, total, part.getHoverName().getString())
                .placeNearTarget().pointAt(new Vec3(2.5, 2.7, 2.5));
            b.idle(35);
            // The Deployer extends over 15 ticks, and the 16-tick idle lets it reach the Depot
            // before the item there is swapped.
            b.world().moveDeployer(deployer, 1, 15);
            b.idle(16);

            ItemStack output;
            // Only the last step leaves the finished result; earlier steps leave one transitional
            // item.
            if (i + 1 == total) {
                output = recipe.result().copy();
            } else {
                output = recipe.transitional().copyWithCount(1);
                // The progress value uses a float so it does not fall to 0 through integer
                // division: after step index 2 of 6 it is 3/6 = 0.5.
                output.set(AllDataComponents.SEQUENCED_ASSEMBLY,
                    new SequencedAssemblyRecipe.SequencedAssembly(recipe.id(), i + 1, (i + 1f) / total));
            }
            b.world().modifyBlockEntity(depot, DepotBlockEntity.class,
                depotEntity -> depotEntity.setHeldItem(output.copy()));
            // Emptying the Deployer's hand makes the part look used up before the Deployer
            // retracts.
            b.world().modifyBlockEntityNBT(util.select().position(deployer), DeployerBlockEntity.class,
                tag -> tag.put("HeldItem", ItemStack.EMPTY.saveOptional(b.world().getHolderLookupProvider())));
            b.world().moveDeployer(deployer, -1, 15);
            b.idle(50);
        }

        b.overlay().showText(110).sharedText("done", recipe.result().getHoverName().getString())
            .placeNearTarget().pointAt(depotTop).attachKeyFrame();
        b.idle(120);
        b.markAsFinished();
    }
}
