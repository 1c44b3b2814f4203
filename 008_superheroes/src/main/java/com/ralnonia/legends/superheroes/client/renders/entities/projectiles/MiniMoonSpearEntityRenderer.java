/*
 * Draws MiniMoonSpearEntity as a spinning CRESCENT_DART item model aimed along the entity's spear
 * direction, plus a thin dark tether from the owner player's hand. m_7392_ calls renderTether
 * first, in coordinates relative to the entity, then builds a separate pose for the item.
 * getRightHandAnchor picks the world-space hand point. drawTether and drawVertex emit a four-sided
 * tube between the two ends, and each stage pushes and pops its own pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.MiniMoonSpearEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class MiniMoonSpearEntityRenderer extends EntityRenderer<MiniMoonSpearEntity> {

    private final ItemRenderer itemRenderer;
    /**
     * One stack is built at construction and reused for every spear this renderer draws.
     */
    private final ItemStack spearTip;

    public MiniMoonSpearEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
        this.spearTip = new ItemStack(SuperHeroesItems.CRESCENT_DART.get());
        // Sets the inherited field f_114477_ to zero.
        this.f_114477_ = 0.0f;
    }

    @Override
    public void m_7392_(MiniMoonSpearEntity entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        // The tether is drawn before the item's pose push, so the yaw, pitch and spin below never
        // turn it.
        renderTether(entity, partialTicks, poseStack, buffer);
        poseStack.m_85836_();

        Vec3 direction = entity.getSpearDirection();
        // Aiming is skipped when the direction is nearly zero length, because it cannot be
        // normalized, so the item then only spins.
        if (direction.m_82556_() > 1.0E-6) {
            direction = direction.m_82541_();
            // Yaw comes from x and z, and pitch from y against the horizontal length. For example,
            // direction (1,0,0) gives yaw -90 and pitch 0, while (0,1,0) gives yaw 0 and pitch
            // -90.
            float yaw = (float) (Math.atan2(-direction.f_82479_, direction.f_82481_) * 180.0 / Math.PI);
            float pitch = (float) (-(Math.atan2(direction.f_82480_, Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_)) * 180.0 / Math.PI));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
        }

        // The spin advances 35 degrees per tick, smoothed by partialTicks. At f_19797_ 10 and
        // partialTicks 0.5 the angle is 10.5 × 35 = 367.5 degrees.
        poseStack.m_252781_(Axis.f_252403_.m_252977_((entity.f_19797_ + partialTicks) * 35.0f));
        poseStack.m_85841_(0.62f, 0.62f, 0.62f);

        BakedModel model = itemRenderer.m_174264_(spearTip, entity.m_9236_(), null, entity.m_19879_());
        itemRenderer.m_115143_(spearTip, net.minecraft.world.item.ItemDisplayContext.FIXED, false,
                poseStack, buffer, packedLight, OverlayTexture.f_118083_, model);
        poseStack.m_85849_();
    }

    private final ResourceLocation tetherTexture = new ResourceLocation("legends_superheroes", "textures/black.png");
    private final RenderType tetherRender = RenderType.m_234338_(tetherTexture);

    private void renderTether(MiniMoonSpearEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer) {
        Player owner = entity.getOwnerPlayer();
        // Without an owner player no tether is drawn.
        if (owner == null) return;

        Vec3 entityPosition = entity.m_20318_(partialTicks);
        // Subtracting the interpolated spear position makes the anchor relative to the entity
        // origin, which matches the current pose. The tether then runs from this point to
        // Vec3.f_82478_.
        Vec3 handAnchor = getRightHandAnchor(owner, partialTicks).m_82546_(entityPosition);
        // A squared length under 0.0025 means the hand is within 0.05 blocks of the spear, so
        // nothing is drawn.
        if (handAnchor.m_82556_() < 0.0025) return;

        poseStack.m_85836_();
        PoseStack.Pose pose = poseStack.m_85850_();
        drawTether(handAnchor, Vec3.f_82478_, buffer.m_6299_(tetherRender), pose.m_252922_(), pose.m_252943_());
        poseStack.m_85849_();
    }

    private Vec3 getRightHandAnchor(Player owner, float partialTicks) {
        Vec3 look = owner.m_20252_(partialTicks);
        // Only the horizontal part of the look is used. When the owner looks straight up or down
        // it collapses, and (0,0,1) is used instead.
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (flatLook.m_82556_() < 1.0E-5) {
            flatLook = new Vec3(0.0, 0.0, 1.0);
        } else {
            flatLook = flatLook.m_82541_();
        }
        // This is the horizontal perpendicular of flatLook. For example, flatLook (0,0,1) gives
        // (-1,0,0).
        Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);

        Minecraft minecraft = Minecraft.m_91087_();
        // For the local player when m_90612_() holds, the anchor follows the camera: 0.48 along
        // the look, 0.34 along viewRight and 0.30 against up, where up is viewRight crossed with
        // look.
        if (owner == minecraft.f_91074_ && minecraft.f_91066_.m_92176_().m_90612_()) {
            Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
            Vec3 viewRight = new Vec3(-look.f_82481_, 0.0, look.f_82479_);
            if (viewRight.m_82556_() < 1.0E-5) {
                viewRight = right;
            } else {
                viewRight = viewRight.m_82541_();
            }
            Vec3 up = viewRight.m_82537_(look).m_82541_();
            return camera.m_82549_(look.m_82490_(0.48))
                    .m_82549_(viewRight.m_82490_(0.34))
                    .m_82549_(up.m_82490_(-0.30));
        }

        // Otherwise the anchor is the owner's interpolated position raised to eye height minus
        // 0.32, then moved 0.18 along flatLook and 0.38 along right.
        return owner.m_20318_(partialTicks)
                .m_82520_(0.0, owner.m_20192_() - 0.32, 0.0)
                .m_82549_(flatLook.m_82490_(0.18))
                .m_82549_(right.m_82490_(0.38));
    }

    private void drawTether(Vec3 start, Vec3 end, VertexConsumer consumer, org.joml.Matrix4f matrix, org.joml.Matrix3f normals) {
        Vector3f startPoint = start.m_252839_();
        Vector3f endPoint = end.m_252839_();
        Vector3f difference = new Vector3f(endPoint).sub(startPoint);
        // This applies the same 0.05 block minimum as renderTether, checked again on the float
        // vectors.
        if (difference.lengthSquared() < 0.0025f) return;

        Vector3f forward = new Vector3f(difference).normalize();
        // up must be perpendicular to the tether. If the tether is nearly vertical, the cross with
        // Y almost vanishes, so X is crossed instead.
        Vector3f up = new Vector3f(forward).cross(new Vector3f(0.0f, 1.0f, 0.0f));
        if (up.lengthSquared() < 0.0001f) {
            up = new Vector3f(forward).cross(new Vector3f(1.0f, 0.0f, 0.0f));
        }
        // up and side are both 0.012 long, so each corner sits about 0.017 blocks from the centre
        // line.
        up.normalize().mul(0.012f);
        Vector3f side = new Vector3f(forward).cross(up).normalize().mul(0.012f);

        Vector3f[] corners = new Vector3f[]{
                new Vector3f(up).add(side),
                new Vector3f(up).sub(side),
                new Vector3f(up).negate().sub(side),
                new Vector3f(up).negate().add(side)
        };

        // Each face joins one corner to the next as a quad, and the modulo wraps the fourth corner
        // back to the first. u runs from 0 to 1 across the face, and v runs from 0 at start to 1
        // at end.
        for (int face = 0; face < corners.length; face++) {
            Vector3f first = corners[face];
            Vector3f second = corners[(face + 1) % corners.length];
            drawVertex(consumer, matrix, normals, new Vector3f(startPoint).add(first), 0.0f, 0.0f, first);
            drawVertex(consumer, matrix, normals, new Vector3f(startPoint).add(second), 1.0f, 0.0f, second);
            drawVertex(consumer, matrix, normals, new Vector3f(endPoint).add(second), 1.0f, 1.0f, second);
            drawVertex(consumer, matrix, normals, new Vector3f(endPoint).add(first), 0.0f, 1.0f, first);
        }
    }

    private void drawVertex(VertexConsumer consumer, org.joml.Matrix4f matrix, org.joml.Matrix3f normals,
                            Vector3f position, float u, float v, Vector3f normal) {
        // The corner offset is used as the normal, so the normals point diagonally outward from
        // the tether's axis.
        Vector3f normalized = new Vector3f(normal).normalize();
        // The colour (18,18,22,255) and a constant light value are fixed, so the tether ignores
        // the world's packedLight.
        consumer.m_252986_(matrix, position.x, position.y, position.z)
                .m_6122_(18, 18, 22, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(normals, normalized.x, normalized.y, normalized.z)
                .m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(MiniMoonSpearEntity entity) {
        return new ResourceLocation("legendsmod", "textures/blank.png");
    }
}
