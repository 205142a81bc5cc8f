/*
 * Reacts when the alga block is placed, in two independent checks made right away. First, if any
 * of the four horizontal neighbours or the block above is in the "b:water" tag, it sets the
 * block's own "waterlogged" boolean to true. Second, if all four horizontal neighbours occlude,
 * the block is replaced by INFECTION_SCULK, which drops any waterlogging just applied.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.jalrodex.init.SarModBlocks;

public class SculkAlgaBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block below is not tested, and the || stops at the first neighbour found in the tag.
		if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("b:water"))) || world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("b:water"))) || world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("b:water"))) || world.m_8055_(BlockPos.m_274561_(x + -1, y + 0, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("b:water"))) || world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + -1)).m_204336_(BlockTags.create(new ResourceLocation("b:water")))) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockState _bs = world.m_8055_(_bp);
			// The property is looked up by name and set only if it exists and is a
			// BooleanProperty. A block without it is left unchanged.
			if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _boolProp)
				world.m_7731_(_bp, _bs.m_61124_(_boolProp, true), 3);
		}
		// enclosed on all four horizontal sides: turn into sculk
		if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 0)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x + -1, y + 0, z + 0)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 1)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + -1)).m_60815_()) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
		}
	}
}
