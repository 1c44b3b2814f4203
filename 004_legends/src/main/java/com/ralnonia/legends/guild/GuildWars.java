/*
 * Keeps guild war and external match records in the shared guild storage and turns their outcomes
 * into wins, losses, points and experience. A war starts as a PENDING challenge from declare,
 * becomes ACTIVE or DECLINED through respond by the challenged guild, gathers kills through kill,
 * and is closed by tick or finish, which also set a cooldown for the pair. War entries sit in the
 * storage records under keys beginning "War:" and are found again by scanning every record on each
 * query, not through an index. reportMatch records outside results once per match id, with ranked
 * ones capped per day and per pair. Each path that changes a record calls data.m_77762_() before
 * it returns.
 */
package com.ralnonia.legends.guild;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;

/** Optional guild wars: mutual challenge, fixed window, plus bounded external match reports. */
public final class GuildWars {
    private GuildWars() {}

    /**
     * Returns every entry under a "War:" key in the order the records yield them, including
     * declined, expired and finished wars, so callers must filter by State themselves.
     */
    public static List<CompoundTag> all(GuildLevelStorage data) {
        List<CompoundTag> wars = new ArrayList<>();
        for (String key : data.records().m_128431_())
            if (key.startsWith("War:")) wars.add(data.records().m_128469_(key));
        return wars;
    }

    /**
     * Returns the first ACTIVE war with the guild on either side, or null; declare and respond
     * refuse a second active war, so at most one is expected per guild.
     */
    public static CompoundTag active(GuildLevelStorage data, Guild guild) {
        return all(data).stream().filter(war -> war.m_128461_("State").equals("ACTIVE") && involves(war, guild.getId())).findFirst().orElse(null);
    }

    public static boolean involves(CompoundTag war, UUID id) {
        return war.m_128342_("First").equals(id) || war.m_128342_("Second").equals(id);
    }

    /**
     * Checks run in a fixed order and only the first failing message is returned. On success a
     * PENDING challenge is stored and only the challenged guild is notified; nothing starts until
     * respond accepts it.
     */
    public static String declare(MinecraftServer server, Guild first, Guild second) {
        GuildLevelStorage data = GuildLevelStorage.get(server);
        if (second == null || first.equals(second)) return "Choose another guild.";
        if (GuildAlliances.allied(first, second)) return "End your alliance before declaring war.";
        if (!GuildRules.hasWarWorld(server)) return "World wars are disabled on this server.";
        if (first.getIdentity() == Guild.Identity.PEACEFUL || second.getIdentity() == Guild.Identity.PEACEFUL)
            return "Peaceful guilds cannot declare or receive wars.";
        if (first.getMembers().size() < GuildConfig.MIN_MEMBERS.get() || second.getMembers().size() < GuildConfig.MIN_MEMBERS.get())
            return "Both guilds need at least " + GuildConfig.MIN_MEMBERS.get() + " members.";
        if (active(data, first) != null || active(data, second) != null) return "One guild already has an active war.";
        String pair = GuildRules.pair(first.getId(), second.getId());
        // The cooldown key is built with GuildRules.pair from both ids, the same key finish
        // writes, so it blocks a new challenge between these two guilds until the stored time
        // passes.
        if (data.records().m_128454_("WarCooldown:" + pair) > GuildRules.now()) return "These guilds are on a war cooldown.";
        // Only unexpired PENDING challenges count here; expired ones still marked PENDING until
        // tick runs are ignored.
        if (all(data).stream().anyMatch(candidate -> candidate.m_128461_("State").equals("PENDING")
                && candidate.m_128454_("Expires") > GuildRules.now()
                && involves(candidate, first.getId()) && involves(candidate, second.getId())))
            return "A challenge between these guilds is already pending.";
        // Counts unexpired challenges with the declaring guild on either side, so challenges it
        // received also count; with five already open the sixth is refused.
        long pending = all(data).stream().filter(candidate -> candidate.m_128461_("State").equals("PENDING")
                && candidate.m_128454_("Expires") > GuildRules.now() && involves(candidate, first.getId())).count();
        if (pending >= 5) return "You already have five pending war challenges.";
        UUID id = UUID.randomUUID();
        CompoundTag war = new CompoundTag();
        war.m_128362_("Id", id);
        war.m_128362_("First", first.getId());
        war.m_128362_("Second", second.getId());
        war.m_128359_("FirstName", first.getName());
        war.m_128359_("SecondName", second.getName());
        war.m_128359_("State", "PENDING");
        // A challenge lives 24 hours: 24 × 3,600,000 ms = 86,400,000 ms.
        war.m_128356_("Expires", GuildRules.now() + 86_400_000L);
        data.records().m_128365_("War:" + id, war);
        data.m_77762_();
        GuildService.notify(server, second, first.getName() + " challenged your guild to a war. Accept in the Guild menu.");
        return "War challenge sent. The other leader must accept.";
    }

