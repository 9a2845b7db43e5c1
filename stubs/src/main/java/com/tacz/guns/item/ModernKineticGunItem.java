// Stand-in for TaCZ's gun item: one item for every gun, told apart by the GunId in its custom data.
package com.tacz.guns.item;

import com.tacz.guns.api.item.IGun;

import net.minecraft.world.item.Item;

public class ModernKineticGunItem extends Item implements IGun {
    public ModernKineticGunItem() { super(new Item.Properties().stacksTo(1)); }
}
