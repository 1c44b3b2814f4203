/*
 * Runs a staged boss mission in its own level. While WAITING, a countdown starts the mission, and
 * the countdown is shortened once the lobby is full. From then on tick() walks the KingpinStage
 * order from getNextStage. spawnEntities places guard waves, tick() places bosses, and removeGlass
 * opens the way on once a stage's tracked entities are gone. currentStageEntities is the shared
 * state: whether it is empty decides stage advance, glass removal, victory and music. Clearing the
 * penthouse runs a short victory phase that grants rewards and then calls end(), which resets the
 * fields and puts the removed glass back.
 */
package com.ralnonia.legends.superheroes.missions.kingpin;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.superheroes.entities.missions.BullseyeBoss;
import com.ralnonia.legends.superheroes.entities.missions.KingpinBoss;
import com.ralnonia.legends.superheroes.entities.missions.ProwlerBoss;
import com.ralnonia.legends.superheroes.entities.missions.ScorpionBoss;
import com.ralnonia.legends.superheroes.entities.missions.ShockerBoss;
import com.ralnonia.legends.superheroes.entities.missions.SpeedDemonBoss;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskSquadSpawner;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;
import com.ralnonia.legends.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.zip.ZipInputStream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.bossevents.CustomBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;
import net.minecraftforge.fml.loading.FMLLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Team membership, the boss bar and the packaged map install are kept up alongside the stage
 * logic. The base-class fields maxPlayers and maxTicks set the lobby cap and the mission time
 * limit that this class reads.
 */
public class KingpinTakedown extends MissionBase {
    private static final Logger LOGGER = LoggerFactory.getLogger(KingpinTakedown.class);
    /**
     * The install marker is written only after the zip has been extracted, so a folder without it
     * is treated as a broken install and reinstalled.
     */
    private static final String LEVEL_INSTALL_MARKER = ".kingpin_takedown_installed";
    /**
     * NBT key that holds the tier string on reward goodie bags. The "common" tier writes no key at
     * all.
     */
    private static final String GOODIE_BAG_TIER_TAG = "GoodieBagTier";
    private static final String GOODIE_BAG_TIER_COMMON = "common";
    private static final String GOODIE_BAG_TIER_UNCOMMON = "uncommon";
    private static final String GOODIE_BAG_TIER_RARE = "rare";
    private static final String GOODIE_BAG_TIER_EPIC = "epic";
    private static final Vec3 SPAWN_POS = new Vec3(-285, -16, 368);
    private static final Direction SPAWN_ROT = Direction.SOUTH;
    /**
     * Players are teleported here when the mission starts, and rescue() falls back to this point
     * when no safe position was recorded for the player.
     */
    private static final Vec3 TOWER_POS = new Vec3(-244, -59, 341);
    private static final Direction TOWER_ROT = Direction.SOUTH;
    /**
     * 60 * 20 = 1200 ticks. formatTime and the countdown titles also divide by 20, so this shows
     * as 1:00 on the boss bar.
     */
    private static final int MAX_COUNTDOWN_TICKS = 60 * 20;
    /**
     * Once the lobby holds maxPlayers, a countdown above 100 ticks is cut down to 100. A countdown
     * already at or below 100 is left as it is.
     */
    private static final int SKIP_COUNT_VALUE = 5 * 20;
    /**
     * The victory phase lasts 100 ticks; tickVictory calls end() when it reaches zero.
     */
    private static final int VICTORY_TICKS = 5 * 20;
    /**
     * Bosses are placed at these block positions, and keepMissionChunksLoaded preloads the chunks
     * around each one.
     */
    public static final BlockPos SPEED_DEMON_SPAWN = new BlockPos(-243, -59, 395);
    public static final BlockPos SCORPION_SPAWN = new BlockPos(-229, 6, 437);
    public static final BlockPos SHOCKER_VULTURE_SPAWN = new BlockPos(-247, 36, 476);
    public static final BlockPos PROWLER_SPAWN = new BlockPos(-224, 43, 472);
    public static final BlockPos BULLSEYE_SPAWN = new BlockPos(-247, 43, 460);
    public static final BlockPos KINGPIN_SPAWN = new BlockPos(-241, 43, 456);
    /**
     * Penthouse arrival point. It is used when the INTERIOR exit box moves the group and when the
     * PENTHOUSE stage gathers stragglers.
     */
    private static final Vec3 PENTHOUSE_ENTRY_POS = new Vec3(-241, 43, 493);
    private static final Direction PENTHOUSE_ENTRY_ROT = Direction.NORTH;
    /**
     * Players already inside this box are not teleported when the penthouse bosses spawn.
     */
    private static final AABB PENTHOUSE_AREA = new AABB(-266, 34, 438, -212, 58, 505);
    /**
     * The UPPERSTAIRS vent opens only when the value read at this block from the UP side is above
     * zero.
     */
    public static final BlockPos BUTTON = new BlockPos(-242, 15, 502);
    private static final Vec3 UPSTAIRS_EXTRA_GUARDS_SPAWN = new Vec3(-240, -10, 485);
    private static final Vec3 POST_PIPE_ROOM_GUARDS_SPAWN = new Vec3(-257, 6, 447);
    /**
     * Counts passed to FiskSquadSpawner.spawnMissionGuards for the extra UPSTAIRS squad; the next
     * constant does the same for UPPERSTAIRS.
     */
    private static final FiskSquadSpawner.SpawnCounts UPSTAIRS_EXTRA_GUARDS =
            new FiskSquadSpawner.SpawnCounts(4, 1, 1, 0, 0);
    private static final FiskSquadSpawner.SpawnCounts POST_PIPE_ROOM_GUARDS =
            new FiskSquadSpawner.SpawnCounts(3, 1, 1, 0, 0);
    /**
     * Bounds handed to the UPPERSTAIRS tower wave together with its centre point.
     */
    private static final AABB UPPERSTAIRS_GUARD_SPAWN_BOUNDS = new AABB(-253, 14, 490, -231, 18, 506);
    /**
     * A radius of 1 preloads a 3 by 3 block of chunks, 9 chunks, around each listed point.
     */
    private static final int PRELOAD_RADIUS_CHUNKS = 1;
    /**
     * The Vulture joins once the Shocker's health fraction falls to or below this threshold: 0.60
     * with two players and 0.80 with three. Four or more players use a literal 0.65. A solo player
     * meets the Vulture only after the Shocker is down.
     */
    private static final float TWO_PLAYER_VULTURE_SHOCKER_HEALTH_FRACTION = 0.60F;
    private static final float THREE_PLAYER_VULTURE_SHOCKER_HEALTH_FRACTION = 0.80F;
    /**
     * Heal given to each player once the Shocker is down, chosen by interiorBossPlayerCount: 1
     * player gets 100, 2 players get 75, and 3 or more get 50.
     */
    private static final float SOLO_SHOCKER_DEFEAT_HEAL = 100.0F;
    private static final float TWO_PLAYER_SHOCKER_DEFEAT_HEAL = 75.0F;
    private static final float MULTIPLAYER_SHOCKER_DEFEAT_HEAL = 50.0F;
    /**
     * Scoreboard team that every mission player is put on. It is looked up, or created, on each
     * tick.
     */
    private static final String MISSION_TEAM_NAME = "kingpin";
    /**
     * After a track starts, it is sent again after 1600 ticks. A boss defeat cuts any longer wait
     * down to 100 ticks, so music resumes within about five seconds.
     */
    private static final int MISSION_MUSIC_INTERVAL_TICKS = 80 * 20;
    private static final int MISSION_MUSIC_REPLAY_GRACE_TICKS = 5 * 20;
    private static final SoundSource MISSION_MUSIC_SOURCE = SoundSource.MUSIC;
    /**
     * Pool for completion material rolls. Each roll removes its pick from a copy, so one player
     * never gets duplicates, and EXTREME's five rolls use up all five entries.
     */
    private static final List<Supplier<? extends Item>> MISSION_MATERIAL_REWARDS = List.of(
            SuperHeroesItems.VIBRO_SMASHERS_GAUNTLET_TECH_PIECE,
            SuperHeroesItems.OBLITERATOR_DIAMOND,
            SuperHeroesItems.GRANDMASTER_FORMULA,
            SuperHeroesItems.PNEUMATIC_TUBE,
            SuperHeroesItems.SCORPION_CLAW
    );

