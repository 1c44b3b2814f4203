/*
 * Provides the /stark command, also reachable as /starklegacy, whose only subcommand toggles
 * whether the arc reactor is hidden for the sending player. The sender may use it only when
 * LegacyHelper reports the player's legacy class as LegacyRegistry.stark. Execution reads the
 * first argument as the subcommand and the second as a boolean. Any other input ends in a
 * WrongUsageException carrying the commands.stark.usage key.
 */
package com.ralnonia.superheroes.commands;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandStark extends CommandBase {

	public CommandStark() {
		
	}

	@Override
	public List func_71514_a() {
		return Arrays.asList("starklegacy");
	}

	@Override
	public String func_71517_b() {
		return "stark";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public boolean func_71519_b(ICommandSender icommandsender) {
		EntityPlayerMP player = func_71521_c(icommandsender);
		// An identity comparison against the registry's stark entry: a null class fails the first
		// test, a different class fails the second, and both return false.
		if (LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getLegacyClass(player) == LegacyRegistry.stark) {
			return true;
		}
		return false;
	}

	@Override
	public String func_71518_a(ICommandSender icommandsender) {
		return "commands.stark.usage";
	}

	@Override
	public void func_71515_b(ICommandSender icommandsender, String[] astring) {
		 icommandsender.func_130014_f_();
		 String s = this.func_71518_a(icommandsender);
		 if(astring.length > 0) {
			  String func = astring[0];
			  String arg = "";
			  if(astring.length > 1) {
				   arg = astring[1];
			  }
			  EntityPlayerMP player = func_71521_c(icommandsender);
			  // Only "arcreactor" is recognised, and the comparison is case-sensitive, so
			  // "ArcReactor" reaches the exception below.
			  if (func.equals("arcreactor")) {
				   if (astring.length >= 2) {
					    // Boolean.parseBoolean gives true only for "true" in any letter case. So
					    // /stark arcreactor false passes hide = true, and a value such as yes also
					    // hides it.
					    boolean visible = Boolean.parseBoolean(astring[1]);
					    PowersHandler.hideArcReactor(player, !visible);
				   } else {
				    	// With the subcommand but no value, a usage hint goes to the player
				    	// instead of an exception.
				    	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/stark arcreactor <true|false>"));
				   }
				   return;
			  }
			  throw new WrongUsageException(s);
		 }
		 // An empty argument list also ends here.
		 throw new WrongUsageException(s);

	}

	@Override
	public List func_71516_a(ICommandSender iCommandSender, String[] args)
    {
         // Completions come from func_71530_a matched against the server's func_71213_z list.
         return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }
	
	public boolean func_82358_a(String[] args, int i)
    {
         // Reports true only for argument index 0.
         return i == 0;
    }

}
