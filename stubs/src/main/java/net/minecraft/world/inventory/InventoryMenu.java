// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

/**
 * The player's 2x2 crafting grid, which this stand-in keeps empty.
 */
public class InventoryMenu {
	private final CraftingContainer craftSlots = new CraftingContainer() {
	};

	public CraftingContainer m_39730_() {
		return craftSlots;
	}
}
