/*
 * Registers a renderer for the shockwave projectile that defines only the constructor and the
 * texture lookup, so any output comes from the base EntityRenderer.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.ShockwaveProjectile;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ShockwaveProjectileRenderer extends EntityRenderer<ShockwaveProjectile> {
    public ShockwaveProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Nonnull
    @Override
    public ResourceLocation m_5478_(@Nonnull ShockwaveProjectile entity) {
        return null;
    }
}
