package com.ralnonia.starwars.commands;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

/**
 * Private message between force users. The sender must be a force user who has learned telepathy.
 * The recipient only needs to be a force user.
 */
public class CommandForceTelepathy
extends CommandBase
{
    /**
     * Gets a list of aliases for the command
     */
    public List func_71514_a()
    {
        return Arrays.asList(new String[] {"Force", "ft"});
    }

    /**
     * Gets the name of the command
     */
    public String func_71517_b()
    {
        return "force";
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
    public boolean func_71519_b(ICommandSender sender) //Checks if player is a force user who has learned telepathy
    {
    	// Only a player sender can pass; any other is refused before it is resolved as a player.
    	if (!(sender instanceof EntityPlayerMP)) return false;
    	EntityPlayerMP player = func_71521_c(sender);
    	// Both conditions are required. A force user without telepathy is refused, and so is
    	// anyone with telepathy who is not a force user.
    	if(LegacyHelper.isForceUser(player) && LegacyHelper.getLearnedPowers(player).contains(LegacyRegistry.telepathy)){
    		return true;
    	} else {
    		return false;
    	}
    }

    /**
     * Gets the usage string for the command.
     */
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.force.usage";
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
            if(playerName.equals("say") || playerName.equals("communicate") || playerName.equals("talk")){
            	// Needs the action and a target name. With only one argument nothing is sent and
            	// no usage error is thrown.
            	if(args.length>=2){
            		EntityPlayerMP otherPlayer = func_82359_c( player, args[1]);
                	// A recipient that is not found and a message to oneself both raise
                	// PlayerNotFoundException; the second uses its own message key.
                	if (otherPlayer == null) {
                		throw new PlayerNotFoundException();
                	} else if (otherPlayer == player){
                		throw new PlayerNotFoundException("commands.message.sameTarget", new Object[0]);
                	} else {
                		// A target who is not a force user silently gets nothing, and the sender
                		// gets no echo either.
                		if(LegacyHelper.isForceUser(otherPlayer)){
                            IChatComponent ichatcomponent = func_147176_a(sender, args, 2, !(sender instanceof EntityPlayer));
                			// The incoming line shows the sender's name and goes to the target.
                			// The outgoing line shows the target's name and goes back to the
                			// sender. Both carry the same text.
                			ChatComponentTranslation chatcomponenttranslation = new ChatComponentTranslation("commands.message.display.incoming", new Object[] {sender.func_145748_c_(), ichatcomponent.func_150259_f()});
                			ChatComponentTranslation chatcomponenttranslation1 = new ChatComponentTranslation("commands.message.display.outgoing", new Object[] {otherPlayer.func_145748_c_(), ichatcomponent.func_150259_f()});
                			// Both lines get the same BLUE style so the two sides look alike.
                			chatcomponenttranslation.func_150256_b().func_150238_a(EnumChatFormatting.BLUE).func_150217_b(true);
                			chatcomponenttranslation1.func_150256_b().func_150238_a(EnumChatFormatting.BLUE).func_150217_b(true);
                			otherPlayer.func_145747_a(chatcomponenttranslation);
                			player.func_145747_a(chatcomponenttranslation1);
                		}
                	}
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
        return index == 1;
    }
}
