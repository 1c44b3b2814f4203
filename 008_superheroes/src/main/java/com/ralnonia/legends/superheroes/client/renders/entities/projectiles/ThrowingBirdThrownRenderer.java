/*
 * Draws the plain throwing bird with a ThrowingBirdModel built once in the constructor. m_7392_
 * places it like the heated variant, but at a quarter scale and lifted by 0.3. Yaw and pitch are
 * blended by partialTicks. Then a fixed 75-degree tilt applies when the entity isInGround, or a
 * spin of 45 degrees per f_19797_ applies in flight. After its own m_85849_ it hands off to the
 * base renderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.ThrowingBirdModel;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class ThrowingBirdThrownRenderer extends EntityRenderer<ThrowingBirdThrown> {
    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/throwing_bird.png");
    private final ThrowingBirdModel model;

    public ThrowingBirdThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new ThrowingBirdModel();
    }

    @Override
    public void m_7392_(ThrowingBirdThrown pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        pMatrixStack.m_85836_();
        pMatrixStack.m_252880_(0.05F, 0.3F, -0.05F);
        // Scaling after the translation keeps the 0.3 lift in full block units while the model
        // itself shrinks to a quarter.
        pMatrixStack.m_85841_(0.25F, 0.25F, 0.25F);

        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));

        if (pEntity.isInGround()) {
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        } else {
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(pEntity.f_19797_ * 45));
        }

        // The four trailing 1.0F arguments pass colour and alpha at full value, so the model is
        // drawn without tint.
        model.m_7695_(pMatrixStack, pBuffer.m_6299_(RenderType.m_110473_(ThrowingBirdModel.LAYER_LOCATION.m_171123_())), pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        pMatrixStack.m_85849_();
        // Called after m_85849_, so the base renderer gets the pose stack without this method's
        // translation, scale and rotations.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull ThrowingBirdThrown entity) {
        return LOCATION;
    }
}
