/*
 * Lets a player with this passive ability cling to walls and, when the ability instance's
 * m_19564_() value is at least 1, to ceilings as well. A held face can be a wall, the ceiling or
 * none. The player can crawl, run, perch, turn corners and mantle onto a ledge. onKeyInput copies
 * key states into the player's persistent data, and the per-tick update reads them back from
 * there. The update attaches when jump is held with a direction, picks the held face, then applies
 * motion and body yaw. The capability holds the face, the running flag, the climbed distance and
 * the jump-hold counter, while the persistent data holds the inputs, the perch flags and a short
 * ceiling-entry lock. On the client, setupAnimation picks and keeps a looping wall animation.
 * renderPlayerPre pushes a pose and rotates the model onto the surface, and renderPlayerPost must
 * pop that pose again.
 */
package com.ralnonia.legends.abilities.passives;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PassiveToggleHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * In the capability's wall-climbing state, Direction.UP means detached, Direction.DOWN means
 * clinging to the ceiling, and any other value is the wall face being held. Every helper below
 * treats UP as the "not attached" value.
 */
public class WallCrawlingAbility extends LegendsPassiveAbility {
    /**
     * These tags mirror the last key states received in onKeyInput, so tick and render code can
     * read the inputs later without the key map.
     */
    private static final String INPUT_JUMP_TAG = "legends.wallcrawl.jump";
    private static final String INPUT_FORWARD_TAG = "legends.wallcrawl.forward";
    private static final String INPUT_BACK_TAG = "legends.wallcrawl.back";
    private static final String INPUT_LEFT_TAG = "legends.wallcrawl.left";
    private static final String INPUT_RIGHT_TAG = "legends.wallcrawl.right";
    private static final String INPUT_SPRINT_TAG = "legends.wallcrawl.sprint";
    /**
     * The entry-face tag stores the ordinal of the wall face left when moving onto the ceiling.
     * The lock tag holds a countdown during which the ceiling is kept even if no ceiling is
     * detected.
     */
    private static final String CEILING_ENTRY_FACE_TAG = "legends.wallcrawl.ceiling_entry_face";
    private static final String CEILING_LOCK_TICKS_TAG = "legends.wallcrawl.ceiling_lock";
    /**
     * The perch-active tag keeps a perch going across ticks. The perch-right tag records which
     * side the perch animation mirrors to, chosen once when the perch starts.
     */
    private static final String PERCH_ACTIVE_TAG = "legends.wallcrawl.perch_active";
    private static final String PERCH_RIGHT_TAG = "legends.wallcrawl.perch_right";
    /**
     * Number of consecutive ticks jump must be held before a new attach is allowed.
     * syncHoldDuration caps the counter at this value plus 4, which is 6.
     */
    private static final int ATTACH_HOLD_TICKS = 2;
    /**
     * Each ceiling entry starts the lock at 8. tickCeilingLock lowers it by one per tick, and it
     * is reset to 0 on detach or when a wall face is chosen again.
     */
    private static final int CEILING_LOCK_TICKS = 8;
    /**
     * Iteration order for findBestWallFace. Because only a strictly higher score replaces the best
     * face, a tie goes to the face listed earlier here.
     */
    private static final Direction[] HORIZONTAL_DIRECTIONS = {
            Direction.NORTH,
            Direction.EAST,
            Direction.SOUTH,
            Direction.WEST
    };
    /**
     * These speeds multiply a planar input vector of at most unit length. For example, sprinting
     * up a wall moves 1.15 per tick along the surface, while plain ceiling crawling moves 0.28.
     */
    private static final double WALL_CRAWL_SPEED = 0.35;
    private static final double WALL_RUN_SPEED = 1.15;
    private static final double CEILING_CRAWL_SPEED = 0.28;
    private static final double CEILING_RUN_SPEED = 0.48;
    /**
     * Constant pull added along the surface normal each tick, so the player keeps pressing into
     * the held wall or ceiling.
     */
    private static final double WALL_STICK_FORCE = 0.16;
    private static final double CEILING_STICK_FORCE = 0.10;
    /**
     * Distance ahead along the desired motion at which projected probes test whether the surface
     * continues.
     */
    private static final double SURFACE_PROBE_STEP = 0.42;
    private static final double MANTLE_FORWARD_PUSH = 0.22;
    /**
     * Limit in degrees for the head and the part linked with it while a perch animation plays.
     */
    private static final float PERCH_HEAD_TURN = 35.0F;
    /**
     * These are thresholds on the dot product of the look vector and the wall normal. A perch
     * starts below -0.28 and lasts until the dot rises to -0.10 or above, so small head movements
     * do not flicker it. Below -0.82 the player lets go of the wall.
     */
    private static final double PERCH_ENTER_LOOK_DOT = -0.28;
    private static final double PERCH_EXIT_LOOK_DOT = -0.10;
    private static final double WALL_DETACH_LOOK_DOT = -0.82;

