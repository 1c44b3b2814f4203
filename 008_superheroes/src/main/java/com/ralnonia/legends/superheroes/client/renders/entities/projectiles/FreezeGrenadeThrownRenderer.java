/*
 * Draws a thrown freeze grenade with a hand-built FreezeGrenadeModel rather than an item or
 * AzureLib model. Each frame it offsets and shrinks the pose and orients it from the entity's
 * interpolated yaw and pitch. It then adds a landed tilt or an in-flight tumble, renders the model
 * and restores the pose, and only after that calls the base renderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.FreezeGrenadeModel;
import com.ralnonia.legends.superheroes.entities.projectiles.FreezeGrenadeThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class FreezeGrenadeThrownRenderer extends EntityRenderer<FreezeGrenadeThrown> {

    /**
     * Returned as the entity's texture, while the model draw below takes its buffer from the model
     * layer location.
     */
    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/freeze_grenade.png");

    private final FreezeGrenadeModel model;

    public FreezeGrenadeThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        // One model instance is built per renderer and reused for every grenade.
        model = new FreezeGrenadeModel();
    }

    @Override
    public void m_7392_(FreezeGrenadeThrown pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {

        pMatrixStack.m_85836_();

        // The offset is applied before the scale, so it is in full units and is not shrunk to a
        // quarter.
        pMatrixStack.m_252880_(0.05f, 0.3f, -0.05f);

        pMatrixStack.m_85841_(0.25f, 0.25f, 0.25f);

        // Yaw is blended from previous to current by the partial tick and shifted by -90. Pitch on
        // the next line is blended the same way and shifted by +90.
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90));

        // A grenade in the ground holds a 75 degree tilt. In the air it turns 45 degrees per tick,
        // a full turn every 8 ticks.
        if (pEntity.isInGround())
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(75));
        else
            pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(pEntity.f_19797_ * 45));

        // The four trailing 1s are full red, green, blue and alpha, so the model is drawn with no
        // tint or fade.
        this.model.m_7695_(pMatrixStack,
                pBuffer.m_6299_(RenderType.m_110473_(FreezeGrenadeModel.LAYER_LOCATION.m_171123_())),
                pPackedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

        pMatrixStack.m_85849_();

        // Runs after the pose is popped, so the base renderer gets the stack exactly as it was
        // passed in.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Nonnull
    @Override
    public ResourceLocation m_5478_(@Nonnull FreezeGrenadeThrown entity) {
        return LOCATION;
    }
}
