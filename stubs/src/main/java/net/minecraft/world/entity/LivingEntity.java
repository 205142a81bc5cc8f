// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private boolean dead;

	/**
	 * A type whose attributes were never given cannot be created, as in the game.
	 */
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier attributes = AttributeSupplier.SUPPLIERS.get(type);
		if (attributes == null)
			throw new IllegalStateException("No attributes for " + type);
		health = (float) attributes.m_22245_(Attributes.f_22276_);
	}

	public float m_21223_() {
		return health;
	}

	/**
	 * A weaker or shorter instance of an effect already running is refused.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old != null && (old.m_19564_() > instance.m_19564_() || old.m_19564_() == instance.m_19564_() && old.m_19557_() >= instance.m_19557_()))
			return false;
		effects.put(instance.m_19544_(), instance);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !dead;
	}

	/**
	 * Damage comes straight off health here, with no armor, invulnerability time or events, unlike
	 * the game's hurt.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_())
			return false;
		health = Math.max(0, health - amount);
		if (health == 0)
			m_6667_(source);
		return true;
	}

	/**
	 * Credits the killer, then the entity leaves the level.
	 */
	public void m_6667_(DamageSource source) {
		dead = true;
		System.out.println("[death] " + this + " (" + source + ")");
		if (source.m_7639_() != null)
			source.m_7639_().m_5993_(this, 0, source);
		// The entity is discarded at once, with no loot or death ticks, unlike the game, which
		// removes it after its death animation.
		m_146870_();
	}

	@Override
	public void m_6074_() {
		m_6469_(new DamageSource(new Holder.Reference<>(DamageTypes.f_268433_)), Float.MAX_VALUE);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (!instance.m_19552_(this))
				effects.remove(instance.m_19544_(), instance);
		}
	}

	@Override
	public String toString() {
		return super.toString() + " health " + health + " effects " + effects.values();
	}
}
