/*
 * Draws a thrown remote-controlled batarang with a BatarangModel that the renderer creates once.
 * m_7392_ builds a local transform on the pose stack: a small offset, quarter scale, two turns
 * that follow the entity's facing, and then either a fixed tilt or a spin. It then draws the
 * model, closes the local transform, and passes the call on to the base EntityRenderer. m_5478_
 * reports the batarang_rc texture.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.BatarangModel;
import com.ralnonia.legends.superheroes.entities.projectiles.RemoteControlledBatarangThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class BatarangRCThrownRenderer extends EntityRenderer<RemoteControlledBatarangThrown> {

    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/batarang_rc.png");
    /**
     * Created in the constructor and reused for every entity this renderer draws, so it holds no
     * per-entity state.
     */
    private final BatarangModel model;


    public BatarangRCThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new BatarangModel();
    }

    @Override
    public void m_7392_(RemoteControlledBatarangThrown pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        // Every transform up to m_85849_ belongs to this entity only. The stack must be closed
        // before super.m_7392_ runs, so the base renderer receives the pose it was given.
        pMatrixStack.m_85836_();
        pMatrixStack.m_252880_(0.05F, 0.3F, -0.05F);
        pMatrixStack.m_85841_(0.25F,0.25F,0.25F);
        // The angle comes from Mth.m_14179_ applied to pPartialTicks, f_19859_ and m_146908_(),
        // less 90. The pose therefore changes between ticks rather than jumping at each tick.
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));
        // An embedded batarang keeps a fixed 75 tilt. A flying one gains 45 per step of f_19797_,
        // so eight steps make a full 360 turn.
        if (pEntity.isInGround()){
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        }else {
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(pEntity.f_19797_ * 45));
        }
        // The render type is built from BatarangModel.LAYER_LOCATION through m_171123_. The four
        // 1.0f values leave colour and alpha unchanged.
        model.m_7695_(pMatrixStack, pBuffer.m_6299_(RenderType.m_110473_(BatarangModel.LAYER_LOCATION.m_171123_())), pPackedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        pMatrixStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    public @Nonnull
    ResourceLocation m_5478_(@Nonnull RemoteControlledBatarangThrown entity) {
        return LOCATION;
    }
}
