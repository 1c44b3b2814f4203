/*
 * Provides a chat command, display with aliases legendsdisplay and ld, that any sender may run;
 * its abilities subcommand sets the sending player's HIDE_GUI property from a true or false
 * argument.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandDisplay extends CommandBase {
	
	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[] { "legendsdisplay", "ld" });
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
		// Every sender passes this check, whatever level the method above returns.
		return true;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.display.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		sender.func_130014_f_();
		this.func_71518_a(sender);
		
		if (args.length > 0) {
			String subCommand = args[0];
			String arg = "";
			if (args.length > 1) {
				arg = args[1];
			}
			EntityPlayerMP player = func_71521_c(sender);
			
			// Any first argument other than abilities falls through with no message and no
			// exception.
			if (subCommand.equals("abilities")) {
				if (args.length < 2) {
					throw new WrongUsageException("commands.display.usage", new Object[0]);
				}
				// Boolean.parseBoolean treats only 'true', in any letter case, as true. So
				// 'abilities true' sets HIDE_GUI to false, while 'abilities yes' or 'abilities 1'
				// sets it to true.
				Boolean flag = Boolean.parseBoolean(args[1]);
				if (flag) {
					LegendsProperties.HIDE_GUI.set(player, false);
				}
				else {
					LegendsProperties.HIDE_GUI.set(player, true);
				}
			}
		}
		else {
			throw new WrongUsageException("commands.display.usage", new Object[0]);
		}
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Suggests abilities only while the first argument is being typed; every other position
		// gets null.
		return args.length == 1 ? func_71530_a(args, new String[] {"abilities"}) : null;
	}
	
	public boolean func_82358_a(String[] args, int index) {
		return false;
	}
}
