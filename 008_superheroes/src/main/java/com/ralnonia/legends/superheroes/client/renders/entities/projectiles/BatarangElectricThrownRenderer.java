/*
 * Draws the electric batarang with a hand-built BatarangModel rather than AzureLib, then adds a
 * lightning area effect for a short time after it lands. m_7392_ builds one local pose for the
 * spinning or resting model and closes it, then opens a second pose for the effect. Only after
 * that does it call the base renderer with the untouched pose. The model draws its texture from
 * BatarangModel.LAYER_LOCATION_3, while LOCATION is what m_5478_ reports.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.BatarangModel;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangElectricThrown;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class BatarangElectricThrownRenderer extends EntityRenderer<BatarangElectricThrown> {

    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/batarang_electric.png");
    /**
     * Built once with the renderer and reused for each entity and frame.
     */
    private final BatarangModel model = new BatarangModel();

    public BatarangElectricThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(
            BatarangElectricThrown pEntity,
            float pEntityYaw,
            float pPartialTicks,
            PoseStack pMatrixStack,
            @NotNull MultiBufferSource pBuffer,
            int pPackedLight
    ) {
        pMatrixStack.m_85836_();
        // This offset comes before the 0.25 factor, so it is in the outer frame, while the
        // rotations below act in the shrunken frame.
        pMatrixStack.m_252880_(0.05f, 0.3f, -0.05f);
        pMatrixStack.m_85841_(0.25f, 0.25f, 0.25f);
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));
        // A landed batarang gets a fixed 75 tilt about f_252403_ in place of the spin, so it stops
        // turning as soon as isInGround is true.
        if (pEntity.isInGround()) {
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        } else {
            // spins while in flight
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(pEntity.f_19797_ * 45));
        }
        VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110473_(BatarangModel.LAYER_LOCATION_3.m_171123_()));
        this.model.m_7695_(pMatrixStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pMatrixStack.m_85849_();
        pMatrixStack.m_85836_();
        // The effect shows only while getInGroundTime is below 40: at 39 it is drawn, from 40 on
        // it is not, and it is never drawn while in flight.
        if (pEntity.isInGround() && pEntity.getInGroundTime() < 40) {
            SuperHeroesClientUtil.renderLightningAOE(
                    pMatrixStack,
                    pBuffer,
                    pEntity,
                    pPackedLight,
                    2.0,
                    0.2f,
                    1,
                    LegendsColor.LIGHT_BLUE,
                    1.0f
            );
        }
        pMatrixStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull BatarangElectricThrown entity) {
        return LOCATION;
    }
}
