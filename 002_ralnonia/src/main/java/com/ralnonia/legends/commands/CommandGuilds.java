/*
 * Sends the player every guild name from GuildHelper.readGuilds, as a header and one gray line per
 * entry, or a single no-guilds message when the list is null. Tab completion matches against the
 * list from MinecraftServer.func_71276_C().func_71213_z().
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandGuilds extends CommandBase 
{

	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[]{"guild-list", "listguilds"});
	}

	@Override
	public String func_71517_b() {
		return "guilds";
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
		return "commands.guildlist.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) 
	{
		sender.func_130014_f_();
		this.func_71518_a(sender);
		
		
			
		// Only players may run this command
		func_71521_c(sender);
		
		
		// A non-null but empty list prints the header and no names. readGuilds is also called
		// again for each loop step and each entry.
		if(GuildHelper.readGuilds() != null)
		{
			sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "CURRENT GUILDS:"));
			
			for(int i = 0; i < GuildHelper.readGuilds().size(); i++)
			{
				String name = GuildHelper.readGuilds().get(i).toString();
				
				sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + name));
				
			}
			
		}
		else
		{
			sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "There are no guilds on this server."));
		}
		
		
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}
	 
	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		// Returns true only for index 0, unlike CommandGuild, which marks index 1.
		return index == 0;
	}

}
