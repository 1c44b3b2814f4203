/*
 * Sets up an AzureLib renderer for the gobweb projectile with its geo model, texture, a projectile
 * model renderer, a 3.5 scale and the gobweb animator. The prerender entry pushes a pose and
 * reorients the model, and the postrender entry pops it. The two entries must stay paired, or the
 * pose stack would leak the transform into whatever is drawn next.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.GobwebEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.GobwebEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class GobwebRenderer extends AzEntityRenderer<GobwebEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/gobweb.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/gobweb.png");

    public GobwebRenderer(EntityRendererProvider.Context context) {
        // The vector handed to the projectile model renderer is a fixed value shared by every
        // gobweb.
        super(AzEntityRendererConfig.builder(model,texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((modelRendererPipeline,layerRenderer) -> new AzProjectileEntityRenderer<>(modelRendererPipeline,layerRenderer,new Vector3f(-0.02f,-0.22f,-0.02f)))
                .setScale(3.5f,3.5f)
                .setPrerenderEntry((azCtx) -> {
                            var poseStack = azCtx.poseStack();
                            // This pose is pushed before the model draws and is popped in the
                            // postrender entry below.
                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
                            // Scaling X and Z by -1 with Y left at 1 is the same as a half turn
                            // about the vertical axis. It is applied on top of the 90 degree turn
                            // above.
                            poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
                            return azCtx;
                        }
                )
                .setPostRenderEntry(azCtx -> {
                    // Pops the pose pushed in the prerender entry, putting the stack back as the
                    // caller left it.
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .setAnimatorProvider(GobwebEntityAnimator::new)
                .build(),
                context
        );
    }
}