    /**
     * Only the guild stored as Second may answer, and only while the challenge is PENDING and
     * unexpired; every other case gets the same generic message.
     */
    public static String respond(MinecraftServer server, Guild guild, String id, boolean accept) {
        GuildLevelStorage data = GuildLevelStorage.get(server);
        CompoundTag war = data.records().m_128469_("War:" + id);
        if (!war.m_128403_("Second") || !war.m_128342_("Second").equals(guild.getId())
                || !war.m_128461_("State").equals("PENDING") || war.m_128454_("Expires") <= GuildRules.now())
            return "That challenge is no longer available.";
        Guild first = data.byId(war.m_128342_("First"));
        if (first == null) return "The challenging guild no longer exists.";
        if (accept) {
            // Alliance, active war, identity, war world and member count are checked again because
            // any of them may have changed since declare.
            if (GuildAlliances.allied(first, guild)) return "End your alliance before accepting war.";
            if (active(data, first) != null || active(data, guild) != null) return "One guild is already in a war.";
            if (first.getIdentity() == Guild.Identity.PEACEFUL || guild.getIdentity() == Guild.Identity.PEACEFUL
                    || !GuildRules.hasWarWorld(server)) return "These guilds cannot go to war now.";
            if (first.getMembers().size() < GuildConfig.MIN_MEMBERS.get() || guild.getMembers().size() < GuildConfig.MIN_MEMBERS.get())
                return "Both guilds need more members.";
            war.m_128359_("State", "ACTIVE");
            // Ends is now plus WAR_MINUTES × 60,000 ms; a 30 minute setting gives 1,800,000 ms.
            war.m_128356_("Ends", GuildRules.now() + GuildConfig.WAR_MINUTES.get() * 60_000L);
            war.m_128356_("Started", GuildRules.now());
            // The roster is a snapshot of both guilds' members at acceptance; players who join
            // later are not listed, and kill ignores their kills.
            ListTag roster = new ListTag();
            for (Guild side : List.of(first, guild)) for (GuildMember member : side.getMembers()) {
                CompoundTag entry = new CompoundTag();
                entry.m_128362_("Player", member.getUUID());
                entry.m_128362_("Guild", side.getId());
                roster.add(entry);
            }
            war.m_128365_("Roster", roster);
            GuildService.notify(server, first, "War against " + guild.getName() + " has started.");
            GuildService.notify(server, guild, "War against " + first.getName() + " has started.");
        } else war.m_128359_("State", "DECLINED");
        data.m_77762_();
        return accept ? "War started. Eligible kills in war worlds count until the timer expires." : "War declined.";
    }

    /**
     * first is the killer's guild and second the victim's. The kill counts only when both players
     * are on the active war's roster under those guilds; the point goes to FirstScore when the
     * killer's guild is stored as First, otherwise to SecondScore.
     */
    public static void kill(MinecraftServer server, Guild first, Guild second, UUID killer, UUID victim) {
        GuildLevelStorage data = GuildLevelStorage.get(server);
        CompoundTag war = active(data, first);
        if (war == null || !involves(war, second.getId()) || !inRoster(war, killer, first.getId())
                || !inRoster(war, victim, second.getId())) return;
        String score = war.m_128342_("First").equals(first.getId()) ? "FirstScore" : "SecondScore";
        war.m_128405_(score, war.m_128451_(score) + 1);
        data.m_77762_();
    }

