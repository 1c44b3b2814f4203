package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncJarvisLockOn;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side helpers for the JARVIS lock-on targeting system. All methods operate on the
 * <b>Server side only</b> and must not be called from client rendering code.
 */
public final class JarvisLockOnHelper {

    private JarvisLockOnHelper() {
    }

    /**
     * Locks onto {@code target} for {@code player}, or clears the lock when {@code target} is null.
     * Sends a sync packet back to the client regardless of success/failure.
     *
     * @param player      The player requesting the lock-on
     * @param target      The entity to lock onto, or {@code null} to clear the lock
     * @param expiryTick  The server game-time tick at which the lock expires
     */
    public static void syncLockOn(ServerPlayer player, @Nullable LivingEntity target, long expiryTick) {
        // Every early exit still sends an unlocked packet, so the client never keeps showing a
        // lock the server does not hold.
        if (!JarvisData.hasAccess(player)) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisLockOn(false, null), player);
            return;
        }

        // An absent capability is handled like missing access, and the client is told it is
        // unlocked.
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisLockOn(false, null), player);
            return;
        }

        // A null target is the explicit clear request; the stored lock is dropped before the sync
        // is sent.
        if (target == null) {
            data.clearLockOn();
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisLockOn(false, null), player);
            return;
        }

        // Stores the target's m_20148_ value, its dimension key and the expiry tick; the client
        // receives the same m_20148_ value.
        data.setLockOnTarget(target.m_20148_(), target.m_9236_().m_46472_(), expiryTick);
        SuperHeroesNetworkManager.sendToPlayer(
                new ClientPacketSyncJarvisLockOn(true, target.m_20148_()),
                player
        );
    }

    /**
     * Server-authoritative check for whether {@code player} still has a valid lock-on target.
     * Clears the lock and sends a sync packet when it has expired, is in another dimension,
     * or its target is gone or dead; range, view angle and line-of-sight failures keep the lock.
     *
     * Conditions for a valid lock-on:
     * <ul>
     *   <li>Player has JARVIS access</li>
     *   <li>Lock-on data has a UUID set</li>
     *   <li>Current game time <= lockOnExpiry</li>
     *   <li>Target entity is alive and is a LivingEntity</li>
     *   <li>Target is within {@code lockRange} blocks</li>
     *   <li>Target is within the player's view angle (cosine &gt;= {@code fovDotThreshold})</li>
     *   <li>If {@code requireLineOfSight} is true, player has direct line of sight to target</li>
     * </ul>
     *
     * @param player           The player holding the lock
     * @param lockRange        Maximum lock-on range in blocks
     * @param fovDotThreshold  Minimum cosine dot product of player look vs target direction.
     *                         Use 0.5 for 60° cone (~120° total FOV). Set to -1.0 to skip FOV check.
     * @param requireLineOfSight  When {@code true}, the player must have a direct line of sight to
     *                            the target (no solid blocks between their eyes and the target's
     *                            eyes).
     * @return The valid target, or {@code null} if no valid target
     */
    @Nullable
    public static LivingEntity getValidLockOnTarget(ServerPlayer player, double lockRange, double fovDotThreshold,
            boolean requireLineOfSight) {
        if (!JarvisData.hasAccess(player)) return null;

        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return null;

        if (!data.hasLockOnTarget()) return null;

        // Expiry is inclusive. With an expiry of 1000, tick 1000 is still valid and tick 1001
        // clears the lock.
        long currentTime = player.m_9236_().m_46467_();
        if (currentTime > data.getLockOnExpiry()) {
            // Passing null clears the lock, so the expiry argument of 0 is never stored.
            syncLockOn(player, null, 0);
            return null;
        }

        // Dimension check
        if (data.getLockOnDimension() != player.m_9236_().m_46472_()) {
            syncLockOn(player, null, 0);
            return null;
        }

        // A missing server returns null without clearing, so the stored lock remains for a later
        // call.
        MinecraftServer server = player.m_20194_();
        if (server == null) return null;

        // Looked up from the stored key, which the dimension check has already matched to the
        // player's level.
        ServerLevel targetLevel = server.m_129880_(data.getLockOnDimension());
        if (targetLevel == null) {
            syncLockOn(player, null, 0);
            return null;
        }

        UUID uuid = data.getLockOnUUID();
        Entity rawTarget = targetLevel.m_8791_(uuid);

        // A missing, non-living or dead target ends the lock for good, unlike the checks that
        // follow.
        if (!(rawTarget instanceof LivingEntity target) || !target.m_6084_()) {
            syncLockOn(player, null, 0);
            return null;
        }

        // Range check
        if (player.m_20270_(target) > lockRange) return null;

        // FOV check: dot product of player look vector and direction-to-target
        Vec3 eyePos = player.m_20299_(1.0f);
        // From here on, range, angle and sight failures return null without clearing, so the lock
        // lasts until expiry.
        Vec3 toTarget = target.m_20299_(1.0f).m_82546_(eyePos);
        // Below this threshold the offset is too small to normalise into a direction.
        if (toTarget.m_82556_() < 1.0e-4) return null; // target at same position (degenerate)
        Vec3 dirToTarget = toTarget.m_82541_();

        Vec3 look = player.m_20154_().m_82541_();
        // Both vectors are unit length, so the dot product is the angle's cosine. With a threshold
        // of 0.5, a target 90° off (dot 0) is rejected, and -1.0 accepts every direction.
        if (look.m_82526_(dirToTarget) < fovDotThreshold) return null;

        // Line of sight: player must have a direct ray to the target (no blocks between eyes)
        if (requireLineOfSight && !player.m_142582_(target)) {
            // Runs only when requested; a failure here also leaves the lock stored.
            return null;
        }

        return target;
    }
}
