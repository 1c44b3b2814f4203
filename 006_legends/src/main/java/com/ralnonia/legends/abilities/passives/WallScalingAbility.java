/*
 * Lets a player climb walls by holding jump and forward, with the player's persistent data as
 * shared state. onKeyInput records the held keys, and the tick update reads them and picks a
 * horizontal wall face. While climbing is allowed, the update sets an active flag, the face and
 * the capability's wall-running state and climbing distance, then drives velocity upward with a
 * small pull toward the wall. If the face is lost while both keys stay held, a dismount push
 * carries the player over the ledge, and then stopScaling clears the state and the climbing
 * animation. The active flag also drives the client animation and the gravity override.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WallScalingAbility extends LegendsPassiveAbility {

    /**
     * Persistent-data keys: only onKeyInput writes the three input flags and the tick logic reads
     * them, while the active and face keys carry scaling state between ticks.
     */
    private static final String INPUT_JUMP_TAG = "legends.wallscaling.jump";
    private static final String INPUT_FORWARD_TAG = "legends.wallscaling.forward";
    private static final String INPUT_SPRINT_TAG = "legends.wallscaling.sprint";
    private static final String ACTIVE_TAG = "legends.wallscaling.active";
    private static final String WALL_FACE_TAG = "legends.wallscaling.face";
    /**
     * Sideways push toward the wall, added on each climbing tick on top of the retained movement.
     */
    private static final double WALL_HOLD_FORCE = 0.13D;
    private static final double LEDGE_PUSH_BASE = 0.32D;

    public WallScalingAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lets you scale upward on walls with jump and forward input. Higher levels climb faster."));
        return list;
    }

    @Override
    public int getKey(LivingEntity livingEntity) {
        return 21;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> inputs) {
        // Input ids: 21 = jump, 17 = forward, 15 = sprint
        player.getPersistentData().m_128379_(INPUT_JUMP_TAG, inputs.get(21));
        player.getPersistentData().m_128379_(INPUT_FORWARD_TAG, inputs.get(17));
        player.getPersistentData().m_128379_(INPUT_SPRINT_TAG, inputs.get(15));

        // m_6144_ ends scaling at once here, as it does in canUseWallScaling, so the flag clears
        // on the input event without waiting for the next tick.
        if (player.m_6144_()) {
            stopScaling(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent tickEvent) {
        super.update(tickEvent);
        if (!(tickEvent.getEntity() instanceof Player player) || !EntityHelper.hasAbility(player, this)) {
            return;
        }

        // Any failed condition clears the state on that tick, so scaling cannot outlast the
        // player's eligibility.
        if (EntityHelper.isWallCrawling(player) || !canUseWallScaling(player)) {
            stopScaling(player);
            return;
        }

        Direction wallFace = findScalingWallFace(player);
        // Starting a climb needs f_19862_, but once the active flag is set the climb goes on
        // without it as long as both keys stay held and a face is found.
        boolean wantsScaling = isJumpHeld(player) && isForwardHeld(player) && wallFace != null
                && (isScaling(player) || player.f_19862_);
        if (!wantsScaling) {
            // Both keys held while already scaling means only the wall face was lost, so the
            // player is pushed over the ledge; this must run before stopScaling, which resets the
            // stored face to UP.
            if (isScaling(player) && isForwardHeld(player) && isJumpHeld(player)) {
                applyWallTopDismount(player);
            }
            stopScaling(player);
            return;
        }

        // The face ordinal is stored on each tick so applyWallTopDismount can still use it on the
        // tick when no face is found.
        player.getPersistentData().m_128379_(ACTIVE_TAG, true);
        player.getPersistentData().m_128405_(WALL_FACE_TAG, wallFace.ordinal());
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            capability.setWallRunning(true);
            // Adds getScaleSpeed once per climbing tick; stopScaling zeroes it, so it covers only
            // the current climb.
            capability.setClimbingDistance(capability.getClimbingDistance() + (float) getScaleSpeed(player));
        });

        Vec3 currentMovement = player.m_20184_();
        Vec3 holdDirection = Vec3.m_82528_(wallFace.m_122436_()).m_82541_();
        double verticalSpeed = getScaleSpeed(player);
        // The raw value is 0.2 plus 0.025 per level and is passed with bounds 0.2 and 0.4; level 4
        // gives 0.3 and level 8 reaches 0.4.
        double horizontalRetention = Mth.m_14008_(0.2D + getWallScalingLevel(player) * 0.025D, 0.2D, 0.4D);

        // The client goes through PlayerUtil.setVelocity with its flag true, while the server sets
        // motion directly; both keep a share of sideways motion, add the hold force and replace
        // vertical motion with the climb speed.
        if (player.m_9236_().f_46443_) {
            PlayerUtil.setVelocity(player,
                    currentMovement.f_82479_ * horizontalRetention + holdDirection.f_82479_ * WALL_HOLD_FORCE,
                    verticalSpeed,
                    currentMovement.f_82481_ * horizontalRetention + holdDirection.f_82481_ * WALL_HOLD_FORCE,
                    true);
        } else {
            player.m_20334_(
                    currentMovement.f_82479_ * horizontalRetention + holdDirection.f_82479_ * WALL_HOLD_FORCE,
                    verticalSpeed,
                    currentMovement.f_82481_ * horizontalRetention + holdDirection.f_82481_ * WALL_HOLD_FORCE);
        }
        player.f_19789_ = 0;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent setupEvent) {
        super.setupAnimation(setupEvent);
        Player player = setupEvent.getEntity();
        // Plays only while the active flag is set, and stopScaling clears that flag before
        // resetting this same animation.
        if (EntityHelper.hasAbility(player, this) && isScaling(player)) {
            AnimationHelper.playAnimation(player, LegendsAnimations.WALL_CLIMBING);
        }
    }

    @Override
    public boolean isIgnoringGravity(LivingEntity livingEntity) {
        return livingEntity instanceof Player player && isScaling(player);
    }

    public static boolean isScaling(Player player) {
        return player.getPersistentData().m_128471_(ACTIVE_TAG);
    }

    private static boolean canUseWallScaling(Player player) {
        LegendsAbility ability = EntityHelper.getAbility(player, LegendsAbilities.WALL_SCALING.get());
        // The player must hold the Wall Scaling ability and pass every term in the chain; the
        // first failing term skips the rest.
        return ability != null
                && !PlayerHelper.canUseAbility(player, ability)
                && !EntityHelper.isRestricted(player, ability)
                && !EntityHelper.isMovementRestricted(player)
                && !EntityHelper.isFlying(player)
                && !EntityHelper.isGliding(player)
                && !GlidingAbility.blocked(player)
                && !player.m_5833_()
                && !player.m_6144_()
                && !player.m_6067_()
                && !player.m_20143_()
                && !player.m_21255_()
                && !player.m_21209_()
                && !player.m_5803_()
                && !player.m_150110_().f_35935_
                && !player.m_20069_()
                && !PlayerHelper.isNearCeiling(player);
    }

    private static Direction findScalingWallFace(Player player) {
        // The horizontal facing direction wins when it is scalable and the look vector points into
        // it by more than 0.18.
        Direction lookFace = player.m_6350_();
        if (isScalableWallFace(player, lookFace) && isLookingIntoFace(player, lookFace)) {
            return lookFace;
        }

        Direction bestFace = null;
        // Uses the same 0.18 threshold as isLookingIntoFace so both paths agree; null means no
        // face qualified.
        double bestDot = 0.18D;
        Vec3 look = player.m_20154_();
        for (Direction face : Direction.Plane.HORIZONTAL) {
            if (!isScalableWallFace(player, face)) {
                continue;
            }
            double dot = look.m_82526_(Vec3.m_82528_(face.m_122436_()).m_82541_());
            // The comparison is strict, so on an equal score the face iterated first is kept.
            if (dot > bestDot) {
                bestDot = dot;
                bestFace = face;
            }
        }
        return bestFace;
    }

    private static boolean isScalableWallFace(Player player, Direction face) {
        if (!face.m_122434_().m_122479_()) {
            return false;
        }

        // Checks the column beside the player on the given side at offsets 0 and 1, so two stacked
        // solid blocks are needed, starting level with the player or one block up; a single block
        // with air above fails both.
        BlockPos origin = player.m_20183_().m_121945_(face);
        for (int yOffset = 0; yOffset <= 1; yOffset++) {
            BlockPos lower = origin.m_7918_(0, yOffset, 0);
            if (hasFullBlockCollision(player, lower) && hasFullBlockCollision(player, lower.m_7494_())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasFullBlockCollision(Player player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        return !state.m_60795_() && state.m_60838_(player.m_9236_(), pos);
    }

    private static boolean isLookingIntoFace(Player player, Direction face) {
        return player.m_20154_().m_82526_(Vec3.m_82528_(face.m_122436_()).m_82541_()) > 0.18D;
    }

    private static double getScaleSpeed(Player player) {
        int level = getWallScalingLevel(player);
        double levelOffset = Math.max(0, level - 1);
        // Grows with the square of the levels above the first: level 1 gives 0.25, and level 3
        // gives 0.25 + 0.24 + 0.06 = 0.55, before Mth.m_14008_ with bounds 0.34 and 1.65.
        double speed = 0.25D + levelOffset * 0.12D + 0.015D * levelOffset * levelOffset;
        if (isSprintHeld(player)) {
            // Sprint adds 0.10 plus 0.02 per level above the first, so 0.14 at level 3, for a raw
            // 0.69.
            speed += 0.10D + levelOffset * 0.02D;
        }
        return Mth.m_14008_(speed, 0.34D, 1.65D);
    }

    private static int getWallScalingLevel(Player player) {
        // Level 1 when the player has no Wall Scaling instance, otherwise its m_19564_ value plus
        // one.
        return EntityHelper.getAbilityInstance(player, LegendsAbilities.WALL_SCALING.get()) == null
                ? 1
                : EntityHelper.getAbilityInstance(player, LegendsAbilities.WALL_SCALING.get()).m_19564_() + 1;
    }

    private static void applyWallTopDismount(Player player) {
        int level = getWallScalingLevel(player);
        Direction wallFace = getStoredWallFace(player);
        // UP is the value stopScaling and getStoredWallFace fall back to, so with no face recorded
        // the push follows the horizontal look.
        Vec3 overLedgeDirection = wallFace == Direction.UP
                ? getHorizontalLook(player)
                : Vec3.m_82528_(wallFace.m_122436_()).m_82541_();
        double levelOffset = Math.max(0, level - 1);
        double sprintBonus = isSprintHeld(player) ? 0.10D : 0.0D;
        // At level 3 while sprinting, push is 0.32 + 0.12 + 0.10 = 0.54 and lift is 0.32 + 0.09 +
        // 0.05 = 0.46, each then given its bounds through Mth.m_14008_.
        double push = Mth.m_14008_(LEDGE_PUSH_BASE + levelOffset * 0.06D + sprintBonus, 0.32D, 1.10D);
        double lift = Mth.m_14008_(0.32D + levelOffset * 0.045D + sprintBonus * 0.5D, 0.32D, 0.85D);
        player.m_20334_(overLedgeDirection.f_82479_ * push, lift, overLedgeDirection.f_82481_ * push);
        player.f_19789_ = 0;
    }

    private static Direction getStoredWallFace(Player player) {
        int ordinal = player.getPersistentData().m_128451_(WALL_FACE_TAG);
        if (ordinal >= 0 && ordinal < Direction.values().length) {
            return Direction.values()[ordinal];
        }
        return Direction.UP;
    }

    private static Vec3 getHorizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0, look.f_82481_);
        // When the horizontal part is almost zero (m_82556_ below 1.0E-4), the direction is
        // rebuilt from the yaw, converted from degrees to radians, so normalising does not work on
        // a near-zero vector.
        if (horizontalLook.m_82556_() < 1.0E-4D) {
            float yaw = player.m_146908_() * 0.017453292F;
            horizontalLook = new Vec3(-Mth.m_14031_(yaw), 0, Mth.m_14089_(yaw));
        }
        return horizontalLook.m_82541_();
    }

    private static boolean isJumpHeld(Player player) {
        return player.getPersistentData().m_128471_(INPUT_JUMP_TAG);
    }

    private static boolean isForwardHeld(Player player) {
        return player.getPersistentData().m_128471_(INPUT_FORWARD_TAG);
    }

    private static boolean isSprintHeld(Player player) {
        return player.getPersistentData().m_128471_(INPUT_SPRINT_TAG);
    }

    private static void stopScaling(Player player) {
        // Captured before clearing, so the animation is reset only when this call ended an active
        // climb.
        boolean wasScaling = isScaling(player);
        player.getPersistentData().m_128379_(ACTIVE_TAG, false);
        player.getPersistentData().m_128405_(WALL_FACE_TAG, Direction.UP.ordinal());
        // The face goes back to UP and climbing distance to zero on every call, even when no climb
        // was active.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            if (capability.isWallRunning()) {
                capability.setWallRunning(false);
            }
            capability.setClimbingDistance(0);
        });

        // The reset happens only if Wall Climbing is still the active animation, so any other
        // animation is left alone.
        if (wasScaling && AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.WALL_CLIMBING.getName())) {
            AnimationHelper.resetAnimation(player);
        }
    }
}
