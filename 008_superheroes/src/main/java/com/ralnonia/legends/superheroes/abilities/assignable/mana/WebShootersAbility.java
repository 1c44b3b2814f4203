/*
 * Implements a web-shooter ability. Activation either fires one WebLine to swing on or, when
 * m_6047_() is true, fires a left and a right line that charge and then launch a slingshot.
 * Slingshot progress lives in four persistent-data tags on the player, and the tick with
 * m_9236_().f_46443_ clear charges it until a hold release or full charge calls launchSlingshot.
 * With f_46443_ set, each tick updates a per-player SwingOrientation held in a weak-keyed static
 * map. renderPlayerPre and the static getters read that state, interpolated by partial tick, while
 * a second weak-keyed map caches movement keys for the steering getters.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.google.common.collect.MapMaker;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSlingshotLaunch;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesAnimationHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import com.ralnonia.legends.superheroes.utils.client.SwingSpinRotation;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingMotion;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Quaternionf;
import org.joml.Vector3d;

public class WebShootersAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * Per-player visual swing state, created lazily in update when f_46443_ is set and read by the
     * render hooks and static getters. Guava weak keys compare players by identity and drop an
     * entry once its Player object is no longer referenced elsewhere.
     */
    private static final Map<Player, SwingOrientation> ORIENTATIONS = new MapMaker().weakKeys().makeMap();
    /**
     * Latest movement and trick-key state per player. onKeyInput writes it when f_46443_ is clear
     * and sampleLocalSwingInput writes it when that flag is set; the getters treat a missing entry
     * as no keys held.
     */
    private static final Map<Player, SwingInput> SWING_INPUTS = new MapMaker().weakKeys().makeMap();
    /**
     * Persistent-data keys for the slingshot: a boolean flag, the m_46467_() value at charge
     * start, and the entity ids of the two tether lines. clearSlingshot removes all four together.
     */
    private static final String TAG_SLINGSHOT = "WebShootersSlingshot";
    private static final String TAG_CHARGE_START = "WebShootersSlingshotStart";
    private static final String TAG_LEFT_LINE = "WebShootersSlingshotLeft";
    private static final String TAG_RIGHT_LINE = "WebShootersSlingshotRight";
    /**
     * Target yaw is clamped to plus or minus this many degrees. currentTurn divides by it, so a
     * clamped yaw maps to a turn of exactly 1 or -1.
     */
    private static final float MAX_YAW_DEGREES = 52.0F;
    /**
     * computeTargetPitch clamps its result to plus or minus this value.
     */
    private static final float MAX_PITCH_DEGREES = 78.0F;
    /**
     * Per-tick step limits for yaw, pitch and roll. While swinging, pitch uses the adaptive
     * upperBodyStep instead, so the pitch constant only applies during the non-swinging decay.
     */
    private static final float YAW_SMOOTHING_DEGREES_PER_TICK = 18.0F;
    private static final float PITCH_SMOOTHING_DEGREES_PER_TICK = 8.0F;
    private static final float ROLL_SMOOTHING_DEGREES_PER_TICK = 9.0F;
    /**
     * Fraction of the remaining gap that the pose blend closes each tick. Rising from 0 it reaches
     * 0.28 and then about 0.48; decaying from 1 with the out rate it falls to 0.68 and then about
     * 0.46.
     */
    private static final float SWING_POSE_BLEND_IN = 0.28F;
    private static final float SWING_POSE_BLEND_OUT = 0.32F;

    /**
     * Duration passed to setAbility for a normal swing activation.
     */
    private int duration = 1200;
    private int damage = 10;
    private int cooldown = 2;
    /**
     * Ability duration for the slingshot. Its cooldown is cooldown plus slingshotCooldownBonus,
     * which is 2 + 20 = 22 with the defaults.
     */
    private int slingshotDuration = 48;
    private int slingshotCooldownBonus = 20;
    /**
     * Charge window bounds in ticks. update launches once the charge reaches the max, and
     * launchSlingshot cancels rather than launches below the min.
     */
    private int slingshotMinChargeTicks = Slingshot.MIN_CHARGE_TICKS;
    private int slingshotMaxChargeTicks = Slingshot.MAX_CHARGE_TICKS;

    public WebShootersAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory type,
            AbilityType executionType) {
        super(name, mobEffectCategory, type, executionType, 0);
    }

    /**
     * Builds the tooltip. It shows gray labels with blue values for category, type, cost, damage
     * and the cooldown as converted by BookOfLegends.getTimeConverstion, then a blank line and two
     * gray paragraphs of usage text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + m_19482_().getString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Category: " + (ChatFormatting.BLUE) + getCategoryType().toString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Type: " + (ChatFormatting.BLUE) + getType().toString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Cost: " + (ChatFormatting.BLUE) + getDefaultCost()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Damage: " + (ChatFormatting.BLUE) + "+" + this.damage));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Cooldown: " + (ChatFormatting.BLUE) + (BookOfLegends.getTimeConverstion(cooldown))));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Tap the ability for a short forward web zip, or hold to stay attached and release with your swing momentum. Look upward while moving forward to climb into a loop, use movement to steer, right click to reel in, and scroll to adjust the line. Left click for an attached swing kick. Hold Switch Mode + a movement direction in the airborne Spider pose to spin left, right, forward or backward. High upward side tricks begin with one roll-over; Switch Mode + Jump performs a directional trick. Attack the ceiling while crawling to perch, look at an enemy below then left click to Stealth Takedown. Fire while crouching to charge a slingshot."));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "While spider diving, hold A or D to perform smooth left or right dive rolls."));

        return list;
    }

    /**
     * Chooses the right or left arm aim animation from the hand SuperHeroesAnimationHelper reports
     * as attached. Any value other than RIGHT, null included, yields the left animation.
     */
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimationHelper.getWebSwingAttachedHand(player) == HumanoidArm.RIGHT
                ? SuperHeroesAnimations.AIM_WEB_SLING_RIGHT_ARM.getName()
                : SuperHeroesAnimations.AIM_WEB_SLING_LEFT_ARM.getName();
    }

    /**
     * Caches key ids 17, 18, 19 and 20 as forward, back, left and right, and id 10 as the trick
     * modifier. A missing or null map entry counts as not pressed. The cache is written only when
     * f_46443_ is clear, and always before the inherited key handling runs.
     */
    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keyPressedTimesMap, Map<Integer, Boolean> keyIsPressedMap) {
        if (!player.m_9236_().f_46443_) {
            SWING_INPUTS.put(player, new SwingInput(
                    Boolean.TRUE.equals(keyIsPressedMap.get(17)),
                    Boolean.TRUE.equals(keyIsPressedMap.get(18)),
                    Boolean.TRUE.equals(keyIsPressedMap.get(19)),
                    Boolean.TRUE.equals(keyIsPressedMap.get(20)),
                    Boolean.TRUE.equals(keyIsPressedMap.get(10))));
        }

        super.onKeyInput(player, keyPressedTimesMap, keyIsPressedMap);
    }

    /**
     * Writes the same cache from individual flags, but only when f_46443_ is set and m_7578_() is
     * true. onKeyInput writes only when f_46443_ is clear, so the two writers never run under the
     * same condition.
     */
    public static void sampleLocalSwingInput(Player player, boolean forward, boolean back, boolean left, boolean right, boolean tricks) {
        if (player.m_9236_().f_46443_ && player.m_7578_()) {
            SWING_INPUTS.put(player, new SwingInput(forward, back, left, right, tricks));
        }
    }

    /**
     * True only when an entry exists and its trick flag is set.
     */
    public static boolean isTrickModifierHeld(Player player) {
        SwingInput input = SWING_INPUTS.get(player);
        return input != null && input.tricks;
    }

    /**
     * Returns 1 for forward alone and -1 for back alone. It returns 0 when both keys, neither key
     * or no entry is present.
     */
    public static float getSwingForwardInput(Player player) {
        SwingInput input = SWING_INPUTS.get(player);
        if (input == null) {
            return 0.0F;
        }

        return (input.forward ? 1.0F : 0.0F) - (input.back ? 1.0F : 0.0F);
    }

    /**
     * Right counts positive and left negative, so holding both cancels to 0.
     */
    public static float getSwingStrafeInput(Player player) {
        SwingInput input = SWING_INPUTS.get(player);
        if (input == null) {
            return 0.0F;
        }

        return (input.right ? 1.0F : 0.0F) - (input.left ? 1.0F : 0.0F);
    }

    /**
     * Does nothing when f_46443_ is set. Movement impairment shows a red message and stops, and an
     * active swing kick also stops it. Any ceiling perch line is released before either mode
     * starts. The m_6047_ branch spawns slingshot lines and records the charge start. Otherwise a
     * single line is aimed, and it must resolve an attachment before any cost, cooldown or
     * animation is applied.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyIsPressedMap) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        if (EntityHelper.isMovementImpaired(player)) {
            if (!player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_("Cannot use while immobilized!")
                        .m_130940_(ChatFormatting.RED), true);
            }
            return;
        }

        // No new line is fired while a swing kick is still running.
        if (WebLine.isSwingKickActive(player)) {
            return;
        }

        // A perch line found on the player is released so the new line or slingshot does not
        // coexist with it.
        WebLine ceilingPerch = WebCeilingPerch.find(player);
        if (ceilingPerch != null) {
            WebCeilingPerch.release(ceilingPerch);
        }

        // If spawnSlingshotLines fails, nothing is charged, because setAbility and the
        // TAG_CHARGE_START write only follow a successful spawn. m_20096_() picks the grounded or
        // airborne charge animation.
        if (player.m_6047_()) {
            if (!spawnSlingshotLines(player)) {
                return;
            }

            AnimationHelper.playAnimation(player, player.m_20096_()
                    ? SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE
                    : SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR);
            LegendsAbilities.setAbility(player, this, slingshotDuration, getDefaultCost(), this.damage,
                    this.cooldown + slingshotCooldownBonus, 0.0F);
            // slingshotChargeTicks subtracts this stored value from the current m_46467_() each
            // tick to get the elapsed charge.
            player.getPersistentData().m_128356_(TAG_CHARGE_START, player.m_9236_().m_46467_());
            SuperHeroesPlayerHelper.resetWebGliding(player);
            return;
        }

        // The line is not yet added to the world. If resolveInitialAttachment fails it is dropped,
        // and the method returns before gliding ends or the ability is set.
        WebLine line = new WebLine(player, player.m_9236_());
        line.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
        if (!line.resolveInitialAttachment()) {
            return;
        }

        GlidingAbility.end(player);
        // Swing style 11 always uses the left arm and plays WEBSLING_SLING_3; other styles pick
        // the arm from the anchor's side. setWebSwingAnimation gets 1 when the chosen arm equals
        // m_5737_() and 0 otherwise.
        HumanoidArm arm = line.getSwingStyle() == 11 ? HumanoidArm.LEFT : selectAttachedHand(player, line.getAnchorWorldPos());
        SuperHeroesAnimationHelper.setWebSwingAnimation(player, arm == player.m_5737_() ? 1 : 0);
        if (line.getSwingStyle() == 11) {
            AnimationHelper.resetAnimation(player);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEBSLING_SLING_3);
        } else if (!SuperHeroesAnimationHelper.isSwingFlipTag(AnimationHelper.getActiveAnimation(player))
                && !WebLine.isTapZipRecovering(player)) {
            // The aim animation restarts only when no swing flip animation is active and WebLine
            // is not in tap-zip recovery, so those animations keep playing when a new line
            // attaches.
            AnimationHelper.resetAnimation(player);
            AnimationHelper.playAnimation(player, arm == HumanoidArm.RIGHT
                    ? SuperHeroesAnimations.AIM_WEB_SLING_RIGHT_ARM
                    : SuperHeroesAnimations.AIM_WEB_SLING_LEFT_ARM, 14.0F);
        }

        // setAbility runs only after attachment succeeded. The line is then added to the world and
        // registered with trackWebLine.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), this.damage, this.cooldown, 0.0F);
        player.m_9236_().m_7967_(line);
        SuperHeroesPlayerHelper.trackWebLine(player, line);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0F, 1.0F);
        SuperHeroesPlayerHelper.resetWebGliding(player);
    }

    public boolean canOverride() {
        return true;
    }

    /**
     * Projects the eye-to-anchor vector onto a horizontal side axis built from yaw. For yaw 0 the
     * facing is (0,0,1) and the side axis is (-1,0,0), so an anchor 2 blocks toward -x gives along
     * = 2 and the right arm. Anchors within 0.75 of the vertical plane along the facing use
     * m_5737_().
     */
    private HumanoidArm selectAttachedHand(Player player, Vec3 anchor) {
        Vec3 toAnchor = anchor.m_82546_(player.m_146892_());
        // 0.017453292 converts degrees to radians. (-sin, 0, cos) is the horizontal facing for
        // that yaw, and side swaps and negates its x and z.
        Vec3 facing = new Vec3(-Mth.m_14031_(player.m_146908_() * 0.017453292F), 0.0,
                Mth.m_14089_(player.m_146908_() * 0.017453292F));
        Vec3 side = new Vec3(-facing.f_82481_, 0.0, facing.f_82479_);
        double along = toAnchor.m_82526_(side);
        if (Math.abs(along) < 0.75) {
            return player.m_5737_();
        }
        return along > 0.0 ? HumanoidArm.RIGHT : HumanoidArm.LEFT;
    }

    /**
     * Acts only when f_46443_ is clear. A pending slingshot launches with its current charge, and
     * launchSlingshot cancels it if that charge is below the minimum. Otherwise swing lines are
     * released with a flag that is true for holds of 4 ticks or less, so 4 gives true and 5 gives
     * false.
     */
    public void onHoldRelease(LivingEntity entity, int ticks) {
        if (entity instanceof Player player && !player.m_9236_().f_46443_) {
            if (isSlingshotState(player)) {
                launchSlingshot(player, slingshotChargeTicks(player));
            } else {
                WebLine.releaseSwingLines(player, ticks <= 4);
            }
        }
    }

    /**
     * Clears slingshot lines and tags unconditionally, then releases swing lines only if the
     * helper reports an active web swing.
     */
    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if (entity instanceof Player player && !player.m_9236_().f_46443_) {
            clearSlingshot(player);
            if (SuperHeroesPlayerHelper.isWebSwinging(player)) {
                WebLine.releaseSwingLines(player);
            }
        }
    }

    /**
     * Runs the inherited tick, then two independent parts. With f_46443_ set it advances the
     * visual SwingOrientation, either decaying toward neutral when no swing anchor exists or
     * tracking the swing. With the flag clear it drives slingshot charging. The early return in
     * the non-swing branch ends the whole method.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        if (e.getEntity() instanceof Player player) {
            if (player.m_9236_().f_46443_) {
                SwingOrientation orientation = ORIENTATIONS.computeIfAbsent(player, key -> new SwingOrientation());
                // Copies every current value into its prev twin before anything changes, so render
                // code can interpolate between last tick and this one by partial tick.
                orientation.beginTick();
                Vec3 activeAnchorDirection = findActiveSwingAnchorDirection(player);
                // With no active swing and no line anchor, the pose relaxes toward neutral and
                // release recovery runs.
                if (!SuperHeroesPlayerHelper.isWebSwinging(player) && activeAnchorDirection == null) {
                    // Before an active spin is reset, its relative yaw at partial 0 and 1 becomes
                    // prevYaw and currentYaw, so the decay below starts from the spun yaw.
                    if (orientation.spinRotation.active()) {
                        orientation.prevYaw = orientation.spinRotation.relativeYaw(0.0F, player.f_20884_);
                        orientation.currentYaw = orientation.spinRotation.relativeYaw(1.0F, player.f_20883_);
                        orientation.spinRotation.reset();
                    }
                    if (SuperHeroesAnimationHelper.isPlayingInvertedTuck(player)) {
                        AnimationHelper.resetAnimation(player);
                    }
                    // The tilt moves 30% toward identity. The limb, climb and loop trackers are
                    // ticked with zero inputs so they settle too.
                    orientation.spinTilt.slerp(new Quaternionf(), 0.3F);
                    orientation.limbs.tickFlourish(0.0F, 0.0F, 0.0F, 0.0F, false, false);
                    orientation.limbs.tickClimb(0.0F, false);
                    orientation.limbs.tick(0.0F, 0.0F, 0.0F, 0.0F);
                    orientation.visualLoop.update(new Vector3d(0.0, -1.0, 0.0), new Vector3d(), new Vector3d(0.0, 0.0, 1.0), false, false, false, false);
                    // Strips whole turns from pitch while keeping prev and current in step. A
                    // pitch of 370 becomes 10, and 540 rounds 1.5 up to 2 turns and becomes -180.
                    float resetCycles = 360.0F * Math.round(orientation.currentPitch / 360.0F);
                    orientation.currentPitch -= resetCycles;
                    orientation.prevPitch -= resetCycles;
                    boolean gliding = player.getCapability(WebSwingProvider.CAPABILITY)
                            .map(cap -> cap.getWebFlingTicks() > 0)
                            .orElse(false);
                    // releaseTicks becomes 1 on the first tick after swinging ends, or when
                    // web-fling ticks are positive and no count is running. After that it counts
                    // up to a cap of 71. Any of the listed states, such as m_20096_(), resets it
                    // to 0, which also makes getSwingRecoveryBlend return 0.
                    if (orientation.wasSwinging || (gliding && orientation.releaseTicks == 0)) {
                        orientation.releaseTicks = 1;
                    } else if (orientation.releaseTicks > 0) {
                        orientation.releaseTicks = Math.min(71, orientation.releaseTicks + 1);
                    }
                    if (player.m_20096_() || player.m_20072_() || player.m_21255_() || player.m_150110_().f_35935_
                            || !player.m_6084_()) {
                        orientation.releaseTicks = 0;
                    }
                    // beginRecovery fires only when the blend is essentially 0, so an ongoing
                    // recovery is not restarted. The blend then closes 25% of the gap per tick: 0,
                    // then 0.25, then about 0.44.
                    float targetRecovery = orientation.releaseTicks > 0 ? 1.0F : 0.0F;
                    if (targetRecovery > 0.0F && orientation.currentRecoveryBlend < 0.001F) {
                        orientation.limbs.beginRecovery();
                    }
                    orientation.currentRecoveryBlend = Mth.m_14179_(0.25F, orientation.currentRecoveryBlend, targetRecovery);
                    // Clearing these flags makes the next swinging tick count as a fresh catch in
                    // the wasSwinging check.
                    orientation.wasSwinging = false;
                    orientation.wasSwingAirborne = false;
                    orientation.wasSwingFlip = false;
                    // Yaw steps toward 0 by up to 11.7 per tick, while pitch and roll use their
                    // own step constants. The pose blend decays by SWING_POSE_BLEND_OUT.
                    orientation.currentYaw = Mth.m_14177_(Mth.m_14148_(orientation.currentYaw, 0.0F, 11.7F));
                    orientation.currentPitch = Mth.m_14121_(orientation.currentPitch, 0.0F, PITCH_SMOOTHING_DEGREES_PER_TICK);
                    orientation.currentRoll = Mth.m_14121_(orientation.currentRoll, 0.0F, ROLL_SMOOTHING_DEGREES_PER_TICK);
                    orientation.currentPoseBlend += (0.0F - orientation.currentPoseBlend) * SWING_POSE_BLEND_OUT;
                    // Speed is velocity length over 2.5, clamped to 0..1, so a length of 1.25
                    // targets 0.5. Vertical is y velocity over 1.5, clamped to -1..1. Speed,
                    // vertical and turn all ease with weight 0.18 per tick.
                    orientation.currentSpeed = Mth.m_14179_(0.18F, orientation.currentSpeed,
                            (float) Mth.m_14008_(player.m_20184_().m_82553_() / 2.5, 0.0, 1.0));
                    orientation.currentVertical = Mth.m_14179_(0.18F, orientation.currentVertical,
                            (float) Mth.m_14008_(player.m_20184_().f_82480_ / 1.5, -1.0, 1.0));
                    orientation.currentTurn = Mth.m_14179_(0.18F, orientation.currentTurn, 0.0F);
                    // The change in velocity since last tick is split along the view's horizontal
                    // forward and right axes and scaled by 3 to feed recovery limb motion.
                    // lastMotion is stored afterward, so the next tick measures a fresh delta.
                    Vec3 motion = player.m_20184_();
                    Vec3 motionDelta = motion.m_82546_(orientation.lastMotion);
                    float releaseYaw = player.m_146908_() * 0.017453292F;
                    Vec3 recoveryForward = new Vec3(-Mth.m_14031_(releaseYaw), 0.0, Mth.m_14089_(releaseYaw));
                    Vec3 recoveryRight = new Vec3(-recoveryForward.f_82481_, 0.0, recoveryForward.f_82479_);
                    orientation.limbs.tickRecovery(
                            orientation.currentVertical,
                            orientation.currentSpeed,
                            orientation.currentTurn,
                            (float) motionDelta.m_82526_(recoveryForward) * 3.0F,
                            (float) motionDelta.m_82526_(recoveryRight) * 3.0F);
                    orientation.lastMotion = motion;
                    return;
                }

                // Swinging branch. airborne is false whenever isSwingGrounded reports ground,
                // which also covers a falling player just above a surface.
                boolean airborne = !isSwingGrounded(player);
                boolean authoredTuck = SuperHeroesAnimationHelper.isPlayingInvertedTuck(player);
                boolean authoredFlip = SuperHeroesAnimationHelper.hasAuthoredTraversalPose(player) && !authoredTuck;
                // A fresh swing, or a line whose id differs from last tick, resets the spin and
                // catches the web with the line's style. When no line is found, the swingStyle
                // counter is used and then incremented.
                WebLine currentLine = WebLine.findSwingLine(player);
                boolean lineChanged = currentLine != null
                        && orientation.lastLineId != currentLine.m_19879_();
                if (!orientation.wasSwinging || lineChanged) {
                    orientation.spinRotation.reset();
                    orientation.limbs.catchWeb(currentLine == null ? orientation.swingStyle++ : currentLine.getSwingStyle());
                } else if ((!orientation.wasSwingAirborne && airborne)
                        || (orientation.wasSwingFlip && !authoredFlip)) {
                    // A catch without a style also happens on leaving the ground mid-swing or when
                    // an authored flip ends.
                    orientation.limbs.catchWeb();
                }
                orientation.wasSwingAirborne = airborne;
                orientation.wasSwingFlip = authoredFlip;
                // While grounded or in an authored flip, the catch repeats every tick.
                if (!airborne || authoredFlip) {
                    orientation.limbs.catchWeb();
                }
                // Attaching cancels any release recovery at once.
                orientation.releaseTicks = 0;
                orientation.currentRecoveryBlend = 0.0F;
                // When this tick finds no anchor, lastAnchorDirection keeps the last known
                // direction, which starts straight up.
                if (activeAnchorDirection != null) {
                    orientation.lastAnchorDirection = activeAnchorDirection;
                }
                // uprightTargetYaw keeps the yaw before flourish offsets are added; the turn value
                // at the end of the tick uses it.
                float targetYaw = computeTargetYaw(player);
                float uprightTargetYaw = targetYaw;
                float targetPitch = computeTargetPitch(player);
                float targetRoll = computeTargetRoll(player, targetYaw);
                // radial points from the anchor toward the player, the reverse of the stored
                // anchor direction.
                Vec3 radial = orientation.lastAnchorDirection.m_82490_(-1.0);
                Vec3 velocity = player.m_20184_();
                float forwardYaw = player.m_146908_() * 0.017453292F;
                // A loop is wanted only while airborne, and WebSwingMotion judges it from the y
                // component of m_20154_().
                boolean wantsLoop = airborne && WebSwingMotion.wantsLoop(1.0, player.m_20154_().f_82480_);
                // The loop guide also gets three more inputs. It learns whether forward is held,
                // and any player for whom m_7578_() is false counts as pushing forward. It learns
                // whether strafe exceeds 0.2 in size, and it gets the f_19862_ flag.
                boolean loop = orientation.visualLoop.update(
                        new Vector3d(radial.f_82479_, radial.f_82480_, radial.f_82481_),
                        new Vector3d(velocity.f_82479_, velocity.f_82480_, velocity.f_82481_),
                        new Vector3d(-Mth.m_14031_(forwardYaw), 0.0, Mth.m_14089_(forwardYaw)),
                        wantsLoop,
                        !player.m_7578_() || getSwingForwardInput(player) > 0.1F,
                        Math.abs(getSwingStrafeInput(player)) > 0.2F,
                        player.f_19862_);
                // Entering a loop from the authored tuck hands the pose to the procedural limbs
                // and stops the animation. Landing while still tucked just stops the animation.
                if (authoredTuck && loop) {
                    orientation.limbs.beginLoopFromAuthoredPose();
                    AnimationHelper.resetAnimation(player);
                } else if (authoredTuck && orientation.wasSwinging && !airborne) {
                    AnimationHelper.resetAnimation(player);
                }
                Vec3 forwardDirection = new Vec3(-Mth.m_14031_(forwardYaw), 0.0, Mth.m_14089_(forwardYaw));
                // previousFlourishYaw is sampled before tickFlourish so the yaw smoothing below
                // can strip last tick's flourish from currentYaw.
                float previousFlourishYaw = orientation.limbs.flourishYaw();
                orientation.limbs.tickFlourish((float) orientation.lastAnchorDirection.m_82526_(forwardDirection),
                        orientation.currentVertical,
                        orientation.currentSpeed,
                        (float) orientation.lastAnchorDirection.f_82480_,
                        loop,
                        airborne && !authoredFlip);
                // Flourish offsets are added on top. The inverted tuck blend damps base pitch by
                // up to 85% and roll by up to 75%, so at full tuck only 15% of base pitch remains.
                targetYaw += orientation.limbs.flourishYaw();
                float tuckBlend = orientation.limbs.sample(1.0F).invertedTuck();
                targetPitch = targetPitch * (1.0F - tuckBlend * 0.85F) + orientation.limbs.flourishPitch();
                targetRoll = targetRoll * (1.0F - tuckBlend * 0.75F) + orientation.limbs.flourishRoll();
                // The spin pose scales base pitch and roll down to zero at full blend. It counts
                // as spinning only when airborne, not in an authored flip and not looping.
                float spinBlend = orientation.limbs.spinPoseAmount(1.0F);
                boolean spinning = spinBlend > 0.0F && airborne && !authoredFlip && !loop;
                // When a spin ends, its relative yaw is copied into the yaw pair so smoothing
                // continues from the spun heading.
                if (orientation.spinRotation.active() && !spinning) {
                    orientation.prevYaw = orientation.spinRotation.relativeYaw(0.0F, player.f_20884_);
                    orientation.currentYaw = orientation.spinRotation.relativeYaw(1.0F, player.f_20883_);
                }
                targetPitch *= 1.0F - spinBlend;
                targetRoll *= 1.0F - spinBlend;
                // spinTilt moves 24% per tick toward the travel tilt, which is itself weighted
                // from identity by spinBlend.
                Quaternionf desiredTilt = SwingPoseDynamics.spinTravelTilt(velocity.m_252839_(),
                        orientation.lastAnchorDirection.m_252839_());
                orientation.spinTilt.slerp(new Quaternionf().slerp(desiredTilt, spinBlend), 0.24F);
                // In a loop, yaw follows the loop guide's forward relative to body yaw f_20883_,
                // so forward (0,0,1) with body yaw 0 gives 0. Pitch comes from the guide and roll
                // is zeroed. Otherwise nearestPitch picks the target equivalent closest to
                // currentPitch.
                if (loop) {
                    Vector3d direction = orientation.visualLoop.forward();
                    targetYaw = Mth.m_14177_((float) Math.toDegrees(Math.atan2(-direction.x, direction.z)) - player.f_20883_);
                    targetPitch = orientation.visualLoop.pitchDegrees(
                            new Vector3d(radial.f_82479_, radial.f_82480_, radial.f_82481_),
                            orientation.currentPitch);
                    targetRoll = 0.0F;
                } else {
                    targetPitch = WebSwingMotion.nearestPitch(targetPitch, orientation.currentPitch);
                }
                // Yaw smoothing works on the value without flourish and adds this tick's flourish
                // back unsmoothed. Flourishes therefore show at once, while the base yaw moves at
                // most YAW_SMOOTHING per tick. In a loop both flourish terms are 0.
                float visualFlourishYaw = loop ? 0.0F : orientation.limbs.flourishYaw();
                float previousVisualUprightYaw = loop ? 0.0F : previousFlourishYaw;
                orientation.currentYaw = Mth.m_14177_(Mth.m_14148_(
                        orientation.currentYaw - previousVisualUprightYaw,
                        targetYaw - visualFlourishYaw,
                        YAW_SMOOTHING_DEGREES_PER_TICK) + visualFlourishYaw);
                // The pitch step is the smaller of two values. One is a tuck-dependent cap from
                // 4.5 untucked to 10 fully tucked; the other is 19% of the remaining gap. A 30
                // degree gap untucked moves 4.5, and a 10 degree gap moves 1.9.
                float loopPhaseBlend = orientation.limbs.sample(1.0F).invertedTuck();
                float blendedPitchSpeed = Mth.m_14179_(loopPhaseBlend, 4.5F, 10.0F);
                float upperBodyStep = Math.min(blendedPitchSpeed, Math.abs(targetPitch - orientation.currentPitch) * 0.19F);
                Vec3 anchor = getSwingAnchorPosition(player);
                // In a loop the step follows angular speed instead: velocity over radius, with
                // radius at least 2.5, in degrees times 1.5, clamped to 12..35. Speed 1 at radius
                // 5 gives 0.2 rad, about 11.46 degrees, times 1.5 is about 17.2.
                if (loop && anchor != null) {
                    double radius = Math.max(2.5, anchor.m_82554_(player.m_20182_()));
                    upperBodyStep = (float) Mth.m_14008_(Math.toDegrees(velocity.m_82553_() / radius) * 1.5, 12.0, 35.0);
                }
                orientation.currentPitch = Mth.m_14121_(orientation.currentPitch, targetPitch,
                        upperBodyStep);
                orientation.currentRoll = Mth.m_14121_(orientation.currentRoll, targetRoll, ROLL_SMOOTHING_DEGREES_PER_TICK);
                // On the ground both prev and current are zeroed, so rendering shows no
                // interpolated swing back to neutral.
                if (!airborne) {
                    orientation.currentYaw = 0.0F;
                    orientation.prevYaw = 0.0F;
                    orientation.currentPitch = 0.0F;
                    orientation.prevPitch = 0.0F;
                    orientation.currentRoll = 0.0F;
                    orientation.prevRoll = 0.0F;
                }
                // During an authored flip the procedural pose is hidden. Pitch is wrapped and prev
                // is set equal, so nothing interpolates across the wrap.
                if (authoredFlip) {
                    orientation.currentPoseBlend = 0.0F;
                    orientation.prevPoseBlend = 0.0F;
                    orientation.currentPitch = Mth.m_14177_(orientation.currentPitch);
                    orientation.prevPitch = orientation.currentPitch;
                } else {
                    orientation.currentPoseBlend += (1.0F - orientation.currentPoseBlend) * SWING_POSE_BLEND_IN;
                }
                // The spin tracker gets yaw scaled by the pose blend, the same product
                // getSwingRenderYaw returns when no spin is active.
                float renderedYaw = orientation.currentYaw * orientation.currentPoseBlend;
                orientation.spinRotation.tick(spinning, player.f_20883_, renderedYaw, orientation.limbs.flourishYaw());
                // Speed, vertical and turn use the same normalisations as the non-swing branch but
                // ease faster. Turn is upright target yaw over 52, so a clamped yaw gives 1 or -1.
                // Phase advances 0.18 per tick plus 0.42 scaled by speed, up to 0.6 at full speed.
                orientation.currentSpeed = Mth.m_14179_(0.25F, orientation.currentSpeed,
                        (float) Mth.m_14008_(player.m_20184_().m_82553_() / 2.5, 0.0, 1.0));
                orientation.currentVertical = Mth.m_14179_(0.22F, orientation.currentVertical,
                        (float) Mth.m_14008_(player.m_20184_().f_82480_ / 1.5, -1.0, 1.0));
                orientation.currentTurn = Mth.m_14179_(0.24F, orientation.currentTurn, uprightTargetYaw / MAX_YAW_DEGREES);
                orientation.currentPhase += 0.18F + orientation.currentSpeed * 0.42F;
                Vec3 rollMotion = player.m_20184_();
                float rollYaw = player.m_146908_() * 0.017453292F;
                Vec3 rollForward = new Vec3(-Mth.m_14031_(rollYaw), 0.0, Mth.m_14089_(rollYaw));
                Vec3 rollRight = new Vec3(-rollForward.f_82481_, 0.0, rollForward.f_82479_);
                // rollArc is how far the anchor lies along the view's horizontal forward axis.
                // Lateral acceleration is the velocity change along the right axis times 3,
                // clamped to -1..1, and it is 0 on the first swinging tick.
                float rollArc = (float) orientation.lastAnchorDirection.m_82526_(rollForward);
                float targetLateralAcceleration = orientation.wasSwinging
                        ? (float) Mth.m_14008_(
                        rollMotion.m_82546_(orientation.lastMotion).m_82526_(rollRight) * 3.0, -1.0,
                        1.0)
                        : 0.0F;
                // Attached means the anchor is above the torso (y over 0.05) and not mostly to the
                // side (right-axis component under 0.8 in size).
                boolean attached = orientation.lastAnchorDirection.f_82480_ > 0.05
                        && Math.abs(orientation.lastAnchorDirection.m_82526_(rollRight)) < 0.8;
                // reeledIn is the drop in rope length since last tick. A length going from 6 to
                // 5.5 gives 0.5, a longer line gives 0, and a changed line gives 0 because the
                // stored length belonged to another line.
                float length = currentLine == null ? 0.0F : currentLine.getRopeLength();
                float reeledIn = lineChanged ? 0.0F : Math.max(0.0F, orientation.lastRopeLength - length);
                // Climb motion is driven by several inputs: the reel-in amount and upward speed.
                // It also uses whether the pose is freely airborne with the anchor well above (y
                // over 0.25), whether a moving line exists, and whether right click is held.
                orientation.limbs.tickClimb(reeledIn, (float) Math.max(0.0, rollMotion.f_82480_),
                        airborne && !authoredTuck && !authoredFlip && !loop
                                && orientation.lastAnchorDirection.f_82480_ > 0.25,
                        currentLine != null && orientation.currentSpeed > 0.15F,
                        SuperHeroesPlayerHelper.getWebRightClick(player) > 0);
                orientation.lastRopeLength = length;
                // -1 marks no line, so the next line found always counts as changed.
                orientation.lastLineId = currentLine == null ? -1 : currentLine.m_19879_();
                orientation.limbs.tick(rollArc, orientation.currentVertical, orientation.currentSpeed,
                        targetLateralAcceleration, attached ? 1.0F : 0.0F);
                orientation.lastMotion = rollMotion;
                orientation.wasSwinging = true;
            }

            // Charging runs only when f_46443_ is clear, the flag is set and the ability is
            // active; lost anchors cancel it. Below the max, the hold step runs. Reaching the max,
            // which slingshotChargeTicks never exceeds, launches at full charge.
            if (!player.m_9236_().f_46443_ && isSlingshotState(player) && isActive(player)) {
                if (!hasSlingshotAnchors(player)) {
                    cancelSlingshot(player);
                    return;
                }

                int chargeTicks = slingshotChargeTicks(player);
                if (chargeTicks < slingshotMaxChargeTicks) {
                    handleSlingshotCharge(player, chargeTicks);
                } else {
                    launchSlingshot(player, chargeTicks);
                }
            }
        }
    }

    /**
     * Elapsed ticks since TAG_CHARGE_START, clamped to 0..slingshotMaxChargeTicks. A start value
     * later than now gives 0.
     */
    private int slingshotChargeTicks(Player player) {
        long startTick = player.getPersistentData().m_128454_(TAG_CHARGE_START);
        return (int) Math.max(0, Math.min(slingshotMaxChargeTicks, player.m_9236_().m_46467_() - startTick));
    }

    /**
     * Removes lines and tags, then stops the current animation only if it is one of the four
     * charge animations, leaving any other animation running.
     */
    private void cancelSlingshot(Player player) {
        clearSlingshot(player);
        String active = AnimationHelper.getActiveAnimation(player);
        if (active.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE.getName())
                || active.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR.getName())
                || active.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_LOOP.getName())
                || active.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP.getName())) {
            AnimationHelper.resetAnimation(player);
        }
    }

    /**
     * Holds the player against the tether each charge tick. Charge is ticks over the max, clamped
     * to 0.05..1, and draw strength is 0.12 + 0.18 × charge. At 20 of 40 ticks that is 0.21,
     * directed away from the anchor midpoint. The new velocity is 28% of the old plus 72% of that
     * draw.
     */
    private void handleSlingshotCharge(Player player, int chargeTicks) {
        // f_19789_ is reset on every charge tick, and again at launch.
        player.f_19789_ = 0.0F;
        Vec3 tether = getSlingshotTetherDirection(player);
        double charge = Mth.m_14008_(chargeTicks / (double) slingshotMaxChargeTicks, 0.05D, 1.0D);
        Vec3 velocity = player.m_20184_();
        if (!hasSlingshotAnchors(player)) {
            cancelSlingshot(player);
            return;
        }

        double drawStrength = 0.12D + 0.18D * charge;
        Vec3 drawVelocity = tether.m_82490_(-drawStrength);
        Vec3 held = velocity.m_82490_(0.28D).m_82549_(drawVelocity.m_82490_(0.72D));
        PlayerUtil.setVelocity(player, held, true);

        // The grip sound plays once, on exactly tick 12.
        if (chargeTicks == 12) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEB_GRIP, 0.35F, 1.0F);
        }

        // From tick 20, the loop animation is forced when another animation is active or when the
        // loop is within 2 ticks of its end, which restarts it before it finishes.
        if (chargeTicks >= 20) {
            LegendsLibraryAnimation loopAnimation = player.m_20096_()
                    ? SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_LOOP
                    : SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP;
            String activeAnimation = AnimationHelper.getActiveAnimation(player);
            if (!activeAnimation.equals(loopAnimation.getName())
                    || AnimationHelper.getMaxTick(player) - AnimationHelper.getAnimationTick(player) <= 2.0F) {
                AnimationHelper.forceAnimation(player, loopAnimation);
            }
        }
    }

    /**
     * Launch needs both anchors attached and at least slingshotMinChargeTicks of charge, or it
     * cancels. Slingshot.launch turns the look vector into a velocity, which m_20256_ applies and
     * ClientPacketSlingshotLaunch sends to a ServerPlayer. The swing capability then starts a
     * 100-tick traversal launch, and clearSlingshot removes the tether lines and tags.
     */
    private void launchSlingshot(Player player, int chargeTicks) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        if (!hasSlingshotAnchors(player) || chargeTicks < slingshotMinChargeTicks) {
            cancelSlingshot(player);
            return;
        }

        if (player.m_20096_()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_SLINGSHOT);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_SLINGSHOT_AIR);
        }

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEB_SNAP, 0.65F, 1.05F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.65F, 1.0F);

        Vec3 look = player.m_20154_();
        Vector3d launchDirection = Slingshot.launch(
                new Vector3d(look.f_82479_, look.f_82480_, look.f_82481_),
                chargeTicks,
                true,
                true);
        Vec3 launch = new Vec3(launchDirection.x, launchDirection.y, launchDirection.z);

        player.m_20256_(launch);
        // m_6853_(false) is called only when the launch points upward.
        if (launch.f_82480_ > 0.0) {
            player.m_6853_(false);
        }
        player.f_19789_ = 0.0F;
        player.f_19864_ = false;
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSlingshotLaunch(launch), serverPlayer);
        }
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(swing -> swing.beginTraversalLaunch(100));
        clearSlingshot(player);
    }

    /**
     * Clears any earlier slingshot first. Both lines, built with side arguments -1 and 1, must
     * resolve an attachment and then be added to the world. If either step fails, both lines are
     * discarded and nothing is stored. On success their ids and the slingshot flag go into
     * persistent data.
     */
    private boolean spawnSlingshotLines(Player player) {
        if (player.m_9236_().f_46443_) {
            return false;
        }

        clearSlingshot(player);
        WebLine left = new WebLine(player, player.m_9236_(), false, true, -1);
        WebLine right = new WebLine(player, player.m_9236_(), false, true, 1);
        if (!left.resolveInitialAttachment() || !right.resolveInitialAttachment()) {
            left.m_146870_();
            right.m_146870_();
            return false;
        }
        if (!player.m_9236_().m_7967_(left) || !player.m_9236_().m_7967_(right)) {
            left.m_146870_();
            right.m_146870_();
            return false;
        }

        SuperHeroesPlayerHelper.trackWebLine(player, left);
        SuperHeroesPlayerHelper.trackWebLine(player, right);
        CompoundTag tag = player.getPersistentData();
        tag.m_128405_(TAG_LEFT_LINE, left.m_19879_());
        tag.m_128405_(TAG_RIGHT_LINE, right.m_19879_());
        setSlingshotState(player, true);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0F, 0.95F);
        return true;
    }

    /**
     * Needs two distinct live tracked lines that both report a slingshot attachment to this
     * player.
     */
    private boolean hasSlingshotAnchors(Player player) {
        WebLine left = getTrackedLine(player, TAG_LEFT_LINE);
        WebLine right = getTrackedLine(player, TAG_RIGHT_LINE);
        return left != null && right != null && left != right
                && left.hasSlingshotAttachment(player)
                && right.hasSlingshotAttachment(player);
    }

    /**
     * Resolves a stored id back to a WebLine. An id of zero or below, an entity of another type,
     * or a line for which m_213877_() is true all give null.
     */
    private WebLine getTrackedLine(Player player, String tag) {
        int id = player.getPersistentData().m_128451_(tag);
        if (id <= 0) {
            return null;
        }

        return player.m_9236_().m_6815_(id) instanceof WebLine line && !line.m_213877_() ? line : null;
    }

    /**
     * With nothing tracked, only the tag removal happens, so spawnSlingshotLines can call it
     * before creating new lines.
     */
    private void clearSlingshot(Player player) {
        WebLine left = getTrackedLine(player, TAG_LEFT_LINE);
        WebLine right = getTrackedLine(player, TAG_RIGHT_LINE);
        if (left != null) {
            left.m_146870_();
        }
        if (right != null) {
            right.m_146870_();
        }

        CompoundTag tag = player.getPersistentData();
        tag.m_128473_(TAG_LEFT_LINE);
        tag.m_128473_(TAG_RIGHT_LINE);
        tag.m_128473_(TAG_SLINGSHOT);
        tag.m_128473_(TAG_CHARGE_START);
    }

    /**
     * Writes the flag when active and removes the key otherwise.
     */
    private void setSlingshotState(Player player, boolean active) {
        if (active) {
            player.getPersistentData().m_128379_(TAG_SLINGSHOT, true);
        } else {
            player.getPersistentData().m_128473_(TAG_SLINGSHOT);
        }
    }

    private boolean isSlingshotState(Player player) {
        return player.getPersistentData().m_128471_(TAG_SLINGSHOT);
    }

    /**
     * Returns the unit direction from m_146892_() to the average of the live anchors; one live
     * line uses its anchor alone. With no anchors, or a midpoint within 0.01 of that point, it
     * falls back to the normalised m_20154_().
     */
    private Vec3 getSlingshotTetherDirection(Player player) {
        Vec3 midpoint = Vec3.f_82478_;
        int count = 0;
        WebLine left = getTrackedLine(player, TAG_LEFT_LINE);
        WebLine right = getTrackedLine(player, TAG_RIGHT_LINE);
        if (left != null) {
            midpoint = midpoint.m_82549_(left.getAnchorPosition());
            count++;
        }
        if (right != null) {
            midpoint = midpoint.m_82549_(right.getAnchorPosition());
            count++;
        }
        if (count > 0) {
            Vec3 direction = midpoint.m_82490_(1.0D / count).m_82546_(player.m_146892_());
            if (direction.m_82556_() > 0.0001) {
                return direction.m_82541_();
            }
        }
        return player.m_20154_().m_82541_();
    }

    /**
     * m_85836_ runs before every early return, so it always pairs with the single m_85849_ in
     * renderPlayerPost. No rotation is applied in several cases: without orientation state, when
     * swing-grounded, during an authored pose, in web gliding mode, or when the blend is below
     * 0.001.
     */
    @Override
    public void renderPlayerPre(RenderPlayerEvent.Pre e) {
        super.renderPlayerPre(e);
        Player player = e.getEntity();
        PoseStack poseStack = e.getPoseStack();
        poseStack.m_85836_();
        SwingOrientation orientation = ORIENTATIONS.get(player);
        if (orientation == null || isSwingGrounded(player)
                || SuperHeroesAnimationHelper.hasAuthoredTraversalPose(player)
                || player.getCapability(WebSwingProvider.CAPABILITY)
                .map(IWebSwing::isInWebGlidingMode)
                .orElse(false)) {
            return;
        }

        float delta = e.getPartialTick();
        // Pitch and roll are scaled by the pose blend below, while getSwingRenderYaw already
        // includes the blend in yaw.
        float poseBlend = Mth.m_14179_(delta, orientation.prevPoseBlend, orientation.currentPoseBlend);
        float yaw = getSwingRenderYaw(player, delta);
        float pitch = Mth.m_14179_(delta, orientation.prevPitch, orientation.currentPitch);
        float roll = Mth.m_14179_(delta, orientation.prevRoll, orientation.currentRoll);
        if (poseBlend < 0.001F) {
            return;
        }

        float bodyYaw = Mth.m_14189_(delta, player.f_20884_, player.f_20883_);
        Quaternionf rotation = withSpinTilt(player, delta,
                SwingPoseDynamics.rootRotation(
                        bodyYaw,
                        yaw,
                        pitch * poseBlend,
                        roll * poseBlend));
        // The rotation is applied between y offsets of +0.9 and -0.9, so the body pivots around
        // that height instead of the model origin.
        poseStack.m_85837_(0.0, 0.9, 0.0);
        poseStack.m_252781_(rotation);
        poseStack.m_85837_(0.0, -0.9, 0.0);
    }

    /**
     * Balances the m_85836_ call made in renderPlayerPre.
     */
    @Override
    public void renderPlayerPost(RenderPlayerEvent.Post e) {
        super.renderPlayerPost(e);
        e.getPoseStack().m_85849_();
    }

    /**
     * Mixes 43% of the movement heading, 52% of the view and 8% of the anchor heading, each
     * relative to body yaw f_20883_, clamped to ±52. Movement 30 and view 40 off body gives 12.9 +
     * 20.8 = 33.7, while 60 and 60 gives 57, clamped to 52. Near-zero horizontal motion returns 0.
     */
    private float computeTargetYaw(Player player) {
        Vec3 movement = player.m_20184_();
        double horizontalSpeed = movement.m_165925_();
        if (horizontalSpeed < 0.004) {
            return 0.0F;
        }

        // 57.2957763671875 converts the radian result to degrees.
        float movementYaw = (float) (Mth.m_14136_(-movement.f_82479_, movement.f_82481_) * 57.2957763671875);
        float movementDelta = Mth.m_14177_(movementYaw - player.f_20883_);
        float viewDelta = Mth.m_14177_(player.m_146908_() - player.f_20883_);
        float anchorDelta = 0.0F;
        Vec3 anchor = getSwingAnchorDirection(player);
        if (anchor != null && anchor.m_165925_() > 1.0E-5) {
            float anchorYaw = (float) (Mth.m_14136_(-anchor.f_82479_, anchor.f_82481_) * 57.2957763671875);
            anchorDelta = Mth.m_14177_(anchorYaw - player.f_20883_);
        }
        float mouseSteering = movementDelta * 0.43F + viewDelta * 0.52F + anchorDelta * 0.08F;
        return Mth.m_14036_(mouseSteering, -MAX_YAW_DEGREES, MAX_YAW_DEGREES);
    }

    /**
     * Pitch comes from how far the anchor lies ahead along horizontal forward. With horizontal
     * speed 1.2, no vertical motion and an arc of 0.5, speed influence is 0.5, giving 0.5 × (40 +
     * 15) - 0.5 × 6 = 24.5. The speed factor floors at 0.35, so each unit of arc is worth at least
     * 50.5 degrees. Slow motion or no anchor yields 0.
     */
    private float computeTargetPitch(Player player) {
        Vec3 velocity = player.m_20184_();
        double horizontalSpeed = velocity.m_165924_();
        if (horizontalSpeed < 0.02 && Math.abs(velocity.f_82480_) < 0.02) {
            return 0.0F;
        }

        Vec3 anchor = getSwingAnchorDirection(player);
        if (anchor == null) {
            return 0.0F;
        }

        Vec3 horizontalAnchor = new Vec3(anchor.f_82479_, 0.0, anchor.f_82481_);
        Vec3 forward = new Vec3(player.m_20154_().f_82479_, 0.0, player.m_20154_().f_82481_);
        // When the look is near vertical its horizontal part vanishes, so horizontal velocity
        // stands in. If both are tiny, the arc stays 0.
        if (forward.m_82556_() < 1.0E-5) {
            forward = new Vec3(velocity.f_82479_, 0.0, velocity.f_82481_);
        }

        float anchorArc = 0.0F;
        if (horizontalAnchor.m_82556_() >= 1.0E-5 && forward.m_82556_() >= 1.0E-5) {
            anchorArc = (float) anchor.m_82526_(forward.m_82541_());
        }

        float speedInfluence = (float) Mth.m_14008_(horizontalSpeed / 2.4, 0.35, 1.0);
        float horizontalInfluence = (float) Mth.m_14008_(horizontalSpeed / 2.4, 0.0, 1.0);
        float verticalInfluence = (float) Mth.m_14008_(velocity.f_82480_ / 1.8, -1.0, 1.0);
        float pitch = anchorArc * (40.0F + speedInfluence * 30.0F)
                - horizontalInfluence * 6.0F
                - verticalInfluence * 4.0F;
        return Mth.m_14036_(pitch, -MAX_PITCH_DEGREES, MAX_PITCH_DEGREES);
    }

    /**
     * Roll comes from SwingPoseDynamics.cornerBankDegrees. It uses the anchor's side offset and
     * the velocity change along the right axis of the visual heading, which is body yaw plus
     * target yaw. The acceleration term is 0 unless the previous tick was swinging.
     */
    private float computeTargetRoll(Player player, float targetYaw) {
        float visualYaw = (player.f_20883_ + targetYaw) * 0.017453292F;
        Vec3 right = new Vec3(-Mth.m_14089_(visualYaw), 0.0, -Mth.m_14031_(visualYaw));

        Vec3 anchor = getSwingAnchorDirection(player);
        double sideInfluence = 0.0;
        if (anchor != null && anchor.m_165925_() > 1.0E-5) {
            sideInfluence = new Vec3(anchor.f_82479_, 0.0, anchor.f_82481_).m_82541_().m_82526_(right);
        }

        SwingOrientation orientation = ORIENTATIONS.get(player);
        double acceleration = 0.0;
        if (orientation != null && orientation.wasSwinging) {
            acceleration = player.m_20184_().m_82546_(orientation.lastMotion).m_82526_(right);
        }

        return SwingPoseDynamics.cornerBankDegrees((float) sideInfluence, (float) acceleration);
    }

    /**
     * m_20096_() always counts as grounded, and upward motion never does. Otherwise a slab 0.08
     * deep just below the bounding box, inset 0.05 on x and z, is tested with m_45756_. Grounded
     * is the negation of that result.
     */
    public static boolean isSwingGrounded(Player player) {
        if (player.m_20096_()) {
            return true;
        }
        if (player.m_20184_().f_82480_ > 0.0) {
            return false;
        }
        var bounds = player.m_20191_();
        var support = new AABB(
                bounds.f_82288_ + 0.05,
                bounds.f_82289_ - 0.08,
                bounds.f_82290_ + 0.05,
                bounds.f_82291_ - 0.05,
                bounds.f_82289_,
                bounds.f_82293_ - 0.05);
        return !player.m_9236_().m_45756_(player, support);
    }

    /**
     * Interpolated pose blend, or 0 with no state or during an authored traversal pose.
     */
    public static float getSwingPoseBlend(Player player, float delta) {
        if (SuperHeroesAnimationHelper.hasAuthoredTraversalPose(player)) {
            return 0.0F;
        }
        SwingOrientation orientation = ORIENTATIONS.get(player);
        if (orientation == null) {
            return 0.0F;
        }
        return Mth.m_14179_(delta, orientation.prevPoseBlend, orientation.currentPoseBlend);
    }

    /**
     * These getters return the prev-to-current value at the given partial tick, or 0 when the
     * player has no orientation state yet.
     */
    public static float getSwingPhase(Player player, float delta) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? 0.0F : Mth.m_14179_(delta, orientation.prevPhase, orientation.currentPhase);
    }

    public static float getSwingSpeed(Player player, float delta) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? 0.0F : Mth.m_14179_(delta, orientation.prevSpeed, orientation.currentSpeed);
    }

    public static float getSwingVerticalMotion(Player player, float delta) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? 0.0F : Mth.m_14179_(delta, orientation.prevVertical, orientation.currentVertical);
    }

    public static float getSwingTurn(Player player, float delta) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? 0.0F : Mth.m_14179_(delta, orientation.prevTurn, orientation.currentTurn);
    }

    /**
     * Yaw interpolated with m_14189_ between prev and current, then wrapped, without the pose
     * blend. It is 0 when swing-grounded.
     */
    public static float getSwingVisualYaw(Player player, float delta) {
        if (isSwingGrounded(player)) {
            return 0.0F;
        }

        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? 0.0F : Mth.m_14177_(Mth.m_14189_(delta, orientation.prevYaw, orientation.currentYaw));
    }

    /**
     * An active spin supplies yaw relative to the interpolated body yaw. Otherwise the
     * interpolated, wrapped yaw is scaled by the pose blend.
     */
    public static float getSwingRenderYaw(Player player, float delta) {
        if (isSwingGrounded(player)) {
            return 0.0F;
        }
        SwingOrientation orientation = ORIENTATIONS.get(player);
        if (orientation == null) {
            return 0.0F;
        }
        if (orientation.spinRotation.active()) {
            return orientation.spinRotation.relativeYaw(delta, Mth.m_14189_(delta, player.f_20884_, player.f_20883_));
        }
        float yaw = Mth.m_14177_(Mth.m_14189_(delta, orientation.prevYaw, orientation.currentYaw));
        return yaw * Mth.m_14179_(delta, orientation.prevPoseBlend, orientation.currentPoseBlend);
    }

    /**
     * The interpolated spin tilt, weighted from identity by the pose blend, is multiplied in front
     * of the root rotation. Without state, or when grounded, the root rotation is returned
     * unchanged.
     */
    public static Quaternionf withSpinTilt(Player player, float delta, Quaternionf rootRotation) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        if (orientation == null || isSwingGrounded(player)) {
            return rootRotation;
        }
        Quaternionf tilt = new Quaternionf(orientation.previousSpinTilt).slerp(orientation.spinTilt, delta);
        return new Quaternionf()
                .slerp(tilt, getSwingPoseBlend(player, delta))
                .mul(rootRotation);
    }

    /**
     * Reported only when the last tick was swinging and the player is not swing-grounded.
     */
    public static float getSwingSpinPose(Player player, float delta) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        if (orientation == null || !orientation.wasSwinging || isSwingGrounded(player)) {
            return 0.0F;
        }
        return orientation.limbs.spinPoseAmount(delta);
    }

    /**
     * Pitch and roll follow the same pattern: 0 when swing-grounded or without state, otherwise
     * interpolated.
     */
    public static float getSwingVisualPitch(Player player, float delta) {
        if (isSwingGrounded(player)) {
            return 0.0F;
        }

        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? 0.0F : Mth.m_14179_(delta, orientation.prevPitch, orientation.currentPitch);
    }

    public static float getSwingVisualRoll(Player player, float delta) {
        if (isSwingGrounded(player)) {
            return 0.0F;
        }

        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? 0.0F : Mth.m_14179_(delta, orientation.prevRoll, orientation.currentRoll);
    }

    /**
     * Tries the live anchor direction first, then the last stored one, and returns null only
     * without any state.
     */
    public static Vec3 getSwingAnchorDirection(Player player) {
        Vec3 direction = findActiveSwingAnchorDirection(player);
        if (direction != null) {
            return direction;
        }

        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? null : orientation.lastAnchorDirection;
    }

    /**
     * Searches the bounding box grown by m_82400_(84.0) for WebLine entities shot by this player
     * that are not removed and are active swing lines. If there are several, the one with the
     * highest m_19879_() id wins. Returns its pivot, or null when none match.
     */
    public static Vec3 getSwingAnchorPosition(Player player) {
        var lines = player.m_9236_().m_6443_(
                WebLine.class,
                player.m_20191_().m_82400_(84.0),
                line -> !line.m_213877_() && line.shootingEntity == player && line.isActiveSwingLine());
        WebLine line = lines.stream()
                .max(Comparator.comparingInt(Entity::m_19879_))
                .orElse(null);
        return line == null ? null : line.getSwingPivotWorldPos();
    }

    /**
     * True from the helper's swing flag or from any anchor the search finds.
     */
    public static boolean isSwingVisuallyActive(Player player) {
        return SuperHeroesPlayerHelper.isWebSwinging(player) || getSwingAnchorPosition(player) != null;
    }

    /**
     * Returns an all-zero pose when no state exists.
     */
    public static SwingPoseDynamics.Pose getSwingLimbPose(Player player, float delta) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? new SwingPoseDynamics.Pose(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F)
                : orientation.limbs.sample(delta);
    }

    /**
     * Returns the unit vector from a torso point, 0.72 of m_20192_() above the position, to the
     * anchor. It is null without an anchor or when the two points coincide.
     */
    private static Vec3 findActiveSwingAnchorDirection(Player player) {
        Vec3 anchor = getSwingAnchorPosition(player);
        if (anchor != null) {
            Vec3 torso = player.m_20182_().m_82520_(0.0, player.m_20192_() * 0.72, 0.0);
            Vec3 toAnchor = anchor.m_82546_(torso);
            if (toAnchor.m_82556_() > 1.0E-6) {
                return toAnchor.m_82541_();
            }
        }
        return null;
    }

    /**
     * Returns 0 while releaseTicks is 0, so recovery only shows after a release has started
     * counting.
     */
    public static float getSwingRecoveryBlend(Player player, float partialTicks) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null || orientation.releaseTicks == 0 ? 0.0F:
                Mth.m_14179_(partialTicks, orientation.prevRecoveryBlend, orientation.currentRecoveryBlend);
    }

    /**
     * Returns NEUTRAL when no state exists.
     */
    public static SwingPoseDynamics.RecoveryPose getSwingRecoveryPose(Player player, float partialTicks) {
        SwingOrientation orientation = ORIENTATIONS.get(player);
        return orientation == null ? SwingPoseDynamics.RecoveryPose.NEUTRAL
                : orientation.limbs.sampleRecovery(partialTicks);
    }

    /**
     * Holds one player's visual swing state. Each float used for rendering comes as a prev/current
     * pair that beginTick aligns at the start of each tick. The remaining fields remember the last
     * line, rope length, motion and anchor so changes between ticks can be detected.
     */
    private static class SwingOrientation {
        Vec3 lastMotion = Vec3.f_82478_;
        /**
         * -1 means no line was seen last tick.
         */
        private int lastLineId = -1;
        private float lastRopeLength;
        final SwingPoseDynamics limbs = new SwingPoseDynamics();
        final SwingSpinRotation spinRotation = new SwingSpinRotation();
        final WebSwingMotion.LoopGuide visualLoop = new WebSwingMotion.LoopGuide();
        final Quaternionf spinTilt = new Quaternionf();
        final Quaternionf previousSpinTilt = new Quaternionf();
        /**
         * Counter used, then incremented, when a catch happens without a found line.
         */
        int swingStyle;
        int releaseTicks;
        float prevRecoveryBlend;
        float currentRecoveryBlend;
        boolean wasSwinging;
        boolean wasSwingAirborne;
        boolean wasSwingFlip;
        /**
         * Starts straight up so anchor-based maths has a direction before any line is seen.
         */
        Vec3 lastAnchorDirection = new Vec3(0.0, 1.0, 0.0);
        float prevYaw = 0.0F;
        float currentYaw = 0.0F;
        float prevPitch = 0.0F;
        float currentPitch = 0.0F;
        float prevRoll = 0.0F;
        float currentRoll = 0.0F;
        float prevPoseBlend = 0.0F;
        float currentPoseBlend = 0.0F;
        float prevPhase = 0.0F;
        float currentPhase = 0.0F;
        float prevSpeed = 0.0F;
        float currentSpeed = 0.0F;
        float prevVertical = 0.0F;
        float currentVertical = 0.0F;
        float prevTurn = 0.0F;
        float currentTurn = 0.0F;

        void beginTick() {
            this.previousSpinTilt.set(this.spinTilt);
            // Yaw is wrapped before being copied, so prev and current start each tick in the same
            // range.
            this.currentYaw = Mth.m_14177_(this.currentYaw);
            this.prevRecoveryBlend = this.currentRecoveryBlend;
            this.prevYaw = this.currentYaw;
            this.prevPitch = this.currentPitch;
            this.prevRoll = this.currentRoll;
            this.prevPoseBlend = this.currentPoseBlend;
            this.prevPhase = this.currentPhase;
            this.prevSpeed = this.currentSpeed;
            this.prevVertical = this.currentVertical;
            this.prevTurn = this.currentTurn;
        }
    }

    /**
     * One snapshot of the held movement keys plus the trick modifier.
     */
    private record SwingInput(boolean forward, boolean back, boolean left, boolean right,
                              boolean tricks) {
    }

    /**
     * Launch maths with no game objects involved: it maps a look vector and a charge tick count to
     * a launch velocity.
     */
    public static final class Slingshot {
        public static final int MIN_CHARGE_TICKS = 5;
        public static final int MAX_CHARGE_TICKS = 40;
        public static final int ANCHOR_LIFETIME_TICKS = 60;
        /**
         * Top launch speed, reached at MAX_CHARGE_TICKS.
         */
        public static final double MAX_SPEED = 8.2;

        private Slingshot() {
        }

        /**
         * Returns a zero vector if either line flag is false or the charge is below
         * MIN_CHARGE_TICKS. It also returns zero if the eye vector is not finite or its squared
         * length is under 1e-8.
         */
        public static Vector3d launch(Vector3d eye, int chargeTicks, boolean leftAlive, boolean rightAlive) {
            if (!leftAlive || !rightAlive || chargeTicks < MIN_CHARGE_TICKS
                    || !eye.isFinite() || eye.lengthSquared() < 0.00000001) {
                return new Vector3d();
            }

            // Charge is scaled over the 35-tick window, and speed runs from 3.2 to 8.2. 5 ticks
            // gives 3.2, 20 ticks gives 15/35 of the range for about 5.34, and 40 or more gives
            // 8.2. The normalised eye vector times that speed is returned.
            double charge = Math.max(0.0,
                    Math.min(1.0, (double) (chargeTicks - MIN_CHARGE_TICKS)
                            / (MAX_CHARGE_TICKS - MIN_CHARGE_TICKS)));
            double speed = 3.2 + (MAX_SPEED - 3.2) * charge;
            return new Vector3d(eye).normalize().mul(speed);
        }
    }
}
