package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A sheet particle drawn at full brightness whatever the light where it is.
 */
@OnlyIn(Dist.CLIENT)
public abstract class FullBrightTextureSheetParticle extends TextureSheetParticle {

    protected FullBrightTextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected FullBrightTextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /**
     * 15728880 is 0xF000F0: 240 in both the block and the sky light halves.
     */
    @Override
    public int m_6355_(float partialTick) {
        return 15728880;
    }
}
