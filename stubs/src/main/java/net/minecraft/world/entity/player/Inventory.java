// Stand-in for Minecraft's Inventory: 36 main slots (the first 9 the hotbar), 4 armour, 1 offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public static final int SLOT_OFFHAND = 40;
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        super(41);
        this.player = player;
    }
}
