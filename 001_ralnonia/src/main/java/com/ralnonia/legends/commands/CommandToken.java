/*
 * Implements a token command with four subcommands chosen by the first argument. Balance reports
 * TokenManager's count, and send moves tokens from the sender's player to another named player.
 * Withdraw turns balance into token and ralnoniaToken items, and deposit turns those items plus
 * generalGem back into balance. Each branch reads and changes the balance only through
 * TokenManager's getTokens, addTokens and removeTokens. A missing or unknown subcommand, or an
 * amount that is not a number, throws WrongUsageException with the usage key, while other bad
 * input gets a red chat reply instead.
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
	public List func_71514_a ()
	{
		return Arrays.asList ("token", "currency");
	}

	@Override
	public String func_71517_b ()
	{
		return "tokens";
	}

	@Override
	public int func_82362_a ()
	{
		return 0;
	}

	@Override
	public boolean func_71519_b (ICommandSender sender)
	{
		return true;
	}

	@Override
	public String func_71518_a (ICommandSender sender)
	{
		return "commands.tokens.usage";
	}

	@Override
	public void func_71515_b (ICommandSender sender, String[] args)
	{
		sender.func_130014_f_ ();
		String usage = this.func_71518_a (sender);
		if (args.length > 0)
		{
			String func = args[0];
			String arg = "";
			if (args.length > 1)
				arg = args[1];
			EntityPlayerMP player = func_71521_c (sender);
			// Five spellings select the balance report; like every keyword in this method, they
			// are compared case-sensitively.
			if (func.equals ("bal") || func.equals ("balance") || func.equals ("amount") || func.equals ("#") || func.equals ("tokens"))
			{
				sender.func_145747_a (new ChatComponentText (LegendsChatFormat.gold + LegendsChatFormat.bold + "Balance: "
						+ TokenManager.getTokens (player)));
			}
			else if (func.equals ("send") || func.equals ("give") || func.equals ("exchange"))
			{
				// Send needs the target name at args[1] and the amount at args[2]; with fewer
				// arguments it only prints a usage hint and does not throw.
				if (args.length >= 3)
				{
					EntityPlayerMP otherPlayer = func_82359_c (player, args[1]);
					int amount;
					try
					{
						amount = Integer.parseInt (args[2]);
					}
					catch (NumberFormatException e)
					{
						throw new WrongUsageException (usage, new Object[] {});
					}
					// The amount must be positive and no more than the sender's balance. For
					// example, with a balance of 50, sending 50 passes, while 51, 0 or -5 get the
					// funds message.
					if (amount <= TokenManager.getTokens (player) && amount > 0)
					{
						// The sender is debited before the target is credited, and both calls use
						// the same amount.
						TokenManager.removeTokens (player, amount, true);
						TokenManager.addTokens (otherPlayer, amount, true);
						player.func_145747_a (new ChatComponentText (LegendsChatFormat.red + LegendsChatFormat.bold + "Sent "
								+ otherPlayer.getDisplayName () + " " + amount + (amount > 1 ? " tokens." : " token.")));
					}
					else
					{
						player.func_145747_a (new ChatComponentText (LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds."));
					}
				}
				else
				{
					player.func_145747_a (new ChatComponentText (LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens send <player> <amount>"));
				}
			}
			else if (func.equals ("withdraw"))
			{
				if (args.length >= 2)
				{
					int amount;
					try
					{
						amount = Integer.parseInt (args[1]);
					}
					catch (NumberFormatException e)
					{
						throw new WrongUsageException (usage, new Object[] {});
					}
					// This is the same positive and within-balance check as send. It runs before
					// the 100000 cap, so an over-cap request with too small a balance gets the
					// funds message, not the cap message.
					if (amount <= TokenManager.getTokens (player) && amount > 0)
					{
						if (amount <= 100000)
						{
							// Amounts of 1000 or more are split into ralnoniaToken items worth 1000
							// each, plus plain tokens for the remainder. For example, 2500 gives 2
							// ralnoniaToken and 500 token.
							int leftover = 0;
							if (amount >= 1000)
							{
								// Integer division and remainder split the amount, so 100000
								// yields 100 ralnoniaToken and 0 token.
								ItemStack ralnoniaStack = new ItemStack (RegisterItems.ralnoniaToken, amount / 1000);
								ItemStack tokenStack = new ItemStack (RegisterItems.token, amount % 1000);
								player.field_71071_by.func_70441_a (ralnoniaStack);
								player.field_71071_by.func_70441_a (tokenStack);
								// leftover converts the counts still held in both stacks after
								// func_70441_a back into tokens, at 1000 per ralnoniaToken. For
								// example, 1 ralnoniaToken and 200 token left over give 1200.
								leftover = ralnoniaStack.field_77994_a * 1000 + tokenStack.field_77994_a;
							}
							else
							{
								ItemStack tokenStack = new ItemStack (RegisterItems.token, amount);
								player.field_71071_by.func_70441_a (tokenStack);
								// Below 1000 only plain token items are made, so leftover is
								// simply that stack's remaining count.
								leftover = tokenStack.field_77994_a;
							}
							// The balance is charged only on this path, after the items are handed
							// out, and only for the items that fit. Refused requests leave it untouched.
							TokenManager.removeTokens (player, amount - leftover, true);
						}
						else
						{
							player.func_145747_a (new ChatComponentText (LegendsChatFormat.red + LegendsChatFormat.bold + "Can't withdraw that many tokens at once."));
						}
					}
					else
					{
						player.func_145747_a (new ChatComponentText (LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds."));
					}
				}
				else
				{
					player.func_145747_a (new ChatComponentText (LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens withdraw <amount>"));
				}
			}
			else if (func.equals ("deposit"))
			{
				player.func_71045_bC ();
				// Each count is read before that item is cleared, because reading afterwards would
				// count zero. The rates are token 1, ralnoniaToken 1000 and generalGem 2005.
				int tokenAmount = LegendsHelper.getAmountInInventory (player, new ItemStack (RegisterItems.token));
				LegendsHelper.clearItems (player, RegisterItems.token);
				int tokenRalnoniaAmount = LegendsHelper.getAmountInInventory (player, new ItemStack (RegisterItems.ralnoniaToken));
				LegendsHelper.clearItems (player, RegisterItems.ralnoniaToken);
				int tokenGeneralAmount = LegendsHelper.getAmountInInventory (player, new ItemStack (RegisterItems.generalGem));
				LegendsHelper.clearItems (player, RegisterItems.generalGem);
				// For example, 3 token, 1 ralnoniaToken and 2 generalGem give 3 + 1000 + 4010 = 5013
				// tokens.
				int tokenTotal = tokenAmount + tokenRalnoniaAmount * 1000 + tokenGeneralAmount * 2005;
				// addTokens is called even when none of the three items were found, in which case
				// tokenTotal is 0.
				TokenManager.addTokens (player, tokenTotal, true);
			}
			else
			{
				throw new WrongUsageException (usage, new Object[] {});
			}
		}
		else
		{
			throw new WrongUsageException (usage, new Object[] {});
		}
	}

	@Override
	public List func_71516_a (ICommandSender sender, String[] args)
	{
		return func_71530_a (args, MinecraftServer.func_71276_C ().func_71213_z ());
	}

	@Override
	public boolean func_82358_a (String[] args, int index)
	{
		// func_82358_a returns true only for index 1, the position of the send target's name.
		return index == 1;
	}

}