    public WallCrawlingAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Allows you to crawl on walls and ceilings with directional movement."));
        return list;
    }

    @Override
    public int getKey(LivingEntity player) {
        // Returns key code 21, the same code that updateStoredInputs stores under the jump tag.
        return 21;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keyMap) {
        // Inputs are stored before any checks, so the stored keys stay current even while the
        // ability is toggled off or missing.
        updateStoredInputs(player, keyMap);
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            // Turning the toggle off drops a held surface at once, instead of waiting for the next
            // tick.
            if (!PassiveToggleHelper.isWallCrawlingEnabled(player)) {
                if (isWallAttached(capability)) {
                    detach(player, capability);
                }
                return;
            }

            if (!EntityHelper.hasAbility(player, this)) {
                return;
            }

            // While attached, m_6144_() reporting true releases the surface immediately. The tick
            // update makes the same check.
            if (isWallAttached(capability) && player.m_6144_()) {
                detach(player, capability);
                return;
            }
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Only players that have this ability are handled. Every other entity keeps just the base
        // update.
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !EntityHelper.hasAbility(player, this)) {
            return;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            // With the toggle off, an attached player is fully detached. A detached player only
            // has the climbed distance and the running flag cleared, so its animation is left
            // alone.
            if (!PassiveToggleHelper.isWallCrawlingEnabled(player)) {
                if (isWallAttached(capability)) {
                    detach(player, capability);
                } else {
                    capability.setClimbingDistance(0.0F);
                    capability.setWallRunning(false);
                }
                return;
            }

            // The hold counter is updated before tryAttach. So on the second consecutive tick with
            // jump held, it reaches ATTACH_HOLD_TICKS and attaching becomes possible.
            syncHoldDuration(player, capability);
            // The lock is counted down before faces are resolved. A lock set to 8 therefore covers
            // the following ticks of ceiling checks, ending with the final value 0.
            tickCeilingLock(player);

            if (!isWallAttached(capability)) {
                // A failed attach clears the running flag, the climbed distance and any ceiling
                // transition. The capability state stays UP.
                if (!tryAttach(player, capability)) {
                    capability.setClimbingDistance(0.0F);
                    capability.setWallRunning(false);
                    clearCeilingTransition(player);
                    return;
                }
            }

            if (!isWallAttached(capability)) {
                capability.setClimbingDistance(0.0F);
                return;
            }

            if (player.m_6144_()) {
                detach(player, capability);
                return;
            }

            // Checked each tick after attaching, so any restriction that starts mid-climb, such as
            // the ability flags or m_6144_(), releases the surface.
            if (!canStayAttached(player)) {
                detach(player, capability);
                return;
            }

            Direction currentFace = capability.getWallClimbingState();
            boolean onCeiling = currentFace == Direction.DOWN;
            // Motion is first built for the face held at the start of the tick. The mantle check
            // and face resolution look ahead along this motion.
            Vec3 desiredMotion = getDesiredMotion(player, currentFace, onCeiling);
            // Mantling runs before face resolution, and only from a wall. It moves the player and
            // detaches inside mantleTopLedge, so the tick ends here.
            if (!onCeiling && shouldMantleTopLedge(player, currentFace, desiredMotion)) {
                mantleTopLedge(player, capability, currentFace);
                return;
            }
            Direction attachedFace = resolveAttachedFace(player, currentFace, desiredMotion);
            if (attachedFace == null) {
                detach(player, capability);
                return;
            }
            // A player looking almost straight away from a wall, with a dot product below -0.82,
            // lets go of it. Ceiling faces are skipped because isLookingAwayFromWall returns false
            // for them.
            if (attachedFace.m_122434_().m_122479_() && isLookingAwayFromWall(player, attachedFace, WALL_DETACH_LOOK_DOT)) {
                detach(player, capability);
                return;
            }

            // Only the tick that switches from a wall face to DOWN starts the transition. On later
            // ticks the held face is already DOWN, so the lock is not reset again. Choosing any
            // wall face clears the transition.
            if (currentFace.m_122434_().m_122479_() && attachedFace == Direction.DOWN) {
                beginCeilingTransition(player, currentFace);
            } else if (attachedFace != Direction.DOWN) {
                clearCeilingTransition(player);
            }

            capability.setWallClimbingState(attachedFace);
            onCeiling = attachedFace == Direction.DOWN;
            // Motion is rebuilt because the held face may have changed. Ceiling input uses a
            // different basis than wall input.
            desiredMotion = getDesiredMotion(player, attachedFace, onCeiling);
            // shouldPerch reads the running flag stored on the previous tick, because the new
            // value is written on the next line.
            boolean perching = shouldPerch(player, capability);
            // Running requires stored sprint plus a nonzero forward or lateral axis, and is turned
            // off while perching.
            capability.setWallRunning(!perching && getStoredSprint(player) && hasStoredDirectionalInput(player));
            syncWallAnimationState(player, perching, capability.isWallRunning());

            // If running with a motion too small to use, the motion falls back to the facing
            // direction on the surface, so the run still has a heading.
            if (capability.isWallRunning() && desiredMotion.m_82556_() < 1.0E-4) {
                desiredMotion = getFacingSurfaceDirection(player, attachedFace, onCeiling);
            }

            // A perch holds the player still and turns the body to the wall face's yaw.
            // Orientation from motion is skipped for that tick.
            if (perching) {
                desiredMotion = Vec3.f_82478_;
                setWallBodyYaw(player, attachedFace.m_122435_());
            }

            if (!perching) {
                orientPlayerToSurface(player, attachedFace, desiredMotion, onCeiling);
            }

            // Speed comes from two flags: running or crawling, and ceiling or wall. Four
            // combinations select the four speed constants.
            double moveSpeed = capability.isWallRunning()
                    ? (onCeiling ? CEILING_RUN_SPEED : WALL_RUN_SPEED)
                    : (onCeiling ? CEILING_CRAWL_SPEED : WALL_CRAWL_SPEED);

            Vec3 motion = perching ? Vec3.f_82478_ : buildSurfaceMotion(player, attachedFace, desiredMotion, moveSpeed, onCeiling);
            // The whole motion is replaced each tick instead of added to. Together with
            // isIgnoringGravity, this keeps gravity from adding up while attached.
            player.m_20256_(motion);
            player.f_19789_ = 0.0F;
            // Climbed distance grows by the input size (capped at 1) times the speed. For example,
            // a full-input wall crawl adds 0.35 per tick, and a perch adds nothing.
            float movedDistance = perching ? 0.0F : (float) (Math.min(1.0, desiredMotion.m_82553_()) * moveSpeed);
            capability.setClimbingDistance(capability.getClimbingDistance() + movedDistance);
        });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        // Client side only. It picks the wall animation to show, restarts it when needed, and
        // while perching limits how far the head model can turn.
        super.setupAnimation(event);
        Player player = event.getEntity();
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            if (!EntityHelper.hasAbility(player, this) || !isWallAttached(capability)) {
                return;
            }

            LegendsLibraryAnimation anim = getRenderedWallAnimation(player, capability);
            playWallAnimationIfNeeded(player, anim);
            if (isPerchAnimation(anim)) {
                clampPerchHeadModel(event);
            }
        });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        Player player = event.getEntity();
        // Always pushed here; popped again in renderPlayerPost
        event.getPoseStack().m_85836_();
        // After the push, a player without this effect according to m_21023_ gets no transform.
        // The pose stays pushed so renderPlayerPost can pop it as always.
        if (!player.m_21023_(this)) {
            return;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            if (!isWallAttached(capability)) {
                return;
            }

            Direction attachedFace = capability.getWallClimbingState();
            boolean onCeiling = attachedFace == Direction.DOWN;
            // On walls the body yaw is forced to the face's yaw again at render time, so the
            // rotation below lines up with the wall.
            if (!onCeiling) {
                setWallBodyYaw(player, attachedFace.m_122435_());
            }
            float bodyYaw = getRenderBodyYaw(player, event.getPartialTick(), attachedFace, onCeiling);

            if (onCeiling) {
                applyCeilingRenderTransform(event.getPoseStack(), player, bodyYaw);
                return;
            }

            // Walls get a rotation that follows the input direction. Ceilings get a fixed flip and
            // take no input-based rotation.
            applyWallRenderTransform(event.getPoseStack(), player, bodyYaw, getSurfaceAnimationRotation(player, attachedFace));
        });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        // Pops the pose pushed in renderPlayerPre. Every pre call must be matched by this post
        // call, or the render stack drifts.
        event.getPoseStack().m_85849_();
    }

    @Override
    public boolean isIgnoringGravity(LivingEntity player) {
        // Gravity is ignored whenever the stored face is anything other than UP. A non-player, or
        // a player without the capability, returns false.
        if (player instanceof Player legendsPlayer) {
            return legendsPlayer.getCapability(LegendsPlayerProvider.CAPABILITY)
                    .map(ILegendsPlayer::getWallClimbingState)
                    .map(wallFace -> wallFace != Direction.UP)
                    .orElse(false);
        }
        return false;
    }

    private static boolean hasStoredDirectionalInput(Player player) {
        // Uses an exact zero test, which is safe because both axes are always -1, 0 or 1.
        return getStoredForwardAxis(player) != 0.0 || getStoredLateralAxis(player) != 0.0;
    }

    /**
     * Uses the same axes as hasStoredDirectionalInput, with a tolerance. Animation choice and
     * perch checks use this one.
     */
    private static boolean hasAnimationMovementInput(Player player) {
        return Math.abs(getStoredForwardAxis(player)) > 1.0E-4 || Math.abs(getStoredLateralAxis(player)) > 1.0E-4;
    }

    private static LegendsLibraryAnimation getDesiredWallAnimation(Player player, ILegendsPlayer capability) {
        // Picks the animation for the local view. The perch state comes from shouldPerch, which
        // can also set or clear the perch tags as a side effect.
        return getDesiredWallAnimation(player, shouldPerch(player, capability), PlayerHelper.isWallRunning(player));
    }

    private static LegendsLibraryAnimation getRenderedWallAnimation(Player player, ILegendsPlayer capability) {
        // For players other than the client player, the active animation is preferred if it is one
        // of the wall animations. Otherwise the choice is based on the running flag and the real
        // velocity along the surface, not on stored input.
        if (player != LegendsClientProxy.getClientPlayer()) {
            LegendsAnimation activeAnimation = AnimationHelper.getAnimationFromName(AnimationHelper.getActiveAnimation(player));
            if (activeAnimation instanceof LegendsLibraryAnimation libraryAnimation && isWallCrawlAnimation(libraryAnimation)) {
                return libraryAnimation;
            }
            if (PlayerHelper.isWallRunning(player)) {
                return LegendsAnimations.WALL_RUN;
            }
            return isSurfaceMoving(player)
                    ? LegendsAnimations.WALL_CLIMBING
                    : LegendsAnimations.WALL_CLIMBING_STILL;
        }

        return getDesiredWallAnimation(player, capability);
    }

    /**
     * Priority order: running first, then perching (split into two perch animations by the stored
     * side), then moving or still climbing.
     */
    private static LegendsLibraryAnimation getDesiredWallAnimation(Player player, boolean perching, boolean wallRunning) {
        if (wallRunning) {
            return LegendsAnimations.WALL_RUN;
        }
        if (perching) {
            return isPerchFacingRight(player) ? LegendsAnimations.WALL_PERCH : LegendsAnimations.WALL_PERCH_2;
        }
        return hasAnimationMovementInput(player)
                ? LegendsAnimations.WALL_CLIMBING
                : LegendsAnimations.WALL_CLIMBING_STILL;
    }

    private static void playWallAnimationIfNeeded(Player player, LegendsLibraryAnimation anim) {
        // Starts the animation when a different one is active. If the same one is active,
        // ensureWallLibraryAnimation restarts it near its end so it keeps looping.
        if (!AnimationHelper.getActiveAnimation(player).equals(anim.getName())) {
            AnimationHelper.playAnimation(player, anim);
        } else {
            ensureWallLibraryAnimation(player, anim);
        }
    }

    private static void syncWallAnimationState(Player player, boolean perching, boolean wallRunning) {
        // Returns early when the level's f_46443_ flag is set. Otherwise the chosen animation is
        // started only when it differs from the active one.
        if (player.m_9236_().f_46443_) {
            return;
        }

        LegendsLibraryAnimation anim = getDesiredWallAnimation(player, perching, wallRunning);
        if (!AnimationHelper.getActiveAnimation(player).equals(anim.getName())) {
            AnimationHelper.playAnimation(player, anim);
        }
    }

    private static boolean isWallAttached(ILegendsPlayer capability) {
        return capability.getWallClimbingState() != Direction.UP;
    }

    private static void syncHoldDuration(Player player, ILegendsPlayer capability) {
        if (isJumpHeld(player)) {
            // Counts up while jump is held, capped at 6. Any tick without jump resets the count to
            // 0, so attaching needs an unbroken hold.
            capability.setWallCrawlHoldDuration(Math.min(capability.getWallCrawlHoldDuration() + 1, ATTACH_HOLD_TICKS + 4));
        } else {
            capability.setWallCrawlHoldDuration(0);
        }
    }

    private static boolean tryAttach(Player player, ILegendsPlayer capability) {
        if (!canStartAttach(player, capability)) {
            return false;
        }

        // Motion is taken for the face from m_6350_() as if on a wall. If that gives almost
        // nothing, the horizontal look is used, so resolution always has a direction to probe.
        Vec3 desiredMotion = getDesiredMotion(player, player.m_6350_(), false);
        if (desiredMotion.m_82556_() < 1.0E-4) {
            desiredMotion = getHorizontalLook(player);
        }

        // Passing UP marks this as a fresh attach. Inside resolveAttachedFace that skips ceiling
        // retention and the stay-on-current-wall step, and lets the motion face add to the scores.
        Direction attachedFace = resolveAttachedFace(player, Direction.UP, desiredMotion);
        if (attachedFace == null) {
            return false;
        }

        capability.setWallClimbingState(attachedFace);
        return true;
    }

    private static boolean canStartAttach(Player player, ILegendsPlayer capability) {
        // All five conditions must hold, including at least two ticks of held jump and some
        // directional input.
        return canUseWallCrawl(player)
                && !EntityHelper.isMovementRestricted(player)
                && isJumpHeld(player)
                && capability.getWallCrawlHoldDuration() >= ATTACH_HOLD_TICKS
                && hasStoredDirectionalInput(player);
    }

    private static boolean canStayAttached(Player player) {
        return canUseWallCrawl(player)
                && !EntityHelper.isMovementRestricted(player)
                && !player.m_6144_();
    }

    private static boolean canUseWallCrawl(Player player) {
        LegendsAbility ability = EntityHelper.getAbility(player, LegendsAbilities.WALL_CRAWLING.get());
        // Requires the ability to be present and every listed check to be negative. Any single one
        // of them blocks both attaching and staying attached.
        return ability != null
                && !PlayerHelper.canUseAbility(player, ability)
                && !EntityHelper.isRestricted(player, ability)
                && !player.m_5833_()
                && !player.m_6067_()
                && !player.m_20143_()
                && !player.m_21255_()
                && !player.m_21209_()
                && !player.m_5803_()
                && !player.m_150110_().f_35935_
                && !player.m_20069_();
    }

    private static boolean canCeilingCrawl(Player player) {
        // Ceiling crawling needs the WALL_CRAWLING instance with an m_19564_() value of at least
        // 1. A value of 0 allows walls only.
        return EntityHelper.getAbilityInstance(player, LegendsAbilities.WALL_CRAWLING.get()) != null
                && EntityHelper.getAbilityInstance(player, LegendsAbilities.WALL_CRAWLING.get()).m_19564_() >= 1;
    }

    private static boolean isCeilingAttached(Player player, Direction attachedFace) {
        if (!canCeilingCrawl(player)) {
            return false;
        }
        // During the ceiling lock the ceiling counts as held even without detected ceiling blocks.
        // This covers the few ticks right after the move from a wall.
        return attachedFace == Direction.DOWN && (getCeilingLockTicks(player) > 0 || hasClimbableCeiling(player, player.m_20182_()));
    }

    @Nullable
    private static Direction resolveAttachedFace(Player player, Direction currentFace, Vec3 desiredMotion) {
        // Step 1: a player already on the ceiling stays there while the lock runs or a ceiling is
        // still detected overhead.
        if (currentFace == Direction.DOWN && (getCeilingLockTicks(player) > 0 || hasClimbableCeiling(player, player.m_20182_()))) {
            return Direction.DOWN;
        }

        // Step 2: an attached player moving sideways may turn onto the wall beside them at an
        // inside corner.
        Direction cornerFace = getCornerTransitionFace(player, currentFace, desiredMotion);
        if (cornerFace != null) {
            return cornerFace;
        }

        // Step 3: a player climbing upward may move onto a ceiling above.
        if (shouldTransitionToCeiling(player, currentFace, desiredMotion)) {
            return Direction.DOWN;
        }

        // Step 4: the current wall is kept if it is still found at the current position or at the
        // position 0.42 ahead along the motion.
        if (currentFace.m_122434_().m_122479_()) {
            Vec3 projectedOrigin = player.m_20182_().m_82549_(desiredMotion.m_82490_(SURFACE_PROBE_STEP));
            if (isStableWallFace(player, currentFace) || isStableWallFace(player, projectedOrigin, currentFace)) {
                return currentFace;
            }
        }

        // Step 5: all four wall faces are scored. The motion face gets a bonus only on a fresh
        // attach. A null result means no surface was found, and the caller detaches.
        Direction motionFace = currentFace == Direction.UP ? getMotionWallFace(desiredMotion) : null;
        Direction lookFace = getLookWallFace(player);
        Direction nearestFace = findBestWallFace(player, currentFace, motionFace, lookFace, desiredMotion);
        if (nearestFace != null) {
            return nearestFace;
        }

        return null;
    }

    @Nullable
    private static Direction getCornerTransitionFace(Player player, Direction currentFace, Vec3 desiredMotion) {
        // Applies only while on a wall with lateral input. Without that, a corner turn is never
        // considered.
        if (!currentFace.m_122434_().m_122479_() || Math.abs(getStoredLateralAxis(player)) < 1.0E-4) {
            return null;
        }

        Direction motionFace = getMotionWallFace(desiredMotion);
        // The face given by the motion must be a side wall. Turning into the held wall or its
        // opposite is not a corner turn.
        if (motionFace == null || motionFace == currentFace || motionFace == currentFace.m_122424_()) {
            return null;
        }

        Vec3 currentOrigin = player.m_20182_();
        Vec3 projectedOrigin = currentOrigin.m_82549_(desiredMotion.m_82490_(SURFACE_PROBE_STEP));
        // Side probes start 0.28 out from the current position, and 0.14 out from the projected
        // one, both toward the side face. A motion score of 0 means there is no side wall to turn
        // onto.
        Vec3 lateralOrigin = currentOrigin.m_82549_(Vec3.m_82528_(motionFace.m_122436_()).m_82490_(0.28));
        Vec3 projectedLateralOrigin = projectedOrigin.m_82549_(Vec3.m_82528_(motionFace.m_122436_()).m_82490_(0.14));

        int motionScore = getWallFaceScore(player, lateralOrigin, motionFace) + getWallFaceScore(player, projectedLateralOrigin, motionFace);
        if (motionScore == 0) {
            return null;
        }

        int currentScore = getWallFaceScore(player, projectedOrigin, currentFace);
        Direction lookFace = getLookWallFace(player);
        // Stay on the current wall while moving diagonally along it, unless the corner wall scores higher
        if (currentScore != 0 && !(Math.abs(getStoredForwardAxis(player)) < 1.0E-4) && lookFace != motionFace && motionScore <= currentScore) {
            return null;
        }

        return motionFace;
    }

    @Nullable
    private static Direction getMotionWallFace(Vec3 desiredMotion) {
        // Motion that is almost purely vertical has no horizontal heading, so no face is given.
        if (Math.abs(desiredMotion.f_82479_) < 1.0E-4 && Math.abs(desiredMotion.f_82481_) < 1.0E-4) {
            return null;
        }
        // m_122372_ turns the horizontal part of the motion into a Direction, and only a
        // horizontal result is kept.
        Direction face = Direction.m_122372_((float) desiredMotion.f_82479_, 0.0F, (float) desiredMotion.f_82481_);
        return face.m_122434_().m_122479_() ? face : null;
    }

    @Nullable
    private static Direction getLookWallFace(Player player) {
        // Same mapping as getMotionWallFace, but using the horizontal part of the look vector.
        Direction face = Direction.m_122372_((float) player.m_20154_().f_82479_, 0.0F, (float) player.m_20154_().f_82481_);
        return face.m_122434_().m_122479_() ? face : null;
    }

    @Nullable
    private static Direction findBestWallFace(Player player, Direction preferredFace, @Nullable Direction motionFace, @Nullable Direction lookFace, Vec3 desiredMotion) {
        Direction bestFace = null;
        int bestScore = 0;
        Vec3 currentOrigin = player.m_20182_();
        Vec3 projectedOrigin = currentOrigin.m_82549_(desiredMotion.m_82490_(SURFACE_PROBE_STEP));
        Vec3 elevatedOrigin = currentOrigin.m_82520_(0.0, 0.55, 0.0);

        for (Direction face : HORIZONTAL_DIRECTIONS) {
            if (!hasTwoBlockHighWallFace(player, face)) {
                continue;
            }

            int score = 0;
            // Each countWallSamples call can return 0 to 3 hits, one per height. Hits at the
            // current and projected positions count double. For example, 2, 1 and 0 hits give 2*2
            // + 1*2 + 0 = 6.
            score += countWallSamples(player, currentOrigin, face, 0.2, 0.9, 1.55) * 2;
            score += countWallSamples(player, projectedOrigin, face, 0.2, 0.9, 1.55) * 2;
            score += countWallSamples(player, elevatedOrigin, face, 0.2, 0.9, 1.55);
            // A face with no wall hits is skipped before any bonus. Bonuses can only break ties
            // between faces that really touch a wall.
            if (score == 0) {
                continue;
            }

            // Bonuses are +4 for the held face, +3 for the motion face and +2 for the look face.
            // In the example above, a score of 6 on the held face becomes 10.
            if (face == preferredFace) {
                score += 4;
            }
            if (face == motionFace) {
                score += 3;
            }
            if (face == lookFace) {
                score += 2;
            }

            if (score > bestScore) {
                bestScore = score;
                bestFace = face;
            }
        }

        return bestFace;
    }

    private static boolean hasClimbableWallFace(Player player, Direction face) {
        // Requires a horizontal face, a stacked pair of solid blocks next to the player and at
        // least one wall hit at the current position.
        return face.m_122434_().m_122479_()
                && hasTwoBlockHighWallFace(player, face)
                && countWallSamples(player, player.m_20182_(), face, 0.2, 0.9, 1.55) > 0;
    }

    private static int getWallFaceScore(Player player, Vec3 origin, Direction face) {
        if (!face.m_122434_().m_122479_() || !hasTwoBlockHighWallFace(player, face)) {
            return 0;
        }
        // Sums the wall hits at the origin and 0.55 higher, giving a score of 0 to 6. A face
        // without a stacked pair of blocks scores 0.
        return countWallSamples(player, origin, face, 0.2, 0.9, 1.55)
                + countWallSamples(player, origin.m_82520_(0.0, 0.55, 0.0), face, 0.2, 0.9, 1.55);
    }

    private static boolean isStableWallFace(Player player, Direction face) {
        return isStableWallFace(player, player.m_20182_(), face);
    }

    private static boolean isStableWallFace(Player player, Vec3 origin, Direction face) {
        if (!face.m_122434_().m_122479_() || !hasTwoBlockHighWallFace(player, face)) {
            return false;
        }

        Vec3 currentOrigin = origin;
        Vec3 elevatedOrigin = currentOrigin.m_82520_(0.0, 0.55, 0.0);
        Vec3 towardWall = Vec3.m_82528_(face.m_122436_()).m_82490_(0.18);
        // Any one hit among four probe sets is enough: the origin, 0.55 higher, and both of those
        // moved 0.18 toward the wall. Being lenient here keeps small gaps from dropping the
        // player.
        return countWallSamples(player, currentOrigin, face, 0.2, 0.9, 1.55) > 0
                || countWallSamples(player, elevatedOrigin, face, 0.2, 0.9, 1.55) > 0
                || countWallSamples(player, currentOrigin.m_82549_(towardWall), face, 0.2, 0.9, 1.55) > 0
                || countWallSamples(player, elevatedOrigin.m_82549_(towardWall), face, 0.2, 0.9, 1.55) > 0;
    }

    private static boolean hasTwoBlockHighWallFace(Player player, Direction face) {
        if (!face.m_122434_().m_122479_()) {
            return false;
        }

        // Looks at the column beside the player in the face's direction, starting one block lower
        // and going one block higher. A hit needs a solid block at lower and at lower.m_7494_().
        BlockPos origin = player.m_20183_().m_121945_(face);
        for (int yOffset = -1; yOffset <= 1; yOffset++) {
            BlockPos lower = origin.m_7918_(0, yOffset, 0);
            if (hasSolidCollisionBlock(player, lower) && hasSolidCollisionBlock(player, lower.m_7494_())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasSolidCollisionBlock(Player player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        // A block counts when it fails the m_60795_() test and passes m_60838_ for this level and
        // position.
        return !state.m_60795_() && state.m_60838_(player.m_9236_(), pos);
    }

    private static int countWallSamples(Player player, Vec3 origin, Direction face, double... heights) {
        if (!face.m_122434_().m_122479_()) {
            return 0;
        }
        // Each probe sits 0.62 from the origin toward the face, at each given height. The result
        // is the number of heights that hit a collision box, from 0 up to the number of heights.
        Vec3 faceOffset = Vec3.m_82528_(face.m_122436_()).m_82490_(0.62);
        int hits = 0;
        for (double height : heights) {
            Vec3 probe = origin.m_82520_(0.0, height, 0.0).m_82549_(faceOffset);
            if (hasSolidCollisionAtProbe(player, probe)) {
                hits++;
            }
        }
        return hits;
    }

    private static int countWallSamples(Player player, Direction face, double... heights) {
        return countWallSamples(player, player.m_20182_(), face, heights);
    }

    private static boolean hasClimbableCeiling(Player player, Vec3 origin) {
        // The probe height is at least 1.85 above the origin, or 0.05 above m_20206_() if that is
        // greater.
        double headY = origin.f_82480_ + Math.max(1.85, player.m_20206_() + 0.05);
        // Five probes form a plus shape with arms 0.28 long. The ceiling counts only when at least
        // two probes hit, so a single block edge is not enough.
        Vec3[] probes = new Vec3[]{
                new Vec3(origin.f_82479_, headY, origin.f_82481_),
                new Vec3(origin.f_82479_ + 0.28, headY, origin.f_82481_),
                new Vec3(origin.f_82479_ - 0.28, headY, origin.f_82481_),
                new Vec3(origin.f_82479_, headY, origin.f_82481_ + 0.28),
                new Vec3(origin.f_82479_, headY, origin.f_82481_ - 0.28)
        };

        int solidHits = 0;
        for (Vec3 probe : probes) {
            if (hasSolidCollisionAtProbe(player, probe)) {
                solidHits++;
            }
        }
        return solidHits > 1;
    }

    private static boolean hasClimbableCeiling(Player player) {
        return hasClimbableCeiling(player, player.m_20182_());
    }

    private static boolean isSolidBlock(Player player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        // Similar to hasSolidCollisionBlock, but uses the state's m_280296_() test.
        return !state.m_60795_() && state.m_280296_();
    }

    private static boolean hasSolidCollisionAtProbe(Player player, Vec3 probe) {
        // The probe is turned into a block position. Its collision boxes are then tested against
        // the probe's coordinates relative to that block's corner.
        BlockPos pos = BlockPos.m_274446_(probe);
        BlockState state = player.m_9236_().m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }

        VoxelShape shape = state.m_60812_(player.m_9236_(), pos);
        if (shape.m_83281_()) {
            return false;
        }

        double localX = probe.f_82479_ - pos.m_123341_();
        double localY = probe.f_82480_ - pos.m_123342_();
        double localZ = probe.f_82481_ - pos.m_123343_();
        double epsilon = 1.0E-4;
        for (AABB box : shape.m_83299_()) {
            // Each box bound is widened by 1.0E-4, so a probe lying exactly on a face, such as a
            // feet position on a block top, still counts as a hit.
            if (localX >= box.f_82288_ - epsilon && localX <= box.f_82291_ + epsilon
                    && localY >= box.f_82289_ - epsilon && localY <= box.f_82292_ + epsilon
                    && localZ >= box.f_82290_ - epsilon && localZ <= box.f_82293_ + epsilon) {
                return true;
            }
        }
        return false;
    }

    private static Vec3 getDesiredMotion(Player player, Direction attachedFace, boolean onCeiling) {
        return onCeiling
                ? getCeilingMotionInput(player)
                : getWallMotionInput(player, attachedFace);
    }

    private static Vec3 getWallMotionInput(Player player, Direction attachedFace) {
        // Wall input maps the forward axis onto world up and the lateral axis onto the `left`
        // vector built from up and the wall normal. Forward plus a side key gives a vector longer
        // than 1, which is scaled back to unit length.
        Vec3 normal = Vec3.m_82528_(attachedFace.m_122436_()).m_82541_();
        Vec3 up = new Vec3(0.0, 1.0, 0.0);
        Vec3 left = up.m_82537_(normal).m_82541_();
        double verticalInput = getStoredForwardAxis(player);
        double lateralInput = getStoredLateralAxis(player);
        Vec3 desired = up.m_82490_(verticalInput).m_82549_(left.m_82490_(lateralInput));
        if (desired.m_82556_() > 1.0) {
            desired = desired.m_82541_();
        }
        return desired;
    }

    private static Vec3 getCeilingMotionInput(Player player) {
        Vec3 forward = getCeilingForward(player);
        // right is forward turned a quarter turn in the horizontal plane, as (-z, 0, x). The
        // ceiling input is forward times the forward axis plus right times the lateral axis,
        // capped at unit length.
        Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
        Vec3 desired = forward.m_82490_(getStoredForwardAxis(player)).m_82549_(right.m_82490_(getStoredLateralAxis(player)));
        if (desired.m_82556_() > 1.0) {
            desired = desired.m_82541_();
        }
        return desired;
    }

    private static Vec3 getFacingSurfaceDirection(Player player, Direction attachedFace, boolean onCeiling) {
        if (onCeiling) {
            return getHorizontalLook(player);
        }

        Vec3 look = player.m_20154_();
        Vec3 normal = Vec3.m_82528_(attachedFace.m_122436_()).m_82541_();
        // Removes the look's part along the wall normal, leaving its direction along the wall. If
        // the player looks straight into the wall, almost nothing is left, and the result falls
        // back to straight up.
        Vec3 projected = look.m_82546_(normal.m_82490_(look.m_82526_(normal)));
        if (projected.m_82556_() < 1.0E-4) {
            return new Vec3(0.0, 1.0, 0.0);
        }
        return projected.m_82541_();
    }

    private static Vec3 buildSurfaceMotion(Player player, Direction attachedFace, Vec3 desiredMotion, double speed, boolean onCeiling) {
        // The normal is the face direction for walls and +Y for the ceiling, which is the same
        // side the probes test for solid blocks.
        Vec3 normal = getSurfaceNormal(attachedFace, onCeiling);
        Vec3 planarMotion = desiredMotion;
        if (planarMotion.m_82556_() > 1.0) {
            planarMotion = planarMotion.m_82541_();
        }

        // Drop any component pointing away from the surface so the player never peels off it
        double outward = planarMotion.m_82526_(normal);
        if (outward > 0.0) {
            planarMotion = planarMotion.m_82546_(normal.m_82490_(outward));
        }

        // Example: wall input straight up at crawl speed gives (0, 0.35, 0) plus 0.16 times the
        // wall normal.
        Vec3 stickingForce = normal.m_82490_(onCeiling ? CEILING_STICK_FORCE : WALL_STICK_FORCE);
        return planarMotion.m_82490_(speed).m_82549_(stickingForce);
    }

    private static void orientPlayerToSurface(Player player, Direction attachedFace, Vec3 desiredMotion, boolean onCeiling) {
        // On the ceiling the body follows the motion, or the ceiling forward when idle. On walls
        // the yaw is always the face's own yaw, whatever the facing vector is.
        Vec3 facing = onCeiling
                ? (desiredMotion.m_82556_() > 1.0E-4 ? desiredMotion : getCeilingForward(player))
                : getFacingSurfaceDirection(player, attachedFace, false);

        float yaw = onCeiling ? getHorizontalYaw(facing, player.f_20883_) : attachedFace.m_122435_();
        setWallBodyYaw(player, yaw);
    }

    private static void setWallBodyYaw(Player player, float yaw) {
        // Sets all three yaw values to the same number, so the body does not blend between old and
        // new yaw.
        player.m_5618_(yaw);
        player.f_20883_ = yaw;
        player.f_20884_ = yaw;
    }

    @OnlyIn(Dist.CLIENT)
    private static void clampPerchHeadModel(SetupAnimationEvent event) {
        // The head yaw is clamped to ±35 degrees, turned into radians and written to both model
        // parts, so the head and its overlay stay aligned.
        float clampedYaw = Mth.m_14036_(event.getNetHeadYaw(), -PERCH_HEAD_TURN, PERCH_HEAD_TURN) * ((float) Math.PI / 180.0F);
        event.getPlayerModel().f_102808_.f_104204_ = clampedYaw;
        event.getPlayerModel().f_102809_.f_104204_ = clampedYaw;
    }

    private static float getRenderBodyYaw(Player player, float partialTick, Direction attachedFace, boolean onCeiling) {
        if (!onCeiling) {
            // On walls the rendered yaw is fixed to the face. On the ceiling it is blended between
            // f_20884_ and f_20883_ by partialTick.
            return attachedFace.m_122435_();
        }
        return Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
    }

    @OnlyIn(Dist.CLIENT)
    private static void ensureWallLibraryAnimation(Player player, LegendsLibraryAnimation animation) {
        // Works only on client-side player instances. A missing keyframe animation or a missing
        // layer makes this do nothing.
        if (!(player instanceof AbstractClientPlayer clientPlayer)) {
            return;
        }

        // The keyframe is looked up by the animation's mod ID and name. The layer is looked up
        // under "legendsmod:layer_loc" and cast without a check.
        KeyframeAnimation anim = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(animation.getModID(), animation.getName()));
        if (anim == null) {
            return;
        }

        ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess
                .getPlayerAssociatedData(clientPlayer)
                .get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));

        if (layer == null) {
            return;
        }

        // Restart the animation when it is missing, different, or about to end
        if (layer.getAnimation() == null
                || ((LegendsPlayerAnimator) layer.getAnimation()).getData() != anim
                || (((LegendsPlayerAnimator) layer.getAnimation()).getStopTick()
                - ((LegendsPlayerAnimator) layer.getAnimation()).getCurrentTick()
                <= 2)) {
            // A new animator always starts from the beginning of the animation.
            layer.setAnimation(new LegendsPlayerAnimator(anim, player, animation.getCategory()));
        }
    }

    private static boolean isPerchAnimation(LegendsLibraryAnimation animation) {
        return animation == LegendsAnimations.WALL_PERCH || animation == LegendsAnimations.WALL_PERCH_2;
    }

    private static boolean isWallCrawlAnimation(LegendsLibraryAnimation animation) {
        // Lists every wall animation, including WALL_PERCH_START. A replicated animation from this
        // list is shown as it is for other players.
        return animation == LegendsAnimations.WALL_CLIMBING
                || animation == LegendsAnimations.WALL_CLIMBING_STILL
                || animation == LegendsAnimations.WALL_RUN
                || animation == LegendsAnimations.WALL_PERCH
                || animation == LegendsAnimations.WALL_PERCH_2
                || animation == LegendsAnimations.WALL_PERCH_START;
    }

    private static float getSurfaceAnimationRotation(Player player, Direction attachedFace) {
        double vertical = getStoredForwardAxis(player);
        double lateral = getStoredLateralAxis(player);

        // With no input, no rotation is applied. With input straight down, the result is 180
        // degrees. Otherwise the angle comes from Mth.m_14136_ of (-lateral, vertical), converted
        // to degrees.
        if (Math.abs(vertical) < 1.0E-4 && Math.abs(lateral) < 1.0E-4) {
            return 0.0F;
        }

        if (Math.abs(lateral) < 1.0E-4) {
            return vertical < 0.0 ? 180.0F : 0.0F;
        }

        return (float) Math.toDegrees(Mth.m_14136_(-lateral, vertical));
    }

    private static Vec3 getHorizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // When looking almost straight up or down, the horizontal look becomes too small to use,
        // so a direction is built from the yaw with sine and cosine instead.
        if (horizontalLook.m_82556_() < 1.0E-4) {
            float yaw = player.m_146908_() * ((float) Math.PI / 180.0F);
            horizontalLook = new Vec3(-Mth.m_14031_(yaw), 0.0, Mth.m_14089_(yaw));
        }
        return horizontalLook.m_82541_();
    }

    private static Vec3 getCeilingForward(Player player) {
        Direction entryFace = getCeilingEntryFace(player);
        // During the lock, ceiling forward is fixed to point away from the wall that was left.
        // This way, keeping forward held carries the climb on across the ceiling, whatever the
        // look direction is.
        if (getCeilingLockTicks(player) > 0 && entryFace.m_122434_().m_122479_()) {
            return Vec3.m_82528_(entryFace.m_122424_().m_122436_()).m_82541_();
        }
        return getHorizontalLook(player);
    }

    private static boolean shouldPerch(Player player, ILegendsPlayer capability) {
        // If perching is not allowed, the perch tags are cleared at once, so a later perch picks
        // its side again.
        if (!canPerch(player, capability)) {
            clearPerchState(player);
            return false;
        }

        Direction attachedFace = capability.getWallClimbingState();
        // An active perch lasts while the dot stays below -0.10. Otherwise it is cleared and this
        // tick does not perch.
        if (isPerchActive(player)) {
            if (isLookingAwayFromWall(player, attachedFace, PERCH_EXIT_LOOK_DOT)) {
                return true;
            }
            clearPerchState(player);
            return false;
        }

        if (!isLookingAwayFromWall(player, attachedFace, PERCH_ENTER_LOOK_DOT)) {
            return false;
        }

        player.getPersistentData().m_128379_(PERCH_ACTIVE_TAG, true);
        // The side is stored once, when the perch starts, from the sign of the wrapped difference
        // between m_6080_() and f_20883_.
        player.getPersistentData().m_128379_(PERCH_RIGHT_TAG, Mth.m_14177_(player.m_6080_() - player.f_20883_) > 0.0F);
        return true;
    }

    private static boolean canPerch(Player player, ILegendsPlayer capability) {
        // Perching needs a wall face (not ceiling or UP), no running, no movement input, and a
        // wall hit at height 0.2 or 0.85.
        return capability.getWallClimbingState() != Direction.DOWN
                && !capability.isWallRunning()
                && capability.getWallClimbingState() != Direction.UP
                && !hasAnimationMovementInput(player)
                && countWallSamples(player, capability.getWallClimbingState(), 0.2, 0.85) > 0;
    }

    private static boolean isPerchActive(Player player) {
        return player.getPersistentData().m_128471_(PERCH_ACTIVE_TAG);
    }

    private static boolean isPerchFacingRight(Player player) {
        return player.getPersistentData().m_128471_(PERCH_RIGHT_TAG);
    }

    private static void clearPerchState(Player player) {
        player.getPersistentData().m_128473_(PERCH_ACTIVE_TAG);
        player.getPersistentData().m_128473_(PERCH_RIGHT_TAG);
    }

    private static boolean isSurfaceMoving(Player player) {
        Direction attachedFace = player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(ILegendsPlayer::getWallClimbingState)
                .orElse(Direction.UP);
        if (attachedFace == Direction.UP) {
            return false;
        }
        // Uses the capability's face and the ceiling check, including the lock. It lets other
        // players' animations follow their real movement.
        return isSurfaceMoving(player, attachedFace, isCeilingAttached(player, attachedFace));
    }

    private static boolean isSurfaceMoving(Player player, Direction attachedFace, boolean onCeiling) {
        Vec3 motion = getProjectedSurfaceVelocity(player, attachedFace, onCeiling);
        // Vertical speed must be above 0.08, or the m_165925_() value above 0.0064, which is 0.08
        // squared.
        return Math.abs(motion.f_82480_) > 0.08 || motion.m_165925_() > 0.0064;
    }

    private static Vec3 getProjectedSurfaceVelocity(Player player, Direction attachedFace, boolean onCeiling) {
        Vec3 normal = getSurfaceNormal(attachedFace, onCeiling);
        Vec3 motion = player.m_20184_();
        // Removes the velocity part along the surface normal, leaving only movement across the
        // surface.
        return motion.m_82546_(normal.m_82490_(motion.m_82526_(normal)));
    }

    private static Vec3 getSurfaceNormal(Direction attachedFace, boolean onCeiling) {
        return onCeiling
                ? new Vec3(0.0, 1.0, 0.0)
                : Vec3.m_82528_(attachedFace.m_122436_()).m_82541_();
    }

    @OnlyIn(Dist.CLIENT)
    private static void applyWallRenderTransform(PoseStack poseStack, Player player, float bodyYaw, float surfaceRotation) {
        // Moves to the pivot, yaws into the body's frame, applies the surface rotation, yaws back
        // and moves down again. As a result, the surface rotation happens around the pivot,
        // relative to the body.
        double pivotY = getRenderPivotY(player);
        poseStack.m_85837_(0.0, pivotY, 0.0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-bodyYaw));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(surfaceRotation));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(bodyYaw));
        poseStack.m_85837_(0.0, -pivotY, 0.0);
    }

    @OnlyIn(Dist.CLIENT)
    private static void applyCeilingRenderTransform(PoseStack poseStack, Player player, float bodyYaw) {
        double pivotY = getRenderPivotY(player);
        // The extra lift is 0.22 for the client player and 0.26 for others. Only the pivot is
        // moved back afterwards, so the model stays raised by this amount.
        double ceilingOffset = player == LegendsClientProxy.getClientPlayer() ? 0.22 : 0.26;
        poseStack.m_85837_(0.0, pivotY + ceilingOffset, 0.0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-bodyYaw));
        // The 180-degree and 90-degree rotations inside the yaw pair turn the model to hang from
        // the ceiling, relative to the body yaw.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(bodyYaw));
        poseStack.m_85837_(0.0, -pivotY, 0.0);
    }

    private static double getRenderPivotY(Player player) {
        // At least 0.85, or half of m_20206_() when that is larger. For example, 1.8 gives 0.9.
        return Math.max(0.85, player.m_20206_() * 0.5);
    }

    private static float getHorizontalYaw(Vec3 facing, float fallbackYaw) {
        Vec3 horizontalFacing = new Vec3(facing.f_82479_, 0.0, facing.f_82481_);
        // A facing with almost no horizontal part keeps the given fallback yaw instead of an
        // unreliable angle.
        if (horizontalFacing.m_82556_() < 1.0E-4) {
            return fallbackYaw;
        }
        return (float) Math.toDegrees(Mth.m_14136_(-horizontalFacing.f_82479_, horizontalFacing.f_82481_));
    }

    private static boolean isLookingAwayFromWall(Player player, Direction attachedFace) {
        // Default threshold of -0.2, between the perch entry and exit thresholds.
        return isLookingAwayFromWall(player, attachedFace, -0.2);
    }

    private static boolean isLookingAwayFromWall(Player player, Direction attachedFace, double dotThreshold) {
        if (!attachedFace.m_122434_().m_122479_()) {
            return false;
        }
        Vec3 wallNormal = Vec3.m_82528_(attachedFace.m_122436_()).m_82541_();
        // The wall normal points toward the wall, so a negative dot means the look faces away from
        // it. Non-horizontal faces always return false.
        return player.m_20154_().m_82526_(wallNormal) < dotThreshold;
    }

    private static boolean shouldTransitionToCeiling(Player player, Direction currentFace, Vec3 desiredMotion) {
        // A move to the ceiling needs ceiling ability, a wall face, forward input and motion that
        // rises more than 0.2 per unit.
        if (!canCeilingCrawl(player)
                || !currentFace.m_122434_().m_122479_()
                || getStoredForwardAxis(player) <= 0.0
                || desiredMotion.f_82480_ <= 0.2) {
            return false;
        }

        // A ledge that can be mantled takes priority, so the player climbs onto the top instead of
        // onto a ceiling.
        if (findMantleTargetFeet(player, currentFace) != null) {
            return false;
        }

        // The wall must reach up to heights 1.35 or 1.65. Otherwise the climber is already at the
        // top edge.
        if (countWallSamples(player, currentFace, 1.35, 1.65) == 0) {
            return false;
        }

        // The ceiling is probed from a point 0.55 up, another 0.55 along the motion and 0.26 away
        // from the wall.
        Vec3 transitionOrigin = getCeilingTransitionOrigin(player, currentFace, desiredMotion);
        return hasClimbableCeiling(player, transitionOrigin);
    }

    private static boolean shouldMantleTopLedge(Player player, Direction currentFace, Vec3 desiredMotion) {
        // Uses the same upward-input test as the ceiling transition, so both cases are checked the
        // same way before searching for a ledge.
        if (!currentFace.m_122434_().m_122479_() || getStoredForwardAxis(player) <= 0.0 || desiredMotion.f_82480_ <= 0.2) {
            return false;
        }
        return findMantleTargetFeet(player, currentFace) != null;
    }

    private static void mantleTopLedge(Player player, ILegendsPlayer capability, Direction currentFace) {
        Vec3 targetFeet = findMantleTargetFeet(player, currentFace);
        if (targetFeet == null) {
            return;
        }

        Vec3 mantleDirection = getMantlePlacementDirection(currentFace);
        Vec3 dismountFacing = getMantleDismountFacing(currentFace);
        // Tries to land 0.22 further over the ledge. If that spot lacks support or is blocked, the
        // checked target from findMantleTargetFeet is used instead.
        Vec3 landingFeet = targetFeet.m_82549_(mantleDirection.m_82490_(MANTLE_FORWARD_PUSH));
        if (!hasMantleSupport(player, landingFeet) || !canOccupyFeetPosition(player, landingFeet)) {
            landingFeet = targetFeet;
        }

        player.m_6034_(landingFeet.f_82479_, landingFeet.f_82480_, landingFeet.f_82481_);
        // Gives a small push forward and up after the move. The f_19789_ value is reset as in the
        // tick update.
        player.m_20334_(mantleDirection.f_82479_ * 0.22, 0.18, mantleDirection.f_82481_ * 0.22);
        player.f_19789_ = 0.0F;

        // Every yaw field is set from the face's opposite direction, with the current yaw as
        // fallback. detach runs last and resets the capability and the animation.
        float yaw = getHorizontalYaw(dismountFacing, player.m_146908_());
        player.m_146922_(yaw);
        player.f_19859_ = yaw;
        player.m_5616_(yaw);
        player.f_20885_ = yaw;
        player.f_20886_ = yaw;
        setWallBodyYaw(player, yaw);

        detach(player, capability);
    }

    private static Vec3 getMantleTargetFeet(BlockPos supportBlock, Vec3 inwardDirection, double inwardOffset, double verticalOffset) {
        // Centres the target on the support block and moves it along the inward direction, then
        // sets the height to the given value.
        return new Vec3(
                supportBlock.m_123341_() + 0.5 + inwardDirection.f_82479_ * inwardOffset,
                supportBlock.m_123342_() + verticalOffset,
                supportBlock.m_123343_() + 0.5 + inwardDirection.f_82481_ * inwardOffset
        );
    }

    @Nullable
    private static Vec3 findMantleTargetFeet(Player player, Direction currentFace) {
        Vec3 wallNormal = Vec3.m_82528_(currentFace.m_122436_()).m_82541_();
        Vec3 inwardDirection = Vec3.m_82528_(currentFace.m_122436_()).m_82541_();
        Vec3 alongWall = new Vec3(wallNormal.f_82481_, 0.0, -wallNormal.f_82479_);

        // Samples 5 side offsets, 4 depths into the wall and 4 heights, which is up to 80 points.
        // The LinkedHashSet drops repeated block positions and keeps their first insertion order.
        double[] lateralOffsets = new double[]{0.0, -0.35, 0.35, -0.55, 0.55};
        double[] forwardDepths = new double[]{0.55, 0.75, 0.95, 1.15};
        double[] verticalSamples = new double[]{0.9, 1.2, 1.5, 1.8};
        double[] inwardOffsets = new double[]{0.42, 0.32, 0.2, 0.1};
        double[] footingClearances = new double[]{0.02, 0.08, 0.14};

        Set<BlockPos> supportCandidates = new LinkedHashSet<>();
        for (double lateralOffset : lateralOffsets) {
            Vec3 lateralOrigin = player.m_20182_().m_82549_(alongWall.m_82490_(lateralOffset));
            for (double forwardDepth : forwardDepths) {
                for (double verticalSample : verticalSamples) {
                    supportCandidates.add(BlockPos.m_274446_(lateralOrigin.m_82520_(0.0, verticalSample, 0.0).m_82549_(wallNormal.m_82490_(forwardDepth))));
                }
            }
        }

        // Highest candidates first, then the ones closest to the wall in front of the player
        BlockPos referencePos = BlockPos.m_274446_(player.m_20182_().m_82549_(wallNormal.m_82490_(0.75)));
        List<BlockPos> sortedSupportCandidates = new ArrayList<>(supportCandidates);
        sortedSupportCandidates.sort((left, right) -> {
            int byY = Integer.compare(right.m_123342_(), left.m_123342_());
            if (byY != 0) {
                return byY;
            }
            // Within the same height, candidates are ordered by m_123333_ to the block 0.75 ahead.
            // List.sort is stable, so ties keep their sampling order.
            return Integer.compare(left.m_123333_(referencePos), right.m_123333_(referencePos));
        });

        for (BlockPos supportBlock : sortedSupportCandidates) {
            // Only blocks with a non-empty collision shape can support the landing.
            if (!hasSupportCollision(player, supportBlock)) {
                continue;
            }

            // Inward offsets go from farthest (0.42) to nearest (0.1), then the footing clearance
            // goes from smallest to largest. The first spot that passes support, occupancy and
            // clear-path checks is returned.
            for (double inwardOffset : inwardOffsets) {
                double targetX = supportBlock.m_123341_() + 0.5 + inwardDirection.f_82479_ * inwardOffset;
                double targetZ = supportBlock.m_123343_() + 0.5 + inwardDirection.f_82481_ * inwardOffset;
                OptionalDouble supportTop = getSupportTopY(player, supportBlock, targetX, targetZ);
                if (supportTop.isEmpty()) {
                    continue;
                }

                for (double footingClearance : footingClearances) {
                    // The height is the top of the support under that column plus a small
                    // clearance. For example, a full block top at 1.0 with 0.02 clearance gives
                    // 1.02 above the block's Y.
                    double verticalOffset = supportTop.getAsDouble() + footingClearance;
                    Vec3 targetFeet = getMantleTargetFeet(supportBlock, inwardDirection, inwardOffset, verticalOffset);
                    if (hasMantleSupport(player, targetFeet)
                            && canOccupyFeetPosition(player, targetFeet)
                            && hasClearMantlePath(player, targetFeet, inwardDirection)) {
                        return targetFeet;
                    }
                }
            }
        }

        return null;
    }

    private static boolean hasSupportCollision(Player player, BlockPos pos) {
        return !player.m_9236_().m_8055_(pos).m_60812_(player.m_9236_(), pos).m_83281_();
    }

    private static OptionalDouble getSupportTopY(Player player, BlockPos pos, double worldX, double worldZ) {
        VoxelShape shape = player.m_9236_().m_8055_(pos).m_60812_(player.m_9236_(), pos);
        if (shape.m_83281_()) {
            return OptionalDouble.empty();
        }

        double localX = worldX - pos.m_123341_();
        double localZ = worldZ - pos.m_123343_();
        double topY = Double.NEGATIVE_INFINITY;
        double epsilon = 1.0E-4;
        for (AABB box : shape.m_83299_()) {
            // Only boxes whose X and Z range covers the column, within 1.0E-4, count. The highest
            // top among them is returned, or empty if none cover it.
            if (localX < box.f_82288_ - epsilon || localX > box.f_82291_ + epsilon || localZ < box.f_82290_ - epsilon || localZ > box.f_82293_ + epsilon) {
                continue;
            }
            topY = Math.max(topY, box.f_82292_);
        }

        return topY == Double.NEGATIVE_INFINITY ? OptionalDouble.empty() : OptionalDouble.of(topY);
    }

    private static Vec3 getMantlePlacementDirection(Direction currentFace) {
        return Vec3.m_82528_(currentFace.m_122436_()).m_82541_();
    }

    private static Vec3 getMantleDismountFacing(Direction currentFace) {
        return Vec3.m_82528_(currentFace.m_122424_().m_122436_()).m_82541_();
    }

    private static boolean canOccupyFeetPosition(Player player, Vec3 targetFeet) {
        // Moves the player's m_20191_() box by the offset from the current position to the target,
        // shrinks it by 1.0E-4 and asks the level whether the box is free for this player.
        AABB targetBox = player.m_20191_().m_82386_(
                targetFeet.f_82479_ - player.m_20185_(),
                targetFeet.f_82480_ - player.m_20186_(),
                targetFeet.f_82481_ - player.m_20189_()
        ).m_82406_(1.0E-4);
        return player.m_9236_().m_45756_(player, targetBox);
    }

    private static boolean hasClearMantlePath(Player player, Vec3 targetFeet, Vec3 inwardDirection) {
        Vec3 startFeet = player.m_20182_();
        // The path has two legs: straight up to the target height (moved 0.12 inward), then across
        // to the target. Each leg must stay clear.
        Vec3 liftFeet = new Vec3(startFeet.f_82479_ + inwardDirection.f_82479_ * 0.12, targetFeet.f_82480_, startFeet.f_82481_ + inwardDirection.f_82481_ * 0.12);
        return canSweepFeetPosition(player, startFeet, liftFeet) && canSweepFeetPosition(player, liftFeet, targetFeet);
    }

    private static boolean canSweepFeetPosition(Player player, Vec3 startFeet, Vec3 endFeet) {
        double distance = startFeet.m_82554_(endFeet);
        // Samples at least 2 steps, about 0.16 apart. The start point is skipped and the end point
        // is included. For example, a distance of 1.0 gives 7 samples.
        int steps = Math.max(2, Mth.m_14165_(distance / 0.16));
        for (int step = 1; step <= steps; step++) {
            double progress = (double) step / steps;
            Vec3 sampleFeet = startFeet.m_165921_(endFeet, progress);
            if (!canOccupyFeetPosition(player, sampleFeet)) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasMantleSupport(Player player, Vec3 targetFeet) {
        // Support means a collision box just 0.05 below the feet.
        return hasSolidCollisionAtProbe(player, targetFeet.m_82520_(0.0, -0.05, 0.0));
    }

    private static Vec3 getCeilingTransitionOrigin(Player player) {
        Direction entryFace = getCeilingEntryFace(player);
        // Without a stored wall face, the current position is used. Otherwise the origin is
        // rebuilt for straight-up motion from that wall.
        if (!entryFace.m_122434_().m_122479_()) {
            return player.m_20182_();
        }
        return getCeilingTransitionOrigin(player, entryFace, new Vec3(0.0, 1.0, 0.0));
    }

    private static Vec3 getCeilingTransitionOrigin(Player player, Direction currentFace, Vec3 desiredMotion) {
        Vec3 awayFromWall = Vec3.m_82528_(currentFace.m_122424_().m_122436_()).m_82541_();
        Vec3 verticalMotion = desiredMotion.m_82556_() > 1.0E-4 ? desiredMotion.m_82541_() : new Vec3(0.0, 1.0, 0.0);
        return player.m_20182_().m_82520_(0.0, 0.55, 0.0).m_82549_(verticalMotion.m_82490_(0.55)).m_82549_(awayFromWall.m_82490_(0.26));
    }

    private static void beginCeilingTransition(Player player, Direction currentFace) {
        // Records the wall left behind and starts the 8-tick lock, then moves the player 0.08 up
        // and 0.08 away from the wall to clear its edge.
        player.getPersistentData().m_128405_(CEILING_ENTRY_FACE_TAG, currentFace.ordinal());
        player.getPersistentData().m_128405_(CEILING_LOCK_TICKS_TAG, CEILING_LOCK_TICKS);

        Vec3 awayFromWall = Vec3.m_82528_(currentFace.m_122424_().m_122436_()).m_82490_(0.08);
        player.m_6034_(player.m_20185_() + awayFromWall.f_82479_, player.m_20186_() + 0.08, player.m_20189_() + awayFromWall.f_82481_);
    }

    private static void clearCeilingTransition(Player player) {
        // Resets the entry face to UP's ordinal and the lock to 0. While the lock is 0,
        // getCeilingForward uses the look direction.
        player.getPersistentData().m_128405_(CEILING_ENTRY_FACE_TAG, Direction.UP.ordinal());
        player.getPersistentData().m_128405_(CEILING_LOCK_TICKS_TAG, 0);
    }

    private static void tickCeilingLock(Player player) {
        int lockTicks = getCeilingLockTicks(player);
        if (lockTicks > 0) {
            player.getPersistentData().m_128405_(CEILING_LOCK_TICKS_TAG, lockTicks - 1);
        }
    }

    private static Direction getCeilingEntryFace(Player player) {
        int ordinal = player.getPersistentData().m_128451_(CEILING_ENTRY_FACE_TAG);
        // Ordinals outside the Direction range are read as UP. Callers check whether the face is
        // horizontal before using it.
        if (ordinal < 0 || ordinal >= Direction.values().length) {
            return Direction.UP;
        }
        return Direction.values()[ordinal];
    }

    private static int getCeilingLockTicks(Player player) {
        return player.getPersistentData().m_128451_(CEILING_LOCK_TICKS_TAG);
    }

    private static void updateStoredInputs(Player player, Map<Integer, Boolean> keyMap) {
        // Key codes 21, 17, 18, 19, 20 and 15 go to jump, forward, back, left, right and sprint.
        player.getPersistentData().m_128379_(INPUT_JUMP_TAG, keyMap.get(21));
        player.getPersistentData().m_128379_(INPUT_FORWARD_TAG, keyMap.get(17));
        player.getPersistentData().m_128379_(INPUT_BACK_TAG, keyMap.get(18));
        player.getPersistentData().m_128379_(INPUT_LEFT_TAG, keyMap.get(19));
        player.getPersistentData().m_128379_(INPUT_RIGHT_TAG, keyMap.get(20));
        player.getPersistentData().m_128379_(INPUT_SPRINT_TAG, keyMap.get(15));
    }

    private static double getStoredForwardAxis(Player player) {
        double forward = player.getPersistentData().m_128471_(INPUT_FORWARD_TAG) ? 1.0 : 0.0;
        double back = player.getPersistentData().m_128471_(INPUT_BACK_TAG) ? 1.0 : 0.0;
        // Forward minus back. Holding both gives 0 and holding one gives ±1. The clamp keeps the
        // result within [-1, 1].
        return Mth.m_14008_(forward - back, -1.0, 1.0);
    }

    private static double getStoredLateralAxis(Player player) {
        double left = player.getPersistentData().m_128471_(INPUT_LEFT_TAG) ? 1.0 : 0.0;
        double right = player.getPersistentData().m_128471_(INPUT_RIGHT_TAG) ? 1.0 : 0.0;
        // Left minus right, so left is positive. This matches the `left` and `right` vectors used
        // by the motion builders.
        return Mth.m_14008_(left - right, -1.0, 1.0);
    }

    private static boolean getStoredSprint(Player player) {
        return player.getPersistentData().m_128471_(INPUT_SPRINT_TAG);
    }

    private static boolean isJumpHeld(Player player) {
        return player.getPersistentData().m_128471_(INPUT_JUMP_TAG);
    }

    private static void detach(Player player, ILegendsPlayer capability) {
        // Resets every capability field and persistent tag this ability uses, then resets the
        // animation. Every detach path goes through here, including the mantle.
        capability.setWallClimbingState(Direction.UP);
        capability.setWallRunning(false);
        capability.setClimbingDistance(0.0F);
        capability.setWallCrawlHoldDuration(0);
        clearCeilingTransition(player);
        clearPerchState(player);

        AnimationHelper.resetAnimation(player);
    }
}
