/*
 * Draws a tentacle projectile as a small sprite that always faces the camera, plus a straight rope
 * from the shooter's hand to the projectile. The render override builds the sprite in one pushed
 * pose. In a second pose it works out the shooter's hand point in world space, turns it into
 * coordinates relative to the projectile with getRelativeToEntity, and hands it to drawSegment.
 * drawSegment lays a thin square tube of quads along that line, placing points through
 * getPosWithSag and writing each vertex through drawVertex. Sprite and rope are both skipped
 * unless the shooter is a living entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.TentacleLine;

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
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class TentacleLineRenderer extends EntityRenderer<TentacleLine>
{

	/**
	 * Used for the sprite and also returned by the texture lookup at the end of the class.
	 */
	private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("legends_superheroes", "textures/entity/tentacle_cobweb.png");
	/**
	 * Each render type is built once per texture and shared by every tentacle drawn.
	 */
	private static final RenderType RENDER_TYPE = RenderType.m_110452_(TEXTURE_LOCATION);
	private static final RenderType ROPE_RENDER = RenderType.m_110446_(new ResourceLocation("legends_superheroes", "textures/entity/tentacle_line.png"));

	public TentacleLineRenderer(EntityRendererProvider.Context pContext)
	{
		super(pContext);
	}

    @Override
    public void m_7392_(TentacleLine entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The pattern match already rejects null, so any non-living shooter skips sprite and rope,
        // but the base render at the end still runs.
        if(entity.shootingEntity != null && entity.shootingEntity instanceof LivingEntity shooter) {
            poseStack.m_85836_();
            // With the half scale and vertex coordinates from -0.5 to 0.5, the sprite ends up 0.5
            // blocks wide and centred on the entity.
            poseStack.m_85841_(0.5f, 0.5f, 0.5f);
            // Rotating by the camera orientation keeps the quad facing the viewer, and the next
            // line adds a half turn about the vertical axis.
            poseStack.m_252781_(this.f_114476_.m_253208_());
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            PoseStack.Pose posestack$pose1 = poseStack.m_85850_();
            Matrix4f matrix4fSprite = posestack$pose1.m_252922_();
            Matrix3f matrix3f = posestack$pose1.m_252943_();
            poseStack.m_252880_(0.0F, 0.3F, 0.0F);
            VertexConsumer vertexconsumerSprite = buffer.m_6299_(RENDER_TYPE);
            // The corners go round the quad in order, and v is flipped against y, so (x=1, y=1)
            // lands at local (0.5, 0.5) with uv (1, 0).
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, packedLight, 0.0F, 0, 0, 1);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, packedLight, 1.0F, 0, 1, 1);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, packedLight, 1.0F, 1, 1, 0);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, packedLight, 0.0F, 1, 0, 0);
            poseStack.m_85849_();

            // This pose is not transformed, so rope coordinates are local to the projectile with
            // the origin at its position.
            poseStack.m_85836_();
            PoseStack.Pose matrixstack$entry = poseStack.m_85850_();
            Matrix4f matrix4f1 = matrixstack$entry.m_252922_();
            Matrix3f matrix3f1 = matrixstack$entry.m_252943_();
            VertexConsumer vertexbuffer = buffer.m_6299_(ROPE_RENDER);
            if (entity.shootingEntity instanceof LivingEntity player) {
                // +1 for a right main arm and -1 for a left one, which mirrors the sideways hand
                // offset.
                int hand_right = player.m_5737_() == HumanoidArm.RIGHT ? 1 : -1;
                float attackProgress = player.m_21324_(partialTicks);
                // The swing curve rises and falls once per attack: progress 0 gives sin(0) = 0,
                // and progress 0.25 gives sin(0.5 * pi) = 1.
                float swing = Mth.m_14031_(Mth.m_14116_(attackProgress) * 3.1415927F);
                Vec3 hand_offset;
                // The view-model offset is used only for the local player in first person, or when
                // the dispatcher has no options; everyone else gets the body-based offset.
                if ((this.f_114476_.f_114360_ == null || this.f_114476_.f_114360_.m_92176_().m_90612_()) && player == Minecraft.m_91087_().f_91074_) {
                    double scale = (double) (Minecraft.m_91087_().f_91066_.m_231837_().m_231551_());
                    scale = scale / 100.0D;
                    // The side and drop offsets scale with the field of view, so at 70 the scale
                    // is 0.7 and x becomes -0.46 * 0.7 = -0.322 for a right hand.
                    hand_offset = new Vec3((double) hand_right * -0.46D * scale, -0.25D * scale, 0.38D);
                    hand_offset = hand_offset.m_82496_(-swing * 0.7F);
                    hand_offset = hand_offset.m_82524_(-swing * 0.5F);
                    // Pitch and yaw are interpolated between last tick and now, then turned into
                    // radians by pi/180, so the hand follows the camera between ticks.
                    hand_offset = hand_offset.m_82496_(-Mth.m_14179_(partialTicks, player.f_19860_, player.m_146909_()) * 0.017453292F);
                    hand_offset = hand_offset.m_82524_(-Mth.m_14179_(partialTicks, player.f_19859_, player.m_146908_()) * 0.017453292F);
                } else {
                    // Crouching lowers the hand by 0.1875 blocks, matching the lower body.
                    hand_offset = new Vec3((double) hand_right * -0.36D, -0.25D + (player.m_6047_() ? (double) -0.1875F : 0.0D), 0.6D);
                    hand_offset = hand_offset.m_82496_(swing * 0.7F);
                    // This path turns by the interpolated body yaw rather than the head yaw.
                    hand_offset = hand_offset.m_82524_(-Mth.m_14179_(partialTicks, player.f_20884_, player.f_20883_) * 0.017453292F);
                }
                hand_offset = hand_offset.m_82520_(0.0D, (double) player.m_20192_(), 0.0D);
                // Raising the offset by eye height and adding the interpolated position gives the
                // hand's world point.
                Vec3 hand_position = hand_offset.m_82549_(player.m_20318_(partialTicks));
                Vector3f vertex2 = new Vector3f();
                vertex2.set(hand_position.m_252839_());
                // The result is the hand relative to the projectile, matching the projectile-local
                // pose.
                vertex2 = getRelativeToEntity(entity, vertex2, partialTicks);
                // A taut value of exactly 1 makes drawSegment draw one straight piece with no sag.
                drawSegment(new Vector3f(0, 0, 0), vertex2, 1D, vertexbuffer, matrix4f1, matrix3f1, packedLight);
            }

            poseStack.m_85849_();
        }
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    /**
     * y is an int and x a float, and both are shifted by 0.5 to centre the quad. The normal is
     * fixed at straight up and the colour is opaque white with no overlay.
     */
    private static void vertex(VertexConsumer consumer, Matrix4f pose, Matrix3f normal, int light, float x, int y, int u, int v) {
        consumer.m_252986_(pose, x - 0.5F, (float) y - 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_((float) u, (float) v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(normal, 0.0F, 1.0F, 0.0F).m_5752_();
    }

	/**
	 * JOML's sub changes inVec itself and returns it, so the caller's vector is overwritten.
	 */
	Vector3f getRelativeToEntity(TentacleLine hookEntity, Vector3f inVec, float pPartialTicks)
	{
		return inVec.sub(hookEntity.m_20318_(pPartialTicks).m_252839_());
	}

	public void drawSegment(Vector3f start, Vector3f finish, double taut, VertexConsumer vertexbuffer, Matrix4f matrix, Matrix3f matrix3, int packedLight)
	{
		// Ends closer than 0.05 are skipped, which also keeps the normalize below from dividing by
		// a zero length.
		if (start.distance(finish) < 0.05)
			return;
		// A slack line is cut into 16 pieces so the sag curve shows, while a fully taut one needs
		// only 1.
		int number_squares = 16;
		if (taut == 1d)
			number_squares = 1;

		Vector3f diff = new Vector3f(finish).sub(start);

		Vector3f forward = new Vector3f(diff).normalize();
		// The cross product with the X axis gives a perpendicular unless the line runs along X,
		// where (1,0,0) x (1,0,0) is zero and the Z axis is used instead.
		Vector3f up = new Vector3f(forward).cross(new Vector3f(1, 0, 0));
		if (up.lengthSquared() < 0.0001f)
		{
			up = new Vector3f(forward).cross(new Vector3f(0, 0, 1));
		}
		// Both offsets are 0.025 long, so the tube's cross-section is a square 0.05 on each side.
		up.normalize().mul(0.0250F);
		Vector3f side = new Vector3f(forward).cross(up).normalize().mul(0.0250F);

		// The corners are listed in order round the square, so each neighbouring pair forms one
		// side of the tube.
		Vector3f[] corners = {
				new Vector3f().set(up).negate().sub(side),
				new Vector3f().set(up).sub(side),
				new Vector3f().set(up).add(side),
				new Vector3f().set(up).negate().add(side)
		};

		for (int size = 0; size < 4; size++)
		{
			Vector3f corner1 = corners[size];
			// The modulo wraps the last side back to the first corner: (3 + 1) % 4 = 0.
			Vector3f corner2 = corners[(size + 1) % 4];

			// Each normal points outward from the line's axis through its corner.
			Vector3f normal1 = new Vector3f(corner1).normalize();
			Vector3f normal2 = new Vector3f(corner2).normalize();

			for (int square_num = 0; square_num < number_squares; square_num++)
			{
				// With 16 pieces, piece 3 runs from 0.1875 to 0.25. The fraction also serves as v,
				// so the texture stretches once along the whole rope.
				float fracStart = square_num / (float) number_squares;
				float fracEnd = (square_num + 1) / (float) number_squares;

				Vector3f pos1 = getPosWithSag(start, diff, fracStart, taut);
				Vector3f pos2 = getPosWithSag(start, diff, fracEnd, taut);

				// Draw 1 face of the quad

				drawVertex(vertexbuffer, matrix, matrix3, new Vector3f(pos1).add(corner1), 0, fracStart, normal1, packedLight);
				drawVertex(vertexbuffer, matrix, matrix3, new Vector3f(pos1).add(corner2), 1, fracStart, normal2, packedLight);
				drawVertex(vertexbuffer, matrix, matrix3, new Vector3f(pos2).add(corner2), 1, fracEnd, normal2, packedLight);
				drawVertex(vertexbuffer, matrix, matrix3, new Vector3f(pos2).add(corner1), 0, fracEnd, normal1, packedLight);
			}
		}
	}
	private void drawVertex(VertexConsumer buffer, Matrix4f matrix, Matrix3f normalMatrix, Vector3f pos, float u, float v, Vector3f normal, int light)
	{
		buffer.m_252986_(matrix, pos.x, pos.y, pos.z).m_6122_(255, 255, 255, 255).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(normalMatrix, normal.x, normal.y, normal.z).m_5752_();
	}
	private Vector3f getPosWithSag(Vector3f start, Vector3f diff, float frac, double taut)
	{
		Vector3f pos = new Vector3f(diff).mul(frac).add(start);
		// The sag is a parabola that is zero at both ends and deepest at the middle: taut 0 at
		// frac 0.5 gives -(1)(0.25)(1.5) = -0.375. Taut 1 gives no sag anywhere.
		float sag = (float) (-(1 - taut) * (0.25 - Math.pow((frac - 0.5), 2)) * 1.5);
		pos.y = pos.y + sag;
		return pos;
	}
	@Override
	public ResourceLocation m_5478_(TentacleLine pEntity)
	{

		return TEXTURE_LOCATION;
	}

}
