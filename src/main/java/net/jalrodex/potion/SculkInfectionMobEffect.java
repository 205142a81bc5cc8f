/*
 * A harmful effect whose ticks are gated on amplifier and remaining duration by
 * InfectionActiveTickConditionProcedure; when the gate passes, only the level and position go to
 * InfectionOnEffectActiveTickProcedure, not the carrier.
 */
package net.jalrodex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.jalrodex.procedures.InfectionActiveTickConditionProcedure;
import net.jalrodex.procedures.InfectionOnEffectActiveTickProcedure;

public class SculkInfectionMobEffect extends MobEffect {
	public SculkInfectionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16751002);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		InfectionOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	/**
	 * The higher the amplifier, the more often the infection spreads.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// The arguments go in as amplifier then duration, the reverse of this method's order;
		// EntitiesTest pins it: amplifier 0 acts at duration 120 but not 90, and amplifier 1 acts
		// at 90.
		return InfectionActiveTickConditionProcedure.execute(amplifier, duration);
	}
}
