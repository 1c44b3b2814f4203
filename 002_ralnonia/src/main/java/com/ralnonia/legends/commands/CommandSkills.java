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

/**
 * Operator command that sets a player skill flag, stored as one of the player's float variables.
 */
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

	public boolean func_71519_b(ICommandSender p_71519_1_) {
		// Allowed only for senders whose profile is on the server's operator list.
		boolean op = MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) p_71519_1_).func_146103_bH());
		return op;

	}

	@Override
	public String func_71518_a(ICommandSender p_71518_1_) {
		return "commands.skills.usage";
	}

	@Override
	public void func_71515_b(ICommandSender p_71515_1_, String[] p_71515_2_) {
		p_71515_1_.func_130014_f_();
		String func_71518_a = this.func_71518_a(p_71515_1_);

		if (p_71515_2_.length > 0) {
			String func = p_71515_2_[0];
			String arg = "";
			if (p_71515_2_.length > 1) {
				arg = p_71515_2_[1];
			}

			EntityPlayerMP player = func_71521_c(p_71515_1_);

			// Only "asgardianforging" is handled, and only in lower case.
			if (func.equals("asgardianforging")) {

				if (p_71515_2_.length >= 3) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, p_71515_2_[1]);
					// Boolean.parseBoolean gives true only for "true", in any case. Inputs like
					// "yes" or "1" give false.
					boolean flag = Boolean.parseBoolean(p_71515_2_[2]);
					// All nine floats are written together, so every slot except the fourth is
					// read back from the player to keep its value. Only the fourth changes, to 1.0
					// or 0.0.
					PlayerHelper.setFloatVariables(otherPlayer, PlayerHelper.getSymbioteArmLength(otherPlayer), PlayerHelper.isSpeedCappedFloat(otherPlayer), PlayerHelper.getEssenceHarvestingFloat(otherPlayer), flag ? 1.0F : 0.0F, PlayerHelper.getLegacySpeedsterTrailColor(otherPlayer), PlayerHelper.getTransformTicks(otherPlayer), PlayerHelper.getBowDrawbackAmount(otherPlayer), PlayerHelper.getUnusableFloat1(otherPlayer), PlayerHelper.getUnusableFloat2(otherPlayer));
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + "'s Asgardian Forging to " + flag + "."));
				} else {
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
	public List func_71516_a(ICommandSender p_71516_1_, String[] p_71516_2_) {
		return func_71530_a(p_71516_2_, MinecraftServer.func_71276_C().func_71213_z());
	}

	@Override
	public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_) {
		return p_82358_2_ == 0;
	}

}
