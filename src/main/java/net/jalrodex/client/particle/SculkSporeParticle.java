/*
 * A client-only particle that starts with the velocity it was spawned with and cycles through four
 * sprites from a shared SpriteSet. The nested provider holds the SpriteSet and builds a new
 * particle for each spawn request. The particle keeps the same set so that its tick can swap
 * frames as its age counter grows.
 */
package net.jalrodex.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SculkSporeParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    /**
     * Factory that wraps the given SpriteSet in a provider, which then hands that SpriteSet to
     * every particle it creates.
     */
    public static SculkSporeParticleProvider provider(SpriteSet spriteSet) {
        return new SculkSporeParticleProvider(spriteSet);
    }

    public static class SculkSporeParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SculkSporeParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SculkSporeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * 400 equals four frames of 100 ticks each in m_5989_. Multiplying the velocity by 1.0 passes
     * it through unchanged.
     */
    protected SculkSporeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107225_ = 400;
        this.f_107226_ = 0.05F;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        // Picks a sprite at once so the particle has one to draw before its first tick.
        this.m_108339_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        // The super tick runs first, so the frame is chosen from the age counter after it has been
        // updated. The frame is skipped when f_107220_ is set.
        super.m_5989_();
        if (!f_107220_) {
            // Step through the four sprite frames, one every 100 ticks
            this.m_108337_(this.spriteSet.m_5819_((f_107224_ / 100) % 4 + 1, 4));
        }
    }
}
