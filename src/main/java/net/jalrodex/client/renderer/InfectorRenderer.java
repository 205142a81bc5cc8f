/*
 * Draws the infector entity with the ModelInfector part tree baked for that model's layer key, a
 * 0.5 shadow radius, and one fixed texture.
 */
package net.jalrodex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.jalrodex.client.model.ModelInfector;
import net.jalrodex.entity.InfectorEntity;

public class InfectorRenderer extends MobRenderer<InfectorEntity , ModelInfector<InfectorEntity>> {
    public InfectorRenderer(EntityRendererProvider.Context context) {
        super(context,new ModelInfector<>(context.m_174023_(ModelInfector.LAYER_LOCATION)) ,0.5f);
    }

    @Override
    public ResourceLocation m_5478_(InfectorEntity entity) {
        // This is the same texture path used by the other two renderers here.
        return new ResourceLocation("sar:textures/entities/zombie1.png");
    }
}
