// Stand-in for Create's CreateSceneBuilder: Ponder's builder plus kinetic and deployer instructions.
package com.simibubi.create.foundation.ponder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.foundation.PonderSceneBuilder;
import net.minecraft.core.BlockPos;

public class CreateSceneBuilder extends PonderSceneBuilder {
    private final WorldInstructions world = new WorldInstructions();

    public CreateSceneBuilder(SceneBuilder baseSceneBuilder) { super(baseSceneBuilder.getScene()); }

    @Override public WorldInstructions world() { return world; }

    public class WorldInstructions extends PonderWorldInstructions {
        public void setKineticSpeed(Selection selection, float speed) {
            for (BlockPos pos : selection.positions()) scene.world.kineticSpeeds.put(pos, speed);
        }

        /**
         * Adds the distance at once and ignores duration, while Ponder animates the deployer head
         * over that many ticks.
         */
        public void moveDeployer(BlockPos pos, float distance, int duration) {
            scene.world.deployerOffsets.merge(pos, distance, Float::sum);
        }
    }
}
