// Stand-in for Ponder's SceneBuilder: the builder a storyboard receives.
package net.createmod.ponder.api.scene;

import net.createmod.ponder.foundation.PonderScene;

public interface SceneBuilder {
    PonderScene getScene();
}
