/*
 * Draws the explosive batarang with a BatarangModel textured from LAYER_LOCATION_2, using the same
 * pose steps as the electric variant but with no landing effect. The model is built in the
 * constructor and reused. m_7392_ transforms and draws it inside one local pose, closes that pose
 * and then calls the base renderer, and m_5478_ returns LOCATION.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.BatarangModel;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangExplosiveThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class BatarangExplosiveThrownRenderer extends EntityRenderer<BatarangExplosiveThrown> {

    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/batarang_explosive.png");
    private final BatarangModel model;


    public BatarangExplosiveThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new BatarangModel();
    }

    @Override
    public void m_7392_(
            BatarangExplosiveThrown pEntity,
            float pEntityYaw,
            float pPartialTicks,
            PoseStack pMatrixStack,
            @NotNull MultiBufferSource pBuffer,
            int pPackedLight
    ) {
        pMatrixStack.m_85836_();
        pMatrixStack.m_252880_(0.05f, 0.3f, -0.05f);
        pMatrixStack.m_85841_(0.25f, 0.25f, 0.25f);
        // The angle on this line is offset by -90 and the one on the next by +90, so with both
        // inputs at 0 the model is turned -90 about f_252436_ and then +90 about f_252403_.
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));
        if (pEntity.isInGround()) {
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        } else {
            // spins while in flight
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(pEntity.f_19797_ * 45));
        }
        VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110473_(BatarangModel.LAYER_LOCATION_2.m_171123_()));
        this.model.m_7695_(pMatrixStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pMatrixStack.m_85849_();
        // Runs after the pose is closed, so the base renderer sees none of the batarang
        // transforms.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull BatarangExplosiveThrown entity) {
        return LOCATION;
    }

}
