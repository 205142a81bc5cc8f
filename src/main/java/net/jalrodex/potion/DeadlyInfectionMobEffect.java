/*
 * A harmful effect that, on each active tick, passes the carrier's level, its position and the
 * carrier itself to DeadlyInfectionOnEffectActiveTickProcedure, ignoring the amplifier.
 * EntitiesTest shows the procedure bursts only when the effect is about to end.
 */
package net.jalrodex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.jalrodex.procedures.DeadlyInfectionOnEffectActiveTickProcedure;

public class DeadlyInfectionMobEffect extends MobEffect {
	public DeadlyInfectionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16764109);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DeadlyInfectionOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Runs every tick, so the procedure also sees the last tick of the effect.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
