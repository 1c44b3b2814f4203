/*
 * Sets up a minimal renderer for the claws X-slash projectile. The config points at the blank
 * model and blank texture and uses a render type built by m_110460_ from that texture and true. It
 * passes AzProjectileEntityRenderer by constructor reference, with no offset vector, scale, pose
 * entries or animator.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ClawsXSlashThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ClawsXSlashRenderer extends AzEntityRenderer<ClawsXSlashThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/blank.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/blank.png");

    public ClawsXSlashRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<ClawsXSlashThrown>builder(model, texture)
            .setRenderType(RenderType.m_110460_(texture, true))
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .build(), context);
    }
}
