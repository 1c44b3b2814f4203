/*
 * Keeps alliances between guilds as flags in each guild's settings. An alliance counts only when
 * both guilds hold an "Ally:<other id>" flag. execute checks that the caller is a leader and that
 * no war or combat is under way, then removes a link, accepts an offer, or records an offer on the
 * target as an expiry time under "AllyInvite:<sender id>". It then tells the online members of
 * both guilds. chat delivers a message to the sender's guild and every mutual ally, saves it in
 * each receiver's history, and applies a per-player mute and cooldown.
 */
package com.ralnonia.legends.guild;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.apache.logging.log4j.LogManager;

public final class GuildAlliances {
    /**
     * A flag held by only one side does not count, and a null guild on either side gives false.
     */
    public static boolean allied(Guild first, Guild second) {
        return first != null && second != null
                && first.settings().m_128471_("Ally:" + second.getId())
                && second.settings().m_128471_("Ally:" + first.getId());
    }

    public static List<Guild> allies(GuildLevelStorage data, Guild guild) {
        // Scans every stored guild, so the cost grows with the number of guilds.
        return data.getGuilds().stream().filter(other -> allied(guild, other)).toList();
    }

    public static String execute(
            ServerPlayer player,
            Guild guild,
            Guild target,
            GuildAction action
    ) {
        // A null guild fails before it is dereferenced, and a non-member's null rank fails the
        // leader test.
        GuildService.require(
                guild != null && guild.getMemberRank(player) == Rank.LEADER,
                "Only guild leaders can manage allies."
        );
        GuildService.require(target != null && !guild.equals(target), "Choose another guild.");
        GuildLevelStorage data = GuildLevelStorage.get(player.f_8924_);
        GuildService.require(
                GuildWars.active(data, guild) == null && GuildWars.active(data, target) == null,
                "Alliances cannot change during an active war."
        );
        // Any member of either guild whose CombatUntil time is still in the future blocks every
        // alliance action, including removal.
        GuildService.require(guild.getMembers().stream().noneMatch(member ->
                        data.player(member.getUUID()).m_128454_("CombatUntil") > GuildRules.now())
                && target.getMembers().stream().noneMatch(member ->
                        data.player(member.getUUID()).m_128454_("CombatUntil") > GuildRules.now()),
                "Alliances cannot change while either guild has a member in combat.");
        // Trace: A's leader sends to B, which puts "AllyInvite:A" on B. B's leader then accepts
        // with guild B and target A. That checks B's "AllyInvite:A", and this key becomes
        // "AllyInvite:B", which clears any reverse offer on A.
        String offer = "AllyInvite:" + guild.getId();
        // Clears both flags and pending offers in both directions, and works even when no alliance
        // exists.
        if (action == GuildAction.ALLY_REMOVE) {
            guild.settings().m_128473_("Ally:" + target.getId());
            target.settings().m_128473_("Ally:" + guild.getId());
            guild.settings().m_128473_("AllyInvite:" + target.getId());
            target.settings().m_128473_(offer);
        } else {
            // Setting MAX_ALLIES to 0 turns off both sending and accepting.
            GuildService.require(GuildConfig.MAX_ALLIES.get() > 0, "Alliances are disabled.");
            GuildService.require(!allied(guild, target), "You are already allies.");
            // Example with MAX_ALLIES 3: if either guild already has 3 mutual allies, even an
            // accept is refused.
            GuildService.require(
                    allies(data, guild).size() < GuildConfig.MAX_ALLIES.get()
                            && allies(data, target).size() < GuildConfig.MAX_ALLIES.get(),
                    "One guild has reached its ally limit."
            );
            if (action == GuildAction.ALLY_ACCEPT) {
                // Only an offer whose stored expiry is still later than now passes.
                GuildService.require(
                        guild.settings().m_128454_("AllyInvite:" + target.getId())
                                > GuildRules.now(),
                        "That alliance offer expired."
                );
                guild.settings().m_128379_("Ally:" + target.getId(), true);
                target.settings().m_128379_("Ally:" + guild.getId(), true);
                guild.settings().m_128473_("AllyInvite:" + target.getId());
                target.settings().m_128473_(offer);
            } else {
                // Any action other than accept or remove lands here. Sending again overwrites the
                // expiry. INVITE_HOURS 24 gives now + 86,400,000 ms, and the long literal keeps
                // the product in long.
                target.settings().m_128356_(
                        offer,
                        GuildRules.now() + GuildConfig.INVITE_HOURS.get() * 3600000L
                );
            }
        }
        data.m_77762_();
        // The notice uses the action name, so ALLY_ACCEPT appears as "ally accept".
        for (ServerPlayer online : player.f_8924_.m_6846_().m_11314_()) {
            Guild linked = data.forMember(online.m_20148_());
            if (guild.equals(linked) || target.equals(linked)) {
                online.m_213846_(Component.m_237113_(
                        guild.getName() + " / " + target.getName() + ": "
                                + action.name().toLowerCase().replace('_', ' ')
                ));
            }
        }
        return action == GuildAction.ALLY_ACCEPT ? "Alliance accepted."
                : action == GuildAction.ALLY_REMOVE ? "Alliance or offer removed." : "Alliance offer sent.";
    }

