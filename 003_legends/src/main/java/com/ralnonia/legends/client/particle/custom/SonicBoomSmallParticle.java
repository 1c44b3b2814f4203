package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A small sonic boom: a ring that stays where it was spawned and grows while its sprites play through.
 */
@OnlyIn(Dist.CLIENT)
public class SonicBoomSmallParticle extends SonicBoomParticle {
    protected SonicBoomSmallParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.75F, 6, 0.08F);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, SonicBoomSmallParticle::new);
        }
    }
}
