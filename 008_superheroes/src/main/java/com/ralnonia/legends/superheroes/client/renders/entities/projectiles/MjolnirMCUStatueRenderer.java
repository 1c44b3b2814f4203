/*
 * Renders a MjolnirMCUStatue with a MjolnirMCUModel that is built once per renderer. The pose is
 * offset, scaled to 0.45, turned to the entity's smoothed yaw and, while returning, tilted by
 * MjolnirVisuals.recallTilt. MjolnirVisuals.entity then draws on that same pose after the base
 * model, and the pose is popped before the inherited render.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirMCUModel;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUStatue;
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

public class MjolnirMCUStatueRenderer extends EntityRenderer<MjolnirMCUStatue> {

    // entity texture
    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes:item/weapons/mjolnir_mcu");

    private final MjolnirMCUModel model;

    public MjolnirMCUStatueRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new MjolnirMCUModel();
    }

    @Override
    public void m_7392_(MjolnirMCUStatue entity, float entityYaw, float partialTicks, PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();


        poseStack.m_252880_(0.05f, 0.15f, -0.05f);
        poseStack.m_85841_(0.45f, 0.45f, 0.45f);

        // Mth.m_14189_ blends f_19859_ toward m_146908_() by partialTicks, then 90 is subtracted.
        // For example, 10 and 20 at 0.5 give 15, so the rotation is -75 degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14189_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90F));
        // Inside this branch, the isReturning value passed on to recallTilt is always true.
        if (entity.isReturning(entity.m_19749_())) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(MjolnirVisuals.recallTilt(entity, entity.m_19749_(), entity.isReturning(entity.m_19749_()), partialTicks)));
        }

        // Colour multipliers of 1 leave the model's texture colours unchanged.
        model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(MjolnirMCUModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                1f,1f,1f,1f);

        MjolnirVisuals.entity(model, entity.getCarriedHammer(), poseStack, buffer, entity.f_19797_ + partialTicks, entity.isElectrified());

        poseStack.m_85849_();
        // This runs after the pop, so the inherited rendering sees the stack as it came in.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull MjolnirMCUStatue entity) {
        return LOCATION;
    }

}
