/*
 * Renders a grappling strand projectile as two parts: a small camera-facing cobweb sprite at the
 * entity, and a thin square tube running from the entity to the shooter's hand. Rendering happens
 * only when the shooter is a living entity. The hand position is rebuilt each frame from the
 * shooter's arm side, swing progress, sneaking state and interpolated angles, with separate
 * first-person and third-person offsets. That hand point is made relative to the entity and passed
 * to drawSegment. drawSegment builds the tube from four faces and can raise the middle of the
 * strand when it is not fully taut.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.RecoilStrandEntity;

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

public class RecoilStrandRenderer extends EntityRenderer<RecoilStrandEntity> {
	/**
	 * Cobweb texture used for the end sprite and also returned as the entity texture.
	 */
	private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("minecraft:textures/block/cobweb.png");
	/**
	 * Texture mapped along the rope tube, with v running from start to finish.
	 */
	private static final ResourceLocation ROPE_TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/web_line.png");
	private static final RenderType RENDER_TYPE = RenderType.m_110452_(TEXTURE_LOCATION);
	private static final RenderType ROPE_RENDER = RenderType.m_110458_(ROPE_TEXTURE);

	public RecoilStrandRenderer(EntityRendererProvider.Context pContext) {
		super(pContext);
	}

	/**
	 * Renders the desired {@code T} type Entity.
	 */
	@Override
	public void m_7392_(RecoilStrandEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
			// Without a living shooter there is no hand to reach, so neither the sprite nor the
			// rope is drawn and only the base renderer runs.
			if(pEntity.shootingEntity != null && pEntity.shootingEntity instanceof LivingEntity shooter){
				pMatrixStack.m_85836_();
				// Halving the scale makes the unit quad built by vertex() span 0.5 blocks.
				pMatrixStack.m_85841_(0.5F, 0.5F, 0.5F);
				pMatrixStack.m_252781_(this.f_114476_.m_253208_());
				pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				PoseStack.Pose posestack$pose = pMatrixStack.m_85850_();
				Matrix4f matrix4fSprite = posestack$pose.m_252922_();
				Matrix3f matrix3f = posestack$pose.m_252943_();
				pMatrixStack.m_252880_(0.0F, 0.3F, 0.0F);
				VertexConsumer vertexconsumerSprite = pBuffer.m_6299_(RENDER_TYPE);
				// The four corners go round the unit square, with v at 1 along the bottom edge and
				// 0 along the top, so the texture is not drawn flipped.
				vertex(vertexconsumerSprite, matrix4fSprite,  matrix3f, pPackedLight, 0.0F, 0, 0, 1);
				vertex(vertexconsumerSprite, matrix4fSprite,  matrix3f, pPackedLight, 1.0F, 0, 1, 1);
				vertex(vertexconsumerSprite, matrix4fSprite,  matrix3f, pPackedLight, 1.0F, 1, 1, 0);
				vertex(vertexconsumerSprite, matrix4fSprite,  matrix3f, pPackedLight, 0.0F, 1, 0, 0);
				pMatrixStack.m_85849_();
				// The rope gets its own stack entry, taken after the sprite's scale and rotations
				// were undone, so its coordinates stay in plain entity-relative space.
				pMatrixStack.m_85836_();
				PoseStack.Pose matrixstack$entry = pMatrixStack.m_85850_();
				Matrix4f matrix4f1 = matrixstack$entry.m_252922_();
				Matrix3f matrix3f1 = matrixstack$entry.m_252943_();
				VertexConsumer vertexbuffer = pBuffer.m_6299_(ROPE_RENDER);
				if(pEntity.shootingEntity instanceof LivingEntity player) {
					// Sign for the arm side: +1 for a right-handed shooter and -1 otherwise, so
					// the x offset is -0.36 for a right hand and +0.36 for a left hand.
					int hand_right = player.m_5737_() == HumanoidArm.RIGHT ? 1 : -1;

					float attackProgress = player.m_21324_(pPartialTicks);
					// Maps swing progress onto a single arc: progress 0 or 1 gives 0, and progress
					// 0.25 gives sin(0.5 * pi) = 1, the peak.
					float swingSine = Mth.m_14031_(Mth.m_14116_(attackProgress) * (float) Math.PI);
					Vec3 hand_offset;

					// The third-person offset is used for any shooter other than the client's own
					// player, or when the dispatcher check passes. Otherwise the first-person
					// branch puts the strand near the on-screen hand.
					if ((this.f_114476_.f_114360_ != null && !this.f_114476_.f_114360_.m_92176_().m_90612_()) || player != Minecraft.m_91087_().f_91074_) {
						// Sneaking lowers the hand by 0.1875. The offset is then tilted by the
						// swing and turned by the interpolated yaw, converted from degrees to
						// radians by 0.017453292.
						hand_offset = new Vec3(hand_right * -0.36, -0.25 + (player.m_6047_() ? -0.1875f : 0.0f), 0.6);
						hand_offset = hand_offset.m_82496_(swingSine * 0.7f);
						hand_offset = hand_offset.m_82524_(-Mth.m_14179_(pPartialTicks, player.f_20884_, player.f_20883_) * 0.017453292F);
					} else {
						// An integer client option is scaled down by 100 so the hand offset
						// shrinks or grows with it. For example, 70 gives 0.7 and an x offset of
						// 0.46 * 0.7 = 0.322.
						double fovScale = ((Integer) Minecraft.m_91087_().f_91066_.m_231837_().m_231551_()).intValue();
						fovScale /= 100;
						hand_offset = new Vec3(hand_right * -0.46 * fovScale, -0.25 * fovScale, 0.38);
						hand_offset = hand_offset.m_82496_(-swingSine * 0.7f);
						hand_offset = hand_offset.m_82524_(-swingSine * 0.5f);
						// Pitch is applied before yaw, both interpolated by partial ticks, so the
						// offset follows the view direction.
						hand_offset = hand_offset.m_82496_(-Mth.m_14179_(pPartialTicks, player.f_19860_, player.m_146909_()) * 0.017453292F);
						hand_offset = hand_offset.m_82524_(-Mth.m_14179_(pPartialTicks, player.f_19859_, player.m_146908_()) * 0.017453292F);
					}
					// Raises the offset to eye height. Adding the interpolated position afterwards
					// turns it into a world-space hand point.
					hand_offset = hand_offset.m_82520_(0, player.m_20192_(), 0);

					Vec3 hand_position = hand_offset.m_82549_(player.m_20318_(pPartialTicks));
					// With taut 1, drawSegment draws one straight section from the entity origin
					// to the hand.
					drawSegment(new Vec3(0, 0, 0), this.getRelativeToEntity(pEntity, new Vec3(hand_position.m_252839_()), pPartialTicks), 1, vertexbuffer, matrix4f1, matrix3f1, pPackedLight);
				}

				pMatrixStack.m_85849_();
			}
		// The base renderer runs whether or not a strand was drawn.
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}
		/**
		 * Emits one vertex of the sprite quad. Coordinates 0/1 are shifted by -0.5 so the quad is
		 * centred on the origin, e.g. (1, 1) becomes (0.5, 0.5). UVs equal the raw corner values,
		 * and the normal is fixed at +y.
		 */
		private static void vertex(VertexConsumer pVertexConsumer, Matrix4f pMatrix, Matrix3f pNormalMatrix, int pPackedLight, float pX, int pY, int pU, int pV) {
			pVertexConsumer.m_252986_(pMatrix, pX - 0.5F, (float)pY - 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_((float)pU, (float)pV).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight).m_252939_(pNormalMatrix, 0.0F, 1.0F, 0.0F).m_5752_();
		}
	/**
	 * Turns a world position into one relative to the entity's interpolated position, the space
	 * the rope vertices are drawn in.
	 */
	Vec3 getRelativeToEntity(RecoilStrandEntity hookEntity, Vec3 inVec, float pPartialTicks) {
		return inVec.m_82546_(hookEntity.m_20318_(pPartialTicks));
	}

	/** start and finish are relative to the entity */
	public void drawSegment(Vec3 start, Vec3 finish, double taut, VertexConsumer vertexbuffer,
							Matrix4f matrix, Matrix3f matrix3, int pPackedLight) {		if (start.m_82546_(finish).m_82553_() < 0.05) return;
		// A fully taut strand needs one section per face. Any other tautness is split into 16 so
		// the curved offset can follow a smooth shape.
		int number_squares = 16;
		if (taut == 1) number_squares = 1;
		Vec3 diff = finish.m_82546_(start);
		// Using the normal vector to the difference as a parameterization vector for the nearby vectors
		Vec3 forward = diff.m_82541_();
		// Finding vector perpendicular to the segment by taking the vector product between difference vector and
		//(1,0,0) or (0,0, 1) vectors, if first vector is parallel to (1,0,0)
		Vec3 up = forward.m_82537_(new Vec3(1, 0, 0));
		// If the direction is (nearly) parallel to the x axis, the cross product is close to zero,
		// so the z axis is used to get a valid perpendicular.
		if (up.m_82556_() < 0.0001) {
			up = forward.m_82537_(new Vec3(0, 0, 1));
		}
		// The half-width of the tube is 0.025, making it 0.05 across.
		up = up.m_82541_().m_82490_(0.025); // Get the size of the line to be rendered
		// side is perpendicular to both the direction and up, so up and side frame the tube's
		// square cross-section.
		Vec3 side = forward.m_82537_(up).m_82541_().m_82490_(0.025);
		// The corners go round the square in order: (-up-side), (up-side), (up+side), (-up+side).
		// Pairing each with the next one, wrapping at 4, gives the four faces.
		Vec3[] corners = new Vec3[] { up.m_82490_(-1).m_82549_(side.m_82490_(-1)), up.m_82549_(side.m_82490_(-1)), up.m_82549_(side), up.m_82490_(-1).m_82549_(side) };
		for (int size = 0; size < 4; size++) {
			Vec3 corner1 = corners[size];
			Vec3 corner2 = corners[(size + 1) % 4];
			// The normal vectors here
			Vec3 normal1 = corner1.m_82541_();
			Vec3 normal2 = corner2.m_82541_();
			for (int square_num = 0; square_num < number_squares; square_num++) {
				float squarefrac1 = (float)square_num / (number_squares);
				Vec3 pos1 = start.m_82549_(diff.m_82490_(squarefrac1));
				// Raises each point by (1 - taut) * (0.25 - (f - 0.5)^2) * 1.5 in y. This is zero
				// at both ends and peaks at the midpoint. For example, with taut 0 it is 0.375 at
				// f = 0.5.
				pos1 = pos1.m_82520_(0, (1 - taut) * (0.25 - Math.pow(squarefrac1 - 0.5, 2)) * 1.5, 0);
				float squarefrac2 = (square_num + 1.0f) / (number_squares);
				Vec3 pos2 = start.m_82549_(diff.m_82490_(squarefrac2));
				pos2 = pos2.m_82520_(0, (1 - taut) * (0.25 - Math.pow(squarefrac2 - 0.5, 2)) * 1.5, 0);
				Vec3 corner1pos1 = pos1.m_82549_(corner1); // pos1 relative to entity plus offset
				Vec3 corner2pos1 = pos1.m_82549_(corner2);
				Vec3 corner1pos2 = pos2.m_82549_(corner1); // pos2 relative to entity plus offset
				Vec3 corner2pos2 = pos2.m_82549_(corner2);

				// Each face section is one quad. u goes from 0 to 1 across the face and v follows
				// the fraction along the strand.
				vertexbuffer.m_252986_(matrix, (float) corner1pos1.f_82479_, (float) corner1pos1.f_82480_, (float) corner1pos1.f_82481_)
						.m_6122_(255, 255, 255, 255).m_7421_(0f, squarefrac1).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight)
						.m_252939_(matrix3, (float) normal1.f_82479_, (float) normal1.f_82480_, (float) normal1.f_82481_)
						.m_5752_();
				vertexbuffer.m_252986_(matrix, (float) corner2pos1.f_82479_, (float) corner2pos1.f_82480_, (float) corner2pos1.f_82481_)
						.m_6122_(255, 255, 255, 255).m_7421_(1f, squarefrac1).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight)
						.m_252939_(matrix3, (float) normal2.f_82479_, (float) normal2.f_82480_, (float) normal2.f_82481_)
						.m_5752_();
				vertexbuffer.m_252986_(matrix, (float) corner2pos2.f_82479_, (float) corner2pos2.f_82480_, (float) corner2pos2.f_82481_)
						.m_6122_(255,255, 255, 255).m_7421_(1f, squarefrac2).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight)
						.m_252939_(matrix3, (float) normal2.f_82479_, (float) normal2.f_82480_, (float) normal2.f_82481_)
						.m_5752_();
				vertexbuffer.m_252986_(matrix, (float) corner1pos2.f_82479_, (float) corner1pos2.f_82480_, (float) corner1pos2.f_82481_)
						.m_6122_(255,255, 255, 255).m_7421_(0f, squarefrac2).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight)
						.m_252939_(matrix3, (float) normal1.f_82479_, (float) normal1.f_82480_, (float) normal1.f_82481_)
						.m_5752_();
			}
		}
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	@Override
	public ResourceLocation m_5478_(RecoilStrandEntity pEntity) {
		// The sprite's cobweb texture is also what the entity reports.
		return TEXTURE_LOCATION;
	}
}
