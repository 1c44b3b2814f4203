/*
 * Draws a grappling line entity on the client as two parts: a textured tip quad and a thin
 * four-sided rope. The tip moves from the owner's eye position toward a synced anchor point during
 * the first few ticks. The rope runs from an estimated hand position on the owner to that tip. All
 * positions are worked out in world space and then turned into offsets from the line entity's own
 * interpolated position, because drawing happens relative to that entity. drawSegment builds the
 * rope from getPosWithSag points and drawVertex vertices.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.DevilsLatchLine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class DevilsLatchLineRenderer extends EntityRenderer<DevilsLatchLine> {
    /**
     * The tip and the rope use separate textures and separate RenderType factories, so each gets
     * its own vertex buffer from the MultiBufferSource.
     */
    private static final ResourceLocation TIP_TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/devils_latch.png");
    private static final RenderType TIP_RENDER = RenderType.m_110452_(TIP_TEXTURE);

    private static final ResourceLocation ROPE_TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/rope.png");
    private static final RenderType ROPE_RENDER = RenderType.m_110446_(ROPE_TEXTURE);

    public DevilsLatchLineRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(DevilsLatchLine entity, float yaw, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        // f_114476_ is used later for the tip's rotation and for the first-person check, so
        // nothing is drawn without it.
        if (this.f_114476_ == null) return;
        if (Minecraft.m_91087_().f_91073_ == null) return;
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // The owner is found by its synced id in the client level. If there is no entity with that
        // id, or it is not a LivingEntity, nothing is drawn at all, not even the super call.
        Entity owner = level.m_6815_(entity.getOwnerIdSynced());
        if(owner instanceof LivingEntity livingEntity) {
            Vector3f anchorV3 = entity.getAnchorSynced();
            // The synced anchor is a float Vector3f; it is turned into a double Vec3 so it can be
            // blended with the eye position.
            Vec3 anchor = new Vec3(anchorV3.x(), anchorV3.y(), anchorV3.z());
            Vec3 ownerEyePos = livingEntity.m_20299_(partialTicks);
            // The tip travels from the owner's eyes to the anchor over shootTicks ticks
            int shootTicks = 4;
            // The tick count plus partialTicks gives a smooth time. For example, tick 2 with
            // partialTicks 0.5 gives 2.5 / 4 = 0.625, so the tip sits 62.5% of the way from the
            // eyes to the anchor; from tick 4 onward progress stays at 1.
            float visualTicks = entity.f_19797_ + partialTicks;
            float progress = Mth.m_14036_(visualTicks / shootTicks, 0, 1);
            Vec3 visualTip = ownerEyePos.m_165921_(anchor, progress);
            // If progress is 1 (fully out), snap to anchor
            if (progress >= 1f) {
                visualTip = anchor;
            }
            // The entity's interpolated position is the origin for every offset below, for both
            // the tip and the rope ends.
            Vec3 entityPos = entity.m_20318_(partialTicks);
            matrixStack.m_85836_();
            // The tip is drawn at its visual position, which during the shoot phase can differ
            // from where the entity really is.
            matrixStack.m_85837_(visualTip.f_82479_ - entityPos.f_82479_, visualTip.f_82480_ - entityPos.f_82480_, visualTip.f_82481_ - entityPos.f_82481_);
            // vertex() builds a unit quad, so this halving makes the tip 0.5 blocks across.
            matrixStack.m_85841_(0.5F, 0.5F, 0.5F);

            // The tip is turned by the orientation taken from f_114476_ and then by 180 degrees
            // about Axis.f_252436_. The 0.3 lift below is applied in that rotated, half-scaled
            // space.
            matrixStack.m_252781_(f_114476_.m_253208_());
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
            matrixStack.m_252880_(0, 0.3F, 0);
            PoseStack.Pose pose = matrixStack.m_85850_();
            Matrix4f matrix4f = pose.m_252922_();
            Matrix3f matrix3f = pose.m_252943_();
            VertexConsumer vertexconsumer = buffer.m_6299_(TIP_RENDER);
            // These four vertices form one quad with corners from (-0.5,-0.5) to (0.5,0.5) after
            // the shift in vertex(). V runs opposite to y, so y 0 samples v 1.
            vertex(vertexconsumer, matrix4f, matrix3f, packedLight, 0.0F, 0, 0, 1);
            vertex(vertexconsumer, matrix4f, matrix3f, packedLight, 1.0F, 0, 1, 1);
            vertex(vertexconsumer, matrix4f, matrix3f, packedLight, 1.0F, 1, 1, 0);
            vertex(vertexconsumer, matrix4f, matrix3f, packedLight, 0.0F, 1, 0, 0);

            // The tip transforms are undone here so the rope, whose ends are already
            // entity-relative, is drawn with the untouched pose.
            matrixStack.m_85849_();
            // hand is a fixed side multiplier that sets the sign of the sideways hand offsets,
            // -0.46, -0.36 and -0.05.
            int hand = 1;
            float attackProgress = livingEntity.m_21324_(partialTicks);
            // swing comes from the owner's attack progress and bends the hand offset while the
            // owner swings.
            float swing = Mth.m_14031_(Mth.m_14116_(attackProgress) * (float) Math.PI);
            boolean firstPerson = f_114476_.f_114360_ == null || f_114476_.f_114360_.m_92176_().m_90612_();
            Vec3 handOffset;
            if (firstPerson && livingEntity == Minecraft.m_91087_().f_91074_) {
                // The option value is divided by 100. A value of 70 gives 0.7, which turns the
                // offset into (-0.322, -0.175, 0.38).
                double fovScale = Minecraft.m_91087_().f_91066_.m_231837_().m_231551_() / 100.0D;
                handOffset = new Vec3(hand * -0.46 * fovScale, -0.25 * fovScale, 0.38D);
                handOffset = handOffset.m_82496_(-swing * 0.7F);
                handOffset = handOffset.m_82524_(-swing * 0.5F);
                // The pitch and yaw values are in degrees and are multiplied by π/180 to give
                // radians for the Vec3 rotations.
                handOffset = handOffset.m_82496_(-Mth.m_14179_(partialTicks, livingEntity.f_19860_, livingEntity.m_146909_()) * ((float) Math.PI / 180F));
                handOffset = handOffset.m_82524_(-Mth.m_14179_(partialTicks, livingEntity.f_19859_, livingEntity.m_146908_()) * ((float) Math.PI / 180F));
            } else {
                // The third-person offset drops a further 0.1875 when m_6047_ is true and turns
                // with f_20884_/f_20883_ instead of the head angles.
                handOffset = new Vec3(hand * -0.36, -0.25 + (livingEntity.m_6047_() ? -0.1875F : 0), 0.6D);
                handOffset = handOffset.m_82496_(swing * 0.7F);
                handOffset = handOffset.m_82524_(-Mth.m_14179_(partialTicks, livingEntity.f_20884_, livingEntity.f_20883_) * ((float) Math.PI / 180F));
            }
            // m_20192_ lifts the offset vertically, a -0.05 * hand sideways nudge follows, and
            // then the owner's interpolated position makes it a world point.
            handOffset = handOffset.m_82520_(0, livingEntity.m_20192_(), 0);
            handOffset = handOffset.m_82520_(-0.05 * (double) hand, 0.0D, 0.0D);
            Vec3 handPos = handOffset.m_82549_(livingEntity.m_20318_(partialTicks));
            // Both rope ends are taken relative to entityPos, the same frame the tip translation
            // used, so the rope meets the tip.
            Vector3f ropeStart = new Vector3f((float) (handPos.f_82479_ - entityPos.f_82479_), (float) (handPos.f_82480_ - entityPos.f_82480_), (float) (handPos.f_82481_ - entityPos.f_82481_));
            Vector3f ropeEnd = new Vector3f((float) (visualTip.f_82479_ - entityPos.f_82479_), (float) (visualTip.f_82480_ - entityPos.f_82480_), (float) (visualTip.f_82481_ - entityPos.f_82481_));
            matrixStack.m_85836_();
            PoseStack.Pose entry = matrixStack.m_85850_();
            Matrix4f mat = entry.m_252922_();
            Matrix3f mat3 = entry.m_252943_();
            VertexConsumer rope = buffer.m_6299_(ROPE_RENDER);
            // A taut value of 1 draws one straight slice with no sag.
            drawSegment(ropeStart, ropeEnd, 1, rope, mat, mat3, packedLight);
            matrixStack.m_85849_();
            super.m_7392_(entity, yaw, partialTicks, matrixStack, buffer, packedLight);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public ResourceLocation m_5478_(DevilsLatchLine entity) {
        return TIP_TEXTURE;
    }

    /**
     * pX and pY are 0 or 1 and are shifted by -0.5 to centre the quad. Every vertex is opaque
     * white with a fixed normal (0,1,0).
     */
    private static void vertex(VertexConsumer consumer, Matrix4f pPose, Matrix3f pNormal, int light, float pX, int pY, int pU, int pV) {
        consumer.m_252986_(pPose, pX - 0.5F, (float) pY - 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(pU, pV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(pNormal, 0.0F, 1.0F, 0.0F).m_5752_();
    }

    /**
     * The rope is drawn as a square tube 0.05 wide (±0.025 around the line). Each of its four
     * faces is split into number_squares slices along the length. Segments shorter than 0.05 are
     * skipped, which also avoids normalizing a zero-length direction.
     */
    public void drawSegment(Vector3f start, Vector3f finish, double taut, VertexConsumer vertexbuffer, Matrix4f matrix, Matrix3f normal, int light) {

        if (start.distance(finish) < 0.05) return;
        int number_squares = taut == 1 ? 1 : 16;

        Vector3f diff = new Vector3f(finish).sub(start);
        Vector3f forward = new Vector3f(diff).normalize();

        // up is forward crossed with the X axis. When forward lies along X that cross product is
        // about zero, so Z is used instead. For example, forward (1,0,0) gives up (0,-1,0).
        Vector3f up = new Vector3f(forward).cross(new Vector3f(1.0F, 0.0F, 0.0F));
        if (up.lengthSquared() < 0.0001F) {
            up = new Vector3f(forward).cross(new Vector3f(0.0F, 0.0F, 1.0F));
        }
        up.normalize().mul(0.025f);

        // side is at right angles to both forward and up, so up and side span the tube's
        // cross-section.
        Vector3f side = new Vector3f(forward).cross(up).normalize().mul(0.025f);

        // The corners go round the cross-section in order. Each face joins corner i to corner
        // (i+1)%4, which closes the loop back to the first corner.
        Vector3f[] corners = {
                new Vector3f().set(up).negate().sub(side), // bottom-left
                new Vector3f().set(up).sub(side),          // top-left
                new Vector3f().set(up).add(side),          // top-right
                new Vector3f().set(up).negate().add(side)  // bottom-right
        };

        for (int size = 0; size < 4; size++) {
            Vector3f corner1 = corners[size];
            Vector3f corner2 = corners[(size + 1) % 4];

            // Each vertex normal points outward along its corner direction rather than the face
            // direction, so the shading blends across the tube's edges.
            Vector3f normal1 = new Vector3f(corner1).normalize();
            Vector3f normal2 = new Vector3f(corner2).normalize();

            for (int square_num = 0; square_num < number_squares; square_num++) {
                // The fractions along the rope are also used as V. The texture stretches once over
                // the whole rope, while U goes 0 to 1 across each face.
                float startFrac = (float) square_num / number_squares;
                float endFrac = (float) (square_num + 1) / number_squares;

                Vector3f pos1 = getPosWithSag(start, diff, startFrac, taut);
                Vector3f pos2 = getPosWithSag(start, diff, endFrac, taut);

                drawVertex(vertexbuffer, matrix, normal, new Vector3f(pos1).add(corner1), 0, startFrac, normal1, light);
                drawVertex(vertexbuffer, matrix, normal, new Vector3f(pos1).add(corner2), 1, startFrac, normal2, light);
                drawVertex(vertexbuffer, matrix, normal, new Vector3f(pos2).add(corner2), 1, endFrac, normal2, light);
                drawVertex(vertexbuffer, matrix, normal, new Vector3f(pos2).add(corner1), 0, endFrac, normal1, light);
            }
        }
    }

    private void drawVertex(VertexConsumer buffer, Matrix4f matrix, Matrix3f normalMatrix, Vector3f pos, float u, float v, Vector3f normal, int light) {
        buffer.m_252986_(matrix, pos.x, pos.y, pos.z)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normalMatrix, normal.x, normal.y, normal.z)
                .m_5752_();
    }

    /**
     * The point is the straight-line position plus a drop in y only. (0.25 - (frac-0.5)^2) is 0 at
     * both ends and 0.25 in the middle, scaled by 1.5 * (1 - taut). With taut 0 the middle sags by
     * 0.375; with taut 1 there is no sag.
     */
    private Vector3f getPosWithSag(Vector3f start, Vector3f diff, float frac, double taut) {
        Vector3f pos = new Vector3f(diff).mul(frac).add(start);
        float sag = (float) (-(1 - taut) * (0.25 - Math.pow(frac - 0.5, 2)) * 1.5);
        pos.y += sag;
        return pos;
    }
}
