/*
 * Runs a player guild command in which the first argument picks an action, and each branch reads
 * or changes guild state through GuildHelper and replies in chat with LegendsChatFormat styles.
 * Guilds are identified by name: GuildHelper.getGuild gives a player's guild name, and
 * readGuildMembers turns a name into a member list. Entries in that list are matched against the
 * string of player.func_110124_au() and resolved through LegendsHelper. A pending invitation is
 * read by join from string property 37 of LegendsProperties, which decline empties. Every
 * recognised action returns after its branch, while no arguments or an unknown action throws
 * WrongUsageException.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.guilds.GuildReferences;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandGuild extends CommandBase 
{

	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[]{"guild", "lguild"});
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
		return true;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.guild.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) 
	{
		sender.func_130014_f_();
		this.func_71518_a(sender);
		
		if(args.length > 0)
		{
			String action = args[0];
			String arg = "";
			if(args.length > 1)
			{
				arg = args[1];
			}
			
			// The player resolved here is the acting player in every branch below.
			EntityPlayerMP player = func_71521_c(sender);
			
			// The three spellings share one branch that prints the guild name and then the member
			// list. readGuildMembers is called again for every check and loop step rather than
			// cached.
			if(action.equals("myguild") || action.equals("myGuild") || action.equals("guild"))
			{
				
				if(GuildHelper.hasGuild(player))
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Current Guild: " + GuildHelper.getGuild(player) + "."));
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
				}
				
				// The list prints only when the member list exists and contains the sender's own
				// id string. The null test comes first, so contains is never called on a null
				// list.
				if(GuildHelper.readGuildMembers(GuildHelper.getGuild(player)) != null && GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).contains(player.func_110124_au().toString()))
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + LegendsChatFormat.underline + "GUILD MEMBERS"));
					sender.func_145747_a(new ChatComponentText(""));
					
					for(int i = 0; i < GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).size(); i++)
					{
						String username = LegendsHelper.getUsernameFromUUID(GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).get(i).toString());
						
						// The leader tag is decided per member by turning the username back into a
						// player and asking isGuildLeader.
						if(GuildHelper.isGuildLeader(LegendsHelper.getPlayerFromUsername(username)) == true)
						{
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + username + " (Leader)"));
						}
						else
						{
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + username));
						}
						
					}
					
					
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
				}
				
				return;
				
			}
			else if(action.equals("create") || action.equals("form"))
			{
				String input = "";
				
				if(args.length >= 2)
				{
					// Words after the action are joined with spaces and trimmed. For example,
					// "/guild create Night Watch" gives args create, Night, Watch, then input
					// "Night Watch " and the name "Night Watch".
					for(int i = 1; i < args.length; i++)
					{
						input += args[i] + " ";
					}
					
					// A player already in a guild cannot create another; with no name words, the
					// else below answers instead.
					if(GuildHelper.hasGuild(player) == false)
					{
						GuildHelper.createGuild(player, input.trim());
					}
					else
					{
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're already apart of a guild."));
					}
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Guild name is not long enough."));
					
				}
				
				
				
				return;
			}
			else if(action.equals("disban") || action.equals("delete") || action.equals("remove") || action.equals("destroy"))
			{
				if(GuildHelper.hasGuild(player))
				{
					// The name is read before the leader check so that disbanGuild receives both
					// the leader and the guild being removed.
					String guildName = GuildHelper.getGuild(player);
					
					if(GuildHelper.isGuildLeader(player))
					{
						GuildHelper.disbanGuild(player, guildName);
					}
					else
					{
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You don't have permission to do that./guild "));
					}
					
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
				}
				
				
				
				return;
				
			}
			else if(action.equals("invite"))
			{
				
				// Invite needs a target name. The checks then run in order: the sender has a
				// guild, the sender may invite, the target is not the sender, and the guild is
				// below capacity.
				if(args.length >= 2)
				{
					
					if(GuildHelper.hasGuild(player))
					{
						
						if(GuildHelper.canInviteToGuild(player))
						{
							// The target is resolved from args[1] before any comparison with the
							// sender.
							EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
							
							// Self-invites are caught by comparing display names rather than
							// player objects.
							if(otherPlayer.getDisplayName().equals(player.getDisplayName()) == false)
							{
								// Capacity is checked when the invite is sent; with
								// maxMemberSize 10 and 10 members the invite is refused. The join
								// action checks the size again.
								if(GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).size() < GuildReferences.maxMemberSize)
								{
									// inviteToGuild is given the guild name, not the inviting
									// player.
									GuildHelper.inviteToGuild(GuildHelper.getGuild(player), otherPlayer);
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Guild: Invitation sent."));
								}
								else
								{
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're guild is full."));
								}
								
							}
							else
							{
								sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You can't invite yourself to your own guild."));
							}
							
						}
						else
						{
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You don't have permission to do that."));
						}
						
					}
					else
					{
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
					}
					
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "/guild invite <player>"));
				}
				
				
				return;
				
			}
			else if(action.equals("join") || action.equals("accept"))
			{
				
				String input = "";
				
				if(args.length >= 2)
				{
					// The typed guild name is rebuilt the same way as in create, so multi-word
					// names can match.
					for(int i = 1; i < args.length; i++)
					{
						input += args[i] + " ";
					}
					
					// Property 37 holds the name of the guild the player may join; null means
					// there is nothing to accept.
					if(LegendsProperties.getString(player, 37) != null)
					{
						// The typed name must equal the stored one exactly, case included. The
						// guild must also have no member list yet, or fewer than maxMemberSize
						// members; with a size of 10, nine members admit one more and ten refuse.
						// After decline the stored value is "", so any typed name fails here.
						if(input.trim().equals(LegendsProperties.getString(player, 37)) && (GuildHelper.readGuildMembers(LegendsProperties.getString(player, 37)) == null || GuildHelper.readGuildMembers(LegendsProperties.getString(player, 37)).size() < GuildReferences.maxMemberSize))
						{
							System.out.println("test");
							// joinGuild runs before the notice loop, so the list read next already
							// holds the new member, whom the != player test skips.
							GuildHelper.joinGuild(player, LegendsProperties.getString(player, 37));
							
							// Tell every other member of the guild about the new member
							for(int i = 0; i < GuildHelper.readGuildMembers(LegendsProperties.getString(player, 37)).size(); i++)
							{
								// Each entry is resolved to a player by UUID string more than once
								// per step. Only members that isInSameGuild reports as sharing the
								// sender's guild are messaged.
								if(GuildHelper.isInSameGuild(player, LegendsHelper.getPlayerFromUUID(GuildHelper.readGuildMembers(LegendsProperties.getString(player, 37)).get(i).toString())) == true && LegendsHelper.getPlayerFromUUID(GuildHelper.readGuildMembers(LegendsProperties.getString(player, 37)).get(i).toString()) != player)
								{
									LegendsHelper.getPlayerFromUUID(GuildHelper.readGuildMembers(LegendsProperties.getString(player, 37)).get(i).toString()).func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + player.getDisplayName() + " joined the guild!"));
								}
							}
							
						}
					}
					
				}
				
				
				// A join with no name, with a name that does not match, or to a full guild, returns
				// without any message.
				return;
			}
			else if(action.equals("removeplayer") || action.equals("kick") || action.equals("removePlayer") || action.equals("kickPlayer") || action.equals("kickplayer"))
			{
				
				if(args.length >= 2)
				{
					// The target is resolved before the sender's guild is checked.
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
					if(GuildHelper.hasGuild(player))
					{
						
						// Kicking needs all three conditions: the sender leads, the target is a
						// different player object, and both guild names are equal as strings.
						if(GuildHelper.isGuildLeader(player) == true && otherPlayer != player && GuildHelper.getGuild(otherPlayer).equals(GuildHelper.getGuild(player)))
						{
							// kickPlayer receives the target and the sender's guild name.
							GuildHelper.kickPlayer(otherPlayer, GuildHelper.getGuild(player));
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Removed " + otherPlayer.getDisplayName() + " from the guild."));
						}
						else
						{
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You don't have permission to do that."));
						}
						
					}
					else
					{
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
					}
					
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "/guild kick <player>"));
				}
				
				
				return;
				
			}
			else if(action.equals("decline"))
			{
				// Decline works with or without a pending invitation. It always empties property
				// 37, which makes a later join fail until the property is set again.
				sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You declined the guild invitation."));
				LegendsPropertyModifier.set(player, 37, "");
				return;
			}
			else if(action.equals("leave"))
			{
				
				if(GuildHelper.hasGuild(player))
				{
					
					// A leader may not leave; the message points to disbanding or handing over
					// leadership.
					if(GuildHelper.isGuildLeader(player) == false)
					{
						GuildHelper.leaveGuild(player);
					}
					else
					{
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You must disban your guild or assign a new leader."));
					}
					
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
				}
				
				
				
				return;
			}
			else if(action.equals("members") || action.equals("players"))
			{
				
				// Same listing as the myguild branch, but hasGuild is checked first, so a player
				// with no guild gets one message.
				if(GuildHelper.hasGuild(player))
				{
					if(GuildHelper.readGuildMembers(GuildHelper.getGuild(player)) != null && GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).contains(player.func_110124_au().toString()))
					{
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + LegendsChatFormat.underline + "GUILD MEMBERS"));
						sender.func_145747_a(new ChatComponentText(""));
						
						for(int i = 0; i < GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).size(); i++)
						{
							String username = LegendsHelper.getUsernameFromUUID(GuildHelper.readGuildMembers(GuildHelper.getGuild(player)).get(i).toString());
							
							if(GuildHelper.isGuildLeader(LegendsHelper.getPlayerFromUsername(username)) == true)
							{
								sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + username + " (Leader)"));
							}
							else
							{
								sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + username));
							}
							
						}
						
						
					}
					else
					{
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
					}
					
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're not apart of a guild."));
				}
				
				return;
				
			}
			else if(action.equals("setnewleader") || action.equals("setNewLeader") || action.equals("setguildleader") || action.equals("setGuildLeader"))
			{
				
				if(args.length >= 2)
				{
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					// The guild name is read before the leader check and passed to
					// setNewGuildLeader along with the old and new leader.
					String guildName = GuildHelper.getGuild(player);
					
					if(GuildHelper.isGuildLeader(player) == true)
					{
						// Whether the target belongs to the guild is decided by comparing guild
						// names as strings.
						if(GuildHelper.getGuild(otherPlayer).equals(GuildHelper.getGuild(player)) == true)
						{
							GuildHelper.setNewGuildLeader(guildName, player, otherPlayer);
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + " as " + guildName + " leader."));
						}
						else
						{
							sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "That player isn't apart of your guild."));
						}
						
					}
					else
					{
						sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You don't have permission to do that."));
					}
					
				}
				else
				{
					sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "/guild setnewleader <player>"));
				}
				
				return;
				
			}
						
			else
			{
				// Any action not matched above throws the usage exception.
				throw new WrongUsageException("commands.guild.usage", new Object[0]);
			}
			
		}
		else
		{
			throw new WrongUsageException("commands.guild.usage", new Object[0]);
		}
		
		
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		// Completion matches every argument position against the list from
		// MinecraftServer.func_71276_C().func_71213_z(), including the action word itself.
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}
	 
	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		// Returns true only for index 1, where invite, kick and setnewleader read their target
		// from args[1].
		return index == 1;
	}

}