    /**
     * Entities whose survival holds the current stage open. Each tick prunes the entries that fail
     * the liveness check, and an empty list lets the stage progress.
     */
    private final List<LivingEntity> currentStageEntities = new ArrayList<>();
    /**
     * Counts down once per WAITING tick. start() sets it to 0 and end() puts it back to the
     * maximum.
     */
    private int countdownTicks = MAX_COUNTDOWN_TICKS;
    /**
     * Each position cleared by removeGlass is mapped to its former block state so that closeGlass
     * can restore it on end(). Clearing a position again overwrites its entry.
     */
    private final Map<BlockPos, BlockState> glassRemoved = new HashMap<>();
    /**
     * Filled with putIfAbsent, so the team a player had before the first join is the one restored
     * on leave.
     */
    private final Map<UUID, String> previousPlayerTeams = new HashMap<>();
    private KingpinStage currentStage = KingpinStage.NONE;
    /**
     * Reset to false on every stage change so the next stage's boss logic runs once.
     */
    private boolean spawnedStageBoss;
    /**
     * Keeps the UPPERSTAIRS vent from being opened more than once while the button stays on.
     */
    private boolean hasOpenedVent;
    private PlayerTeam team;
    private CustomBossEvent event;
    /**
     * Guards the one-time INTERIOR heal and glass opening after both bosses are gone.
     */
    private boolean healed;
    /**
     * A value of -1 means no countdown title has been sent yet. Otherwise it holds the last second
     * shown, so each number is sent once.
     */
    private int lastCountdownSecond = -1;
    private int victoryTicks;
    private int victoryFireworkCooldown;
    /**
     * Caches of the last boss bar name and progress sent, so unchanged values are not sent again.
     * Progress starts at -1 so the first update always passes the change threshold.
     */
    private String lastBossBarName = "";
    private float lastBossBarProgress = -1.0F;
    private ShockerBoss interiorShocker;
    private VultureBoss interiorVulture;
    /**
     * Player count taken when the Shocker spawns, never below 1. The Vulture threshold and the
     * heal amount use this snapshot, not the live count.
     */
    private int interiorBossPlayerCount;
    private boolean shockerDefeatHealAwarded;
    private SoundEvent currentMissionMusic;
    /**
     * Ticks left before the current track is sent again; zero means send it on the next music
     * tick.
     */
    private int missionMusicCooldown;
    public boolean supportsExtraLife() { return true; }
    private boolean extraLifeEnabled;
    public boolean isExtraLifeEnabled() { return extraLifeEnabled; }
    public void setExtraLifeEnabled(boolean enabled) {
        // Changes are ignored while STARTED, so the life pool that start() builds stays consistent
        // for the whole run.
        if (getCurrentState() != MissionState.STARTED) extraLifeEnabled = enabled;
    }
    /**
     * Percent chance of the bonus goodie bag at completion: 25 with the extra life enabled and 60
     * without it. grantMissionCompletionRewards divides it by 100.
     */
    public int bonusLootChancePercent(boolean lifeEnabled) { return lifeEnabled ? 25 : 60; }
    /**
     * UUIDs that still hold an unused extra life. It is filled in start() only when extra life is
     * enabled, and each entry is consumed by rescue().
     */
    private final Set<UUID> remainingLives = new HashSet<>();
    /**
     * Last recorded safe position per player, refreshed once a second during STARTED. rescue()
     * reads it.
     */
    private final Map<UUID, Vec3> rescuePositions = new HashMap<>();
    public KingpinTakedown() {
        super("kingpin", 4, 24_000, SuperHeroesLevels.KINGPIN);
    }

    public void doDifficultyScaling() {

    }

    public String getDisplayName() {
        return "Kingpin Takedown";
    }

    public int supportedDifficulties() {
        // Sets one bit per difficulty ordinal. All four difficulties are set, so each of them is
        // offered.
        return (1 << Difficulty.EASY.ordinal())
                | (1 << Difficulty.NORMAL.ordinal())
                | (1 << Difficulty.HARD.ordinal())
                | (1 << Difficulty.EXTREME.ordinal());
    }

    public Vec3 lobbySpawnPosition() {
        return SPAWN_POS;
    }

    public Direction lobbySpawnRotation() {
        return SPAWN_ROT;
    }

