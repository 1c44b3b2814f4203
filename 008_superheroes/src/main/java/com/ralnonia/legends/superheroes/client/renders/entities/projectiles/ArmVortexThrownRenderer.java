/*
 * Configures the arm vortex projectile renderer entirely through AzureLib, drawing the sound_wave
 * model and texture and driving it with ArmVortexEntityAnimator. Its model renderer factory, fixed
 * vector and pre/post pose hooks match the acid sludge setup; only the assets, render type, scale
 * and animator differ. The pre-render hook opens a pose and the post-render hook closes it, so
 * neither may be removed alone.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.ArmVortexEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ArmVortexThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class ArmVortexThrownRenderer extends AzEntityRenderer<ArmVortexThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/sound_wave.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/sound_wave.png");
    public ArmVortexThrownRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110473_(texture))
                        .setModelRenderer(
                                (rp, lr) -> new AzProjectileEntityRenderer<>(rp, lr, new Vector3f(-0.02F, -0.22F, -0.02F))
                        )
                        .setScale(1.0F, 1.0F)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            // Left open until the post-render hook, so everything drawn between
                            // the hooks inherits the 90 turn and the flip applied next.
                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
                            // Negating the first and third factors together is a half turn about
                            // the middle axis, not a mirror image, so triangle winding stays as
                            // authored.
                            poseStack.m_85841_(-1.0F, 1.0F, -1.0F);
                            return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            poseStack.m_85849_();
                            return azCtx;
                        })
                        .setAnimatorProvider(ArmVortexEntityAnimator::new)
                        .build(),
                context
        );
    }


}
