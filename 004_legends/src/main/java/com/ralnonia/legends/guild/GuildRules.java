/*
 * Decides where guild wars apply and whether one player may hurt another or earn a war kill. Timed
 * states such as combat, training, matches and kill cooldowns are stored as epoch-millisecond
 * deadlines in guild storage; a state counts as active while its deadline is later than now().
 * Training pairs use an order-free key from pair(). On the server that key is looked up in
 * savedata, and on a client in a snapshot filled by clientTraining.
 */
package com.ralnonia.legends.guild;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Guild-war eligibility and training rules. */
public final class GuildRules {
    private GuildRules() { }

    public static long now() { return System.currentTimeMillis(); }
    /**
     * Whole days since the epoch in UTC; 86,400,000 ms is one day, so 90,000,000 ms is day 1.
     */
    public static long day() { return now() / 86_400_000L; }

    /**
     * All three must hold: guilds enabled, the dimension id listed in the config, and the
     * guild-wars game rule on in that level.
     */
    public static boolean warWorld(Level level) {
        return GuildConfig.ENABLED.get()
                && ((List) GuildConfig.WAR_DIMENSIONS.get()).contains(level.m_46472_().m_135782_().toString())
                && level.m_46469_().m_46207_(LegendsGameRules.guildWars);
    }
    public static boolean inCombat(ServerPlayer player) {
        return GuildLevelStorage.get(player.f_8924_).player(player.m_20148_())
                .m_128454_("CombatUntil") > now();
    }

    public static boolean hasWarWorld(MinecraftServer server) {
        for (ServerLevel level : server.m_129785_()) if (warWorld(level)) return true;
        return false;
    }

    public static boolean training(Player a, Player b) {
        // A level that is not a ServerLevel means client-side code, which reads the synced
        // snapshot instead of savedata.
        if (!(a.m_9236_() instanceof ServerLevel level)) {
            return clientTraining.getOrDefault(pair(a.m_20148_(), b.m_20148_()), 0L) > now();
        }
        return GuildLevelStorage.get(level.m_7654_()).records()
                .m_128454_("Training:" + pair(a.m_20148_(), b.m_20148_())) > now();
    }

    public static boolean guildMates(Player a, Player b) {
        if (!GuildConfig.ENABLED.get()) return false;
        if (a.m_9236_() instanceof ServerLevel level) {
            GuildLevelStorage storage = GuildLevelStorage.get(level.m_7654_());
            Guild guild = storage.forMember(a.m_20148_());
            return guild != null && guild.member(b.m_20148_()) != null;
        }
        // The client has a synchronized player capability, not the server savedata.
        ILegendsPlayer ca = LegendsPlayer.getCap(a), cb = LegendsPlayer.getCap(b);
        return ca != null && cb != null && ca.getGuild() != null
                && ca.getGuild().equals(cb.getGuild());
    }

    public static boolean canDamage(Player attacker, Player target) {
        if (!GuildConfig.ENABLED.get() || !GuildConfig.BLOCK_PEACEFUL_PVP.get()) return true;
        // In a war world, a training pair may always hit each other, guildmates and allied guilds
        // may not, and everyone else may. Outside war worlds, only guildmates are blocked, and
        // training lifts that block too.
        if (warWorld(target.m_9236_()) && attacker.m_20194_() != null) {
            GuildLevelStorage data = GuildLevelStorage.get(attacker.m_20194_());
            if (training(attacker, target)) return true;
            if (guildMates(attacker, target) || GuildAlliances.allied(
                    data.forMember(attacker.m_20148_()), data.forMember(target.m_20148_()))) return false;
            return true;
        }
        return !guildMates(attacker, target) || training(attacker, target);
    }

    public static boolean eligibleKill(ServerPlayer killer, ServerPlayer target) {
        if (!(warWorld(target.m_9236_()) && killer != target && !killer.m_7500_() && !killer.m_5833_()
                && !target.m_7500_() && !target.m_5833_()
                && !training(killer, target) && !inExternalMatch(killer) && !inExternalMatch(target))) return false;
        GuildLevelStorage data = GuildLevelStorage.get(killer.f_8924_);
        Guild a = data.forMember(killer.m_20148_()), b = data.forMember(target.m_20148_());
        // Both players need a guild, and the two guilds must be distinct, not allied, not peaceful
        // and each at the minimum size.
        if (a == null || b == null || a.equals(b) || GuildAlliances.allied(a, b)
                || a.getIdentity() == Guild.Identity.PEACEFUL || b.getIdentity() == Guild.Identity.PEACEFUL
                || a.getMembers().size() < GuildConfig.MIN_MEMBERS.get() || b.getMembers().size() < GuildConfig.MIN_MEMBERS.get()) return false;
        // The stat value divided by 1200 is compared as minutes; integer division means 71,999
        // counts as 59 and 72,000 as 60.
        if (killer.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_144255_)) / 1_200 < GuildConfig.MIN_ACCOUNT_MINUTES.get()
                || target.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_144255_)) / 1_200 < GuildConfig.MIN_ACCOUNT_MINUTES.get()) return false;

        CompoundTag records = data.records();
        // A pending kill cooldown for this pair blocks the kill whichever player was the killer.
        if (records.m_128454_("Kill:" + pair(killer.m_20148_(), target.m_20148_())) > now()) return false;
        long protectedAfter = now() - GuildConfig.RECENT_MEMBER_DAYS.get() * 86_400_000L;
        // For each guild the killer left within the protection window, the kill is blocked if that
        // guild is the target's current guild or the target also left it within the window.
        for (String key : data.player(killer.m_20148_()).m_128431_()) {
            if (key.startsWith("Former:") && data.player(killer.m_20148_()).m_128454_(key) > protectedAfter) {
                if (key.equals("Former:" + b.getId()) || data.player(target.m_20148_()).m_128454_(key) > protectedAfter) return false;
            }
        }
        if (data.player(target.m_20148_()).m_128454_("Former:" + a.getId()) > protectedAfter) return false;

        CompoundTag player = data.player(killer.m_20148_());
        // A cap of zero or less makes no kill eligible. On a new day KillDay differs from day(),
        // so the old count no longer limits anything.
        return GuildConfig.DAILY_KILL_CAP.get() > 0 && (player.m_128454_("KillDay") != day()
                || player.m_128451_("KillCount") < GuildConfig.DAILY_KILL_CAP.get());
    }

    public static String pair(UUID a, UUID b) {
        // Putting the smaller UUID first gives the same key for (a, b) and (b, a).
        return a.compareTo(b) < 0 ? a + ":" + b : b + ":" + a;
    }

    public static boolean inExternalMatch(ServerPlayer player) {
        return GuildLevelStorage.get(player.f_8924_).player(player.m_20148_()).m_128454_("MatchUntil") > now();
    }

    // Client-only training snapshot, keyed by the same deterministic pair id as the server.
    private static final Map<String, Long> clientTraining = new HashMap<>();

    /**
     * Turns each server deadline into local time by adding the remaining time to the local clock,
     * so clock skew between the two machines does not matter. An expired entry is clamped to zero
     * remaining and so reads as inactive at once.
     */
    public static void clientTraining(ListTag entries, long serverTime) {
        clientTraining.clear();
        for (int i = 0; i < entries.size(); i++) {
            CompoundTag entry = entries.m_128728_(i);
            clientTraining.put(entry.m_128461_("Pair"),
                    now() + Math.max(0L, entry.m_128454_("Until") - serverTime));
        }
    }
    public static void clearClient() { clientTraining.clear(); }
}
