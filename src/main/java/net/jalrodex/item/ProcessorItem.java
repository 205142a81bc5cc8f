/*
 * A plain item whose m_7836_ override first runs the base behaviour and then hands the player to
 * ProcessorItemIsCraftedsmeltedProcedure; ItemsTest shows that crafting it unlocks the sculk
 * processor recipe for that player.
 */
package net.jalrodex.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.jalrodex.procedures.ProcessorItemIsCraftedsmeltedProcedure;

public class ProcessorItem extends Item {
	public ProcessorItem() {
		super(new Item.Properties());
	}

	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		super.m_7836_(itemstack, world, entity);
		ProcessorItemIsCraftedsmeltedProcedure.execute(entity);
	}
}
