/*
 * Grows one of four random sculk structures at (x, y, z), drawing a stem length, a segment count
 * and a type up front and then branching on the type. Only type 1 uses stem_lenght and only type 3
 * uses segments. Type 1 builds a stem topped by a flower, and type 2 places a live or dead
 * sporeweeder on infection sculk. Type 3 spreads AssimilateProcedure over an 11-cube and stacks
 * root segments into a tower, and any other type places a single INCUBATOR.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.jalrodex.init.SarModBlocks;

public class FlowererScriptProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double i = 0;
		double j = 0;
		double k = 0;
		double stem_lenght = 0;
		double segments = 0;
		double type = 0;
		// All three values are drawn from fresh RandomSource instances; the doubles only ever hold
		// whole numbers, and stem_lenght is cast back to int as a loop bound.
		stem_lenght = Mth.m_216271_(RandomSource.m_216327_(), 2, 15);
		segments = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
		type = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
		if (type == 1) {
			i = 0;
			// i is bumped before each placement, so with stem_lenght 5 the stem fills y+1..y+5 and
			// i ends at 5.
			for (int index0 = 0; index0 < (int) (stem_lenght); index0++) {
				i = i + 1;
				world.m_7731_(BlockPos.m_274561_(x, y + i, z), SarModBlocks.SCULK_STEM.get().m_49966_(), 3);
			}
			// Placed at the final i, so the flower replaces the top stem block: stem_lenght 5
			// leaves four stem blocks at y+1..y+4 under a flower at y+5.
			world.m_7731_(BlockPos.m_274561_(x, y + i, z), SarModBlocks.SCULK_FLOWER.get().m_49966_(), 3);
			// The origin block itself becomes SCULK_STONE, below the stem.
			world.m_7731_(BlockPos.m_274561_(x, y + 0, z), SarModBlocks.SCULK_STONE.get().m_49966_(), 3);
		} else {
			if (type == 2) {
				// Even split between the live and dead sporeweeder; both sit on INFECTION_SCULK at
				// the origin.
				if (Math.random() < 0.5) {
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z), SarModBlocks.SPOREWEEDER.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 0, z), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
				} else {
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z), SarModBlocks.SPOREWEEDERDEAD.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 0, z), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
				}
			} else {
				if (type == 3) {
					// Same 11×11×11 scan as the infection burst, at 50% per cell that fails the
					// m_46859_ check, with i, j and k offsetting y, z and x.
					i = -5;
					for (int index1 = 0; index1 < 11; index1++) {
						j = -5;
						for (int index2 = 0; index2 < 11; index2++) {
							k = -5;
							for (int index3 = 0; index3 < 11; index3++) {
								if (Math.random() < 0.5 && !world.m_46859_(BlockPos.m_274561_(x + k, y + i, z + j))) {
									AssimilateProcedure.execute(world, x + k, y + i, z + j);
									for (int index4 = 0; index4 < 3; index4++) {
										world.m_7106_(ParticleTypes.f_235900_, x + k + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), y + i + 0.5,
												z + j + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 0, 0.1, 0);
									}
								}
								k = k + 1;
							}
							j = j + 1;
						}
						i = i + 1;
					}
					// Fixed root base: the origin, the four side neighbours of the cell below it,
					// and a column at y−2..y−4; the cell directly below the origin is not set
					// here.
					world.m_7731_(BlockPos.m_274561_(x + 0, y + 0, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + -1, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + -1, y + -1, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + -1, z + 1), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + -1, z + -1), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + -4, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + -2, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + -3, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
					i = 0;
					// Each segment starts at y+i and i advances by 4 per segment, so segments = 3
					// puts segment bases at y, y+4 and y+8 and the topmost infection sculk at
					// y+20..y+22.
					for (int index5 = 0; index5 < (int) (segments); index5++) {
						j = 0;
						// Both bounds are 4, so this draw gives 4 on every pass and the core
						// column runs y+i..y+i+3.
						for (int index6 = 0; index6 < Mth.m_216271_(RandomSource.m_216327_(), 4, 4); index6++) {
							world.m_7731_(BlockPos.m_274561_(x, y + i + j, z), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
							// Three independent 30% rolls per core block add, in order, the four
							// side cells, the four diagonal cells and the four cells two away on
							// the axes, so a ring can appear at some heights and not at others.
							if (Math.random() < 0.3) {
								world.m_7731_(BlockPos.m_274561_(x + 1, y + i + j, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + -1, y + i + j, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + 0, y + i + j, z + 1), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + 0, y + i + j, z + -1), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
							}
							if (Math.random() < 0.3) {
								world.m_7731_(BlockPos.m_274561_(x + 1, y + i + j, z + 1), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + -1, y + i + j, z + -1), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + -1, y + i + j, z + 1), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + 1, y + i + j, z + -1), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
							}
							if (Math.random() < 0.3) {
								world.m_7731_(BlockPos.m_274561_(x + 0, y + i + j, z + 2), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + 0, y + i + j, z + -2), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + -2, y + i + j, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x + 2, y + i + j, z + 0), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
							}
							j = j + 1;
						}
						// j is 4 here. For a segment starting at s, roots land at s+6..s+10, and
						// infection sculk at s+12..s+14. The next segment's roots land at
						// s+10..s+14, so only the last segment keeps its sculk.
						i = i + 4;
						world.m_7731_(BlockPos.m_274561_(x, y + i + j + -2, z), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
						world.m_7731_(BlockPos.m_274561_(x, y + i + j + -1, z), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
						world.m_7731_(BlockPos.m_274561_(x, y + i + j + 0, z), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
						world.m_7731_(BlockPos.m_274561_(x, y + i + j + 1, z), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
						world.m_7731_(BlockPos.m_274561_(x, y + i + j + 2, z), SarModBlocks.ROOT_BLOCK_INSTANT.get().m_49966_(), 3);
						// Nothing in this loop writes s+11 of the last segment, so a one-block gap
						// is left under its sculk; with segments = 1, the cells y+4 and y+5 are
						// also left untouched.
						world.m_7731_(BlockPos.m_274561_(x, y + i + j + 4, z), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
						world.m_7731_(BlockPos.m_274561_(x, y + i + j + 5, z), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
						world.m_7731_(BlockPos.m_274561_(x, y + i + j + 6, z), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
					}
				} else {
					// Reached for type 4 or any value outside 1–3: a single INCUBATOR at the
					// origin with no other changes.
					world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.INCUBATOR.get().m_49966_(), 3);
				}
			}
		}
	}
}
