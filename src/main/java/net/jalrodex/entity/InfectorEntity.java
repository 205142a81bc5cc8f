/*
 * Monster whose two overrides each call super first. They then pass the level from m_9236_ and the
 * entity's own position from m_20185_, m_20186_ and m_20189_ to a procedure:
 * InfectorEntityDiesProcedure from m_6667_ and InfectorThisEntityKillsAnotherOneProcedure from
 * m_5993_.
 */
package net.jalrodex.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.jalrodex.procedures.InfectorEntityDiesProcedure;
import net.jalrodex.procedures.InfectorThisEntityKillsAnotherOneProcedure;

/**
 * Spreads the infection where it dies and where it kills.
 */
public class InfectorEntity extends Monster {
	public InfectorEntity(EntityType<InfectorEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		InfectorEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// The position passed is this entity's, not the other entity's; entity, score and
		// damageSource reach only super.
		InfectorThisEntityKillsAnotherOneProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// The values 0.25, 20 and 4 go to the same three attribute fields that the other two
		// monsters set.
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		return builder;
	}
}
