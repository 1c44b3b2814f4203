/*
 * Tool item in the horror items tab that is used on a living target. It takes one
 * Items.field_151069_bo from the user's inventory, gives back one blood bottle and makes the
 * target bleed, as its tooltip lines state. The target filter turns away IThickHide entities,
 * undead creatures, entities LegendsHelper does not count as blood targets, and players whose
 * bleeding immunity is active.
 */
package com.ralnonia.horror.items;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IThickHide;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemSyringe extends Item{

	public ItemSyringe() {
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("horror:misc/syringe");
	}
	
	 public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		list.add(LegendsChatFormat.dark_red + "Extracts blood");
		list.add(LegendsChatFormat.dark_red + "-Consumes Glass Bottles");
	}
	/**
	 * The user needs at least one Items.field_151069_bo in their inventory; without one, nothing
	 * changes. The method returns true on every path, even when no blood was drawn.
	 */
	public boolean func_111207_a(ItemStack itemStack, EntityPlayer player, EntityLivingBase entity)
    {
		if(player.field_71071_by.func_146028_b(Items.field_151069_bo)){
			if(!(entity instanceof IThickHide) && !(entity.func_70668_bt() == EnumCreatureAttribute.UNDEAD) && LegendsHelper.isBloodTarget(entity)){
				// A player target is tapped only while Stat.bleedingImmunity is inactive. A
				// non-player reaches the else-if with no such check. Both branches do the same
				// three steps: remove a bottle, add one blood bottle and apply bleeding with 10
				// and 1.
				if(entity instanceof EntityPlayer && !StatHelper.isAbilityActive((EntityPlayer) entity, Stat.bleedingImmunity)){
					player.field_71071_by.func_146026_a(Items.field_151069_bo);
					player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.bloodBottle, 1));
					LegendsEffects.addBleeding(entity, 10, 1);
				}else if(!(entity instanceof EntityPlayer)){
					player.field_71071_by.func_146026_a(Items.field_151069_bo);
					player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.bloodBottle, 1));
					LegendsEffects.addBleeding(entity, 10, 1);
				}
			}
		}
		return true;
	}
}
