/*
 * Registers one simple particle type, sculk_spore, in the "sar" namespace; SarModParticles binds
 * its client-side provider.
 */
package net.jalrodex.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SarModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "sar");
	/**
	 * Passing false leaves the client's particle limit in effect instead of overriding it.
	 */
	public static final RegistryObject<SimpleParticleType> SCULK_SPORE = REGISTRY.register("sculk_spore", () -> new SimpleParticleType(false));
}
