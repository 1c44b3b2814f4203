/*
 * Spawns squads of Fisk henchmen for three callers: owner summons, tower waves and mission guards.
 * Every public entry point ends in the eight-argument spawnSquad. That method gives the whole
 * squad one random UUID and adds the roles in a fixed order, with each role's health taken from
 * the FiskDifficulty table. For an owned squad it then aims every member at a target. addEntities
 * lays members out on rings around the center, and resolveSpawnPosition searches for a usable spot
 * only when a bounding box is given. TowerWave converts a stage's total headcount into per-role
 * SpawnCounts.
 */
package com.ralnonia.legends.superheroes.entities.mobs.fisk;

import com.ralnonia.legends.missions.Difficulty;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class FiskSquadSpawner {
    /**
     * The record's component order is melee, gunners, shields, medics, brutes, so this is 4 melee,
     * 1 gunner, 2 shields, 1 medic and 1 brute, nine members in all.
     */
    public static final SpawnCounts SUMMON_COUNTS = new SpawnCounts(4, 1, 2, 1, 1);
    /**
     * Summons pass this as despawnTicks, while tower and mission squads pass -1 instead.
     */
    private static final int SUMMON_DESPAWN = 600;

    private FiskSquadSpawner() {
    }

    /**
     * The player summon always has hidden abilities turned off.
     */
    public static void spawnSummonedGuards(ServerLevel level, Player owner) {
        spawnSummonedGuards(level, owner, false);
    }

    public static void spawnSummonedGuards(ServerLevel level, LivingEntity owner, boolean hiddenAbilities) {
        // Summons pass a null difficulty, so every member gets its role's normal health, and no
        // bounds, so ring positions are used unchecked.
        spawnSquad(level, owner.m_20182_(), owner, SUMMON_COUNTS, null, hiddenAbilities, SUMMON_DESPAWN);
    }

    public static List<AbstractFiskHenchmanEntity> spawnTowerWave(ServerLevel level, Vec3 center, Difficulty difficulty, TowerWave wave) {
        // Hidden abilities are switched on only for EXTREME. This overload passes no bounds, so
        // spawn positions are not checked.
        return spawnSquad(level, center, null, wave.countsFor(difficulty), difficulty, difficulty == Difficulty.EXTREME, -1, null);
    }

    public static List<AbstractFiskHenchmanEntity> spawnTowerWave(
            ServerLevel level,
            Vec3 center,
            Difficulty difficulty,
            TowerWave wave,
            AABB spawnBounds
    ) {
        return spawnSquad(level, center, null, wave.countsFor(difficulty), difficulty, difficulty == Difficulty.EXTREME, -1, spawnBounds);
    }

    public static List<AbstractFiskHenchmanEntity> spawnTowerWave(
            ServerLevel level,
            BlockPos center,
            Difficulty difficulty,
            TowerWave wave
    ) {
        return spawnSquad(level, center.m_252807_(), null, wave.countsFor(difficulty), difficulty, difficulty == Difficulty.EXTREME, -1, null);
    }

    public static List<AbstractFiskHenchmanEntity> spawnMissionGuards(
            ServerLevel level,
            Vec3 center,
            Difficulty difficulty,
            SpawnCounts counts
    ) {
        // Mission guards use the caller's counts as given, without TowerWave's split.
        return spawnSquad(level, center, null, counts, difficulty, difficulty == Difficulty.EXTREME, -1, null);
    }

    private static List<AbstractFiskHenchmanEntity> spawnSquad(
            ServerLevel level,
            Vec3 center,
            @Nullable LivingEntity owner,
            SpawnCounts counts,
            @Nullable Difficulty difficulty,
            boolean hiddenAbilities,
            int despawnTicks
    ) {
        // Seven-argument form that forwards with null bounds.
        return spawnSquad(level, center, owner, counts, difficulty, hiddenAbilities, despawnTicks, null);
    }

    private static List<AbstractFiskHenchmanEntity> spawnSquad(
            ServerLevel level,
            Vec3 center,
            @Nullable LivingEntity owner,
            SpawnCounts counts,
            @Nullable Difficulty difficulty,
            boolean hiddenAbilities,
            int despawnTicks,
            @Nullable AABB spawnBounds
    ) {
        // One squadId is shared by every member created in this call.
        UUID squadId = UUID.randomUUID();
        List<AbstractFiskHenchmanEntity> spawned = new ArrayList<>();
        // The order of these calls matters. addEntities uses the list's current size as the ring
        // index, so brutes take the innermost slots and medics the outermost.
        addEntities(level, center, owner, squadId, counts.brutes(), hiddenAbilities, despawnTicks, spawnBounds, spawned,
                () -> new FiskBruteEntity(level), difficultyHealth(FiskDifficulty.BRUTE, difficulty));
        addEntities(level, center, owner, squadId, counts.shields(), hiddenAbilities, despawnTicks, spawnBounds, spawned,
                () -> new FiskShieldEntity(level), difficultyHealth(FiskDifficulty.SHIELD, difficulty));
        addEntities(level, center, owner, squadId, counts.melee(), hiddenAbilities, despawnTicks, spawnBounds, spawned,
                () -> new FiskMeleeEntity(level), difficultyHealth(FiskDifficulty.MELEE, difficulty));
        addEntities(level, center, owner, squadId, counts.gunners(), hiddenAbilities, despawnTicks, spawnBounds, spawned,
                () -> new FiskGunnerEntity(level), difficultyHealth(FiskDifficulty.GUNNER, difficulty));
        addEntities(level, center, owner, squadId, counts.medics(), hiddenAbilities, despawnTicks, spawnBounds, spawned,
                () -> new FiskMedicEntity(level), difficultyHealth(FiskDifficulty.MEDIC, difficulty));

        // Summoned guards attack whatever the owner last hit, or else whoever last hit the owner
        if (owner != null) {
            LivingEntity preferredTarget = owner.m_21214_() != null ? owner.m_21214_() : owner.m_21188_();
            if (preferredTarget != null) {
                for (AbstractFiskHenchmanEntity entity : spawned) {
                    // A member takes the target only when its own m_6779_ check accepts it; other
                    // members keep their own targeting.
                    if (entity.m_6779_(preferredTarget)) {
                        entity.m_6710_(preferredTarget);
                    }
                }
            }
        }
        return spawned;
    }

    private static List<AbstractFiskHenchmanEntity> addEntities(
            ServerLevel level,
            Vec3 center,
            @Nullable LivingEntity owner,
            UUID squadId,
            int count,
            boolean hiddenAbilities,
            int despawnTicks,
            @Nullable AABB spawnBounds,
            List<AbstractFiskHenchmanEntity> spawned,
            java.util.function.Supplier<AbstractFiskHenchmanEntity> factory,
            int health
    ) {
        int existing = spawned.size();
        for (int i = 0; i < count; i++) {
            // Place members on rings around the center, 16 per full circle, widening every 8 members
            double angle = (existing + i) * 22.5D * (Math.PI / 180.0D);
            // Integer division makes the radius step only every 8 members.
            double ring = 3.5D + ((existing + i) / 8) * 1.75D;
            double x = center.f_82479_ + Math.cos(angle) * ring;
            double z = center.f_82481_ + Math.sin(angle) * ring;
            // Health rewards are disabled only for player owners. Tower and mission squads have a
            // null owner, so this stays false for them.
            boolean disableHealthReward = owner instanceof Player;
            AbstractFiskHenchmanEntity entity = factory.get().configureSpawn(owner != null ? owner.m_20148_() : null, squadId, health, hiddenAbilities, despawnTicks, disableHealthReward);
            // Every ring position starts at the center's height.
            Vec3 spawnPos = resolveSpawnPosition(level, entity, center, x, center.f_82480_, z, spawnBounds);
            // The final position is set here because canSpawnAt moved the entity while it tested
            // candidates. The yaw is a random value from the level scaled by 360.
            entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, level.f_46441_.m_188501_() * 360.0F, 0.0F);
            entity.m_21530_();
            level.m_7967_(entity);
            spawned.add(entity);
        }
        // Returns the same list it appended to; spawnSquad does not use the return value.
        return spawned;
    }

    private static Vec3 resolveSpawnPosition(
            ServerLevel level,
            AbstractFiskHenchmanEntity entity,
            Vec3 center,
            double x,
            double y,
            double z,
            @Nullable AABB spawnBounds
    ) {
        // With no bounds the raw ring position is used as-is, with no collision check.
        if (spawnBounds == null) {
            return new Vec3(x, y, z);
        }
        Vec3 candidate = clampToBounds(new Vec3(x, y, z), spawnBounds);
        if (canSpawnAt(level, entity, candidate)) {
            return candidate;
        }
        // Tries up to 7 radii × 16 angles = 112 spots around the clamped candidate. Each spot is
        // reset to the center's height and clamped before it is tested, and the first one that
        // passes wins.
        for (double radius = 1.0D; radius <= 7.0D; radius += 1.0D) {
            for (int i = 0; i < 16; i++) {
                double angle = (i / 16.0D) * Math.PI * 2.0D;
                Vec3 nearby = clampToBounds(new Vec3(
                        candidate.f_82479_ + Math.cos(angle) * radius,
                        center.f_82480_,
                        candidate.f_82481_ + Math.sin(angle) * radius
                ), spawnBounds);
                if (canSpawnAt(level, entity, nearby)) {
                    return nearby;
                }
            }
        }
        // If all 112 spots fail, the clamped center is returned without being tested.
        return clampToBounds(center, spawnBounds);
    }

    private static Vec3 clampToBounds(Vec3 pos, AABB bounds) {
        // Padding keeps x and z 0.75 inside the box, while y is clamped to the box with no
        // padding. For a box with x from 0 to 10, x ends up between 0.75 and 9.25.
        double padding = 0.75D;
        return new Vec3(
                Mth.m_14008_(pos.f_82479_, bounds.f_82288_ + padding, bounds.f_82291_ - padding),
                Mth.m_14008_(pos.f_82480_, bounds.f_82289_, bounds.f_82292_),
                Mth.m_14008_(pos.f_82481_, bounds.f_82290_ + padding, bounds.f_82293_ - padding)
        );
    }

    private static boolean canSpawnAt(ServerLevel level, AbstractFiskHenchmanEntity entity, Vec3 pos) {
        // As a side effect this moves the entity to the candidate, keeping its rotation, so that
        // level.m_45786_ can test it at that spot.
        entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), entity.m_146909_());
        return level.m_45786_(entity);
    }

    /**
     * A null difficulty and the default branch both give normal health.
     */
    private static int difficultyHealth(FiskDifficulty role, @Nullable Difficulty difficulty) {
        if (difficulty == null) {
            return role.normalHealth;
        }
        return switch (difficulty) {
            case EASY -> role.easyHealth;
            case HARD -> role.hardHealth;
            case EXTREME -> role.extremeHealth;
            default -> role.normalHealth;
        };
    }

    /**
     * Health per role at easy, normal, hard and extreme. The normal values for MELEE (32) and
     * SHIELD (45) match those classes' getDefaultSpawnHealth.
     */
    private enum FiskDifficulty {
        BRUTE(36, 54, 76, 90),
        SHIELD(27, 45, 59, 72),
        GUNNER(18, 27, 41, 54),
        MELEE(18, 32, 45, 59),
        MEDIC(23, 36, 54, 72);

        private final int easyHealth;
        private final int normalHealth;
        private final int hardHealth;
        private final int extremeHealth;

        FiskDifficulty(int easyHealth, int normalHealth, int hardHealth, int extremeHealth) {
            this.easyHealth = easyHealth;
            this.normalHealth = normalHealth;
            this.hardHealth = hardHealth;
            this.extremeHealth = extremeHealth;
        }
    }

    public record SpawnCounts(int melee, int gunners, int shields, int medics, int brutes) {
    }

    /**
     * Total headcount for each stage at easy, normal, hard and extreme.
     */
    public enum TowerWave {
        STAGE_1_ENTRANCE(10, 15, 20, 35),
        STAGE_2_PIPE_ROOM(10, 15, 25, 40),
        STAGE_3_INTERIOR(25, 30, 40, 50);

        private final int easyTotal;
        private final int normalTotal;
        private final int hardTotal;
        private final int extremeTotal;

        TowerWave(int easyTotal, int normalTotal, int hardTotal, int extremeTotal) {
            this.easyTotal = easyTotal;
            this.normalTotal = normalTotal;
            this.hardTotal = hardTotal;
            this.extremeTotal = extremeTotal;
        }

        public SpawnCounts countsFor(Difficulty difficulty) {
            int total = switch (difficulty) {
                case EASY -> easyTotal;
                case HARD -> hardTotal;
                case EXTREME -> extremeTotal;
                default -> normalTotal;
            };
            // Brutes need a total of at least 18 and medics at least 10, and melee takes whatever
            // is left. Worked example: a total of 20 gives 1 brute, 2 medics, 4 shields, 5 gunners
            // and 8 melee. A total of 10 gives 0 brutes, 1 medic, 2 shields, 2 gunners and 5
            // melee.
            int brutes = total >= 18 ? Math.max(1, total / 16) : 0;
            int medics = total >= 10 ? Math.max(1, total / 10) : 0;
            int shields = Math.max(1, total / 5);
            int gunners = Math.max(1, total / 4);
            int melee = Math.max(1, total - brutes - medics - shields - gunners);
            return new SpawnCounts(melee, gunners, shields, medics, brutes);
        }
    }
}
