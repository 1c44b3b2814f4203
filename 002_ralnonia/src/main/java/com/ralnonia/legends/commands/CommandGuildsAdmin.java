/*
 * Handles an operator-only guild administration command whose first argument picks an action. The
 * remaining arguments go to GuildHelper methods that create, disband, join, leave, lead or wipe
 * guilds. Matching is exact and case-sensitive, so each action lists every spelling it accepts,
 * including camel-case forms. Each action first resolves the sender into a player with
 * func_71521_c, then checks its own argument count. It throws WrongUsageException with the usage
 * key when too few arguments are given. A missing or unrecognised action word ends in that same
 * exception.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandGuildsAdmin extends CommandBase
{
    @Override
    public List func_71514_a()
    {
        return Arrays.asList("legendsguilds", "lguilds", "adminguilds", "guilds-admin");
    }

    @Override
    public String func_71517_b()
    {
        return "guild-admin";
    }

    @Override
    public int func_82362_a()
    {
        return 3;
    }
    
    @Override
    public boolean func_71519_b(ICommandSender sender)
    {
    	// A player sender must be an op; any other sender gets the default permission check.
    	boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH()) : super.func_71519_b(sender);
        return op;
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.guilds.usage";
    }
    
    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
    	sender.func_130014_f_();
    	EntityPlayerMP player2;
    	String guildName;
    	EntityPlayerMP player;
        
        
    	this.func_71518_a(sender);
    	if (args.length > 0)
    	{
    		String func = args[0];
    		String arg = "";
    		if (args.length > 1)
    		{
    			arg = args[1];
    		}
            
            // The actions are tested as a chain of negated checks, so each action's work sits in
            // the else of its own test. A failed test falls into the next inner if, and the
            // innermost throw is reached only when no spelling matched.
            if (!func.equals("create") && !func.equals("form"))
            {
                if (!func.equals("disban") && !func.equals("delete") && !func.equals("remove") && !func.equals("destroy"))
                {
                	if (!func.equals("addplayer") && !func.equals("assignplayer") && !func.equals("addPlayer") && !func.equals("assignPlayer"))
                	{
                		if (!func.equals("removeplayer") && !func.equals("kickplayer") && !func.equals("removePlayer") && !func.equals("kickPlayer"))
                		{
                			if (!func.equals("setleader") && !func.equals("setLeader"))
                			{
                				if (!func.equals("resetall") && !func.equals("resetAll") && !func.equals("clear") && !func.equals("wipe"))
                                {
                                    throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
                                }
                				// Wiping takes no further arguments, and any words after the
                				// action are ignored.
                				player = this.func_71521_c(sender);
                                GuildHelper.resetAllGuilds(player);
                			}
                			else
                			{
                				player = this.func_71521_c(sender);
                                // Here args[1] is the guild and args[2] the player, the reverse of
                                // addplayer's order. For example, 'setleader Knights Steve'
                                // resolves Steve and calls setGuildLeader("Knights", Steve).
                                if (args.length < 3)
                                {
                                    throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
                                }
                                player2 = func_82359_c(player, args[2]);
                                guildName = args[1];
                                GuildHelper.setGuildLeader(guildName, player2);
                                
                                // The confirmation goes to the sender and uses the resolved
                                // player's display name rather than the typed text.
                                sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Set " + player2.getDisplayName() + " as " + guildName + " leader."));
                			}
                		}
                		else
                		{
                			player = this.func_71521_c(sender);
                            if (args.length < 2)
                            {
                                throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
                            }
                            // Only the player is named here; no guild name is read for this
                            // action.
                            player2 = func_82359_c(player, args[1]);
                            GuildHelper.leaveGuild(player2);
                            
                            sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Removed " + player2.getDisplayName() + " from their guild."));
                		}
                	}
                	else
                	{
                		player = this.func_71521_c(sender);
                        if (args.length < 2)
                        {
                            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
                        }
                        // The player comes first and the guild second, so 'addplayer Steve
                        // Knights' calls joinGuild(Steve, "Knights"). When only the player is
                        // given, a chat message is sent instead of the usage exception.
                        player2 = func_82359_c(player, args[1]);
                        if (args.length >= 3)
                        {
                        	guildName = args[2];
                            GuildHelper.joinGuild(player2, guildName);
                        }
                        else
                        {
                        	sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You need to specify which guild."));
                        }
                	}
                }
                else
                {
                	player = this.func_71521_c(sender);
                    if (args.length < 2)
                    {
                        throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
                    }
                    // Disbanding passes the sending player together with the guild name taken from
                    // args[1].
                    guildName = args[1];
                    GuildHelper.disbanGuild(player, guildName);
                }
            }
            else
            {
            	player = this.func_71521_c(sender);
                if (args.length < 2)
                {
                    throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
                }
                // Only args[1] becomes the name and later words are ignored, so a guild name typed
                // here cannot contain spaces.
                guildName = args[1];
                GuildHelper.createGuild(player, guildName);
            }
    	}
    	else
        {
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
        }
    	
    }

    //Tab Completions
    @SuppressWarnings("unchecked")
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
    {
        return this.func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Returns true for positions 1 and 2, which between them cover every position where the
        // actions above read a player name. addplayer and removeplayer read it at 1, and setleader
        // reads it at 2.
        return index == 1 || index == 2;
    }
}
