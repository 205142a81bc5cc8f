/*
 * Runs AssimilateProcedure on each position in a box around the given point, skipping those that
 * the m_46859_ check matches.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class UltraAssimilatorBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double yy = 0;
		double zz = 0;
		double xx = 0;
		// Y spans -25..+25 while x and z span -50..+50, so 51×101×101 = 520251 positions are
		// checked in one call.
		yy = -25;
		for (int index0 = 0; index0 < 51; index0++) {
			zz = -50;
			for (int index1 = 0; index1 < 101; index1++) {
				xx = -50;
				for (int index2 = 0; index2 < 101; index2++) {
					if (!world.m_46859_(BlockPos.m_274561_(x + xx, y + yy, z + zz))) {
						AssimilateProcedure.execute(world, x + xx, y + yy, z + zz);
					}
					xx = xx + 1;
				}
				zz = zz + 1;
			}
			yy = yy + 1;
		}
	}
}
