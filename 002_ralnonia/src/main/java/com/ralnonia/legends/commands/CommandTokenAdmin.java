/*
 * Handles an operator-only chat command through which a privileged sender edits any named player's
 * token balance. The execution method reads an action from the first argument, resolves the sender
 * to a player and the target from the second argument. It then adds to, removes from, sets,
 * reports or clears that balance through TokenManager, replying in chat. Unlike the player-facing
 * token command, amounts are not compared with a balance. A non-numeric amount becomes a usage
 * exception instead of leaving as a NumberFormatException.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.tokens.TokenManager;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandTokenAdmin extends CommandBase
{
	@Override
	public List func_71514_a()
	{
		return Arrays.asList(new String[] { "token-admin", "currency-admin" });
	}

	@Override
	public String func_71517_b()
	{
		return "tokens-admin";
	}

	@Override
	public int func_82362_a()
	{
		// Level 3 is reported, but for player senders the override below decides access without
		// consulting it.
		return 3;
	}
	
	@Override
    public boolean func_71519_b(ICommandSender sender)
    {
		// Player senders are judged by the server's configuration manager lookup on their profile;
		// other senders use the base class check.
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH()) : super.func_71519_b(sender);
		
		return op;
        
    }

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.tokensadmin.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, final String[] args)
	{
		EntityPlayerMP player;
		String action;
		String arg = "";
		
		sender.func_130014_f_();

		func_71518_a(sender);
		
		// An empty argument array is rejected before the sender is resolved to a player.
		if (args.length > 0)
		{
			action = args[0];
			if (args.length > 1)
			{
				arg = args[1];
			}
		}
		else
		{
			throw new WrongUsageException("commands.tokensadmin.usage", new Object[0]);
		}

		player = func_71521_c(sender);
		
		if (action.equals("add") || action.equals("give"))
		{
			if (args.length >= 3)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
				int amount;
				// A parse failure, for example "5k", is rethrown as the command's usage exception,
				// so the caller sees the usage key rather than a NumberFormatException.
				try
				{
					amount = Integer.parseInt(args[2]);
				}
				catch(NumberFormatException e)
				{
					throw new WrongUsageException("commands.tokensadmin.usage", new Object[0]);
				}
				
				// No sign or range check is made here, so a negative amount is passed to addTokens
				// as it is.
				TokenManager.addTokens(otherPlayer, amount, true);
				
				// The plural uses amount > 1: 1, 0 and negatives print "token", so 250 gives
				// "Added 250 tokens to" followed by the target's name and "'s balance."
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Added " + amount + (amount > 1 ? " tokens " : " token ") + "to " + otherPlayer.getDisplayName() + "'s balance."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens-admin add <player> <amount>"));
			}
			
		}
		else if(action.equals("remove") || action.equals("take"))
		{
			if (args.length >= 3)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
				int amount;
				try
				{
					amount = Integer.parseInt(args[2]);
				}
				catch(NumberFormatException e)
				{
					throw new WrongUsageException("commands.tokensadmin.usage", new Object[0]);
				}
				
				// Unlike the player send action, the amount is not compared with the target's
				// current balance before removal.
				TokenManager.removeTokens(otherPlayer, amount, true);
				
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed " + amount + (amount > 1 ? " tokens " : " token ") + "from " + otherPlayer.getDisplayName() + "'s balance."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens-admin remove <player> <amount>"));
			}
			
		}
		else if(action.equals("set"))
		{
			if (args.length >= 3)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
				int amount;
				try
				{
					amount = Integer.parseInt(args[2]);
				}
				catch(NumberFormatException e)
				{
					throw new WrongUsageException("commands.tokensadmin.usage", new Object[0]);
				}
				
				// Overwrites the balance with the parsed amount; the clear action below uses
				// TokenManager.clearTokens rather than set with 0.
				TokenManager.setTokens(otherPlayer, amount, true);

				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + "'s balance to " + amount + "."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens-admin set <player> <amount>"));
			}
			
		}
		else if(action.equals("see") || action.equals("check"))
		{
			if (args.length >= 2)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				// Read-only lookup that prints the target's current balance without changing it.
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + otherPlayer.getDisplayName() + "'s balance: " + TokenManager.getTokens(otherPlayer)));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens-admin see <player>"));
			}
			
		}
		else if(action.equals("clear"))
		{
			if (args.length >= 2)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				
				TokenManager.clearTokens(otherPlayer, true);
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Cleared " + otherPlayer.getDisplayName() + "'s balance."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens-admin clear <player>"));
			}
			
			
		}
		else
		{
			// Unmatched action words, or known ones in a different letter case, throw the usage
			// exception.
			throw new WrongUsageException("commands.tokensadmin.usage", new Object[0]);
		}
		
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Completion candidates come from the server's name array, filtered by the base helper
        // against the typed arguments.
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

	@Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Position 1 is the only one reported true, matching the slot where every action here
        // takes the player name.
        return index == 1;
    }


}
