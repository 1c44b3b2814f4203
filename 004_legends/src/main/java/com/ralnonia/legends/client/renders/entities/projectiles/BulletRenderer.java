/*
 * Draws a bullet projectile with a BulletModel baked from the context's model layer, using one
 * fixed bullet texture for every entity and a white tint at 0.95 alpha. Each frame the pose is
 * pushed, rotated by the entity's interpolated yaw and pitch plus its own roll offset, scaled and
 * shifted, drawn, then popped, so none of these transforms carry into the rest of the entity pass.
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

    private static final ResourceLocation REVOLVER_BULLET = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/particle/bullet.png");
    private final BulletModel<BulletEntity> BULLET_MODEL;

    @Override
    public ResourceLocation m_5478_(BulletEntity revolverBulletEntity) {
        return REVOLVER_BULLET;
    }

    public BulletRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.BULLET_MODEL = new BulletModel<>(context.m_174023_(BulletModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(BulletEntity entityIn, float entityYaw, float partialTicks, final PoseStack matrixStackIn, final MultiBufferSource bufferIn, final int packedLightIn) {
        // A useParticle() value of 2 skips the model entirely; any other value still draws it.
        if (entityIn.useParticle() == 2) return;
        matrixStackIn.m_85836_();
        // Yaw and pitch are interpolated by partialTicks so the bullet turns smoothly between
        // ticks; the fixed -180 and +125 degree offsets set the model's base orientation.
        matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 180));
        matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 125));
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // Scale comes before the translation, so the (-0.1, -1.86, 0.5) shift is applied in the
        // scaled, rotated model space.
        matrixStackIn.m_85841_(1.15f, 1.15f, 1.15f);
        matrixStackIn.m_85837_(-0.1, -1.86, 0.5);
        BULLET_MODEL.m_7695_(
                matrixStackIn,
                bufferIn.m_6299_(RenderType.m_110473_(this.m_5478_(entityIn))),
                packedLightIn,
                OverlayTexture.f_118083_,
                1,
                1,
                1,
                0.95f);
        matrixStackIn.m_85849_();
    }

    private float degToRad(float deg) {
        return (float) (deg * (Math.PI / 180));
    }
}
