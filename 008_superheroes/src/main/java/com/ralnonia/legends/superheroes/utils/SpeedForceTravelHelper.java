/*
 * Keeps a speed force entry point as six keys in persistent data, stored either on the player or
 * on a portal entity and copied to the player later. Also sends players out of the speed force
 * level. By default the exit lands in the overworld at scaled coordinates on the surface. When the
 * disabling game rule is on, the stored point is used instead, at a safe height near it. Each exit
 * spawns a portal entity behind the player and may grant a radiance effect.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesGameRules;
import com.ralnonia.legends.superheroes.entities.misc.NegativeSpeedForcePortalEntity;
import com.ralnonia.legends.superheroes.entities.misc.SpeedForcePortalEntity;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
import com.ralnonia.legends.superheroes.utils.interfaces.ISpeedForce;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpeedForceTravelHelper {

    public static final String EXIT_FX_ONLY_TAG = "speedforce_exit_fx_only";

    /**
     * These six keys hold an entry point. Dimension and x, y, z are required when reading; yaw and
     * pitch fall back to the player's current rotation.
     */
    private static final String ENTRY_DIMENSION_TAG = "speedforce_entry_dimension";
    private static final String ENTRY_X_TAG = "speedforce_entry_x";
    private static final String ENTRY_Y_TAG = "speedforce_entry_y";
    private static final String ENTRY_Z_TAG = "speedforce_entry_z";
    private static final String ENTRY_YAW_TAG = "speedforce_entry_yaw";
    private static final String ENTRY_PITCH_TAG = "speedforce_entry_pitch";

    private SpeedForceTravelHelper() {
    }

    public static void recordEntryPoint(ServerPlayer player) {
        recordEntryPoint(player, player.m_9236_(), player.m_20185_(), player.m_20186_(),
                player.m_20189_(), player.m_146908_(), player.m_146909_());
    }

    public static void recordEntryPoint(ServerPlayer player, Level level, double x, double y, double z,
            float yaw, float pitch) {
        CompoundTag data = player.getPersistentData();
        saveEntryPoint(data, level, x, y, z, yaw, pitch);
    }

    /**
     * Stores the entry point on a portal entity instead of the player. The dimension is the
     * player's current one, while the coordinates and rotation come from the arguments.
     */
    public static void attachEntryPoint(Entity portal, ServerPlayer player, double x, double y, double z,
            float yaw, float pitch) {
        saveEntryPoint(portal.getPersistentData(), player.m_9236_(), x, y, z, yaw, pitch);
    }

    public static void recordEntryPointFromPortal(ServerPlayer player, Entity portal) {
        CompoundTag portalData = portal.getPersistentData();
        // If any dimension or coordinate key is missing, the portal data is unusable, so the
        // player's current spot is recorded instead.
        if (!portalData.m_128441_(ENTRY_DIMENSION_TAG)
                || !portalData.m_128441_(ENTRY_X_TAG)
                || !portalData.m_128441_(ENTRY_Y_TAG)
                || !portalData.m_128441_(ENTRY_Z_TAG)) {
            recordEntryPoint(player);
            return;
        }

        CompoundTag playerData = player.getPersistentData();
        playerData.m_128359_(ENTRY_DIMENSION_TAG, portalData.m_128461_(ENTRY_DIMENSION_TAG));
        playerData.m_128347_(ENTRY_X_TAG, portalData.m_128459_(ENTRY_X_TAG));
        playerData.m_128347_(ENTRY_Y_TAG, portalData.m_128459_(ENTRY_Y_TAG));
        playerData.m_128347_(ENTRY_Z_TAG, portalData.m_128459_(ENTRY_Z_TAG));
        // Portal data may lack rotation; in that case the player's own yaw or pitch is copied.
        playerData.m_128350_(ENTRY_YAW_TAG, portalData.m_128441_(ENTRY_YAW_TAG)
                ? portalData.m_128457_(ENTRY_YAW_TAG)
                : player.m_146908_());
        playerData.m_128350_(ENTRY_PITCH_TAG, portalData.m_128441_(ENTRY_PITCH_TAG)
                ? portalData.m_128457_(ENTRY_PITCH_TAG)
                : player.m_146909_());
    }

    /**
     * The default target is the overworld at the player's horizontal position times the speed
     * force level's coordinate scale: x 100 with scale 8 lands at x 800. When travel is disabled
     * and a stored entry point resolves, that point's level, position and rotation replace the
     * default.
     */
    public static void returnToOverworld(ServerPlayer player, ServerLevel speedforceLevel, boolean negativeSpeedforce) {
        ServerLevel overworld = speedforceLevel.m_7654_().m_129783_();
        double scale = speedforceLevel.m_6042_().f_63859_();
        double x = player.m_20185_() * scale;
        double z = player.m_20189_() * scale;
        double y = player.m_20186_();
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();
        boolean useStoredEntryHeight = false;

        if (isSpeedForceTravelDisabled(speedforceLevel)) {
            StoredEntryPoint entryPoint = getStoredEntryPoint(player, speedforceLevel);
            if (entryPoint != null) {
                overworld = entryPoint.level();
                x = entryPoint.x();
                y = entryPoint.y();
                z = entryPoint.z();
                yaw = entryPoint.yaw();
                pitch = entryPoint.pitch();
                useStoredEntryHeight = true;
            }
        }

        // Chunk coordinates are floor(x) shifted right by 4, so x 800 is chunk 50 and x -0.5 is
        // chunk -1.
        int chunkX = SectionPos.m_123171_(Mth.m_14107_(x));
        int chunkZ = SectionPos.m_123171_(Mth.m_14107_(z));
        // The chunk is force-loaded and fetched before any height lookup, because the heightmap
        // and collision checks need it present. The finally block releases the force flag even if
        // teleporting throws.
        overworld.m_8602_(chunkX, chunkZ, true);
        try {
            overworld.m_6325_(chunkX, chunkZ);
            y = useStoredEntryHeight ? findSafeStoredExitY(overworld, x, y, z) : findSurfaceExitY(overworld, x, z);
            // Teleporting comes first so the portal effect and radiance apply where the player
            // arrives.
            player.m_8999_(overworld, x, y, z, yaw, pitch);
            spawnExitFx(overworld, x, y, z, yaw, negativeSpeedforce);
            grantExitRadiance(player, negativeSpeedforce);
        } finally {
            overworld.m_8602_(chunkX, chunkZ, false);
        }
    }

    public static void spawnExitFx(ServerLevel level, double x, double y, double z, float yaw, boolean negativeSpeedforce) {
        Entity portal = negativeSpeedforce
                ? new NegativeSpeedForcePortalEntity(level)
                : new SpeedForcePortalEntity(level);
        // (-sin yaw, cos yaw) is the horizontal facing vector. Yaw 0 gives (0, 1), so the portal
        // sits 3.5 blocks behind the exit, at z - 3.5.
        double yawRadians = Math.toRadians(yaw);
        double moveX = -Math.sin(yawRadians);
        double moveZ = Math.cos(yawRadians);
        portal.getPersistentData().m_128379_(EXIT_FX_ONLY_TAG, true);
        portal.m_6034_(x - moveX * 3.5d, y, z - moveZ * 3.5d);
        level.m_7967_(portal);
    }

    private static void grantExitRadiance(ServerPlayer player, boolean negativeSpeedforce) {
        Object suit = LegendsSuit.getSuit(player);
        // A suit implementing both interfaces gets radiance only on a negative exit. A plain speed
        // force exit requires ISpeedForce without INegativeSpeedForce.
        boolean canReceiveRadiance = negativeSpeedforce
                ? suit instanceof INegativeSpeedForce
                : suit instanceof ISpeedForce && !(suit instanceof INegativeSpeedForce);

        if (canReceiveRadiance) {
            LegendsAbilities.addEffect(player, SuperHeroesAbilities.SPEEDFORCE_RADIANCE.get(), 200, 1);
        }
    }

    private static boolean isSpeedForceTravelDisabled(ServerLevel level) {
        // The rule counts as on if it is enabled in either the given level or the overworld.
        return SuperHeroesGameRules.isEnabled(level, SuperHeroesGameRules.disableSpeedForceTravel)
                || SuperHeroesGameRules.isEnabled(level.m_7654_().m_129783_(), SuperHeroesGameRules.disableSpeedForceTravel);
    }

    @Nullable
    private static StoredEntryPoint getStoredEntryPoint(ServerPlayer player, ServerLevel fallbackLevel) {
        CompoundTag data = player.getPersistentData();
        // Returns null in three cases: a required key is missing, the dimension string does not
        // parse, or the server has no level for it. The caller then keeps the default overworld
        // exit.
        if (!data.m_128441_(ENTRY_DIMENSION_TAG)
                || !data.m_128441_(ENTRY_X_TAG)
                || !data.m_128441_(ENTRY_Y_TAG)
                || !data.m_128441_(ENTRY_Z_TAG)) {
            return null;
        }

        ResourceLocation location = ResourceLocation.m_135820_(data.m_128461_(ENTRY_DIMENSION_TAG));
        if (location == null) return null;

        ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, location);
        ServerLevel level = fallbackLevel.m_7654_().m_129880_(key);
        if (level == null) return null;

        return new StoredEntryPoint(level, data.m_128459_(ENTRY_X_TAG), data.m_128459_(ENTRY_Y_TAG),
                data.m_128459_(ENTRY_Z_TAG), data.m_128441_(ENTRY_YAW_TAG) ? data.m_128457_(ENTRY_YAW_TAG) : player.m_146908_(),
                data.m_128441_(ENTRY_PITCH_TAG) ? data.m_128457_(ENTRY_PITCH_TAG) : player.m_146909_());
    }

    private static void saveEntryPoint(CompoundTag data, Level level, double x, double y, double z,
            float yaw, float pitch) {
        // The dimension is saved as its resource location string, such as minecraft:overworld.
        data.m_128359_(ENTRY_DIMENSION_TAG, level.m_46472_().m_135782_().toString());
        data.m_128347_(ENTRY_X_TAG, x);
        data.m_128347_(ENTRY_Y_TAG, y);
        data.m_128347_(ENTRY_Z_TAG, z);
        data.m_128350_(ENTRY_YAW_TAG, yaw);
        data.m_128350_(ENTRY_PITCH_TAG, pitch);
    }

    private static double findSurfaceExitY(ServerLevel level, double x, double z) {
        // The MOTION_BLOCKING_NO_LEAVES heightmap gives the first y above the column's highest
        // motion-blocking block, ignoring leaves; 0.1 is added to that.
        return level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Mth.m_14107_(x), Mth.m_14107_(z)) + 0.1d;
    }

    private static double findSafeStoredExitY(ServerLevel level, double x, double storedY, double z) {
        // Feet stay at least one block above the minimum build height, and maxY leaves room for
        // the head block below the maximum.
        int minY = level.m_141937_() + 1;
        int maxY = level.m_151558_() - 2;
        int preferredY = Mth.m_14045_(Mth.m_14107_(storedY), minY, maxY);

        // When the clamped stored height is safe, the exact stored y, fraction included, is
        // returned.
        if (isSafeExitPosition(level, x, preferredY, z)) {
            return storedY;
        }

        // Searches outward, above before below, up to 8 blocks. Preferred 64 tries 65, 63, 66, 62
        // and so on out to 72 and 56. A hit returns that block y plus 0.1.
        for (int offset = 1; offset <= 8; offset++) {
            int aboveY = preferredY + offset;
            if (aboveY <= maxY && isSafeExitPosition(level, x, aboveY, z)) {
                return aboveY + 0.1d;
            }

            int belowY = preferredY - offset;
            if (belowY >= minY && isSafeExitPosition(level, x, belowY, z)) {
                return belowY + 0.1d;
            }
        }

        // With no safe spot within 8 blocks either way, falls back to the surface height.
        return findSurfaceExitY(level, x, z);
    }

    /**
     * Safe means the feet and head blocks have empty collision shapes and the block below has a
     * non-empty one to stand on.
     */
    private static boolean isSafeExitPosition(ServerLevel level, double x, int y, double z) {
        BlockPos feet = new BlockPos(Mth.m_14107_(x), y, Mth.m_14107_(z));
        return level.m_8055_(feet).m_60812_(level, feet).m_83281_()
                && level.m_8055_(feet.m_7494_()).m_60812_(level, feet.m_7494_()).m_83281_()
                && !level.m_8055_(feet.m_7495_()).m_60812_(level, feet.m_7495_()).m_83281_();
    }

    private record StoredEntryPoint(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
    }
}
