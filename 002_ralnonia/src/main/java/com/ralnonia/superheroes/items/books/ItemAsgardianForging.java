/*
 * A single-use item that consumes one from its stack when used and records a learned flag on the
 * player. Using it reads all nine of the player's float variables through PlayerHelper and writes
 * them back with only the fourth set to 1F. That write happens only while getAsgardianForging does
 * not already report 1.
 */
package com.ralnonia.superheroes.items.books;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemAsgardianForging extends Item {

	public ItemAsgardianForging() {
		super();

		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister ir) {
		// The concatenation resolves to the icon key sum:books/asgardianforging.
		this.field_77791_bV = ir.func_94245_a("sum:books/" + "asgardianforging");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack itemstack) {
		// Returns true for every stack, and only on the client side.
		return true;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean someBoolean) {
		list.add(LegendsChatFormat.gray + "Forging of Asgardian Steel");
		list.add(LegendsChatFormat.gray + "Right-Click to learn");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// The count drops on every use, even when the player already has the value 1 and nothing
		// else changes.
		--itemstack.field_77994_a;

		if (PlayerHelper.getAsgardianForging(entityplayer) != 1) {
			// Every other argument is read back from the player, so setFloatVariables keeps those
			// values; only numbered slot 4 is fixed to 1F.
			PlayerHelper.setFloatVariables(
					entityplayer,
					PlayerHelper.getSymbioteArmLength(entityplayer), // 1
					PlayerHelper.isSpeedCappedFloat(entityplayer), // 2
					PlayerHelper.getEssenceHarvestingFloat(entityplayer), // 3
					1F, // 4
					PlayerHelper.getLegacySpeedsterTrailColor(entityplayer), // 5
					PlayerHelper.getTransformTicks(entityplayer), // 6
					PlayerHelper.getBowDrawbackAmount(entityplayer), // 7
					PlayerHelper.getUnusableFloat1(entityplayer), // 8
					PlayerHelper.getUnusableFloat2(entityplayer)); // 9
		}

		return itemstack;
	}

}
