/*
 * Builds a combined texture on the client and registers it under the output location. A 64x64
 * player skin is read back from its GPU texture and copied unscaled into the top-left of a 320x320
 * image. The skin's overlay areas are then blanked, and the second texture is drawn over
 * everything, skipping transparent pixels. mergeSkin is the public entry point and returns the
 * output location it was given.
 */
package com.ralnonia.legends.superheroes.utils;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@OnlyIn(Dist.CLIENT)
public class SkinUtil {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Each row is {x, y, width, height} in the 64x64 skin layout.
     */
    private static final int[][] OVERLAY_RECTS = {
            {32, 0, 32, 16},   // hat
            {16, 36, 24, 12},  // jacket
            {40, 36, 16, 12},  // right sleeve
            {48, 52, 16, 12},  // left sleeve
            {0, 36, 16, 12},   // right pants
            {0, 52, 16, 12},   // left pants
    };

    public static ResourceLocation mergeSkin(ResourceLocation hulkLocation, ResourceLocation skinLocation, ResourceLocation outHulk) {
        registerTexture(hulkLocation, skinLocation, outHulk);
        return outHulk;
    }

    private static void registerTexture(ResourceLocation hulkLocation, ResourceLocation skinLocation, ResourceLocation outHulk) {
        // Created outside the try so that the finally block can free it if the texture is never
        // registered.
        NativeImage skinnedHulk = new NativeImage(NativeImage.Format.RGBA, 320, 320, true);
        boolean registered = false;
        try (InputStream hulkTexture = Minecraft.m_91087_().m_91098_().m_215595_(hulkLocation);
             NativeImage hulk = NativeImage.m_85058_(hulkTexture);
             AbstractTexture skinTex = Minecraft.m_91087_().m_91097_().m_118506_(skinLocation);
             NativeImage skinImage = new NativeImage(64, 64, true)) {

            // The GPU texture must be bound first, because the next call reads back whichever
            // texture is bound, at mip level 0.
            RenderSystem.bindTexture(skinTex.m_117963_());
            skinImage.m_85045_(0, false);

            // player base layer
            copyRect(skinnedHulk, skinImage, 0, 0, 0, 0, 64, 64, false, false);

            // clear player overlay zones
            for (int[] r : OVERLAY_RECTS) {
                clearRect(skinnedHulk, r[0], r[1], r[2], r[3]);
            }

            // hulk on top: opaque pixels overwrite skin, transparent pixels skipped
            copyRect(skinnedHulk, hulk, 0, 0, 0, 0, 320, 320, false, false);

            DynamicTexture dynamicTexture = new DynamicTexture(skinnedHulk);
            Minecraft.m_91087_().m_91097_().m_118495_(outHulk, dynamicTexture);
            registered = true;
        } catch (IOException e) {
            LOGGER.error("Failed to merge skin.", e);
        } finally {
            // Once it is registered, the DynamicTexture owns the image. Any failure before that,
            // including non-IO exceptions, frees it here.
            if (!registered) skinnedHulk.close();
        }
    }

    /**
     * Writes 0 to each pixel, making the area fully transparent so the skin's overlay layer does
     * not show.
     */
    private static void clearRect(NativeImage img, int x, int y, int w, int h) {
        for (int j = 0; j < h; ++j)
            for (int i = 0; i < w; ++i)
                img.m_84988_(x + i, y + j, 0);
    }

    /**
     * Copies pixel by pixel and writes only pixels whose top (alpha) byte is nonzero, so
     * transparent source pixels leave the destination unchanged. Mirroring flips the destination
     * offsets within the rectangle, not the source reads.
     */
    public static void copyRect(NativeImage dest, NativeImage src, int pXFrom, int pYFrom, int pXTo, int pYTo, int pWidth, int pHeight, boolean pMirrorX, boolean pMirrorY) {
        for(int i = 0; i < pHeight; ++i) {
            for(int j = 0; j < pWidth; ++j) {
                int destX = pMirrorX ? pWidth - 1 - j : j;
                int destY = pMirrorY ? pHeight - 1 - i : i;
                int argb = src.m_84985_(pXFrom + j, pYFrom + i);
                if (argb >>> 24 != 0) dest.m_84988_(pXTo + destX, pYTo + destY, argb);
            }
        }
    }

}
