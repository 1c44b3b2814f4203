/*
 * Drives how a player looks when crawling on walls and ceilings, crawling along a tether line, or
 * crawling on a spider web. Once per client tick, the tick handler advances a per-player Pose
 * (eased yaw, root rotation, vertical offset, gait phase and blend weights) and keeps a looping
 * crawl clip on the "layer_loc" animation layer. At render time, pre pushes the pose stack, swaps
 * in the eased body yaw and applies the offset and root rotation about a pivot 0.9 above the
 * player. post then restores the yaw and pops the stack. During model setup, ensureCrawlClip
 * overwrites head, body and limb parts, and bodyYaw, root and transformWrist expose the same
 * interpolated values so other code can match the rendered body.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import com.ralnonia.legends.superheroes.utils.client.TraversalLoopAnimator;
import com.ralnonia.legends.superheroes.utils.movement.SpiderSurfaceMotion;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.core.util.Vec3f;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Quaternionf;
import org.joml.Vector3d;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class SpiderCrawlPresentation {
    /**
     * Holds one Pose per player, created lazily by the tick handler. Weak keys let an entry go
     * once its Player is no longer referenced elsewhere, and the whole map is cleared when
     * f_91073_ is null. Render and setup handlers only read entries, so a player the tick has not
     * yet visited gets no crawl transform.
     */
    private static final Map<Player, Pose> POSES = new WeakHashMap<>();

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        // The START phase is ignored, so state advances exactly one step per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        // With f_91073_ null, every stored pose is dropped so nothing carries over to what is
        // loaded next.
        if (mc.f_91073_ == null) { POSES.clear(); return; }
        // While m_91104_ is true nothing advances, so previous and current values stay equal and
        // the interpolated pose holds still.
        if (mc.m_91104_()) return;
        for (Player player : mc.f_91073_.m_6907_()) {
            Pose pose = POSES.computeIfAbsent(player, p -> new Pose());
            boolean hold = SpiderWallCrawlingPassive.attached(player);
            TetherLine tether = TetherLine.crawlingLine(player);
            // Kept so the tether branch can tell that this is the first tethered tick and reset
            // its state.
            boolean previousTether = pose.tether;
            // A wall hold wins: tether is only true when not holding.
            pose.tether = !hold && tether != null;
            // Each previous value is copied before any branch changes the current one. Render and
            // setup interpolate previous to current by partial tick, so a missed copy would make
            // the body snap.
            pose.previousOffset.set(pose.offset);
            pose.previousCeilingBlend = pose.ceilingBlend;
            // ceilingBlend heads for 1 only while holding a DOWN face; applyCeilingHead uses it to
            // fade its head tracking in and out.
            pose.ceilingBlend = Mth.m_14179_(0.3F, pose.ceilingBlend, hold && SpiderWallCrawlingPassive.face(player) == Direction.DOWN ? 1.0F : 0.0F);
            if (pose.ceilingBlend < 0.001F) pose.ceilingBlend = 0.0F;
            // Leaving the hold drops the smoothed head, so the next hold starts the head on its
            // target instead of slerping from a stale rotation.
            if (!hold) pose.headInitialized = false;
            pose.previousBlend = pose.blend;
            // Targets 1 when holding or tethered and eases out with the faster 0.4 factor on
            // release; pre skips every transform once it reaches zero.
            pose.blend = Mth.m_14179_(hold ? 0.3F : 0.4F, pose.blend, hold || pose.tether ? 1.0F : 0.0F);
            // Snapping to exactly zero is what lets pre's blend <= 0 early return and the wall
            // path's previousBlend == 0 test fire.
            if (pose.blend < 0.001F) pose.blend = 0.0F;
            pose.previousRoot.set(pose.root);
            pose.previousPhase = pose.phase;
            pose.previousYaw = pose.yaw;
            pose.previousSlideSide = pose.slideSide;
            pose.previousWallRun = pose.wallRun;
            // A default decay toward 0. The wall path recomputes wallRun from previousWallRun, so
            // this value only survives on the tether, released and web paths.
            pose.wallRun = Mth.m_14179_(0.3F, pose.wallRun, 0.0F);
            // Reset every tick and set only on the wall path, so the slide clip is never chosen
            // while tethered or on a web.
            pose.slideClip = false;
            if (pose.tether) {
                Vec3 direction = tether.getAnchorB(1.0F).m_82546_(tether.getAnchorA(1.0F)).m_82541_();
                // A new tether, or a switch to a line with a different m_19879_ id, resets the
                // facing sign. It also snaps yaw and previousYaw to the player's m_146908_ so the
                // body does not sweep round, and sets the reference position so the first travel
                // is measured from here.
                if (!previousTether || pose.tetherId != tether.m_19879_()) {
                    pose.tetherSign = 0;
                    pose.tetherId = tether.m_19879_();
                    pose.yaw = pose.previousYaw = player.m_146908_();
                    pose.tetherPosition = player.m_20182_();
                }
                // crawlFacing gets the previous sign, which is 0 right after a reset. The line
                // direction is then scaled by the returned sign so the body faces the chosen way
                // along the line.
                pose.tetherSign = TetherLine.crawlFacing(direction, player.m_146908_(), pose.tetherSign);
                direction = direction.m_82490_(pose.tetherSign);
                // The heading is atan2(-f_82479_, f_82481_) in degrees: f_82479_ = -1, f_82481_ =
                // 0 gives 90, and f_82479_ = 0, f_82481_ = 1 gives 0. A direction whose m_165925_
                // is at or below 1.0E-3 keeps the current yaw instead.
                float wanted = direction.m_165925_() > 1.0E-3 ? (float) Math.toDegrees(Math.atan2(-direction.f_82479_, direction.f_82481_)) : pose.yaw;
                pose.yaw += Mth.m_14177_(wanted - pose.yaw) * 0.3F;
                Quaternionf root = new Quaternionf();
                // On a tether the root eases toward identity, keeping the body level; the lean
                // comes from applyTetherPose instead.
                pose.root.slerp(root, 0.3F);
                // Sinks the body by up to 0.16 while moving. moving still holds last tick's value
                // here, because it is updated further down.
                pose.offset.lerp(new Vector3f(0.0F, -0.16F * pose.moving, 0.0F), 0.3F);
                // Distance moved along the line since the last tick drives the crawl phase
                double travel = pose.tetherPosition == null ? 0.0 : player.m_20182_().m_82546_(pose.tetherPosition).m_82526_(direction);
                pose.tetherPosition = player.m_20182_();
                // Steps of 3 or more count as jumps and are ignored. Otherwise the phase step is
                // travel * 0.28 bounded to ±0.1, so travel 0.2 adds 0.056 and travel 0.5 adds 0.1.
                // The sign of travel is kept, so crawling backwards runs the gait backwards.
                if (Math.abs(travel) < 3.0) pose.phase += (float) Mth.m_14008_(travel * 0.28, -0.1, 0.1);
                // moving targets 1 only for steps strictly between 0.01 and 3, so both standing
                // still and a jump fade the tether gait.
                pose.moving = Mth.m_14179_(0.3F, pose.moving, Math.abs(travel) > 0.01 && Math.abs(travel) < 3.0 ? 1.0F : 0.0F);
                // The tether path never touches the crawl clip; applyTetherPose writes its pose
                // straight onto the model.
                continue;
            }
            if (!hold) {
                // Neither holding nor tethered: fades out the crawl clip, levels the root and
                // eases the vertical offset back to zero.
                pose.offset.lerp(new Vector3f(), 0.4F);
                // Fades out the crawl clip only if it is still the one this pose started, then
                // forgets it.
                playCrawlClip(player, false, pose);
                pose.root.slerp(new Quaternionf(), 0.35F);
                continue;
            }
            // Crawling on a web is handled before, and instead of, the wall and ceiling logic
            // below.
            SpiderWebEntity ceilingWeb = SpiderWebEntity.crawlingWeb(player);
            if (ceilingWeb != null) {
                Vec3 normal = ceilingWeb.getWebNormal();
                Vec3 velocity = player.m_20182_().m_82546_(new Vec3(player.f_19790_, player.f_19791_, player.f_19792_));
                // Position change since f_19790_..f_19792_; a length of 2 or more is treated as a
                // jump and counted as zero speed.
                double speed = velocity.m_82553_() < 2.0 ? velocity.m_82553_() : 0.0;
                // For example, speed 0.1 adds 0.35 to the phase and sets the moving target to 0.4.
                pose.phase += (float) speed * 3.5F;
                pose.moving = Mth.m_14179_(0.3F, pose.moving, Mth.m_14036_((float) speed * 4.0F, 0.0F, 1.0F));
                // Unlike the wall path there is no idle delay here: the moving clip switches as
                // soon as moving crosses 0.05.
                pose.movingClip = pose.moving > 0.05F;
                // For a mostly horizontal normal (m_165925_ above 0.1 and |f_82480_| below 0.65),
                // the body faces atan2(f_82479_, -f_82481_), which is the tether heading formula
                // applied to the reversed normal. Steeper normals use the player's own m_146908_.
                float yaw = normal.m_165925_() > 0.1 && Math.abs(normal.f_82480_) < 0.65
                    ? (float) Math.toDegrees(Math.atan2(normal.f_82479_, -normal.f_82481_)) : player.m_146908_();
                pose.yaw += Mth.m_14177_(yaw - pose.yaw) * 0.3F;
                float yawRad = pose.yaw * ((float) Math.PI / 180F);
                // The tilt asin(f_82480_) sits between opposite Y turns, so it tilts the body
                // about its own sideways axis at the eased yaw. f_82480_ = 1 gives a 90 degree
                // tilt and 0 gives none. The value is bounded to [-1, 1] first so asin cannot
                // return NaN.
                Quaternionf root = new Quaternionf().rotationY(-yawRad)
                    .rotateX((float) Math.asin(Mth.m_14008_(normal.f_82480_, -1.0, 1.0))).rotateY(yawRad);
                pose.root.slerp(root, 0.3F);
                // Normals with f_82480_ above 0.65 lower the body by 0.55; others ease the offset
                // back to zero.
                pose.offset.lerp(new Vector3f(0.0F, normal.f_82480_ > 0.65 ? -0.55F : 0.0F, 0.0F), 0.3F);
                playCrawlClip(player, true, pose);
                continue;
            }
            // Not tethered and not on a web: the vertical offset eases back to zero.
            pose.offset.lerp(new Vector3f(), 0.4F);
            Direction face = SpiderWallCrawlingPassive.face(player);
            Vec3 velocity = player.m_20182_().m_82546_(new Vec3(player.f_19790_, player.f_19791_, player.f_19792_));
            // Treat large jumps (teleports) as no movement
            if (velocity.m_82556_() > 36.0) velocity = Vec3.f_82478_;
            Vec3 inward = SpiderWallCrawlingPassive.inward(face);
            // Removes the part of velocity along inward, leaving the motion within the wall or
            // ceiling plane; that motion drives gait, heading and roll.
            Vec3 surfaceTravel = velocity.m_82546_(inward.m_82490_(velocity.m_82526_(inward)));
            // Sliding only applies on faces whose axis is not Y. The local player (mc.f_91074_)
            // asks the passive directly, while every other player's state is read back from
            // whether SPIDER_WALL_SLIDE is their active animation.
            boolean lateral = face.m_122434_() != Direction.Axis.Y && (player == mc.f_91074_
                ? SpiderWallCrawlingPassive.horizontalSliding(player)
                : AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.SPIDER_WALL_SLIDE.getName()));
            pose.slideClip = lateral;
            // Eased from previousWallRun, so it overrides the decay applied earlier in the tick.
            pose.wallRun = Mth.m_14179_(0.3F, pose.previousWallRun, lateral ? 1.0F : 0.0F);
            // While sliding, only m_165924_ of the surface motion counts, so vertical slide speed
            // does not drive the gait.
            float movingAmount = (float)(lateral ? surfaceTravel.m_165924_() : surfaceTravel.m_82553_());
            pose.phase += movingAmount * 3.5F;
            // For example, movingAmount 0.1 adds 0.35 to the phase and gives a moving target of
            // 0.3.
            pose.moving = Mth.m_14179_(0.3F, pose.moving, Mth.m_14036_(movingAmount * 3.0F, 0.0F, 1.0F));
            // On a side face without sliding, the body faces the face's m_122435_ heading. On a
            // ceiling or while sliding, it faces the surface motion when that exceeds 0.002, and
            // otherwise keeps its current yaw.
            float targetYaw = face != Direction.DOWN && !lateral ? face.m_122435_()
                : surfaceTravel.m_165925_() > 0.002
                ? (float) Math.toDegrees(Math.atan2(-surfaceTravel.f_82479_, surfaceTravel.f_82481_)) : pose.yaw;
            if (lateral) {
                // side is -1 or 1 by the sign of the inward direction's x in model space at the
                // target yaw, which tells which side of the body the wall is on.
                float side = SwingPoseDynamics.worldToModelDirection(inward.m_252839_(), targetYaw, new Quaternionf()).x < 0.0F
                    ? -1.0F : 1.0F;
                // At the start of a slide (previousWallRun below 0.01), both slideSide and
                // previousSlideSide snap, so the interpolated side cannot sweep across from the
                // old value; after that it eases at 0.35.
                pose.slideSide = pose.previousWallRun < 0.01F ? side : Mth.m_14179_(0.35F, pose.slideSide, side);
                if (pose.previousWallRun < 0.01F) pose.previousSlideSide = pose.slideSide;
            }
            // A previousBlend of exactly zero means the crawl has just begun after a full
            // fade-out, so yaw snaps instead of easing from a stale heading.
            if (pose.previousBlend == 0.0F) pose.yaw = pose.previousYaw = targetYaw;
            else pose.yaw += Mth.m_14177_(targetYaw - pose.yaw) * 0.3F;
            // The moving clip turns on as soon as moving passes 0.12. It turns off only after 4
            // ticks below 0.035, counted since moving last passed 0.12, so with moving stuck at
            // 0.03 it switches off on the fourth tick.
            if (pose.moving > 0.12F) {
                pose.movingClip = true;
                pose.idleTicks = 0;
            } else if (pose.moving < 0.035F && ++pose.idleTicks >= 4) {
                pose.movingClip = false;
            }
            // Defaults to the current roll so the roll holds when there is too little motion; on a
            // DOWN face it is never recomputed.
            float targetRoll = pose.roll;
            if (face != Direction.DOWN && surfaceTravel.m_82556_() > 0.002) {
                targetRoll = SpiderSurfaceMotion.wallRoll(new Vector3d(
                    surfaceTravel.f_82479_, surfaceTravel.f_82480_, surfaceTravel.f_82481_
                ), new Vector3d(inward.f_82479_, inward.f_82480_, inward.f_82481_));
            }
            if (pose.moving < 0.08F) targetRoll = 0.0F;
            // Eased at 0.22 and treated as degrees, since it is multiplied by toRadians below.
            pose.roll += Mth.m_14177_(targetRoll - pose.roll) * 0.22F;
            float toRadians = (float) Math.PI / 180F;
            // Inside the opposite Y turns, a DOWN face gets a 180 degree Z turn and a 90 degree X
            // turn that lay the body on the ceiling; other faces only get the eased roll.
            Quaternionf root = new Quaternionf().rotationY(-pose.yaw * toRadians)
                .rotateZ((face == Direction.DOWN ? 180.0F : pose.roll) * toRadians)
                .rotateX((face == Direction.DOWN ? 90 : 0) * toRadians)
                .rotateY(pose.yaw * toRadians);
            // Sliding keeps the root upright; applyWallSlidePose builds the slide lean on the
            // model instead.
            if (lateral) root.identity();
            pose.root.slerp(root, 0.28F);
            // The tick refreshes the clip choice here; ensureCrawlClip repeats the call every
            // frame.
            playCrawlClip(player, true, pose);
        }
    }

    // Pushes a pose matrix that is always popped again in post
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void pre(RenderPlayerEvent.Pre event) {
        // With LOWEST priority this runs after other Pre handlers, and post with HIGHEST runs
        // before other Post handlers, so this push and pop nest innermost around the player
        // render.
        event.getPoseStack().m_85836_();
        Pose pose = POSES.get(event.getEntity());
        if (pose == null || pose.blend <= 0.0F) return;
        Player player = event.getEntity();
        // The body yaw fields f_20883_ and f_20884_ are swapped for the eased yaw only while
        // attached or tethered. renderYaw tells post it must put the saved values back.
        if (SpiderWallCrawlingPassive.attached(player) || pose.tether) {
            pose.savedYaw = player.f_20883_;
            pose.savedPreviousYaw = player.f_20884_;
            pose.renderYaw = true;
            player.f_20884_ = pose.previousYaw;
            player.f_20883_ = pose.yaw;
        }
        Vector3f offset = new Vector3f(pose.previousOffset).lerp(pose.offset, event.getPartialTick());
        event.getPoseStack().m_252880_(offset.x, offset.y, offset.z);
        // Translating up 0.9, rotating, then translating down turns the body about a pivot 0.9
        // above its origin rather than about its feet; transformWrist uses the same pivot.
        event.getPoseStack().m_85837_(0.0, 0.9, 0.0);
        event.getPoseStack().m_252781_(root(player, event.getPartialTick()));
        event.getPoseStack().m_85837_(0.0, -0.9, 0.0);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void post(RenderPlayerEvent.Post event) {
        Pose pose = POSES.get(event.getEntity());
        // Restores the yaw only if pre swapped it this frame, then clears the flag so a later
        // frame without a swap leaves the fields alone.
        if (pose != null && pose.renderYaw) {
            event.getEntity().f_20883_ = pose.savedYaw;
            event.getEntity().f_20884_ = pose.savedPreviousYaw;
            pose.renderYaw = false;
        }
        event.getPoseStack().m_85849_();
    }

    /**
     * Outside a hold or tether this interpolates the player's own f_20884_/f_20883_. Otherwise it
     * interpolates the eased pose yaw, matching what pre writes into those fields for rendering.
     */
    public static float bodyYaw(Player player, float partialTick) {
        Pose pose = POSES.get(player);
        return pose == null || (!SpiderWallCrawlingPassive.attached(player) && !pose.tether)
            ? Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_)
            : Mth.m_14189_(partialTick, pose.previousYaw, pose.yaw);
    }

    /**
     * Returns identity when the player is neither attached nor tethered and AnimationHelper
     * reports an animation, so any remaining eased rotation is not applied then. Otherwise it
     * slerps a copy of previousRoot toward root, leaving the stored quaternions untouched.
     */
    public static Quaternionf root(Player player, float partialTick) {
        Pose pose = POSES.get(player);
        if (!SpiderWallCrawlingPassive.attached(player) && (pose == null || !pose.tether)
            && AnimationHelper.isInAnimation(player)) return new Quaternionf();
        return pose == null ? new Quaternionf() : new Quaternionf(pose.previousRoot).slerp(pose.root, partialTick);
    }

    /**
     * Maps a world point the same way pre moves the model: rotate about the pivot 0.9 above the
     * interpolated position, then add the interpolated offset. A wrist exactly at the pivot comes
     * back as the pivot plus the offset.
     */
    public static Vec3 transformWrist(Player player, Vec3 wrist, float partialTick) {
        Vec3 pivot = player.m_20318_(partialTick).m_82520_(0.0, 0.9, 0.0);
        Vector3f local = root(player, partialTick).transform(wrist.m_82546_(pivot).m_252839_());
        Pose pose = POSES.get(player);
        Vector3f offset = pose == null ? new Vector3f() : new Vector3f(pose.previousOffset).lerp(pose.offset, partialTick);
        return pivot.m_82520_(local.x + offset.x, local.y + offset.y, local.z + offset.z);
    }

    /**
     * LOWEST priority lets this run after other setup handlers, so its part values are the last
     * ones written.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void ensureCrawlClip(SetupAnimationEvent event) {
        Pose pose = POSES.get(event.getEntity());
        // During CEILING_HANG, the head yaw comes from hangingHeadYaw of the interpolated look yaw
        // and body yaw, and f_102809_ then copies f_102808_.
        if (AnimationHelper.getActiveAnimation(event.getEntity()).equals(SuperHeroesAnimations.CEILING_HANG.getName())) {
            Player player = event.getEntity();
            event.getPlayerModel().f_102808_.f_104204_ = SwingPoseDynamics.hangingHeadYaw(
                net.minecraft.util.Mth.m_14189_(event.getPartialTicks(), player.f_19859_, player.m_146908_()),
                net.minecraft.util.Mth.m_14189_(event.getPartialTicks(), player.f_20884_, player.f_20883_)
            );
            event.getPlayerModel().f_102809_.m_104315_(event.getPlayerModel().f_102808_);
            WebLine perch = WebCeilingPerch.find(player);
            // While a perch action runs, each arm keeps its position and blends its rotation
            // toward perchTakedownArm. The weight is sin(pi * age / 12) with age / 12 bounded to
            // [0, 1], so it rises from 0 to 1 at age 6 and falls back to 0 at age 12.
            if (perch != null && perch.getPerchAction() > 0) {
                for (boolean rightArm : new boolean[]{false, true}) {
                    ModelPart arm = rightArm ? event.getPlayerModel().f_102811_ : event.getPlayerModel().f_102812_;
                    Vector3f endRest = SwingPoseDynamics.perchTakedownArm(perch.getPerchAction(), perch.perchActionAge(event.getPartialTicks()), rightArm);
                    float amount = (float) Math.sin(Math.PI * net.minecraft.util.Mth.m_14036_(perch.perchActionAge(event.getPartialTicks()) / 12.0F, 0.0F, 1.0F));
                    blendPart(arm, new Vector3f(arm.f_104200_, arm.f_104201_, arm.f_104202_), endRest, amount);
                }
                event.getPlayerModel().f_103374_.m_104315_(event.getPlayerModel().f_102812_);
                event.getPlayerModel().f_103375_.m_104315_(event.getPlayerModel().f_102811_);
            }
        }
        // The tether pose applies without a hold; the clip and head work below need both a Pose
        // and an active hold.
        if (pose != null && pose.tether) applyTetherPose(event, pose);
        if (pose == null || !SpiderWallCrawlingPassive.attached(event.getEntity())) return;
        // Called every frame so the layer keeps playing the clip the tick chose, and gets it back
        // if the layer lost it.
        playCrawlClip(event.getEntity(), true, pose);
        // A DOWN face gets only the ceiling head. Other faces get wall head tracking and then the
        // slide pose, which blends the head again whenever the slide weight is above zero.
        if (SpiderWallCrawlingPassive.face(event.getEntity()) == Direction.DOWN) applyCeilingHead(event, pose);
        else {
            applyWallHead(event, pose);
            applyWallSlidePose(event, pose);
        }
    }

    private static void applyWallSlidePose(SetupAnimationEvent event, Pose pose) {
        float amount = net.minecraft.util.Mth.m_14179_(
            event.getPartialTicks(), pose.previousWallRun, pose.wallRun
        );
        // Skips unless the slide weight is visible and the layer still plays this pose's own crawl
        // clip, so slide limbs never land on some other animation.
        if (amount < 0.001F || !(event.getPlayer() instanceof dev.kosmx.playerAnim.impl.IAnimatedPlayer animated)) return;
        ModifierLayer<?> layer = (ModifierLayer<?>) animated.playerAnimator_getAnimation(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc")
        );
        if (layer == null || pose.crawlAnimator == null || layer.getAnimation() != pose.crawlAnimator) return;
        Player player = event.getPlayer();
        // gait is m_14031_ of the interpolated phase, scaled by moving and 0.7, so it fades out as
        // motion stops.
        applySharedWallSlidePose(
            event, amount, SpiderWallCrawlingPassive.inward(SpiderWallCrawlingPassive.face(player)),
            bodyYaw(player, event.getPartialTicks()), root(player, event.getPartialTicks()),
            net.minecraft.util.Mth.m_14179_(event.getPartialTicks(), pose.previousSlideSide, pose.slideSide),
            Mth.m_14031_(net.minecraft.util.Mth.m_14179_(event.getPartialTicks(), pose.previousPhase, pose.phase))
                * pose.moving * 0.7F
        );
    }

    /**
     * Builds the wall-slide body from explicit inputs: amount is the blend weight, inward is the
     * world direction into the wall, side is the signed side the wall is on, and gait is added to
     * the leg swing.
     */
    public static void applySharedWallSlidePose(
        SetupAnimationEvent event, float amount, Vec3 inward, float bodyYaw,
        Quaternionf root, float side, float gait
    ) {
        if (!(event.getPlayer() instanceof dev.kosmx.playerAnim.impl.IAnimatedPlayer animated)) return;
        PlayerModel<?> model = event.getPlayerModel();
        Vector3f local = SwingPoseDynamics.worldToModelDirection(inward.m_252839_(), bodyYaw, root);
        boolean deepSide = side < 0.0F;
        // The sign of side picks the lean: side -1 gives roll 0.18 and yaw -0.24, with a fixed
        // forward pitch of 0.12.
        float roll = -side * 0.18F;
        float yaw = side * 0.24F;
        float pitch = 0.12F;
        Quaternionf spine = new Quaternionf().rotationZYX(roll, yaw, pitch);
        blendPart(model.f_102810_, new Vector3f(), new Vector3f(pitch, yaw, roll), amount);
        for (boolean rightArm : new boolean[]{false, true}) {
            // The arm on the wall side reaches towards the wall, the other one reaches up
            boolean deep = rightArm == deepSide;
            ModelPart arm = rightArm ? model.f_102811_ : model.f_102812_;
            float armSign = rightArm ? -1.0F : 1.0F;
            // Shoulders sit at (±5, 2, 0) rotated by the same spine angles as the body, so the
            // arms stay attached to the leaning torso.
            Vector3f shoulder = spine.transform(new Vector3f(armSign * 5.0F, 2.0F, 0.0F));
            // The wall-side arm's sideways reach never drops below 0.7 and grows with local.x when
            // the wall lies further to the side.
            Vector3f direction = deep
                ? new Vector3f(armSign * Math.max(0.7F, Math.abs(local.x)), 0.10F, -0.60F)
                : new Vector3f(armSign * 0.24F, 0.78F, -0.50F);
            Vector3f armRotation = SwingPoseDynamics.armRotation(direction);
            blendPart(arm, shoulder, armRotation, amount);

            ModelPart leg = rightArm ? model.f_102813_ : model.f_102814_;
            Vector3f hip = SwingPoseDynamics.hipPosition(armSign * 1.9F, pitch, yaw, roll);
            // Each leg adds gait with opposite sign, so the legs alternate as gait swings.
            Vector3f legRotation = SwingPoseDynamics.limbRotation(
                pitch, yaw, roll, 0.12F + (rightArm ? -gait : gait), -side * 0.48F,
                -side * 0.36F - armSign * 0.04F
            );
            blendPart(leg, hip, legRotation, amount);
        }

        dev.kosmx.playerAnim.impl.animation.AnimationApplier applier =
            animated.playerAnimator_getAnimation();
        // The tick delta is set first so the sampled "body" rotation belongs to this frame's
        // partial tick.
        applier.setTickDelta(event.getPartialTicks());
        Vec3f crawlHead = applier.get3DTransform(
            "body", dev.kosmx.playerAnim.api.TransformType.ROTATION, Vec3f.ZERO
        );
        Player player = event.getPlayer();
        float lookYaw = net.minecraft.util.Mth.m_14189_(event.getPartialTicks(), player.f_19859_, player.m_146908_());
        float lookPitch = net.minecraft.util.Mth.m_14179_(event.getPartialTicks(), player.f_19860_, player.m_146909_());
        // Look yaw only pulls the head a quarter of the way, bounded to ±20 degrees, so being 100
        // degrees off gives 20. Pitch is 0.15 of the look pitch bounded to ±8, so 40 gives 6.
        Vector3f headRotation = com.ralnonia.legends.abilities.passives.WallCrawlingAbility.perchHeadRotation(
            root, bodyYaw, new Vector3f(
                ((Number) crawlHead.getX()).floatValue(), ((Number) crawlHead.getY()).floatValue(),
                ((Number) crawlHead.getZ()).floatValue()
            ),
            bodyYaw + net.minecraft.util.Mth.m_14036_(net.minecraft.util.Mth.m_14177_(lookYaw - bodyYaw) * 0.25F, -20.0F, 20.0F),
            net.minecraft.util.Mth.m_14036_(lookPitch * 0.15F, -8.0F, 8.0F)
        );
        // The head sits on the body's pivot and blends by the same amount as the limbs.
        blendPart(model.f_102808_, new Vector3f(
            model.f_102810_.f_104200_, model.f_102810_.f_104201_, model.f_102810_.f_104202_
        ), headRotation, amount);
        // Each copying part follows the part posed just above, so the copies match the blended
        // pose.
        model.f_102809_.m_104315_(model.f_102808_);
        model.f_103378_.m_104315_(model.f_102810_);
        model.f_103375_.m_104315_(model.f_102811_);
        model.f_103374_.m_104315_(model.f_102812_);
        model.f_103377_.m_104315_(model.f_102813_);
        model.f_103376_.m_104315_(model.f_102814_);
    }

    private static void applyTetherPose(SetupAnimationEvent event, Pose pose) {
        PlayerModel<?> model = event.getPlayerModel();
        float phase = net.minecraft.util.Mth.m_14179_(event.getPartialTicks(), pose.previousPhase, pose.phase);
        // The phase is scaled by 2π, so a phase gain of 1 is one full gait cycle. At the tether
        // path's cap of 0.1 per tick, a cycle takes at least 10 ticks.
        float swing = Mth.m_14031_(phase * ((float) Math.PI * 2.0F)) * pose.moving;
        // Below 0.015, the whole tether pose is switched off instead of being blended at a tiny
        // weight.
        float blend = pose.moving < 0.015F ? 0.0F : pose.moving;
        float pitch = 0.40F + Math.abs(swing) * 0.025F;
        float yaw = swing * 0.18F;
        float roll = swing * 0.012F;
        Quaternionf spine = new Quaternionf().rotationZYX(roll, yaw, pitch);
        blendPart(model.f_102810_, new Vector3f(), new Vector3f(pitch, yaw, roll), blend);
        for (boolean rightArm : new boolean[]{false, true}) {
            // The right limbs use the negated swing, so the arms and legs counter-swing against
            // the left ones.
            float armSwing = rightArm ? -swing : swing;
            ModelPart arm = rightArm ? model.f_102811_ : model.f_102812_;
            Vector3f shoulder = spine.transform(new Vector3f(rightArm ? -5.0F : 5.0F, 2.0F, 0.0F));
            Vector3f rotation = SwingPoseDynamics.limbRotation(
                pitch, yaw, roll, -0.50F - armSwing * 0.34F, rightArm ? -0.08F : 0.08F,
                rightArm ? 0.16F : -0.16F
            );
            blendPart(arm, shoulder, rotation, blend);
            ModelPart leg = rightArm ? model.f_102813_ : model.f_102814_;
            Vector3f hip = SwingPoseDynamics.hipPosition(rightArm ? -1.9F : 1.9F, pitch, yaw, roll);
            Vector3f legRotation = SwingPoseDynamics.limbRotation(
                pitch, yaw, roll, -0.65F - armSwing * 0.28F, rightArm ? -0.035F : 0.035F,
                rightArm ? 0.02F : -0.02F
            );
            blendPart(leg, hip, legRotation, blend);
        }
        // Head pitch follows the player's m_146909_ in radians, bounded to ±0.5. Head yaw follows
        // the look yaw relative to the eased pose yaw, bounded to ±0.7 radians.
        blendPart(model.f_102808_, new Vector3f(),
            new Vector3f(
                net.minecraft.util.Mth.m_14036_(event.getEntity().m_146909_() * ((float) Math.PI / 180F), -0.50F, 0.50F),
                net.minecraft.util.Mth.m_14036_(
                    net.minecraft.util.Mth.m_14177_(event.getEntity().m_146908_() - pose.yaw)
                        * ((float) Math.PI / 180F), -0.70F, 0.70F
                ), 0.0F
            ), blend);
        TetherLine tether = TetherLine.crawlingLine(event.getEntity());
        float shotWeight = tether == null ? 0.0F : tether.shotWeight(event.getEntity(), event.getPartialTicks());
        // shotWeight is zero without a tether, so tether is non-null inside this block.
        if (shotWeight > 0.0F) {
            // Aim the right arm from its world-space shoulder towards the shot target
            float tick = event.getPartialTicks();
            float bodyYaw = net.minecraft.util.Mth.m_14189_(tick, pose.previousYaw, pose.yaw);
            Quaternionf root = root(event.getPlayer(), tick);
            // Builds the world orientation of model space from root, the body yaw and a half turn
            // about X. The shoulder's model position is divided by 16 to turn model units into
            // blocks.
            Quaternionf world = new Quaternionf(root).rotateY(-bodyYaw * ((float) Math.PI / 180F)).rotateX((float) Math.PI);
            Vector3f shoulderModel = world.transform(new Vector3f(
                model.f_102811_.f_104200_, model.f_102811_.f_104201_, model.f_102811_.f_104202_
            ).div(16.0F));
            // Adding the root-rotated 0.6 centre, the 0.9 pivot and the interpolated offset
            // rebuilds where the shoulder sits as rendered by pre.
            Vector3f centre = new Quaternionf(root).transform(new Vector3f(0.0F, 0.6F, 0.0F));
            Vector3f offsetValue = new Vector3f(pose.previousOffset).lerp(pose.offset, tick);
            Vec3 shoulder = event.getPlayer().m_20318_(tick).m_82520_(0.0, 0.9, 0.0)
                .m_82520_(shoulderModel.x + centre.x + offsetValue.x, shoulderModel.y + centre.y + offsetValue.y,
                    shoulderModel.z + centre.z + offsetValue.z);
            Vector3f local = SwingPoseDynamics.worldToModelDirection(tether.shotAim().m_82546_(shoulder).m_252839_(), bodyYaw, root);
            Vector3f target = SwingPoseDynamics.armRotation(local);
            Vector3f current = new Vector3f(
                model.f_102811_.f_104203_, model.f_102811_.f_104204_, model.f_102811_.f_104205_
            );
            // shotWeight blends from the arm's current rotation to the aimed one, so the aim eases
            // in and out.
            Vector3f blended = SwingPoseDynamics.blendArmRotation(current, target, shotWeight);
            model.f_102811_.m_171327_(blended.x, blended.y, blended.z);
        }
        model.f_102809_.m_104315_(model.f_102808_);
        model.f_103378_.m_104315_(model.f_102810_);
        model.f_103374_.m_104315_(model.f_102812_);
        model.f_103375_.m_104315_(model.f_102811_);
        model.f_103376_.m_104315_(model.f_102814_);
        model.f_103377_.m_104315_(model.f_102813_);
    }

    // Blends position linearly and each rotation axis along the shortest angle
    private static void blendPart(ModelPart part, Vector3f position, Vector3f rotation, float amount) {
        // Position moves linearly: amount 0 leaves the part alone and amount 1 lands on the
        // target.
        part.m_104227_(
            Mth.m_14179_(amount, part.f_104200_, position.x),
            Mth.m_14179_(amount, part.f_104201_, position.y),
            Mth.m_14179_(amount, part.f_104202_, position.z)
        );
        // For example, a current angle of 3.0 rad and a target of -3.0 rad differ by -6.0 rad,
        // about -343.8 degrees, which wraps to 16.2 degrees (about 0.283 rad). At amount 0.5 the
        // angle goes to about 3.141 instead of swinging through zero.
        part.m_171327_(
            part.f_104203_ + Mth.m_14177_((rotation.x - part.f_104203_) * (180.0F / (float) Math.PI))
                * ((float) Math.PI / 180F) * amount,
            part.f_104204_ + Mth.m_14177_((rotation.y - part.f_104204_) * (180.0F / (float) Math.PI))
                * ((float) Math.PI / 180F) * amount,
            part.f_104205_ + Mth.m_14177_((rotation.z - part.f_104205_) * (180.0F / (float) Math.PI))
                * ((float) Math.PI / 180F) * amount
        );
    }

    private static void applyWallHead(SetupAnimationEvent event, Pose pose) {
        Player player = event.getPlayer();
        // While sliding, the slide pose owns the head, and smoothing resets so the head starts
        // fresh when the slide ends.
        if (pose.slideClip) {
            pose.headInitialized = false;
            return;
        }
        if (pose.crawlAnimator == null || !(player instanceof dev.kosmx.playerAnim.impl.IAnimatedPlayer animated)) return;
        boolean perch = false;
        for (LegendsLibraryAnimation wall : new LegendsLibraryAnimation[]{
            LegendsAnimations.WALL_PERCH, LegendsAnimations.WALL_PERCH_2, LegendsAnimations.WALL_PERCH_BEHIND
        }) {
            // perch is true when the crawl animator plays one of the three wall perch clips,
            // compared by identity with the library's loaded data.
            perch |= pose.crawlAnimator.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                ResourceLocation.fromNamespaceAndPath(wall.getModID(), wall.getName())
            );
        }
        ModifierLayer<?> layer = (ModifierLayer<?>) animated.playerAnimator_getAnimation(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc")
        );
        // Stops on a DOWN face or once the layer no longer plays this pose's clip.
        if (SpiderWallCrawlingPassive.face(player) == Direction.DOWN || layer == null || layer.getAnimation() != pose.crawlAnimator) return;
        dev.kosmx.playerAnim.impl.animation.AnimationApplier applier = animated.playerAnimator_getAnimation();
        applier.setTickDelta(event.getPartialTicks());
        Vec3f crawlHead = applier.get3DTransform(
            "body", dev.kosmx.playerAnim.api.TransformType.ROTATION, Vec3f.ZERO
        );
        PlayerModel<?> model = event.getPlayerModel();
        Quaternionf wanted;
        if (perch) {
            Vector3f angles = com.ralnonia.legends.abilities.passives.WallCrawlingAbility.perchHeadRotation(
                root(player, event.getPartialTicks()), bodyYaw(player, event.getPartialTicks()), new Vector3f(
                    ((Number) crawlHead.getX()).floatValue(), ((Number) crawlHead.getY()).floatValue(),
                    ((Number) crawlHead.getZ()).floatValue()
                ),
                net.minecraft.util.Mth.m_14189_(event.getPartialTicks(), player.f_19859_, player.m_146908_()),
                net.minecraft.util.Mth.m_14179_(event.getPartialTicks(), player.f_19860_, player.m_146909_())
            );
            wanted = new Quaternionf().rotationZYX(angles.z, angles.y, angles.x);
        } else {
            // Away from a perch, the head follows the body rotation, tipped by -0.55 while the
            // moving clip plays or -0.25 at rest.
            wanted = new Quaternionf()
                .rotationZYX(model.f_102810_.f_104205_, model.f_102810_.f_104204_, model.f_102810_.f_104203_)
                .rotateX(pose.movingClip ? -0.55F : -0.25F);
        }
        // Frame-rate independent smoothing of the head towards the wanted rotation
        float age = player.f_19797_ + event.getPartialTicks();
        if (!pose.headInitialized) {
            pose.head.set(wanted);
            pose.headInitialized = true;
        } else {
            // delta is the time since the last frame, bounded to [0, 4], with weight 1 - exp(-0.8
            // * delta). One tick gives about 0.55 and half a tick about 0.33, a long stall at most
            // about 0.96, and time running backwards gives 0.
            float delta = net.minecraft.util.Mth.m_14036_(age - pose.headTime, 0.0F, 4.0F);
            pose.head.slerp(wanted, 1.0F - (float) Math.exp(-0.80F * delta));
        }
        pose.headTime = age;
        Vector3f angles = SwingPoseDynamics.rotationAngles(pose.head);
        model.f_102808_.m_171327_(angles.x, angles.y, angles.z);
        // The head is placed at the body pivot, so it stays attached while the body part moves.
        model.f_102808_.m_104227_(model.f_102810_.f_104200_, model.f_102810_.f_104201_, model.f_102810_.f_104202_);
        model.f_102809_.m_104315_(model.f_102808_);
    }

    private static void applyCeilingHead(SetupAnimationEvent event, Pose pose) {
        Player player = event.getEntity();
        float tick = event.getPartialTicks();
        // Interpolated ceilingBlend fades the whole ceiling head in and out.
        float blend = net.minecraft.util.Mth.m_14179_(tick, pose.previousCeilingBlend, pose.ceilingBlend);
        if (blend <= 0.001F || !(player instanceof dev.kosmx.playerAnim.impl.IAnimatedPlayer animated)) {
            return;
        }
        ModifierLayer<?> layer = (ModifierLayer<?>) animated.playerAnimator_getAnimation(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc")
        );
        if (layer == null || pose.crawlAnimator == null || layer.getAnimation() != pose.crawlAnimator) {
            return;
        }
        dev.kosmx.playerAnim.impl.animation.AnimationApplier applier = animated.playerAnimator_getAnimation();
        applier.setTickDelta(tick);
        Vec3f crawlHead = applier.get3DTransform(
            "body", dev.kosmx.playerAnim.api.TransformType.ROTATION, Vec3f.ZERO
        );
        PlayerModel<?> model = event.getPlayerModel();
        Quaternionf wanted = SwingPoseDynamics.ceilingHeadRotation(
            root(player, tick), bodyYaw(player, tick), new Vector3f(
                ((Number) crawlHead.getX()).floatValue(), ((Number) crawlHead.getY()).floatValue(),
                ((Number) crawlHead.getZ()).floatValue()
            ),
            net.minecraft.util.Mth.m_14189_(tick, player.f_19859_, player.m_146908_()),
            net.minecraft.util.Mth.m_14179_(tick, player.f_19860_, player.m_146909_()),
            model.f_102810_.f_104205_
        );
        float age = player.f_19797_ + tick;
        if (!pose.headInitialized) {
            pose.head.set(wanted);
            pose.headInitialized = true;
        } else {
            float delta = net.minecraft.util.Mth.m_14036_(age - pose.headTime, 0.0F, 4.0F);
            // The slower rate 0.55 gives a weight of about 0.42 per tick.
            pose.head.slerp(wanted, 1.0F - (float) Math.exp(-0.55F * delta));
        }
        pose.headTime = age;
        // Starts from whatever rotation the clip gave the head and slerps toward the smoothed head
        // by blend, so at blend 0.5 the head sits halfway between them.
        Quaternionf current = new Quaternionf().rotationZYX(
            model.f_102808_.f_104205_, model.f_102808_.f_104204_, model.f_102808_.f_104203_
        );
        Vector3f angles = SwingPoseDynamics.rotationAngles(current.slerp(pose.head, blend));
        model.f_102808_.f_104203_ = angles.x;
        model.f_102808_.f_104204_ = angles.y;
        model.f_102808_.f_104205_ = angles.z;
        // The position also blends toward the body pivot by the same weight.
        model.f_102808_.m_104227_(
            net.minecraft.util.Mth.m_14179_(blend, model.f_102808_.f_104200_, model.f_102810_.f_104200_),
            net.minecraft.util.Mth.m_14179_(blend, model.f_102808_.f_104201_, model.f_102810_.f_104201_),
            net.minecraft.util.Mth.m_14179_(blend, model.f_102808_.f_104202_, model.f_102810_.f_104202_)
        );
        model.f_102809_.m_104315_(model.f_102808_);
    }

    private static void playCrawlClip(Player player, boolean attached, Pose pose) {
        if (!(player instanceof dev.kosmx.playerAnim.impl.IAnimatedPlayer animated)) return;
        ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) animated.playerAnimator_getAnimation(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc")
        );
        if (layer == null) return;
        LegendsPlayerAnimator active = layer.getAnimation();
        // On release, only this pose's own clip is faded out, and the reference is always dropped.
        if (!attached) {
            if (active != null && active == pose.crawlAnimator) {
                layer.replaceAnimationWithFade(
                    AbstractFadeModifier.standardFadeIn(4, Ease.INOUTSINE), null
                );
            }
            pose.crawlAnimator = null;
            return;
        }
        // Don't override other active animations of a higher-priority category
        if (active != null && active.isActive() && active != pose.crawlAnimator
            && active.getCategory().ordinal() < LegendsPlayerAnimator.AnimationCategory.MOVEMENT.ordinal()) return;
        LegendsLibraryAnimation clip = pose.slideClip
            ? SuperHeroesAnimations.SPIDER_WALL_SLIDE
            : SpiderWallCrawlingPassive.crawlAnimation(player, pose.movingClip);
        KeyframeAnimation data = (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(
            clip.getModID(), clip.getName()
        ));
        // Missing clip data leaves the layer unchanged.
        if (data == null) return;
        // The running clip is kept when it has the same data, is active, and is infinite or more
        // than 2 ticks from its stop. With stop 40 and current 39 it gets restarted.
        if (active != null && active.getData() == data && active.isActive()
            && (active.isInfinite() || active.getStopTick() - active.getCurrentTick() > 2)) {
            pose.crawlAnimator = active;
            return;
        }
        TraversalLoopAnimator next = new TraversalLoopAnimator(data, player, clip.getCategory(), 0);
        // Clips other than the slide take their root yaw from the outgoing animator.
        if (!pose.slideClip) next.alignRootYawTo(active);
        // Restarting the same clip swaps it in with no fade; a different clip fades in over 4
        // ticks with INOUTSINE.
        if (active != null && active.getData() == data) layer.setAnimation(next);
        else layer.replaceAnimationWithFade(
            AbstractFadeModifier.standardFadeIn(4, Ease.INOUTSINE), next, true
        );
        // Recorded so later calls recognise this animator as the pose's own.
        pose.crawlAnimator = next;
    }

    /**
     * Per-player state: the tick advances the current/previous pairs and render and setup
     * interpolate them by partial tick. head, headTime and headInitialized serve the frame-rate
     * smoothing done in setup, while savedYaw, savedPreviousYaw and renderYaw carry the yaw swap
     * from pre to post.
     */
    private static final class Pose {
        final Quaternionf root = new Quaternionf();
        final Quaternionf previousRoot = new Quaternionf();
        final Quaternionf head = new Quaternionf();
        final Vector3f offset = new Vector3f();
        final Vector3f previousOffset = new Vector3f();
        float blend;
        float previousBlend;
        float phase;
        float previousPhase;
        float moving;
        float yaw;
        float previousYaw;
        float roll;
        float savedYaw;
        float savedPreviousYaw;
        float ceilingBlend;
        float previousCeilingBlend;
        float headTime;
        float wallRun;
        float previousWallRun;
        float slideSide = 1.0F;
        float previousSlideSide = 1.0F;
        boolean slideClip;
        boolean headInitialized;
        boolean renderYaw;
        boolean movingClip;
        boolean tether;
        /**
         * Compared with the tether's m_19879_ to detect a switch to another line.
         */
        int tetherId = -1;
        /**
         * Set to 0 at each new tether before crawlFacing picks the facing.
         */
        int tetherSign = 1;
        int idleTicks;
        /**
         * Null until the first tethered tick, when travel reads as 0.
         */
        Vec3 tetherPosition;
        LegendsPlayerAnimator crawlAnimator;
    }
}
