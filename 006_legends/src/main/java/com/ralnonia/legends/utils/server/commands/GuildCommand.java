/*
 * Registers a server "guild" command tree and carries out each subcommand against per-player guild
 * data and the shared guild registry in LegendsMod.guildData. Every handler first loads the
 * sender's ILegendsPlayer through LegendsPlayer.getCap and returns 0 without a message when it is
 * null, then checks guild membership and rank before changing anything. Membership is held in two
 * places, the Guild's member list and the player's own guild field, so create, join, leave and
 * kick each touch both. Invites are stored on the invited player's data and consumed by join.
 * Handlers return 1 on success and 0 on a refusal or a caught CommandSyntaxException.
 */
package com.ralnonia.legends.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayer;
import com.ralnonia.legends.guild.Guild;
import com.ralnonia.legends.guild.GuildMember;
import com.ralnonia.legends.guild.Rank;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class GuildCommand {

    /**
     * Arguments are read back by name inside each executes lambda, so the names given to the
     * argument nodes ("players", "guild", "name", "player", "rank") must match the strings passed
     * to the getters. invite resolves its argument into a collection, matching invite's Collection
     * parameter, while kick and set_rank each resolve a single player.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register(Commands.m_82127_("guild")
                .requires((sender) -> sender.m_6761_(0))
                .then(Commands.m_82127_("invite").then(Commands.m_82129_("players", EntityArgument.m_91470_())
                        .executes((context) -> invite(context.getSource(), EntityArgument.m_91477_(context, "players")))))
                .then(Commands.m_82127_("join").then(Commands.m_82129_("guild", StringArgumentType.string())
                        .executes((context) -> join(context.getSource(), StringArgumentType.getString(context, "guild")))))
                .then(Commands.m_82127_("create").then(Commands.m_82129_("name", StringArgumentType.string())
                        .executes((context) -> create(context.getSource(), StringArgumentType.getString(context, "name")))))
                .then(Commands.m_82127_("kick").then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes((context) -> kick(context.getSource(), EntityArgument.m_91474_(context, "player")))))
                .then(Commands.m_82127_("set_rank").then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("rank", StringArgumentType.string())
                        .executes((context) -> setRank(context.getSource(), EntityArgument.m_91474_(context, "player"), StringArgumentType.getString(context, "rank"))))))
                .then(Commands.m_82127_("list").executes((context) -> list(context.getSource())))
                .then(Commands.m_82127_("disband").executes((context) -> disband(context.getSource())))
                .then(Commands.m_82127_("leave").executes((context) -> leave(context.getSource())))
                );
    }
    /**
     * Only an officer or leader of the sender's guild may invite. Targets without data are skipped
     * silently. Targets already in that same guild are reported and skipped. Every other target
     * gets the guild added to its invite list. The success message is sent even when every target
     * was skipped, so inviting three players where one is already a member gives one
     * already_joined error, two invites and a return of 1.
     */
    private static int invite(CommandSourceStack sender, Collection<ServerPlayer> players)
    {
        // A CommandSyntaxException raised while resolving the sender's player lands in the catch
        // below, which prints the trace and returns 0.
        try {
            ILegendsPlayer data = LegendsPlayer.getCap(sender.m_81375_());
            if(data == null) return 0;
            Guild guild = data.getGuild();
            if(guild == null)
            {
                sender.m_81352_(Component.m_237115_("command.guild.no_guild"));
                return 0;
            }
            // Any rank other than OFFICER or LEADER fails this test.
            if(!(guild.getMemberRank(sender.m_81375_()) == Rank.OFFICER || guild.getMemberRank(sender.m_81375_()) == Rank.LEADER))
            {
                sender.m_81352_(Component.m_237115_("command.guild.insufficent_privileges"));
                return 0;
            }
            for(ServerPlayer player : players)
            {
                ILegendsPlayer data2 = LegendsPlayer.getCap(player);
                if(data2 == null) continue;
                if(guild.equals(data2.getGuild()))
                {
                    sender.m_81352_(Component.m_237110_("command.guild.already_joined", player.m_7755_()));
                    continue;
                }
                data2.addInvite(guild);
            }
            sender.m_288197_(() ->Component.m_237115_("command.guild.invited_players"), false);
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }
    /**
     * Only the guild's leader may change ranks, and the new rank is stored through
     * Guild.setMemberRank.
     */
    private static int setRank(CommandSourceStack sender, Player player, String rank)
    {
        try{
            ILegendsPlayer data = LegendsPlayer.getCap(sender.m_81375_());
            if(data == null) return 0;
            Guild guild = data.getGuild();
        if(guild == null)
        {
            sender.m_81352_(Component.m_237115_("command.guild.no_guild"));
            return 0;
        }
        if(guild.getMemberRank(sender.m_81375_()) != Rank.LEADER)
        {
            sender.m_81352_(Component.m_237115_("command.guild.insufficent_privileges"));
            return 0;
        }
            // The text is upper-cased before Rank.valueOf, so "officer" and "Officer" both map to
            // OFFICER. An unknown name makes valueOf throw IllegalArgumentException, which the
            // catch turns into the invalid_rank message and a return of 0.
            guild.setMemberRank(player, Rank.valueOf(rank.toUpperCase()));
} catch (IllegalArgumentException e)
        {
            sender.m_81352_(Component.m_237115_("command.guild.invalid_rank"));
            return 0;

        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return 0;
        }

        return 1;
    }
    /**
     * Sends the guild name, then one line per member in "name - RANK" form using the enum's
     * toString, so a member named x holding OFFICER appears as "x - OFFICER".
     */
    private static int list(CommandSourceStack sender)
    {

        try {
            ILegendsPlayer data = LegendsPlayer.getCap(sender.m_81375_());
            if(data == null) return 0;
            Guild guild = data.getGuild();
            if(guild == null)
            {
                sender.m_81352_(Component.m_237115_("command.guild.no_guild"));
                return 0;
            }
            sender.m_288197_(() -> Component.m_237113_(guild.getName()), false);
            for(GuildMember member : guild.getMembers()) {
                sender.m_288197_(() -> Component.m_237113_(member.getName() + " - " + member.getRank().toString()), false);
            }

        } catch (IllegalArgumentException e)
        {
            sender.m_81352_(Component.m_237115_("command.guild.invalid_rank"));
            return 0;

        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }
    /**
     * Only the leader may disband. The removal itself, and whatever it does to the members' data,
     * is left to guildData.disband, which receives sender.m_81377_() along with the guild.
     */
    private static int disband(CommandSourceStack sender)
    {
        try {
            ILegendsPlayer data = LegendsPlayer.getCap(sender.m_81375_());
            if(data == null) return 0;
            Guild guild = data.getGuild();
            if(guild == null)
            {
                sender.m_81352_(Component.m_237115_("command.guild.no_guild"));
                return 0;
            }
            if(guild.getMemberRank(sender.m_81375_()) != Rank.LEADER)
            {
                sender.m_81352_(Component.m_237115_("command.guild.insufficent_privileges"));
                return 0;
            }
            LegendsMod.guildData.disband(sender.m_81377_(), guild);

        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }
    /**
     * A leader is refused, so leaving never removes the guild's leader; disband is the leader's
     * way out.
     */
    private static int leave(CommandSourceStack sender)
    {
        try {
            ILegendsPlayer data = LegendsPlayer.getCap(sender.m_81375_());
            if(data == null) return 0;
            Guild guild = data.getGuild();
            if(guild == null)
            {
                sender.m_81352_(Component.m_237115_("command.guild.no_guild"));
                return 0;
            }
            if(guild.getMemberRank(sender.m_81375_()) == Rank.LEADER)
            {
                sender.m_81352_(Component.m_237115_("command.guild.cant_leave_leader"));
                return 0;
            }
            guild.removeMember(sender.m_81375_());
            // After the sender is removed from the guild that the player data points at, the
            // player's guild field is cleared.
            data.setGuild(null);
            // Every registry guild that equals the sender's guild also has the sender removed.
            // This way a registry entry that is equal to the player's copy, but a different
            // object, is updated too.
            for(Guild guild2 : LegendsMod.guildData.getGuilds())
            {
                if(guild2.equals(guild))
                {
                    guild2.removeMember(sender.m_81375_());
                }
            }

            // The left message goes to the sender, with the sender's player as its argument.
            sender.m_81375_().m_240418_(Component.m_237110_("command.guild.left", sender.m_81375_()), false);
        } catch (IllegalArgumentException e)
        {
            sender.m_81352_(Component.m_237115_("command.guild.invalid_rank"));
            return 0;

        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }
    /**
     * Only the leader may kick. The target is removed from every registry guild equal to the
     * leader's guild before the target's data is examined, so the member list is changed even on
     * the later paths that return 0.
     */
    private static int kick(CommandSourceStack sender, ServerPlayer player)
    {
        try {
            ILegendsPlayer data = LegendsPlayer.getCap(sender.m_81375_());
            if(data == null) return 0;
            Guild guild = data.getGuild();
            if(guild == null)
            {
                sender.m_81352_(Component.m_237115_("command.guild.no_guild"));
                return 0;
            }
            if(guild.getMemberRank(sender.m_81375_()) != Rank.LEADER)
            {
                sender.m_81352_(Component.m_237115_("command.guild.insufficent_privileges"));
                return 0;
            }
            for(Guild guild2 : LegendsMod.guildData.getGuilds())
            {
                if(guild2.equals(guild))
                {
                    guild2.removeMember(player);
                }
            }
            // The target's own guild data is cleared here when it holds the leader's guild.
            ILegendsPlayer data2 = LegendsPlayer.getCap(player);
            if(data2 == null) return 0;
            // If the target belongs to a different guild, the equality test below fails and their
            // data is left as it is, yet the method still reports success. For example, kicking a
            // member of another guild only runs removeMember on the leader's guild, then returns
            // 1.
            Guild guild2 = data2.getGuild();
            if(guild2 == null)
            {
                sender.m_81352_(Component.m_237115_("command.guild.no_guild.other"));
                return 0;
            }
            if(guild.equals(guild2)) data2.setGuild(null);
            // The kicked confirmation goes to the sender, with the sender's own player as its
            // argument.
            sender.m_81375_().m_240418_(Component.m_237110_("command.guild.kicked", sender.m_81375_()), false);
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }
    /**
     * A sender who already has a guild is refused, and the name must not match any registry guild.
     * The comparison is case-sensitive String.equals, so "Knights" and "knights" can both exist.
     * The new guild gets the sender as LEADER and is set on the sender's data before it is added
     * to the registry.
     */
    private static int create(CommandSourceStack sender, String name)
    {
        try
        {
            ILegendsPlayer data = LegendsPlayer.getCap(sender.m_81375_());
            if(data == null) return 0;
            Guild guild = data.getGuild();
            if(guild != null)
            {
                sender.m_81352_(Component.m_237115_("command.guild.has_guild"));
                return 0;
            }
            for(Guild guild2 : LegendsMod.guildData.getGuilds())
            {
                if(guild2.getName().equals(name))
                {
                    sender.m_81352_(Component.m_237115_("command.guild.guild_exists"));
                    return 0;
                }
            }
            Guild newGuild = new Guild();
            newGuild.setName(name);
            newGuild.addMembers(sender.m_81375_(), Rank.LEADER);
            data.setGuild(newGuild);
            LegendsMod.guildData.addGuild(newGuild);
            sender.m_288197_(() -> Component.m_237110_("command.guild.invite.created_guild", name), false);
        }
        catch (CommandSyntaxException e)
        {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }
    /**
     * The sender must have no guild. The registry is searched by exact name, and the first match
     * must be in the sender's invite list. When no guild has that name, joined stays false and the
     * same no_invite message is sent, so to the sender a missing guild looks the same as a missing
     * invite.
     */
    private static int join(CommandSourceStack sender, String guild)
    {

        try{
            ILegendsPlayer data = LegendsPlayer.getCap(sender.m_81375_());
            if(data == null) return 0;
            Guild guild2 = data.getGuild();
            if(guild2 != null)
            {
                sender.m_81352_(Component.m_237115_("command.guild.has_guild"));
                return 0;
            }
            boolean joined = false;
            for(Guild guild3 : LegendsMod.guildData.getGuilds())
            {
                if(guild3.getName().equals(guild))
                {
                    if(!data.getInvites().contains(guild3)){
                        sender.m_81352_(Component.m_237115_("command.guild.no_invite"));
                        return 0;
                    }
                    // On success the guild is set on the player data, the invite is consumed, the
                    // sender is added as MEMBER, and then the other members are notified.
                    data.setGuild(guild3);
                    joined = true;
                    data.removeInvite(guild3);
                    guild3.addMembers(sender.m_81375_(), Rank.MEMBER);
                    for(GuildMember m : guild3.getMembers())
                    {
                        // The joiner was just added to the member list, so they are skipped here;
                        // they get the joined message after the loop instead.
                        if(m.getUUID().equals(sender.m_81375_().m_20148_())) continue;
                        // Members for whom the UUID lookup returns null are skipped, so only
                        // members who resolve to a ServerPlayer get the joined.other message.
                        ServerPlayer player = sender.m_81377_().m_6846_().m_11259_(m.getUUID());
                        if(player == null) continue;
                        else
                        player.m_240418_(Component.m_237110_("command.guild.joined.other", sender.m_81375_()), false);
                    }
                    // create refuses names already in the registry, so through these commands at
                    // most one guild can match, and the search stops at the first match.
                    break;
                }
            }
            if(!joined)
            {
                sender.m_81352_(Component.m_237115_("command.guild.no_invite"));
                return 0;
            }
            sender.m_288197_(() -> Component.m_237115_("command.guild.joined"), false);
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }
}