    /**
     * Per-tick order: team, boss bar, membership and game rules are refreshed before super.tick.
     * Then the countdown or the timer runs, defeated entities are pruned, and the victory phase
     * can end the tick early. After that come stage advance, the per-stage logic and finally
     * music.
     */
    @Override
    public void tick(ServerLevel level) {
        ensureMissionTeam(level);
        ensureBossEvent(level);
        syncMissionPlayersToTeam(level);
        applyMissionRules(level);
        super.tick(level);
        // Every second, remember a safe rescue spot for grounded, non-burning, healthy players
        if (getCurrentState() == MissionState.STARTED && getCurrentTicks() % 20 == 0) {
            for (ServerPlayer sp : getCurrentPlayers(level)) {
                if (sp.m_20096_() && !sp.m_6060_() && sp.m_21223_() > sp.m_21233_() * 0.4f) {
                    rescuePositions.put(sp.m_20148_(), sp.m_20182_());
                }
            }
        }
        if (getCurrentState() == MissionState.WAITING) {
            // The skip only lowers the value. For example, 900 ticks left with a full lobby
            // becomes 100, while 80 stays at 80.
            if (getCurrentPlayers(level).size() >= maxPlayers && countdownTicks > SKIP_COUNT_VALUE) {
                countdownTicks = SKIP_COUNT_VALUE;
            }
            // If start() fails and the state stays WAITING, the next tick finds the countdown at 0
            // and tries again.
            if (countdownTicks <= 0) {
                countdownTicks = 0;
                start(level.m_7654_(), getDifficulty());
            } else {
                // The name uses the value before the decrement and the progress uses the value
                // after it. At 1200 the bar reads "1:00" with progress 1199/1200.
                updateBossBarName("Starts in " + formatTime(countdownTicks));
                sendStartCountdown(level, countdownTicks);
                countdownTicks--;
                updateBossBarProgress(countdownTicks / (float) MAX_COUNTDOWN_TICKS);
            }
        } else {
            // Only entries that pass the liveness check and are not a MissionBoss count as guards,
            // so bosses never add to this number.
            long guards = currentStageEntities.stream()
                    .filter(e -> e.m_6084_() && !(e instanceof MissionBoss))
                    .count();
            updateBossBarName("Time Left " + formatTime(maxTicks - getCurrentTicks())
                    + (guards > 0 ? " | Guards remaining: " + guards : ""));
            updateBossBarProgress(((float) maxTicks - getCurrentTicks()) / maxTicks);
        }

        // Finished entries are gathered first and removed afterwards, which avoids changing the
        // list while looping over it. Because handleDefeatedStageEntities runs before removal,
        // each defeated boss is handled exactly once.
        List<LivingEntity> toRemove = new ArrayList<>();
        for (LivingEntity entity : currentStageEntities) {
            if (entity.m_6084_() && !entity.m_213877_()) continue;
            toRemove.add(entity);
        }
        handleDefeatedStageEntities(level, toRemove);
        currentStageEntities.removeAll(toRemove);
        // While the victory phase runs, the stage logic and music are skipped entirely for the
        // tick.
        if (tickVictory(level)) {
            return;
        }

        // The stage moves on in one of two ways. Either advancePastBypassedNonBossStage skips
        // leftover guards, or the list is empty and a player stands in the current stage's
        // detectionArea, which then starts getNextStage(currentStage) and spawns its entities.
        boolean advancedPastStragglers = advancePastBypassedNonBossStage(level);
        if (!advancedPastStragglers && currentStage.detectionArea != null && currentStageEntities.isEmpty()) {
            if (!level.m_45976_(Player.class, currentStage.detectionArea).isEmpty()) {
                currentStage = getNextStage(currentStage);
                spawnEntities(level, currentStage);
                spawnedStageBoss = false;
            }
        }

        // Stages without a case here, such as NONE, do nothing in this switch.
        switch (currentStage) {
            case TOWER -> {
                // Speed Demon appears only after the entrance wave is cleared. Once it is also
                // gone, the second branch opens the glass.
                if (!spawnedStageBoss && currentStageEntities.isEmpty()) {
                    SpeedDemonBoss speedDemon = new SpeedDemonBoss(level, this, List.of());
                    speedDemon.m_146884_(SPEED_DEMON_SPAWN.m_252807_());
                    level.m_7967_(speedDemon);
                    currentStageEntities.add(speedDemon);
                    spawnedStageBoss = true;
                } else if (currentStageEntities.isEmpty()) {
                    // The AABB sorts its corners, so this box covers x -244 to -240, y -55 to -49
                    // and z 422. That is 5 x 7 x 1 = 35 positions checked for glass.
                    removeGlass(level, new AABB(-240, -59 + 4, 422, -244, -59 + 10, 422));
                }
            }
            case TOWER_INTERIOR -> {
                if (currentStageEntities.isEmpty()) {
                    // Two slices, at x -224 and x -260, each spanning y -52 to -49 and z 476 to
                    // 477. That makes 1 x 4 x 2 = 8 positions each.
                    removeGlass(level, new AABB(-224, 7 - 59, 476, -224, 10 - 59, 477));
                    removeGlass(level, new AABB(-260, 7 - 59, 477, -260, 10 - 59, 476));
                }
            }
            case UPSTAIRS -> {
                if (currentStageEntities.isEmpty()) {
                    removeGlass(level, new AABB(-245, -2, 435, -247, 3, 435));
                }
            }
            case PIPE_ROOM -> {
                // Unlike TOWER, the Scorpion spawns on the first PIPE_ROOM tick whether or not
                // guards are still alive.
                if (!spawnedStageBoss) {
                    ScorpionBoss scorpion = new ScorpionBoss(level, this, List.of());
                    scorpion.m_146884_(SCORPION_SPAWN.m_252807_());
                    level.m_7967_(scorpion);
                    currentStageEntities.add(scorpion);
                    spawnedStageBoss = true;
                } else if (currentStageEntities.isEmpty()) {
                    removeGlass(level, new AABB(-230, 55 - 42, 433, -226, 62 - 42, 440));
                    removeGlass(level, new AABB(-236, 55 - 42, 481, -230, 62 - 42, 487));
                }
            }
            case UPPERSTAIRS -> {
                // All three conditions must hold at once: button signal, vent not yet opened, and
                // the stage's guards cleared. The box covers 8 x 8 x 7 = 448 positions.
                if (level.m_277185_(BUTTON, Direction.UP) > 0 && !hasOpenedVent && currentStageEntities.isEmpty()) {
                    hasOpenedVent = true;
                    removeGlass(level, new AABB(-255, 71 - 57, 489, -248, 78 - 57, 495));
                }
            }
            case INTERIOR -> {
                // The Shocker spawns once. tickInteriorBossEncounter then adds the Vulture
                // according to the Shocker's health and the player-count snapshot.
                if (!spawnedStageBoss) {
                    spawnInteriorShocker(level);
                    spawnedStageBoss = true;
                }
                tickInteriorBossEncounter(level);

                // interiorVulture being non-null means both bosses have been placed, so an empty
                // list here means both are defeated. The heal scales down with difficulty, from
                // 600 on EASY to 450 on EXTREME.
                if (currentStageEntities.isEmpty() && interiorVulture != null && !healed) {
                    healed = true;
                    removeGlass(level, new AABB(-243, 83 - 60, 490, -241, 86 - 60, 490));
                    for (Player player : getCurrentPlayers(level)) {
                        switch (getDifficulty()) {
                            case EASY -> player.m_5634_(600.0F);
                            case NORMAL -> player.m_5634_(550.0F);
                            case HARD -> player.m_5634_(500.0F);
                            case EXTREME -> player.m_5634_(450.0F);
                        }
                    }
                }

                // Players are moved only when the number of players in this box (x -244 to -240, y
                // 22 to 27, z 491 to 494) equals the mission's player count, so the group moves up
                // together.
                List<Player> playersToTeleport = new ArrayList<>(level.m_45976_(Player.class, new AABB(-240, 82 - 60, 491, -244, 87 - 60, 494)));
                if (playersToTeleport.size() == getCurrentPlayers(level).size()) {
                    for (Player player : playersToTeleport) {
                        player.m_6021_(PENTHOUSE_ENTRY_POS.m_7096_(), PENTHOUSE_ENTRY_POS.m_7098_(), PENTHOUSE_ENTRY_POS.m_7094_());
                    }
                }
            }
            case PENTHOUSE -> {
                // Runs once per penthouse. Stragglers are gathered first, then Kingpin and
                // Bullseye are linked to each other through addAssociatedEntity. On HARD and
                // EXTREME a Prowler is also spawned and linked to both.
                if (!spawnedStageBoss) {
                    teleportMissionPlayersToPenthouse(level);
                    KingpinBoss kingpinBoss = new KingpinBoss(level, this, List.of());
                    kingpinBoss.m_146884_(KINGPIN_SPAWN.m_252807_());
                    BullseyeBoss bullseye = new BullseyeBoss(level, this, List.of());
                    bullseye.m_146884_(BULLSEYE_SPAWN.m_252807_());
                    if (shouldSpawnProwler()) {
                        ProwlerBoss prowler = new ProwlerBoss(level, this, List.of(bullseye, kingpinBoss));
                        prowler.m_146884_(PROWLER_SPAWN.m_252807_());
                        level.m_7967_(prowler);
                        currentStageEntities.add(prowler);
                        kingpinBoss.addAssociatedEntity(prowler);
                        bullseye.addAssociatedEntity(prowler);
                    }
                    kingpinBoss.addAssociatedEntity(bullseye);
                    bullseye.addAssociatedEntity(kingpinBoss);
                    level.m_7967_(kingpinBoss);
                    currentStageEntities.add(kingpinBoss);
                    level.m_7967_(bullseye);
                    currentStageEntities.add(bullseye);

                    spawnedStageBoss = true;
                }
                // startVictory guards itself with victoryTicks, so reaching this again on a later
                // tick does not grant rewards twice.
                if (currentStageEntities.isEmpty()) {
                    startVictory(level);
                }
            }
        }
        // Music runs after the stage logic so getWantedMissionMusic sees any stage change made on
        // this tick.
        tickMissionMusic(level);
    }

    private void spawnInteriorShocker(ServerLevel level) {
        // Clears any earlier encounter state before taking the new player snapshot. With 0 players
        // listed, Math.max makes the count 1, so solo rules apply.
        resetInteriorBossEncounterState();
        interiorBossPlayerCount = Math.max(1, getCurrentPlayers(level).size());
        interiorShocker = new ShockerBoss(level, this, List.of());
        interiorShocker.m_146884_(SHOCKER_VULTURE_SPAWN.m_252807_());
        level.m_7967_(interiorShocker);
        currentStageEntities.add(interiorShocker);
    }

    /**
     * The heal check runs before the Vulture check. A Shocker defeated before the Vulture appeared
     * therefore heals first, and on the same tick shouldSpawnInteriorVulture returns true.
     */
    private void tickInteriorBossEncounter(ServerLevel level) {
        boolean shockerDefeated = interiorShocker != null && !isActiveMissionEntity(interiorShocker);
        if (shockerDefeated) {
            awardShockerDefeatHeal(level);
        }

        if (interiorVulture == null && shouldSpawnInteriorVulture()) {
            spawnInteriorVulture(level);
        }
    }

    /**
     * With 3 players and a Shocker at 160 of 200, the fraction is 0.80, which meets the threshold,
     * so the Vulture spawns. With 2 players it waits until 120 of 200 (0.60).
     */
    private boolean shouldSpawnInteriorVulture() {
        if (interiorShocker == null) {
            return false;
        }
        if (!isActiveMissionEntity(interiorShocker)) {
            return true;
        }
        if (interiorBossPlayerCount >= 4) {
            return getInteriorShockerHealthFraction() <= 0.65F;
        }
        if (interiorBossPlayerCount == 3) {
            return getInteriorShockerHealthFraction() <= THREE_PLAYER_VULTURE_SHOCKER_HEALTH_FRACTION;
        }
        if (interiorBossPlayerCount == 2) {
            return getInteriorShockerHealthFraction() <= TWO_PLAYER_VULTURE_SHOCKER_HEALTH_FRACTION;
        }
        return false;
    }

    private float getInteriorShockerHealthFraction() {
        if (interiorShocker == null) {
            return 0.0F;
        }
        // The divisor is at least 1.0, so a maximum of 0 cannot divide by zero. A missing Shocker
        // reports 0.
        return interiorShocker.m_21223_() / Math.max(1.0F, interiorShocker.m_21233_());
    }

