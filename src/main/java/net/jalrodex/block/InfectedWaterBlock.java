/*
 * Plain block built from the base properties plus m_60910_. Its m_7892_ override runs the default
 * handling, then hands the level and the entity to InfectedWaterMobplayerCollidesBlockProcedure.
 */
package net.jalrodex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.jalrodex.procedures.InfectedWaterMobplayerCollidesBlockProcedure;

/**
 * Entities pass through it, and each tick one spends inside it runs the collision procedure.
 */
public class InfectedWaterBlock extends Block {
	public InfectedWaterBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// The procedure gets the entity but not pos, so it cannot tell which of these blocks was
		// touched.
		InfectedWaterMobplayerCollidesBlockProcedure.execute(world, entity);
	}
}
