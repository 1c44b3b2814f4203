/*
 * Consumable item, stacking to 16, that restores the shrink counter of a worn Ant-Man or Wasp
 * suit. On right click it clears any regulator meltdown value, then checks the chest piece's
 * integer "shrinkTimes" tag. If that tag is below 200, the counter is reset to the character's
 * maximum and one regulator is used up; otherwise the player is told the regulator is fine.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.characters.AntMan;
import com.ralnonia.superheroes.characters.Wasp;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemRegulator extends Item {

	public ItemRegulator() {
		this.field_77777_bU = 16;
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("sum:misc/regulator");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		// The meltdown reset happens on every use, even when no matching suit is worn.
		if (LegendsProperties.REGULATOR_MELTDOWN.get(player) > 0) LegendsProperties.REGULATOR_MELTDOWN.set(player, 0);
		if (SuitCheckerHelper.isWearingAntMan(player)) {
			// Armour index 2 is the chest piece. A missing tag or missing key counts as undamaged.
			// For example, 150 triggers a replacement, while 200 or more only sends the message.
			if (player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes") && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 200) {
				player.func_82169_q(2).func_77978_p().func_74768_a("shrinkTimes", AntMan.shrinkTimesMax);
				// The stack shrinks on both sides, but the chat message is sent only from the
				// server.
				itemstack.field_77994_a--;
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Replaced regulator."));
			} else {
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Suit regulator doesn't appear to be damaged."));
			}
		}
		else if (SuitCheckerHelper.isWearingWasp2015(player) || SuitCheckerHelper.isWearingWasp2018(player)) {
			if (player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes") && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 200) {
				player.func_82169_q(2).func_77978_p().func_74768_a("shrinkTimes", Wasp.shrinkTimesMax);
				itemstack.field_77994_a--;
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Replaced regulator."));
			} else {
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Suit regulator doesn't appear to be damaged."));
			}
		}
		return itemstack;
	}
}
