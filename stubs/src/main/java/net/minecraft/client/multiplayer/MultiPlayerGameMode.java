// Stand-in for Minecraft's MultiPlayerGameMode: records the menu button clicks it would send to the server.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class MultiPlayerGameMode {
    public final List<int[]> sentButtonClicks = new ArrayList<>();

    public void handleInventoryButtonClick(int containerId, int buttonId) { sentButtonClicks.add(new int[] { containerId, buttonId }); }
}
