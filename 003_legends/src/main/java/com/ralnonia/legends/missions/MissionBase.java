/*
 * Base class for a mission bound to one destination level, run as a three-state machine. Each tick
 * moves IDLE to WAITING once counted players appear, and drops back to IDLE when they are gone,
 * ending a STARTED run. start moves WAITING to STARTED, stores the difficulty and calls the
 * subclass scaling hook. While STARTED, currentTicks counts up, and reaching maxTicks calls end.
 * end removes non-player living entities, sends players out and resets to IDLE with NORMAL
 * difficulty.
 */
package com.ralnonia.legends.missions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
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
    private final String name;
    private final ResourceKey<Level> destinationLevel;
    private MissionState currentState = MissionState.IDLE;
    private int currentTicks = 0;
    private Difficulty currentDifficulty = Difficulty.NORMAL;
    public final int maxPlayers;
    public final int maxTicks;

    public enum MissionState {
        IDLE,
        WAITING,
        STARTED;
    }

    public MissionBase(String name, int maxPlayers, int maxTicks, ResourceKey<Level> level) {
        this.name = name;
        this.maxPlayers = maxPlayers;
        this.maxTicks = maxTicks;
        this.destinationLevel = level;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName(){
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

    public void tick(ServerLevel level){
        // An empty level while STARTED ends the run first, so cleanup happens before the state
        // drops to IDLE.
        if (!getCurrentPlayers(level).isEmpty() && currentState == MissionState.IDLE){
            currentState = MissionState.WAITING;
        } else if (getCurrentPlayers(level).isEmpty() && currentState != MissionState.IDLE){
            if (currentState == MissionState.STARTED){
                this.end(level);
            }
            currentState = MissionState.IDLE;
        }

        // The counter is cleared only on a tick whose state is IDLE; end does not reset
        // currentTicks itself.
        if (currentState == MissionState.IDLE){
            currentTicks = 0;
        }

        if (currentState == MissionState.STARTED){
            currentTicks++;
        }

        // For example, with maxTicks 6000, the tick that raises the count from 5999 to 6000 calls
        // end. end returns false unless STARTED, so in other states this check changes nothing.
        if (currentTicks >= maxTicks) {
            end(level);
        }
    }

    /**
     * Only a ServerPlayer is moved, and maxPlayers and canJoin are not consulted here. Every join
     * calls prepareLevel, so generateLevel runs again each time, and the player is then set to
     * ADVENTURE at the lobby position.
     */
    public void join(Player player){
        if (player instanceof ServerPlayer serverPlayer) {
            ServerLevel missionLevel = prepareLevel(serverPlayer.f_8924_);
            if (missionLevel == null) {
                return;
            }
            serverPlayer.m_143403_(GameType.ADVENTURE);
            serverPlayer.m_8999_(missionLevel, lobbySpawnPosition().f_82479_, lobbySpawnPosition().f_82480_, lobbySpawnPosition().f_82481_, lobbySpawnRotation().m_122435_(), 0);
        }
    }

    public ServerLevel prepareLevel(MinecraftServer server){
        ServerLevel level = server.m_129880_(destinationLevel);
        if (level != null) {
            generateLevel(level);
        }
        return level;
    }

    /**
     * Works in any mission state. The player's own respawn position is used when set, otherwise
     * the shared spawn of the Level.f_46428_ level, with zero rotation.
     */
    public void leave(Player player){
        if (player instanceof ServerPlayer serverPlayer) {
            BlockPos spawnLocation = serverPlayer.m_8961_();
            if (spawnLocation == null) {
                spawnLocation = (serverPlayer.f_8924_.m_129880_(Level.f_46428_)).m_220360_();
            }

            serverPlayer.m_143403_(GameType.f_151492_);
            serverPlayer.m_8999_(serverPlayer.f_8924_.m_129880_(Level.f_46428_), spawnLocation.m_123341_(), spawnLocation.m_123342_(), spawnLocation.m_123343_(), 0, 0);
        }
    }

    /**
     * Difficulty is stored before doDifficultyScaling so the hook can read it through
     * getDifficulty.
     */
    public boolean start(MinecraftServer server, Difficulty difficulty){
        if (currentState != MissionState.WAITING){
            return false;
        }

        currentState = MissionState.STARTED;
        this.currentDifficulty = difficulty;

        this.doDifficultyScaling();

        return true;
    }

    public Difficulty getDifficulty() {
        return currentDifficulty;
    }

    /**
     * The destination level is looked up through the server, but players are counted from the
     * passed level.
     */
    public boolean end(ServerLevel level){
        if (currentState != MissionState.STARTED){
            return false;
        }

        ServerLevel missionLevel = level.m_7654_().m_129880_(destinationLevel);
        if (missionLevel == null) {
            return false;
        }

        // discard all non-player living entities
        List<Entity> entitiesToDiscard = new ArrayList<>();
        missionLevel.m_8583_().forEach(entitiesToDiscard::add);

        for (Entity entity : entitiesToDiscard) {
            // Players are kept so leave can move them; non-living entities stay in the level.
            if (!(entity instanceof ServerPlayer) && entity instanceof LivingEntity) {
                entity.m_146870_();
            }
        }

        // Teleport all players out of the dimension
        List<ServerPlayer> playersToTeleport = new ArrayList<>(this.getCurrentPlayers(level));

        for (ServerPlayer player : playersToTeleport) {
            this.leave(player);
        }

        this.currentDifficulty = Difficulty.NORMAL;
        currentState = MissionState.IDLE;

        return true;
    }

    public abstract void generateLevel(ServerLevel level);

    public abstract boolean canJoin(Player player);

    public Collection<ServerPlayer> getCurrentPlayers(ServerLevel level) {
        // only players in survival or adventure mode count
        return level.m_6907_().stream().filter(player -> player.f_8941_.m_9294_()).toList();
    }

    public MissionState getCurrentState() {
        return currentState;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.currentDifficulty = difficulty;
    }
}
