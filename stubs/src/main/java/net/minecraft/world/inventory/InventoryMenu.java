// Stand-in for Minecraft's InventoryMenu: one slot per inventory stack.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory) {
        super(0);
        for (int i = 0; i < inventory.getContainerSize(); i++) addSlot(new Slot(inventory, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
    }
}
