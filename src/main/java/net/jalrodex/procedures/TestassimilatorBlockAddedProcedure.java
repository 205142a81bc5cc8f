/*
 * Runs AssimilateProcedure once on the position one block above the given coordinates.
 */
package net.jalrodex.procedures;

import net.minecraft.world.level.LevelAccessor;

public class TestassimilatorBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		AssimilateProcedure.execute(world, x, y + 1, z);
	}
}
