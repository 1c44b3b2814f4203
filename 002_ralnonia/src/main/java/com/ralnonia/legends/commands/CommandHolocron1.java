/*
 * Operator command with a single action, getClearance. It looks up a named player and reports the
 * value HolocronI.getSecurityClearance returns for them. The sender is resolved to a player before
 * the action word is checked, and the reply goes to that player. Any other first argument, or none
 * at all, throws WrongUsageException with the usage key.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.holocron1.HolocronI;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandHolocron1 extends CommandBase
{
    @Override
    public List func_71514_a()
    {
        return Arrays.asList("h1");
    }

    @Override
    public String func_71517_b()
    {
        return "holocron1";
    }

    @Override
    public int func_82362_a()
    {
        return 3;
    }
    
    @Override
    public boolean func_71519_b(ICommandSender sender)
    {
    	// A player sender must be an op; any other sender gets the default permission check.
    	boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH()) : super.func_71519_b(sender);
        return op;
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.holocron1.usage";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
    	sender.func_130014_f_();
        EntityPlayerMP player;
        
        EntityPlayerMP player2;
        
    	this.func_71518_a(sender);
    	if (args.length > 0)
    	{
    		String func = args[0];
    		String arg = "";
    		if (args.length > 1)
    		{
    			arg = args[1];
    		}
            
            // This is resolved before the action test, so it runs even when the action word is
            // then rejected.
            player = this.func_71521_c(sender);
            
            // The match is case-sensitive, so 'getclearance' falls through to the usage exception.
            if (func.equals("getClearance"))
            {
                if (args.length >= 2)
                {
                	// args[1] names the player whose clearance is read. For example, '/holocron1
                	// getClearance Steve' shows Steve's clearance level to the sender.
                	player2 = func_82359_c(player, args[1]);
                    
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Clearance Level: " + HolocronI.getSecurityClearance(player2)));
                }
                else
                {
                    // A missing name produces a hint in chat rather than an exception.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/holocron1 getClearance <name>"));
                }
            }
            else
            {
                throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
            }
    	}
    	else
        {
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
        }
    	
    }

    //Tab Completions
    @SuppressWarnings("unchecked")
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Only position 1 returns true, which is where getClearance reads its player name.
        return index == 1;
    }
}
