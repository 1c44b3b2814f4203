/*
 * Tracks three daily guild contracts (kills, active minutes and building) and pays out rewards
 * when a guild claims a finished one. All progress lives in one tag stored under "Contracts" in
 * the guild's settings. progress replaces that tag whenever the configured day changes, so
 * counters, claim flags and recorded build positions all start over each day. kill and build are
 * called per game event. tick runs per server tick and times each player's movement with two
 * static maps keyed by player UUID. logout and clear drop those entries so a returning player has
 * no previous position to compare against.
 */
package com.ralnonia.legends.guild;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public final class GuildContracts {
    /**
     * Last position recorded for each online player, compared against on the next tick to decide
     * whether they moved.
     */
    private static final Map<UUID, Vec3> positions = new HashMap<>();
    /**
     * Time from GuildRules.now() at which the player's current unbroken qualifying run began; it
     * is removed when they stop qualifying and restarted after each credited minute.
     */
    private static final Map<UUID, Long> qualifyingSince = new HashMap<>();

    public static CompoundTag progress(Guild guild) {
        CompoundTag value = guild.settings().m_128469_("Contracts");
        // The day number comes from the current time and the configured CONTRACT_ZONE, so the
        // daily reset happens at that zone's day boundary rather than the server's.
        long today = GuildContractClock.day(GuildRules.now(), GuildConfig.CONTRACT_ZONE.get());
        if (value.m_128454_("Day") != today) {
            // A fresh tag holding only Day is put in place, dropping yesterday's counters, Claimed
            // flags, contributor entries and BuildPositions in one step.
            value = new CompoundTag();
            value.m_128356_("Day", today);
            guild.settings().m_128365_("Contracts", value);
        }
        if (!guild.settings().m_128441_("Contracts"))
            guild.settings().m_128365_("Contracts", value);
        return value;
    }

    public static void kill(Guild guild, ServerPlayer player) {
        CompoundTag value = progress(guild);
        // The guild total stops at the configured goal: with CONTRACT_KILLS at 20 and Kills
        // already 20, the stored value stays 20.
        value.m_128405_("Kills", Math.min(GuildConfig.CONTRACT_KILLS.get(), value.m_128451_("Kills") + 1));
        value.m_128405_("Contributor:Kills:" + player.m_20148_(), 1);
    }

    public static void tick(MinecraftServer server) {
        Set<UUID> active = new HashSet<>();
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            Guild guild = GuildLevelStorage.get(server).forMember(player.m_20148_());
            // put hands back the previous position, so on a player's first tick after joining or
            // after logout it is null and they cannot start qualifying until the next tick.
            Vec3 before = positions.put(player.m_20148_(), player.m_20182_());
            boolean ready = guild != null && guild.getIdentity() != Guild.Identity.PEACEFUL
                    && GuildRules.warWorld(player.m_9236_()) && player.m_6084_() && !player.m_7500_()
                    && !player.m_5833_() && !GuildRules.inExternalMatch(player);
            // Players must keep moving; standing still resets their qualifying timer
            if (!ready || before == null || before.m_82557_(player.m_20182_()) < 1.0) {
                qualifyingSince.remove(player.m_20148_());
                continue;
            }
            // Only the first qualifying tick sets the start time; later ticks keep the existing
            // value so the run is timed from when it began.
            long started = qualifyingSince.computeIfAbsent(player.m_20148_(), ignored -> GuildRules.now());
            // A player needs 60,000 ms of unbroken qualifying ticks before one minute is credited.
            if (GuildRules.now() - started < 60_000L)
                continue;
            active.add(guild.getId());
            progress(guild).m_128405_("Contributor:Minutes:" + player.m_20148_(), 1);
            GuildLevelStorage.get(server).m_77762_();
            // Restarting the timer here means the next credit needs another full 60 seconds of
            // movement.
            qualifyingSince.put(player.m_20148_(), GuildRules.now());
        }
        GuildLevelStorage data = GuildLevelStorage.get(server);
        for (UUID id : active) {
            Guild guild = data.byId(id);
            CompoundTag value = progress(guild);
            // LastMinute holds the current wall-clock minute bucket (now / 60,000), so a guild
            // gains at most one Minutes point per bucket however many members qualify in it.
            if (value.m_128454_("LastMinute") == GuildRules.now() / 60_000L)
                continue;
            value.m_128356_("LastMinute", GuildRules.now() / 60_000L);
            value.m_128405_("Minutes", Math.min(GuildConfig.CONTRACT_MINUTES.get(), value.m_128451_("Minutes") + 1));
            data.m_77762_();
        }
    }

    public static void build(ServerPlayer player, BlockPos position) {
        if (!GuildConfig.ENABLED.get() || !GuildConfig.CONTRACTS_ENABLED.get() || player.m_7500_()
                || player.m_5833_()) {
            return;
        }
        GuildLevelStorage data = GuildLevelStorage.get(player.f_8924_);
        Guild guild = data.forMember(player.m_20148_());
        if (guild == null)
            return;
        CompoundTag value = progress(guild);
        if (value.m_128451_("Build") >= GuildConfig.CONTRACT_BUILD.get())
            return;
        CompoundTag positions = value.m_128469_("BuildPositions");
        // The key joins the dimension id with the packed block position, so each block counts once
        // per day and the same coordinates in different dimensions count separately.
        String key = player.m_9236_().m_46472_().m_135782_() + ":" + position.m_121878_();
        if (positions.m_128441_(key))
            return;
        positions.m_128379_(key, true);
        value.m_128365_("BuildPositions", positions);
        value.m_128405_("Build", value.m_128451_("Build") + 1);
        String contribution = "Contributor:Build:" + player.m_20148_();
        value.m_128405_(contribution, Math.min(GuildConfig.CONTRACT_BUILD.get(), value.m_128451_(contribution) + 1));
        data.m_77762_();
    }

    public static String claim(MinecraftServer server, Guild guild, String contract) {
        GuildService.require(GuildConfig.CONTRACTS_ENABLED.get(), "Guild contracts are disabled.");
        GuildService.require(contract.equals("Kills") || contract.equals("Minutes") || contract.equals("Build"),
                "Choose a contract.");
        CompoundTag value = progress(guild);
        // The goal follows the contract name, for example "Minutes" uses CONTRACT_MINUTES, and any
        // name other than Kills or Minutes falls through to CONTRACT_BUILD.
        int goal = contract.equals("Kills")
                ? GuildConfig.CONTRACT_KILLS.get()
                : contract.equals("Minutes") ? GuildConfig.CONTRACT_MINUTES.get() : GuildConfig.CONTRACT_BUILD.get();
        GuildService.require(!value.m_128471_("Claimed:" + contract),
                "Your guild already claimed that contract today.");
        GuildService.require(value.m_128451_(contract) >= goal, "That contract is not complete.");
        // The claim flag is written before any reward is handed out, and it lives in the daily
        // tag, so it clears at the next day change.
        value.m_128379_("Claimed:" + contract, true);
        if (GuildConfig.POINTS_ENABLED.get())
            GuildService.points(
                    server,
                    guild,
                    contract.equals("Build")
                            ? GuildConfig.BUILD_POINTS.get()
                            : GuildConfig.CONTRACT_POINTS.get(), "Daily " + contract + " contract");
        GuildService.experience(server, guild, GuildConfig.CONTRACT_XP.get());
        GuildEconomy.contract(server, guild, contract, value);
        GuildService.notify(server, guild, "Daily contract completed: " + contract + ".");
        return "Contract reward claimed for the guild.";
    }

    /**
     * Removing both entries forces a fresh position baseline and a new 60-second run when the
     * player comes back.
     */
    public static void logout(UUID player) {
        positions.remove(player);
        qualifyingSince.remove(player);
    }

    public static void clear() {
        positions.clear();
        qualifyingSince.clear();
    }

    private GuildContracts() {
    }
}
