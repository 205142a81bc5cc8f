/*
 * Handles use of the sculk processor on one specific vanilla block, and does nothing for any other
 * block or a null entity. A player loses one processor item. Shriek and roar sounds play, and
 * particle bursts are queued. The target becomes SCULK_CORE 20 later, at which point all criteria
 * of "sar:no_limiter" are awarded. Two cube sweeps then run at once, before that core placement,
 * and call AssimilateProcedure on random non-air blocks around the target.
 */
package net.jalrodex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.jalrodex.SarMod;
import net.jalrodex.init.SarModBlocks;
import net.jalrodex.init.SarModItems;

public class SculkProcessorRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The offsets are double loop cursors, reset at the start of each nested loop and shared
		// by both sweeps.
		double yy = 0;
		double zz = 0;
		double xx = 0;
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_220857_) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(SarModItems.SCULK_PROCESSOR.get());
				// This removes at most one matching item, checking the player's craft slots as
				// well as the inventory.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (world instanceof Level _level) {
				// A server level plays the sound to nearby players, and a client plays it only
				// locally. Each of the two sounds follows this split.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_shrieker.shriek")), SoundSource.NEUTRAL, 0.7f, 0.7f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_shrieker.shriek")), SoundSource.NEUTRAL, 0.7f, 0.7f, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.roar")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.roar")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The 100 tasks each get their own delay of 1..10, so the bursts are spread over that
			// window.
			for (int index0 = 0; index0 < 100; index0++) {
				SarMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 1, 10), () -> {
					// The bound is rolled again on every pass, so the loop stops at the first roll
					// that is not above index1. The first pass always runs, so each task spawns at
					// least one particle.
					for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 1, 10); index1++) {
						// Particles start within one block on x and z, one block up, with small
						// sideways drift and upward speed of 0..0.5.
						world.m_7106_(ParticleTypes.f_235898_, x + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), y + 1, z + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.5), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1));
					}
				});
			}
			SarMod.queueServerWork(20, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.SCULK_CORE.get().m_49966_(), 3);
				// Only a server player gets the award, and criteria are granted only when the
				// advancement is not already done.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("sar:no_limiter"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			});
			// dense assimilation within 5 blocks
			yy = -5;
			// With 11 steps from -5, the dense sweep covers offsets -5..5, which is 1331
			// positions.
			for (int index2 = 0; index2 < 11; index2++) {
				zz = -5;
				for (int index3 = 0; index3 < 11; index3++) {
					xx = -5;
					for (int index4 = 0; index4 < 11; index4++) {
						// The coin flip comes first, so about half of the non-air blocks are
						// assimilated. Air is always skipped.
						if (Math.random() < 0.5 && !world.m_46859_(BlockPos.m_274561_(x + xx, y + yy, z + zz))) {
							AssimilateProcedure.execute(world, x + xx, y + yy, z + zz);
							for (int index5 = 0; index5 < 3; index5++) {
								world.m_7106_(ParticleTypes.f_235900_, x + xx + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), y + yy + 1, z + zz + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 0, 0.1, 0);
							}
						}
						xx = xx + 1;
					}
					zz = zz + 1;
				}
				yy = yy + 1;
			}
			// sparse assimilation within 15 blocks
			yy = -15;
			// With 31 steps from -15, the sparse sweep covers 29791 positions. These include the
			// inner cube, so blocks near the target get a second chance at 20%.
			for (int index6 = 0; index6 < 31; index6++) {
				zz = -15;
				for (int index7 = 0; index7 < 31; index7++) {
					xx = -15;
					for (int index8 = 0; index8 < 31; index8++) {
						if (Math.random() < 0.2 && !world.m_46859_(BlockPos.m_274561_(x + xx, y + yy, z + zz))) {
							AssimilateProcedure.execute(world, x + xx, y + yy, z + zz);
							for (int index9 = 0; index9 < 3; index9++) {
								world.m_7106_(ParticleTypes.f_235900_, x + xx + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), y + yy + 1, z + zz + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 0, 0.1, 0);
							}
						}
						xx = xx + 1;
					}
					zz = zz + 1;
				}
				yy = yy + 1;
			}
		}
	}
}