    /**
     * A player matches only together with the guild they were listed under, so someone who changed
     * guilds after acceptance scores for neither side.
     */
    private static boolean inRoster(CompoundTag war, UUID player, UUID guild) {
        ListTag roster = war.m_128437_("Roster", 10);
        for (int i = 0; i < roster.size(); i++) {
            CompoundTag entry = roster.m_128728_(i);
            if (entry.m_128342_("Player").equals(player) && entry.m_128342_("Guild").equals(guild)) return true;
        }
        return false;
    }

    /**
     * Walks every stored war. Active wars are cancelled with no winner when war worlds are off or
     * either guild no longer resolves, and otherwise end once Ends has passed; pending ones past
     * Expires become EXPIRED.
     */
    public static void tick(MinecraftServer server) {
        GuildLevelStorage data = GuildLevelStorage.get(server);
        for (CompoundTag war : all(data)) {
            if (war.m_128461_("State").equals("ACTIVE")) {
                if (!GuildRules.hasWarWorld(server) || data.byId(war.m_128342_("First")) == null
                        || data.byId(war.m_128342_("Second")) == null) finish(server, war, null, "CANCELLED");
                else if (war.m_128454_("Ends") <= GuildRules.now()) {
                    // With FirstScore 3 and SecondScore 1 the winner is First and the state
                    // FINISHED; with 2 and 2 there is no winner and the state is DRAW.
                    int first = war.m_128451_("FirstScore"), second = war.m_128451_("SecondScore");
                    UUID winner = first == second ? null : war.m_128342_(first > second ? "First" : "Second");
                    finish(server, war, winner, first == second ? "DRAW" : "FINISHED");
                }
            } else if (war.m_128461_("State").equals("PENDING") && war.m_128454_("Expires") <= GuildRules.now()) {
                war.m_128359_("State", "EXPIRED");
                war.m_128356_("Finished", GuildRules.now()); data.m_77762_(); }
        }
    }

    /**
     * Returns at once unless the war is still ACTIVE, so a second call changes nothing. Rewards
     * apply only when there is a winner and both guilds resolve, while the cooldown and end
     * notices apply to every outcome, CANCELLED and DRAW included.
     */
    public static void finish(MinecraftServer server, CompoundTag war, UUID winner, String state) {
        if (!war.m_128461_("State").equals("ACTIVE")) return;
        GuildLevelStorage data = GuildLevelStorage.get(server);
        war.m_128359_("State", state);
        war.m_128356_("Finished", GuildRules.now());
        if (winner != null) {
            war.m_128362_("Winner", winner);
            // The loser is whichever stored side is not the winner.
            Guild win = data.byId(winner), lose = data.byId(war.m_128342_(war.m_128342_("First").equals(winner) ? "Second" : "First"));
            if (win != null && lose != null) {
                awardResult(server, win, lose, "World war");
                GuildEconomy.warLoss(server, lose);
                GuildService.notify(server, lose, "War defeat: -" + GuildConfig.WAR_SUPPLY_LOSS_PERCENT.get()
                        + "% Supplies; storage withdrawals pause for " + GuildConfig.VAULT_LOSS_LOCK_MINUTES.get()
                        + " minutes. Stored items are safe.");
            }
        }
        // The cooldown is WAR_COOLDOWN_HOURS × 3,600,000 ms; 24 hours adds 86,400,000 ms to now.
        data.records().m_128356_("WarCooldown:" + GuildRules.pair(war.m_128342_("First"), war.m_128342_("Second")),
                GuildRules.now() + GuildConfig.WAR_COOLDOWN_HOURS.get() * 3_600_000L);
        for (String side : List.of("First", "Second")) {
            Guild guild = data.byId(war.m_128342_(side));
            if (guild != null) GuildService.notify(server, guild, "War ended: " + state.toLowerCase() + ".");
        }
        data.m_77762_();
    }

