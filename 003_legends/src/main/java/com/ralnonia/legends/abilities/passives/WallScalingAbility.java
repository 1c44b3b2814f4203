/*
 * Passive wall-scaling ability. Input handling stores key states as booleans in the player's
 * persistent data, and each tick the update reads them back to decide whether to climb a nearby
 * solid wall. While scaling, it records an active flag and the wall face in persistent data. It
 * also sets the shared capability wall-running flag and climbing distance, and drives velocity
 * upward while pulling the player toward the wall. If scaling ends while jump and forward are
 * still held, a ledge dismount launches the player over the top. stopScaling clears this state and
 * the climbing animation.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

@SuppressWarnings("DataFlowIssue")
public class WallScalingAbility extends LegendsPassiveAbility {

    /**
     * These are persistent-data keys. onKeyInput writes the three input tags and update reads
     * them, so inputs reach the tick only through this shared state.
     */
    private static final String INPUT_JUMP_TAG = "legends.wallscaling.jump";
    private static final String INPUT_FORWARD_TAG = "legends.wallscaling.forward";
    private static final String INPUT_SPRINT_TAG = "legends.wallscaling.sprint";
    private static final String ACTIVE_TAG = "legends.wallscaling.active";
    private static final String WALL_FACE_TAG = "legends.wallscaling.face";
    /**
     * WALL_HOLD_FORCE is the horizontal pull toward the wall added each scaling tick.
     * LEDGE_PUSH_BASE is the base push and lift of the dismount, and also the lower clamp of both.
     */
    private static final double WALL_HOLD_FORCE = 0.13;
    private static final double LEDGE_PUSH_BASE = 0.32;

    public WallScalingAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lets you scale upward on walls with jump and forward input. Higher levels climb faster."));
        return list;
    }

    @Override
    public int getKey(LivingEntity entity) {
        // This is the key stored under the jump tag in onKeyInput.
        return 21;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> map) {
        // input state is stored so the tick update can read it
        player.getPersistentData().m_128379_(INPUT_JUMP_TAG, map.get(21));
        player.getPersistentData().m_128379_(INPUT_FORWARD_TAG, map.get(17));
        player.getPersistentData().m_128379_(INPUT_SPRINT_TAG, map.get(15));

        // canUseWallScaling repeats this player check, so the condition ends scaling both on input
        // and on the next tick.
        if (player.m_6144_()) {
            stopScaling(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player player) || !EntityHelper.hasAbility(player, this)) {
            return;
        }

        // A lost precondition clears scaling state without any dismount push.
        if (EntityHelper.isWallCrawling(player) || !canUseWallScaling(player)) {
            stopScaling(player);
            return;
        }

        Direction wallFace = findScalingWallFace(player);
        // Scaling starts only while f_19862_ is set. Once active, it continues without that field
        // as long as jump and forward are held and a scalable face is found.
        boolean wantsScaling = isJumpHeld(player) && isForwardHeld(player) && wallFace != null && (isScaling(player) || player.f_19862_);

        if (!wantsScaling) {
            // If the player was scaling with both keys held, wantsScaling can only have failed
            // because no face was found, meaning the player climbed past the wall. This must run
            // before stopScaling, which resets the stored face to UP.
            if (isScaling(player) && isForwardHeld(player) && isJumpHeld(player)) {
                applyWallTopDismount(player);
            }
            stopScaling(player);
            return;
        }

        player.getPersistentData().m_128379_(ACTIVE_TAG, true);
        // The face ordinal is kept so the dismount knows which way to push.
        player.getPersistentData().m_128405_(WALL_FACE_TAG, wallFace.ordinal());
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            cap.setWallRunning(true);
            // Climbing distance grows by the scale speed each tick, not by the actual movement.
            cap.setClimbingDistance(cap.getClimbingDistance() + (float) getScaleSpeed(player));
        });

        Vec3 currentMovement = player.m_20184_();
        // This is a unit vector from the player toward the wall, since the face was chosen by
        // checking blocks offset in that direction.
        Vec3 holdDirection = Vec3.m_82528_(wallFace.m_122436_()).m_82541_();
        double verticalSpeed = getScaleSpeed(player);
        // The result is 0.2 + level * 0.025, clamped to 0.2..0.4. For example, level 1 keeps 0.225
        // of horizontal speed, and level 8 or higher keeps 0.4.
        double horizontalRetention = Mth.m_14008_(0.2 + (getWallScalingLevel(player) * 0.025), 0.2, 0.4);

        // Both branches apply the same velocity. For example, at level 1 moving 0.3 along x into a
        // wall whose hold direction is (1,0,0): x = 0.3 * 0.225 + 0.13 = 0.1975.
        if (player.m_9236_().f_46443_) {
            PlayerUtil.setVelocity(player,
                    currentMovement.f_82479_ * horizontalRetention + holdDirection.f_82479_ * WALL_HOLD_FORCE,
                    verticalSpeed,
                    currentMovement.f_82481_ * horizontalRetention + holdDirection.f_82481_ * WALL_HOLD_FORCE,
                    true);
        } else {
            player.m_20334_(currentMovement.f_82479_ * horizontalRetention + holdDirection.f_82479_ * WALL_HOLD_FORCE,
                    verticalSpeed,
                    currentMovement.f_82481_ * horizontalRetention + holdDirection.f_82481_ * WALL_HOLD_FORCE);
        }
        // The dismount resets the same field.
        player.f_19789_ = 0;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);

        Player player = event.getEntity();
        if (EntityHelper.hasAbility(player, this) && isScaling(player)) {
            AnimationHelper.playAnimation(player, LegendsAnimations.WALL_CLIMBING);
        }
    }

    @Override
    public boolean isIgnoringGravity(LivingEntity living) {
        // Gravity is ignored exactly while the active flag is set.
        return living instanceof Player player && isScaling(player);
    }

    public static boolean isScaling(Player player) {
        return player.getPersistentData().m_128471_(ACTIVE_TAG);
    }

    private static boolean canUseWallScaling(Player player) {
        LegendsAbility ability = EntityHelper.getAbility(player, (MobEffect) LegendsAbilities.WALL_SCALING.get());
        // Every condition must hold. The ceiling check ends scaling under a ceiling, and a player
        // whose WALL_SCALING ability lookup returns null cannot scale.
        return ability != null
                && !PlayerHelper.canUseAbility(player, ability)
                && !EntityHelper.isRestricted(player, ability)
                && !EntityHelper.isMovementRestricted(player)
                && !EntityHelper.isFlying(player)
                && !EntityHelper.isGliding(player)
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
        // The facing direction is tried first. Otherwise the scalable horizontal face with the
        // largest dot product with the look vector above 0.18 wins, or the result is null. For
        // example, with look (0.6,0,0.8), a face along +z beats one along +x (0.8 > 0.6) if both
        // are scalable.
        Direction lookFace = player.m_6350_();
        if (isScalableWallFace(player, lookFace) && isLookingIntoFace(player, lookFace)) {
            return lookFace;
        }

        Direction bestFace = null;
        double bestDot = 0.18;
        Vec3 look = player.m_20154_();

        for (Direction face : Direction.Plane.HORIZONTAL) {
            if (!isScalableWallFace(player, face)) {
                continue;
            }

            double dot = look.m_82526_(Vec3.m_82528_(face.m_122436_()).m_82541_());
            if (dot > bestDot) {
                bestDot = dot;
                bestFace = face;
            }
        }

        return bestFace;
    }

    private static boolean isScalableWallFace(Player player, Direction face) {
        // Only horizontal faces can be scaled.
        if (!face.m_122434_().m_122479_()) {
            return false;
        }

        BlockPos origin = player.m_20183_().m_121945_(face);
        // The face counts if two stacked blocks pass the collision check, with the lower block
        // from one below to one above the player's level. The span covered is therefore offsets -1
        // to +2.
        for (int yOffset = -1; yOffset <= 1; yOffset++) {
            BlockPos lower = origin.m_7918_(0, yOffset, 0);
            if (hasFullBlockCollision(player, lower) && hasFullBlockCollision(player, lower.m_7494_())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasFullBlockCollision(Player player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        // The block must be non-air and pass the state's second check.
        return !state.m_60795_() && state.m_60838_(player.m_9236_(), pos);
    }

    private static boolean isLookingIntoFace(Player player, Direction face) {
        // The 0.18 threshold matches the starting bestDot in findScalingWallFace.
        return player.m_20154_().m_82526_(Vec3.m_82528_(face.m_122436_()).m_82541_()) > 0.18;
    }

    private static double getScaleSpeed(Player player) {
        int level = getWallScalingLevel(player);
        double levelOffset = Math.max(0, level - 1);
        // Level 1 gives 0.25, which clamps up to 0.34, or 0.35 when sprinting. Level 3 (offset 2)
        // gives 0.25 + 0.24 + 0.06 = 0.55, plus 0.14 sprinting = 0.69. The upper cap is 1.65.
        double speed = 0.25 + (0.12 * levelOffset) + (0.015 * levelOffset * levelOffset);
        if (isSprintHeld(player)) {
            speed += 0.1 + (0.02 * levelOffset);
        }
        return Mth.m_14008_(speed, 0.34, 1.65);
    }

    private static int getWallScalingLevel(Player player) {
        // The level is the ability instance's amplifier plus one, or 1 when the player has no
        // instance.
        return EntityHelper.getAbilityInstance(player, (MobEffect) LegendsAbilities.WALL_SCALING.get()) == null
                ? 1
                : EntityHelper.getAbilityInstance(player, (MobEffect) LegendsAbilities.WALL_SCALING.get()).m_19564_() + 1;
    }

    private static void applyWallTopDismount(Player player) {
        int level = getWallScalingLevel(player);
        Direction wallFace = getStoredWallFace(player);
        // UP is the fallback for "no stored wall", so the horizontal look is used in that case.
        // Otherwise the push goes along the stored wall's direction, over the ledge.
        Vec3 overLedgeDirection = wallFace == Direction.UP ? getHorizontalLook(player) : Vec3.m_82528_(wallFace.m_122436_()).m_82541_();
        double levelOffset = Math.max(0, level - 1);
        double sprintBonus = isSprintHeld(player) ? 0.1 : 0.0;
        // At level 1 without sprint, push and lift are both 0.32. At level 3 with sprint, push =
        // 0.32 + 0.12 + 0.1 = 0.54 and lift = 0.32 + 0.09 + 0.05 = 0.46.
        double push = Mth.m_14008_(LEDGE_PUSH_BASE + (levelOffset * 0.06) + sprintBonus, LEDGE_PUSH_BASE, 1.1);
        double lift = Mth.m_14008_(LEDGE_PUSH_BASE + (levelOffset * 0.045) + (sprintBonus * 0.5), LEDGE_PUSH_BASE, 0.85);

        player.m_20334_(overLedgeDirection.f_82479_ * push, lift, overLedgeDirection.f_82481_ * push);
        player.f_19789_ = 0;
    }

    private static Direction getStoredWallFace(Player player) {
        int ordinal = player.getPersistentData().m_128451_(WALL_FACE_TAG);
        // An ordinal outside the enum range falls back to UP instead of indexing out of bounds.
        if (ordinal >= 0 && ordinal < Direction.values().length) {
            return Direction.values()[ordinal];
        }
        return Direction.UP;
    }

    private static Vec3 getHorizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // looking straight up or down: fall back to the yaw direction
        if (horizontalLook.m_82556_() < 0.0001) {
            // The yaw is converted from degrees to radians, and (-sin, cos) gives the horizontal
            // facing.
            float yaw = player.m_146908_() * 0.017453292F;
            horizontalLook = new Vec3(-Mth.m_14031_(yaw), 0.0, Mth.m_14089_(yaw));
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
        boolean wasScaling = isScaling(player);
        player.getPersistentData().m_128379_(ACTIVE_TAG, false);
        // This resets the face to UP, which the dismount treats as "no wall".
        player.getPersistentData().m_128405_(WALL_FACE_TAG, Direction.UP.ordinal());
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            // The capability flag is shared with wall running, so stopping scaling also clears a
            // run set by WallRunningAbility.
            if (cap.isWallRunning()) {
                cap.setWallRunning(false);
            }
            cap.setClimbingDistance(0);
        });

        // The animation is reset only if this ability was scaling and the climbing animation is
        // the active one, so other animations are left running.
        if (wasScaling && AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.WALL_CLIMBING.getName())) {
            AnimationHelper.resetAnimation(player);
        }
    }
}
