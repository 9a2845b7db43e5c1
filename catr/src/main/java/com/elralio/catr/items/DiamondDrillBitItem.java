/*
 * Item whose tooltip shows remaining durability as "left / max" in grey, formatted through a
 * translation key.
 */
package com.elralio.catr.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class DiamondDrillBitItem extends Item {
	public DiamondDrillBitItem(Properties props) {
		super(props);
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
		int maxDurability = stack.getMaxDamage();
		int currentDamage = stack.getDamageValue();
		// Remaining uses are max damage minus current damage, e.g. 100 max with 30 damage shows 70
		// / 100.
		int durabilityLeft = maxDurability - currentDamage;

		tooltip.add(Component.translatable("catr.item_info.durability", durabilityLeft + " / " + maxDurability)
				.withStyle(ChatFormatting.GRAY));
	}
}