    private void spawnInteriorVulture(ServerLevel level) {
        if (interiorVulture != null) {
            return;
        }
        // The Vulture is linked to the Shocker only if the Shocker is still active, and then the
        // Shocker is linked back to it. A Vulture spawned after the Shocker's defeat has no
        // associates.
        List<MissionBoss> associatedEntities = isActiveMissionEntity(interiorShocker)
                ? List.of(interiorShocker)
                : List.of();
        interiorVulture = new VultureBoss(level, this, associatedEntities);
        interiorVulture.m_146884_(SHOCKER_VULTURE_SPAWN.m_252807_());
        level.m_7967_(interiorVulture);
        currentStageEntities.add(interiorVulture);
        if (isActiveMissionEntity(interiorShocker)) {
            interiorShocker.addAssociatedEntity(interiorVulture);
        }
    }

    private void awardShockerDefeatHeal(ServerLevel level) {
        // The heal is given at most once per encounter; resetInteriorBossEncounterState clears the
        // flag for the next run.
        if (shockerDefeatHealAwarded) {
            return;
        }
        shockerDefeatHealAwarded = true;
        float healAmount = getShockerDefeatHealAmount();
        for (Player player : getCurrentPlayers(level)) {
            player.m_5634_(healAmount);
        }
    }

    private float getShockerDefeatHealAmount() {
        if (interiorBossPlayerCount <= 1) {
            return SOLO_SHOCKER_DEFEAT_HEAL;
        }
        if (interiorBossPlayerCount == 2) {
            return TWO_PLAYER_SHOCKER_DEFEAT_HEAL;
        }
        return MULTIPLAYER_SHOCKER_DEFEAT_HEAL;
    }

    private boolean isActiveMissionEntity(LivingEntity entity) {
        // The same two checks that the pruning loop in tick() uses to decide that an entry is
        // finished.
        return entity != null && entity.m_6084_() && !entity.m_213877_();
    }

    private void resetInteriorBossEncounterState() {
        interiorShocker = null;
        interiorVulture = null;
        interiorBossPlayerCount = 0;
        shockerDefeatHealAwarded = false;
    }

    private void handleDefeatedStageEntities(ServerLevel level, List<LivingEntity> defeatedEntities) {
        // Only MissionBoss entries get titles, drops and the music grace period; defeated guards
        // are simply dropped from the list.
        if (defeatedEntities.isEmpty()) {
            return;
        }
        for (LivingEntity entity : defeatedEntities) {
            if (entity instanceof MissionBoss boss) {
                handleMissionBossDefeated(level, boss);
            }
        }
    }

    private void handleMissionBossDefeated(ServerLevel level, MissionBoss boss) {
        broadcastBossDefeated(level, boss);
        tryDropMissionBossReward(level, boss);
        // Cuts the music wait to at most 100 ticks. For example, 1500 ticks left becomes 100,
        // while 40 stays at 40.
        missionMusicCooldown = Math.min(missionMusicCooldown, MISSION_MUSIC_REPLAY_GRACE_TICKS);
    }

    /**
     * Each player gets the boss's display name as a gold subtitle under the title, shown for
     * 0/35/10 ticks of fade-in, stay and fade-out. Two sounds follow. Then two particle bursts of
     * 48 and 24 particles are sent around the boss, spread by its size.
     */
    private void broadcastBossDefeated(ServerLevel level, MissionBoss boss) {
        Component title = Component.m_237113_("BOSS DEFEATED")
                .m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
        Component subtitle = Component.m_237113_(boss.m_5446_().getString())
                .m_130940_(ChatFormatting.GOLD);

        for (ServerPlayer player : getCurrentPlayers(level)) {
            sendTitle(player, title, subtitle, 0, 35, 10);
            player.m_6330_(SoundEvents.f_12496_, SoundSource.PLAYERS, 0.9F, 1.25F);
            player.m_6330_(SoundEvents.f_12275_, SoundSource.PLAYERS, 0.35F, 1.6F);
        }

        level.m_8767_(
                ParticleTypes.f_123767_,
                boss.m_20185_(),
                boss.m_20186_() + boss.m_20206_() * 0.5,
                boss.m_20189_(),
                48,
                boss.m_20205_(),
                boss.m_20206_() * 0.5,
                boss.m_20205_(),
                0.18
        );
        level.m_8767_(
                ParticleTypes.f_123810_,
                boss.m_20185_(),
                boss.m_20186_() + boss.m_20206_() * 0.6,
                boss.m_20189_(),
                24,
                boss.m_20205_() * 0.7,
                boss.m_20206_() * 0.35,
                boss.m_20205_() * 0.7,
                0.08
        );
    }

    private void tryDropMissionBossReward(ServerLevel level, MissionBoss boss) {
        Supplier<? extends Item> reward = getMissionBossReward(boss);
        // A boss with no mapped reward gets null and drops nothing. Otherwise the item drops only
        // when the roll is below the difficulty chance, for example under 0.15 on NORMAL.
        if (reward == null || level.f_46441_.m_188501_() >= getMissionBossRewardChance()) {
            return;
        }

        ItemStack stack = new ItemStack(reward.get());
        ItemEntity item = new ItemEntity(level, boss.m_20185_(), boss.m_20186_() + 0.75, boss.m_20189_(), stack);
        item.m_32060_();
        level.m_7967_(item);
        level.m_5594_(null, boss.m_20183_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 0.8F,
                0.8F + level.f_46441_.m_188501_() * 0.4F);
    }

    /**
     * Each listed boss type maps to one material from MISSION_MATERIAL_REWARDS; any other
     * MissionBoss gets null.
     */
    private Supplier<? extends Item> getMissionBossReward(MissionBoss boss) {
        if (boss instanceof ShockerBoss) {
            return SuperHeroesItems.VIBRO_SMASHERS_GAUNTLET_TECH_PIECE;
        }
        if (boss instanceof KingpinBoss) {
            return SuperHeroesItems.OBLITERATOR_DIAMOND;
        }
        if (boss instanceof SpeedDemonBoss) {
            return SuperHeroesItems.GRANDMASTER_FORMULA;
        }
        if (boss instanceof ProwlerBoss) {
            return SuperHeroesItems.PNEUMATIC_TUBE;
        }
        return null;
    }

    private float getMissionBossRewardChance() {
        return switch (getDifficulty()) {
            case EASY -> 0.05F;
            case NORMAL -> 0.15F;
            case HARD -> 0.30F;
            case EXTREME -> 0.50F;
        };
    }

    private void tickMissionMusic(ServerLevel level) {
        // Music plays only during STARTED and outside the victory phase. startVictory stops the
        // current track before the phase begins.
        if (getCurrentState() != MissionState.STARTED || victoryTicks > 0) {
            return;
        }

        SoundEvent wantedMusic = getWantedMissionMusic();
        if (wantedMusic == null) {
            return;
        }

        // When the wanted track changes, the old one is stopped and the cooldown is zeroed, so the
        // new track is sent on this same call.
        if (wantedMusic != currentMissionMusic) {
            stopMissionMusic(level);
            currentMissionMusic = wantedMusic;
            missionMusicCooldown = 0;
        }

        if (missionMusicCooldown > 0) {
            missionMusicCooldown--;
            return;
        }

        // The sound is sent to each player attached to the player entity, under
        // MISSION_MUSIC_SOURCE, with a fresh random seed per packet.
        for (ServerPlayer player : getCurrentPlayers(level)) {
            player.f_8906_.m_9829_(new ClientboundSoundEntityPacket(
                    BuiltInRegistries.f_256894_.m_263177_(wantedMusic),
                    MISSION_MUSIC_SOURCE,
                    player,
                    0.9F,
                    1.0F,
                    level.f_46441_.m_188505_()
            ));
        }
        missionMusicCooldown = MISSION_MUSIC_INTERVAL_TICKS;
    }

    /**
     * The track is chosen by stage. PENTHOUSE has its own track, the three boss stages INTERIOR,
     * PIPE_ROOM and TOWER share one, and the remaining stages pick between two by whether tracked
     * entities remain.
     */
    private SoundEvent getWantedMissionMusic() {
        if (currentStage == KingpinStage.PENTHOUSE) {
            return SoundEvents.f_12145_;
        }
        if (currentStage == KingpinStage.INTERIOR
                || currentStage == KingpinStage.PIPE_ROOM
                || currentStage == KingpinStage.TOWER) {
            return SoundEvents.f_184218_;
        }
        if (!currentStageEntities.isEmpty()) {
            return SoundEvents.f_12143_;
        }
        return SoundEvents.f_12148_;
    }

