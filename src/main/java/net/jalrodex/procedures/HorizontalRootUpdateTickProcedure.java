/*
 * Grows a horizontal root by one step per call. It reads the "root_direction" number (1 to 4) from
 * the block entity at (x, y, z), picks the spot for the next HORIZONTAL_ROOT, copies the same
 * direction into that new block's data, and turns the current block into a plain ROOT. Direction 1
 * heads toward +z, 2 toward -z, 3 toward +x and 4 toward -x, each with a random sideways shift of
 * -1 to 1 on the other horizontal axis. It drops one block down when the block below fails the
 * m_60815_ test, and otherwise its vertical drift depends on y, so growth tends back toward the
 * band from -32 to 32. In every branch that runs, the old tip becomes ROOT and only the new block
 * gets the tag, so a single tip moves forward, or stops at y <= -63.
 */
package net.jalrodex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.jalrodex.init.SarModBlocks;

public class HorizontalRootUpdateTickProcedure {
	/**
	 * The coordinates are doubles passed straight to BlockPos.m_274561_. Every offset added below
	 * is a whole number, so each move shifts the tip by whole blocks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double random = 0.0;
		double yy = 0.0;
		// Both offsets are drawn on every call from a fresh RandomSource, even when no branch uses
		// them. yy matters only in the middle height band, and random only in the sideways steps,
		// never in the straight-down step.
		yy = Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
		random = Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
		// The reader returns -1 when there is no block entity, so such a block matches none of the
		// directions 1 to 4 and the call does nothing. The tag is read as a double, but the
		// directions written below are whole numbers, so the exact == tests hold.
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "root_direction") == 1) {
			// At or below y = -63 the root stops: the tip is just replaced by ROOT, and no new
			// HORIZONTAL_ROOT is made.
			if (y <= -63) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (!world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60815_()) {
				// When the block below fails m_60815_, growth goes straight down one block before
				// any sideways move. The same direction is kept, so a later step from there
				// carries on the same way.
				world.m_7731_(BlockPos.m_274561_(x, y - 1, z), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				// The tag is written only when m_5776_ is false. The new block is set first so
				// that a block entity can exist at _bp to take the tag. If there is none, the tag
				// is skipped, and this procedure would find no direction there.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 1);
					// The same state is passed as both the old and the new state, so the block set
					// just above is left as it is.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				// The old tip is replaced by ROOT only after the new tip is set up, which ends
				// this step.
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (y < -32) {
				// Below y = -32 each step rises one block. From (10, -40, 5) with random = -1,
				// direction 1 puts the new tip at (9, -39, 6).
				world.m_7731_(BlockPos.m_274561_(x + random, y + 1, z + 1), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + random, y + 1, z + 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (y > 32) {
				// Above y = 32 each step sinks one block. From (10, 40, 5) with random = 1, the
				// tip goes to (11, 39, 6).
				world.m_7731_(BlockPos.m_274561_(x + random, y - 1, z + 1), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + random, y - 1, z + 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else {
				// From -32 to 32 inclusive both shifts are random, so the tip may go up, go down
				// or stay level. From (10, 0, 5) with random = 0 and yy = -1, the result is (10,
				// -1, 6).
				world.m_7731_(BlockPos.m_274561_(x + random, y + yy, z + 1), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + random, y + yy, z + 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			}
		} else if (new Object() {
			// This is the same tag read as in the first test. Direction 2 mirrors direction 1,
			// using z - 1 in place of z + 1.
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "root_direction") == 2) {
			if (y <= -63) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (!world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60815_()) {
				world.m_7731_(BlockPos.m_274561_(x, y - 1, z), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 2);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (y < -32) {
				// From (10, -40, 5) with random = 1, direction 2 puts the new tip at (11, -39, 4).
				world.m_7731_(BlockPos.m_274561_(x + random, y + 1, z + -1), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + random, y + 1, z + -1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 2);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (y > 32) {
				world.m_7731_(BlockPos.m_274561_(x + random, y - 1, z + -1), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + random, y - 1, z + -1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 2);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else {
				// The random height shift applies only in this middle band. From (10, 0, 5) with
				// random = -1 and yy = 1, the result is (9, 1, 4).
				world.m_7731_(BlockPos.m_274561_(x + random, y + yy, z + -1), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + random, y + yy, z + -1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 2);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			}
		} else if (new Object() {
			// Direction 3 is the first to advance along x: x + 1, with z shifted by random.
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "root_direction") == 3) {
			if (y <= -63) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (!world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60815_()) {
				world.m_7731_(BlockPos.m_274561_(x, y - 1, z), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 3);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (y < -32) {
				// From (10, -40, 5) with random = -1, direction 3 gives (11, -39, 4).
				world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + random), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y + 1, z + random);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 3);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (y > 32) {
				world.m_7731_(BlockPos.m_274561_(x + 1, y - 1, z + random), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y - 1, z + random);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 3);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else {
				// At y = 0 with random = 1 and yy = 1, the new tip is at (x + 1, 1, z + 1).
				world.m_7731_(BlockPos.m_274561_(x + 1, y + yy, z + random), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y + yy, z + random);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 3);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			}
		} else if (new Object() {
			// Direction 4 mirrors direction 3 along -x. Any stored value other than 1 to 4,
			// including the -1 fallback, fails this last test and leaves the world unchanged.
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "root_direction") == 4) {
			// The bottom, drop and height rules match the other directions; only the horizontal
			// step differs.
			if (y <= -63) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (!world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60815_()) {
				world.m_7731_(BlockPos.m_274561_(x, y - 1, z), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 4);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x, y, z), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (y < -32) {
				// From (10, -40, 5) with random = 0, direction 4 gives (9, -39, 5).
				world.m_7731_(BlockPos.m_274561_(x + -1, y + 1, z + random), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + -1, y + 1, z + random);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 4);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else if (y > 32) {
				world.m_7731_(BlockPos.m_274561_(x + -1, y - 1, z + random), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + -1, y - 1, z + random);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 4);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			} else {
				// From (10, 20, 5) with random = 1 and yy = 0, the tip moves level to (9, 20, 6).
				world.m_7731_(BlockPos.m_274561_(x + -1, y + yy, z + random), SarModBlocks.HORIZONTAL_ROOT.get().m_49966_(), 3);
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + -1, y + yy, z + random);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("root_direction", 4);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				// As in every branch, ROOT replaces the tip only after the new tip's direction has
				// been written.
				world.m_7731_(BlockPos.m_274561_(x + 0, y, z + 0), SarModBlocks.ROOT.get().m_49966_(), 3);
			}
		}
	}
}
