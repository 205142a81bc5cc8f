/*
 * Spreads infection through the 11×11×11 cube at offsets -5..5 around a point, giving each cell a
 * 20% roll. A rolled cell where m_46859_ is false goes to AssimilateProcedure and gets three
 * particles above it. About 266 of the 1331 cells are rolled per call, double the 10% rate in
 * InfectorEntityDiesProcedure.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class InfectorThisEntityKillsAnotherOneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double dy = 0;
		double dz = 0;
		double dx = 0;
		dy = -5;
		for (int index0 = 0; index0 < 11; index0++) {
			dz = -5;
			for (int index1 = 0; index1 < 11; index1++) {
				dx = -5;
				for (int index2 = 0; index2 < 11; index2++) {
					if (Math.random() < 0.2) {
						if (!world.m_46859_(BlockPos.m_274561_(x + dx, y + dy, z + dz))) {
							AssimilateProcedure.execute(world, x + dx, y + dy, z + dz);
							for (int index3 = 0; index3 < 3; index3++) {
								world.m_7106_(ParticleTypes.f_235900_, x + dx + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), y + dy + 1,
										z + dz + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), 0, 0.1, 0);
							}
						}
					}
					dx = dx + 1;
				}
				dz = dz + 1;
			}
			dy = dy + 1;
		}
	}
}
