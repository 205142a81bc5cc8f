/*
 * Block with a WATERLOGGED state property that is false by default. It runs
 * SculkAlgaBlockAddedProcedure from m_6807_, with pos split into three values.
 */
package net.jalrodex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.jalrodex.procedures.SculkAlgaBlockAddedProcedure;

/**
 * SculkAlgaBlockAddedProcedure looks the "waterlogged" property up by name, so it must be
 * registered here.
 */
public class SculkAlgaBlock extends Block {
	/**
	 * Reuses the shared field from BlockStateProperties, so it is the same property object as in
	 * other blocks that use that field.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public SculkAlgaBlock() {
		super(BlockBehaviour.Properties.m_284310_());
		// Takes the default state of f_49792_ and sets WATERLOGGED to false. This works only
		// because m_7926_ has added the property; setting a property the definition lacks fails.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		SculkAlgaBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
