/*
 * Block entity with no fields of its own, bound to SarModBlockEntities.HORIZONTAL_ROOT;
 * HorizontalRootBlock creates one for each of its blocks.
 */
package net.jalrodex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.jalrodex.init.SarModBlockEntities;

public class HorizontalRootBlockEntity extends BlockEntity {
	public HorizontalRootBlockEntity(BlockPos position, BlockState state) {
		super(SarModBlockEntities.HORIZONTAL_ROOT.get(), position, state);
	}
}
