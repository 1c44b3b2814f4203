/*
 * Draws the smoke pellet with a fixed smoke bomb model instead of a geometry file. The render
 * method offsets the model and shrinks it to a quarter, aligns it to the entity's interpolated yaw
 * and pitch, then tilts it 75 degrees once it is in the ground or spins it while it flies. It
 * draws in white at full alpha and pops its pose before the inherited render call.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.SmokeBombModel;
import com.ralnonia.legends.superheroes.entities.projectiles.SmokePelletThrown;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class SmokePelletThrownRenderer extends EntityRenderer<SmokePelletThrown> {

    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/smoke_bomb.png");
    private final SmokeBombModel model = new SmokeBombModel();


    public SmokePelletThrownRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public void m_7392_(SmokePelletThrown entity, float entityYaw, float partialTicks, PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLightIn) {
        poseStack.m_85836_();

        poseStack.m_252880_(0.05F, 0.3F, -0.05F);
        poseStack.m_85841_(0.25F, 0.25F, 0.25F);

        // Yaw and pitch are each blended by partialTicks between last tick's value and the current
        // one; the -90 and +90 degrees are fixed offsets added to them.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_()) + 90.0F));

        if (entity.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        } else {
            // The angle grows 45 degrees per tick of entity age, so one full turn takes 8 ticks;
            // it is not blended by partialTicks, so it steps once per tick.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entity.f_19797_ * 45));
        }

        model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(SmokeBombModel.LAYER_LOCATION.m_171123_())), packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLightIn);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull SmokePelletThrown entity) {
        return LOCATION;
    }
}
