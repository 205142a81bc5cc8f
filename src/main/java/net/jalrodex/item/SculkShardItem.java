/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.jalrodex.item;

import net.minecraft.world.item.Item;

public class SculkShardItem extends Item {
	public SculkShardItem() {
		super(new Item.Properties());
	}
}
