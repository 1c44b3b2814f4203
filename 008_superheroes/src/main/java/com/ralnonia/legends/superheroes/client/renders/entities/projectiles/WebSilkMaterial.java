/*
 * Holds one lazily registered 1×1 texture for web lines, plus the render types and light values
 * built on it. texture() makes the image on its first call. It registers the image through
 * Minecraft.m_91087_().m_91097_() under the name superheroes_web_silk and caches the returned
 * location in a static field. attached() and released() both go through texture(), so whichever is
 * called first triggers the registration. lightAt gives WebZipRenderer the light value it passes
 * to the line drawer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Shared silk texture and render types for web lines. */
final class WebSilkMaterial {
    private static ResourceLocation texture;

    static ResourceLocation texture() {
        if (texture == null) {
            // Single opaque white pixel, created lazily on first use
            NativeImage image = new NativeImage(1, 1, false);
            // -1 as an int has all 32 bits set.
            image.m_84988_(0, 0, -1);
            texture = Minecraft.m_91087_().m_91097_()
                    .m_118490_("superheroes_web_silk", new DynamicTexture(image));
        }

        return texture;
    }

    static int lightAt(Level world, Vec3 position) {
        // The Vec3 becomes a BlockPos before the lookup, so any two points that map to the same
        // BlockPos get the same value.
        return LevelRenderer.m_109541_(world, BlockPos.m_274446_(position));
    }

    static RenderType attached() {
        return RenderType.m_110473_(texture());
    }

    static RenderType released() {
        // Builds exactly the same expression as attached().
        return RenderType.m_110473_(texture());
    }
}
