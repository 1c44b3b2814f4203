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

/**
 * Sets or shows the caller's lightsaber stance, stored by PlayerHelper as an int where 0 means
 * none.
 */
public class CommandPickStance
extends CommandBase
{
    private static final String __OBFID = "CL_00000641";

    /**
     * Gets a list of aliases for the command
     */
    public List func_71514_a()
    {
        return Arrays.asList(new String[] {"stance", "opening", "guard", "lightsaberGuard", "ls"});
    }

    /**
     * Gets the name of the command
     */
    public String func_71517_b()
    {
        return "lightsaberStance";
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

        if (!(sender instanceof EntityPlayer))
        {
            sender.func_145747_a(new ChatComponentText("§cERROR: This command can only be used by a player."));
            return;
        }

        // Same gate as the fighting-style command: with no argument, or with field_72995_K true,
        // it only reports.
        if (!world.field_72995_K && argString.length > 0)
        {
	        	if(LegendsHelper.isType(argString[0], "int")){
	        		// Only the upper bound is checked here: 9 is accepted, while 10 and above are
	        		// refused.
	        		if(Integer.parseInt(argString[0])<=9){
	        			PlayerHelper.setCombatStance((EntityPlayer)sender, Integer.parseInt(argString[0]));	       			
	        		} else {
	        			sender.func_145747_a(new ChatComponentText("§cERROR: Index must be less than 10."));
	        		}
	        	} else {
	        		// These words are case-sensitive aliases for stance 0, so "NONE" is refused.
	        		if(argString[0].equals("None") || argString[0].equals("none")  || argString[0].equals("null") || argString[0].equals("void") || argString[0].equals("na") || argString[0].equals("NA")){
	        			PlayerHelper.setCombatStance((EntityPlayer)sender, 0);
	        		} else {
	        			sender.func_145747_a(new ChatComponentText("§cERROR: Index must be an integer."));
	        		}
	        	}
        } else {
        			// Stance 0 prints "None" and any other value prints as a number; for example,
        			// 4 prints "Current Stance: 4".
        			sender.func_145747_a(new ChatComponentText("§7Current Stance: " + (PlayerHelper.getCombatStance((EntityPlayer)sender)==0?"None" : PlayerHelper.getCombatStance((EntityPlayer)sender))));
        }
    }

    /**
     * Adds the strings available in this command to the given list of tab completion options.
     */
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return args.length == 1 ? func_71530_a(args, new String[] {"none", "1", "2", "3", "4", "5", "6", "7", "8", "9"}) : null;
    }

    /**
     * Return whether the specified command parameter index is a username parameter.
     */
    public boolean func_82358_a(String[] args, int index)
    {
        return false;
    }
}
