/*
 * Draws the grappling hook either as a deployed cable or as a flying hook trailing a rope back to
 * the shooter's hand. In cable mode it draws a straight rope from the hook toward the cable end,
 * stretched by deploy progress. It adds a second line to a perched rider and a crossbar with
 * hanging stubs at each end. Otherwise it draws a camera-facing hook quad and a rope through the
 * hook's bends to a hand position worked out for first or third person. All rope geometry goes
 * through drawSegment as a square tube of textured quads, with points given relative to the hook.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.systems.misc.BatTraversalControls;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class GrapplingHookRenderer extends EntityRenderer<GrapplingHook> {

    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("legends_superheroes", "textures/entity/grappling_hook.png");
   /**
    * Used only for the flat hook quad.
    */
   private static final RenderType RENDER_TYPE = RenderType.m_110452_(TEXTURE_LOCATION);

    /**
     * Used for every rope, cable and crossbar piece built by drawSegment.
     */
    private static final RenderType ROPE_RENDER = RenderType.m_110446_(new ResourceLocation("legends_superheroes", "textures/entity/rope.png"));

    public GrapplingHookRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
	public void m_7392_(GrapplingHook pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The cable branch returns early, so none of the hook-sprite or hand-rope code below runs
        // for cables.
        if (pEntity.isCable()) {
            // Offset from the hook to the cable end, scaled by deploy progress. For example, a
            // cable end 10 blocks away at progress 0.5 gives an end point 5 blocks out.
            Vector3f end = pEntity.cableEnd().m_82546_(pEntity.m_20182_())
                    .m_82490_(pEntity.cableDeployProgress(pPartialTicks)).m_252839_();
            PoseStack.Pose pose = pMatrixStack.m_85850_();
            VertexConsumer buffer = pBuffer.m_6299_(ROPE_RENDER);
            // A taut value of 1.0 makes getPosWithSag add zero sag, so this rope is drawn
            // straight.
            drawSegment(new Vector3f(), end, 1.0, buffer, pose.m_252922_(), pose.m_252943_(), pPackedLight);
            // The rider is looked up by id, and the extra line is drawn only if that id resolves
            // to a Player.
            if (pEntity.isCablePerched() && pEntity.m_9236_().m_6815_(pEntity.cableRiderId()) instanceof Player rider) {
                // Takes a point 1.8 blocks above the rider's interpolated position as the lower
                // end of the perch line.
                Vec3 boot = rider.m_20318_(pPartialTicks).m_82520_(0.0, 1.8, 0.0);
                drawSegment(pEntity.perchAnchor().m_82546_(pEntity.m_20182_()).m_252839_(),
                        boot.m_82546_(pEntity.m_20182_()).m_252839_(), 1.0, buffer, pose.m_252922_(), pose.m_252943_(), pPackedLight);
            }
            // Uses the full, unscaled cable direction, so the crossbars stay oriented the same
            // while the cable is still deploying.
            Vector3f direction = pEntity.cableEnd().m_82546_(pEntity.m_20182_()).m_82541_().m_252839_();
            // Crossing with world up gives a horizontal vector across the cable.
            Vector3f side = new Vector3f(direction).cross(0.0F, 1.0F, 0.0F);
            // A nearly vertical cable makes that cross product nearly zero, so the X axis is used
            // instead to avoid normalizing a zero vector.
            if (side.lengthSquared() < 0.01F) {
                side.set(1.0F, 0.0F, 0.0F);
            }
            // A half-width of 0.22 makes each crossbar 0.44 blocks long.
            side.normalize().mul(0.22F);
            // At the hook and at the cable end, draws a crossbar and then a 0.18 block stub
            // hanging down from each tip.
            for (Vector3f anchor : new Vector3f[] { new Vector3f(), end }) {
                drawSegment(new Vector3f(anchor).sub(side), new Vector3f(anchor).add(side), 1.0, buffer, pose.m_252922_(), pose.m_252943_(), pPackedLight);
                for (int sign : new int[] { -1, 1 }) {
                    Vector3f tip = new Vector3f(anchor).add(new Vector3f(side).mul(sign));
                    drawSegment(tip, new Vector3f(tip).add(0.0F, -0.18F, 0.0F), 1.0, buffer, pose.m_252922_(), pose.m_252943_(), pPackedLight);
                }
            }
            super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
            return;
        }
        // The instanceof test already rejects null, so the null check adds nothing beyond clarity.
        if (pEntity.shootingEntity != null && pEntity.shootingEntity instanceof LivingEntity livingShooter) {
            pMatrixStack.m_85836_();
            // Camera-facing hook sprite
            pMatrixStack.m_85841_(0.5f,0.5f,0.5f);
            pMatrixStack.m_252781_(f_114476_.m_253208_());
            pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            PoseStack.Pose posestack$pose = pMatrixStack.m_85850_();
            Matrix4f matrix4fSprite = posestack$pose.m_252922_();
            Matrix3f matrix3f = posestack$pose.m_252943_();
            pMatrixStack.m_252880_(0.0f,0.3f,0.0f);
            VertexConsumer vertexconsumerSprite = pBuffer.m_6299_(RENDER_TYPE);
            // The four calls form a unit quad spanning -0.5 to 0.5 on X and Y. The V coordinate
            // runs opposite to Y, so texture row 0 sits at the top.
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, pPackedLight, 0.0F, 0, 0, 1);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, pPackedLight, 1.0F, 0, 1, 1);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, pPackedLight, 1.0F, 1, 1, 0);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, pPackedLight, 0.0F, 1, 0, 0);
            pMatrixStack.m_85849_();
            // A fresh pose for the rope, without the sprite's scale or rotations, so rope
            // coordinates stay in blocks relative to the hook.
            pMatrixStack.m_85836_();
            PoseStack.Pose matrixstack$entry = pMatrixStack.m_85850_();
            Matrix4f matrix4f1 = matrixstack$entry.m_252922_();
            Matrix3f matrix3f1 = matrixstack$entry.m_252943_();
            VertexConsumer vertexbuffer = pBuffer.m_6299_(ROPE_RENDER);
            if (pEntity.shootingEntity instanceof LivingEntity player) {
                // Gives +1 for a right main arm and -1 for a left one, mirroring the sideways hand
                // offset.
                int hand_right = player.m_5737_() == HumanoidArm.RIGHT ? 1 : -1;
                float swingProgress = player.m_21324_(pPartialTicks);
                // The value is sin(sqrt(progress) * pi), which is 0 at the start and end of a
                // swing and peaks at 1 when progress is 0.25.
                float swingArc = Mth.m_14031_(Mth.m_14116_(swingProgress) * 3.1415927F);
                Vec3 hand_offset;
                // The rough third-person estimate is used when the camera is not in first person,
                // or when the shooter is not the local player.
                if ((f_114476_.f_114360_ != null && !f_114476_.f_114360_.m_92176_().m_90612_()) || player != Minecraft.m_91087_().f_91074_) {
                    // Sneaking lowers the hand by a further 0.1875.
                    hand_offset = new Vec3(hand_right * (-0.36D), -0.25D + (player.m_6047_() ? (-0.1875F) : 0f), 0.6D);
                    hand_offset = hand_offset.m_82496_(swingArc * 0.7f);
                    // Rotates by the interpolated body yaw converted to radians, since 0.017453292
                    // is pi/180.
                    hand_offset = hand_offset.m_82524_(-Mth.m_14179_(pPartialTicks, player.f_20884_, player.f_20883_) * 0.017453292F);
                } else {
                    // The option value is divided by 100 and scales the sideways and vertical
                    // offsets. For example, a value of 70 gives an X offset of ±0.322 and a Y
                    // offset of -0.175.
                    double fieldOfView = (double) Minecraft.m_91087_().f_91066_.m_231837_().m_231551_();
                    fieldOfView /= 100.0d;
                    hand_offset = new Vec3(hand_right * (-0.46D) * fieldOfView, -0.25D * fieldOfView, 0.38D);
                    hand_offset = hand_offset.m_82496_(-swingArc * 0.7F);
                    hand_offset = hand_offset.m_82524_(-swingArc * 0.5F);
                    // Applies the interpolated pitch and then the interpolated yaw, so the offset
                    // follows where the local player is looking.
                    hand_offset = hand_offset.m_82496_(-Mth.m_14179_(pPartialTicks, player.f_19860_, player.m_146909_()) * 0.017453292F);
                    hand_offset = hand_offset.m_82524_(-Mth.m_14179_(pPartialTicks, player.f_19859_, player.m_146908_()) * 0.017453292F);
                }
                // Lifts the offset to eye height, and the next line turns it into a world position
                // by adding the interpolated entity position.
                hand_offset = hand_offset.m_82520_(0.0D, player.m_20192_(), 0.0D);
                Vec3 hand_position = hand_offset.m_82549_(player.m_20318_(pPartialTicks));
                if (player instanceof Player owner) {
                    // In first person the local player's wrist comes from the helper. A null
                    // result keeps the estimate computed above.
                    if (owner == Minecraft.m_91087_().f_91074_ && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
                        Vec3 palm = WebAttachmentRenderHelper.getFirstPersonWebWrist(owner, owner.m_5737_(), pMatrixStack, pEntity.m_20318_(pPartialTicks));
                        if (palm != null) {
                            hand_position = palm;
                        }
                    } else {
                        // In every other view the attachment point is the perch grip while
                        // ceiling-perched and the wrist otherwise. It is then passed through
                        // transformAttachment, whose result replaces the estimate.
                        Vec3 grip = pEntity.isCeilingPerched()
                                ? WebAttachmentRenderHelper.getPerchGrip(f_114476_, owner, pPartialTicks)
                                : WebAttachmentRenderHelper.getThirdPersonWrist(f_114476_, owner, owner.m_5737_(), pPartialTicks);
                        hand_position = BatTraversalControls.transformAttachment(owner, grip, pPartialTicks);
                    }
                }
                // Route points are world positions. Each one is made relative to the hook's
                // interpolated position, and each segment starts where the previous one ended,
                // beginning at the hook origin.
                List<Vec3> route = new ArrayList<>();
                if (pEntity.isCable()) {
                    route.add(pEntity.cableEnd());
                } else {
                    route.addAll(pEntity.bends());
                    route.add(hand_position);
                }
                Vector3f start = new Vector3f();
                for (Vec3 point : route) {
                    // getRelativeToEntity subtracts in place, which is harmless here because a new
                    // vector is created from each point.
                    Vector3f end = getRelativeToEntity(pEntity, point.m_252839_(), pPartialTicks);
                    drawSegment(start, end, 1.0, vertexbuffer, matrix4f1, matrix3f1, pPackedLight);
                    start = end;
                }
            }
            // Pops the rope pose pushed before drawing the rope.
            pMatrixStack.m_85849_();
        }
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}

    private static void vertex(VertexConsumer consumer, Matrix4f pose, Matrix3f normal, int light, float x, int y, int u, int v) {
        // Shifts the 0..1 corner inputs by -0.5 to centre the quad, draws it fully white with no
        // overlay tint, and gives it an upward normal.
        consumer.m_252986_(pose, x - 0.5F, (float)y - 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_((float)u, (float)v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(normal, 0.0F, 1.0F, 0.0F).m_5752_();
    }

	/**
	 * Subtracts in place and returns the same vector, so the caller's vector is changed.
	 */
	Vector3f getRelativeToEntity(GrapplingHook hookEntity, Vector3f inVec, float pPartialTicks) {
        return inVec.sub(hookEntity.m_20318_(pPartialTicks).m_252839_());
    }

    public void drawSegment(Vector3f start, Vector3f finish, double taut, VertexConsumer vertexbuffer, Matrix4f matrix, Matrix3f matrix3, int pPackedLight) {
        // Segments shorter than 0.05 are skipped, which also keeps the direction normalize below
        // away from a zero-length vector.
        if (start.distance(finish) < 0.05) {
            return;
        }
        // Two quads per block along each face, clamped to the range 1 to 160. For example, a
        // length of 3.2 gives ceil(6.4) = 7, and a length of 100 is capped at 160.
        int number_squares = Math.max(1, Math.min(160, (int) Math.ceil(start.distance(finish) * 2)));

        // vector along course of segment
        Vector3f diff = new Vector3f(finish).sub(start);

        // forward
        Vector3f forward = new Vector3f(diff).normalize();

        // up
        Vector3f up = new Vector3f(forward).cross(new Vector3f(1, 0, 0));
        // A segment parallel to X gives a near-zero cross product, so Z is used as the reference
        // axis instead.
        if (up.lengthSquared() < 0.0001f) {
            up = new Vector3f(forward).cross(new Vector3f(0, 0, 1));
        }
        // A half-thickness of 0.025 makes the rope 0.05 blocks across.
        up.normalize().mul(0.025f);

        // horizontal across
        Vector3f side = new Vector3f(forward).cross(up).normalize().mul(0.025f);

        // The corners are listed in order around the square cross-section, so each consecutive
        // pair (wrapping from the last back to the first) bounds one face of the tube.
        Vector3f[] corners = {
                new Vector3f().set(up).negate().sub(side),
                new Vector3f().set(up).sub(side),
                new Vector3f().set(up).add(side),
                new Vector3f().set(up).negate().add(side)
        };

        for (int size=0;size<4;size++) {
            Vector3f corner1 = corners[size];
            Vector3f corner2 = corners[(size + 1) % 4];

            // The corner offsets point away from the rope axis, so normalizing them gives
            // outward-facing normals.
            Vector3f normal1 = new Vector3f(corner1).normalize();
            Vector3f normal2 = new Vector3f(corner2).normalize();

            for (int square_num = 0; square_num < number_squares; square_num++) {
                float startFrac = (float)square_num / (float)number_squares;
                float endFrac = (float)(square_num + 1) / (float)number_squares;

                Vector3f pos1 = getPosWithSag(start, diff, startFrac, taut);
                Vector3f pos2 = getPosWithSag(start, diff, endFrac, taut);

                // U runs 0 to 1 across a face, and V is the distance along the segment, so the
                // rope texture repeats once per block of length.
                drawVertex(vertexbuffer, matrix, matrix3,new Vector3f(pos1).add(corner1), 0f, startFrac * diff.length(), normal1, pPackedLight);
                drawVertex(vertexbuffer, matrix, matrix3,new Vector3f(pos1).add(corner2),1f, startFrac * diff.length(), normal2, pPackedLight);
                drawVertex(vertexbuffer, matrix, matrix3,new Vector3f(pos2).add(corner2), 1f, endFrac * diff.length(), normal2, pPackedLight);
                drawVertex(vertexbuffer, matrix, matrix3,new Vector3f(pos2).add(corner1), 0f, endFrac * diff.length(), normal1, pPackedLight);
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

    private Vector3f getPosWithSag(Vector3f start, Vector3f diff, float frac, double taut) {
        Vector3f pos = new Vector3f(diff).mul(frac).add(start);
        // The factor 0.25 - (frac - 0.5)^2 is 0 at both ends and 0.25 in the middle. With taut 0.6
        // the middle drops by 0.4 * 0.25 * 1.5 = 0.15, and with taut 1.0 it does not drop at all.
        float sag = (float)(-(1 - taut) * (0.25 - Math.pow(frac - 0.5, 2)) * 1.5);
        pos.y += sag;
        return pos;
    }

	@Override
	public ResourceLocation m_5478_(GrapplingHook pEntity) {
		// The same texture is returned for both cable and hook modes.
		return TEXTURE_LOCATION;
	}

}
