/*
 * Draws a victim held by a grab so it appears attached to the grabbing player instead of at its
 * own world position. In third person, m_6494_ walks every grab the rendered player owns. It
 * filters them with the subclass's supports check and hands each live victim to
 * renderAttachedGrab, which can use getHandPosition or getBodyPosition to find an anchor in model
 * space and renderVictim to draw there. In first person, renderFirstPersonAttachedVictim draws the
 * local player's victims from the level render event. A thread-local flag set by both drawing
 * paths makes shouldSuppressWorldRender return false while they draw.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;

import java.util.List;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;

import org.joml.Vector3f;

public abstract class BaseGrabLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Fixed offset for both arms, added along the arm part's own Y axis after its transform, in
     * model units.
     */
    private final double armLength = 0.72d;
    /**
     * Per-thread flag that is true while this class is drawing a victim. Each setter saves the
     * previous value and restores it in finally, so nested draws leave it as they found it.
     */
    private static final ThreadLocal<Boolean> renderingAttachedVictim = ThreadLocal.withInitial(() -> false);

    protected BaseGrabLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
        super(renderer);
    }

    /**
     * Returns true when the entity is the victim of a grab that asks for attached rendering, for
     * callers deciding on the entity's world render. It returns false whenever the flag is set, so
     * the drawing done here is never suppressed by it.
     */
    public static boolean shouldSuppressWorldRender(LivingEntity entity) {
        if (renderingAttachedVictim.get()) {
            return false;
        }
        GrabEntity grab = GrabEntity.getHolding(entity);
        return grab != null && grab.shouldRenderVictimAttached();
    }

    /**
     * Acts only at AFTER_ENTITIES, and only when the camera type is FIRST_PERSON and the camera
     * entity is the local player. Victims are drawn at their own interpolated world positions
     * rather than at a hand anchor, and nothing is drawn when the player owns no grabs.
     */
    public static void renderFirstPersonAttachedVictim(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null ||
                minecraft.f_91066_.m_92176_() != CameraType.FIRST_PERSON ||
                minecraft.m_91288_() != minecraft.f_91074_) {
            return;
        }

        List<GrabEntity> grabs = GrabEntity.getAllOwnedBy(minecraft.f_91074_);
        if (grabs.isEmpty()) return;

        float partialTick = event.getPartialTick();
        Vec3 cameraPosition = minecraft.f_91063_.m_109153_().m_90583_();
        EntityRenderDispatcher dispatcher = minecraft.m_91290_();
        MultiBufferSource.BufferSource buffer = minecraft.m_91269_().m_110104_();

        // Saved so it can be restored after the loop; while it is true, shouldSuppressWorldRender
        // returns false for the victims drawn below.
        boolean wasRenderingAttachedVictim = renderingAttachedVictim.get();
        renderingAttachedVictim.set(true);
        PoseStack poseStack = event.getPoseStack();
        try {
        for (GrabEntity grab : grabs) {
            if (!grab.shouldRenderVictimAttached()) continue;
            LivingEntity victim = grab.getVictim();
            if (victim == null || !victim.m_6084_()) continue;

            // Each axis passes partialTick, a stored field value and the current coordinate to
            // Mth.m_14139_; the yaw uses Mth.m_14189_ in the same way.
            double victimX = Mth.m_14139_(partialTick, victim.f_19854_, victim.m_20185_());
            double victimY = Mth.m_14139_(partialTick, victim.f_19855_, victim.m_20186_());
            double victimZ = Mth.m_14139_(partialTick, victim.f_19856_, victim.m_20189_());
            float victimYaw = Mth.m_14189_(partialTick, victim.f_19859_, victim.m_146908_());

            poseStack.m_85836_();
            try {
                // The translation is camera-relative: a victim at x = 105 with the camera at x =
                // 100 is drawn 5 units along X.
                poseStack.m_85837_(
                        victimX - cameraPosition.f_82479_,
                        victimY - cameraPosition.f_82480_,
                        victimZ - cameraPosition.f_82481_
                );
                // Only HEAD_GRIP and CHOKE grabs get a 180 degree turn about Axis.f_252436_ before
                // drawing; other modes are drawn unturned.
                if (grab.getRenderMode() == GrabEntity.RenderMode.HEAD_GRIP
                        || grab.getRenderMode() == GrabEntity.RenderMode.CHOKE) {
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                }
                dispatcher.m_114384_(victim, 0D, 0D, 0D, victimYaw, partialTick, poseStack, buffer,
                        dispatcher.m_114394_(victim, partialTick));
            } finally {
                // Runs on every exit, so each m_85836_ is paired with m_85849_ even if the
                // dispatcher throws.
                poseStack.m_85849_();
            }
        }
            // Called once after all victims and inside the outer try, so the flag is restored even
            // if this call throws.
            buffer.m_109911_();
        } finally {
            renderingAttachedVictim.set(wasRenderingAttachedVictim);
        }
    }

    /**
     * Final, so subclasses pick modes only through supports and draw only through
     * renderAttachedGrab. Grabs with no victim, or a victim for which m_6084_ is false, are
     * skipped.
     */
    @Override
    public final void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player,
                             float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                             float netHeadYaw, float headPitch) {
        for (GrabEntity grab : GrabEntity.getAllOwnedBy(player)) {
            if (!supports(grab.getRenderMode())) continue;
            LivingEntity victim = grab.getVictim();
            if (victim == null || !victim.m_6084_()) continue;
            renderAttachedGrab(poseStack, buffer, packedLight, player, victim, grab, partialTick);
        }
    }

    protected abstract boolean supports(GrabEntity.RenderMode renderMode);

    protected abstract void renderAttachedGrab(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                               AbstractClientPlayer player, LivingEntity victim, GrabEntity grab,
                                               float partialTick);

    /**
     * Builds a fresh pose stack so only the arm part's transform applies, then maps the origin
     * through it. The result is in player model space, not world space. Any arm other than LEFT
     * uses f_102811_.
     */
    protected Vector3f getHandPosition(HumanoidArm arm) {
        ModelPart theArm = arm == HumanoidArm.LEFT ? this.m_117386_().f_102812_ : this.m_117386_().f_102811_;
        PoseStack armPoseStack = new PoseStack();
        theArm.m_104299_(armPoseStack);
        // manually lengthen the arm to reach the hand
        armPoseStack.m_85837_(0D, armLength, 0D);
        // position in model space
        return armPoseStack.m_85850_().m_252922_().transformPosition(new Vector3f());
    }

    /**
     * This will return a position relative to the player's body,
     * moved by {@code down} along the body's vertical axis and by {@code forward} toward the user's front.<br><br>
     * NOTE: The body part's own rotation is applied as well.
     */
    protected Vector3f getBodyPosition(double down, double forward) {
        PoseStack bodyPoseStack = new PoseStack();
        this.m_117386_().f_102810_.m_104299_(bodyPoseStack);
        // The offset is added after the body part's transform, so it is measured in the body's
        // local frame, and forward is negated on Z: forward = 0.3 becomes z = -0.3.
        bodyPoseStack.m_85837_(0D, down, -forward);
        return bodyPoseStack.m_85850_().m_252922_().transformPosition(new Vector3f());
    }

    /**
     * Draws the victim at attachmentPosition, raised by victimHeightFactor of its height and
     * turned by relativeYaw. The flag is set during the draw so shouldSuppressWorldRender does not
     * report it.
     */
    protected void renderVictim(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntity victim,
                                Vector3f attachmentPosition, double victimHeightFactor, float relativeYaw,
                                float partialTick) {
        poseStack.m_85836_();
        // A victim 1.8 tall with a factor of 0.82 is raised 1.476 above the anchor.
        poseStack.m_85837_(
                attachmentPosition.x(),
                attachmentPosition.y() + victim.m_20206_() * victimHeightFactor,
                attachmentPosition.z()
        );
        poseStack.m_252781_(Axis.f_252436_.m_252977_(relativeYaw));

        float victimBodyYaw = Mth.m_14189_(partialTick, victim.f_20884_, victim.f_20883_);
        // Negates X and Y; the following rotation turns by -(180 - body yaw), so a body yaw of 30
        // gives -150 degrees.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-(180F - victimBodyYaw)));

        EntityRenderer<? super LivingEntity> renderer = Minecraft.m_91087_().m_91290_().m_114382_(victim);
        boolean wasRenderingAttachedVictim = renderingAttachedVictim.get();
        renderingAttachedVictim.set(true);
        try {
            // m_146908_ is passed as the yaw argument, while the body yaw was applied to the pose
            // above.
            renderer.m_7392_(victim, victim.m_146908_(), partialTick, poseStack, buffer, packedLight);
        } finally {
            renderingAttachedVictim.set(wasRenderingAttachedVictim);
            // Restores the flag and pairs the m_85836_ at the top of this method on every exit.
            poseStack.m_85849_();
        }
    }
}
