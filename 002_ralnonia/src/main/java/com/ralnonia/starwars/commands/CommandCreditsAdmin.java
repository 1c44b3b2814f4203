package com.ralnonia.starwars.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.starwars.management.CreditManager;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

/**
 * Operator counterpart of CommandCredits. It adds, removes, sets, clears or shows another player's
 * balance. The target is always args[1], and replies go to the sender as a player.
 */
public class CommandCreditsAdmin
extends CommandBase
{
    /**
     * Gets a list of aliases for the command
     */
    public List func_71514_a()
    {
        return Arrays.asList(new String[] {"gcs-admin", "galacticcredit-admin"});
    }

    /**
     * Gets the name of the command
     */
    public String func_71517_b()
    {
        return "credits-admin";
    }

    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        // func_71519_b is overridden below with its own op-list lookup.
        return 3;
    }

    /**
     * Checks if the command sender has permission to use this command
     */
    public boolean func_71519_b(ICommandSender sender)
    {
            // A player sender is checked against the op list; any other sender type gets the
            // default permission check.
            boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH()) : super.func_71519_b(sender);
            return op;
    }


    /**
     * Gets the usage string for the command.
     */
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.creditsadmin.usage";
    }

    /**
     * Callback when the command is invoked
     */
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        sender.func_130014_f_();
        String s = this.func_71518_a(sender);
        
        if(args.length > 0){
        	String playerName = args[0];
        	String amount = "";
        	if(args.length>1){
        		amount = args[1];
        	}
        	
        	EntityPlayerMP player = func_71521_c(sender);
        	
            if(playerName.equals("add") || playerName.equals("give")){
            	// Each sub-command takes a player name and, except clear and see, an amount. Short
            	// input only gets that sub-command's usage line, not an exception.
            	if(args.length>=3){
            		EntityPlayerMP target = func_82359_c( player, args[1]);
            		// The parsed amount goes to CreditManager with no sign or balance check. A
            		// non-numeric value gives the usage message before anything changes.
            		int cAmount;
            		try {
            			cAmount = Integer.parseInt(args[2]);
            		} catch (NumberFormatException e) {
            			throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
            		}
            		CreditManager.addCredits(target, cAmount, true);
            		// The plural is used only above 1, so 1, 0 and negative amounts all print
            		// "credit".
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+"Added " + cAmount + (cAmount>1?" credits ":" credit ") + "to " + target.getDisplayName() + "'s balance."));
            	} else {
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"/credits-admin add <player> <amount>"));
            	}
            } else if(playerName.equals("remove") || playerName.equals("take")){
            	if(args.length>=3){
            		EntityPlayerMP target = func_82359_c( player, args[1]);
            		int cAmount;
            		try {
            			cAmount = Integer.parseInt(args[2]);
            		} catch (NumberFormatException e) {
            			throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
            		}
            		// As with add, the amount is passed through as typed, whatever the target's
            		// current balance.
            		CreditManager.removeCredits(target, cAmount, true);
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+"Removed " + cAmount + (cAmount>1?" credits ":" credit ") + "from " + target.getDisplayName() + "'s balance."));
            	} else {
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"/credits-admin remove <player> <amount>"));
            	}
            } else if(playerName.equals("set")){
            	if(args.length>=3){
            		EntityPlayerMP target = func_82359_c( player, args[1]);
            		int cAmount;
            		try {
            			cAmount = Integer.parseInt(args[2]);
            		} catch (NumberFormatException e) {
            			throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
            		}
            		CreditManager.setCredits(target, cAmount, true);
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+"Set " + target.getDisplayName() + "'s balance to " + cAmount + "."));
            	} else {
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"/credits-admin set <player> <amount>"));
            	}
            } else if(playerName.equals("clear")){
            	if(args.length>=2){
            		EntityPlayerMP target = func_82359_c( player, args[1]);
            		// Takes no amount, so only two arguments are required.
            		CreditManager.clearCredits(target, true);
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+"Cleared " + target.getDisplayName() + "'s balance."));
            	} else {
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"/credits-admin clear <player>"));
            	}
            } else if(playerName.equals("see") || playerName.equals("check")){
            	if(args.length>=2){
            		EntityPlayerMP target = func_82359_c( player, args[1]);
            		// Only reads the balance, so only the target name is required.
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+target.getDisplayName() + "'s balance: " + CreditManager.getCredits(target)));
            	} else {
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"/credits-admin see <player>"));
            	}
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