    public static String chat(ServerPlayer player, Guild guild, String raw) {
        GuildService.require(guild != null, "Join a guild first.");
        GuildLevelStorage data = GuildLevelStorage.get(player.f_8924_);
        // Mute and cooldown are both read from the sender's per-player tag in storage.
        GuildService.require(
                !data.player(player.m_20148_()).m_128471_("Muted"),
                "Your guild chat is muted by an administrator."
        );
        GuildService.require(
                data.player(player.m_20148_()).m_128454_("ChatAfter") <= GuildRules.now(),
                "Wait a moment before sending another message."
        );
        String text = GuildService.clean(raw, 256);
        // A message that is blank after cleaning is refused before the cooldown is set, so it does
        // not start a wait.
        GuildService.require(!text.isBlank(), "Enter a message.");
        // Example: a message at time t blocks the next one until t + 1500 ms.
        data.player(player.m_20148_()).m_128356_("ChatAfter", GuildRules.now() + 1500);
        CompoundTag entry = new CompoundTag();
        // The entry is built once, so every guild's copy carries the same MessageId.
        entry.m_128362_("MessageId", UUID.randomUUID());
        entry.m_128359_("SourceGuildName", guild.getName());
        entry.m_128362_("Player", player.m_20148_());
        entry.m_128359_("Name", player.m_36316_().getName());
        entry.m_128359_("Message", "[" + guild.getName() + "] " + text);
        entry.m_128356_("Time", GuildRules.now());
        for (Guild target : data.getGuilds()) {
            // The sender's own guild and every mutually allied guild receive the entry.
            if (target.equals(guild) || allied(guild, target)) {
                // History is trimmed from the oldest end; with CHAT_HISTORY 50, the 51st entry
                // pushes out index 0.
                ListTag history = target.settings().m_128437_("AllianceChat", 10);
                history.add(entry.m_6426_());
                while (history.size() > GuildConfig.CHAT_HISTORY.get()) history.remove(0);
                target.settings().m_128365_("AllianceChat", history);
                for (GuildMember member : target.getMembers()) {
                    // Offline members are skipped; they see the message only through the saved
                    // history.
                    ServerPlayer online = player.f_8924_.m_6846_().m_11259_(member.getUUID());
                    if (online != null) {
                        online.m_213846_(Component.m_237113_(
                                "[Alliance] " + entry.m_128461_("Name")
                                        + ": " + entry.m_128461_("Message")
                        ));
                    }
                }
            }
        }
        if (GuildConfig.AUDIT_CHAT.get()) {
            LogManager.getLogger().info(
                    "[Alliance {}] {}: {}",
                    guild.getName(),
                    player.m_36316_().getName(),
                    text
            );
        }
        data.m_77762_();
        // Returns an empty reply because the sender, when listed in their guild's members, already
        // got the broadcast line.
        return "";
    }

    /**
     * Holds static methods only and is never instantiated.
     */
    private GuildAlliances() {
    }
}
