/*
 * Renders the heated batarang the same way as the explosive variant, except that it draws
 * BatarangModel with the LAYER_LOCATION_4 texture and reports its own LOCATION from m_5478_. The
 * model instance is created with the renderer and reused. Each frame, m_7392_ places, turns and
 * spins or tilts it inside one local pose before the base renderer runs.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.BatarangModel;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangHeatedThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class BatarangHeatedThrownRenderer extends EntityRenderer<BatarangHeatedThrown> {

    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/batarang_heated.png");
    /**
     * Created once per renderer and reused for every heated batarang and frame.
     */
    private final BatarangModel model = new BatarangModel();

    public BatarangHeatedThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
    }


    @Override
    public void m_7392_(
            BatarangHeatedThrown pEntity,
            float pEntityYaw,
            float pPartialTicks,
            PoseStack pMatrixStack,
            @NotNull MultiBufferSource pBuffer,
            int pPackedLight
    ) {
        pMatrixStack.m_85836_();
        pMatrixStack.m_252880_(0.05f, 0.3f, -0.05f);
        pMatrixStack.m_85841_(0.25f, 0.25f, 0.25f);
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));
        // While in the ground the tilt is fixed at 75, so a landed batarang rests at one angle
        // instead of keeping its last spin position.
        if (pEntity.isInGround()) {
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        } else {
            // spins while in flight
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(pEntity.f_19797_ * 45));
        }
        // The render type is built from BatarangModel.LAYER_LOCATION_4, not from LOCATION, so
        // changing LOCATION alone does not change the texture this model draws with.
        VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110473_(BatarangModel.LAYER_LOCATION_4.m_171123_()));
        this.model.m_7695_(pMatrixStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pMatrixStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull BatarangHeatedThrown entity) {
        return LOCATION;
    }
}
