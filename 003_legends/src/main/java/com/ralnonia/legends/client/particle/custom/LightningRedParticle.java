/*
 * A red spark made entirely by LightningParticle's constructor; the class adds only its own
 * Provider, which hands that constructor to SpriteParticleProvider.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A red lightning spark: a short, full-bright flicker along its spawn motion.
 */
@OnlyIn(Dist.CLIENT)
public class LightningRedParticle extends LightningParticle {
    protected LightningRedParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Nothing is set here, so any difference from LightningParticle comes from the sprite set
        // the provider is given.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, LightningRedParticle::new);
        }
    }
}
