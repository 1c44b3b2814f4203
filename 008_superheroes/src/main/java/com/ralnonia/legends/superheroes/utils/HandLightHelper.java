/*
 * Keeps one light block per player at a point just ahead of and below m_146892_, shifted toward
 * the side given by m_5737_. serverTick is the entry point. When the player lacks
 * LANTERN_AURA_PASSIVE it removes the light; otherwise it computes the target block and lets
 * moveOrPlace place the new block and clear the old one. ACTIVE and ACTIVE_LEVEL, keyed by UUID,
 * hold the last placed position and its dimension, and they are written and removed together. A
 * recorded block is cleared only if it still holds Blocks.f_152480_, so anything that has since
 * replaced it is left standing.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Places/updates a temporary light source block near a player to emulate a "hand light".
 * Server-side only; the placed block must be air, an existing light block or {@code replaceable}.
 * On removal, the block is set to air.
 */
public final class HandLightHelper {

    /**
     * Last position placed for each player UUID; there is no entry while no light is recorded.
     */
    private static final Map<UUID, BlockPos> ACTIVE = new HashMap<>();

    /**
     * Dimension in which each recorded light position was placed.
     */
    private static final Map<UUID, ResourceKey<Level>> ACTIVE_LEVEL = new HashMap<>();

    private HandLightHelper() {}

    /** Call every server tick for the owner. Manages placing/moving the light block. */
    public static void serverTick(Player player) {
        if (player.m_9236_().f_46443_) return;
        boolean active = EntityHelper.hasAbility(player, SuperHeroesAbilities.LANTERN_AURA_PASSIVE.get());
        if (!active) {
            remove(player);
            return;
        }
        BlockPos target = handLightPos(player);
        // A fixed level of 15, which passes the 1 to 15 clamp in moveOrPlace unchanged.
        moveOrPlace(player, target, 15);
    }

    public static void remove(Player player) {
        if (player.m_9236_().f_46443_) return;
        BlockPos prev = ACTIVE.remove(player.m_20148_());
        // The dimension lookup runs even when no position was recorded; levelOf then falls back to
        // the player's current level.
        Level prevLevel = levelOf(player, ACTIVE_LEVEL.remove(player.m_20148_()));
        if (prev != null && isOurLight(prevLevel, prev)) {
            prevLevel.m_7731_(prev, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    private static void moveOrPlace(Player player, BlockPos target, int lightLevel) {
        BlockPos prev = ACTIVE.get(player.m_20148_());
        Level prevLevel = levelOf(player, ACTIVE_LEVEL.get(player.m_20148_()));
        boolean sameLevel = prevLevel == player.m_9236_();
        // Returns early only when both the block and the dimension are unchanged, so a stationary
        // player costs no block updates.
        if (prev != null && prev.equals(target) && sameLevel) return;
        // The new block goes in before the old one is cleared. If the target cannot take it, both
        // maps keep the old entry, but the old block is still cleared below when it differs from
        // the target.
        if (canPlace(player.m_9236_(), target)) {
            // Clamped to 1 through 15, so 20 becomes 15 and 0 becomes 1.
            BlockState state = Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, Math.max(1, Math.min(15, lightLevel)));
            player.m_9236_().m_7731_(target, state, 3);
            ACTIVE.put(player.m_20148_(), target);
            ACTIVE_LEVEL.put(player.m_20148_(), player.m_9236_().m_46472_());
        }
        if (prev != null && (!prev.equals(target) || !sameLevel)) {
            if (isOurLight(prevLevel, prev)) {
                prevLevel.m_7731_(prev, Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }

    private static Level levelOf(Player player, ResourceKey<Level> dimension) {
        // Resolves the recorded dimension through the current level's m_7654_(). A null key or a
        // null lookup result falls back to the player's current level.
        Level level = dimension == null ? null : player.m_9236_().m_7654_().m_129880_(dimension);
        return level != null ? level : player.m_9236_();
    }

    private static boolean canPlace(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || state.m_60713_(Blocks.f_152480_) || state.m_247087_();
    }

    private static boolean isOurLight(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(Blocks.f_152480_);
    }

    private static BlockPos handLightPos(LivingEntity owner) {
        Vec3 eye = owner.m_146892_();
        // 0.017453292 is pi / 180, which turns the degree value from m_146908_ into radians.
        float yaw = owner.m_146908_() * 0.017453292F;
        Vec3 forward = owner.m_20154_().m_82541_();
        // Right vector: perpendicular
        Vec3 right = new Vec3(-Math.cos(yaw), 0, -Math.sin(yaw)).m_82541_();
        double baseFwd = 0.5;
        // At yaw 0, right is (-1, 0, 0), so the RIGHT case's +0.25 moves the point 0.25 toward
        // negative x.
        double baseSide = owner.m_5737_() == HumanoidArm.RIGHT ? 0.25 : -0.25;
        double baseDown = 0.35;
        // Offsets the start by 0.5 forward, ±0.25 sideways and 0.35 down, then converts the point
        // to a block position with BlockPos.m_274561_.
        Vec3 hand = eye.m_82549_(forward.m_82490_(baseFwd)).m_82549_(right.m_82490_(baseSide)).m_82520_(0, -baseDown, 0);
        return BlockPos.m_274561_(hand.f_82479_, hand.f_82480_, hand.f_82481_);
    }
}
