/*
 * A garlic seed food that can also be dispersed as an area effect. On a server right-click, a
 * player who passes the class check and is not on cooldown, staggered or frozen gets a 200-tick
 * cooldown. That player then spreads the garlic stat to nearby entities, plays a sound and uses up
 * one garlic. Otherwise a chat message explains the refusal. Right-click never starts the eating
 * timer.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemGarlic extends ItemLegendsSeedFood {
	
	public ItemGarlic(String name) {
		super(1, 0.3f, RegisterBlocks.garlic, Blocks.field_150458_ak);
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:misc/garlic");
	}
	
	@Override
	 public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		// This hint is fixed text that matches the right-click behaviour below.
		list.add(LegendsChatFormat.blue + "Right-click to disperse");
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		// The whole check runs on the server, so the cooldown, effect and stack change happen
		// once; the client just returns the stack.
		if (!world.field_72995_K) {
			if (LegendsHelper.canUseMonsterHunterWeapons(player)) {
				if (!StatHelper.isAbilityActive(player, Stat.abilityCooldown) &&
						!StatHelper.isAbilityActive(player, Stat.staggered) &&
						!StatHelper.isAbilityActive(player, Stat.frozen)) {
					// The cooldown is set before the effect is applied, and it blocks a repeat use
					// for 200 ticks, which is 10 seconds.
					StatHelper.addEffect(player, Stat.abilityCooldown, 200, 0);
					LegendsHelper.applyAllEntities(player, player, Stat.garlic, 100, 10, 5);
					// The pitch is random between 0.67 and about 1.07, so repeated uses sound
					// different.
					player.field_70170_p.func_72956_a(player, "legends:garlic", 0.5f, (float) (0.67f + Math.random() * 0.4f));
                    itemstack.field_77994_a--;
				}
				else {
					// Remaining cooldown ticks are divided by 20 to show seconds; 160 ticks left
					// reads as "8 sec".
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + ""+(StatHelper.getEffect(player, Stat.abilityCooldown).duration/20)+" sec before you can break again."));
				}
			}
			else {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You can't weaponize garlic as your current class."));
			}
		}
		return itemstack;
    }

}
