/*
 * Binds a renderer factory to each of the three mod entity types, on the client only, since the
 * subscriber is limited to Dist.CLIENT; each call reads the registered type, so SarModEntities
 * must be resolved before this event fires.
 */
package net.jalrodex.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.jalrodex.client.renderer.AliveSculkMassRenderer;
import net.jalrodex.client.renderer.InfectorRenderer;
import net.jalrodex.client.renderer.SculkSpiderRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SarModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(SarModEntities.INFECTOR.get(), InfectorRenderer::new);
		event.registerEntityRenderer(SarModEntities.SCULK_SPIDER.get(), SculkSpiderRenderer::new);
		event.registerEntityRenderer(SarModEntities.ALIVE_SCULK_MASS.get(), AliveSculkMassRenderer::new);
	}
}
