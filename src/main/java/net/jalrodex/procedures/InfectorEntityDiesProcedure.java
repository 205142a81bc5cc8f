/*
 * Releases a burst of infection at a point. It lowers the shared map variable sm_capp by one,
 * gives sar:infection for 30 seconds to entities within 5 blocks, and rolls each cell of the
 * 11×11×11 cube at offsets -5..5. Each roll has a 10% chance of passing the cell to
 * AssimilateProcedure, if m_46859_ is false there. About 133 of the 1331 cells are rolled per call
 * on average.
 */
package net.jalrodex.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.jalrodex.init.SarModParticleTypes;
import net.jalrodex.network.SarModVariables;

public class InfectorEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double dy = 0;
		double dz = 0;
		double dx = 0;
		// Decrements only while sm_capp is above zero, so it never drops below zero. syncData is
		// called only when the value actually changed.
		if (!(0 >= SarModVariables.MapVariables.get(world).sm_capp)) {
			SarModVariables.MapVariables.get(world).sm_capp = SarModVariables.MapVariables.get(world).sm_capp - 1;
			SarModVariables.MapVariables.get(world).syncData(world);
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y, z, 50, 0.5, 0.5, 0.5, 0.5);
		if (world instanceof ServerLevel _level) {
			// Uses a command source at (x, y, z) with permission level 4, so the 5-block radius is
			// measured from the dying point.
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("effect give @e[distance=..5] sar:infection 30"));
		}
		dy = -5;
		for (int index0 = 0; index0 < 11; index0++) {
			dz = -5;
			for (int index1 = 0; index1 < 11; index1++) {
				dx = -5;
				for (int index2 = 0; index2 < 11; index2++) {
					if (Math.random() < 0.1) {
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
