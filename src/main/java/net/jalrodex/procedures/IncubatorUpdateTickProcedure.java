/*
 * Advances an incubator structure by one step per call at (x, y, z), using values stored in the
 * persistent data of the block entity at that position. The first step checks nine shell positions
 * around two core positions above the block with m_60815_. Growth of "progress" only runs while
 * all nine pass. Once progress is 100 or more, the structure is broken open. Shell repair, growth
 * and hatching never happen in the same call, so the structure takes many calls to build. A gap in
 * the shell blocks growth until it has been refilled.
 */
package net.jalrodex.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.jalrodex.init.SarModBlocks;
import net.jalrodex.init.SarModEntities;
import net.jalrodex.init.SarModParticleTypes;

public class IncubatorUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Stays true only if all nine shell checks pass. Any branch that writes SCULK_SHELL clears
		// it, which skips growth and hatching for this call.
		boolean full_shell = true;
		// The else-if chain stops at the first failing position, so one call fills at most one
		// gap. The order is the four sides at y+1, then the four sides at y+2, then the top at
		// y+3. Example: if (x+1, y+1, z) and (x, y+3, z) both fail, this call fills only the
		// first, and the top waits for a later call.
		if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 0)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + 0), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		} else if (!world.m_8055_(BlockPos.m_274561_(x + -1, y + 1, z + 0)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + -1, y + 1, z + 0), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		} else if (!world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 1)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 1), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		} else if (!world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + -1)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + -1), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		} else if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z + 0)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 2, z + 0), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		} else if (!world.m_8055_(BlockPos.m_274561_(x + -1, y + 2, z + 0)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + -1, y + 2, z + 0), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		} else if (!world.m_8055_(BlockPos.m_274561_(x + 0, y + 2, z + 1)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 2, z + 1), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		} else if (!world.m_8055_(BlockPos.m_274561_(x + 0, y + 2, z + -1)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 2, z + -1), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		} else if (!world.m_8055_(BlockPos.m_274561_(x + 0, y + 3, z + 0)).m_60815_()) {
			full_shell = false;
			world.m_7731_(BlockPos.m_274561_(x + 0, y + 3, z + 0), SarModBlocks.SCULK_SHELL.get().m_49966_(), 3);
		}
		if (full_shell) {
			// Reads "progress" from the block entity at (x, y, z). With no block entity this
			// yields -1, which never reaches 100.
			if (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "progress") >= 100) {
				// m_46961_ is called with false on all eleven structure positions: the nine shell
				// positions plus the core at y+1 and y+2.
				world.m_46961_(BlockPos.m_274561_(x + 0, y + 1, z + 1), false);
				world.m_46961_(BlockPos.m_274561_(x + 0, y + 1, z + -1), false);
				world.m_46961_(BlockPos.m_274561_(x + 1, y + 1, z + 0), false);
				world.m_46961_(BlockPos.m_274561_(x + -1, y + 1, z + 0), false);
				world.m_46961_(BlockPos.m_274561_(x + 0, y + 2, z + 1), false);
				world.m_46961_(BlockPos.m_274561_(x + 0, y + 2, z + -1), false);
				world.m_46961_(BlockPos.m_274561_(x + 1, y + 2, z + 0), false);
				world.m_46961_(BlockPos.m_274561_(x + -1, y + 2, z + 0), false);
				world.m_46961_(BlockPos.m_274561_(x + 0, y + 3, z + 0), false);
				world.m_46961_(BlockPos.m_274561_(x + 0, y + 2, z + 0), false);
				world.m_46961_(BlockPos.m_274561_(x + 0, y + 1, z + 0), false);
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x + 0.5, y + 0.5, z + 0.5, 50, 1, 2, 1, 0.5);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123812_, x + 0.5, y + 0.5, z + 0.5, 5, 1, 2, 1, 0.5);
				}
				if (world instanceof ServerLevel _level) {
					// Runs the command from a source at (x, y, z) with permission level 4. The
					// command gives sar:infection for 30 seconds to every entity within 10 blocks.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("effect give @e[distance=..10] sar:infection 30"));
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.break")), SoundSource.NEUTRAL, 3, 0.5f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.break")), SoundSource.NEUTRAL, 3,
								0.5f, false);
					}
				}
				// "type" picks the hatchling: 1 gives INFECTOR and 2 gives SCULK_SPIDER. Any other
				// value, including -1 when there is no block entity, spawns nothing, while the
				// rest of the hatch still runs.
				if (new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "type") == 1) {
					if (world instanceof ServerLevel _level) {
						// Spawns one block above the incubator. A non-null result gets a random
						// angle, m_188501_ times 360, passed to m_146922_.
						Entity _ent = SarModEntities.INFECTOR.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				} else if (new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "type") == 2) {
					if (world instanceof ServerLevel _level) {
						Entity _ent = SarModEntities.SCULK_SPIDER.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				// Runs after both "type" reads, replacing the incubator position with the
				// INFECTION_SCULK state.
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.INFECTION_SCULK.get().m_49966_(), 3);
			} else {
				// Growth needs both core positions, (x, y+1, z) and (x, y+2, z), to hold BIOMASS.
				// Otherwise the core is rebuilt and progress restarts.
				if (world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 0)).m_60734_() == SarModBlocks.BIOMASS.get()
						&& world.m_8055_(BlockPos.m_274561_(x + 0, y + 2, z + 0)).m_60734_() == SarModBlocks.BIOMASS.get()) {
					// Each qualifying call has a 70% chance to add 10. Progress therefore reaches
					// 100 after ten successful calls, about 14 calls on average, and the hatch
					// happens on the next call that sees a full shell.
					if (Math.random() < 0.7) {
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("progress", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, BlockPos.m_274561_(x, y, z), "progress") + 10);
							// m_7260_ gets the unchanged state as both old and new, so only the
							// stored data has changed.
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
					}
				} else {
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("progress", 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					// Both core positions get BIOMASS, top first, even if one already held it, so
					// the next full-shell call can start growing again from 0.
					world.m_7731_(BlockPos.m_274561_(x + 0, y + 2, z + 0), SarModBlocks.BIOMASS.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 0), SarModBlocks.BIOMASS.get().m_49966_(), 3);
				}
			}
		}
	}
}
