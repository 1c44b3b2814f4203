package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A puff of freezing breath: carried along its spawn motion, slowing, growing and fading as it spreads.
 */
@OnlyIn(Dist.CLIENT)
public class IceBreathParticle extends BreathParticle {
    protected IceBreathParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.02F, 14);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, IceBreathParticle::new);
        }
    }
}
