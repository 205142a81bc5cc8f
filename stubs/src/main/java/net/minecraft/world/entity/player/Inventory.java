// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final List<ItemStack> items = new ArrayList<>();

	public boolean m_36054_(ItemStack stack) {
		return items.add(stack);
	}

	/**
	 * Takes up to max matching items out, one at a time, and answers how many were taken. With a
	 * max of 0 it only counts them, as the name says.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int taken = 0;
		for (ItemStack stack : items) {
			if (max == 0 && predicate.test(stack))
				taken += stack.m_41613_();
			while (taken < max && stack.m_41613_() > 0 && predicate.test(stack)) {
				stack.m_41774_(1);
				taken++;
			}
		}
		items.removeIf(stack -> stack.m_41613_() <= 0);
		return taken;
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
