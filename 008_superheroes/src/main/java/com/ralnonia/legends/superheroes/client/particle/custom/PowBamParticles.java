/*
 * Groups a provider and a short flash particle. FlashProvider creates an OverlayParticle at the
 * spawn point, ignores the speeds, and assigns the sprite once with m_108335_ rather than updating
 * it per tick. OverlayParticle lives 4 ticks. During that time its render call lowers the value
 * passed to m_107271_, and m_5902_ drives its size through Mth.m_14031_.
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
public class PowBamParticles {
	@OnlyIn(Dist.CLIENT)
	public static class FlashProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprite;

		public FlashProvider(SpriteSet pSprites) {
			this.sprite = pSprites;
		}

		@Override
		public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
			OverlayParticle overlayParticle = new OverlayParticle(pLevel, pX, pY, pZ);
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

		@Override
		public void m_5744_(VertexConsumer pBuffer, Camera pRenderInfo, float pPartialTicks) {
			// The value is set before the parent draws, so each frame uses it. At count 1 with
			// partial 0 it is 0.6, and at count 4 it is 0.6 − 0.375 = 0.225.
			this.m_107271_(0.6F - ((float)this.f_107224_ + pPartialTicks - 1.0F) * 0.25F * 0.5F);
			super.m_5744_(pBuffer, pRenderInfo, pPartialTicks);
		}

		public float m_5902_(float pScaleFactor) {
			// The argument is 0 at count 1, π/2 at count 3 and 3π/4 at count 4, scaled by 1.1.
			return 1.1F * Mth.m_14031_(((float)this.f_107224_ + pScaleFactor - 1.0F) * 0.25F * (float)Math.PI);
		}
	}
}
