/*
 * Shortly after sculk grass is placed, checks the block above it through one task queued with a
 * delay of 5. An occluding block above turns the grass into a specific vanilla block. Air above
 * may grow a small or medium grass on top, or rarely call FlowererScriptProcedure.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.jalrodex.SarMod;
import net.jalrodex.init.SarModBlocks;

public class SculkgrassBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		SarMod.queueServerWork(5, () -> {
			// An occluding block is never air, so this branch and the air branch below never both
			// run.
			if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()) {
				world.m_7731_(BlockPos.m_274561_(x, y + 0, z), Blocks.f_220855_.m_49966_(), 3);
			}
			if (world.m_46859_(BlockPos.m_274561_(x, y + 1, z))) {
				// The chances are 70% for grass, split evenly between small and medium by the
				// inclusive 1..2 roll. The flower script gets 5% of the remaining 30%, which is
				// 1.5% overall.
				if (Math.random() < 0.7) {
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						world.m_7731_(BlockPos.m_274561_(x, y + 1, z), SarModBlocks.SCULKGRASSSMALL.get().m_49966_(), 3);
					} else {
						world.m_7731_(BlockPos.m_274561_(x, y + 1, z), SarModBlocks.SCULK_GRASS_MEDIUM.get().m_49966_(), 3);
					}
				} else {
					if (Math.random() < 0.05) {
						FlowererScriptProcedure.execute(world, x, y, z);
					}
				}
			}
		});
	}
}
