/*
 * On the client only, hands Forge the body-layer factory for each of three entity models when the
 * layer-definition event fires on the mod bus.
 */
package net.jalrodex.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.jalrodex.client.model.ModelInfector;
import net.jalrodex.client.model.ModelSculk_Spider;
import net.jalrodex.client.model.Modelalive_sculk_mass;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SarModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each model's LAYER_LOCATION is paired with a reference to its createBodyLayer. The
		// method is passed rather than called, so Forge invokes it when it builds the layers.
		event.registerLayerDefinition(Modelalive_sculk_mass.LAYER_LOCATION, Modelalive_sculk_mass::createBodyLayer);
		event.registerLayerDefinition(ModelSculk_Spider.LAYER_LOCATION, ModelSculk_Spider::createBodyLayer);
		event.registerLayerDefinition(ModelInfector.LAYER_LOCATION, ModelInfector::createBodyLayer);
	}
}
