// Stand-in for TaCZ's GunDisplayInstance: a gun's display and its model.
package com.tacz.guns.client.resource;

import com.tacz.guns.client.model.BedrockGunModel;

public class GunDisplayInstance {
    private final BedrockGunModel gunModel;

    public GunDisplayInstance(BedrockGunModel gunModel) { this.gunModel = gunModel; }

    public BedrockGunModel getGunModel() { return gunModel; }
}
