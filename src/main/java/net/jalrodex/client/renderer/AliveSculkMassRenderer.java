/*
 * Draws the alive sculk mass entity with the Modelalive_sculk_mass part tree baked for that
 * model's layer key, a 0.6 shadow radius, and one fixed texture.
 */
package net.jalrodex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.jalrodex.client.model.Modelalive_sculk_mass;
import net.jalrodex.entity.AliveSculkMassEntity;

public class AliveSculkMassRenderer extends MobRenderer<AliveSculkMassEntity,Modelalive_sculk_mass<AliveSculkMassEntity>> {
    public AliveSculkMassRenderer(EntityRendererProvider.Context context) {
        super(context,new Modelalive_sculk_mass<>(context.m_174023_(Modelalive_sculk_mass.LAYER_LOCATION)),0.6f);
    }

    @Override
    public ResourceLocation m_5478_(AliveSculkMassEntity entity) {
        // Returns the same texture path for every entity, so every instance looks alike.
        return new ResourceLocation("sar:textures/entities/zombie1.png");
    }
}
