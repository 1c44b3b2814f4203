/*
 * Reuses AcidParticles for a separate particle type by subclassing it and exposing a sprite-based
 * provider that constructs this class.
 */
package com.ralnonia.legends.superheroes.client.particle.custom;

import com.ralnonia.legends.client.particle.custom.SpriteParticleProvider;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Full-bright venom particle whose sprite and size follow its age: the acid particle under another particle type.
 */
public class JokerVenomParticles extends AcidParticles {
    /**
     * Forwards level, position, velocity and sprites unchanged, so every behaviour comes from
     * AcidParticles.
     */
    protected JokerVenomParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, pSprites);
    }

    /**
     * Factory registered for this particle type, limited to the client side.
     */
    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider extends SpriteParticleProvider {
        /**
         * Gives SpriteParticleProvider the sprites together with the constructor reference as its
         * factory; being nested, it can reach the protected constructor.
         */
        public CosyProvider(SpriteSet pSprites) {
            super(pSprites, JokerVenomParticles::new);
        }
    }
}
