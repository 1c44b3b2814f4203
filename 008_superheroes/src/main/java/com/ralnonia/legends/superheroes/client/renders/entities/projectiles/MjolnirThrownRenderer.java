/*
 * Draws the thrown hammer using the same steps as the statue renderer: push a pose, offset, scale
 * to 0.45, turn to the smoothed yaw, draw the base texture, then let MjolnirVisuals add the
 * carried hammer's layers. Unlike the statue, the recall tilt is always applied, with the
 * returning flag taken from the client-side return tick counter. While Overcharge reports a
 * discharge or the hammer is spark-controlled, a capacitor effect is drawn inside a nested push
 * and pop. The outer pop must come after the inner one so both transforms unwind in order.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OverchargeAbility;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirModel;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirThrown;
import com.ralnonia.legends.superheroes.utils.client.MjolnirVisuals;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class MjolnirThrownRenderer extends EntityRenderer<MjolnirThrown> {
    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes:item/weapons/mjolnir");

    private final MjolnirModel model;

    public MjolnirThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new MjolnirModel();
    }

    @Override
    public void m_7392_(MjolnirThrown pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        pMatrixStack.m_85836_();
        pMatrixStack.m_252880_(0.05F, 0.15F, -0.05F);
        // With the pose scaled to 0.45, every later offset, including the capacitor one, is shrunk
        // by the same factor.
        pMatrixStack.m_85841_(0.45f, 0.45f, 0.45f);
        // face along the interpolated yaw, then tilt while being recalled
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(
                Mth.m_14189_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        // The tilt is applied on every frame; the returning flag passed in is true only while
        // clientSideReturnTickCount is above zero.
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(MjolnirVisuals.recallTilt(pEntity,
                pEntity.m_19749_(), pEntity.clientSideReturnTickCount > 0, pPartialTicks)));
        // The body uses the texture chosen for the carried hammer, drawn in white at full opacity
        // with no overlay.
        model.m_7695_(
                pMatrixStack,
                pBuffer.m_6299_(RenderType.m_110473_(MjolnirVisuals
                        .baseTexture(pEntity.getCarriedHammer(), MjolnirModel.LAYER_LOCATION.m_171123_()))),
                pPackedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        // Ticks plus the partial tick give smooth animation time for the overlay layers.
        MjolnirVisuals.entity(model, pEntity.getCarriedHammer(), pMatrixStack, pBuffer, pEntity.f_19797_ + pPartialTicks,
                pEntity.isElectrified());

        // capacitor visual while discharging or spark-controlled
        if (OverchargeAbility.isDischarging(pEntity) || pEntity.isHammerSparkControlled()) {
            // The nested push keeps the capacitor offset from reaching the outer pop below.
            pMatrixStack.m_85836_();
            // This offset sits inside the 0.45 scale, so in block units it is about -0.225, -0.056
            // and 0.225.
            pMatrixStack.m_85837_(-0.5, -0.125, 0.5);
            // The capacitor is drawn into the glow-trail buffer, driven by the same smooth tick
            // time as the hammer layers.
            StormVisuals.capacitor(pMatrixStack, pBuffer.m_6299_(LegendsRenderTypes.GLOW_TRAIL),
                    pEntity.f_19797_ + pPartialTicks);
            pMatrixStack.m_85849_();
        }
        // Pops the push at the top of this method; it runs after the inner pop, whether or not the
        // capacitor branch was taken.
        pMatrixStack.m_85849_();

        // The base renderer runs in the unmodified pose.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Nonnull
    @Override
    public ResourceLocation m_5478_(@Nonnull MjolnirThrown entity) {
        return LOCATION;
    }
}
