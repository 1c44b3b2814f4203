/*
 * Lets a player who has this passive effect cling to solid block faces and crawl over walls, and
 * over ceilings when the effect amplifier is 1 or more, with client hooks that tilt the rendered
 * model to match. Key input is copied into boolean tags in the player's persistent data. The
 * per-tick update reads those tags to attach, pick the face to hold, steer, perch, wall-run,
 * mantle onto ledges or detach. It stores the held face in the capability, where Direction.UP
 * means detached, DOWN means ceiling and a horizontal direction points from the player into the
 * wall. Face choice rests on collision probes placed around the feet and head, and a separate scan
 * looks for a free standing spot on top of a ledge. On the client, the hooks choose and keep alive
 * a library animation, bend the head, and wrap each render in a pose push in the pre hook that the
 * post hook pops.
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

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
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

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Passive effect whose behaviour is driven by the tick update, with persistent-data tags shared
 * between the input hook, the tick logic and the render hooks.
 */
public class WallCrawlingAbility extends LegendsPassiveAbility {

	/**
	 * Keys into the player's persistent NBT; the six input tags hold the last key state given to
	 * onKeyInput, so each tick sees held keys between input events.
	 */
	private static final String INPUT_JUMP_TAG = "legends.wallcrawl.jump";
	private static final String INPUT_FORWARD_TAG = "legends.wallcrawl.forward";
	private static final String INPUT_BACK_TAG = "legends.wallcrawl.back";
	private static final String INPUT_LEFT_TAG = "legends.wallcrawl.left";
	private static final String INPUT_RIGHT_TAG = "legends.wallcrawl.right";
	private static final String INPUT_SPRINT_TAG = "legends.wallcrawl.sprint";
	/**
	 * Holds the Direction ordinal of the wall left when moving onto a ceiling, read by
	 * getCeilingForward while the lock below is running.
	 */
	private static final String CEILING_ENTRY_FACE_TAG = "legends.wallcrawl.ceiling_entry_face";
	/**
	 * Counts down once per tick from CEILING_LOCK_TICKS; while above zero the ceiling is held even
	 * if the ceiling probes miss.
	 */
	private static final String CEILING_LOCK_TICKS_TAG = "legends.wallcrawl.ceiling_lock";
	/**
	 * Set while perching; it makes shouldPerch use the looser exit threshold instead of the entry
	 * threshold.
	 */
	private static final String PERCH_ACTIVE_TAG = "legends.wallcrawl.perch_active";
	private static final String PERCH_RIGHT_TAG = "legends.wallcrawl.perch_right";
	/**
	 * Consecutive ticks without wall contact; removed whenever contact is found, so a missing tag
	 * reads as zero.
	 */
	private static final String LOST_WALL_TICKS_TAG = "legends.wallcrawl.lost_wall_ticks";

	/**
	 * Jump must be held for at least this many ticks. The hold counter is raised before tryAttach,
	 * so holding jump from a detached state attaches on the second tick.
	 */
	private static final int ATTACH_HOLD_TICKS = 2;
	/**
	 * Ticks the ceiling is kept after leaving a wall, giving the player time to get clear of the
	 * wall edge.
	 */
	private static final int CEILING_LOCK_TICKS = 8;
	/**
	 * Search order for findBestWallFace; because only a strictly higher score replaces the best,
	 * ties go to the earlier entry here.
	 */
	private static final Direction[] HORIZONTAL_DIRECTIONS = new Direction[] { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };
	/**
	 * Target speeds in blocks per tick before smoothing; buildSurfaceMotion weights them at 65%
	 * against the current velocity.
	 */
	private static final double WALL_CRAWL_SPEED = 0.35;
	private static final double WALL_RUN_SPEED = 1.15;
	private static final double CEILING_CRAWL_SPEED = 0.28;
	private static final double CEILING_RUN_SPEED = 0.48;
	/**
	 * Push toward the held surface added every tick so the player keeps touching it.
	 */
	private static final double WALL_STICK_FORCE = 0.035;
	private static final double CEILING_STICK_FORCE = 0.035;
	/**
	 * How far ahead along the desired motion the wall probes look, so a wall that ends just ahead
	 * is noticed before it is lost.
	 */
	private static final double SURFACE_PROBE_STEP = 0.42;
	/**
	 * Horizontal push toward the wall used both to shift the landing spot and as the launch
	 * velocity after a mantle.
	 */
	private static final double MANTLE_FORWARD_PUSH = 0.22;
	private static final float PERCH_HEAD_TURN = 60.0F;
	/**
	 * Thresholds for the dot product of the look vector with the normal pointing into the wall.
	 * Below -0.28 starts a perch and the perch lasts until the dot rises to -0.1 or more, so small
	 * head movements do not flicker it. Below -0.82 while moving detaches.
	 */
	private static final double PERCH_ENTER_LOOK_DOT = -0.28;
	private static final double PERCH_EXIT_LOOK_DOT = -0.1;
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
	public int getKey(LivingEntity entity) {
		return 21;
	}

