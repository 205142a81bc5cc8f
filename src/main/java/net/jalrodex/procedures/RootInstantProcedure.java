/*
 * Spreads sculk around a spot after a short random delay, with no root growth. When the world is a
 * server level it first sends a burst of particles. It then queues one task that sets the six face
 * neighbours to INFECTION_SCULK. The same task also gives each of the eight diagonal corners, one
 * level up or down, a 70% chance of a random block from the "b:sdeco" tag.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.jalrodex.SarMod;
import net.jalrodex.init.SarModBlocks;

public class RootInstantProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Particles are sent only from a server level, and on a client nothing is shown. The count
		// is 5..10 inclusive, the spread is 1 on each axis and the speed is 0.01..0.05.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_235898_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 5, 10), 1, 1, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.01, 0.05));
		// The delay is rolled once, between 5 and 20 inclusive. All of the block changes below
		// share that one delay.
		SarMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 5, 20), () -> {
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 0, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + -1, y + 0, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 0, z + 1), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 0, z + -1), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			// Unlike the root variant, the block above is set to sculk here and is not written
			// again.
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 0, y + -1, z + 0), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			// Each corner test calls Math.random on its own, so the fills are independent. An
			// empty tag falls back to air, which overwrites the corner.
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
			if (Math.random() < 0.7) {
				// This starts the lower ring, the same four diagonals one level below the origin.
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
