/*
 * Draws the statue form of the hammer with a MjolnirModel built once per renderer. Each frame it
 * pushes a pose and shifts, shrinks and turns the model to the entity's smoothed yaw. It adds a
 * recall tilt only when the entity reports that it is returning to its owner. It then draws the
 * base texture and hands the same pose to MjolnirVisuals for the carried hammer's extra layers.
 * Finally it pops the pose and calls the base renderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirModel;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirStatue;
import com.ralnonia.legends.superheroes.utils.client.MjolnirVisuals;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class MjolnirStatueRenderer extends EntityRenderer<MjolnirStatue> {
    /**
     * Returned as the entity texture; the model pass below picks its own texture through
     * MjolnirVisuals.baseTexture instead.
     */
    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes:item/weapons/mjolnir");

    private final MjolnirModel model;

    public MjolnirStatueRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new MjolnirModel();
    }

    @Override
    public void m_7392_(MjolnirStatue pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        pMatrixStack.m_85836_();
        // Offsets and the 0.45 scale apply in this order, so the translation is in unscaled block
        // units and everything after is shrunk to 45 percent.
        pMatrixStack.m_252880_(0.05F, 0.15F, -0.05F);
        pMatrixStack.m_85841_(0.45f, 0.45f, 0.45f);
        // Yaw is interpolated as an angle between last tick and this tick by the partial tick; for
        // example 10 and 20 at 0.5 give 15, and subtracting 90 turns the model by -75 degrees.
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14189_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        // The owner is passed in because returning is judged against it; the tilt call gets the
        // same flag again, which is always true inside this branch.
        if (pEntity.isReturning(pEntity.m_19749_())) {
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(MjolnirVisuals.recallTilt(pEntity, pEntity.m_19749_(), pEntity.isReturning(pEntity.m_19749_()), pPartialTicks)));
        }

        // White, fully opaque colour and no damage overlay, so the texture shows unchanged.
        model.m_7695_(pMatrixStack, pBuffer.m_6299_(RenderType.m_110473_(MjolnirVisuals.baseTexture(pEntity.getCarriedHammer(), MjolnirModel.LAYER_LOCATION.m_171123_()))), pPackedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        // Age in ticks plus the partial tick gives a continuous time value, so the extra layers
        // animate smoothly between ticks.
        MjolnirVisuals.entity(model, pEntity.getCarriedHammer(), pMatrixStack, pBuffer, pEntity.f_19797_ + pPartialTicks, pEntity.isElectrified());
        // Matches the push at the top, so the base renderer below works in the entity's
        // untransformed pose.
        pMatrixStack.m_85849_();

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Nonnull
    @Override
    public ResourceLocation m_5478_(@Nonnull MjolnirStatue entity) {
        return LOCATION;
    }
}
