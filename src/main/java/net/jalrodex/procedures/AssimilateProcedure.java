/*
 * Replaces one block with a mod block chosen by what the old block is. It reads the state once and
 * tests tags in a fixed order. Each branch writes that mod block's default state with flag 3, and
 * a block matching none of the tests falls through to INFECTION_SCULK. SculkBlocksTest expects,
 * for example, water to become SCULK_ALGA, grass to become SCULKGRASS and gravel to become
 * LOOSE_SCULK.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.jalrodex.init.SarModBlocks;

/**
 * Turns the block at (x, y, z) into its sculk form. The checks run in order, so a block in two
 * tags takes the first match. Air and the mod's own blocks are left as they are.
 */
public class AssimilateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState blockstate = world.m_8055_(BlockPos.m_274561_(x, y, z));
		// The namespace check keeps converted blocks from being converted again, so repeated calls
		// on one spot settle; the test shows sar:biomass staying biomass.
		if (blockstate.m_60795_() || ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).m_135827_().equals("sar")) {
			return;
		}
		if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("b:water")))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.SCULK_ALGA.get().m_49966_(), 3);
		} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.SCULK_WOOD.get().m_49966_(), 3);
		} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.SCULK_WOOD_2.get().m_49966_(), 3);
		} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.SCULKGRASS.get().m_49966_(), 3);
		} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:sand"))) || blockstate.m_60713_(Blocks.f_49994_)) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.LOOSE_SCULK.get().m_49966_(), 3);
		} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.MINERAL_SCULK.get().m_49966_(), 3);
		} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:deepslate_ore_replaceables")))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.HARDENED_SCULK.get().m_49966_(), 3);
		} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:base_stone_overworld")))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.SCULK_STONE.get().m_49966_(), 3);
		} else {
			// Fallback for every other non-air, non-mod block; the test's minecraft:sculk lands
			// here.
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
		}
	}
}
