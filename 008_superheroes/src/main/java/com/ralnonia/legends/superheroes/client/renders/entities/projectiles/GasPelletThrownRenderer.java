/*
 * Draws a thrown gas pellet with a hand-built GasCapsuleModel, following the same sequence as the
 * freeze grenade renderer. Each frame it offsets, scales and orients the pose from the
 * interpolated yaw and pitch, then tilts or tumbles it depending on ground contact. It draws the
 * model, pops the pose and finally delegates to the base renderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.GasCapsuleModel;
import com.ralnonia.legends.superheroes.entities.projectiles.GasPelletThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class GasPelletThrownRenderer extends EntityRenderer<GasPelletThrown> {

    /**
     * Given out as the entity texture; the model's buffer is chosen from its layer location
     * instead.
     */
    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/gas_capsule.png");

    private final GasCapsuleModel model;

    public GasPelletThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model is created once in the constructor and reused for every frame.
        model = new GasCapsuleModel();
    }

    @Override
    public void m_7392_(GasPelletThrown pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {

        pMatrixStack.m_85836_();

        // The offset comes before the 0.25 scale, so it moves the model by the full amounts given.
        pMatrixStack.m_252880_(0.05f, 0.3f, -0.05f);

        pMatrixStack.m_85841_(0.25f, 0.25f, 0.25f);

        // Partial-tick blend of yaw: previous 80 and current 100 at 0.25 gives 85, minus 90 gives
        // -5 degrees.
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90));

        // A landed pellet keeps a fixed 75 degree roll, while an airborne one rolls 45 degrees per
        // tick.
        if (pEntity.isInGround())
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(75));
        else
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(pEntity.f_19797_ * 45));

        // Colour and alpha multipliers of 1 leave the texture unchanged.
        this.model.m_7695_(pMatrixStack,
                pBuffer.m_6299_(RenderType.m_110473_(GasCapsuleModel.LAYER_LOCATION.m_171123_())),
                pPackedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

        pMatrixStack.m_85849_();

        // Called only after the pop, so the base draw is not affected by the pellet's scale or
        // rotations.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Nonnull
    @Override
    public ResourceLocation m_5478_(@Nonnull GasPelletThrown entity) {
        return LOCATION;
    }
}