    private void stopMissionMusic(ServerLevel level) {
        if (currentMissionMusic == null) {
            return;
        }

        // The stop packet targets the current track's location in the music source only. The
        // cooldown is then zeroed so the next wanted track plays at once.
        ClientboundStopSoundPacket packet = new ClientboundStopSoundPacket(
                currentMissionMusic.m_11660_(),
                MISSION_MUSIC_SOURCE
        );
        for (ServerPlayer player : getCurrentPlayers(level)) {
            player.f_8906_.m_9829_(packet);
        }
        currentMissionMusic = null;
        missionMusicCooldown = 0;
    }

    private boolean shouldSpawnProwler() {
        return switch (getDifficulty()) {
            case EASY, NORMAL -> false;
            case HARD, EXTREME -> true;
        };
    }

    /**
     * Creates the team if the scoreboard lacks it and re-applies its two settings on every call. A
     * change made elsewhere is overwritten on the next tick.
     */
    private PlayerTeam ensureMissionTeam(ServerLevel level) {
        Scoreboard scoreboard = level.m_6188_();
        PlayerTeam missionTeam = scoreboard.m_83489_(MISSION_TEAM_NAME);
        if (missionTeam == null) {
            missionTeam = scoreboard.m_83492_(MISSION_TEAM_NAME);
        }

        missionTeam.m_83355_(false);
        missionTeam.m_83362_(true);
        team = missionTeam;
        return missionTeam;
    }

    private CustomBossEvent ensureBossEvent(ServerLevel level) {
        // The boss event is created once per mission instance and reused afterwards; players are
        // added to it in syncMissionPlayersToTeam and join.
        if (event == null) {
            event = level.m_7654_().m_129901_()
                    .m_136299_(ResourceLocation.fromNamespaceAndPath("legends_superheroes", "kingpin"), Component.m_237113_("Kingpin Takedown"));
        }
        return event;
    }

    /**
     * Runs every tick, so players moved off the team or out of the boss bar are put back.
     */
    private void syncMissionPlayersToTeam(ServerLevel level) {
        for (ServerPlayer player : getCurrentPlayers(level)) {
            addPlayerToMissionTeam(player);
            ensureBossEvent(level).m_6543_(player);
        }
    }

    private void teleportMissionPlayersToPenthouse(ServerLevel level) {
        // Iterates a copy of the player list. Each player outside PENTHOUSE_AREA is moved to the
        // entry point, facing PENTHOUSE_ENTRY_ROT.
        for (ServerPlayer player : new ArrayList<>(getCurrentPlayers(level))) {
            if (PENTHOUSE_AREA.m_82390_(player.m_20182_())) {
                continue;
            }
            player.m_8999_(level, PENTHOUSE_ENTRY_POS.m_7096_(), PENTHOUSE_ENTRY_POS.m_7098_(), PENTHOUSE_ENTRY_POS.m_7094_(),
                    PENTHOUSE_ENTRY_ROT.m_122435_(), 0.0F);
        }
    }

    private void addPlayerToMissionTeam(ServerPlayer player) {
        // Resolves the mission level from the player's server; if the level is not present,
        // nothing changes.
        ServerLevel level = player.f_8924_.m_129880_(getLevel());
        if (level == null) {
            return;
        }

        PlayerTeam missionTeam = ensureMissionTeam(level);

        Team currentTeam = player.m_5647_();
        // Records the name of a non-mission team the player is on. Because putIfAbsent is used, a
        // later join does not replace the first recorded team.
        if (currentTeam != null && currentTeam != missionTeam) {
            previousPlayerTeams.putIfAbsent(player.m_20148_(), currentTeam.m_5758_());
        }

        // The team is re-read so that a player already on it is not added again. A failed add is
        // only logged.
        if (player.m_5647_() != missionTeam && !level.m_6188_().m_6546_(player.m_6302_(), missionTeam)) {
            LOGGER.error("Failed to add {} to kingpin mission team!", player.m_6302_());
        }
    }

    private void removePlayerFromMissionTeam(ServerPlayer player) {
        ServerLevel level = player.f_8924_.m_129880_(getLevel());
        if (level == null) {
            return;
        }

        Scoreboard scoreboard = level.m_6188_();
        PlayerTeam missionTeam = scoreboard.m_83489_(MISSION_TEAM_NAME);
        // The player is removed only when actually on the mission team. Then the recorded team, if
        // it still exists on the scoreboard, is restored. The map entry is dropped either way, so
        // a later join records afresh.
        if (missionTeam != null && player.m_5647_() == missionTeam) {
            scoreboard.m_6519_(player.m_6302_(), missionTeam);
        }

        String previousTeamName = previousPlayerTeams.remove(player.m_20148_());
        PlayerTeam previousTeam = previousTeamName == null ? null : scoreboard.m_83489_(previousTeamName);
        if (previousTeam != null) {
            scoreboard.m_6546_(player.m_6302_(), previousTeam);
        }
    }

    /**
     * Handles players who run ahead of a stage. If only non-boss entries are alive and a player
     * stands inside the next stage's detectionArea, the leftovers are dropped and that stage
     * starts at once. Returning true tells tick() to skip its normal advance for this tick.
     */
    private boolean advancePastBypassedNonBossStage(ServerLevel level) {
        if (currentStageEntities.isEmpty()) {
            return false;
        }

        KingpinStage nextStage = getNextStage(currentStage);
        // getNextStage returns the same stage for stages without a successor, so the last stage
        // never advances this way.
        if (nextStage == currentStage || nextStage.detectionArea == null) {
            return false;
        }

        if (level.m_45976_(Player.class, nextStage.detectionArea).isEmpty()) {
            return false;
        }

        for (LivingEntity entity : currentStageEntities) {
            // Any live MissionBoss still in the list blocks the skip, so bosses must always be
            // fought.
            if (entity.m_6084_() && entity instanceof MissionBoss) {
                return false;
            }
        }

        LOGGER.warn("Advancing Kingpin Takedown past {} after players reached {} with only non-boss stragglers remaining.", currentStage, nextStage);
        for (LivingEntity entity : currentStageEntities) {
            if (entity.m_6084_()) {
                // Each still-active straggler is passed to the same call that TOWER's spawn uses
                // on old entries, before the list is cleared.
                entity.m_146870_();
            }
        }
        currentStageEntities.clear();
        currentStage = nextStage;
        spawnEntities(level, currentStage);
        spawnedStageBoss = false;
        return true;
    }

    private void sendStartCountdown(ServerLevel level, int ticksRemaining) {
        // This rounds up to whole seconds: 100 ticks gives 5, 81 gives 5 and 80 gives 4. Only 5
        // down to 1 are shown, each once, because the second is compared with lastCountdownSecond.
        int secondsRemaining = Math.max(1, (ticksRemaining + 19) / 20);
        if (secondsRemaining > 5 || secondsRemaining == lastCountdownSecond) {
            return;
        }

        lastCountdownSecond = secondsRemaining;
        Component number = Component.m_237113_(String.valueOf(secondsRemaining))
                .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
        Component subtitle = Component.m_237113_("Kingpin Takedown begins")
                .m_130940_(ChatFormatting.GOLD);

        for (ServerPlayer player : getCurrentPlayers(level)) {
            sendTitle(player, number, subtitle, 0, 20, 5);
            player.m_6330_(SoundEvents.f_12216_.m_203334_(), SoundSource.PLAYERS, 1.0F, 1.5F);
        }
    }

    private void sendMissionStartTitle(ServerLevel level) {
        Component title = Component.m_237113_("GO").m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
        Component subtitle = Component.m_237113_("Kingpin Takedown started").m_130940_(ChatFormatting.GOLD);
        for (ServerPlayer player : getCurrentPlayers(level)) {
            sendTitle(player, title, subtitle, 0, 30, 10);
            player.m_6330_(SoundEvents.f_12496_, SoundSource.PLAYERS, 0.8F, 1.0F);
        }
    }

    private void startVictory(ServerLevel level) {
        // A running victory phase makes repeat calls do nothing, so the rewards are granted once
        // per completion.
        if (victoryTicks > 0) {
            return;
        }
        stopMissionMusic(level);
        victoryTicks = VICTORY_TICKS;
        victoryFireworkCooldown = 0;
        Component title = Component.m_237113_("MISSION COMPLETE").m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
        Component subtitle = Component.m_237113_("Kingpin Takedown cleared").m_130940_(ChatFormatting.GOLD);
        // Rewards go to the players listed at this moment; a player who leaves during the victory
        // phase has already been paid.
        for (ServerPlayer player : getCurrentPlayers(level)) {
            sendTitle(player, title, subtitle, 5, 70, 15);
            player.m_6330_(SoundEvents.f_12496_, SoundSource.PLAYERS, 1.0F, 1.0F);
            player.m_6330_(SoundEvents.f_12275_, SoundSource.PLAYERS, 0.7F, 1.25F);
            grantMissionCompletionRewards(level, player);
        }
        spawnVictoryFireworks(level);
    }

