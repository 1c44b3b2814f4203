/*
 * Provides a chat command, dimsee with alias dimcheck, that tells the sending player which
 * dimension number they are in; any arguments are ignored.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandDimensionCheck extends CommandBase {
	
	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[] { "dimcheck" });
	}

	@Override
	public String func_71517_b() {
		return "dimsee";
	}

	@Override
	public int func_82362_a() {
		// The value 3 is returned here, but player senders are decided by op status in the check
		// below.
		return 3;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// A player sender is checked against the op list; other senders use the default permission check.
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH()) : super.func_71519_b(sender);
		return op;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.dimsee.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		sender.func_130014_f_();
		this.func_71518_a(sender);
		
		// The sender is resolved as a player and the reply goes to that player; for example, a
		// field_71093_bK value of -1 yields 'Currently in DIM-1.'
		EntityPlayerMP player = func_71521_c(sender);
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Currently in DIM" + player.field_71093_bK + "."));
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}
	
	/**
	 * Returns true only for index 0, though the command reads no arguments.
	 */
	public boolean func_82358_a(String[] args, int index) {
		return index == 0;
	}
}
