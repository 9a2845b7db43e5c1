// Stand-in for Minecraft's Inventory: 36 main slots, 4 armour, 1 offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public final Player player;

    public Inventory(Player player) {
        super(41);
        this.player = player;
    }
}
