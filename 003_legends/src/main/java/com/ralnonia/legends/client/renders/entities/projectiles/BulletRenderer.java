/*
 * Draws a bullet with one BulletModel baked from the context layer and textured with
 * REVOLVER_BULLET. Each frame it saves the pose, orients the model from the interpolated yaw and
 * pitch plus a per-entity roll offset, scales and shifts it, draws it at 0.95 alpha, and restores
 * the pose.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.client.models.entities.BulletModel;
import com.ralnonia.legends.entities.projectiles.BulletEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class BulletRenderer extends EntityRenderer<BulletEntity> {

    private static final ResourceLocation REVOLVER_BULLET = ResourceLocation.fromNamespaceAndPath("legendsmod","textures/particle/bullet.png");

    @Override
    public ResourceLocation m_5478_(BulletEntity revolverBulletEntity) {
        return REVOLVER_BULLET;
    }

    private final BulletModel BULLET_MODEL;

    public BulletRenderer(EntityRendererProvider.Context context){
        super(context);
        // Built once per renderer instance and used for every bullet it draws.
        this.BULLET_MODEL = new BulletModel<>(context.m_174023_(BulletModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(BulletEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        matrixStackIn.m_85836_();

        // Yaw and pitch are each interpolated between the previous and current values by
        // partialTicks, with the fixed -180 and +125 offsets added on top.
        matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_())-180));
        matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())+125));

        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));

        matrixStackIn.m_85841_(1.15f,1.15f,1.15f);
        // The scale comes before this translation, so the shift is also scaled by 1.15; e.g. -1.86
        // moves about -2.14 in the unscaled frame.
        matrixStackIn.m_85837_(-0.1,-1.86,0.5000);
        BULLET_MODEL.m_7695_(matrixStackIn, bufferIn.m_6299_(RenderType.m_110473_(m_5478_(entityIn))), packedLightIn, OverlayTexture.f_118083_, 1,1,1,0.95F);
        matrixStackIn.m_85849_();
    }

    private float degToRad(float degToRad) {
        return (float) (degToRad*0.017453292519943295);
    }
}
