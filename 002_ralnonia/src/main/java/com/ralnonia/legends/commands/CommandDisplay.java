/*
 * Handles a display command whose only action, "abilities", stores its second argument as the text
 * "true" or "false" in the third of the nine string variables PlayerHelper keeps per player.
 * Missing arguments throw WrongUsageException, while any other first word returns with no effect.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.PlayerHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandDisplay extends CommandBase
{

	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[]{"legendsdisplay", "ld"});
	}

	@Override
	public String func_71517_b() {
		return "display";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.display.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) 
	{
		sender.func_130014_f_();
		this.func_71518_a(sender);
		
		if(args.length > 0)
		{
			String action = args[0];
			String arg = "";
			if(args.length > 1)
			{
				arg = args[1];
			}
			
			EntityPlayerMP player = func_71521_c(sender);
			
			if(action.equals("abilities"))
			{
				
				if(args.length >= 2)
				{
					// Boolean.parseBoolean ignores case and treats anything but "true" as false,
					// so "TRUE" stores "true" while "yes" or "1" store "false".
					Boolean flag = Boolean.parseBoolean(args[1]);
					
					// setStringVariables writes all nine slots at once, so each branch reads the
					// other eight back from PlayerHelper and only the third slot changes.
					if(flag == true)
					{
						PlayerHelper.setStringVariables(player, PlayerHelper.getCurrentArrowName(player), PlayerHelper.getMaskOff(player), "true", PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
					}
					else
					{
						PlayerHelper.setStringVariables(player, PlayerHelper.getCurrentArrowName(player), PlayerHelper.getMaskOff(player), "false", PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
					}
					
				}
				else
				{
					// "abilities" with no value throws, unlike an unrecognised action, which falls
					// through silently.
					throw new WrongUsageException("commands.display.usage", new Object[0]);
				}
				
			}
			
		}
		else
		{
			throw new WrongUsageException("commands.display.usage", new Object[0]);
		}
		
		
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		// Completion offers "abilities" for the first word only and null afterwards.
		return args.length == 1 ? func_71530_a(args, new String[]{"abilities"}) : null;
	}
	 
	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

}
