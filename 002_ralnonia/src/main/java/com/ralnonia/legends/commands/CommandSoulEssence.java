/*
 * Handles an operator-only chat command that reads and changes a player's soul essence count and
 * an essence-harvesting flag. The execution method takes the first argument as an action word and
 * resolves the sender to a player. For each action it resolves a target player from the second
 * argument, hands the change to AltarHelper or PlayerHelper, and reports the result to the sender
 * in chat. Too few arguments for a known action produce a red usage line. No arguments or an
 * unknown action throw a usage exception keyed by the same string the usage method returns.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandSoulEssence extends CommandBase
{
	@Override
	public List func_71514_a()
	{
		// Three extra words accepted in place of the main command name; Arrays.asList gives a
		// fixed-size list backed by this array.
		return Arrays.asList(new String[] { "soul", "essence", "soulwell" });
	}

	@Override
	public String func_71517_b()
	{
		return "soulessence";
	}

	@Override
	public int func_82362_a()
	{
		// Level 3 is reported to the command framework, but for player senders the check below
		// decides access without consulting it.
		return 3;
	}
	
	@Override
    public boolean func_71519_b(ICommandSender sender)
    {
		// A player sender passes only if the server's configuration manager lookup on its profile
		// returns true; any other kind of sender falls back to the base class check.
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH()) : super.func_71519_b(sender);
		
		return op;
        
    }

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.soulessence.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, final String[] args)
	{
		EntityPlayerMP player;
		String action;
		String arg = "";
		
		sender.func_130014_f_();

		func_71518_a(sender);
		
		// At least one argument is needed to pick an action; args[1] is copied into arg only when
		// present.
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
			throw new WrongUsageException("commands.soulessence.usage", new Object[0]);
		}

		// Every action sends its replies to this player, so the sender must resolve to a player.
		player = func_71521_c(sender);
		
		// add/give, remove/take and set each need args.length >= 3 (action, player name, amount),
		// while see/check and clear need 2; with fewer, the sender gets a red usage line rather
		// than an exception.
		if (action.equals("add") || action.equals("give"))
		{
			if (args.length >= 3)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
				// A non-numeric amount such as "ten" makes Integer.parseInt throw
				// NumberFormatException out of this method, and no range is checked before the
				// amount reaches AltarHelper.
				int amount = Integer.parseInt(args[2]);
				
				AltarHelper.addSoulEssence(otherPlayer, amount);
				
				// The plural uses amount > 1, so 1, 0 and negatives all print "token"; amount 5
				// for a player shown as Steve yields "Added 5 tokens to Steve's Soul Well."
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Added " + amount + (amount > 1 ? " tokens " : " token ") + "to " + otherPlayer.getDisplayName() + "'s Soul Well."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence add <player> <amount>"));
			}
			
		}
		else if(action.equals("remove") || action.equals("take"))
		{
			if (args.length >= 3)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
				int amount = Integer.parseInt(args[2]);
				
				AltarHelper.removeSouls(otherPlayer, amount);
				
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Removed " + amount + (amount > 1 ? " tokens " : " token ") + "from " + otherPlayer.getDisplayName() + "'s Soul Well."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence remove <player> <amount>"));
			}
			
		}
		else if(action.equals("set"))
		{
			if (args.length >= 3)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
				int amount = Integer.parseInt(args[2]);
				
				AltarHelper.setSouls(otherPlayer, amount);

				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + "'s Soul Well to " + amount + "."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence set <player> <amount>"));
			}
			
		}
		else if(action.equals("see") || action.equals("check"))
		{
			if (args.length >= 2)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				// Read-only: reports AltarHelper's current amount for the target without changing
				// it.
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + otherPlayer.getDisplayName() + "'s Soul Well: " + AltarHelper.getSoulAmount(otherPlayer)));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence see <player>"));
			}
			
		}
		else if(action.equals("clear"))
		{
			if (args.length >= 2)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				
				// Clearing goes through AltarHelper.resetSouls rather than setSouls, and the reply
				// does not show the resulting amount.
				AltarHelper.resetSouls(otherPlayer);
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Cleared " + otherPlayer.getDisplayName() + "'s Soul Well."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence clear <player>"));
			}
			
		}
		else if(action.equals("harvesting") || action.equals("harvest"))
		{
			if (args.length >= 3)
			{
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				// Boolean.parseBoolean yields true only for "true" in any letter case; "yes", "1"
				// or "on" all become false and are stored below as 0.0f.
				boolean harvesting = Boolean.parseBoolean(args[2]);
				// Rewrites all float variables, keeping the current ones and replacing only the harvesting flag
				PlayerHelper.setFloatVariables(otherPlayer, PlayerHelper.getSymbioteArmLength(otherPlayer), PlayerHelper.isSpeedCappedFloat(otherPlayer), harvesting ? 1.0f : 0.0f, PlayerHelper.getAsgardianForging(otherPlayer), PlayerHelper.getLegacySpeedsterTrailColor(otherPlayer), PlayerHelper.getTransformTicks(otherPlayer), PlayerHelper.getBowDrawbackAmount(otherPlayer), PlayerHelper.getUnusableFloat1(otherPlayer), PlayerHelper.getUnusableFloat2(otherPlayer));
				// The reply reads the flag back through canCollectSouls instead of echoing the
				// parsed argument, so it shows whatever that getter returns after the write.
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + "'s Essence Harvesting to " + PlayerHelper.canCollectSouls(otherPlayer) + "."));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence see <player>"));
			}
			
		}
		else
		{
			// Any action word not matched above ends here, including a different letter case such
			// as "ADD", because equals is case-sensitive.
			throw new WrongUsageException("commands.soulessence.usage", new Object[0]);
		}
		
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Completion candidates come from the array the server instance returns, filtered by the
        // base helper against the typed arguments.
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

	@Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Only argument position 0 is reported true; every other position returns false.
        return index == 0;
    }


}
