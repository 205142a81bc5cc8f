/*
 * Spreads infection around a point by giving each cell of the 5×5×5 cube at offsets -2..2 a 5%
 * roll. A rolled cell where m_46859_ is false goes to AssimilateProcedure and gets three particles
 * jittered 0 to 1 in x and z, one block above it. About 6 of the 125 cells are rolled per call on
 * average.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.jalrodex.init.SarModParticleTypes;

public class InfectionOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double dy = 0;
		double dz = 0;
		double dx = 0;
		dy = -2;
		for (int index0 = 0; index0 < 5; index0++) {
			dz = -2;
			for (int index1 = 0; index1 < 5; index1++) {
				dx = -2;
				for (int index2 = 0; index2 < 5; index2++) {
					if (Math.random() < 0.05) {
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
		// The spore burst is sent only on a ServerLevel, while the cube loop above runs on any
		// world.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y + 1, z, 25, 0.2, 0.5, 0.2, 0.1);
	}
}