	@Override
	public void onKeyInput(Player player, Map<Integer, Boolean> map) {
		updateStoredInputs(player, map);

		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
			if (!PassiveToggleHelper.isWallCrawlingEnabled(player))
			{
				if (isWallAttached(capability))
					detach(player, capability);
				return;
			}

			// The toggle check above runs first, so an attached player is dropped when the toggle
			// is off even if this ability is no longer present.
			if (!EntityHelper.hasAbility(player, this))
				return;

			if (isWallAttached(capability) && player.m_6144_())
			{
				detach(player, capability);
				return;
			}
		});
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (!(event.getEntity() instanceof Player player) || !EntityHelper.hasAbility(player, this))
			return;

		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
			if (!PassiveToggleHelper.isWallCrawlingEnabled(player))
			{
				if (isWallAttached(capability))
					detach(player, capability);
				else
				{
					// Detached with the toggle off: reset the distance and run flag here, because
					// detach is not called on this path.
					capability.setClimbingDistance(0.0F);
					capability.setWallRunning(false);
				}
				return;
			}

			// Counting the hold before tryAttach means this tick's held jump already counts toward
			// ATTACH_HOLD_TICKS.
			syncHoldDuration(player, capability);
			// Decremented before face resolution. A lock of 8 set on tick N reads 7 on tick N+1
			// and reaches 0 on tick N+8, after which only ceiling probes keep the player up.
			tickCeilingLock(player);

			if (!isWallAttached(capability)) {
				// A failed attach resets distance, run flag and any ceiling transition so nothing
				// carries into the next attempt.
				if (!tryAttach(player, capability)) {
					capability.setClimbingDistance(0.0F);
					capability.setWallRunning(false);
					clearCeilingTransition(player);
					return;
				}
			}

			if (!isWallAttached(capability))
			{
				capability.setClimbingDistance(0.0F);
				return;
			}

			// Crouching drops the player here as well as in onKeyInput, so it still takes effect
			// when no key event arrives.
			if (player.m_6144_())
			{
				detach(player, capability);
				return;
			}

			if (!canStayAttached(player))
			{
				detach(player, capability);
				return;
			}

			Direction currentFace = capability.getWallClimbingState();
			boolean onCeiling = currentFace == Direction.DOWN;
			Vec3 desiredMotion = getDesiredMotion(player, currentFace, onCeiling);
			// Mantling is only considered from a wall face; on success it places the player on the
			// ledge and detaches, so the rest of the tick is skipped.
			if (!onCeiling && shouldMantleTopLedge(player, currentFace, desiredMotion))
			{
				mantleTopLedge(player, capability, currentFace);
				return;
			}

			Direction attachedFace = resolveAttachedFace(player, currentFace, desiredMotion);
			// Null means no wall was found by the probes and the three-tick grace in
			// resolveAttachedFace has run out.
			if (attachedFace == null)
			{
				detach(player, capability);
				return;
			}

			// Moving with input while looking almost straight away from a wall drops off. For
			// example, a look dot of -0.9 is below -0.82 and detaches, while a sideways look near
			// 0 does not.
			if (attachedFace.m_122434_().m_122479_() && hasAnimationMovementInput(player) && isLookingAwayFromWall(player, attachedFace, WALL_DETACH_LOOK_DOT))
			{
				detach(player, capability);
				return;
			}

			// Only a wall-to-ceiling change starts a transition. Staying on the ceiling keeps the
			// running lock, and any wall face clears it.
			if (currentFace.m_122434_().m_122479_() && attachedFace == Direction.DOWN)
				beginCeilingTransition(player, currentFace);
			else if (attachedFace != Direction.DOWN)
				clearCeilingTransition(player);

			capability.setWallClimbingState(attachedFace);
			onCeiling = attachedFace == Direction.DOWN;
			desiredMotion = getDesiredMotion(player, attachedFace, onCeiling);

			// Runs after the face is stored because shouldPerch reads the face back from the
			// capability.
			boolean perching = shouldPerch(player, capability);
			// Wall running needs sprint plus a nonzero direction axis and is never on while
			// perching; the flag then drives both animation choice and speed.
			capability.setWallRunning(!perching && getStoredSprint(player) && hasStoredDirectionalInput(player));
			syncWallAnimationState(player, perching, capability.isWallRunning());
			if (capability.isWallRunning() && desiredMotion.m_82556_() < 0.0001)
				desiredMotion = getFacingSurfaceDirection(player, attachedFace, onCeiling);
			// A perch freezes motion and turns the body to the wall's yaw instead of orienting
			// along the motion.
			if (perching)
			{
				desiredMotion = Vec3.f_82478_;
				setWallBodyYaw(player, attachedFace.m_122435_());
			}
			if (!perching)
				orientPlayerToSurface(player, attachedFace, desiredMotion, onCeiling);

			// Example: sprinting with input on the ceiling selects 0.48, while plain input on a
			// wall selects 0.35.
			double moveSpeed = capability.isWallRunning()
					? (onCeiling ? CEILING_RUN_SPEED : WALL_RUN_SPEED)
					: (onCeiling ? CEILING_CRAWL_SPEED : WALL_CRAWL_SPEED);

			Vec3 motion = perching ? Vec3.f_82478_ : buildSurfaceMotion(player, attachedFace, desiredMotion, moveSpeed, onCeiling);
			player.m_20256_(motion);
			// Clearing fall distance every attached tick means a drop after a long climb only
			// counts the fall after detaching.
			player.f_19789_ = 0.0F;
			// Adds at most one speed unit per tick. Crawling up a wall adds 0.35, and a diagonal
			// input also adds 0.35 since its vector is normalized to length 1.
			float movedDistance = perching ? 0.0F : (float) (Math.min(1.0, desiredMotion.m_82553_()) * moveSpeed);
			capability.setClimbingDistance(capability.getClimbingDistance() + movedDistance);
		});
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void setupAnimation(SetupAnimationEvent event) {
		// Client only. It picks the wall animation and keeps it playing, then adjusts the head.
		// Perch animations get look-tracking head angles. On wall faces the head's x rotation is
		// set to the body's minus 0.45 radians, with the body's y and z rotation and position.
		// Ceiling poses are left as animated.
		super.setupAnimation(event);
		Player player = event.getEntity();
		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
			if (!EntityHelper.hasAbility(player, this) || !isWallAttached(capability))
				return;

			LegendsLibraryAnimation anim = getRenderedWallAnimation(player, capability);
			playWallAnimationIfNeeded(player, anim);
			if (isPerchAnimation(anim))
				clampPerchHeadModel(event);
			else if (capability.getWallClimbingState() != Direction.DOWN)
			{
				PlayerModel model = event.getPlayerModel();
				model.f_102808_.m_171327_(model.f_102810_.f_104203_ - 0.45F, model.f_102810_.f_104204_, model.f_102810_.f_104205_);
				model.f_102808_.m_104227_(model.f_102810_.f_104200_, model.f_102810_.f_104201_, model.f_102810_.f_104202_);
				// The overlay part copies the adjusted part so the two stay aligned.
				model.f_102809_.m_104315_(model.f_102808_);
			}
		});
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerPre(RenderPlayerEvent.Pre event) {
		// The pose is pushed before the effect check so that the unconditional pop in
		// renderPlayerPost matches it on every path.
		super.renderPlayerPre(event);
		Player player = event.getEntity();
		event.getPoseStack().m_85836_();
		if (!player.m_21023_(this))
			return;
		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
			if (!isWallAttached(capability))
				return;

			Direction attachedFace = capability.getWallClimbingState();
			boolean onCeiling = attachedFace == Direction.DOWN;
			// Body yaw is snapped to the wall's yaw each frame so the rotations below pivot about
			// the wall direction rather than an interpolated angle.
			if (!onCeiling)
				setWallBodyYaw(player, attachedFace.m_122435_());

			float bodyYaw = getRenderBodyYaw(player, event.getPartialTick(), attachedFace, onCeiling);
			if (onCeiling)
				applyCeilingRenderTransform(event.getPoseStack(), player, bodyYaw);
			else
				applyWallRenderTransform(event.getPoseStack(), player, bodyYaw, getSurfaceAnimationRotation(player, attachedFace));
		});
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerPost(RenderPlayerEvent.Post event) {
		super.renderPlayerPost(event);
		event.getPoseStack().m_85849_();
	}

	@Override
	public boolean isIgnoringGravity(LivingEntity living) {
		if (living instanceof Player player)
			return player.getCapability(LegendsPlayerProvider.CAPABILITY)
					.map(ILegendsPlayer::getWallClimbingState)
					.map(direction -> direction != Direction.UP)
					.orElse(false);
		return false;
	}

	private static boolean hasStoredDirectionalInput(Player player) {
		// Axes are only -1, 0 or 1, so pressing forward and back together gives 0 and counts as no
		// input.
		return getStoredForwardAxis(player) != 0.0 || getStoredLateralAxis(player) != 0.0;
	}

	private static boolean hasAnimationMovementInput(Player player) {
		// Same test with a tolerance; used for animation, perching and the detach-on-look check.
		return Math.abs(getStoredForwardAxis(player)) > 0.0001
				|| Math.abs(getStoredLateralAxis(player)) > 0.0001;
	}

	private static LegendsLibraryAnimation getDesiredWallAnimation(Player player, ILegendsPlayer capability) {
		// For the local path, perching is evaluated here as well, and shouldPerch writes perch
		// tags as a side effect even when called from rendering.
		return getDesiredWallAnimation(player, shouldPerch(player, capability), PlayerHelper.isWallRunning(player));
	}

	private static LegendsLibraryAnimation getRenderedWallAnimation(Player player, ILegendsPlayer capability) {
		// Players other than the local client player are drawn from the animation already active
		// for them, if it is in the wall set. Otherwise the wall-running flag and their measured
		// surface velocity decide, instead of stored input tags.
		if (player != LegendsClientProxy.getClientPlayer())
		{
			LegendsAnimation activeAnimation = AnimationHelper.getAnimationFromName(AnimationHelper.getActiveAnimation(player));
			if (activeAnimation instanceof LegendsLibraryAnimation libraryAnimation && isWallCrawlAnimation(libraryAnimation))
				return libraryAnimation;
			if (PlayerHelper.isWallRunning(player))
				return LegendsAnimations.WALL_RUN;
			return isSurfaceMoving(player) ? LegendsAnimations.WALL_CLIMBING : LegendsAnimations.WALL_CLIMBING_STILL;
		}
		return getDesiredWallAnimation(player, capability);
	}

	private static LegendsLibraryAnimation getDesiredWallAnimation(Player player, boolean perching, boolean wallRunning) {
		// Priority is wall run, then perch, then moving, then still. A player without the
		// capability perches with face UP.
		if (wallRunning)
			return LegendsAnimations.WALL_RUN;
		if (perching)
			return perchAnimation(player, player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getWallClimbingState).orElse(Direction.UP));
		return hasAnimationMovementInput(player) ? LegendsAnimations.WALL_CLIMBING : LegendsAnimations.WALL_CLIMBING_STILL;
	}

	private static void playWallAnimationIfNeeded(Player player, LegendsLibraryAnimation anim) {
		// A different active name starts the animation; the same name only makes sure the client
		// animation layer is still running it.
		if (!AnimationHelper.getActiveAnimation(player).equals(anim.getName()))
			AnimationHelper.playAnimation(player, anim);
		else
			ensureWallLibraryAnimation(player, anim);
	}

	private static void syncWallAnimationState(Player player, boolean perching, boolean wallRunning) {
		// Returns on client levels, so the animation name is only switched on the logical server
		// here.
		if (player.m_9236_().f_46443_)
			return;

		LegendsLibraryAnimation anim = getDesiredWallAnimation(player, perching, wallRunning);
		if (!AnimationHelper.getActiveAnimation(player).equals(anim.getName()))
			AnimationHelper.playAnimation(player, anim);
	}

	private static boolean isWallAttached(ILegendsPlayer capability) {
		// UP is the detached sentinel; DOWN and the four horizontal faces all count as attached.
		return capability.getWallClimbingState() != Direction.UP;
	}

	private static void syncHoldDuration(Player player, ILegendsPlayer capability) {
		// Counts consecutive ticks with jump held, capped at 6 so the value stops growing, and
		// resets to 0 the first tick jump is up.
		if (isJumpHeld(player))
			capability.setWallCrawlHoldDuration(Math.min(capability.getWallCrawlHoldDuration() + 1, 6));
		else
			capability.setWallCrawlHoldDuration(0);
	}

	private static boolean tryAttach(Player player, ILegendsPlayer capability) {
		// Attaches only to a horizontal wall found by the scored search, and only if it also
		// passes the feet-to-head sample test.
		if (!canStartAttach(player, capability))
			return false;

		// The player's horizontal facing serves as a temporary face, so the stored vertical and
		// lateral input become a motion vector for the search.
		Vec3 desiredMotion = getDesiredMotion(player, player.m_6350_(), false);
		if (desiredMotion.m_82556_() < 0.0001)
			desiredMotion = getHorizontalLook(player);

		// Passing UP as the current face skips the ceiling and hold-on branches and goes to the
		// scored search, where the motion face is counted.
		Direction attachedFace = resolveAttachedFace(player, Direction.UP, desiredMotion);
		// The chosen wall must hit at least two of the four sample heights from the feet up, 0.12,
		// 0.55, 1.05 and 1.55.
		if (attachedFace == null || !hasTwoBlockHighWallFromFeet(player, attachedFace))
			return false;

		capability.setWallClimbingState(attachedFace);
		return true;
	}

	private static boolean canStartAttach(Player player, ILegendsPlayer capability) {
		// Starting needs everything staying needs, except the crouch check, plus jump held for
		// ATTACH_HOLD_TICKS and some direction input.
		return canUseWallCrawl(player)
				&& !EntityHelper.isMovementRestricted(player)
				&& isJumpHeld(player)
				&& capability.getWallCrawlHoldDuration() >= ATTACH_HOLD_TICKS
				&& hasStoredDirectionalInput(player);
	}

	private static boolean canStayAttached(Player player) {
		return canUseWallCrawl(player) && !EntityHelper.isMovementRestricted(player) && !player.m_6144_();
	}

	private static boolean canUseWallCrawl(Player player) {
		// Requires the wall-crawling ability to be found on the player, combined with the
		// PlayerHelper and EntityHelper checks and a chain of player-state flags that must all be
		// false.
		LegendsAbility ability = EntityHelper.getAbility(player, LegendsAbilities.WALL_CRAWLING.get());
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
		// Ceiling crawling needs the effect at amplifier 1 or more; amplifier 0 gives walls only.
		return EntityHelper.getAbilityInstance(player, LegendsAbilities.WALL_CRAWLING.get()) != null
				&& EntityHelper.getAbilityInstance(player, LegendsAbilities.WALL_CRAWLING.get()).m_19564_() >= 1;
	}

	private static boolean isCeilingAttached(Player player, Direction attachedFace) {
		// On the ceiling, and either still inside the transition lock or with a ceiling detected
		// above the feet.
		if (!canCeilingCrawl(player))
			return false;

		return attachedFace == Direction.DOWN
				&& (getCeilingLockTicks(player) > 0 || hasClimbableCeiling(player, player.m_20182_()));
	}

	@Nullable
	private static Direction resolveAttachedFace(Player player, Direction currentFace, Vec3 desiredMotion) {
		if (currentFace == Direction.DOWN && (getCeilingLockTicks(player) > 0 || hasClimbableCeiling(player, player.m_20182_())))
			return Direction.DOWN;

		if (shouldTransitionToCeiling(player, currentFace, desiredMotion))
			return Direction.DOWN;

		if (currentFace.m_122434_().m_122479_())
		{
			// Probes 0.42 ahead along the intended motion first, so moving toward the end of a
			// wall still counts as contact while the wall continues there.
			Vec3 projectedOrigin = player.m_20182_().m_82549_(desiredMotion.m_82490_(SURFACE_PROBE_STEP));
			if (isStableWallFace(player, projectedOrigin, currentFace))
			{
				player.getPersistentData().m_128473_(LOST_WALL_TICKS_TAG);
				return currentFace;
			}

			// Checked before the plain current-position test so lateral input into a side wall
			// turns onto it even while the current wall is still touching.
			Direction cornerFace = getCornerTransitionFace(player, currentFace, desiredMotion);
			if (cornerFace != null)
			{
				player.getPersistentData().m_128473_(LOST_WALL_TICKS_TAG);
				return cornerFace;
			}

			if (isStableWallFace(player, currentFace))
			{
				player.getPersistentData().m_128473_(LOST_WALL_TICKS_TAG);
				return currentFace;
			}

			// Keep hold of the wall for a few ticks after losing contact
			int lostTicks = player.getPersistentData().m_128451_(LOST_WALL_TICKS_TAG) + 1;
			player.getPersistentData().m_128405_(LOST_WALL_TICKS_TAG, lostTicks);
			// Example: the fourth tick in a row without contact sets the counter to 4 and falls
			// through to the scored search, which may return null and detach.
			if (lostTicks <= 3)
				return currentFace;
		}

		// The motion bonus only applies when starting from detached; while attached, the
		// preferred-face bonus goes to the current face instead.
		Direction motionFace = currentFace == Direction.UP ? getMotionWallFace(desiredMotion) : null;
		Direction lookFace = getLookWallFace(player);
		Direction nearestFace = findBestWallFace(player, currentFace, motionFace, lookFace, desiredMotion);
		if (nearestFace != null)
		{
			player.getPersistentData().m_128473_(LOST_WALL_TICKS_TAG);
			return nearestFace;
		}

		return null;
	}

	@Nullable
	private static Direction getCornerTransitionFace(Player player, Direction currentFace, Vec3 desiredMotion) {
		if (!currentFace.m_122434_().m_122479_() || Math.abs(getStoredLateralAxis(player)) < 0.0001)
			return null;

		Direction motionFace = getMotionWallFace(desiredMotion);
		if (motionFace == null || motionFace == currentFace || motionFace == currentFace.m_122424_())
			return null;

		Vec3 currentOrigin = player.m_20182_();
		Vec3 projectedOrigin = currentOrigin.m_82549_(desiredMotion.m_82490_(SURFACE_PROBE_STEP));
		// Two side probes are taken: 0.28 beyond the current position and 0.14 beyond the
		// projected position, each scored at feet and elevated heights.
		Vec3 lateralOrigin = currentOrigin.m_82549_(Vec3.m_82528_(motionFace.m_122436_()).m_82490_(0.28));
		Vec3 projectedLateralOrigin = projectedOrigin.m_82549_(Vec3.m_82528_(motionFace.m_122436_()).m_82490_(0.14));
		int motionScore = getWallFaceScore(player, lateralOrigin, motionFace)
				+ getWallFaceScore(player, projectedLateralOrigin, motionFace);
		if (motionScore == 0)
			return null;

		int currentScore = getWallFaceScore(player, projectedOrigin, currentFace);
		Direction lookFace = getLookWallFace(player);
		// Stays on the current wall when it still continues ahead, forward or back is also held,
		// the look is not toward the side wall, and the side score is not higher.
		if (currentScore != 0 && Math.abs(getStoredForwardAxis(player)) >= 0.0001 && lookFace != motionFace && motionScore <= currentScore)
			return null;

		return motionFace;
	}

	@Nullable
	private static Direction getMotionWallFace(Vec3 desiredMotion) {
		if (Math.abs(desiredMotion.f_82479_) < 0.0001 && Math.abs(desiredMotion.f_82481_) < 0.0001)
			return null;

		Direction face = Direction.m_122372_((float) desiredMotion.f_82479_, 0.0F, (float) desiredMotion.f_82481_);
		return face.m_122434_().m_122479_() ? face : null;
	}

	@Nullable
	private static Direction getLookWallFace(Player player) {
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
		for (Direction face : HORIZONTAL_DIRECTIONS)
		{
			if (!hasClimbableWallFace(player, face))
				continue;

			int score = 0;
			score += countWallSamples(player, currentOrigin, face, 0.2, 0.9, 1.55) * 2;
			score += countWallSamples(player, projectedOrigin, face, 0.2, 0.9, 1.55) * 2;
			score += countWallSamples(player, elevatedOrigin, face, 0.2, 0.9, 1.55);
			if (score == 0)
				continue;

			if (face == preferredFace)
				score += 4;
			if (face == motionFace)
				score += 3;
			if (face == lookFace)
				score += 2;

			if (score > bestScore)
			{
				bestScore = score;
				bestFace = face;
			}
		}
		return bestFace;
	}

	private static boolean hasClimbableWallFace(Player player, Direction face) {
		// The face needs probe hits at two or more of four heights from near the feet to head
		// level.
		if (!face.m_122434_().m_122479_())
			return false;

		return countWallSamples(player, player.m_20182_(), face, 0.12, 0.55, 1.05, 1.55) >= 2;
	}

	private static int getWallFaceScore(Player player, Vec3 origin, Direction face) {
		// Sum of two three-height counts, at the origin and 0.55 higher, so the result runs from 0
		// to 6.
		if (!face.m_122434_().m_122479_())
			return 0;

		return countWallSamples(player, origin, face, 0.2, 0.9, 1.55)
				+ countWallSamples(player, origin.m_82520_(0.0, 0.55, 0.0), face, 0.2, 0.9, 1.55);
	}

	private static boolean isStableWallFace(Player player, Direction face) {
		return isStableWallFace(player, player.m_20182_(), face);
	}

	private static boolean isStableWallFace(Player player, Vec3 origin, Direction face) {
		// Lenient contact test that passes if any single probe hits in four sample sets: at the
		// origin, 0.55 higher, and both of those shifted 0.18 further toward the wall.
		if (!face.m_122434_().m_122479_())
			return false;

		Vec3 currentOrigin = origin;
		Vec3 elevatedOrigin = currentOrigin.m_82520_(0.0, 0.55, 0.0);
		Vec3 towardWall = Vec3.m_82528_(face.m_122436_()).m_82490_(0.18);
		return countWallSamples(player, currentOrigin, face, 0.2, 0.9, 1.55) > 0
				|| countWallSamples(player, elevatedOrigin, face, 0.2, 0.9, 1.55) > 0
				|| countWallSamples(player, currentOrigin.m_82549_(towardWall), face, 0.2, 0.9, 1.55) > 0
				|| countWallSamples(player, elevatedOrigin.m_82549_(towardWall), face, 0.2, 0.9, 1.55) > 0;
	}

	private static boolean hasTwoBlockHighWallFace(Player player, Direction face) {
		if (!face.m_122434_().m_122479_())
			return false;

		return countWallSamples(player, player.m_20182_(), face, 0.12, 0.55, 1.05, 1.55) >= 2;
	}

	private static boolean hasTwoBlockHighWallFromFeet(Player player, Direction face) {
		// Used only by tryAttach as the final gate after a face is chosen.
		if (!face.m_122434_().m_122479_())
			return false;

		return countWallSamples(player, player.m_20182_(), face, 0.12, 0.55, 1.05, 1.55) >= 2;
	}

	private static boolean hasSolidCollisionBlock(Player player, BlockPos pos) {
		BlockState state = player.m_9236_().m_8055_(pos);
		return !state.m_60795_() && state.m_60838_(player.m_9236_(), pos);
	}

	private static int countWallSamples(Player player, Vec3 origin, Direction face, double... heights) {
		// Counts how many of the given heights have a solid hit. At each height three probes sit
		// 0.58 from the origin toward the wall: one straight ahead and one 0.24 to each side. Any
		// one hit counts that height once, so the result is between 0 and the number of heights.
		if (!face.m_122434_().m_122479_())
			return 0;

		Vec3 faceOffset = Vec3.m_82528_(face.m_122436_()).m_82490_(0.58);
		// Horizontal perpendicular to the face; for EAST, with step (1,0,0), this is (0,0,0.24).
		Vec3 lateral = new Vec3(-face.m_122431_(), 0.0, face.m_122429_()).m_82490_(0.24);
		int hits = 0;
		for (double height : heights)
		{
			Vec3 center = origin.m_82520_(0.0, height, 0.0).m_82549_(faceOffset);
			if (hasSolidCollisionAtProbe(player, center)
					|| hasSolidCollisionAtProbe(player, center.m_82549_(lateral))
					|| hasSolidCollisionAtProbe(player, center.m_82546_(lateral)))
				hits++;
		}
		return hits;
	}

	private static int countWallSamples(Player player, Direction face, double... heights) {
		return countWallSamples(player, player.m_20182_(), face, heights);
	}

	private static boolean hasClimbableCeiling(Player player, Vec3 origin) {
		// Probes just above head height: at least 1.85 above the origin, or the bounding-box
		// height plus 0.05 if that is more. For a 1.8-tall box the probes sit 1.85 up, in a cross
		// 0.28 wide, and two of the five must hit.
		double headY = origin.f_82480_ + Math.max(1.85, player.m_20206_() + 0.05);
		Vec3[] probes = new Vec3[] {
				new Vec3(origin.f_82479_, headY, origin.f_82481_),
				new Vec3(origin.f_82479_ + 0.28, headY, origin.f_82481_),
				new Vec3(origin.f_82479_ - 0.28, headY, origin.f_82481_),
				new Vec3(origin.f_82479_, headY, origin.f_82481_ + 0.28),
				new Vec3(origin.f_82479_, headY, origin.f_82481_ - 0.28)
		};

		int solidHits = 0;
		for (Vec3 probe : probes)
			if (hasSolidCollisionAtProbe(player, probe))
				solidHits++;

		return solidHits > 1;
	}

	private static boolean hasClimbableCeiling(Player player) {
		return hasClimbableCeiling(player, player.m_20182_());
	}

	private static boolean isSolidBlock(Player player, BlockPos pos) {
		BlockState state = player.m_9236_().m_8055_(pos);
		return !state.m_60795_() && state.m_280296_();
	}

	private static boolean hasSolidCollisionAtProbe(Player player, Vec3 probe) {
		// Tests the point against the actual collision boxes of the block that contains it, so
		// partial blocks only count where they have collision. Example: (10.7, 65.3, -3.2) lies in
		// block (10, 65, -4) at local (0.7, 0.3, 0.8). Air and empty collision shapes return
		// false, and the small epsilon lets points on a box edge count.
		BlockPos pos = BlockPos.m_274446_(probe);
		BlockState state = player.m_9236_().m_8055_(pos);
		if (state.m_60795_())
			return false;

		VoxelShape shape = state.m_60812_(player.m_9236_(), pos);
		if (shape.m_83281_())
			return false;

		double localX = probe.f_82479_ - pos.m_123341_();
		double localY = probe.f_82480_ - pos.m_123342_();
		double localZ = probe.f_82481_ - pos.m_123343_();
		double epsilon = 0.0001;

		for (AABB box : shape.m_83299_())
		{
			if (localX >= box.f_82288_ - epsilon && localX <= box.f_82291_ + epsilon &&
					localY >= box.f_82289_ - epsilon && localY <= box.f_82292_ + epsilon &&
					localZ >= box.f_82290_ - epsilon && localZ <= box.f_82293_ + epsilon)
				return true;
		}

		return false;
	}

	private static Vec3 getDesiredMotion(Player player, Direction attachedFace, boolean onCeiling) {
		// Ceiling input is built from a horizontal forward vector, wall input from the wall's up
		// and sideways directions.
		return onCeiling ? getCeilingMotionInput(player) : getWallMotionInput(player, attachedFace);
	}

	private static Vec3 getWallMotionInput(Player player, Direction attachedFace) {
		// The lateral direction is up × normal; for a NORTH wall, normal (0,0,-1), it is (-1,0,0).
		// Forward input maps to straight up and the lateral axis scales this sideways vector.
		// Example: forward plus left on a NORTH wall gives (-1,1,0), normalized to (-0.707, 0.707,
		// 0).
		Vec3 normal = Vec3.m_82528_(attachedFace.m_122436_()).m_82541_();
		Vec3 up = new Vec3(0.0, 1.0, 0.0);
		Vec3 left = up.m_82537_(normal).m_82541_();

		double verticalInput = getStoredForwardAxis(player);
		double lateralInput = getStoredLateralAxis(player);

		Vec3 desired = up.m_82490_(verticalInput).m_82549_(left.m_82490_(lateralInput));
		if (desired.m_82556_() > 1.0)
			desired = desired.m_82541_();
		return desired;
	}

	private static Vec3 getCeilingMotionInput(Player player) {
		// The lateral axis scales (-fz, 0, fx) built from the ceiling forward vector, and diagonal
		// inputs are normalized to length 1.
		Vec3 forward = getCeilingForward(player);
		Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
		Vec3 desired = forward.m_82490_(getStoredForwardAxis(player)).m_82549_(right.m_82490_(getStoredLateralAxis(player)));
		if (desired.m_82556_() > 1.0)
			desired = desired.m_82541_();
		return desired;
	}

	private static Vec3 getFacingSurfaceDirection(Player player, Direction attachedFace, boolean onCeiling) {
		// On a wall, the look is projected into the wall plane. Looking straight into the wall
		// leaves nothing, so straight up is returned instead.
		if (onCeiling)
			return getHorizontalLook(player);

		Vec3 look = player.m_20154_();
		Vec3 normal = Vec3.m_82528_(attachedFace.m_122436_()).m_82541_();
		Vec3 projected = look.m_82546_(normal.m_82490_(look.m_82526_(normal)));
		if (projected.m_82556_() < 0.0001)
			return new Vec3(0.0, 1.0, 0.0);
		return projected.m_82541_();
	}

	private static Vec3 buildSurfaceMotion(Player player, Direction attachedFace, Vec3 desiredMotion, double speed, boolean onCeiling) {
		// The part of the input pointing into the surface is removed. The result is 35% of the
		// current in-plane velocity blended with 65% of the target, plus the sticking push.
		// Example, NORTH wall, up input, speed 0.35, velocity (0, 0.1, -0.02): the in-plane
		// velocity is (0, 0.1, 0), the blend is (0, 0.2625, 0), and the push gives (0, 0.2625,
		// -0.035).
		Vec3 normal = getSurfaceNormal(attachedFace, onCeiling);
		Vec3 planarMotion = desiredMotion;
		if (planarMotion.m_82556_() > 1.0)
			planarMotion = planarMotion.m_82541_();
		double outward = planarMotion.m_82526_(normal);
		if (outward > 0.0)
			planarMotion = planarMotion.m_82546_(normal.m_82490_(outward));

		Vec3 currentPlanar = player.m_20184_().m_82546_(normal.m_82490_(player.m_20184_().m_82526_(normal)));
		Vec3 targetPlanar = planarMotion.m_82490_(speed);
		Vec3 smoothedPlanar = currentPlanar.m_82490_(0.35).m_82549_(targetPlanar.m_82490_(0.65));
		Vec3 stickingForce = normal.m_82490_(onCeiling ? CEILING_STICK_FORCE : WALL_STICK_FORCE);
		return smoothedPlanar.m_82549_(stickingForce);
	}

	private static void orientPlayerToSurface(Player player, Direction attachedFace, Vec3 desiredMotion, boolean onCeiling) {
		// On the ceiling, the body yaw follows the motion, or the ceiling forward vector when
		// still; on a wall it is set to the wall's own yaw.
		Vec3 facing = onCeiling
				? (desiredMotion.m_82556_() > 0.0001 ? desiredMotion : getCeilingForward(player))
				: getFacingSurfaceDirection(player, attachedFace, false);
		float yaw = onCeiling ? getHorizontalYaw(facing, player.f_20883_) : attachedFace.m_122435_();
		setWallBodyYaw(player, yaw);
	}

	private static void setWallBodyYaw(Player player, float yaw) {
		// Both the current and previous body rotation are set so rendering does not interpolate
		// from an old angle.
		player.m_5618_(yaw);
		player.f_20883_ = yaw;
		player.f_20884_ = yaw;
	}

	@OnlyIn(Dist.CLIENT)
	private static void clampPerchHeadModel(SetupAnimationEvent event) {
		// Works only when the player's renderer exposes the player-animator applier, since the
		// body's authored rotation is read from it.
		if (!(event.getPlayer() instanceof IAnimatedPlayer animated))
			return;

		AbstractClientPlayer player = event.getPlayer();
		AnimationApplier applier = animated.playerAnimator_getAnimation();
		applier.setTickDelta(event.getPartialTicks());
		// The animated body rotation at this partial tick feeds the head calculation, so the head
		// follows the pose of the perch clip.
		Vec3f root = applier.get3DTransform("body", TransformType.ROTATION, Vec3f.ZERO);
		// Body yaw and look yaw use rotation-aware lerp so wrapping past ±180 does not spin the
		// head; pitch uses plain lerp.
		Vector3f angles = perchHeadRotation(new Quaternionf(), Mth.m_14189_(event.getPartialTicks(), player.f_20884_, player.f_20883_),
				new Vector3f(root.getX(), root.getY(), root.getZ()),
				Mth.m_14189_(event.getPartialTicks(), player.f_19859_, player.m_146908_()),
				Mth.m_14179_(event.getPartialTicks(), player.f_19860_, player.m_146909_()));
		PlayerModel model = event.getPlayerModel();
		model.f_102808_.m_171327_(angles.x, angles.y, angles.z);
		model.f_102808_.m_104227_(model.f_102810_.f_104200_, model.f_102810_.f_104201_, model.f_102810_.f_104202_);
		model.f_102809_.m_104315_(model.f_102808_);
	}

	/**
	 * Converts world-space look angles back into perch-model local neck angles.
	 * Limb rotations are applied as Z * Y * X, so this solves for components
	 * along transformed model axes instead of using world-global pitch and yaw directly.
	 */
	@OnlyIn(Dist.CLIENT)
	public static Vector3f perchHeadRotation(Quaternionf surfaceRoot, float bodyYaw, Vector3f authoredRoot, float lookYaw, float lookPitch) {
		// Degrees to radians for the trigonometry below.
		float yaw = lookYaw * 0.017453292F;
		float pitch = lookPitch * 0.017453292F;
		// World look vector from yaw and pitch; yaw 0 with pitch 0 gives (0,0,1).
		Vector3f direction = new Vector3f(-Mth.m_14031_(yaw) * Mth.m_14089_(pitch), -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * Mth.m_14089_(pitch));
		// Builds the model-to-world rotation: the surface root, then the body yaw turn, then the
		// authored body rotation in Z, Y, X order, then a half turn about Z.
		Quaternionf modelToWorld = new Quaternionf(surfaceRoot)
				.rotateY(3.1415927F - bodyYaw * 0.017453292F)
				.rotateZYX(authoredRoot.z, authoredRoot.y, authoredRoot.x)
				.rotateZ(3.1415927F);
		// The conjugate of this unit quaternion is its inverse, so the world look is carried into
		// model space; the quaternion itself is changed but not used again.
		modelToWorld.conjugate().transform(direction);
		// Model-space (0,0,-1) gives a neck yaw of 0, while (-1,0,0) gives π/2, which the clamp
		// below cuts to π/3.
		float neckYaw = (float) Math.atan2(-direction.x, -direction.z);
		float neckPitch = (float) Math.atan2(direction.y, Math.hypot(direction.x, direction.z));
		// Pitch is limited to -1.3 to 1.05 radians and yaw to ±1.0471976 radians (60°); roll is
		// fixed at 0.
		return new Vector3f(Mth.m_14036_(neckPitch, -1.3F, 1.05F), Mth.m_14036_(neckYaw, -1.0471976F, 1.0471976F), 0.0F);
	}

	private static float getRenderBodyYaw(Player player, float partialTick, Direction attachedFace, boolean onCeiling) {
		// On walls the yaw is the wall's yaw with no interpolation; on the ceiling it is the
		// lerped body yaw.
		if (!onCeiling)
			return attachedFace.m_122435_();
		return Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
	}

	@OnlyIn(Dist.CLIENT)
	private static void ensureWallLibraryAnimation(Player player, LegendsLibraryAnimation animation) {
		if (!(player instanceof AbstractClientPlayer clientPlayer))
			return;

		KeyframeAnimation anim = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(animation.getModID(), animation.getName()));
		if (anim == null)
			return;

		ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
		if (layer == null)
			return;

		if (layer.getAnimation() == null || layer.getAnimation().getData() != anim)
			AnimationHelper.playClientLibraryAnimation(animation, player);
		else if (!layer.getAnimation().isActive()
				|| layer.getAnimation().getStopTick() - layer.getAnimation().getCurrentTick() <= 2)
			layer.setAnimation(new LegendsPlayerAnimator(anim, player, animation.getCategory()));
	}

	private static boolean isPerchAnimation(LegendsLibraryAnimation animation) {
		// The three looping perch poses; the perch start clip is excluded.
		return animation == LegendsAnimations.WALL_PERCH
				|| animation == LegendsAnimations.WALL_PERCH_2
				|| animation == LegendsAnimations.WALL_PERCH_BEHIND;
	}

	private static boolean isWallCrawlAnimation(LegendsLibraryAnimation animation) {
		// Every animation a remote player's active clip may already be using for wall crawling,
		// including the perch start.
		return animation == LegendsAnimations.WALL_CLIMBING
				|| animation == LegendsAnimations.WALL_CLIMBING_STILL
				|| animation == LegendsAnimations.WALL_RUN
				|| animation == LegendsAnimations.WALL_PERCH
				|| animation == LegendsAnimations.WALL_PERCH_2
				|| animation == LegendsAnimations.WALL_PERCH_BEHIND
				|| animation == LegendsAnimations.WALL_PERCH_START;
	}

	private static float getSurfaceAnimationRotation(Player player, Direction attachedFace) {
		// Roll angle for the wall render. No input gives 0 and back only gives 180. Otherwise it
		// is atan2(-lateral, vertical) in degrees: forward plus left is -45 and right alone is 90.
		double vertical = getStoredForwardAxis(player);
		double lateral = getStoredLateralAxis(player);
		if (Math.abs(vertical) < 0.0001 && Math.abs(lateral) < 0.0001)
			return 0.0F;

		if (Math.abs(lateral) < 0.0001)
			return vertical < 0.0 ? 180.0F : 0.0F;

		return (float) (Mth.m_14136_(-lateral, vertical) * (180.0 / Math.PI));
	}

	private static Vec3 getHorizontalLook(Player player) {
		// Horizontal look, rebuilt from the yaw when the player looks straight up or down so the
		// result stays a usable unit vector.
		Vec3 look = player.m_20154_();
		Vec3 horizontalLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
		if (horizontalLook.m_82556_() < 0.0001)
		{
			float yaw = player.m_146908_() * 0.017453292F;
			horizontalLook = new Vec3(-Mth.m_14031_(yaw), 0.0, Mth.m_14089_(yaw));
		}
		return horizontalLook.m_82541_();
	}

	private static Vec3 getCeilingForward(Player player) {
		// During the lock, forward points opposite the wall just left; entering from a NORTH wall
		// gives SOUTH (0,0,1). A missing entry tag reads as ordinal 0, which is not horizontal, so
		// the look is used.
		Direction entryFace = getCeilingEntryFace(player);
		if (getCeilingLockTicks(player) > 0 && entryFace.m_122434_().m_122479_())
			return Vec3.m_82528_(entryFace.m_122424_().m_122436_()).m_82541_();

		return getHorizontalLook(player);
	}

	private static boolean shouldPerch(Player player, ILegendsPlayer capability) {
		// Entering needs the look dot below -0.28, and an active perch lasts until it rises to
		// -0.1 or more. Entering also stores the side of the head turn. This writes persistent
		// tags and is called both by the tick and by animation selection.
		if (!canPerch(player, capability))
		{
			clearPerchState(player);
			return false;
		}

		Direction attachedFace = capability.getWallClimbingState();
		if (isPerchActive(player))
		{
			if (isLookingAwayFromWall(player, attachedFace, PERCH_EXIT_LOOK_DOT))
				return true;

			clearPerchState(player);
			return false;
		}

		if (!isLookingAwayFromWall(player, attachedFace, PERCH_ENTER_LOOK_DOT))
			return false;

		player.getPersistentData().m_128379_(PERCH_ACTIVE_TAG, true);
		player.getPersistentData().m_128379_(PERCH_RIGHT_TAG,
				Mth.m_14177_(player.m_6080_() - player.f_20883_) > 0.0F);
		return true;
	}

	private static boolean canPerch(Player player, ILegendsPlayer capability) {
		// Perching needs a wall face, no wall running, no movement input, and a probe hit at 0.2
		// or 0.85 above the feet.
		return capability.getWallClimbingState() != Direction.DOWN
				&& !capability.isWallRunning()
				&& capability.getWallClimbingState() != Direction.UP
				&& !hasAnimationMovementInput(player)
				&& countWallSamples(player, capability.getWallClimbingState(), 0.2, 0.85) > 0;
	}

	private static boolean isPerchActive(Player player) {
		return player.getPersistentData().m_128471_(PERCH_ACTIVE_TAG);
	}

	public static LegendsLibraryAnimation perchAnimation(Player player, Direction face) {
		// The variant is chosen from the horizontal look against the into-wall direction and
		// against the sideways direction up × inward. The choice is stored so the next call can
		// apply the hysteresis in selectPerchVariant.
		Vec3 inward = Vec3.m_82528_(face.m_122436_());
		Vec3 look = player.m_20154_().m_82542_(1.0, 0.0, 1.0);
		if (look.m_82556_() < 1.0E-6)
			look = Vec3.m_82498_(0.0F, player.m_146908_());
		look = look.m_82541_();

		String key = "legends.wall_perch_variant";
		int variant = selectPerchVariant(look.m_82526_(inward), look.m_82526_(new Vec3(0.0, 1.0, 0.0).m_82537_(inward)), player.getPersistentData().m_128451_(key));
		player.getPersistentData().m_128405_(key, variant);
		return variant == 3 ? LegendsAnimations.WALL_PERCH_BEHIND : variant == 2 ? LegendsAnimations.WALL_PERCH_2 : LegendsAnimations.WALL_PERCH;
	}

	public static int selectPerchVariant(double inwardDot, double side, int previous) {
		// Facing away enough selects variant 3: entering needs -inwardDot of at least 0.81915204,
		// keeping it needs only 0.70710678. Example: -inwardDot of 0.75 keeps an existing 3 but
		// does not start one from 1. Within ±0.08 sideways, 1 or 2 is kept; otherwise positive
		// side gives 2 and the rest give 1.
		if (-inwardDot >= (previous == 3 ? 0.70710678 : 0.81915204))
			return 3;
		if (Math.abs(side) < 0.08 && (previous == 1 || previous == 2))
			return previous;
		return side > 0.0 ? 2 : 1;
	}

	private static void clearPerchState(Player player) {
		// Clears the variant too, so the next perch starts with no hysteresis history.
		player.getPersistentData().m_128473_(PERCH_ACTIVE_TAG);
		player.getPersistentData().m_128473_(PERCH_RIGHT_TAG);
		player.getPersistentData().m_128473_("legends.wall_perch_variant");
	}

	private static boolean isSurfaceMoving(Player player) {
		// Used for players other than the local client, from velocity alone. Detached players
		// count as not moving.
		Direction attachedFace = player.getCapability(LegendsPlayerProvider.CAPABILITY)
				.map(ILegendsPlayer::getWallClimbingState)
				.orElse(Direction.UP);
		if (attachedFace == Direction.UP)
			return false;
		return isSurfaceMoving(player, attachedFace, isCeilingAttached(player, attachedFace));
	}

	private static boolean isSurfaceMoving(Player player, Direction attachedFace, boolean onCeiling) {
		Vec3 motion = getProjectedSurfaceVelocity(player, attachedFace, onCeiling);
		// Moving means vertical in-plane speed over 0.08, or horizontal speed over 0.08, since
		// 0.0064 is 0.08 squared.
		return Math.abs(motion.f_82480_) > 0.08 || motion.m_165925_() > 0.0064;
	}

	private static Vec3 getProjectedSurfaceVelocity(Player player, Direction attachedFace, boolean onCeiling) {
		Vec3 normal = getSurfaceNormal(attachedFace, onCeiling);
		Vec3 motion = player.m_20184_();
		// Velocity with its component along the surface normal removed, so the sticking push does
		// not count as movement.
		return motion.m_82546_(normal.m_82490_(motion.m_82526_(normal)));
	}

	private static Vec3 getSurfaceNormal(Direction attachedFace, boolean onCeiling) {
		// Ceilings use straight up; walls use the unit normal pointing into the wall.
		return onCeiling ? new Vec3(0.0, 1.0, 0.0) : Vec3.m_82528_(attachedFace.m_122436_()).m_82541_();
	}

	@OnlyIn(Dist.CLIENT)
	private static void applyWallRenderTransform(PoseStack poseStack, Player player, float bodyYaw, float surfaceRotation) {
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
		// The model is lifted by 0.22 for the local player and 0.26 for others before the
		// rotations. The only net shift left after the closing translate is this lift.
		double ceilingOffset = player == LegendsClientProxy.getClientPlayer() ? 0.22 : 0.26;
		poseStack.m_85837_(0.0, pivotY + ceilingOffset, 0.0);
		// Flips the model upside down and lays it flat so it hangs under the ceiling, again within
		// the body's own yaw frame.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(-bodyYaw));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
		poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
		poseStack.m_252781_(Axis.f_252436_.m_252977_(bodyYaw));
		poseStack.m_85837_(0.0, -pivotY, 0.0);
	}

	private static double getRenderPivotY(Player player) {
		// Half the bounding-box height, at least 0.85; a 1.8-tall box pivots at 0.9.
		return Math.max(0.85, player.m_20206_() * 0.5);
	}

	private static float getHorizontalYaw(Vec3 facing, float fallbackYaw) {
		// Yaw in degrees from a horizontal direction: (0,0,1) gives 0 and (-1,0,0) gives 90. A
		// near-vertical vector returns the fallback.
		Vec3 horizontalFacing = new Vec3(facing.f_82479_, 0.0, facing.f_82481_);
		if (horizontalFacing.m_82556_() < 0.0001)
			return fallbackYaw;

		return (float) (Mth.m_14136_(-horizontalFacing.f_82479_, horizontalFacing.f_82481_) * (180.0 / Math.PI));
	}

	private static boolean isLookingAwayFromWall(Player player, Direction attachedFace) {
		return isLookingAwayFromWall(player, attachedFace, -0.2);
	}

	private static boolean isLookingAwayFromWall(Player player, Direction attachedFace, double dotThreshold) {
		// The normal points into the wall, so a negative dot means facing away; ceilings and
		// detached faces return false.
		if (!attachedFace.m_122434_().m_122479_())
			return false;

		Vec3 wallNormal = Vec3.m_82528_(attachedFace.m_122436_()).m_82541_();
		return player.m_20154_().m_82526_(wallNormal) < dotThreshold;
	}

	private static boolean shouldTransitionToCeiling(Player player, Direction currentFace, Vec3 desiredMotion) {
		// Needs ceiling ability, a wall face, forward held and upward motion over 0.2. It also
		// needs no ledge to mantle, wall hits at both 1.35 and 1.65 above the feet, and a ceiling
		// both above the feet and at a point 0.26 out from the wall and 0.08 up.
		if (!canCeilingCrawl(player) || !currentFace.m_122434_().m_122479_() || getStoredForwardAxis(player) <= 0.0 || desiredMotion.f_82480_ <= 0.2)
			return false;

		if (findMantleTargetFeet(player, currentFace) != null)
			return false;

		if (countWallSamples(player, currentFace, 1.35, 1.65) < 2)
			return false;

		Vec3 transitionOrigin = getCeilingTransitionOrigin(player, currentFace);
		return hasClimbableCeiling(player, player.m_20182_()) && hasClimbableCeiling(player, transitionOrigin);
	}

	private static boolean shouldMantleTopLedge(Player player, Direction currentFace, Vec3 desiredMotion) {
		// Same input gate as the ceiling transition, but succeeds whenever a standing spot over
		// the ledge is found.
		if (!currentFace.m_122434_().m_122479_() || getStoredForwardAxis(player) <= 0.0 || desiredMotion.f_82480_ <= 0.2)
			return false;

		return findMantleTargetFeet(player, currentFace) != null;
	}

	private static void mantleTopLedge(Player player, ILegendsPlayer capability, Direction currentFace) {
		// The search is repeated here because shouldMantleTopLedge only reported whether a spot
		// existed.
		Vec3 targetFeet = findMantleTargetFeet(player, currentFace);
		if (targetFeet == null)
			return;

		Vec3 mantleDirection = getMantlePlacementDirection(currentFace);
		Vec3 dismountFacing = getMantleDismountFacing(currentFace);
		Vec3 landingFeet = targetFeet.m_82549_(mantleDirection.m_82490_(MANTLE_FORWARD_PUSH));
		// The landing is moved 0.22 further onto the ledge when that spot is also supported and
		// free; otherwise the searched spot is used.
		if (!hasMantleSupport(player, landingFeet) || !canOccupyFeetPosition(player, landingFeet))
			landingFeet = targetFeet;

		player.m_6034_(landingFeet.f_82479_, landingFeet.f_82480_, landingFeet.f_82481_);
		// After being placed, the player gets a small hop of 0.18 up and 0.22 toward the former
		// wall.
		player.m_20334_(mantleDirection.f_82479_ * MANTLE_FORWARD_PUSH, 0.18, mantleDirection.f_82481_ * MANTLE_FORWARD_PUSH);
		player.f_19789_ = 0.0F;
		// All yaw fields, including the previous-tick ones, are set to face the former wall
		// direction so the view and body do not lerp from the old angle.
		float yaw = getHorizontalYaw(dismountFacing, player.m_146908_());
		player.m_146922_(yaw);
		player.f_19859_ = yaw;
		player.m_5616_(yaw);
		player.f_20885_ = yaw;
		player.f_20886_ = yaw;
		setWallBodyYaw(player, yaw);
		// Detach comes last; it clears wall state and resets the animation, leaving the new
		// position and velocity untouched.
		detach(player, capability);
	}

	private static Vec3 getMantleTargetFeet(BlockPos supportBlock, Vec3 inwardDirection, double inwardOffset, double verticalOffset) {
		// Feet spot at the block's horizontal center shifted toward the wall by the given offset.
		// The vertical value is added to the block's Y, so it is the local top plus clearance.
		return new Vec3(
				supportBlock.m_123341_() + 0.5 + inwardDirection.f_82479_ * inwardOffset,
				supportBlock.m_123342_() + verticalOffset,
				supportBlock.m_123343_() + 0.5 + inwardDirection.f_82481_ * inwardOffset);
	}

	@Nullable
	private static Vec3 findMantleTargetFeet(Player player, Direction currentFace) {
		Vec3 wallNormal = Vec3.m_82528_(currentFace.m_122436_()).m_82541_();
		Vec3 inwardDirection = Vec3.m_82528_(currentFace.m_122436_()).m_82541_();
		// Horizontal perpendicular to the wall, used to spread the scan sideways.
		Vec3 alongWall = new Vec3(wallNormal.f_82481_, 0.0, -wallNormal.f_82479_);
		// 5 sideways offsets, 4 depths and 4 heights make 80 sample points, which are reduced to
		// the distinct blocks they fall in.
		double[] lateralOffsets = new double[] { 0.0, -0.35, 0.35, -0.55, 0.55 };
		double[] forwardDepths = new double[] { 0.55, 0.75, 0.95, 1.15 };
		double[] verticalSamples = new double[] { 0.90, 1.20, 1.50, 1.80 };
		// Inward offsets are tried deepest first, so the landing sits as far onto the ledge as the
		// block allows.
		double[] inwardOffsets = new double[] { 0.42, 0.32, 0.20, 0.10 };
		double[] footingClearances = new double[] { 0.02, 0.08, 0.14 };

		// Keeps first-seen order, and List.sort is stable, so candidates with equal height and
		// distance keep scan order.
		Set<BlockPos> supportCandidates = new LinkedHashSet<>();
		for (double lateralOffset : lateralOffsets)
		{
			Vec3 lateralOrigin = player.m_20182_().m_82549_(alongWall.m_82490_(lateralOffset));
			for (double forwardDepth : forwardDepths)
				for (double verticalSample : verticalSamples)
					supportCandidates.add(BlockPos.m_274446_(lateralOrigin.m_82520_(0.0, verticalSample, 0.0).m_82549_(wallNormal.m_82490_(forwardDepth))));
		}

		// Highest candidates first, then the ones closest to the wall in front of the player
		BlockPos referencePos = BlockPos.m_274446_(player.m_20182_().m_82549_(wallNormal.m_82490_(0.75)));
		List<BlockPos> sortedSupportCandidates = new ArrayList<>(supportCandidates);
		sortedSupportCandidates.sort((left, right) -> {
			int byY = Integer.compare(right.m_123342_(), left.m_123342_());
			if (byY != 0)
				return byY;
			// Among blocks at the same height, the one with the lowest Manhattan distance to the
			// block 0.75 in front of the feet comes first.
			return Integer.compare(left.m_123333_(referencePos), right.m_123333_(referencePos));
		});

		for (BlockPos supportBlock : sortedSupportCandidates)
		{
			if (!hasSupportCollision(player, supportBlock))
				continue;

			for (double inwardOffset : inwardOffsets)
			{
				double targetX = supportBlock.m_123341_() + 0.5 + inwardDirection.f_82479_ * inwardOffset;
				double targetZ = supportBlock.m_123343_() + 0.5 + inwardDirection.f_82481_ * inwardOffset;
				// The top is measured at the exact target column, so partial blocks give their
				// real top there.
				OptionalDouble supportTop = getSupportTopY(player, supportBlock, targetX, targetZ);
				if (supportTop.isEmpty())
					continue;

				for (double footingClearance : footingClearances)
				{
					// Example: a full block at Y 65 with clearance 0.02 places the feet at 66.02
					// once getMantleTargetFeet adds the block Y.
					double verticalOffset = supportTop.getAsDouble() + footingClearance;
					Vec3 targetFeet = getMantleTargetFeet(supportBlock, inwardDirection, inwardOffset, verticalOffset);
					if (!hasMantleSupport(player, targetFeet)
							|| !canOccupyFeetPosition(player, targetFeet)
							|| !hasClearMantlePath(player, targetFeet, inwardDirection))
						continue;

					return targetFeet;
				}
			}
		}

		return null;
	}

	private static boolean hasSupportCollision(Player player, BlockPos pos) {
		// True when the block has any collision at all.
		return !player.m_9236_().m_8055_(pos).m_60812_(player.m_9236_(), pos).m_83281_();
	}

	private static OptionalDouble getSupportTopY(Player player, BlockPos pos, double worldX, double worldZ) {
		// Highest collision box top among boxes covering the given column, in block-local units; a
		// bottom slab gives 0.5 and a full block gives 1.0. Empty when no box covers the column.
		VoxelShape shape = player.m_9236_().m_8055_(pos).m_60812_(player.m_9236_(), pos);
		if (shape.m_83281_())
			return OptionalDouble.empty();

		double localX = worldX - pos.m_123341_();
		double localZ = worldZ - pos.m_123343_();
		double topY = Double.NEGATIVE_INFINITY;
		double epsilon = 0.0001;
		for (AABB box : shape.m_83299_())
		{
			if (localX >= box.f_82288_ - epsilon && localX <= box.f_82291_ + epsilon &&
					localZ >= box.f_82290_ - epsilon && localZ <= box.f_82293_ + epsilon)
				topY = Math.max(topY, box.f_82292_);
		}

		return topY == Double.NEGATIVE_INFINITY ? OptionalDouble.empty() : OptionalDouble.of(topY);
	}

	private static Vec3 getMantlePlacementDirection(Direction currentFace) {
		// Both this and the dismount facing point into the former wall, which is where the ledge
		// lies.
		return Vec3.m_82528_(currentFace.m_122436_()).m_82541_();
	}

	private static Vec3 getMantleDismountFacing(Direction currentFace) {
		return Vec3.m_82528_(currentFace.m_122436_()).m_82541_();
	}

	private static boolean canOccupyFeetPosition(Player player, Vec3 targetFeet) {
		// Moves the current bounding box to the target feet and shrinks it by 0.0001, so touching
		// surfaces are not counted as blocking.
		AABB targetBox = player.m_20191_()
				.m_82386_(targetFeet.f_82479_ - player.m_20185_(), targetFeet.f_82480_ - player.m_20186_(), targetFeet.f_82481_ - player.m_20189_())
				.m_82406_(0.0001);
		return player.m_9236_().m_45756_(player, targetBox);
	}

	private static boolean hasClearMantlePath(Player player, Vec3 targetFeet, Vec3 inwardDirection) {
		// The route is tested in three straight legs, each sampled by canSweepFeetPosition. The
		// step back is at least 0.32; a 0.6-wide box gives max(0.32, 0.38) = 0.38.
		Vec3 startFeet = player.m_20182_();
		Vec3 awayFromWall = inwardDirection.m_82490_(-1.0);
		double clearanceDistance = Math.max(0.32, player.m_20205_() * 0.5 + 0.08);
		Vec3 clearanceFeet = startFeet.m_82549_(awayFromWall.m_82490_(clearanceDistance));
		Vec3 liftFeet = new Vec3(clearanceFeet.f_82479_, targetFeet.f_82480_, clearanceFeet.f_82481_);

		// Step back from the wall, rise to the ledge height, then move onto the ledge
		return canSweepFeetPosition(player, startFeet, clearanceFeet)
				&& canSweepFeetPosition(player, clearanceFeet, liftFeet)
				&& canSweepFeetPosition(player, liftFeet, targetFeet);
	}

	private static boolean canSweepFeetPosition(Player player, Vec3 startFeet, Vec3 endFeet) {
		// Checks evenly spaced points every 0.16 or less, excluding the start. Example: 0.38 gives
		// ceil(2.375) = 3 samples, at 1/3, 2/3 and the end. Zero distance still takes 2 samples of
		// the same point.
		double distance = startFeet.m_82554_(endFeet);
		int steps = Math.max(2, Mth.m_14165_(distance / 0.16));
		for (int step = 1; step <= steps; step++)
		{
			double progress = step / (double) steps;
			Vec3 sampleFeet = startFeet.m_165921_(endFeet, progress);
			if (!canOccupyFeetPosition(player, sampleFeet))
				return false;
		}
		return true;
	}

	private static boolean hasMantleSupport(Player player, Vec3 targetFeet) {
		// Something with collision must lie 0.05 below the feet.
		return hasSolidCollisionAtProbe(player, targetFeet.m_82520_(0.0, -0.05, 0.0));
	}

	private static Vec3 getCeilingTransitionOrigin(Player player, Direction currentFace) {
		Vec3 awayFromWall = Vec3.m_82528_(currentFace.m_122424_().m_122436_()).m_82541_();
		return player.m_20182_().m_82520_(0.0, 0.08, 0.0).m_82549_(awayFromWall.m_82490_(0.26));
	}

	private static void beginCeilingTransition(Player player, Direction currentFace) {
		// The lock starts at 8, and the player is nudged 0.08 away from the wall and 0.08 up to
		// get clear of the wall edge.
		player.getPersistentData().m_128405_(CEILING_ENTRY_FACE_TAG, currentFace.ordinal());
		player.getPersistentData().m_128405_(CEILING_LOCK_TICKS_TAG, CEILING_LOCK_TICKS);
		Vec3 awayFromWall = Vec3.m_82528_(currentFace.m_122424_().m_122436_()).m_82490_(0.08);
		player.m_6034_(player.m_20185_() + awayFromWall.f_82479_, player.m_20186_() + 0.08, player.m_20189_() + awayFromWall.f_82481_);
	}

	private static void clearCeilingTransition(Player player) {
		// The entry face is written as UP's ordinal rather than removed, and the lock is set to 0.
		player.getPersistentData().m_128405_(CEILING_ENTRY_FACE_TAG, Direction.UP.ordinal());
		player.getPersistentData().m_128405_(CEILING_LOCK_TICKS_TAG, 0);
	}

	private static void tickCeilingLock(Player player) {
		// Stops at 0, so a missing tag stays absent and reads as 0.
		int lockTicks = getCeilingLockTicks(player);
		if (lockTicks > 0)
			player.getPersistentData().m_128405_(CEILING_LOCK_TICKS_TAG, lockTicks - 1);
	}

	private static Direction getCeilingEntryFace(Player player) {
		// Out-of-range ordinals fall back to UP; a missing tag reads as 0, the first Direction.
		int ordinal = player.getPersistentData().m_128451_(CEILING_ENTRY_FACE_TAG);
		if (ordinal >= 0 && ordinal < Direction.values().length)
			return Direction.values()[ordinal];
		return Direction.UP;
	}

	private static int getCeilingLockTicks(Player player) {
		return player.getPersistentData().m_128451_(CEILING_LOCK_TICKS_TAG);
	}

	private static void updateStoredInputs(Player player, Map<Integer, Boolean> map) {
		// Each key event overwrites all six flags, so a key missing from this event's map does not
		// keep an older value.
		player.getPersistentData().m_128379_(INPUT_JUMP_TAG, map.get(21));
		player.getPersistentData().m_128379_(INPUT_FORWARD_TAG, map.get(17));
		player.getPersistentData().m_128379_(INPUT_BACK_TAG, map.get(18));
		player.getPersistentData().m_128379_(INPUT_LEFT_TAG, map.get(19));
		player.getPersistentData().m_128379_(INPUT_RIGHT_TAG, map.get(20));
		player.getPersistentData().m_128379_(INPUT_SPRINT_TAG, map.get(15));
	}

	private static double getStoredForwardAxis(Player player) {
		// Forward minus back, so both held gives 0; the clamp keeps the result within -1 to 1.
		double forward = player.getPersistentData().m_128471_(INPUT_FORWARD_TAG) ? 1.0 : 0.0;
		double back = player.getPersistentData().m_128471_(INPUT_BACK_TAG) ? 1.0 : 0.0;
		return Mth.m_14008_(forward - back, -1.0, 1.0);
	}

	private static double getStoredLateralAxis(Player player) {
		// Positive means left, negative means right.
		double left = player.getPersistentData().m_128471_(INPUT_LEFT_TAG) ? 1.0 : 0.0;
		double right = player.getPersistentData().m_128471_(INPUT_RIGHT_TAG) ? 1.0 : 0.0;
		return Mth.m_14008_(left - right, -1.0, 1.0);
	}

	private static boolean getStoredSprint(Player player) {
		return player.getPersistentData().m_128471_(INPUT_SPRINT_TAG);
	}

	private static boolean isJumpHeld(Player player) {
		return player.getPersistentData().m_128471_(INPUT_JUMP_TAG);
	}

	private static void detach(Player player, ILegendsPlayer capability) {
		// Resets every piece of state this ability keeps: the capability fields, the lost-wall
		// counter, the ceiling transition and perch tags, and the animation. Because the hold
		// counter is zeroed, jump must be held two fresh ticks before attaching again.
		capability.setWallClimbingState(Direction.UP);
		capability.setWallRunning(false);
		capability.setClimbingDistance(0.0F);
		capability.setWallCrawlHoldDuration(0);
		player.getPersistentData().m_128473_(LOST_WALL_TICKS_TAG);
		clearCeilingTransition(player);
		clearPerchState(player);
		AnimationHelper.resetAnimation(player);
	}
}
