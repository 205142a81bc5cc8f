/*
 * Adds one to the world-wide sm_capp counter in SarModVariables.MapVariables each time a sculk
 * spider first spawns, then calls syncData so the new value is sent out.
 */
package net.jalrodex.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.jalrodex.network.SarModVariables;

public class SculkSpiderOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world) {
		SarModVariables.MapVariables.get(world).sm_capp = SarModVariables.MapVariables.get(world).sm_capp + 1;
		SarModVariables.MapVariables.get(world).syncData(world);
	}
}
