/*
 * Runs the guild chat command: args[0] picks a subcommand, most with several spellings, and each
 * branch checks membership or leadership through GuildHelper before calling a GuildHelper action
 * and replying in chat. Membership is read from GuildHelper.readGuildMembers by guild name, and
 * its entries are compared with the string form of the sender's func_110124_au(). Invitations link
 * three branches: invite gives the target a pending guild name, join accepts only that exact name,
 * and decline overwrites it with an empty string. A missing or unknown subcommand throws
 * WrongUsageException with the usage key.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.guilds.GuildReferences;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandGuild extends CommandBase {
	
	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[] { "guild", "lguild" });
	}

	@Override
	public String func_71517_b() {
		return "guild";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// Every sender passes this check; rules such as leadership are enforced inside the handler
		// instead.
		return true;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.guild.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		sender.func_130014_f_();
		this.func_71518_a(sender);
		
		if (args.length > 0) {
			String subCommand = args[0];
			String arg = "";
			if (args.length > 1) {
				arg = args[1];
			}
			// Every subcommand branch uses a player sender, so the sender is resolved once before
			// dispatch.
			EntityPlayerMP player = func_71521_c(sender);
			
			// SHOW GUILD NAME AND MEMBERS
			if (subCommand.equals("myguild") || subCommand.equals("myGuild") || subCommand.equals("guild")) {
				// The full listing is shown only when the member list exists and contains the
				// sender. Otherwise, hasGuild decides between printing the guild name alone and a
				// no-guild message.
				if (GuildHelper.readGuildMembers(GuildHelper.getGuild(player)) != null && GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).contains(player.func_110124_au().toString())) {
					// The header is the guild name, printed dark gray, bold and underlined,
					// followed by an empty line.
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + LegendsChatFormat.underline + GuildHelper.getGuild(player)));
					sender.func_145747_a(new ChatComponentText(""));
					// The member list is re-read for every index. Each entry's string is turned
					// into a username, and that username back into a player for the leader check.
					for (int i = 0; i < GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).size(); i++) {
						String username = LegendsHelper.getUsernameFromUUID(GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).get(i).toString());
						if (GuildHelper.isGuildLeader(LegendsHelper.getPlayerFromUsername(username))) {
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + username + " (Leader)"));
						}
						else {
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + username));
						}
					}
				}
				else {
					if (GuildHelper.hasGuild(player)) {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Current Guild: " + GuildHelper.getGuild(player) + "."));
					}
					else {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
					}
				}
				return;
			}
			
			// FORM A NEW GUILD
			else if (subCommand.equals("create") || subCommand.equals("form")) {
				String input = "";
				if (args.length >= 2) {
					// Arguments from index 1 on are joined with spaces and trimmed, so '/guild
					// create Iron Wolves' gives the name 'Iron Wolves'.
					for (int i = 1; i < args.length; i++) {
						input+=args[i] + " ";
					}
					if (!GuildHelper.hasGuild(player)) {
						GuildHelper.createGuild(player, input.trim());
					}
					else {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're already apart of a guild."));
					}
				}
				else {
					// Only a missing name reaches this message; a one-word name is accepted.
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Guild name is not long enough."));
				}
				return;
			}
			
			// DELETE A GUILD
			else if (subCommand.equals("disban") || subCommand.equals("delete") || subCommand.equals("remove") || subCommand.equals("destroy")) {
				// Disbanding needs a guild, then leadership, then no remaining allegiances,
				// checked in that order, each with its own reply.
				if (GuildHelper.hasGuild(player)) {
					String guildName = GuildHelper.getGuild(player);
					if (GuildHelper.isGuildLeader(player)) {
						// The condition holds only when the allegiance list is non-null and
						// non-empty; a null or empty list lets the leader disband.
						if (GuildHelper.readGuildAllegiences(guildName) != null && (GuildHelper.readGuildAllegiences(guildName) == null || !GuildHelper.readGuildAllegiences(guildName).isEmpty())) {
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Must dissolve allegiances before disbanning guild."));
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Use " + LegendsChatFormat.underline + "/guild clear_allies"));
						}
						else {
							GuildHelper.disbanGuild(player, guildName);
						}
					}
					else {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You don't have permission to do that."));
					}
				}
				else {
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
				}
				return;
			}
			
			// INVITE A PLAYER
			else if (subCommand.equals("invite")) {
				// The checks run from outer to inner: argument count, guild, invite right, not
				// self, then size, and each failure gets its own reply.
				if (args.length >= 2) {
					if (GuildHelper.hasGuild(player)) {
						if (GuildHelper.canInviteToGuild(player)) {
							// The target is resolved before the self and size checks, and a
							// self-invite is detected by comparing display names.
							EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
							if (!otherPlayer.getDisplayName().equals(player.getDisplayName())) {
								// A guild whose list holds maxMemberSize or more entries counts as
								// full; for example, with 5 members and a limit of 5, the invite
								// is refused.
								if (!(GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).size() >= GuildReferences.maxMemberSize)) {
									GuildHelper.inviteToGuild(GuildHelper.getGuild(player), otherPlayer);
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Guild: Invitation sent."));
								}
								else {
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're guild is full."));
								}
							}
							else {
								sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You can't invite yourself to your own guild."));
							}
						}
						else {
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You don't have permission to do that."));
						}
					}
					else {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
					}
				}
				else {
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "/guild invite <player>"));
				}
				return;
			}
			// KICK A PLAYER
			else if (subCommand.equals("removeplayer") || subCommand.equals("kick") || subCommand.equals("removePlayer") || subCommand.equals("kickPlayer") || subCommand.equals("kickplayer")) {
				if (args.length >= 2) {
					// The target is looked up before the sender's guild is checked; the later
					// otherPlayer != player test compares object identity.
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					if (GuildHelper.hasGuild(player)) {
						// Kicking needs the sender to be leader, the target to be another player and
						// the target's guild name to equal the sender's.
						if (GuildHelper.isGuildLeader(player) && otherPlayer != player && GuildHelper.getGuild(otherPlayer).equals(GuildHelper.getGuild(player))) {
							GuildHelper.kickPlayer(otherPlayer, GuildHelper.getGuild(player));
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Removed " + otherPlayer.getDisplayName() + " from the guild."));
						}
						else {
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You don't have permission to do that."));
						}
					}
					else {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
					}
				}
				else {
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "/guild kick <player>"));
				}
				return;
			}
			
			// SHOW MEMBERS OF GUILD
			if (subCommand.equals("members") || subCommand.equals("players")) {
				if (GuildHelper.hasGuild(player)) {
					// Unlike the myguild branch, a sender who has a guild but is missing from its
					// member list gets the same reply as one with no guild.
					if (GuildHelper.readGuildMembers(GuildHelper.getGuild(player)) != null && GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).contains(player.func_110124_au().toString())) {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + LegendsChatFormat.underline + "GUILD MEMBERS"));
						sender.func_145747_a(new ChatComponentText(""));
						for (int i = 0; i < GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).size(); i++) {
							String username = LegendsHelper.getUsernameFromUUID(GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).get(i).toString());
							if (GuildHelper.isGuildLeader(LegendsHelper.getPlayerFromUsername(username))) {
								sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + username + " (Leader)"));
							}
							else {
								sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + username));
							}
						}
					}
					else {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
					}
				}
				else {
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
				}
				return;
			}
			// JOIN A GUILD
			else if (subCommand.equals("join") || subCommand.equals("accept")) {
				// Unlike create, fewer than two arguments here gives no reply at all.
				String input = "";
				if (args.length >= 2) {
					for (int i = 1; i < args.length; i++) {
						input+=args[i] + " ";
					}
					// Joining needs the joined name to equal the pending GUILD_INVITATION exactly,
					// and the guild to be below GuildReferences.maxMemberSize. A mismatch or a full
					// guild does nothing and prints nothing.
					if (LegendsProperties.GUILD_INVITATION.get(player) != null && input.trim().equals(LegendsProperties.GUILD_INVITATION.get(player))
							&& (GuildHelper.readGuildMembers(LegendsProperties.GUILD_INVITATION.get(player)) == null || GuildHelper.readGuildMembers(LegendsProperties.GUILD_INVITATION.get(player)).size() < GuildReferences.maxMemberSize)) {
						// After joining, the member list is scanned for a member other than the
						// sender who resolves to a player in the same guild. Because of the break,
						// only the first such member is told.
						GuildHelper.joinGuild(player, LegendsProperties.GUILD_INVITATION.get(player));
						for (int i = 0; i < GuildHelper.readGuildMembers(LegendsProperties.GUILD_INVITATION.get(player)).size(); i++) {
							// Each candidate is looked up from its member entry string and
							// compared with the sender by reference, so the joining player is
							// skipped.
							if (GuildHelper.isInSameGuild(player, LegendsHelper.getPlayerFromUUID(GuildHelper.readGuildMembers(LegendsProperties.GUILD_INVITATION.get(player)).get(i).toString()))) {
								if (LegendsHelper.getPlayerFromUUID(GuildHelper.readGuildMembers(LegendsProperties.GUILD_INVITATION.get(player)).get(i).toString()) != player) {
									LegendsHelper.getPlayerFromUUID(GuildHelper.readGuildMembers(LegendsProperties.GUILD_INVITATION.get(player)).get(i).toString()).func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + player.getDisplayName() + " joined the guild!"));
									break;
								}
							}
						}
					}
				}
			}
			// DECLINE A GUILD INVITE
			else if (subCommand.equals("decline")) {
				// The reply is sent and the invitation cleared whether or not one was pending.
				sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You declined the guild invitation."));
				// An empty string is stored, so join's null test passes and only the name
				// comparison can reject it.
				LegendsProperties.GUILD_INVITATION.set(player, "");
			}
			// LEAVE A GUILD
			else if (subCommand.equals("leave")) {
				if (GuildHelper.hasGuild(player)) {
					// Leaders cannot leave; they must disband or hand leadership to another member
					// first.
					if (!GuildHelper.isGuildLeader(player)) {
						GuildHelper.leaveGuild(player);
					}
					else {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You must disban your guild or assign a new leader."));
					}
				}
				else {
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
				}
				return;
			}
			
			// HAND GUILD LEADERSHIP TO ANOTHER MEMBER
			else if (subCommand.equals("setnewleader") || subCommand.equals("setNewLeader") || subCommand.equals("setguildleader") || subCommand.equals("setGuildLeader")) {
				if (args.length >= 2) {
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					// The guild name is taken from the sender before the leader check, and it is
					// the name passed to setNewGuildLeader.
					String guildName = GuildHelper.getGuild(player);
					if (GuildHelper.isGuildLeader(player)) {
						// The target counts as a member when its guild name equals the sender's.
						if (GuildHelper.getGuild(otherPlayer).equals(GuildHelper.getGuild(player))) {
							GuildHelper.setNewGuildLeader(guildName, player, otherPlayer);
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + " as " + guildName + " leader."));
						}
						else {
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "That player isn't apart of your guild."));
						}
					}
					else {
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You don't have permission to do that."));
					}
				}
				else {
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "/guild setnewleader <player>"));
				}
			}
			
			else {
				// Reached only when args[0] matches no subcommand spelling in either chain.
				throw new WrongUsageException("commands.guild.usage", new Object[0]);
			}
		}
		else {
			throw new WrongUsageException("commands.guild.usage", new Object[0]);
		}
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}
	
	/**
	 * Returns true only for index 1, where invite, kick and setnewleader read a player name.
	 */
	public boolean func_82358_a(String[] args, int index) {
		return index == 1;
	}
}
