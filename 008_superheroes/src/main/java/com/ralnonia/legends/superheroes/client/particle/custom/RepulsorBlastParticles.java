/*
 * Flash effect made of two nested classes. FlashProvider builds an OverlayParticle at the
 * requested position, ignores the type and speeds, and gives it its sprite through m_108335_.
 * OverlayParticle sets f_107225_ to 4 and calls m_107271_(1.0F) just before every m_5744_ render.
 * Its m_5902_ result comes from f_107224_ plus the partial tick, passed through Mth.m_14031_.
 */
package com.ralnonia.legends.superheroes.client.particle.custom;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.particle.custom.FullBrightTextureSheetParticle;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RepulsorBlastParticles {
    @OnlyIn(Dist.CLIENT)
    public static class FlashProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public FlashProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // Only the position is used; the three speed arguments are dropped here.
            OverlayParticle overlayParticle=new OverlayParticle(pLevel, pX, pY, pZ);
            overlayParticle.m_108335_(this.sprite);
            return overlayParticle;
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static class OverlayParticle extends FullBrightTextureSheetParticle {

        OverlayParticle(ClientLevel pLevel, double pX, double pY, double pZ) {
            super(pLevel, pX, pY, pZ);
            this.f_107225_ = 4;
        }

        public ParticleRenderType m_7556_() {
            return ParticleRenderType.f_107431_;
        }

        public void m_5744_(VertexConsumer pBuffer, Camera pRenderInfo, float pPartialTicks) {
            // Runs on every render call before the superclass draws, so any other value set for
            // this between frames is overwritten.
            this.m_107271_(1.0F);
            super.m_5744_(pBuffer, pRenderInfo, pPartialTicks);
        }

        public float m_5902_(float pScaleFactor) {
            // The argument is (f_107224_ + pScaleFactor - 1) * pi / 4. For f_107224_ = 1 and
            // pScaleFactor = 0 that is 0, giving 0. For f_107224_ = 3 it is pi / 2. Each tick
            // therefore moves the input by a quarter of pi.
            return 1.1F * Mth.m_14031_(((float)this.f_107224_ + pScaleFactor - 1.0F) * 0.25F * 3.1415927F);
        }
    }
}
