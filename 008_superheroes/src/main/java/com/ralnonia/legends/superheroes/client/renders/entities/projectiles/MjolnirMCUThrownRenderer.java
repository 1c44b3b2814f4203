/*
 * Renders a thrown MjolnirMCUThrown much like the statue renderer, but with no vertical offset, a
 * recall tilt on every frame, and an extra capacitor effect while the hammer discharges. All
 * drawing shares one pushed pose that is scaled to 0.45 and turned to the smoothed yaw. The
 * capacitor has its own nested push and pop inside that pose, and the outer pop comes before the
 * inherited render.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OverchargeAbility;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirMCUModel;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUThrown;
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

public class MjolnirMCUThrownRenderer extends EntityRenderer<MjolnirMCUThrown> {

    // entity texture
    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes:item/weapons/mjolnir_mcu");

    private final MjolnirMCUModel model;

    public MjolnirMCUThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new MjolnirMCUModel();
    }

    @Override
    public void m_7392_(MjolnirMCUThrown entity, float entityYaw, float partialTicks, PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        poseStack.m_252880_(0.05f, 0.0f, -0.05f);
        poseStack.m_85841_(0.45f, 0.45f, 0.45f);

        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14189_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90F));
        // The tilt is always applied. Whether the hammer counts as returning comes from
        // clientSideReturnTickCount being above zero, not from isReturning.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(MjolnirVisuals.recallTilt(entity, entity.m_19749_(), entity.clientSideReturnTickCount > 0, partialTicks)));

        model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(MjolnirMCUModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                1f,1f,1f,1f);

        // The time passed is f_19797_ plus partialTicks, so animated effects move smoothly between
        // ticks.
        MjolnirVisuals.entity(model, entity.getCarriedHammer(), poseStack, buffer, entity.f_19797_ + partialTicks, entity.isElectrified());

        // The capacitor is drawn when OverchargeAbility reports discharging or the entity is spark
        // controlled.
        if (OverchargeAbility.isDischarging(entity) || entity.isHammerSparkControlled()) {
            poseStack.m_85836_();
            // This offset lives in the already scaled pose, so in the world it is 0.125 × 0.45 =
            // 0.05625 blocks long.
            poseStack.m_85837_(0.0D, -0.125D, 0.0D);
            // The capacitor draws into a LegendsRenderTypes.GLOW_TRAIL buffer rather than the
            // model's render type.
            StormVisuals.capacitor(poseStack, buffer.m_6299_(LegendsRenderTypes.GLOW_TRAIL), entity.f_19797_ + partialTicks);
            poseStack.m_85849_();
        }

        // This pop closes the outer push, so the offset, scale and rotations are gone before super
        // runs.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull MjolnirMCUThrown entity) {
        return LOCATION;
    }

}
