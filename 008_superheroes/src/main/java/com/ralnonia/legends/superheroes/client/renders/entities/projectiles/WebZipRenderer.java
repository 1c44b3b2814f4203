/*
 * Draws a web zip line whose shooter is a LivingEntity. It first draws a cobweb-textured quad at
 * the entity. If the shooter is a Player, it then draws a silk line from the entity's render
 * anchor to the shooter's wrist. WebAttachmentRenderHelper supplies the wrist, in third-person
 * form for other players or when the f_114360_ check passes, and in first-person form otherwise.
 * Both line endpoints are made relative to the entity's position, and tautness and squiggle values
 * are computed here before WebLineRenderer.drawSegment does the drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.WebZipLine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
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

public class WebZipRenderer extends EntityRenderer<WebZipLine> {
	
	private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("minecraft:textures/block/cobweb.png");
	/**
	 * Built once from the cobweb location and shared by every quad this renderer emits.
	 */
	private static final RenderType RENDER_TYPE = RenderType.m_110452_(TEXTURE_LOCATION);

    public WebZipRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Returns true whenever the line has a shooter, so the frustum can never hide an attached
     * line. Without a shooter it uses the superclass answer, or a frustum test on the m_6921_ box
     * passed through m_82400_(4.0D).
     */
    @Override
    public boolean m_5523_(WebZipLine pLivingEntity, Frustum pCamera, double pCamX, double pCamY, double pCamZ) {
        if (pLivingEntity.shootingEntity != null) {
            return true;
        }
        return (super.m_5523_(pLivingEntity, pCamera, pCamX, pCamY, pCamZ) || pCamera.m_113029_(pLivingEntity.m_6921_().m_82400_(4.0D))) ;
    }

    /**
     * Both drawing blocks run only for a LivingEntity shooter, and the line block only for a
     * Player. The superclass call at the end runs in every case except the early return when no
     * first-person wrist is found.
     */
    @Override
    public void m_7392_(WebZipLine pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        if (pEntity.shootingEntity != null && pEntity.shootingEntity instanceof LivingEntity livingShooter) {
            pMatrixStack.m_85836_();
            pMatrixStack.m_85841_(0.5f, 0.5f, 0.5f);
            pMatrixStack.m_252781_(this.f_114476_.m_253208_());
            pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
            PoseStack.Pose posestack$pose = pMatrixStack.m_85850_();
            Matrix4f matrix4f = posestack$pose.m_252922_();
            Matrix3f matrix3f = posestack$pose.m_252943_();
            pMatrixStack.m_252880_(0.0F, 0.3F, 0.0F);

            VertexConsumer vertexconsumer = pBuffer.m_6299_(RENDER_TYPE);
            // Through vertex(), these four calls give corners (-0.5,-0.5), (0.5,-0.5), (0.5,0.5)
            // and (-0.5,0.5) with UV pairs (0,1), (1,1), (1,0) and (0,0), so one unit square
            // centred on the origin carries the whole cobweb texture.
            vertex(vertexconsumer, matrix4f, matrix3f, pPackedLight, 0.0F, 0, 0, 1);
            vertex(vertexconsumer, matrix4f, matrix3f, pPackedLight, 1.0F, 0, 1, 1);
            vertex(vertexconsumer, matrix4f, matrix3f, pPackedLight, 1.0F, 1, 1, 0);
            vertex(vertexconsumer, matrix4f, matrix3f, pPackedLight, 0.0F, 1, 0, 0);
            pMatrixStack.m_85849_();

            //Line Render
            pMatrixStack.m_85836_();
            PoseStack.Pose pose1 = pMatrixStack.m_85850_();
            Matrix4f lineMatrix = pose1.m_252922_();
            Matrix3f lineNormal = pose1.m_252943_();
            VertexConsumer lineConsumer = pBuffer.m_6299_(WebSilkMaterial.attached());
            if (pEntity.shootingEntity instanceof Player entityplayerIn) {
                // 1 when m_5737_() is HumanoidArm.RIGHT, -1 otherwise. Only its sign is used, to
                // pick the arm for the wrist lookup.
                int hand_right = entityplayerIn.m_5737_() == HumanoidArm.RIGHT ? 1 : -1;
                Vec3 hand_position;
                // && binds tighter than ||, so this reads: (f_114360_ is non-null and its
                // m_92176_().m_90612_() is false), or the player is not the client's f_91074_.
                // Either case takes the third-person wrist.
                if (this.f_114476_.f_114360_ != null && !this.f_114476_.f_114360_.m_92176_().m_90612_()
                        || entityplayerIn != Minecraft.m_91087_().f_91074_) {
                    HumanoidArm handSide = hand_right > 0 ? HumanoidArm.RIGHT : HumanoidArm.LEFT;
                    hand_position = WebAttachmentRenderHelper.getThirdPersonWebWrist(this.f_114476_, entityplayerIn, handSide, pEntity.getRenderAnchorWorldPos(pPartialTicks), pPartialTicks);
                } else {
                    hand_position = WebAttachmentRenderHelper.getFirstPersonWebWrist(entityplayerIn, hand_right > 0 ? HumanoidArm.RIGHT : HumanoidArm.LEFT, pMatrixStack, pEntity.m_20318_(pPartialTicks));
                    // A null first-person wrist ends the method after the matching m_85849_, so
                    // neither the line nor the superclass render happens this frame.
                    if (hand_position == null) {
                        pMatrixStack.m_85849_();
                        return;
                    }
                }
                // Both endpoints become offsets from pEntity.m_20318_(pPartialTicks). Each gets a
                // fresh Vector3f because getRelativeToEntity changes its argument.
                Vector3f lineStart = getRelativeToEntity(pEntity, new Vector3f(pEntity.getRenderAnchorWorldPos(pPartialTicks).m_252839_()), pPartialTicks);
                Vector3f lineEnd = getRelativeToEntity(pEntity, new Vector3f(hand_position.m_252839_()), pPartialTicks);
                // Light is sampled once, at the point built from anchor, wrist and 0.5, and that
                // one value serves the whole line.
                int segmentLight = WebSilkMaterial.lightAt(pEntity.m_9236_(), pEntity.getRenderAnchorWorldPos(pPartialTicks).m_165921_(hand_position, 0.5));
                drawSegment(lineStart, lineEnd, getCurveTautness(lineStart, lineEnd), getLaunchSquiggle(pEntity, pPartialTicks), pEntity.f_19797_ + pPartialTicks, lineConsumer, lineMatrix, lineNormal, segmentLight);
            }
            pMatrixStack.m_85849_();
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    private static void vertex(VertexConsumer pConsumer, Matrix4f pPose, Matrix3f pNormal, int pLightmapUV, float pX, int pY, int pU, int pV) {
        // Subtracting 0.5 maps the 0 and 1 inputs for pX and pY to -0.5 and 0.5, which centres the
        // quad. pU and pV pass through unchanged as floats.
        pConsumer.m_252986_(pPose, pX - 0.5F, (float) pY - 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_((float) pU, (float) pV).m_86008_(OverlayTexture.f_118083_).m_85969_(pLightmapUV).m_252939_(pNormal, 0.0F, 1.0F, 0.0F).m_5752_();
    }

    /**
     * JOML sub works in place, so the vector returned is inVec itself, already shifted.
     */
    Vector3f getRelativeToEntity(WebZipLine hookEntity, Vector3f inVec, float pPartialTicks) {
        return inVec.sub(hookEntity.m_20318_(pPartialTicks).m_252839_());
    }

    /**
     * For endpoints 15 apart: 15/30 = 0.5, times 0.035 gives 0.0175, so the result is 0.9675. At
     * distance 0 the result is 0.985.
     */
    private float getCurveTautness(Vector3f start, Vector3f finish) {
        float distance = start.distance(finish);
        float slack = Mth.m_14036_(distance / 30.0f, 0.0f, 1.0f) * 0.035f;
        return 0.985f - slack;
    }

    /**
     * Age 0 gives 1. At 5 ticks the ratio is 5/10 = 0.5, giving 0.25. At 10 ticks the ratio
     * reaches 1, giving 0, so the squiggle fades quadratically over the first ten ticks.
     */
    private float getLaunchSquiggle(WebZipLine entity, float partialTicks) {
        float age = Mth.m_14036_((entity.f_19797_ + partialTicks) / 10.0f, 0.0f, 1.0f);
        float remaining = 1.0f - age;
        return remaining * remaining;
    }

    /**
     * Scales the tautness by the segment length to approximate the swing arc,
     * then draws the web line.
     */
    public void drawSegment(Vector3f start, Vector3f finish, double taut,
                                   float squiggle, float renderAge, VertexConsumer vertexbuffer, Matrix4f matrix, Matrix3f matrix3, int pPackedLight) {
        // With taut 0.9675 and length 15: 0.0325 × 0.457317 ≈ 0.01486, divided by 15 ≈ 0.00099,
        // giving about 0.99901. Math.max keeps the divisor at least 0.05 when both endpoints
        // coincide.
        float swingTautness = 1.0f - (float) (1.0 - taut) * 0.457317f / Math.max(0.05f, start.distance(finish));
        WebLineRenderer.drawSegment(start, finish, swingTautness, squiggle, renderAge, vertexbuffer, matrix, matrix3, pPackedLight, 1.0f);
    }

    /**
     * The same cobweb location that RENDER_TYPE was built from.
     */
    @Override
    public ResourceLocation m_5478_(WebZipLine pEntity) {
        return TEXTURE_LOCATION;
    }
}
