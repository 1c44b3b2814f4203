package com.ralnonia.legends.client.animation;

import com.google.common.collect.MapMaker;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.movement.HyperMovementAnimations;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketResetAnimation;
import com.ralnonia.legends.network.client.ClientPacketStartAnimation;
import com.ralnonia.legends.network.server.ServerPacketResetFramework;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PackGameplayHooks;
import com.ralnonia.legends.utils.PlayerHelper;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PacketDistributor;

public class AnimationHelper {

    /**
     * Tag written on reset and returned when a player has no capability.
     */
    public static final String BLANK_TAG_REFERENCE = "none";
    /**
     * Suspended tick written wherever ticks are cleared or resumed.
     */
    public static final float BLANK_SUSPENDED_TICK = -1.0F;

    /** Remembers the arm pose recorded on the last aiming frame, per player.
     *  Weak keys so that stored players are not kept alive by this map. */
    private static final Map<Player, AimPose> AIM_POSES = new MapMaker().weakKeys().makeMap();
    /** Same, for the hand render pass, which only carries the render tick. */
    private static final Map<Player, AimHand> AIM_HANDS = new MapMaker().weakKeys().makeMap();

    /** Release ease: smoothstep from the held pose (weight 1) back to the current
     *  pose (weight 0) over this many ticks. */
    private static final double AIM_RELEASE_TICKS = 4.0;

    /**
     * Smoothstep ease over AIM_RELEASE_TICKS; t = ticks / 4, weight = 1 - t²(3 - 2t). At 0 ticks
     * it is 1, at 1 tick 0.84375, at 2 ticks 0.5, and at 4 ticks or more 0.
     */
    public static float aimReleaseWeight(double ticksSinceHeld) {
        // A non-finite or negative gap, or one at or past the window, gives 0, and callers treat 0
        // as the signal to drop the stored pose.
        if (!Double.isFinite(ticksSinceHeld) || ticksSinceHeld < 0.0 || ticksSinceHeld >= AIM_RELEASE_TICKS)
            return 0.0F;
        float t = (float) (ticksSinceHeld / AIM_RELEASE_TICKS);
        return 1.0F - t * t * (3.0F - 2.0F * t);
    }

    /** Bit 1 = right arm, bit 2 = left arm, 3 = both. */
    private static int aimingArms(Player player) {
        // Checked in this order so that both arms wins over a single arm, and the right arm wins
        // over the left.
        if (LegendsAnimations.AIM_BOTH_ARMS.isActive(player)) return 3;
        if (LegendsAnimations.AIM_RIGHT_ARM.isActive(player)) return 1;
        if (LegendsAnimations.AIM_LEFT_ARM.isActive(player)) return 2;
        return 0;
    }

