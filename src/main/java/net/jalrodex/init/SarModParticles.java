/*
 * On the client, ties the sculk_spore particle type to SculkSporeParticle's provider so that
 * particles of that type can be created.
 */
package net.jalrodex.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.jalrodex.client.particle.SculkSporeParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SarModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() works here because this event fires after the particle-type registry is filled.
		// registerSpriteSet hands the type's loaded sprite set to the provider factory.
		event.registerSpriteSet(SarModParticleTypes.SCULK_SPORE.get(), SculkSporeParticle::provider);
	}
}
