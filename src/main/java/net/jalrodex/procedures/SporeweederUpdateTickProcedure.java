/*
 * Runs one tick of a spore-spreading block. It sprays spore particles and runs an infection
 * command on nearby entities. It then sweeps two cubes around the block, handing random positions
 * to AssimilateProcedure. The block entity's "age" tag rises by one on each non-client call. Once
 * "max_age" is no greater than "age", the block plays break sounds, applies a deadly effect,
 * bursts particles and becomes SPOREWEEDERDEAD.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.jalrodex.init.SarModBlocks;
import net.jalrodex.init.SarModParticleTypes;

public class SporeweederUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double yy = 0;
		double zz = 0;
		double xx = 0;
		// Six stacked spore bursts whose trailing arguments widen from 3,3,3 to 30,7,30, so the
		// cloud grows outward; each runs only on a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y, z, 25, 3, 3, 3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y, z, 20, 5, 5, 5, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y, z, 20, 10, 7, 10, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y, z, 30, 15, 7, 15, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y, z, 35, 20, 7, 20, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x, y, z, 50, 30, 7, 30, 0);
		// The command runs from a source 1.7 above the block with permission level 4, so the
		// 25-block radius is measured from that point.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 1.7), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
					"effect give @e[distance=..25] sar:infection 60");
		// The first sweep is centred: 51 steps from -25 reach +25 on each axis. That is
		// 51³ = 132651 positions, about 663 candidates at 0.005.
		yy = -25;
		for (int index1 = 0; index1 < 51; index1++) {
			zz = -25;
			for (int index2 = 0; index2 < 51; index2++) {
				xx = -25;
				for (int index3 = 0; index3 < 51; index3++) {
					// The chance is tested first, so the m_46859_ lookup runs only for the roughly
					// 1 in 200 positions that pass.
					if (Math.random() < 0.005 && !world.m_46859_(BlockPos.m_274561_(x + xx, y + yy, z + zz))) {
						AssimilateProcedure.execute(world, x + xx, y + yy, z + zz);
						// Fifteen particles mark each assimilated spot one block up, each at a
						// random x and z within that block.
						for (int index4 = 0; index4 < 15; index4++) {
							world.m_7106_(ParticleTypes.f_235900_, x + xx + Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
									y + yy + 1, z + zz + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), 0, 0.5, 0);
						}
					}
					xx = xx + 1;
				}
				zz = zz + 1;
			}
			yy = yy + 1;
		}
		// A wider second sweep: 81 steps from -40 reach +40, giving 81³ = 531441 positions at
		// 0.001, or about 531 candidates. It overlaps the first cube, so positions inside it get
		// two chances per tick.
		yy = -40;
		for (int index5 = 0; index5 < 81; index5++) {
			zz = -40;
			for (int index6 = 0; index6 < 81; index6++) {
				xx = -40;
				for (int index7 = 0; index7 < 81; index7++) {
					if (Math.random() < 0.001 && !world.m_46859_(BlockPos.m_274561_(x + xx, y + yy, z + zz))) {
						AssimilateProcedure.execute(world, x + xx, y + yy, z + zz);
						for (int index8 = 0; index8 < 15; index8++) {
							world.m_7106_(ParticleTypes.f_235900_, x + xx + Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
									y + yy + 1, z + zz + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), 0, 0.5, 0);
						}
					}
					xx = xx + 1;
				}
				zz = zz + 1;
			}
			yy = yy + 1;
		}
		// Age advances only when m_5776_ is false; a block entity that is present gets its stored
		// age plus one.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128347_("age", (new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "age") + 1));
			// Passing the unchanged state as both old and new, with flag 3, leaves the block
			// itself as it is.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		// With max_age 100, the call that lifts age to 100 triggers this branch. With no block
		// entity both reads give -1, so -1 <= -1 holds and the branch runs.
		if ((new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "max_age")) <= (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "age"))) {
			// Each sound chooses between two calls on m_5776_; the first uses volume 1.5 and pitch
			// 1, the second volume 3 and pitch 0.5.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x + 0.5, y, z + 0.5),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, 1.5f, 1);
				else
					_level.m_7785_(x + 0.5, y, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL,
							1.5f, 1, false);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x + 0.5, y, z + 0.5),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_catalyst.break")), SoundSource.NEUTRAL, 3, 0.5f);
				else
					_level.m_7785_(x + 0.5, y, z + 0.5,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_catalyst.break")), SoundSource.NEUTRAL, 3,
							0.5f, false);
			}
			// Entities within 10 blocks get sar:deadly_infection for 10.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 1.7), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"effect give @e[distance=..10] sar:deadly_infection 10");
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SarModParticleTypes.SCULK_SPORE.get(), x + 0.5, (y + 1.7), z + 0.5, 100, 0.2, 0.2, 0.2, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x + 0.5, (y + 1.7), z + 0.5, 150, 0.2, 0.2, 0.2, 1);
			// The swap comes last, so every read above still sees this block and its stored tags.
			world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.SPOREWEEDERDEAD.get().m_49966_(), 3);
		}
	}
}
