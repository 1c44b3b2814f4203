/*
 * Lets any sender switch their own display mode by rewriting their stored player info through
 * PlayerHelper. The first argument must be exactly "true" or "false", and it becomes the last
 * argument of setPlayerInfo. Every other field is supplied from its current getter. The mode is
 * then read back with isInKeyMode and reported as Key or Ability. An empty argument list throws
 * WrongUsageException, while any other word does nothing and sends no message.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandKeyDisplay extends CommandBase
{
    @Override
    public List func_71514_a()
    {
        return Arrays.asList("kd", "displaykeys");
    }

    @Override
    public String func_71517_b()
    {
        return "keydisplay";
    }

    @Override
    public int func_82362_a()
    {
        return 0;
    }
    
    @Override
    public boolean func_71519_b(ICommandSender sender)
    {
    	// Always true, so every sender passes the permission check.
    	boolean noobChecker = true;
        return noobChecker;
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.keydisplay.usage";
    }
    
    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        sender.func_130014_f_();
        
        this.func_71518_a(sender);
        if (args.length > 0)
        {
            String func = args[0];
            String arg = "";
            if (args.length > 1)
            {
                arg = args[1];
            }
            
            EntityPlayerMP player = this.func_71521_c(sender);
            
            if (func.equals("true") || func.equals("false"))
            {
            	if (func.equals("true"))
            	{
            		// Each earlier argument is fetched fresh from its PlayerHelper getter, so the
            		// call re-supplies the present values. Only the final flag differs between
            		// this call and the one in the false branch.
            		PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), true);
            	}
            	else if (func.equals("false"))
            	{
            		PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), false);
            	}
            	
            	// The label comes from reading the state back after the write, not from the word
            	// that was typed.
            	sender.func_145747_a(new ChatComponentText("" + LegendsChatFormat.bold + "Display mode set to: " + (PlayerHelper.isInKeyMode(player) ? "Key" : "Ability")));
            }
        }
        else
        {
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
        }
    }

    //Tab Completions
    @SuppressWarnings("rawtypes")
	@Override
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Only position 0, the true/false word, returns true.
        return index == 0;
    }
}
