/*
 * Spawns a few sculk spore particles at random spots just above the given position, each given an
 * upward speed of 0.5.
 */
package net.jalrodex.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.jalrodex.init.SarModParticleTypes;

public class SculkgrassUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The random bound sits in the loop condition, so it is drawn again on every pass and the
		// count varies.
		for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 1, 5); index0++) {
			world.m_7106_(SarModParticleTypes.SCULK_SPORE.get(), x + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), y + 1,
					z + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), 0, 0.5, 0);
		}
	}
}
