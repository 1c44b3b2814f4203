/*
 * Draws a thrown card whose texture is chosen per entity from four numbered card images, while the
 * geo model stays the same for all. Both the base texture and the render type are looked up per
 * entity through the same function, so the two always agree. Pre- and post-render hooks save and
 * restore the pose around a fixed reorientation, and the model is drawn at 0.8 scale.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeCardThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class BullseyeCardRenderer extends AzEntityRenderer<BullseyeCardThrown> {
    private static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes", "geo/bullseye_card.geo.json");
    
    /**
     * The index from the entity is forced into 1 to 4 before building the path, so any value maps
     * to an existing name.
     */
    private static ResourceLocation textureFor(BullseyeCardThrown e) {
        // For example 0 becomes 1 and gives bullseye_card_1.png, and 7 becomes 4 and gives
        // bullseye_card_4.png.
        int idx = Mth.m_14045_(e.getTextureIndex(), 1, 4);
        return new ResourceLocation("legends_superheroes", "textures/entity/bullseye_card_" + idx + ".png");
    }
    
    public BullseyeCardRenderer(EntityRendererProvider.Context context) {
        // The explicit function casts choose the per-entity overloads of the builder, since plain
        // locations would fix one texture for every card.
        super(AzEntityRendererConfig.builder(
                        (java.util.function.Function<BullseyeCardThrown, ResourceLocation>) e -> MODEL,
                        (java.util.function.Function<BullseyeCardThrown, ResourceLocation>) BullseyeCardRenderer::textureFor)
                .setRenderType((java.util.function.Function<BullseyeCardThrown, RenderType>) e -> RenderType.m_110458_(textureFor(e)))
                .setModelRenderer((pipeline, layerRenderer) ->
                        new AzProjectileEntityRenderer<>(pipeline, layerRenderer,
                                new Vector3f(-0.02f, -0.22f, -0.02f)))
                .setScale(0.8f, 0.8f)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    // Saved here and restored in the post-render hook; the quarter turn and the
                    // X/Z flip that follow together leave the card turned three quarters about the
                    // vertical axis.
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                    poseStack.m_85841_(-1f, 1f, -1f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .build(), context);
    }
}