    /** Whether an in-flight aim release may keep easing; any other framework animation or an
     *  active library animation of ability priority or higher takes the arms over at once. */
    @OnlyIn(Dist.CLIENT)
    private static boolean mayReleaseAim(Player player) {
        // If any of these four player checks fails, the release stops at once.
        if (!player.m_6084_() || player.m_213877_() || player.f_20911_
                || player.m_6117_()) return false;
        var tag = AnimationHelper.getActiveAnimation(player);
        // Aim tags are excluded because the framework may still report the aim as active while the
        // release runs.
        if (AnimationHelper.isInAnimation(player)
                && !tag.equals(LegendsAnimations.AIM_RIGHT_ARM.getName())
                && !tag.equals(LegendsAnimations.AIM_LEFT_ARM.getName())
                && !tag.equals(LegendsAnimations.AIM_BOTH_ARMS.getName())) {
            return false;
        }
        if (player instanceof IAnimatedPlayer animated) {
            var ml = (ModifierLayer<LegendsPlayerAnimator>)
                    animated.playerAnimator_getAnimation(
                            ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            // Ordinal at or below ABILITY means ABILITY or any higher-priority category. Such a
            // clip owns the arms, so the blend must not write over it.
            if (ml != null && ml.getAnimation() != null
                    && ml.getAnimation().isActive()
                    && ml.getAnimation().getCategory().ordinal()
                            <= LegendsPlayerAnimator.AnimationCategory.ABILITY.ordinal())
                return false;
        }
        return true;
    }

    /**
     * Smooth instead of snap when a held aim pose ends: while aiming, the arm rotations are
     * recorded each frame; afterwards they are blended back toward the current model pose
     * over a short window.
     */
    @OnlyIn(Dist.CLIENT)
    public static void blendAimRelease(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        PlayerModel model = event.getPlayerModel();
        // Tick count plus partial tick gives frame-accurate ages for the ease.
        double now = (double) player.f_19797_ + event.getPartialTicks();
        int arms = aimingArms(player);
        if (arms != 0) {
            // Overwritten each aiming frame, so the release always starts from the last pose
            // drawn. Nothing is blended while still aiming.
            AIM_POSES.put(player, new AimPose(now, arms,
                    model.f_102812_.f_104203_, model.f_102812_.f_104204_,
                    model.f_102811_.f_104203_, model.f_102811_.f_104204_));
            return;
        }
        AimPose held = AIM_POSES.get(player);
        if (held == null) return;
        float w = aimReleaseWeight(now - held.time);
        // Removing the entry ends the blend for good; a new one only starts after the player aims
        // again.
        if (w == 0.0F || !mayReleaseAim(player)) {
            AIM_POSES.remove(player);
            return;
        }
        if ((held.arms & 1) != 0) {
            model.f_102811_.f_104203_ = Mth.m_14179_(w, model.f_102811_.f_104203_, held.rightX);
            model.f_102811_.f_104204_ = Mth.m_14179_(w, model.f_102811_.f_104204_, held.rightY);
        }
        if ((held.arms & 2) != 0) {
            model.f_102812_.f_104203_ = Mth.m_14179_(w, model.f_102812_.f_104203_, held.leftX);
            model.f_102812_.f_104204_ = Mth.m_14179_(w, model.f_102812_.f_104204_, held.leftY);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void blendAimHandRelease(RenderPlayerHandEvent.Post event) {
        Player player = event.getPlayer();
        double now = (double) player.f_19797_ + LegendsClientBusEvents.renderTick;
        int arms = aimingArms(player);
        if (arms != 0) {
            var power = AnimationHelper.getAnimationTick(player);
            // While the tick is above 7 and up to 30, the angle is taken at tick 30; otherwise it
            // is taken at the interpolated tick.
            float target = power > 7.0F && power <= 30.0F ? 30.0F
                    : AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick);
            float angle = (Mth.m_14089_(target * 0.5F) - 0.6F) / 2.0F;
            // The angle is computed on every aiming frame, and only the last one is kept for the
            // release.
            AIM_HANDS.put(player, new AimHand(now, arms, angle));
            return;
        }
        AimHand held = AIM_HANDS.get(player);
        if (held == null) return;
        float w = aimReleaseWeight(now - held.time);
        if (w == 0.0F || !mayReleaseAim(player)) {
            AIM_HANDS.remove(player);
            return;
        }
        boolean left = event.getSide() == HumanoidArm.LEFT;
        // Only sides recorded as aiming are eased. Bit 2 is the left hand and bit 1 the right.
        if ((held.arms & (left ? 2 : 1)) == 0) return;
        // Rotation and offset both scale with w, so they shrink to nothing as the ease ends. The
        // left side is mirrored.
        event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(
                held.angle * w * (left ? -1 : 1)));
        event.getPoseStack().m_85837_((left ? 0.5 : -0.5) * w, -0.6 * w, -0.3 * w);
    }

    /** Whether the offhand is still easing out of a left-arm aim pose. */
    @OnlyIn(Dist.CLIENT)
    public static boolean isAimOffhandReleasing(Player player) {
        // Read-only version of the hand-pass test: it applies the same conditions but never
        // removes the entry.
        AimHand held = AIM_HANDS.get(player);
        return held != null && (held.arms & 2) != 0 && aimingArms(player) == 0
                && mayReleaseAim(player)
                && aimReleaseWeight((double) player.f_19797_ + LegendsClientBusEvents.renderTick - held.time) > 0.0F;
    }

    /** Restores the body, leg, head and arm offsets that crouching changes. */
    public static void undoCrouchAnimation(HumanoidModel<?> model) {
        // Writes fixed values rather than reversing deltas, so calling this more than once gives
        // the same result.
        model.f_102810_.f_104203_= 0.0F;

        model.f_102813_.f_104202_ = 0.1F;
        model.f_102814_.f_104202_ = 0.1F;
        model.f_102813_.f_104201_ = 12.0F;
        model.f_102814_.f_104201_ = 12.0F;
        model.f_102808_.f_104201_ = 0.0F;
        model.f_102810_.f_104201_ = 0.0F;

        model.f_102812_.f_104201_ = 2.0F;
        model.f_102811_.f_104201_ = 2.0F;
    }

    /** Arm rotations (x/y) recorded on the last aiming frame. */
    private record AimPose(double time, int arms, float leftX, float leftY, float rightX, float rightY) {}

    /** Hand rotation recorded on the last aiming frame of the hand render pass. */
    private record AimHand(double time, int arms, float angle) {}

    /**
     * Linear scan that returns the first match, or null when no registered animation has that
     * name.
     */
    public static LegendsAnimation getAnimationFromName(String name) {
        for (var animation : LegendsAnimations.ANIMATIONS.values()) {
            if (animation.getName().equals(name)) {
                return animation;
            }
        }
        return null;
    }

    /**
     * Only LIBRARY-type LegendsLibraryAnimation instances are played; any other animation is
     * ignored here.
     */
    private static void tryPlayLibraryAnim(LegendsAnimation libAnimation, LivingEntity player) {
        if (libAnimation.getType() == AnimationType.LIBRARY && libAnimation instanceof LegendsLibraryAnimation libLAnim) {
            // Exactly one path runs. The server only sends packets, and the client only plays
            // locally.
            if (!player.m_9236_().f_46443_) {
                // server side so below ensures we send packet to all tracking and self
                LegendsNetworkManager.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new ClientPacketStartAnimation(player.m_19879_(), libAnimation.getName(), libLAnim.getModID(), libLAnim.getCategory()));
            }
            else {
                // On client side, play the animation directly
                playClientLibraryAnimation(libLAnim, player);
            }
        }
    }

