/*
 * Lets a sender who passes the operator gate switch the Asgardian Forging flag on a named player,
 * through the only subcommand, asgardianforging. The flag is one slot among the float values that
 * PlayerHelper.setFloatVariables writes. The command therefore reads each of the target's other
 * values through its getter and passes it back beside the new flag.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandSkills extends CommandBase {

	public List func_71514_a() {
		return Arrays.asList("skill");
	}

	public String func_71517_b() {
		return "skills";
	}

	public int func_82362_a() {
		return 3;
	}

	public boolean func_71519_b(ICommandSender sender) {
		// A player is allowed when its profile is on the server's operator list; other senders use the default check.
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH()) : super.func_71519_b(sender);
		return op;

	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.skills.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		sender.func_130014_f_();
		String func_71518_a = this.func_71518_a(sender);

		if (args.length > 0) {
			String func = args[0];
			String arg = "";
			if (args.length > 1) {
				arg = args[1];
			}

			EntityPlayerMP player = func_71521_c(sender);

			if (func.equals("asgardianforging")) {

				if (args.length >= 3) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);
					// Boolean.parseBoolean returns true only for "true" in any letter case, so
					// "TRUE" sets the flag while "yes" or "1" clears it.
					boolean asgardianForging = Boolean.parseBoolean(args[2]);
					// The fourth argument carries the flag as 1.0F for true and 0.0F for false.
					// Every other argument is the target's value from the matching getter, so
					// reordering them would write values into the wrong slots.
					PlayerHelper.setFloatVariables(otherPlayer, PlayerHelper.getSymbioteArmLength(otherPlayer), PlayerHelper.isSpeedCappedFloat(otherPlayer), PlayerHelper.getEssenceHarvestingFloat(otherPlayer), asgardianForging ? 1.0F : 0.0F, PlayerHelper.getLegacySpeedsterTrailColor(otherPlayer), PlayerHelper.getTransformTicks(otherPlayer), PlayerHelper.getBowDrawbackAmount(otherPlayer), PlayerHelper.getUnusableFloat1(otherPlayer), PlayerHelper.getUnusableFloat2(otherPlayer));
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + "'s Asgardian Forging to " + asgardianForging + "."));
				} else {
					// With fewer than three arguments, the sender gets a red syntax hint instead
					// of an exception.
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/skills asgardianforging <player> <true|false>"));
				}

			} else {
				throw new WrongUsageException("commands.skills.usage", new Object[0]);
			}

		} else {
			throw new WrongUsageException("commands.skills.usage", new Object[0]);
		}

	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return index == 0;
	}

}
