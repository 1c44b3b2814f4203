/*
 * Base for a mission played in its own destination level. join stores where the player came from
 * and sends them to the subclass's lobby spot. tick moves the state from IDLE to WAITING once
 * counted players are present, and counts ticks while STARTED. start switches WAITING to STARTED,
 * and end clears non-player living entities and sends players back through leave, which tries the
 * stored return point, then the respawn point, then the spawn of Level.f_46428_.
 */
package com.ralnonia.legends.missions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class MissionBase {
    /**
     * Key under the player's persisted tag where the return point is stored; there is one key per
     * player, so a new join overwrites an earlier entry.
     */
    private static final String RETURN_POINT = "legends:mission_return";
    private final String name;
    private final ResourceKey<Level> destinationLevel;
    /**
     * Shared by every player in the mission; only tick, start and end change it.
     */
    private MissionState currentState = MissionState.IDLE;
    private int currentTicks = 0;
    private Difficulty currentDifficulty = Difficulty.NORMAL;

    public final int maxPlayers;
    public final int maxTicks;

    public MissionBase(String name, int maxPlayers, int maxTicks, ResourceKey<Level> level) {
        this.name = name;
        this.maxPlayers = maxPlayers;
        this.maxTicks = maxTicks;
        destinationLevel = level;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public int getCurrentTicks() {
        return currentTicks;
    }

    public ResourceKey<Level> getLevel() {
        return destinationLevel;
    }

    public abstract void doDifficultyScaling();

    public abstract int supportedDifficulties();

    public abstract Vec3 lobbySpawnPosition();

    public abstract Direction lobbySpawnRotation();

    // Advances the mission state from the players present and ends it once the time limit is reached.
    public void tick(ServerLevel level) {
        // With counted players, IDLE becomes WAITING. With none, any non-idle state drops to IDLE,
        // and a STARTED mission is ended first so its entities are cleared.
        if (!getCurrentPlayers(level).isEmpty() && currentState == MissionState.IDLE)
            currentState = MissionState.WAITING;
        else if (getCurrentPlayers(level).isEmpty() && currentState != MissionState.IDLE) {
            if (currentState == MissionState.STARTED)
                end(level);
            currentState = MissionState.IDLE;
        }

        // end sets IDLE without clearing currentTicks, so a count that reached maxTicks is only
        // zeroed here on the next tick.
        if (currentState == MissionState.IDLE)
            currentTicks = 0;

        if (currentState == MissionState.STARTED)
            currentTicks++;

        // end returns false unless STARTED, so this check has no effect in other states. With
        // maxTicks of 100, the mission ends on the tick that currentTicks reaches 100.
        if (currentTicks >= maxTicks)
            end(level);
    }

    // Joins a player to this mission
    public void join(Player player) {
        if (player instanceof ServerPlayer sPlayer) {
            // generateLevel runs on every join, including when players are already inside.
            ServerLevel level = prepareLevel(sPlayer.f_8924_);
            if (level == null)
                return;

            // Avoid saving the mission setup world itself; only the pre-mission world can be restored after mission.
            if (!sPlayer.m_9236_().m_46472_().equals(destinationLevel)) {
                CompoundTag persisted = sPlayer.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
                // Saves mission name, source dimension id, position, yaw, pitch and game mode id,
                // all of which leave restores.
                persisted.m_128365_(RETURN_POINT, new MissionReturnPoint(
                        name,
                        sPlayer.m_9236_().m_46472_().m_135782_().toString(),
                        sPlayer.m_20185_(), sPlayer.m_20186_(), sPlayer.m_20189_(),
                        sPlayer.m_146908_(), sPlayer.m_146909_(),
                        sPlayer.f_8941_.m_9290_().m_46392_()).save());
                // The compound is written back under PERSISTED_NBT_TAG so the entry is kept with
                // the player's data.
                sPlayer.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, persisted);
            }

            // Game mode switches to ADVENTURE before the move to the lobby position and facing,
            // with pitch set to 0.
            sPlayer.m_6915_();
            sPlayer.m_143403_(GameType.ADVENTURE);
            sPlayer.m_8999_(level, lobbySpawnPosition().f_82479_, lobbySpawnPosition().f_82480_, lobbySpawnPosition().f_82481_, lobbySpawnRotation().m_122435_(), 0.0F);
        }
    }

    public ServerLevel prepareLevel(MinecraftServer server) {
        ServerLevel level = server.m_129880_(destinationLevel);
        if (level != null)
            generateLevel(level);
        return level;
    }

    // Remove a player from the mission
    public void leave(Player player) {
        if (player instanceof ServerPlayer sPlayer) {
            CompoundTag persisted = sPlayer.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
            // load returns null when the entry belongs to another mission or fails its checks,
            // which sends the player down the fallback path below.
            MissionReturnPoint returnPoint = MissionReturnPoint.load(persisted.m_128469_(RETURN_POINT), name);
            if (returnPoint != null) {
                ServerLevel targetLevel = sPlayer.f_8924_.m_129880_(ResourceKey.m_135785_(Registries.f_256858_,
                        ResourceLocation.parse(returnPoint.dimension())));
                if (targetLevel != null) {
                    Vec3 returnPos = findReturnPosition(targetLevel, sPlayer, new Vec3(returnPoint.x(), returnPoint.y(), returnPoint.z()));
                    // The return point is used only if a standing spot is found near it; otherwise
                    // the respawn fallback is taken.
                    if (returnPos != null) {
                        sPlayer.m_6915_();
                        sPlayer.m_143403_(GameType.m_46393_(returnPoint.gameMode()));
                        sPlayer.m_8999_(targetLevel, returnPos.f_82479_, returnPos.f_82480_, returnPos.f_82481_, returnPoint.yaw(), returnPoint.pitch());
                        sPlayer.m_20256_(Vec3.f_82478_);
                        sPlayer.f_19789_ = 0;
                        // Clearing the entry makes hasReturnPoint false, so leaveAllMissions stops
                        // picking this mission for the player.
                        persisted.m_128473_(RETURN_POINT);
                        return;
                    }
                }
            }

            ServerLevel targetLevel = sPlayer.f_8924_.m_129880_(sPlayer.m_8963_());
            BlockPos respawnPos = sPlayer.m_8961_();
            // First fallback is the player's respawn point, checked through Player.m_36130_; a
            // missing level or respawn position skips to the next fallback.
            Vec3 returnPos = targetLevel == null || respawnPos == null ? null : Player.m_36130_(
                    targetLevel, respawnPos, sPlayer.m_8962_(), sPlayer.m_8964_(), true).orElse(null);
            if (returnPos == null) {
                targetLevel = sPlayer.f_8924_.m_129880_(Level.f_46428_);
                // Without that level the player is not moved and the stored entry is kept.
                if (targetLevel == null)
                    return;
                returnPos = Vec3.m_82539_(targetLevel.m_220360_());
                Vec3 safePos = findReturnPosition(targetLevel, sPlayer, returnPos);
                if (safePos != null)
                    returnPos = safePos;
            }
            sPlayer.m_6915_();
            // A loaded return point's game mode is restored even though its position could not be
            // used; otherwise the server's m_130008_ mode is applied.
            sPlayer.m_143403_(returnPoint == null ? sPlayer.f_8924_.m_130008_() : GameType.m_46393_(returnPoint.gameMode()));
            sPlayer.m_8999_(targetLevel, returnPos.f_82479_, returnPos.f_82480_, returnPos.f_82481_, sPlayer.m_8962_(), 0.0F);
            sPlayer.m_20256_(Vec3.f_82478_);
            sPlayer.f_19789_ = 0;
            persisted.m_128473_(RETURN_POINT);
        }
    }

    public boolean hasReturnPoint(Player player) {
        return MissionReturnPoint.load(player.getPersistentData()
                .m_128469_(Player.PERSISTED_NBT_TAG)
                .m_128469_(RETURN_POINT), name) != null;
    }

    private static Vec3 findReturnPosition(ServerLevel level, ServerPlayer player, Vec3 center) {
        // The exact position is tried first. The search then widens ring by ring, where a ring
        // holds the cells with max(|x|,|z|) equal to radius: 1, 8, 16, 24 and 32 cells for radius
        // 0 to 4, so at most 486 candidates.
        if (canStandAt(level, player, center))
            return center;

        BlockPos origin = BlockPos.m_274446_(center);
        for (int radius = 0; radius <= 4; radius++) {
            // Every height offset is tried on a ring before it widens, so a spot three blocks up
            // at radius 0 beats a level spot at radius 1.
            for (int yOffset : new int[]{0, 1, 2, -1, -2, 3}) {
                for (int x = -radius; x <= radius; x++) {
                    for (int z = -radius; z <= radius; z++) {
                        if (Math.max(Math.abs(x), Math.abs(z)) != radius)
                            continue;
                        Vec3 candidate = Vec3.m_82539_(origin.m_7918_(x, yOffset, z));
                        if (canStandAt(level, player, candidate))
                            return candidate;
                    }
                }
            }
        }
        return null;
    }

    private static boolean canStandAt(ServerLevel level, ServerPlayer player, Vec3 pos) {
        BlockPos feet = BlockPos.m_274446_(pos);
        // Failing either of the first two checks returns before m_46865_ is called for that block.
        if (!level.m_46739_(feet) || !level.m_6857_().m_61937_(feet))
            return false;
        level.m_46865_(feet);
        return level.m_8055_(feet.m_7495_()).m_60783_(level, feet.m_7495_(), Direction.UP)
                && level.m_6425_(feet).m_76178_()
                && level.m_45756_(player, player.m_20191_().m_82383_(pos.m_82546_(player.m_20182_())));
    }

    // Start the mission
    public boolean start(MinecraftServer server, Difficulty difficulty) {
        // Only a WAITING mission can start, so calling start on a running mission returns false
        // and keeps its difficulty.
        if (currentState != MissionState.WAITING)
            return false;

        currentState = MissionState.STARTED;
        currentDifficulty = difficulty;
        // Difficulty is already set, so the scaling sees the new value through getDifficulty.
        doDifficultyScaling();
        return true;
    }

    // Get the current mission's difficulty
    public Difficulty getDifficulty() {
        return currentDifficulty;
    }

    // End the current mission, remove its living entities and send all players back out of the mission
    public boolean end(ServerLevel level) {
        if (currentState != MissionState.STARTED)
            return false;

        // The mission level is looked up by destinationLevel rather than taken from the argument;
        // if it is missing, nothing is cleared and the state stays STARTED.
        ServerLevel missionLevel = level.m_7654_().m_129880_(destinationLevel);
        if (missionLevel == null)
            return false;

        List<Entity> entitiesToDiscard = new ArrayList<>();
        // Entities are copied out first and discarded in a second pass, so m_146870_ does not run
        // while m_8583_ is being walked.
        missionLevel.m_8583_().forEach(entitiesToDiscard::add);

        for (Entity entity : entitiesToDiscard) {
            if (!(entity instanceof ServerPlayer) && entity instanceof LivingEntity)
                entity.m_146870_();
        }

        // Players come from the level argument and are copied into a list before leave moves them
        // away.
        List<ServerPlayer> playersToTeleport = new ArrayList<>(getCurrentPlayers(level));
        for (ServerPlayer player : playersToTeleport)
            leave(player);

        // Difficulty goes back to NORMAL, which getDifficulty reports until the next start.
        currentDifficulty = Difficulty.NORMAL;
        currentState = MissionState.IDLE;
        return true;
    }

    // Override to build the mission's level before players are sent there
    public abstract void generateLevel(ServerLevel level);

    // Override to decide if a player can join this mission or not
    public abstract boolean canJoin(Player player);

    // A helper function to get the current players. It filters out creative and spectator mode players.
    public Collection<ServerPlayer> getCurrentPlayers(ServerLevel level) {
        // tick uses this to decide state and end uses it to decide who is sent out, so players
        // failing m_9294_ neither keep a mission active nor get returned by end.
        return level.m_6907_().stream().filter(player -> player.f_8941_.m_9294_()).toList();
    }

    // Function is called to query the current mission state
    public MissionState getCurrentState() {
        return currentState;
    }

    public void setDifficulty(Difficulty newDifficulty) {
        this.currentDifficulty = newDifficulty;
    }

    /**
     * Extra-life and bonus-loot defaults are: unsupported, off, setter ignored and zero bonus
     * chance; subclasses override them.
     */
    public boolean supportsExtraLife() {
        return false;
    }

    public boolean isExtraLifeEnabled() {
        return false;
    }

    public void setExtraLifeEnabled(boolean enabled) {
    }

    public int bonusLootChancePercent(boolean extraLifeEnabled) {
        return 0;
    }

    /**
     * IDLE has no counted players, WAITING has players but no start yet, and STARTED counts ticks
     * toward maxTicks.
     */
    public enum MissionState {
        IDLE,
        WAITING,
        STARTED
    }
}
