// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The few vanilla blocks that the mod's code and its data name, and those the vanilla tags list.
 */
public class Blocks {
	public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_().m_60910_());
	public static final Block f_220855_ = register("sculk", BlockBehaviour.Properties.m_284310_());
	public static final Block f_220857_ = register("sculk_catalyst", BlockBehaviour.Properties.m_284310_());
	public static final Block f_49994_ = register("gravel", BlockBehaviour.Properties.m_284310_());
	static {
		// Water and the rest are plain Blocks with no state properties: water has no level,
		// oak_log no axis.
		register("water", BlockBehaviour.Properties.m_284310_().m_60910_());
		for (String name : new String[] {"stone", "deepslate", "dirt", "grass_block", "oak_log", "oak_leaves", "sand", "iron_ore"})
			register(name, BlockBehaviour.Properties.m_284310_());
	}

	private static Block register(String name, BlockBehaviour.Properties properties) {
		Block block = new Block(properties);
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
