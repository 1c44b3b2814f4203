package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A sheet particle that plays its sprite set through its life. Subclasses choose gravity, friction,
 * how far the spawn motion is scattered, size and lifetime; drawn translucent unless they set another
 * render type, and at full brightness when they set {@link #fullBright}.
 */
@OnlyIn(Dist.CLIENT)
public abstract class SpriteSetParticle extends TextureSheetParticle {
    protected final SpriteSet sprites;
    protected ParticleRenderType renderType = ParticleRenderType.f_107431_;
    protected boolean fullBright;

    /**
     * @param scatter how far each speed is pushed at random either way (0: the spawn motion as given)
     */
    protected SpriteSetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites, float gravity, float friction, double scatter) {
        super(level, x, y, z);
        this.f_107226_ = gravity;
        this.f_172258_ = friction;
        this.sprites = sprites;
        this.f_107215_ = scatter(xSpeed, scatter);
        this.f_107216_ = scatter(ySpeed, scatter);
        this.f_107217_ = scatter(zSpeed, scatter);
    }

    private static double scatter(double speed, double scatter) {
        return scatter == 0.0D ? speed : speed + (Math.random() * 2.0D - 1.0D) * scatter;
    }

    /**
     * Sets the size and the lifetime, then the sprite for the particle's age.
     */
    protected void start(float size, int lifetime) {
        this.f_107663_ = size;
        this.f_107225_ = lifetime;
        this.m_108339_(this.sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return this.renderType;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(this.sprites);
    }

    /**
     * Full brightness: 15728880 is 0xF000F0, 240 in both light halves.
     */
    @Override
    public int m_6355_(float partialTick) {
        return this.fullBright ? 15728880 : super.m_6355_(partialTick);
    }
}
