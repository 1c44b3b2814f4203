/*
 * Handles a chat command open to any sender that lets a player move token currency between a
 * stored balance, inventory items and other players. The first argument picks the action. send
 * moves balance to another named player, and deposit turns three item types held in the inventory
 * into balance. withdraw turns balance into token items, and the balance words print the current
 * total. Balance changes go through TokenManager. Failed checks reply in red chat rather than
 * throwing; only a missing or unknown action throws a usage exception.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.tokens.TokenManager;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandToken extends CommandBase
{
	@Override
	public List func_71514_a()
	{
		return Arrays.asList(new String[] { "token", "currency" });
	}

	@Override
	public String func_71517_b()
	{
		return "tokens";
	}

	@Override
	public int func_82362_a()
	{
		// Level 0 is reported, and the sender check below returns true without consulting it.
		return 0;
	}
	
	@Override
    public boolean func_71519_b(ICommandSender sender)
    {
		return true;
        
    }

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.tokens.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, final String[] args)
	{
		EntityPlayerMP player;
		String action;
		String arg = "";
		
		sender.func_130014_f_();

		func_71518_a(sender);
		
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
			throw new WrongUsageException("commands.tokens.usage", new Object[0]);
		}

		player = func_71521_c(sender);
		
		if (action.equals("send") || action.equals("give") || action.equals("exchange"))
		{
			if (args.length >= 3)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
				int amount = Integer.parseInt(args[2]);
				
				// The amount must lie between 1 and the sender's balance inclusive: with balance
				// 50, amounts 1 to 50 pass, while 0, negatives and 51 get the insufficient-funds
				// reply.
				if (amount <= TokenManager.getTokens(player) && amount > 0)
				{
					// Removal happens before adding, so sending to oneself leaves the balance
					// where it started.
					TokenManager.removeTokens(player, amount, true);
					
					TokenManager.addTokens(otherPlayer, amount, true);
					
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Sent " + otherPlayer.getDisplayName() + " " + amount + (amount > 1 ? " tokens." : " token.")));
				}
				else
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds."));
				}
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens send <player> <amount>"));
			}
			
		}
		else if(action.equals("deposit"))
		{
			player.func_71045_bC();

			// Each item type is counted before its stacks are cleared, so the count is taken
			// before the items are gone.
			int tokenAmount = LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.token));
			
			LegendsHelper.clearItems(player, RegisterItems.token);
			
			int tokenRalnoniaAmount = LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.ralnoniaToken));
			
			LegendsHelper.clearItems(player, RegisterItems.ralnoniaToken);
			
			int tokenGeneralAmount = LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.generalGem));
			
			LegendsHelper.clearItems(player, RegisterItems.generalGem);
			
			// Each item type converts to balance at its own rate
			int tokenTotal = tokenAmount + (tokenRalnoniaAmount * 1000) + (tokenGeneralAmount * 2005);
			
			// Worked example: 3 token items, 2 ralnoniaToken items and 1 generalGem give 3 +
			// 2*1000 + 1*2005 = 4008 added to the balance; an inventory with none of them adds 0,
			// and no chat reply is sent either way.
			TokenManager.addTokens(player, tokenTotal, true);
		}
		else if(action.equals("withdraw"))
		{
			if (args.length >= 2)
			{
				int amount = Integer.parseInt(args[1]);
				
				// Same 1-to-balance rule as send; the balance is debited in full before any items
				// are created.
				if (amount <= TokenManager.getTokens(player) && amount > 0)
				{					
					TokenManager.removeTokens(player, amount, true);
					
					ItemStack stack = new ItemStack(RegisterItems.token, amount);
					
					// If the insert leaves part of the stack, that remainder is credited back
					// below; withdrawing 100 with 60 left over gives a net debit of 40.
					player.field_71071_by.func_70441_a(stack);
					
					if (stack.field_77994_a > 0)
					{
						TokenManager.addTokens(player, stack.field_77994_a, true);
					}
				}
				else
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds."));
				}
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens withdraw <amount>"));
			}
			
			
		}
		else if(action.equals("bal") || action.equals("balance") || action.equals("amount") || action.equals("#") || action.equals("tokens"))
		{
			// Five words, including "#" and "tokens", map to this read-only report, which goes
			// straight to the sender and shows the balance of the player the sender resolved to.
			sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Balance: " + TokenManager.getTokens(player)));
		}
		else
		{
			// Unknown action words, or known ones in a different letter case, end in the usage
			// exception.
			throw new WrongUsageException("commands.tokens.usage", new Object[0]);
		}
		
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Completion offers entries from the server's name array, filtered against the typed
        // arguments by the base helper.
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

	@Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Only argument position 0 is reported true.
        return index == 0;
    }


}
