/*
 * Runs three stages around an entity on each call: a rare small spread of AssimilateProcedure with
 * particles, then removal of one kind of item from a player's inventory, then a final burst once
 * the DEADLY_INFECTION instance's m_19557_ value has dropped to 1 or less. The final burst spreads
 * over a large cube, sends server particles, deals 50 damage and may spawn an INFECTOR. The
 * counters i, j and k are shared by every cube scan and reset before each one; i offsets y, j
 * offsets z and k offsets x.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.jalrodex.init.SarModEntities;
import net.jalrodex.init.SarModMobEffects;
import net.jalrodex.init.SarModParticleTypes;

public class DeadlyInfectionOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double j = 0;
		double k = 0;
		// Only 5% of calls scan at all, and each of the 27 cells then passes at 1%, so a call
		// converts about 0.05 × 27 × 0.01 ≈ 0.0135 cells on average when every cell is non-empty.
		if (Math.random() < 0.05) {
			i = -1;
			for (int index0 = 0; index0 < 3; index0++) {
				j = -1;
				for (int index1 = 0; index1 < 3; index1++) {
					k = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						// The random roll comes first, so the world lookup only happens on the 1%
						// of rolls that succeed; cells that pass the m_46859_ check are skipped.
						if (Math.random() < 0.01 && !world.m_46859_(BlockPos.m_274561_(x + k, y + i, z + j))) {
							AssimilateProcedure.execute(world, x + k, y + i, z + j);
							for (int index3 = 0; index3 < 3; index3++) {
								// Three particles per converted cell, jittered by up to 0.5 on x
								// and z, half a block up, with upward speed 0.1.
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
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(Items.f_42455_);
			// The predicate compares item types only, so any stack of that item matches; 1 is
			// passed as the count argument, and this runs on every call for any player, whether or
			// not the final stage fires.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		// effect is about to run out: spread the infection around and deal the final damage
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SarModMobEffects.DEADLY_INFECTION.get())
				? _livEnt.m_21124_(SarModMobEffects.DEADLY_INFECTION.get()).m_19557_()
				: 0) <= 1 && entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(SarModMobEffects.DEADLY_INFECTION.get())) {
			// The ternary falls back to 0 when the effect is absent, which alone would pass the
			// 1-or-less test, so the trailing m_21023_ check is what keeps entities without the
			// effect out of this branch.
			i = -5;
			for (int index4 = 0; index4 < 11; index4++) {
				j = -5;
				for (int index5 = 0; index5 < 11; index5++) {
					k = -5;
					for (int index6 = 0; index6 < 11; index6++) {
						if (Math.random() < 0.4 && !world.m_46859_(BlockPos.m_274561_(x + k, y + i, z + j))) {
							AssimilateProcedure.execute(world, x + k, y + i, z + j);
							for (int index7 = 0; index7 < 3; index7++) {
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
			// Second pass over the inner 5×5×5 cube at 70%, rechecking m_46859_ against whatever
			// the 11-cube pass left; a cell that stays non-empty through both passes is picked
			// with chance 1 − 0.6 × 0.3 = 0.82.
			i = -2;
			for (int index8 = 0; index8 < 5; index8++) {
				j = -2;
				for (int index9 = 0; index9 < 5; index9++) {
					k = -2;
					for (int index10 = 0; index10 < 5; index10++) {
						if (Math.random() < 0.7 && !world.m_46859_(BlockPos.m_274561_(x + k, y + i, z + j))) {
							AssimilateProcedure.execute(world, x + k, y + i, z + j);
							for (int index11 = 0; index11 < 3; index11++) {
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
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y, z, 50, 0.5, 0.5, 0.5, 0.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0.5, 0.5, 0.5, 0.3);
			// m_6084_ is read only after this 50-point hit, so the spawn roll below depends on the
			// damage having just been applied.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 50);
			if (!entity.m_6084_() && Math.random() < 0.2) {
				if (world instanceof ServerLevel _serverLevel) {
					// Spawned at the entity's block position; the null check covers a spawn that
					// returns nothing, and the yaw is set to a random 0–360 degrees.
					Entity entityToSpawn = SarModEntities.INFECTOR.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			}
		}
	}
}
