/*
 * Draws a thrown knife by rendering the entity's item stack through the item renderer in the
 * GROUND context. The knife is oriented along its velocity and spins while airborne. In flight,
 * when stack.m_41790_() is true, a slightly larger copy with fixed light is drawn over it. The
 * pose is restored before the base render runs.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.entities.projectiles.ThrowingKnifeEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class ThrowingKnifeRenderer extends EntityRenderer<ThrowingKnifeEntity> {
    public ThrowingKnifeRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(ThrowingKnifeEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        Vec3 motion = entity.m_20184_();
        float yaw, pitch;
        // Velocity gives the direction only when its squared length exceeds 1e-6; below that, the
        // interpolated stored yaw and pitch are used instead, so a near-zero vector never sets the
        // angle.
        if (motion.m_82556_() > 1.0E-6) {
            yaw = (float) (Mth.m_14136_(motion.f_82481_, motion.f_82479_) * (180.0 / Math.PI)) - 90f;
            pitch = (float) (-(Mth.m_14136_(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)) * (180.0 / Math.PI)));
        } else {
            yaw = Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_());
            pitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        }

        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(pitch));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0f));

        // A knife in the ground stops spinning; in flight the angle grows 55 per tick, e.g. age 10
        // with partial 0.5 gives 577.5.
        float spin = entity.isInGround() ? 0.0f : (entity.f_19797_ + partialTick) * 55.0f;
        poseStack.m_252781_(Axis.f_252392_.m_252977_(spin));

        // Scaling comes after every rotation, so it acts in the knife's rotated frame.
        poseStack.m_85841_(1.2F, 1.2F, 1.2F);

        ItemStack stack = entity.m_7846_();
        Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.GROUND,
                packedLight,
                OverlayTexture.f_118083_,
                poseStack,
                buffer,
                entity.m_9236_(),
                entity.m_19879_()
        );

        if (!entity.isInGround() && stack.m_41790_()) {
            poseStack.m_85836_();
            // The extra 1.03 scale puts the copy just outside the first item. It uses a fixed
            // light value, and its last argument is offset by 31 so it differs from the first
            // call's.
            poseStack.m_85841_(1.03F, 1.03F, 1.03F);
            Minecraft.m_91087_().m_91291_().m_269128_(
                    stack,
                    ItemDisplayContext.GROUND,
                    15728880,
                    OverlayTexture.f_118083_,
                    poseStack,
                    buffer,
                    entity.m_9236_(),
                    entity.m_19879_() + 31
            );
            poseStack.m_85849_();
        }

        poseStack.m_85849_();
        // Called after the outer restore, so the base render sees the unmodified pose.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(ThrowingKnifeEntity entity) {
        return InventoryMenu.f_39692_;
    }
}