    /**
     * Grants, in order: the tier bags, the distinct material rolls, a bonus bag on a chance roll,
     * experience levels and a chat summary. On HARD this is epic plus rare bags, three different
     * materials and 16 levels. The bonus is a rare bag, with a chance of 0.25 if extra life was
     * on, otherwise 0.60.
     */
    private void grantMissionCompletionRewards(ServerLevel level, ServerPlayer player) {
        for (String tier : getMissionGoodieBagTiers()) {
            grantItem(player, createGoodieBag(tier));
        }

        List<Supplier<? extends Item>> materials = new ArrayList<>(MISSION_MATERIAL_REWARDS);
        // Each roll removes a random index from the copy, so picks never repeat. The loop also
        // stops if the pool runs out before the roll count.
        for (int i = 0; i < getMissionMaterialRewardRolls() && !materials.isEmpty(); i++) {
            grantItem(player, new ItemStack(materials.remove(level.f_46441_.m_188503_(materials.size())).get()));
        }

        float bonusChance = bonusLootChancePercent(extraLifeEnabled) / 100.0F;
        if (level.f_46441_.m_188501_() < bonusChance) {
            // The bonus bag is epic on EXTREME and rare on every other difficulty.
            grantItem(player, createGoodieBag(getDifficulty() == Difficulty.EXTREME
                    ? GOODIE_BAG_TIER_EPIC
                    : GOODIE_BAG_TIER_RARE));
        }

        int experienceLevels = getMissionExperienceLevelReward();
        if (experienceLevels > 0) {
            player.m_6749_(experienceLevels);
        }
        player.m_213846_(Component.m_237113_("Kingpin Takedown Reward: " + formatDifficulty(getDifficulty()) + " cache claimed.")
                .m_130940_(ChatFormatting.GOLD));
    }

    private List<String> getMissionGoodieBagTiers() {
        // EXTREME lists epic twice, so those players receive two epic bags plus a rare one.
        return switch (getDifficulty()) {
            case EASY -> List.of(GOODIE_BAG_TIER_UNCOMMON);
            case NORMAL -> List.of(GOODIE_BAG_TIER_RARE, GOODIE_BAG_TIER_UNCOMMON);
            case HARD -> List.of(GOODIE_BAG_TIER_EPIC, GOODIE_BAG_TIER_RARE);
            case EXTREME -> List.of(GOODIE_BAG_TIER_EPIC, GOODIE_BAG_TIER_EPIC, GOODIE_BAG_TIER_RARE);
        };
    }

    private int getMissionMaterialRewardRolls() {
        return switch (getDifficulty()) {
            case EASY -> 1;
            case NORMAL -> 2;
            case HARD -> 3;
            case EXTREME -> 5;
        };
    }

    private int getMissionExperienceLevelReward() {
        return switch (getDifficulty()) {
            case EASY -> 5;
            case NORMAL -> 10;
            case HARD -> 16;
            case EXTREME -> 25;
        };
    }

    private ItemStack createGoodieBag(String tier) {
        ItemStack stack = new ItemStack(LegendsItems.LEGENDS_GOODIE_BAG.get());
        // A "common" bag gets no tier tag. Every other tier string is stored under
        // GOODIE_BAG_TIER_TAG on the stack.
        if (!GOODIE_BAG_TIER_COMMON.equals(tier)) {
            stack.m_41784_().m_128359_(GOODIE_BAG_TIER_TAG, tier);
        }
        return stack;
    }

    private ItemStack createRandomMissionMaterialReward(ServerLevel level) {
        Supplier<? extends Item> reward = MISSION_MATERIAL_REWARDS.get(level.f_46441_.m_188503_(MISSION_MATERIAL_REWARDS.size()));
        return new ItemStack(reward.get());
    }

    /**
     * Returns true on every tick of the victory phase, which makes tick() return early. On the
     * tick that brings victoryTicks from 1 to 0 it calls end().
     */
    private boolean tickVictory(ServerLevel level) {
        if (victoryTicks <= 0) {
            return false;
        }

        // This rounds up, so the label reads 5 at 100 ticks, 4 at 80 and 1 at the last tick.
        int secondsRemaining = Math.max(1, (victoryTicks + 19) / 20);
        updateBossBarName("Complete - Returning in " + secondsRemaining);
        // A cooldown of 20 followed by twenty decrements means volleys come every 21 ticks. The
        // first volley here follows one tick after the burst from startVictory.
        if (victoryFireworkCooldown <= 0) {
            spawnVictoryFireworks(level);
            victoryFireworkCooldown = 20;
        } else {
            victoryFireworkCooldown--;
        }

        victoryTicks--;
        if (victoryTicks <= 0) {
            end(level);
        }
        return true;
    }

    private void spawnVictoryFireworks(ServerLevel level) {
        for (ServerPlayer player : getCurrentPlayers(level)) {
            for (int i = 0; i < 2; i++) {
                // Each rocket is offset by (roll - 0.5) * 6 horizontally and 1 + roll * 2
                // vertically. For rolls between 0 and 1 this gives a horizontal offset between -3
                // and 3 blocks and a height 1 to 3 blocks above the player.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                double y = player.m_20186_() + 1.0 + level.f_46441_.m_188500_() * 2.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                FireworkRocketEntity firework = new FireworkRocketEntity(
                        level,
                        x,
                        y,
                        z,
                        createVictoryFirework(level.f_46441_.m_188499_())
                );
                level.m_7967_(firework);
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }

    /**
     * Builds a single-explosion firework tag with Flight 1. The alternate flag picks the Type byte
     * (1 or 4) and one of two sets of Colors and FadeColors.
     */
    private ItemStack createVictoryFirework(boolean alternate) {
        ItemStack stack = new ItemStack(Items.f_42688_);
        CompoundTag fireworks = stack.m_41698_("Fireworks");
        ListTag explosions = new ListTag();

        CompoundTag explosion = new CompoundTag();
        explosion.m_128344_("Type", (byte) (alternate ? 1 : 4));
        explosion.m_128379_("Flicker", true);
        explosion.m_128379_("Trail", true);
        explosion.m_128385_("Colors", alternate
                ? new int[]{0xFFAA00, 0xFFFFFF}
                : new int[]{0x22FF66, 0xFFD700});
        explosion.m_128385_("FadeColors", alternate
                ? new int[]{0x22AAFF}
                : new int[]{0xFFFFFF});
        explosions.add(explosion);

        fireworks.m_128344_("Flight", (byte) 1);
        fireworks.m_128365_("Explosions", explosions);
        return stack;
    }

    private void grantItem(ServerPlayer player, ItemStack stack) {
        // The inventory call is tried first; only when it returns false is the stack passed to the
        // fallback call.
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_36176_(stack, false);
        }
    }

