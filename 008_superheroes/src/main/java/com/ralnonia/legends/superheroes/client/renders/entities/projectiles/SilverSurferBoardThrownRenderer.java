/*
 * Renders the thrown surfer board and switches its look on whether the board is holding a
 * prisoner. Per entity, the render type and alpha come from that flag, and the projectile model
 * renderer is subclassed so its rotation step is replaced while a prisoner is held. The pre-render
 * entry pushes a pose, lifts the model one block while holding, scales by (-1, 1, -1) and turns 90
 * degrees; the post-render entry pops that pose. Animation comes from the board's own animator
 * provider.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.SilverSurferBoardEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class SilverSurferBoardThrownRenderer extends AzEntityRenderer<SilverSurferBoardThrown> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "geo/surfer_board_entity.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/entity/mount/surfer_board.png"
    );

    public SilverSurferBoardThrownRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.<SilverSurferBoardThrown>builder(MODEL, TEXTURE)
                        .setRenderType(board -> board.isHoldingPrisoner() ? RenderType.m_110473_(TEXTURE) : RenderType.m_110458_(TEXTURE))
                        .setAlpha(board -> board.isHoldingPrisoner() ? 0.30F : 1.0F)
                        .setModelRenderer((model, parent) -> new AzProjectileEntityRenderer<>(model, parent, new Vector3f(-0.02F, -0.22F, -0.02F)) {
                            @Override
                            protected void applyRotations(SilverSurferBoardThrown animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick, float nativeScale) {
                                // While carrying a prisoner, only follow the interpolated yaw and lay the board flat.
                                if (!animatable.isHoldingPrisoner()) {
                                    super.applyRotations(animatable, poseStack, ageInTicks, rotationYaw, partialTick, nativeScale);
                                    return;
                                }
                                // The angle is 180 minus a yaw blended between the previous tick's
                                // value and the current one by partialTick, so the board turns
                                // smoothly between ticks instead of jumping once per tick.
                                poseStack.m_252781_(Axis.f_252392_.m_252977_(180.0F - Mth.m_14189_(partialTick, animatable.f_19859_, animatable.m_146908_())));
                                poseStack.m_252781_(Axis.f_252403_.m_252977_(-90.0F));
                                // The same (-0.02, -0.22, -0.02) offset given to the constructor
                                // is applied here by hand, after both turns.
                                poseStack.m_252880_(-0.02F, -0.22F, -0.02F);
                            }
                        })
                        .setScale(1.0F, 1.0F)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            poseStack.m_85836_();
                            // Shift the model up a block while the board is carrying a prisoner.
                            if (azCtx.animatable().isHoldingPrisoner()) {
                                poseStack.m_85837_(0.0, 1.0, 0.0);
                            }
                            // Unlike the feather renderers, the scale comes before the 90-degree
                            // turn; the one-block lift before it runs along Y, which this scale
                            // leaves unchanged.
                            poseStack.m_85841_(-1, 1, -1);
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                            return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            azCtx.poseStack().m_85849_();
                            return azCtx;
                        })
                        .setAnimatorProvider(SilverSurferBoardEntityAnimator::new)
                        .build(),
                context
        );
    }
}
