/*
 * Lets a player view or change their own fighting style, kept through PlayerHelper as an integer
 * index from 0 to 3. When the first argument is a recognised word or number and the world is not
 * remote, the execute method maps it to a style index and saves it. Otherwise it reads the index
 * back and prints its name. Non-player senders are refused before anything is read or written. Tab
 * completion offers the same sixteen accepted words for the first argument.
 */
package com.ralnonia.starwars.commands;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class CommandPickFightingStyle
extends CommandBase
{
    private static final String __OBFID = "CL_00000641";

    /**
     * Gets a list of aliases for the command
     */
    public List func_71514_a()
    {
        return Arrays.asList(new String[] {"style", "form", "fightStyle", "combat", "fs", "cs"});
    }

    /**
     * Gets the name of the command
     */
    public String func_71517_b()
    {
        return "fightingStyle";
    }

    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        return 0;
    }

    /**
     * Gets the usage string for the command.
     */
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.message.usage";
    }

    /**
     * Callback when the command is invoked
     */
    public void func_71515_b(ICommandSender sender, String[] argString)
    {
        World world = sender.func_130014_f_();

        // Every cast to EntityPlayer below depends on this early return, so any non-player sender
        // gets only this error line.
        if (!(sender instanceof EntityPlayer))
        {
            sender.func_145747_a(new ChatComponentText("§cERROR: Only players have a combat style."));
            return;
        }

        // The style changes only on a non-remote world with at least one argument. A remote world,
        // even one given arguments, falls to the branch that prints the current style.
        if (!world.field_72995_K && argString.length > 0)
        {
	        	if(LegendsHelper.isType(argString[0], "String")){
	        		// This combined test lists every accepted word so that anything else reaches
	        		// the invalid-style message instead of silently doing nothing.
	        		if(argString[0].equals("1") || argString[0].equals("double") || argString[0].equals("doubled-handed") || argString[0].equals("both-hands") || argString[0].equals("2") || argString[0].equals("single") || argString[0].equals("single-handed") || argString[0].equals("one-hand") || argString[0].equals("3") || argString[0].equals("reversed") || argString[0].equals("flipped") || argString[0].equals("reversed-grip") || argString[0].equals("4") || argString[0].equals("mixed") || argString[0].equals("multi") || argString[0].equals("combo")){
		        		// The four ifs are not chained with else, but their word sets do not
		        		// overlap, so exactly one runs. The typed number is one above the stored
		        		// index: "2" or "single" stores 1, and "4" or "combo" stores 3.
		        		if(argString[0].equals("1") || argString[0].equals("double") ||  argString[0].equals("doubled-handed") || argString[0].equals("both-hands")){
		        			PlayerHelper.setFightingStyle((EntityPlayer)sender, 0);
		        		} if(argString[0].equals("2") || argString[0].equals("single") || argString[0].equals("single-handed") || argString[0].equals("one-hand")){
		        			PlayerHelper.setFightingStyle((EntityPlayer)sender, 1);
		        		} if(argString[0].equals("3") || argString[0].equals("reversed") || argString[0].equals("flipped") || argString[0].equals("reversed-grip")){
		        			PlayerHelper.setFightingStyle((EntityPlayer)sender, 2);
		        		} if(argString[0].equals("4") || argString[0].equals("mixed") || argString[0].equals("multi") || argString[0].equals("combo")){
		        			PlayerHelper.setFightingStyle((EntityPlayer)sender, 3);
		        		}
		        	} else {
		        		//Tells them their chosen fighting style is not on file or simply messed up.
	        			sender.func_145747_a(new ChatComponentText("§cERROR: Invalid Combat Style."));
		        	}
	        	} else {
	        		//Tells them their chosen fighting style is not on file or simply messed up.
        			sender.func_145747_a(new ChatComponentText("§cERROR: Index must be an string."));
	        	}
        } else {
        			// Each branch calls getFightingStyle again. A stored value outside 0 to 3
        			// matches none of them, and the sender gets no reply at all.
        			if(PlayerHelper.getFightingStyle((EntityPlayer)sender)==0){
        				sender.func_145747_a(new ChatComponentText("§7Current Combat Style: Two-Handed"));
        			} else if(PlayerHelper.getFightingStyle((EntityPlayer)sender)==1){
        				sender.func_145747_a(new ChatComponentText("§7Current Combat Style: Single-Handed"));
        			} else if(PlayerHelper.getFightingStyle((EntityPlayer)sender)==2){
        				sender.func_145747_a(new ChatComponentText("§7Current Combat Style: Reverse Grip"));
        			} else if(PlayerHelper.getFightingStyle((EntityPlayer)sender)==3){
        				sender.func_145747_a(new ChatComponentText("§7Current Combat Style: Mixed"));
        			} 
        }
    }

    /**
     * Adds the strings available in this command to the given list of tab completion options.
     */
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Suggestions are the accepted words that match the typed prefix, offered only for the
        // first argument. Later positions return null and get no suggestions.
        return args.length == 1 ? func_71530_a(args, new String[] {"1", "double", "doubled-handed", "both-hands", "2", "single", "single-handed", "one-hand", "3", "reversed", "flipped", "reversed-grip", "4", "mixed", "multi", "combo"}) : null;
    }

    /**
     * Return whether the specified command parameter index is a username parameter.
     */
    public boolean func_82358_a(String[] args, int index)
    {
        // No argument position holds a player name, so none gets username completion.
        return false;
    }
}
