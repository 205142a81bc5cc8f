/*
 * Monster that runs SculkSpiderOnInitialEntitySpawnProcedure inside m_6518_, passing only the
 * ServerLevelAccessor. Otherwise it keeps Monster's behaviour, with three attribute values from
 * createAttributes.
 */
package net.jalrodex.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.jalrodex.procedures.SculkSpiderOnInitialEntitySpawnProcedure;

/**
 * Each spider that spawns is counted in the world's saved sm_capp.
 */
public class SculkSpiderEntity extends Monster {
	public SculkSpiderEntity(EntityType<SculkSpiderEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// super runs first and its result is held, so the procedure runs after the default setup
		// and the returned value is exactly what super gave.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure receives no spider, spawn reason or tag, so every spawn path triggers it
		// the same way.
		SculkSpiderOnInitialEntitySpawnProcedure.execute(world);
		return retval;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 16);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}
