/*
 * Reuses DaredevilFlamesParticles for a separate particle type by subclassing it and exposing a
 * sprite-based provider that constructs this class.
 */
package com.ralnonia.legends.superheroes.client.particle.custom;

import com.ralnonia.legends.client.particle.custom.SpriteParticleProvider;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Full-bright flame that keeps full alpha until its last 10 ticks: the Daredevil flame under another particle type.
 */
@OnlyIn(Dist.CLIENT)
public class ProwlerFlameParticle extends DaredevilFlamesParticles {
    /**
     * Forwards level, position, velocity and sprites unchanged, so every behaviour comes from the
     * parent class.
     */
    protected ProwlerFlameParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, pSprites);
    }

    /**
     * Factory registered for this particle type; it holds the sprite set the particles draw from.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        /**
         * Gives SpriteParticleProvider the sprites together with the constructor reference as its
         * factory; being nested, it can reach the protected constructor.
         */
        public Provider(SpriteSet pSprites) {
            super(pSprites, ProwlerFlameParticle::new);
        }
    }
}
