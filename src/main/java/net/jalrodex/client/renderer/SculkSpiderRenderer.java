/*
 * Draws the sculk spider with ModelSculk_Spider, built from the root baked for its LAYER_LOCATION,
 * with a 0.5 shadow radius and one fixed texture.
 */
package net.jalrodex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.jalrodex.client.model.ModelSculk_Spider;
import net.jalrodex.entity.SculkSpiderEntity;

public class SculkSpiderRenderer extends MobRenderer<SculkSpiderEntity,ModelSculk_Spider<SculkSpiderEntity>> {
    public SculkSpiderRenderer(EntityRendererProvider.Context context) {
        super(context,new ModelSculk_Spider<>(context.m_174023_(ModelSculk_Spider.LAYER_LOCATION)) ,0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SculkSpiderEntity entity) {
        // A new ResourceLocation is built on every call, but it always names the same texture.
        return new ResourceLocation("sar:textures/entities/zombie1.png");
    }
}
