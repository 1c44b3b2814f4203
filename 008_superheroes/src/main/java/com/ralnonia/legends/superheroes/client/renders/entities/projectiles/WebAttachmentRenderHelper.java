/*
 * Tracks where each player's hands and legs are drawn so web lines can attach to them. Render
 * event handlers record posed limb points: third-person arm and leg points per player in a weak
 * map, and first-person palm points for the local player in static slots. The package-level
 * getters turn these captures into world or line-local positions. Each getter trusts a capture
 * only if it is at most 2 ticks old; otherwise it returns null or an estimated position, so a
 * getter only gets fresh data if a capture event ran shortly before it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.google.common.collect.MapMaker;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.client.systems.misc.SpiderCrawlPresentation;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class WebAttachmentRenderHelper {
    private WebAttachmentRenderHelper() {
    }

    /**
     * Slot 0 is the right palm, slot 1 the left, each stored after the perspective divide; null
     * means the last capture for that slot failed or the owner changed.
     */
    private static final Vector3f[] firstPersonPalms = new Vector3f[2];
    /**
     * Starting at -100 makes the more-than-2-ticks check treat both slots as stale until a real
     * capture stamps them.
     */
    private static final int[] palmTicks = {-100, -100};
    /**
     * The player whose hand filled the palm slots; getFirstPersonWebWrist returns null for anyone
     * else.
     */
    private static Player palmOwner;

    /**
     * Weak keys let players be garbage-collected without manual removal; Guava compares weak keys
     * by identity, so lookups must use the same Player instance.
     */
    private static final Map<Player, LimbPoints> LIMBS = new MapMaker().weakKeys().makeMap();

    /**
     * Points are in model space, in block units, as produced by limbPoint; tick is the player's
     * tick counter at capture time.
     */
    private record LimbPoints(Vector3f right, Vector3f left, Vector3f perch, int tick) {
    }

    /// Records the posed third-person arm and leg points after the player model has rendered.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void captureThirdPersonLimbs(RenderPlayerEvent.Post event) {
        Player player = event.getEntity();
        PlayerModel<?> model = event.getRenderer().m_7200_();
        // 10.5 pixels along each limb is 10.5 / 16 = 0.65625 blocks from the pivot, the same
        // length the first-person palm uses.
        LIMBS.put(player, new LimbPoints(
            limbPoint(model.f_102811_, 10.5F),
            limbPoint(model.f_102812_, 10.5F),
            // The perch grip sits midway between both legs.
            limbPoint(model.f_102814_, 10.5F).lerp(limbPoint(model.f_102813_, 10.5F), 0.5F),
            player.f_19797_));
    }

    /// Records the first-person palm position in normalized device coordinates.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void captureFirstPersonPalm(RenderPlayerHandEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Returns early unless the event belongs to the client's own player and the options check
        // on the next line passes.
        if (event.getPlayer() != mc.f_91074_
            || !mc.f_91066_.m_92176_().m_90612_()) return;
        // A new owner clears both slots so a palm captured for one player is never reported for
        // another.
        if (palmOwner != event.getPlayer()) {
            palmOwner = event.getPlayer();
            Arrays.fill(firstPersonPalms, null);
        }
        boolean right = event.getSide() == HumanoidArm.RIGHT;
        ModelPart arm = right ? event.getRenderer().m_7200_().f_102811_
            : event.getRenderer().m_7200_().f_102812_;
        PoseStack stack = event.getPoseStack();
        stack.m_85836_();
        // Applies the arm part's pose inside a pushed entry, which is popped again after the
        // projection so the caller's stack is unchanged.
        arm.m_104299_(stack);
        // Palm point in arm-local block units, projected to clip space.
        Vector4f palm = new Vector4f((right ? -1 : 1) / 16f, 0.65625f, -4.1f / 32f, 1);
        renderToClip(stack).transform(palm);
        stack.m_85849_();
        int index = right ? 0 : 1;
        // A non-finite result or a w at or near zero would make the divide below blow up, so the
        // slot is cleared and the getter will return null.
        if (!palm.isFinite() || palm.w <= 0.0001f) {
            firstPersonPalms[index] = null;
            return;
        }
        // Perspective divide; for example clip (0.5, 1.0, 1.8, 2.0) becomes (0.25, 0.5, 0.9).
        firstPersonPalms[index] =
            new Vector3f(palm.x / palm.w, palm.y / palm.w, palm.z / palm.w);
        // Stamped only on success, so a failed capture cannot refresh an old slot.
        palmTicks[index] = event.getPlayer().f_19797_;
    }

    /**
     * Builds projection × model-view × pose, mapping pose-local points to clip space; it reads
     * RenderSystem's current matrices, so results depend on when it is called.
     */
    private static Matrix4f renderToClip(PoseStack pose) {
        return new Matrix4f(RenderSystem.getProjectionMatrix())
            .mul(RenderSystem.getModelViewMatrix())
            .mul(pose.m_85850_().m_252922_());
    }

    /**
     * Maps the stored palm back into linePose's local space by inverting the same matrix chain,
     * then offsets linePosition by it; returns null on a different owner, an empty slot or a
     * capture older than 2 ticks.
     */
    static Vec3 getFirstPersonWebWrist(Player player, HumanoidArm hand,
                                       PoseStack linePose, Vec3 linePosition) {
        int index = hand == HumanoidArm.RIGHT ? 0 : 1;
        Vector3f palm = firstPersonPalms[index];
        if (palmOwner != player || palm == null
            || player.f_19797_ - palmTicks[index] > 2) return null;
        // The palm is copied because transformProject writes into its argument; a singular matrix
        // yields non-finite values, caught by the check below.
        Vector3f local = renderToClip(linePose).invert()
            .transformProject(new Vector3f(palm));
        return local.isFinite()
            ? linePosition.m_82520_(local.x, local.y, local.z) : null;
    }

    /**
     * Uses the captured arm point if it is at most 2 ticks old, else the estimated wrist from
     * getFallbackWrist.
     */
    static Vec3 getThirdPersonWrist(EntityRenderDispatcher dispatcher, Player player,
                                    HumanoidArm hand, float partialTick) {
        LimbPoints points = LIMBS.get(player);
        if (points != null && player.f_19797_ - points.tick <= 2)
            return modelPointToWorld(player, new Vector3f(hand == HumanoidArm.RIGHT
                ? points.right : points.left), partialTick);
        return getFallbackWrist(player, hand, partialTick);
    }

    static Vec3 getPerchGrip(EntityRenderDispatcher dispatcher, Player player,
                             float partialTick) {
        LimbPoints points = LIMBS.get(player);
        if (points != null && player.f_19797_ - points.tick <= 2)
            return modelPointToWorld(player, new Vector3f(points.perch), partialTick);
        // Without a fresh capture the perch grip is placed 1.8 blocks above the interpolated
        // position.
        return player.m_20318_(partialTick).m_82520_(0.0, 1.8, 0.0);
    }

    /// Rotates an offset along the limb by the part's angles and adds its pivot, in block units.
    private static Vector3f limbPoint(ModelPart part, float distance) {
        // Example: zero angles and a pivot of (-5, 2, 0) give (-5/16, 0.65625 + 2/16, 0) =
        // (-0.3125, 0.78125, 0).
        Quaternionf rotation = new Quaternionf().rotationZYX(
            part.f_104205_, part.f_104204_, part.f_104203_);
        Vector3f point = rotation.transform(new Vector3f(0, distance / 16f, 0));
        return point.add(part.f_104200_ / 16f, part.f_104201_ / 16f,
            part.f_104202_ / 16f);
    }

    private static Vec3 modelPointToWorld(Player player, Vector3f point, float partialTick) {
        Vector3f playerRoot = new Vector3f();
        Vector3f rootRotation = new Vector3f();
        // Include the active playerAnimator body transform, if any.
        if (player instanceof IAnimatedPlayer animated) {
            var animation = animated.playerAnimator_getAnimation();
            // Set before reading the transforms so the body values match this frame's partial
            // tick.
            animation.setTickDelta(partialTick);
            if (animation.isActive()) {
                Vec3f position = animation.get3DTransform("body",
                    TransformType.POSITION, Vec3f.ZERO);
                Vec3f rotation = animation.get3DTransform("body",
                    TransformType.ROTATION, Vec3f.ZERO);
                playerRoot.set(position.getX(), position.getY(), position.getZ());
                rootRotation.set(rotation.getX(), rotation.getY(), rotation.getZ());
            }
        }
        float bodyYawRadians =
            SpiderCrawlPresentation.bodyYaw(player, partialTick);
        Vector3f world3 = SwingPoseDynamics.authoredModelPoint(
            point, bodyYawRadians, playerRoot, rootRotation);
        // The model-space point, turned by body yaw and any body transform, is added to the
        // interpolated player position.
        return player.m_20318_(partialTick).m_82520_(world3.x, world3.y, world3.z);
    }

    /**
     * Starts from the captured or fallback wrist as reshaped by SpiderCrawlPresentation, then, if
     * a swing pose is blending in, rotates it around a body pivot by that pose.
     */
    static Vec3 getThirdPersonWebWrist(EntityRenderDispatcher dispatcher, Player player,
                                       HumanoidArm hand, Vec3 anchor,
                                       float partialTick) {
        Vec3 posedWrist = SpiderCrawlPresentation.transformWrist(player,
            getThirdPersonWrist(dispatcher, player, hand, partialTick), partialTick);
        float blend = WebShootersAbility.getSwingPoseBlend(player, partialTick);
        // Below 0.001 the swing pose contributes nothing visible, so the posed wrist is returned
        // unchanged.
        if (blend < 0.001F) return posedWrist;

        Vec3 playerPos = player.m_20318_(partialTick);
        float yaw = WebShootersAbility.getSwingRenderYaw(player, partialTick);
        // Pitch and roll are scaled by the blend while yaw is not; at blend 0.5 a pitch of 40
        // becomes 20.
        float pitch = WebShootersAbility.getSwingVisualPitch(player, partialTick) * blend;
        float roll = WebShootersAbility.getSwingVisualRoll(player, partialTick) * blend;
        // Rotate the wrist around the body pivot by the blended swing pose.
        float bodyYaw = SpiderCrawlPresentation.bodyYaw(player, partialTick);
        Quaternionf bodyTransform = WebShootersAbility.withSpinTilt(player, partialTick,
            SwingPoseDynamics.rootRotation(bodyYaw, yaw, pitch, roll));

        // The wrist is moved into a frame around a pivot 0.9 blocks above the position, rotated
        // there, then moved back, so the rotation swings it about that point.
        Vec3 pivot = playerPos.m_82520_(0.0, 0.9, 0.0);
        Vector3f relativeWrist = posedWrist.m_82546_(pivot).m_252839_();
        bodyTransform.transform(relativeWrist);
        Vec3 transformedWrist =
            pivot.m_82520_(relativeWrist.x(), relativeWrist.y(), relativeWrist.z());
        return transformedWrist;
    }

    private static Vec3 getFallbackWrist(Player player, HumanoidArm hand,
                                         float partialTick) {
        // An estimate: 0.36 blocks to the side (negative for the right hand), the m_20192_ height
        // less 0.25, and 0.38 forward, before turning by body yaw.
        double side = hand == HumanoidArm.RIGHT ? -0.36 : 0.36;
        Vec3 local = new Vec3(side, player.m_20192_() - 0.25, 0.38);
        // Interpolates between f_20884_ and f_20883_ by partialTick and converts degrees to
        // radians; 90 degrees gives about 1.5708.
        float bodyYaw = Mth.m_14179_(partialTick, player.f_20884_, player.f_20883_)
            * ((float) Math.PI / 180F);
        return player.m_20318_(partialTick).m_82549_(local.m_82524_(-bodyYaw));
    }
}
