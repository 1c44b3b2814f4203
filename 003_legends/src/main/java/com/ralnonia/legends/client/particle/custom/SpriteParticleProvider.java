package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The provider of one particle type: keeps the sprite set and hands it to each particle it makes.
 */
@OnlyIn(Dist.CLIENT)
public class SpriteParticleProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;
    private final Factory factory;

    public SpriteParticleProvider(SpriteSet sprites, Factory factory) {
        this.sprites = sprites;
        this.factory = factory;
    }

    @Override
    public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return this.factory.create(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
    }

    /**
     * Makes a particle from the spawn values and the sprite set.
     */
    @FunctionalInterface
    public interface Factory {
        Particle create(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites);
    }
}
