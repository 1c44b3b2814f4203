/*
 * Runs an animation command for the sending player, choosing the action by the first argument.
 * "set" passes args[1] to PlayerHelper.setAnimation, "reset" passes an empty name, and "list"
 * calls PlayerHelper.listAnimations. No arguments, or an unknown first word, throws
 * WrongUsageException with the usage key.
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

public class CommandAnimation extends CommandBase 
{

	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[]{"ani", "animation", "la"});
	}

	@Override
	public String func_71517_b() {
		return "animations";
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
		return "commands.animation.usage";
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
			
			if(action.equals("set"))
			{
				
				// Only args[1] is taken as the name, so "set wave fast" sets "wave" and ignores
				// the rest.
				if(args.length >= 2)
				{
					String animation = args[1];
					PlayerHelper.setAnimation(player, animation);
					return;
				}
				else
				{
					// "set" without a name ends here with no message and no exception, unlike an
					// unknown action.
					return;
				}
				
			}
			else if(action.equals("reset"))
			{
				PlayerHelper.setAnimation(player, "");
				return;
			}
			else if(action.equals("list"))
			{
				PlayerHelper.listAnimations(player);
				return;
			}
			else
			{
				throw new WrongUsageException("commands.animation.usage", new Object[0]);
			}
					
		}
		else
		{
			throw new WrongUsageException("commands.animation.usage", new Object[0]);
		}
		
		
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		// Completion works only on the first word, filtered against the three actions; later
		// positions get null.
		return args.length == 1 ? func_71530_a(args, new String[]{"set", "reset", "list"}) : null;
	}
	 
	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

}
