/*
 * Renders a thrown Stormbreaker as a spinning, half-size StormbreakerModel. It builds the
 * orientation from interpolated yaw and pitch, then adds extra turns once
 * clientSideReturnTickCount passes 5 and again past 35. It finishes with a spin that grows with
 * the entity's age before drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.StormbreakerModel;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class StormbreakerThrownRenderer extends EntityRenderer<StormbreakerThrown> {

    public StormbreakerThrownRenderer(EntityRendererProvider.Context context) { super(context); }

    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/stormbreaker_entity.png");
    private final StormbreakerModel model = new StormbreakerModel();

    @Override
    public void m_7392_(StormbreakerThrown arrow, float yaw, float tickDelta, PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // The offset comes before the scale, so it is in unscaled units.
        poseStack.m_252880_(0.05F, 0.15F, -0.05F);
        poseStack.m_85841_(.5F, .5F, .5F);

        // Yaw plus 180 degrees, then pitch plus 90 on f_252403_. The next line reuses the same
        // pitch blend about f_252436_.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19859_, arrow.m_146908_()) + 180.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19860_, arrow.m_146909_()) + 90.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19860_, arrow.m_146909_()) + 90.0F));
        // Past 5 return ticks the model flips 180 degrees on f_252529_. Past 35 it also gets
        // another pitch turn, so both steps stack.
        if(arrow.clientSideReturnTickCount > 5) {
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180F));
            if(arrow.clientSideReturnTickCount > 35){
                poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19860_, arrow.m_146909_()) + 90.0F));
            }
        }
        // Spin is f_19797_ times 45 degrees, giving a full turn every 8 ticks. tickDelta is not
        // used, so it steps once per tick.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(arrow.f_19797_ * 45  ));
        model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(StormbreakerModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1F);
        poseStack.m_85849_();

        // Super runs after the pop, so it sees the untransformed stack.
        super.m_7392_(arrow, yaw, tickDelta, poseStack, buffer, packedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull StormbreakerThrown entity) {
        return LOCATION;
    }
}