    /** Public so that {@link ClientPacketStartAnimation} can trigger it on the client side. */
    @OnlyIn(Dist.CLIENT)
    public static void playClientLibraryAnimation(LegendsLibraryAnimation libLAnim, LivingEntity player) {
        // The clip is looked up by mod ID and name; a clip that is not loaded is ignored silently.
        KeyframeAnimation anim = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(libLAnim.getModID(), libLAnim.getName()));
        if (anim == null) {
            return; // We failed to find the specific animation
        }
        var ml = (ModifierLayer<LegendsPlayerAnimator>) ((IAnimatedPlayer) player).playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
        var currAnim = ml.getAnimation();
        // Clips of movement priority or lower do not replace a pose owned by hyper-movement.
        if (HyperMovementAnimations.ownsPose(currAnim)
                && libLAnim.getCategory().ordinal() >= LegendsPlayerAnimator.AnimationCategory.MOVEMENT.ordinal()) {
            return;
        }
        if (currAnim != null && currAnim.isActive()) {
            // The same clip is not restarted while it is infinite or has more than 2 ticks left.
            // Within its last 2 ticks a replay request restarts it.
            if (currAnim.getData() == anim && (currAnim.isInfinite() || currAnim.getStopTick() - currAnim.getCurrentTick() > 2)) {
                return; // don't replay an animation that's already playing
            }
            // A larger ordinal is lower priority, so an equal category replaces the running clip
            // and only a strictly lower one is refused.
            if (libLAnim.getCategory().ordinal() > currAnim.getCategory().ordinal()) {
                return; // we can't play an animation of lower priority if one of higher priority is active
            }
        }
        // Wall-perch to wall-perch: align the root yaw and fade in instead of snapping.
        LegendsPlayerAnimator next = new LegendsPlayerAnimator(anim, player, libLAnim.getCategory());
        // Only a perch-to-perch change aligns the root yaw and fades in over 4 ticks; every other
        // change replaces the clip directly.
        if (isWallPerchData(anim) && currAnim != null && isWallPerchData(currAnim.getData())) {
            next.alignRootYawTo(currAnim);
            ml.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(4,
                    Ease.INOUTSINE), next, true);
        } else {
            ml.setAnimation(next);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static boolean isWallPerchData(KeyframeAnimation data) {
        for (LegendsLibraryAnimation perch : new LegendsLibraryAnimation[]{
                LegendsAnimations.WALL_PERCH, LegendsAnimations.WALL_PERCH_2, LegendsAnimations.WALL_PERCH_BEHIND}) {
            // Compared by identity against the loaded keyframe data, not by name.
            if (data == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(
                    perch.getModID(), perch.getName()))) return true;
        }
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    private static void resetClientAnimation(LivingEntity player) {
        var ml = (ModifierLayer<LegendsPlayerAnimator>) ((IAnimatedPlayer) player).playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
        ml.setAnimation(null);
    }

    public static void resetAnimation(Player player) {
        // The framework is cleared first. On the client, resetFramework also tells the server.
        resetFramework(player);
        if (player.m_9236_().m_5776_()) {
            // On the client side, we want to immediately reset animation without waiting
            resetClientAnimation(player);
        }
        else {
            // On server side, notify all clients tracking this entity and the player itself
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketResetAnimation(player.m_19879_()), (ServerPlayer) player);
        }
    }

    /**
     * Only players get framework keyframes; any living entity can get a library clip.
     */
    public static void playAnimation(LivingEntity player, LegendsAnimation animation) {
        if (player instanceof Player) {
            setKeyframesAndType((Player) player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), animation.getType());
        }
        // Client entities without the animator skip the library clip. The server always forwards
        // it to clients.
        if (player instanceof IAnimatedPlayer || !player.m_9236_().f_46443_) {
            tryPlayLibraryAnim(animation, player);
        }
    }

    /**
     * Applies even when the tag is already active, restarting its ticks.
     */
    public static void forceAnimation(Player player, LegendsAnimation animation) {
        forceKeyframesAndType(player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), animation.getType());
    }

    /**
     * This overload sets keyframes only and never starts a library clip.
     */
    public static void playAnimation(Player player, LegendsAnimation animation, float suspendedTick) {
        setKeyframesAndType(player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), suspendedTick, animation.getType());
    }

    public static void forceAnimation(Player player, LegendsAnimation animation, float suspendedTick) {
        forceKeyframesAndType(player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), suspendedTick, animation.getType());
    }

    public static void resumeAnimation(Player player) {
        var animation = getAnimationFromName(getActiveAnimation(player));
        if (animation != null) { // finds the correct animation
            // Arguments are min, max, interval, suspended, resuming: the old suspended tick
            // becomes the new max and suspension is cleared to -1.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((capability) -> capability.setAnimationTicks(animation.getMinFrame(), getSuspendedTick(player), animation.getInterval(), -1.0F, true));
        }
    }

    /**
     * These getters fall back to not active, "none", 0 ticks, -1 suspended or not resuming when
     * the capability is absent.
     */
    public static boolean isInAnimation(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isAnimationActive).orElse(false);
    }

    public static String getActiveAnimation(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getCurrentAnimationTag).orElse(BLANK_TAG_REFERENCE);
    }

    public static float getAnimationTicks(Player player, float partialTick) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(capability -> capability.getAnimationTicks(partialTick)).orElse(0.0F);
    }

    public static float getAnimationTick(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(capability -> capability.getAnimationTick()).orElse(0.0F);
    }

    public static float getMaxTick(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(capability -> capability.getMaxTick()).orElse(0.0F);
    }

    public static float getSuspendedTick(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(capability -> capability.getSuspendedTick()).orElse(BLANK_SUSPENDED_TICK);
    }
    public static boolean isResuming(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(capability -> capability.isResumingAnimation()).orElse(false);
    }


    /** Will not set keyframes if called with animationTag that is already active */
    public static void setKeyframesAndType(Player player, String animationTag, float minTick, float maxTick, float interval, AnimationType type) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((capability) -> {
            // Requesting the tag that is already current is a no-op, so ticks are not restarted.
            // The force variants below skip this check.
            if (capability.getCurrentAnimationTag() != null && capability.getCurrentAnimationTag().equals(animationTag)) return;
            // When the current tag is null, reset the framework
            if (capability.getCurrentAnimationTag() == null) resetFramework(player);
                // Otherwise, swap to the new animation from the one already in play
            else {
                capability.setCurrentTagToAnimate(animationTag);
                capability.setAnimationType(type);
                capability.setAnimationTicks(minTick, maxTick, interval, -1.0F, false);
            }
        });
    }

    public static void forceKeyframesAndType(Player player, String animationTag, float minTick, float maxTick, float interval, AnimationType type) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((capability) -> {
            capability.setCurrentTagToAnimate(animationTag);
            capability.setAnimationType(type);
            capability.setAnimationTicks(minTick, maxTick, interval, -1.0F, false);
        });
    }

    /** Will not set keyframes if called with animationTag that is already active */
    public static void setKeyframesAndType(Player player, String animationTag, float minTick, float maxTick, float interval, float suspendedTick, AnimationType type) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((capability) -> {
            if (capability.getCurrentAnimationTag() != null && capability.getCurrentAnimationTag().equals(animationTag)) return;
            // When the current tag is null, reset the framework
            if (capability.getCurrentAnimationTag() == null) resetFramework(player);
                // Otherwise, swap to the new animation from the one already in play
            else {
                capability.setCurrentTagToAnimate(animationTag);
                capability.setAnimationType(type);
                capability.setAnimationTicks(minTick, maxTick, interval, suspendedTick, false);
            }
        });
    }

    public static void forceKeyframesAndType(Player player, String animationTag, float minTick, float maxTick, float interval, float suspendedTick, AnimationType type) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((capability) -> {
            capability.setCurrentTagToAnimate(animationTag);
            capability.setAnimationType(type);
            capability.setAnimationTicks(minTick, maxTick, interval, suspendedTick, false);
        });
    }

    public static void resetFramework(Player player) {
        // The client sends the reset to the server, and both sides then clear and sync their own
        // copy.
        if (player.m_9236_().f_46443_) { // if on client side, always tell server of reset as well
            LegendsNetworkManager.sendToServer(new ServerPacketResetFramework());
        }
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((data) -> {
            // These are the blank values: tag "none", DEFAULT type, zero ticks and suspended tick
            // -1.
            data.setCurrentTagToAnimate(BLANK_TAG_REFERENCE);
            data.setAnimationType(AnimationType.DEFAULT);
            data.setAnimationTicks(0.0F, 0.0F, 0.0F, -1.0F, false);
            data.sync();
        });
    }

    public static boolean canPerformAbility(Player player, LegendsAbility ability) {
        boolean baseConditions = !PlayerHelper.canUseAbility(player, ability) && !player.m_5833_() && !player.m_6067_() && !player.m_20143_() && !player.m_21255_() && !player.m_21209_() && !player.m_5803_();
        // Beyond the base checks, this requires no framework animation (unless the pack permits
        // abilities during the active tag) and no restriction on this ability.
        boolean newConditions = (!isInAnimation(player) || PackGameplayHooks.permitsAbilityDuringAnimation(AnimationHelper.getActiveAnimation(player))) && !EntityHelper.isRestricted(player, ability) && baseConditions;

        if (ability instanceof IAnimatedAbility animatedAbility) {
            // compare so that we know if the ability overrides the framework animation or not
            String thisAbility = animatedAbility.getAnimationTag(player);
            String frameworkAbility = player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getCurrentAnimationTag).orElse(BLANK_TAG_REFERENCE);

            // If it is different, check if this can override and if it can, make sure default conditions satisfied (otherwise new conditions)
            if (!thisAbility.equals(frameworkAbility)) {
                if (animatedAbility.canOverride()) {
                    return baseConditions;
                }
                return newConditions;
            }
            return baseConditions;
        }
        // Abilities without an animation always need the full set of conditions.
        return newConditions;
    }

    public static boolean isAiming(Player player) {
        return AnimationHelper.isInAnimation(player)
                && (getActiveAnimation(player).equals(LegendsAnimations.AIM_RIGHT_ARM.getName())
                || getActiveAnimation(player).equals(LegendsAnimations.AIM_LEFT_ARM.getName())
                || getActiveAnimation(player).equals(LegendsAnimations.AIM_BOTH_ARMS.getName()));
    }

    /** Whether anything should be stopping a player from moving at full speed visually including animations. */
    public static boolean overrideSpeedAnimation(Player player) {
        // Any of these three slows the visuals: a framework animation, a library clip, or
        // remaining override ticks.
        return AnimationHelper.isInAnimation(player)
                || AnimationHelper.isLibraryAnimationActive(player)
                || player.getCapability(LegendsPlayerProvider.CAPABILITY)
                        .map(ILegendsPlayer::getSpeedVisualOverrideTicks).orElse(0) > 0;
    }

    public static boolean isLibraryAnimationActive(Player player) {
        // If someone is doing a library animation, even if it did not set keyframes, we can still assume they shouldn't be moving at max speed.
        if (player instanceof IAnimatedPlayer iAnimatedPlayer) {
            var ml = (ModifierLayer<LegendsPlayerAnimator>) iAnimatedPlayer.playerAnimator_getAnimation(
                    ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            if (ml != null && ml.getAnimation() != null) {
                // Counts as active while more than 1 tick remains before the stop tick.
                return (ml.getAnimation()).getStopTick() - (ml.getAnimation()).getCurrentTick() > 1;
            }
        }
        return false;
    }

    /** Sets how many ticks the speed visuals stay overridden. */
    public static void setSpeedVisualOverride(Player player, int ticks) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((capability) -> {
            capability.setSpeedVisualOverrideTicks(ticks);
        });
    }
}