    /**
     * Returns true only when the result is recorded. It is refused when guilds are disabled, when
     * the id is null or not 1 to 96 letters, digits or _ . : -, when either guild is unknown or
     * both are the same, or when the id was already recorded, so a repeated report is ignored.
     */
    public static boolean reportMatch(MinecraftServer server, String matchId, UUID winner, UUID loser, boolean ranked) {
        if (!GuildConfig.ENABLED.get()) return false;
        GuildLevelStorage data = GuildLevelStorage.get(server);
        Guild win = data.byId(winner), lose = data.byId(loser);
        if (matchId == null || !matchId.matches("[A-Za-z0-9_.:-]{1,96}") || win == null || lose == null
                || win.equals(lose) || data.records().m_128441_("Match:" + matchId)) return false;
        if (ranked) {
            if (!GuildConfig.RANKED_MATCHES.get() || !GuildConfig.POINTS_ENABLED.get()
                    || GuildConfig.DAILY_MATCH_CAP.get() <= 0
                    || win.getMembers().size() < GuildConfig.MIN_MEMBERS.get()
                    || lose.getMembers().size() < GuildConfig.MIN_MEMBERS.get()) return false;
            // The pair key is set to now plus 3,600,000 ms below, so the same pair can record only
            // one ranked result per hour.
            if (data.records().m_128454_("MatchPair:" + GuildRules.pair(winner, loser)) > GuildRules.now())
                return false;
            // Both guilds are checked before either is updated, so a refused report leaves both
            // counts unchanged.
            for (Guild guild : List.of(win, lose)) {
                if (guild.settings().m_128454_("MatchDay") == GuildRules.day()
                        && guild.settings().m_128451_("MatchCount") >= GuildConfig.DAILY_MATCH_CAP.get()) return false;
            }
            // The count resets when the stored day is not today: with a cap of 3, a count of 3 on
            // the same day is refused above, while on a new day it resets to 0 and becomes 1.
            for (Guild guild : List.of(win, lose)) {
                if (guild.settings().m_128454_("MatchDay") != GuildRules.day())
                    guild.settings().m_128405_("MatchCount", 0);
                guild.settings().m_128356_("MatchDay", GuildRules.day());
                guild.settings().m_128405_("MatchCount", guild.settings().m_128451_("MatchCount") + 1);
            }
            data.records().m_128356_("MatchPair:" + GuildRules.pair(winner, loser),
                    GuildRules.now() + 3_600_000L);
            awardResult(server, win, lose, "Ranked match " + matchId);
        } else {
            win.settings().m_128405_("ExhibitionWins", win.settings().m_128451_("ExhibitionWins") + 1);
            lose.settings().m_128405_("ExhibitionLosses", lose.settings().m_128451_("ExhibitionLosses") + 1);
        }
        // The id is stored for both kinds, so an exhibition id cannot be reported again as ranked.
        data.records().m_128356_("Match:" + matchId, GuildRules.now());
        GuildService.audit(server, "Match " + matchId + ": " + win.getName() + " beat " + lose.getName()
                + (ranked ? " (ranked)" : " (exhibition)"));
        data.m_77762_();
        return true;
    }

    /**
     * Shared by war victories and ranked matches: adds to Wins and Losses, moves points only when
     * points are enabled, and gives experience to the winner only.
     */
    private static void awardResult(MinecraftServer server, Guild winner, Guild loser, String reason) {
        winner.settings().m_128405_("Wins", winner.settings().m_128451_("Wins") + 1);
        loser.settings().m_128405_("Losses", loser.settings().m_128451_("Losses") + 1);
        if (GuildConfig.POINTS_ENABLED.get()) {
            GuildService.points(server, winner, GuildConfig.WAR_WIN_POINTS.get(), reason + " win");
            GuildService.points(server, loser, -GuildConfig.WAR_LOSS_POINTS.get(), reason + " loss");
        }
        GuildService.experience(server, winner, GuildConfig.WAR_WIN_XP.get());
    }
}
