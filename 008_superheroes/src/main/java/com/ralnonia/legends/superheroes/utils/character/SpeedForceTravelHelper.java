/*
 * Sends a player out of a speed force dimension and keeps track of where they came in. An entry
 * point (dimension id, position, yaw, pitch) lives as tags in the persistent data of a player or a
 * portal entity, and a portal's copy can be moved onto the player. When leaving, the default exit
 * is the overworld at the player's position scaled by the speed force dimension's coordinate
 * scale, at surface height. If the disable-travel game rule is on and a stored entry point
 * resolves, that exact spot is used instead, with a search for safe footing nearby. The exit chunk
 * is force-loaded around the teleport, the exit portal effect and any radiance effect are added,
 * and then the chunk is released.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesGameRules;
import com.ralnonia.legends.superheroes.entities.misc.NegativeSpeedForcePortalEntity;
import com.ralnonia.legends.superheroes.entities.misc.SpeedForcePortalEntity;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
import com.ralnonia.legends.superheroes.utils.interfaces.ISpeedForce;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpeedForceTravelHelper {
    /**
     * Boolean tag set to true on each portal entity that spawnExitFx creates.
     */
    public static final String EXIT_FX_ONLY_TAG = "speedforce_exit_fx_only";

    /**
     * These keys are shared by player and portal data: saveEntryPoint writes all six, and readers
     * need the dimension, x, y and z, using the player's current rotation when yaw or pitch is
     * missing.
     */
    private static final String ENTRY_DIMENSION_TAG = "speedforce_entry_dimension";
    private static final String ENTRY_X_TAG = "speedforce_entry_x";
    private static final String ENTRY_Y_TAG = "speedforce_entry_y";
    private static final String ENTRY_Z_TAG = "speedforce_entry_z";
    private static final String ENTRY_YAW_TAG = "speedforce_entry_yaw";
    private static final String ENTRY_PITCH_TAG = "speedforce_entry_pitch";

    private SpeedForceTravelHelper() {}

    /**
     * Records the player's current level, position and rotation, replacing any entry point stored
     * earlier.
     */
    public static void recordEntryPoint(ServerPlayer player) {
        recordEntryPoint(player, player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
    }

    public static void recordEntryPoint(ServerPlayer player, Level level, double x, double y, double z, float yaw, float pitch) {
        CompoundTag data = player.getPersistentData();
        saveEntryPoint(data, level, x, y, z, yaw, pitch);
    }

    /**
     * Stores the entry point on a portal instead of the player; the dimension comes from the
     * player's current level, not the portal's, and coordinates and rotation come from the
     * arguments.
     */
    public static void attachEntryPoint(net.minecraft.world.entity.Entity portal, ServerPlayer player, double x, double y, double z, float yaw, float pitch) {
        saveEntryPoint(portal.getPersistentData(), player.m_9236_(), x, y, z, yaw, pitch);
    }

    /**
     * Copies a portal's stored entry point onto the player, so that a later exit returns to the
     * place kept on that portal.
     */
    public static void recordEntryPointFromPortal(ServerPlayer player, net.minecraft.world.entity.Entity portal) {
        CompoundTag portalData = portal.getPersistentData();
        // If the portal lacks any of the four required keys, the player's own current location is
        // recorded instead.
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
        // Rotation is optional on the portal; when it is absent, the player's present yaw or pitch
        // is stored.
        playerData.m_128350_(ENTRY_YAW_TAG, portalData.m_128441_(ENTRY_YAW_TAG) ? portalData.m_128457_(ENTRY_YAW_TAG) : player.m_146908_());
        playerData.m_128350_(ENTRY_PITCH_TAG, portalData.m_128441_(ENTRY_PITCH_TAG) ? portalData.m_128457_(ENTRY_PITCH_TAG) : player.m_146909_());
    }

    /**
     * Default exit example: with a coordinate scale of 8, a player at x=100, z=-20 exits the
     * overworld at x=800, z=-160, and the height is then replaced by the surface height there.
     */
    public static void returnToOverworld(ServerPlayer player, ServerLevel speedforceLevel, boolean negativeSpeedforce) {
        ServerLevel exitLevel = speedforceLevel.m_7654_().m_129783_();
        double speedforceCoordinateScale = speedforceLevel.m_6042_().f_63859_();
        double exitX = player.m_20185_() * speedforceCoordinateScale;
        double exitZ = player.m_20189_() * speedforceCoordinateScale;
        double exitY = player.m_20186_();
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();
        boolean useStoredEntryHeight = false;

        // The stored entry point is used only when travel is disabled and it resolves to a loaded
        // level; otherwise the scaled overworld exit stays.
        if (isSpeedForceTravelDisabled(speedforceLevel)) {
            StoredEntryPoint entryPoint = getStoredEntryPoint(player, speedforceLevel);
            if (entryPoint != null) {
                exitLevel = entryPoint.level();
                exitX = entryPoint.x();
                exitY = entryPoint.y();
                exitZ = entryPoint.z();
                yaw = entryPoint.yaw();
                pitch = entryPoint.pitch();
                useStoredEntryHeight = true;
            }
        }

        // Converts floored block coordinates to chunk coordinates, for example x=-0.5 gives block
        // -1 and chunk -1, and x=31.9 gives chunk 1.
        int sectionX = SectionPos.m_123171_(Mth.m_14107_(exitX));
        int sectionZ = SectionPos.m_123171_(Mth.m_14107_(exitZ));
        // Forced loading keeps the exit chunk present through the height lookup and teleport; the
        // finally block releases it even if a later step throws.
        exitLevel.m_8602_(sectionX, sectionZ, true);
        try {
            // Makes sure the chunk is loaded before heights or collision shapes are read from it.
            exitLevel.m_6325_(sectionX, sectionZ);
            exitY = useStoredEntryHeight
                    ? findSafeStoredExitY(exitLevel, exitX, exitY, exitZ)
                    : findSurfaceExitY(exitLevel, exitX, exitZ);
            player.m_8999_(exitLevel, exitX, exitY, exitZ, yaw, pitch);
            // Effects are added after the teleport, at the final exit coordinates.
            spawnExitFx(exitLevel, exitX, exitY, exitZ, yaw, negativeSpeedforce);
            grantExitRadiance(player, negativeSpeedforce);
        } finally {
            exitLevel.m_8602_(sectionX, sectionZ, false);
        }
    }

    /**
     * Puts a portal 3.5 blocks behind the given facing; yaw 0 gives a look vector of (0, 1) on x
     * and z, so the portal sits at z-3.5 with unchanged x and y.
     */
    public static void spawnExitFx(ServerLevel level, double x, double y, double z, float yaw, boolean negativeSpeedforce) {
        net.minecraft.world.entity.Entity portal = negativeSpeedforce
                ? new NegativeSpeedForcePortalEntity(level)
                : new SpeedForcePortalEntity(level);
        double radians = Math.toRadians(yaw);
        double lookX = -Math.sin(radians);
        double lookZ = Math.cos(radians);
        // Set before the entity is added to the level.
        portal.getPersistentData().m_128379_(EXIT_FX_ONLY_TAG, true);
        portal.m_6034_(x - lookX * 3.5D, y, z - lookZ * 3.5D);
        level.m_7967_(portal);
    }

    /**
     * A negative exit requires an INegativeSpeedForce suit, and a normal exit requires an
     * ISpeedForce suit that is not also negative, so a suit with both types only gets radiance on
     * negative exits; a null suit fails both checks.
     */
    private static void grantExitRadiance(ServerPlayer player, boolean negativeSpeedforce) {
        Object suit = LegendsSuit.getSuit(player);
        boolean canReceiveRadiance = negativeSpeedforce
                ? suit instanceof INegativeSpeedForce
                : suit instanceof ISpeedForce && !(suit instanceof INegativeSpeedForce);
        if (canReceiveRadiance) {
            LegendsAbilities.addEffect(player, SuperHeroesAbilities.SPEEDFORCE_RADIANCE.get(), 200, 1);
        }
    }

    /**
     * The rule is read in both the given level and the overworld, and either one being enabled
     * counts.
     */
    private static boolean isSpeedForceTravelDisabled(ServerLevel level) {
        return SuperHeroesGameRules.isEnabled(level, SuperHeroesGameRules.disableSpeedForceTravel)
                || SuperHeroesGameRules.isEnabled(level.m_7654_().m_129783_(), SuperHeroesGameRules.disableSpeedForceTravel);
    }

    /**
     * Returns null when a required key is missing, the dimension string does not parse, or the
     * server has no level under that key; fallbackLevel is used only to reach the server.
     */
    private static StoredEntryPoint getStoredEntryPoint(ServerPlayer player, ServerLevel fallbackLevel) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128441_(ENTRY_DIMENSION_TAG)
                || !data.m_128441_(ENTRY_X_TAG)
                || !data.m_128441_(ENTRY_Y_TAG)
                || !data.m_128441_(ENTRY_Z_TAG)) {
            return null;
        }

        // tryParse returns null for a malformed id instead of throwing.
        ResourceLocation location = ResourceLocation.m_135820_(data.m_128461_(ENTRY_DIMENSION_TAG));
        if (location == null) {
            return null;
        }

        ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, location);
        ServerLevel level = fallbackLevel.m_7654_().m_129880_(key);
        if (level == null) {
            return null;
        }

        return new StoredEntryPoint(
                level,
                data.m_128459_(ENTRY_X_TAG),
                data.m_128459_(ENTRY_Y_TAG),
                data.m_128459_(ENTRY_Z_TAG),
                data.m_128441_(ENTRY_YAW_TAG) ? data.m_128457_(ENTRY_YAW_TAG) : player.m_146908_(),
                data.m_128441_(ENTRY_PITCH_TAG) ? data.m_128457_(ENTRY_PITCH_TAG) : player.m_146909_());
    }

    /**
     * The dimension is saved as its namespaced id string, which getStoredEntryPoint parses back
     * into a level key.
     */
    private static void saveEntryPoint(CompoundTag data, Level level, double x, double y, double z, float yaw, float pitch) {
        data.m_128359_(ENTRY_DIMENSION_TAG, level.m_46472_().m_135782_().toString());
        data.m_128347_(ENTRY_X_TAG, x);
        data.m_128347_(ENTRY_Y_TAG, y);
        data.m_128347_(ENTRY_Z_TAG, z);
        data.m_128350_(ENTRY_YAW_TAG, yaw);
        data.m_128350_(ENTRY_PITCH_TAG, pitch);
    }

    private static double findSurfaceExitY(ServerLevel level, double x, double z) {
        // Height just above the highest motion-blocking block, leaves ignored, plus 0.1 so the
        // player lands slightly above that surface.
        return level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(x), Mth.m_14107_(z)) + 0.1D;
    }

    /**
     * Clamps to one above the minimum build height up to two below the maximum, so floor, feet and
     * head all stay in range. If the clamped, floored height is safe, the unchanged stored Y is
     * returned. Otherwise the search alternates up and down up to 8 blocks: stored 64.5 tries 64,
     * then 65, 63, 66, 62, and so on out to 72 and 56, returning the first hit plus 0.1. If none
     * is found, the surface height is used.
     */
    private static double findSafeStoredExitY(ServerLevel level, double x, double storedY, double z) {
        int minY = level.m_141937_() + 1;
        int maxY = level.m_151558_() - 2;
        int preferredY = Mth.m_14045_(Mth.m_14107_(storedY), minY, maxY);
        if (isSafeExitPosition(level, x, preferredY, z)) {
            return storedY;
        }

        for (int offset = 1; offset <= 8; offset++) {
            int aboveY = preferredY + offset;
            if (aboveY <= maxY && isSafeExitPosition(level, x, aboveY, z)) {
                return aboveY + 0.1D;
            }

            int belowY = preferredY - offset;
            if (belowY >= minY && isSafeExitPosition(level, x, belowY, z)) {
                return belowY + 0.1D;
            }
        }

        return findSurfaceExitY(level, x, z);
    }

    /**
     * Safe means the feet and head blocks have empty collision shapes and the block below has a
     * non-empty one.
     */
    private static boolean isSafeExitPosition(ServerLevel level, double x, int y, double z) {
        BlockPos feet = new BlockPos(Mth.m_14107_(x), y, Mth.m_14107_(z));
        return level.m_8055_(feet).m_60812_(level, feet).m_83281_()
                && level.m_8055_(feet.m_7494_()).m_60812_(level, feet.m_7494_()).m_83281_()
                && !level.m_8055_(feet.m_7495_()).m_60812_(level, feet.m_7495_()).m_83281_();
    }

    /**
     * Resolved entry point, with the level already looked up on the server.
     */
    private record StoredEntryPoint(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
    }
}
