/*
 * Applies the DEADLY_INFECTION effect to a living entity, but only when its level's m_5776_ is
 * false.
 */
package net.jalrodex.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.jalrodex.init.SarModMobEffects;

public class DealyInfectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// Duration 60 ticks, which is 3 seconds at 20 ticks per second, and amplifier 1, which
			// is level II; false and true are the ambient and visible flags.
			_entity.m_7292_(new MobEffectInstance(SarModMobEffects.DEADLY_INFECTION.get(), 60, 1, false, true));
		}
	}
}
