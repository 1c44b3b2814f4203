/*
 * Draws a thrown billy club with a geo model and the billy club item texture through the shared
 * projectile model renderer, at half scale. A pre-render hook saves the pose and reorients the
 * model, and a post-render hook restores it, so the two hooks must stay paired. The fixed vector
 * passed to the projectile renderer is the same one used by the knife and card renderers.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BillyClubThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class BillyClubThrownRenderer extends AzEntityRenderer<BillyClubThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/billy_club_thrown.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/billy_club.png");
    
    public BillyClubThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((pipeline, layerRenderer) ->
                        new AzProjectileEntityRenderer<>(pipeline, layerRenderer,
                                new Vector3f(-0.02f, -0.22f, -0.02f)))
                .setScale(0.5f, 0.5f)
                .setPrerenderEntry(azCtx -> {
                    // The pose is saved here and only restored in the post-render hook, so any
                    // early exit between the two would leave the stack unbalanced.
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    // A quarter turn about the vertical axis lines the club's model up with its
                    // flight direction.
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                    // Negating X and Z together equals a half turn about the vertical axis, so
                    // together with the line above the model ends three quarters round without
                    // being mirrored.
                    poseStack.m_85841_(-1f, 1f, -1f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    // Restores the pose saved in the pre-render hook; removing either side breaks
                    // the pairing.
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .build(), context);
    }
}
