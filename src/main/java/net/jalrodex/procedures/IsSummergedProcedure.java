/*
 * Returns true only when none of the six face neighbours of (x, y, z) pass m_60815_. The else-if
 * chain stops at the first neighbour that passes, and the result starts as true, so a point with
 * all six failing returns true.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class IsSummergedProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean IsSummerged = true;
		if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 0)).m_60815_()) {
			IsSummerged = false;
		} else if (world.m_8055_(BlockPos.m_274561_(x + -1, y + 0, z + 0)).m_60815_()) {
			IsSummerged = false;
		} else if (world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 0)).m_60815_()) {
			IsSummerged = false;
		} else if (world.m_8055_(BlockPos.m_274561_(x + 0, y + -1, z + 0)).m_60815_()) {
			IsSummerged = false;
		} else if (world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 1)).m_60815_()) {
			IsSummerged = false;
		} else if (world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + -1)).m_60815_()) {
			IsSummerged = false;
		}
		return IsSummerged;
	}
}
