/*
 * Sets up the acid sludge projectile renderer purely through AzureLib configuration, with no
 * render override. The model renderer factory gives each AzProjectileEntityRenderer the same fixed
 * vector. The pre-render hook opens a pose and reorients the model, and the post-render hook
 * closes that pose after drawing, so the two hooks must stay paired.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.AcidSludgeThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class AcidSludgeRenderer extends AzEntityRenderer<AcidSludgeThrown> {


    private static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes", "geo/acid_sludge.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/acid_sludge.png");
    public AcidSludgeRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(MODEL, TEXTURE)
                        .setRenderType(RenderType.m_110458_(TEXTURE))
                        .setModelRenderer(
                                (rp, lr) -> new AzProjectileEntityRenderer<>(rp, lr, new Vector3f(-0.02F, -0.22F, -0.02F))
                        )
                        .setScale(0.55F, 0.55F)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            // Opened here and closed only in the post-render hook below; returning
                            // azCtx unchanged passes the same context on to the draw.
                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
                            // With two of the three factors negative, the two flips cancel into a
                            // half turn around the remaining axis, so the model is turned rather
                            // than mirrored.
                            poseStack.m_85841_(-1.0F, 1.0F, -1.0F);
                            return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            poseStack.m_85849_();
                            return azCtx;
                        })
                        .build(),
                context
        );
    }



}
