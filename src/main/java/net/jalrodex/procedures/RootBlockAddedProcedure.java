/*
 * Turns a spot into an infected cluster after a delay of 600, passed to SarMod.queueServerWork.
 * The six face neighbours are set to INFECTION_SCULK. The block above is then set again, sometimes
 * to a root variant instead of sculk. Each of the eight diagonal corners one step up or down may
 * then get a random block from the "b:sdeco" tag. The lambda keeps the world and the coordinates,
 * and it does not check again that the origin block is still there when it runs.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.jalrodex.SarMod;
import net.jalrodex.init.SarModBlocks;

public class RootBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// All placements happen inside the deferred task, so nothing changes in the world when
		// execute returns.
		SarMod.queueServerWork(600, () -> {
			// Positions come from the double coordinates through BlockPos, and every placement
			// passes flag 3, the same as each later write in this file.
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 0, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + -1, y + 0, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 0, z + 1), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 0, z + -1), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			// The block above is set to sculk here and then written again by the branch below, so
			// only the branch's choice remains.
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 0, y + -1, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			// 1 in 10 chance to grow a root on top instead of sculk
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1) {
				// Mth's bounded random is inclusive, so each inner roll of 1..2 is a fair coin.
				// Within the 10% case, ASSIMILATORROOT wins in two of four paths (5% overall),
				// while ASSIMILATOR_ROOT_MEDIUM and HORIZONTAL_ROOT each get 2.5%.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 0), SarModBlocks.ASSIMILATORROOT.get().m_49966_(), 3);
					} else {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 0), SarModBlocks.ASSIMILATOR_ROOT_MEDIUM.get().m_49966_(), 3);
					}
				} else {
					// This coin repeats the one above so that the plain root has a second path.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 0), SarModBlocks.ASSIMILATORROOT.get().m_49966_(), 3);
					} else {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 0), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
					}
				}
			} else {
				// In the other 90% the block above stays sculk, the same state written earlier.
				world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			}
			// Each corner rolls on its own at 70%, so on average 5.6 of the eight corners are
			// filled. Each fill draws a fresh random element from the tag. If the tag is empty it
			// places air, which can clear whatever was there.
			if (Math.random() < 0.7) {
				world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + 1), ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("b:sdeco"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), 3);
			}
			if (Math.random() < 0.7) {
				world.m_7731_(BlockPos.m_274561_(x + -1, y + 1, z + -1), ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("b:sdeco"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), 3);
			}
			if (Math.random() < 0.7) {
				world.m_7731_(BlockPos.m_274561_(x + -1, y + 1, z + 1), ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("b:sdeco"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), 3);
			}
			if (Math.random() < 0.7) {
				world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + -1), ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("b:sdeco"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), 3);
			}
			// These four corners sit one level below the origin and mirror the four above.
			if (Math.random() < 0.7) {
				world.m_7731_(BlockPos.m_274561_(x + 1, y + -1, z + 1), ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("b:sdeco"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), 3);
			}
			if (Math.random() < 0.7) {
				world.m_7731_(BlockPos.m_274561_(x + -1, y + -1, z + -1), ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("b:sdeco"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), 3);
			}
			if (Math.random() < 0.7) {
				world.m_7731_(BlockPos.m_274561_(x + -1, y + -1, z + 1), ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("b:sdeco"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), 3);
			}
			if (Math.random() < 0.7) {
				world.m_7731_(BlockPos.m_274561_(x + 1, y + -1, z + -1), ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("b:sdeco"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), 3);
			}
		});
	}
}
