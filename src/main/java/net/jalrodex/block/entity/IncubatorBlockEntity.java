/*
 * Block entity with no fields of its own, bound to the INCUBATOR type; IncubatorBlock creates one
 * for each of its blocks.
 */
package net.jalrodex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.jalrodex.init.SarModBlockEntities;

public class IncubatorBlockEntity extends BlockEntity {
	public IncubatorBlockEntity(BlockPos position, BlockState state) {
		super(SarModBlockEntities.INCUBATOR.get(), position, state);
	}
}
