/*
 * Renders the plain thrown batarang as a BatarangModel drawn in a pose that follows the entity's
 * facing and spins while in flight. Each call to m_7392_ saves the stack and then applies, in this
 * order, a translate, a quarter scale, a turn for each of the two facing angles, and a tilt or
 * spin. It then draws through LAYER_LOCATION, restores the stack, and defers to EntityRenderer.
 * The texture reported by m_5478_ is batarang.png.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.BatarangModel;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class BatarangThrownRenderer extends EntityRenderer<BatarangThrown> {

    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/batarang.png");
    /**
     * One model is shared by every entity this renderer draws. It is built in the constructor, so
     * m_7392_ allocates nothing for it.
     */
    private final BatarangModel model;


    public BatarangThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new BatarangModel();
    }

    @Override
    public void m_7392_(BatarangThrown pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        // Paired with m_85849_; adding an early return between them would leave the stack
        // unbalanced.
        pMatrixStack.m_85836_();
        pMatrixStack.m_252880_(0.05F, 0.3F, -0.05F);
        pMatrixStack.m_85841_(0.25F,0.25F,0.25F);
        // The order matters: the facing turns come before the tilt or spin, so the spin turns the
        // model about the already-aimed axis.
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));
        // Two visual states come from one flag. Landed shows a steady 75 tilt. In flight the angle
        // is f_19797_ * 45, for example 10 steps give 450, which is one full turn plus 90.
        if (pEntity.isInGround()){
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        }else {
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(pEntity.f_19797_ * 45));
        }
        // Drawn with the incoming packed light and white colour at full alpha.
        model.m_7695_(pMatrixStack, pBuffer.m_6299_(RenderType.m_110473_(BatarangModel.LAYER_LOCATION.m_171123_())), pPackedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        pMatrixStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    public @Nonnull
    ResourceLocation m_5478_(@Nonnull BatarangThrown entity) {
        return LOCATION;
    }
}
