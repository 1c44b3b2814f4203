package com.ralnonia.horror.commands;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandRingOfEmbodiment extends CommandBase
{
    /**
     * Returns a list of aliases for the command
     */
    public List func_71514_a()
    {
        return Arrays.asList("ring", "rob", "roe");
    }

    /**
     * Return the name for this command
     */
    public String func_71517_b()
    {
        return "ringofembodiment";
    }

    /**
     * Return the required permission level for this command
     */
    public int func_82362_a()
    {
        // Level 0 lets any player run the command; the sender still has to be a player.
        return 0;
    }

    /**
     * Only players may use this command; a non-player sender fails here
     */
    public boolean func_71519_b(ICommandSender sender)
    {
    	return sender instanceof EntityPlayerMP;
    }
    /**
     * Returns the current usage string for the command and translates 
     * the translation key into ICommandSender
     */
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.ringofembodiment.usage";
    }
    
    /**
     * Method called to execute the given command as the 
     * given ICommandSender with the given arguments
     */
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        // Both calls' results are discarded; the arguments alone decide what happens below.
        sender.func_130014_f_();
        func_71518_a(sender);
        if (args.length > 0)
        {
        	String action = args[0];
        	String act = "";
        	if (args.length > 1)
        		act = args[1];
        	EntityPlayerMP player = func_71521_c(sender);
        	// Without the worn flag, every argument is refused, "off" included.
        	if (LegendsProperties.RING_OF_EMBODIMENT.get(player))
        	{
        		// "off" and "remove" are the only accepted actions; any other first argument only
        		// gets the usage hint.
        		if (action.equals("off") || action.equals("remove"))
        		{
        			// The flag is cleared only when the item can be handed back, so a full
        			// inventory never loses the ring.
        			if (LegendsHelper.inventoryHasSpaceForItem(player))
        			{
        				LegendsProperties.RING_OF_EMBODIMENT.set(player, false);
        				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.ringOfEmodiment, 1));
        			}
        			else
        			{
        				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough inventory space to take off ring."));
        			}
        		}
        		else
        		{
        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "/ringofembodiment off"));
        		}
        	}
        	else
        	{
        		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have ring on in order to take it off."));
        	}
            return;
        }
        // Reached only with no arguments at all.
        throw new WrongUsageException("commands.ringofembodiment.usage", new Object[0]);
    }

    
    /**
     * Adds the strings available in this command to the given list 
     * of tab completion options.
     */
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Completions are the accepted action words that match the first word being typed.
        return args.length == 1 ? func_71530_a(args, new String[] {"off", "remove"}) : null;
    }

    /**
     * Return whether the specified command parameter 
     * index is a username parameter.
     */
    public boolean func_82358_a(String[] args, int index)
    {
        return index == 0;
    }
}
