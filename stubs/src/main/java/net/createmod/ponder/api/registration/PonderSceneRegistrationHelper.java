// Stand-in for Ponder's PonderSceneRegistrationHelper: storyboards added per item id.
package net.createmod.ponder.api.registration;

import net.createmod.ponder.api.scene.PonderStoryBoard;

public interface PonderSceneRegistrationHelper<T> {
    void addStoryBoard(T component, String schematicPath, PonderStoryBoard storyBoard);
}