    private void sendTitle(ServerPlayer player, Component title, Component subtitle, int fadeIn, int stay, int fadeOut) {
        // The timing packet is sent before the title and subtitle so they display with the given
        // fade-in, stay and fade-out ticks.
        player.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(fadeIn, stay, fadeOut));
        player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(title));
        player.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(subtitle));
    }

    private void updateBossBarName(String status) {
        if (event != null) {
            // Produces, for example, "Kingpin Takedown | Normal | Starts in 0:05". Nothing is sent
            // before the event exists or while the name is unchanged.
            String name = "Kingpin Takedown | " + formatDifficulty(getDifficulty()) + " | " + status;
            if (!name.equals(lastBossBarName)) {
                lastBossBarName = name;
                event.m_6456_(Component.m_237113_(name).m_130940_(ChatFormatting.GOLD));
            }
        }
    }

    private void updateBossBarProgress(float progress) {
        if (event == null) {
            return;
        }

        // The countdown moves progress by 1/1200 (about 0.00083) per tick, so with the 0.005
        // threshold the bar is updated about every 6 ticks. Exactly 0 and exactly 1 are always
        // sent so the bar reaches its ends.
        float clampedProgress = Math.max(0.0F, Math.min(1.0F, progress));
        if (Math.abs(clampedProgress - lastBossBarProgress) >= 0.005F
                || clampedProgress == 0.0F
                || clampedProgress == 1.0F) {
            lastBossBarProgress = clampedProgress;
            event.m_142711_(clampedProgress);
        }
    }

    private String formatDifficulty(Difficulty difficulty) {
        String name = difficulty.name();
        // Capitalises only the first letter, so "EXTREME" becomes "Extreme".
        return name.charAt(0) + name.substring(1).toLowerCase();
    }

    private String formatTime(int ticks) {
        // Rounds up to whole seconds and floors at zero. 1200 ticks gives "1:00", 61 ticks gives
        // "0:04", and negative input such as -30 gives "0:00".
        int totalSeconds = Math.max(0, (ticks + 19) / 20);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
    }

    private void removeGlass(ServerLevel level, AABB aabb) {
        // Walks the box in whole-block steps from each minimum to its maximum inclusive. Each
        // mission-glass state is stored in glassRemoved before the block is cleared, so end() can
        // rebuild it.
        for (double x = aabb.f_82288_; x <= aabb.f_82291_; x++) {
            for (double y = aabb.f_82289_; y <= aabb.f_82292_; y++) {
                for (double z = aabb.f_82290_; z <= aabb.f_82293_; z++) {
                    BlockPos pos = BlockPos.m_274561_(x, y, z);
                    BlockState state = level.m_8055_(pos);
                    if (isMissionGlass(state)) {
                        glassRemoved.put(pos.m_7949_(), state);
                        level.m_7471_(pos, true);
                    }
                }
            }
        }
    }

    private boolean isMissionGlass(BlockState state) {
        // Only the two block types checked here count as mission glass; any other block inside a
        // removeGlass box is left in place.
        return state.m_60713_(Blocks.f_50214_) || state.m_60713_(Blocks.f_50370_);
    }

    private void spawnEntities(ServerLevel level, KingpinStage currentStage) {
        // Entities from the stage's own MissionSpawn list are not added to currentStageEntities,
        // so they do not hold the stage open.
        for (MissionSpawn spawns : currentStage.spawns) {
            spawns.type().m_262496_(level, spawns.spawnPos(), MobSpawnType.TRIGGERED);
        }

        switch (currentStage) {
            case TOWER -> {
                // TOWER discards any leftover entries before adding its entrance wave, so it
                // starts from a fresh list.
                currentStageEntities.forEach(Entity::m_146870_);
                currentStageEntities.clear();
                currentStageEntities.addAll(FiskSquadSpawner.spawnTowerWave(
                        level,
                        SPEED_DEMON_SPAWN,
                        getDifficulty(),
                        FiskSquadSpawner.TowerWave.STAGE_1_ENTRANCE
                ));
            }
            case TOWER_INTERIOR -> {
                currentStageEntities.addAll(FiskSquadSpawner.spawnTowerWave(
                        level,
                        new Vec3(-241, -55, 448),
                        getDifficulty(),
                        FiskSquadSpawner.TowerWave.STAGE_1_ENTRANCE
                ));
            }
            // UPSTAIRS adds two groups, a pipe-room tower wave and the extra guard squad, and all
            // of them must fall before its glass opens.
            case UPSTAIRS -> {
                currentStageEntities.addAll(FiskSquadSpawner.spawnTowerWave(
                        level,
                        new Vec3(-253, -10, 452),
                        getDifficulty(),
                        FiskSquadSpawner.TowerWave.STAGE_2_PIPE_ROOM
                ));
                currentStageEntities.addAll(FiskSquadSpawner.spawnMissionGuards(
                        level,
                        UPSTAIRS_EXTRA_GUARDS_SPAWN,
                        getDifficulty(),
                        UPSTAIRS_EXTRA_GUARDS
                ));
            }
            case UPPERSTAIRS -> {
                currentStageEntities.addAll(FiskSquadSpawner.spawnMissionGuards(
                        level,
                        POST_PIPE_ROOM_GUARDS_SPAWN,
                        getDifficulty(),
                        POST_PIPE_ROOM_GUARDS
                ));
                currentStageEntities.addAll(FiskSquadSpawner.spawnTowerWave(
                        level,
                        new Vec3(-240, 14, 492),
                        getDifficulty(),
                        FiskSquadSpawner.TowerWave.STAGE_3_INTERIOR,
                        UPPERSTAIRS_GUARD_SPAWN_BOUNDS
                ));
            }
        }
    }

    /**
     * NONE leads to TOWER and each stage leads to the next, ending at PENTHOUSE. The default case
     * returns the stage itself, which stops advancement there.
     */
    private static KingpinStage getNextStage(KingpinStage currentStage) {
        return switch (currentStage) {
            case TOWER -> KingpinStage.TOWER_INTERIOR;
            case TOWER_INTERIOR -> KingpinStage.UPSTAIRS;
            case UPSTAIRS -> KingpinStage.PIPE_ROOM;
            case PIPE_ROOM -> KingpinStage.UPPERSTAIRS;
            case UPPERSTAIRS -> KingpinStage.INTERIOR;
            case INTERIOR -> KingpinStage.PENTHOUSE;
            case NONE -> KingpinStage.TOWER;
            default -> currentStage;
        };
    }

    /**
     * Installs the packaged map into the world's kingpin dimension folder unless the marker shows
     * it is already there. Either way, on success it applies the game rules and preloads the
     * mission chunks.
     */
    public void generateLevel(ServerLevel serverLevel) {
        LOGGER.info("Generating Kingpin Takedown level");
        File levelDir = serverLevel.m_7654_().m_129843_(new LevelResource("dimensions/legends_superheroes/kingpin")).toFile();
        Path levelPath = levelDir.toPath();
        Path installMarker = levelPath.resolve(LEVEL_INSTALL_MARKER);
        if (Files.exists(installMarker)) {
            applyMissionRules(serverLevel);
            keepMissionChunksLoaded(serverLevel);
            return;
        }

        if (levelDir.exists()) {
            LOGGER.warn("Kingpin Takedown level folder exists without the install marker. Reinstalling packaged mission map.");
        }

        try (InputStream stream = getClass().getClassLoader().getResourceAsStream("META-INF/missions/kingpintakedown.zip")) {
            // A missing resource returns before anything is deleted, so an existing folder is left
            // untouched.
            if (stream == null) {
                LOGGER.error("Missing Kingpin Takedown mission map resource.");
                return;
            }

            if (levelDir.exists()) {
                clearMissionLevel(levelPath);
            }
            Files.createDirectories(levelPath);
            try (ZipInputStream zipStream = new ZipInputStream(stream)) {
                if (!FileUtil.extractZip(zipStream, levelDir)) {
                    LOGGER.error("Failed to extract Kingpin Takedown mission map.");
                    return;
                }
            }
            // The marker is written last. A failed extraction or an IOException leaves no marker,
            // so the next call reinstalls.
            Files.writeString(installMarker, "Kingpin Takedown mission map installed\n");
        } catch (IOException e) {
            LOGGER.error("Error while creating Kingpin Takedown!", e);
            return;
        }

        applyMissionRules(serverLevel);
        keepMissionChunksLoaded(serverLevel);
    }

    /**
     * Deletes every file and subfolder under levelPath but keeps levelPath itself. An error
     * reported for a directory is rethrown and aborts the walk.
     */
    private void clearMissionLevel(Path levelPath) throws IOException {
        if (!Files.exists(levelPath)) {
            return;
        }

        Files.walkFileTree(levelPath, new SimpleFileVisitor<>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                Files.deleteIfExists(file);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
                if (exc != null) {
                    throw exc;
                }
                if (!dir.equals(levelPath)) {
                    Files.deleteIfExists(dir);
                }
                return FileVisitResult.CONTINUE;
            }
        });
    }

    /**
     * Runs from every tick and from generateLevel. When a mod with the checked id is loaded, none
     * of the rules are touched. Otherwise five vanilla boolean rules and three Legends rules are
     * forced: ability grief and phasing disabled, legendsEvents off.
     */
    private void applyMissionRules(ServerLevel serverLevel) {
        if (FMLLoader.getLoadingModList().getModFileById("arclight") != null) {
            return;
        }

        GameRules rules = serverLevel.m_6106_().m_5470_();
        ((GameRules.BooleanValue) rules.m_46170_(GameRules.f_46140_)).m_46246_(false, null);
        ((GameRules.BooleanValue) rules.m_46170_(GameRules.f_46131_)).m_46246_(false, null);
        ((GameRules.BooleanValue) rules.m_46170_(GameRules.f_46132_)).m_46246_(false, null);

        ((GameRules.BooleanValue) rules.m_46170_(GameRules.f_46150_)).m_46246_(false, null);

        ((GameRules.BooleanValue) rules.m_46170_(GameRules.f_46133_)).m_46246_(true, null);

        rules.m_46170_(LegendsGameRules.disableAbilityGrief).m_46246_(true, null);

        rules.m_46170_(LegendsGameRules.disablePhasing).m_46246_(true, null);

        rules.m_46170_(LegendsGameRules.legendsEvents).m_46246_(false, null);
    }

    /**
     * Covers eleven points; at a radius of 1 that is 99 chunk calls, some of which repeat where
     * the points share chunks.
     */
    private void keepMissionChunksLoaded(ServerLevel level) {
        keepChunksLoaded(level, SPAWN_POS);
        keepChunksLoaded(level, TOWER_POS);
        keepChunksLoaded(level, SPEED_DEMON_SPAWN);
        keepChunksLoaded(level, SCORPION_SPAWN);
        keepChunksLoaded(level, SHOCKER_VULTURE_SPAWN);
        keepChunksLoaded(level, PROWLER_SPAWN);
        keepChunksLoaded(level, BULLSEYE_SPAWN);
        keepChunksLoaded(level, KINGPIN_SPAWN);
        keepChunksLoaded(level, BUTTON);
        keepChunksLoaded(level, UPSTAIRS_EXTRA_GUARDS_SPAWN);
        keepChunksLoaded(level, POST_PIPE_ROOM_GUARDS_SPAWN);
    }

    private void keepChunksLoaded(ServerLevel level, Vec3 position) {
        // Converts the vector to the block position holding it before the chunk lookup.
        keepChunksLoaded(level, BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_));
    }

    private void keepChunksLoaded(ServerLevel level, BlockPos position) {
        // For BUTTON at (-242, 15, 502), the chunk is x -16, z 31, so the loops cover chunk x -17
        // to -15 and z 30 to 32.
        ChunkPos center = new ChunkPos(position);
        for (int x = center.f_45578_ - PRELOAD_RADIUS_CHUNKS; x <= center.f_45578_ + PRELOAD_RADIUS_CHUNKS; x++) {
            for (int z = center.f_45579_ - PRELOAD_RADIUS_CHUNKS; z <= center.f_45579_ + PRELOAD_RADIUS_CHUNKS; z++) {
                level.m_8602_(x, z, true);
            }
        }
    }

    /**
     * Only server players can join, and only while the kingpin level has fewer than maxPlayers and
     * the mission is not STARTED.
     */
    public boolean canJoin(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            return getCurrentPlayers(serverPlayer.f_8924_.m_129880_(SuperHeroesLevels.KINGPIN)).size() < maxPlayers
                    && getCurrentState() != MissionState.STARTED;
        }
        return false;
    }

    /**
     * The team is restored and the player is taken off the boss bar before super.leave, while the
     * player is presumably still counted by the base class.
     */
    @Override
    public void leave(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            removePlayerFromMissionTeam(serverPlayer);
            if (event != null) {
                event.m_6539_(serverPlayer);
            }
        }
        super.leave(player);
    }

    @Override
    public boolean end(ServerLevel level) {
        // Music is stopped before super.end so the stop packet still reaches the players listed at
        // that moment.
        stopMissionMusic(level);
        boolean ended = super.end(level);
        // Every run field is reset only when the base class reports that the mission ended. Then
        // the glass is restored and each listed player loses the effect that start() applied
        // through LegendsAbilities.addEffect.
        if (ended) {
            extraLifeEnabled = false;
            remainingLives.clear();
            rescuePositions.clear();
            countdownTicks = MAX_COUNTDOWN_TICKS;
            lastCountdownSecond = -1;
            victoryTicks = 0;
            victoryFireworkCooldown = 0;
            currentMissionMusic = null;
            missionMusicCooldown = 0;
            lastBossBarName = "";
            lastBossBarProgress = -1.0F;
            currentStage = KingpinStage.NONE;
            currentStageEntities.clear();
            hasOpenedVent = false;
            spawnedStageBoss = false;
            healed = false;
            resetInteriorBossEncounterState();
            previousPlayerTeams.clear();
            event.m_7706_();
            closeGlass(level);
            for (ServerPlayer player : getCurrentPlayers(level)) {
                player.m_21195_(MobEffects.f_19618_);
            }
        }
        return ended;
    }

    private void closeGlass(ServerLevel level) {
        // Iterates a copy of the entries because each one is removed from glassRemoved as it is
        // restored.
        for (Map.Entry<BlockPos, BlockState> entry : new ArrayList<>(glassRemoved.entrySet())) {
            level.m_7731_(entry.getKey(), entry.getValue(), 2);
            glassRemoved.remove(entry.getKey());
        }
    }

    @Override
    public void join(Player player) {
        // The base class registers the player first, then the player is put on the mission team
        // and added to the boss bar, if the level resolves.
        super.join(player);
        if (player instanceof ServerPlayer serverPlayer) {
            addPlayerToMissionTeam(serverPlayer);
            ServerLevel level = serverPlayer.f_8924_.m_129880_(getLevel());
            if (level != null) {
                ensureBossEvent(level).m_6543_(serverPlayer);
            }
        }
    }

    /**
     * On success, builds the extra-life pool from the current players and resets the countdown,
     * victory and music fields. It then advances to the first stage and spawns its entities.
     * Finally it messages, buffs, re-teams and teleports each player to TOWER_POS.
     */
    @Override
    public boolean start(MinecraftServer server, Difficulty difficulty) {
        boolean started = super.start(server, difficulty);
        if (started) {
            ServerLevel level = server.m_129880_(getLevel());
            remainingLives.clear();
            rescuePositions.clear();
            if (extraLifeEnabled) {
                getCurrentPlayers(level).forEach(p -> remainingLives.add(p.m_20148_()));
            }
            countdownTicks = 0;
            lastCountdownSecond = -1;
            victoryTicks = 0;
            victoryFireworkCooldown = 0;
            currentMissionMusic = null;
            missionMusicCooldown = 0;
            // After end() the stage is NONE, so this advances to TOWER and spawnEntities places
            // the entrance wave.
            currentStage = getNextStage(currentStage);
            spawnEntities(level, currentStage);
            spawnedStageBoss = false;
            sendMissionStartTitle(level);
            List<ServerPlayer> playersToTeleport = new ArrayList<>(getCurrentPlayers(level));
            for (ServerPlayer player : playersToTeleport) {
                player.m_213846_(Component.m_237113_(extraLifeEnabled
                        ? "Extra life: ON — one rescue per player. Bonus cache chance: 25%."
                        : "Extra life: OFF — bonus cache chance: 60%.")
                        .m_130940_(ChatFormatting.GOLD));
                // The effect lasts maxTicks ticks, the whole mission time, and end() removes it.
                LegendsAbilities.addEffect(player, MobEffects.f_19618_, maxTicks, 1);
                addPlayerToMissionTeam(player);
                player.m_8999_(level, TOWER_POS.m_7096_(), TOWER_POS.m_7098_(), TOWER_POS.m_7094_(), TOWER_ROT.m_122435_(), 0.0F);
            }
        }
        return started;
    }

    /**
     * A rescue needs four things: a STARTED mission, extra life enabled, the player in the mission
     * level, and a life still in remainingLives. Because remove() returns true only the first time
     * for a UUID, each player is rescued at most once per run. The player is restored and moved to
     * the last recorded safe spot or TOWER_POS, then given a 100-tick effect, matching the five
     * seconds in the message.
     */
    public boolean rescue(ServerPlayer player) {
        if (getCurrentState() == MissionState.STARTED && extraLifeEnabled
                && player.m_9236_().m_46472_().equals(getLevel())
                && remainingLives.remove(player.m_20148_())) {
            player.m_21153_(player.m_21233_());
            player.m_20095_();
            player.f_19789_ = 0.0f;
            player.m_20256_(Vec3.f_82478_);
            Vec3 safe = rescuePositions.getOrDefault(player.m_20148_(), TOWER_POS);
            player.m_8999_(player.m_284548_(),
                    safe.f_82479_, safe.f_82480_, safe.f_82481_,
                    player.m_146908_(), player.m_146909_());
            LegendsAbilities.addEffect(player, MobEffects.f_19606_, 100, 4);
            player.m_213846_(Component.m_237113_("Extra life used — five seconds of protection. Stay with your team!")
                    .m_130940_(ChatFormatting.GREEN));
            return true;
        }
        return false;
    }

}
