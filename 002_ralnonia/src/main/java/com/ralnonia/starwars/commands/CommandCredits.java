package com.ralnonia.starwars.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CreditManager;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

/**
 * Player wallet command. It shows the balance, sends credits to another player, and converts
 * between the balance and galacticCredit items. Every action is resolved against the sender as an
 * EntityPlayerMP.
 */
public class CommandCredits
extends CommandBase
{
    /**
     * Gets a list of aliases for the command
     */
    public List func_71514_a()
    {
        return Arrays.asList(new String[] {"gcs", "galacticcredits"});
    }

    /**
     * Gets the name of the command
     */
    public String func_71517_b()
    {
        return "credits";
    }

    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        return 0;
    }

    /**
     * Checks if the command sender has permission to use this command
     */
    public boolean func_71519_b(ICommandSender sender)
    {
        return true;
    }

    /**
     * Gets the usage string for the command.
     */
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.credits.usage";
    }

    /**
     * Callback when the command is invoked
     */
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        sender.func_130014_f_();
        String s = this.func_71518_a(sender);

        // With no arguments the usage error is thrown. The first argument picks the action, so
        // "/credits bal" and "/credits #" both show the balance.
        if(args.length > 0){
        	String playerName = args[0];
        	String amount = "";
        	if(args.length>1){
        		amount = args[1];
        	}
        	
        	EntityPlayerMP player = func_71521_c(sender);
                        
            if(playerName.equals("bal") || playerName.equals("balance") || playerName.equals("amount") || playerName.equals("#") || playerName.equals("credits")){
                sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold + "Balance: " + CreditManager.getCredits(player)));
            } else if(playerName.equals("send") || playerName.equals("give") || playerName.equals("exchange")){
            	// Needs the action, a target name and an amount. With fewer, only the usage hint
            	// is sent.
            	if(args.length>=3){
            		EntityPlayerMP target = func_82359_c( player, args[1]);
            		// A non-numeric amount gives the usage message
            		// here, before any balance changes.
            		int cAmount;
            		try {
            			cAmount = Integer.parseInt(args[2]);
            		} catch (NumberFormatException e) {
            			throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
            		}
            		// The amount must be from 1 up to the current balance. Zero, negatives and
            		// amounts above the balance all get the same funds message.
            		if(cAmount<=CreditManager.getCredits(player) && cAmount>0){
            			// Credits leave the sender before reaching the target, so when the target
            			// is the sender the balance ends where it started.
            			CreditManager.removeCredits(player, cAmount, true);
            			CreditManager.addCredits(target, cAmount, true);
            			// The singular is used only for exactly 1: sending 1 reads "1 credit.",
            			// sending 5 reads "5 credits."
            			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"Sent " + target.getDisplayName() + " " + cAmount + (cAmount>1?" credits.":" credit.")));
            		} else {
            			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"You don't have enough funds."));
            		}
            	} else {
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"/credits send <player> <amount>"));
            	}
            } else if(playerName.equals("withdraw")){
                if(args.length>=2){
                	int cAmount;
                	try {
                		cAmount = Integer.parseInt(args[1]);
                	} catch (NumberFormatException e) {
                		throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
                	}
                	// Same range rule as send. Only the credits that fit in the inventory are
                	// removed from the balance.
                	if(cAmount<=CreditManager.getCredits(player) && cAmount>0){
                		ItemStack creditStack = new ItemStack(RegisterItemsStarWars.galacticCredit,cAmount);
                		player.field_71071_by.func_70441_a(creditStack);
                		int added = cAmount - creditStack.field_77994_a;
                		if(added>0){
                			CreditManager.removeCredits(player, added, true);
                		}
                	} else {
                		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"You don't have enough funds."));
                	}	
                } else {
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"/credits withdraw <amount>"));
            	}
            } else if(playerName.equals("deposit")){
            	//Puts all the players galactic credits into their account balance.
            	player.func_71045_bC();
            	// Counted before the items are cleared. Clearing first would make the count 0 and
            	// the deposited credits would be lost.
            	int creditAmount = LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsStarWars.galacticCredit));
            	LegendsHelper.clearItems(player, RegisterItemsStarWars.galacticCredit);
            	int creditTotal = creditAmount;
            	CreditManager.addCredits(player, creditTotal, true);
            } else {
				//Tells them the command is not accessible or simply messed up.
				throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
            } 	
        } else {
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
        }
    }

    /**
     * Adds the strings available in this command to the given list of tab completion options.
     */
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    /**
     * Return whether the specified command parameter index is a username parameter.
     */
    public boolean func_82358_a(String[] args, int index)
    {
        // Argument 1 holds the player name.
        return index == 1;
    }
}
