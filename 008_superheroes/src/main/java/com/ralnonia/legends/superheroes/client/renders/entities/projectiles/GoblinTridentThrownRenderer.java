/*
 * Renders the thrown goblin trident through AzureLib with its geometry, texture and a render type
 * built from the texture, using the projectile model renderer. Each frame it saves the pose and
 * turns the model, then rolls it by an offset read from the entity. It shrinks the model and
 * shifts it well off the origin, lets the inherited render draw it, and then restores the pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinTridentThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GoblinTridentThrownRenderer extends AzEntityRenderer<GoblinTridentThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/goblin_trident.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/goblin_trident.png");

    public GoblinTridentThrownRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .setRenderType(RenderType.m_110458_(texture))
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(GoblinTridentThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
        // Roll about the f_252529_ axis by the entity's getRotOffset, so the trident's roll is set
        // by the entity rather than here.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));

        // Scale of 0.4 applied after the rotations and before the offset.
        poseStack.m_85841_(0.4f, 0.4f, 0.4f);
        // Because the scale comes first, the 1.65 offset moves the model 0.66 units and the 0.2
        // moves it 0.08 units, both along the turned axes.
        poseStack.m_85837_(1.65, 0.2, 0);

        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        // Pops the pose pushed at the start of the method.
        poseStack.m_85849_();
    }
}
