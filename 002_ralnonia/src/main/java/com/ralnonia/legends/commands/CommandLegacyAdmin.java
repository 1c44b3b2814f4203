/*
 * Operator command for assigning, removing and maxing a player's legacy. The first argument
 * selects set, remove/reset or max, and the second names the target player. set also takes a
 * legacy name, looked up through LegacyManager. Replies go to the sending player, except the max
 * confirmation, which goes to the target. Too few arguments give a usage hint in chat, and an
 * empty list throws WrongUsageException. An unknown action word returns without any message.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegendsLegacy;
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

public class CommandLegacyAdmin extends CommandBase
{
    @Override
    public List func_71514_a()
    {
        return Arrays.asList("legacy_admin");
    }

    @Override
    public String func_71517_b()
    {
        return "legacy-admin";
    }

    @Override
    public int func_82362_a()
    {
        return 3;
    }
    
    @Override
    public boolean func_71519_b(ICommandSender sender)
    {
    	// Only a player sender can pass this check. Any other sender is denied.
    	boolean op = sender instanceof EntityPlayer && MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH());
        return op;
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.legacyadmin.usage";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
    	sender.func_130014_f_();
        EntityPlayerMP player;
        EntityPlayerMP player2;

    	this.func_71518_a(sender);
    	if (args.length > 0)
    	{
    		String func = args[0];
    		String arg = "";
    		if (args.length > 1)
    		{
    			arg = args[1];
    		}
            
            // The sender is resolved to a player before any action, because every reply and every
            // func_82359_c lookup uses it.
            player = this.func_71521_c(sender);
            
            if (func.equals("set"))
            {
                // Both a player and a legacy are needed here. For example, '/legacy-admin set
                // Steve Knight' resolves Steve and looks up the legacy named Knight.
                if (args.length >= 3)
                {
                	player2 = func_82359_c(player, args[1]);
                	LegendsLegacy legacy = null;
                	// A null result means no legacy matched args[2], and that case is reported
                	// below as an invalid id.
                	legacy = LegacyManager.getLegacyFromName(args[2]);
                    if (legacy != null)
                    {
                        // A player who already has a legacy is refused, so changing a legacy takes
                        // a remove followed by a set.
                        if (!LegacyHelper.hasLegacy(player2))
                        {
                        	LegacyHelper.setClass(legacy, player2);
                        	
                        	player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Set " + player2.getDisplayName() + "'s legacy to " + legacy.getDisplayName() + "."));
                        }
                        else
                        {
                        	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Player already has legacy. Must reset first."));
                        }
                    }
                    else
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Invalid legacy id."));
                    }
                }
                else
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin set <player> <legacy>"));
                }
            }
            else if (func.equals("remove") || func.equals("reset"))
            {
                if (args.length >= 2)
                {
                	player2 = func_82359_c(player, args[1]);
                	// resetClass is called whether or not the player has a legacy, and the
                	// confirmation is sent either way.
                	LegacyHelper.resetClass(player2);
                	
                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed legacy from " + player2.getDisplayName() + "."));
                }
                else
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin remove <player>"));
                }
            }
            else if (func.equals("max"))
            {
                if (args.length >= 2)
                {
                	player2 = func_82359_c(player, args[1]);
                    if (LegacyHelper.hasLegacy(player2))
                    {
                        // The rank is set to the value getRanks returns for the player's current
                        // legacy, and then every power is learned. This runs only after hasLegacy
                        // has succeeded.
                        LegacyHelper.setRank(player2, LegacyHelper.getLegacyClass(player2).getRanks());
                        LegacyHelper.learnAllPowers(player2);
                        
                    	// This message goes to the target rather than the sender, so the sender
                    	// gets no confirmation.
                    	player2.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "You have mastered your legacy."));
                    }
                    else
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Player doesn't have a legacy."));
                    }
                }
                else
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin max <player>"));
                }
            }
    	}
    	else
        {
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
        }
    	
    }

    //Tab Completions
    @SuppressWarnings("rawtypes")
	@Override
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Only position 1 returns true, which is where every action reads its player name.
        return index == 1;
    }
}
