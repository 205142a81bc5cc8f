/*
 * Block entity with no fields of its own, bound to the SPOREWEEDER type; SporeweederBlock creates
 * one for each of its blocks.
 */
package net.jalrodex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.jalrodex.init.SarModBlockEntities;

public class SporeweederBlockEntity extends BlockEntity {
	public SporeweederBlockEntity(BlockPos position, BlockState state) {
		super(SarModBlockEntities.SPOREWEEDER.get(), position, state);
	}
}
