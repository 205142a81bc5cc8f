/*
 * Block that runs UltraAssimilatorBlockAddedProcedure once from m_6807_, after the default
 * handling, with pos split into three values.
 */
package net.jalrodex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.jalrodex.procedures.UltraAssimilatorBlockAddedProcedure;

public class UltraAssimilatorBlock extends Block {
	public UltraAssimilatorBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// There is no m_186460_ request or m_213897_ override, so nothing here repeats.
		UltraAssimilatorBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
