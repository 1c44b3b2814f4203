/*
 * Manages a player's lock-on on the server. syncLockOn stores or clears it and tells the owning
 * client. validateStoredLockOn and getValidLockOnTarget check the stored entry against access,
 * game-time expiry, the player's dimension and the target entity, and clear a stale entry through
 * syncLockOn with a null target so the client hears of it. getValidLockOnTarget adds range,
 * aim-cone and optional line-of-sight tests, which only reject the target for that call and keep
 * it stored.
 */
package com.ralnonia.legends.superheroes.utils.character;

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
 * Server-side J.A.R.V.I.S. lock-on helpers. Stores the target via {@link IJarvisData#setLockOnTarget}
 * and replicates its UUID to the owning client via {@link ClientPacketSyncJarvisLockOn}.
 */
public final class JarvisLockOnHelper {

    private JarvisLockOnHelper() {
    }

    // Persists capability lock-on then syncs UUID (or clears) to the owning client.
    public static void syncLockOn(ServerPlayer player,
                                  @Nullable LivingEntity target,
                                  long expiryTick) {
        // A null target clears the capability if present and sends an empty sync, with no access
        // check.
        if (target == null) {
            player.getCapability(JarvisData.CAPABILITY).ifPresent(IJarvisData::clearLockOn);
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisLockOn(false, null), player);
            return;
        }
        // Without access or capability data the client receives a clear, but any entry already
        // stored stays. validateStoredLockOn clears it on missing access, while
        // getValidLockOnTarget only returns null.
        if (!JarvisData.hasAccess(player)) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisLockOn(false, null), player);
            return;
        }
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisLockOn(false, null), player);
            return;
        }
        // Stores the UUID, the target's dimension and the expiry tick; the client receives only
        // the UUID.
        data.setLockOnTarget(target.m_20148_(), target.m_9236_().m_46472_(), expiryTick);
        SuperHeroesNetworkManager.sendToPlayer(
                new ClientPacketSyncJarvisLockOn(true, target.m_20148_()), player);
    }

    // Clears the stored lock-on when it is stale or its target is gone; a valid lock-on is left untouched.
    public static void validateStoredLockOn(ServerPlayer player) {
        IJarvisData data = player.getCapability(JarvisData.CAPABILITY).orElse(null);
        if (data == null || !data.hasLockOnTarget()) {
            return;
        }
        // Expiry uses a strict comparison: with expiry 1000, the entry survives at game time 1000
        // and is cleared at 1001.
        if (!JarvisData.hasAccess(player)
                || player.m_9236_().m_46467_() > data.getLockOnExpiry()
                || !player.m_9236_().m_46472_().equals(data.getLockOnDimension())) {
            syncLockOn(player, null, 0L);
            return;
        }
        MinecraftServer server = player.m_20194_();
        // Unlike in getValidLockOnTarget, a missing server or level leads to a clear here, because
        // rawTarget ends up null.
        ServerLevel targetLevel = server == null ? null : server.m_129880_(data.getLockOnDimension());
        Entity rawTarget = targetLevel == null ? null : targetLevel.m_8791_(data.getLockOnUUID());
        if (rawTarget instanceof LivingEntity target) {
            // A living target that fails m_6084_ or passes m_213877_ is cleared; otherwise the
            // entry stays.
            if (!target.m_6084_() || target.m_213877_()) {
                syncLockOn(player, null, 0L);
            }
        } else {
            syncLockOn(player, null, 0L);
        }
    }

    /**
     * @param lockRange             Max player-to-target distance for a lock to count (blocks).
     * @param fovDotThreshold       Minimum {@code aim · toTarget} dot product (1.0 = exact look; 0 = 90° cone).
     * @param requireLineOfSight    When true, requires {@link LivingEntity#m_142582_} visibility.
     */
    @Nullable
    public static LivingEntity getValidLockOnTarget(ServerPlayer player,
                                                    double lockRange,
                                                    double fovDotThreshold,
                                                    boolean requireLineOfSight) {
        // Missing access returns null without clearing the stored entry.
        if (!JarvisData.hasAccess(player)) {
            return null;
        }
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) {
            return null;
        }
        if (!data.hasLockOnTarget()) {
            return null;
        }
        long gameTime = player.m_9236_().m_46467_();
        // Expiry and dimension mismatches clear the entry, with the same strict expiry test as
        // validateStoredLockOn.
        if (gameTime > data.getLockOnExpiry()) {
            syncLockOn(player, null, 0L);
            return null;
        }
        if (!player.m_9236_().m_46472_().equals(data.getLockOnDimension())) {
            syncLockOn(player, null, 0L);
            return null;
        }
        MinecraftServer server = player.m_20194_();
        // A null server returns null but keeps the entry, unlike a missing level just below.
        if (server == null) {
            return null;
        }
        ServerLevel targetLevel = server.m_129880_(data.getLockOnDimension());
        if (targetLevel == null) {
            syncLockOn(player, null, 0L);
            return null;
        }
        UUID uuid = data.getLockOnUUID();
        Entity rawTarget = targetLevel.m_8791_(uuid);
        // A target that isn't living or fails m_6084_ is cleared; this path doesn't test
        // m_213877_, which validateStoredLockOn does.
        if (!(rawTarget instanceof LivingEntity target) || !target.m_6084_()) {
            syncLockOn(player, null, 0L);
            return null;
        }
        if (player.m_20270_(target) > lockRange) {
            // Out of range: the stored target is kept.
            return null;
        }
        Vec3 eyePos = player.m_20299_(1F);
        Vec3 toTarget = target.m_20299_(1F).m_82546_(eyePos);
        // Eyes less than 0.01 blocks apart give no usable direction, so the call returns null
        // without clearing.
        if (toTarget.m_82556_() < 1.0E-4) {
            return null;
        }
        Vec3 dirToTarget = toTarget.m_82541_();
        Vec3 look = player.m_20154_().m_82541_();
        // Both vectors are unit length, so the dot product is the cosine of the angle between
        // them: a threshold of 0.9 allows about 25.8° off the look direction.
        if (look.m_82526_(dirToTarget) < fovDotThreshold) {
            return null;
        }
        // Line of sight is tested last and only when requested.
        if (requireLineOfSight && !player.m_142582_(target)) {
            return null;
        }
        return target;
    }
}
