// Stand-in for Minecraft's Player: inventory, hands (the selected hotbar slot and the offhand slot) and open menu; each tick posts NeoForge's player tick events.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
    public AbstractContainerMenu containerMenu = inventoryMenu;

    public Player(Level level) { super(level); }

    public Inventory getInventory() { return inventory; }
    @Override public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }
    @Override public ItemStack getOffhandItem() { return inventory.getItem(Inventory.SLOT_OFFHAND); }

    @Override
    public void tick() {
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
