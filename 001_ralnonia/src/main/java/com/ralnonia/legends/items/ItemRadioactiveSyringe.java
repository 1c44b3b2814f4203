/*
 * Defines a single-stack syringe that is used on living entities. A target qualifies only if it
 * lacks IThickHide, is not undead and is a blood target. A qualifying target swaps the item for a
 * plain syringe and takes an effect by type: players and other mobs are poisoned, and spiders are
 * replaced by a radioactive spider.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IThickHide;
import com.ralnonia.superheroes.entities.mobs.EntityRadioactiveSpider;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRadioactiveSyringe extends Item
{
	public ItemRadioactiveSyringe()
	{
		super();
		
		// Stack height
		this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) 
	{ this.field_77791_bV = reg.func_94245_a("legends:misc/radioactivesyringe"); }
	
	@Override
	@SuppressWarnings("rawtypes")
	public void func_77624_a(final ItemStack itemStack, final EntityPlayer player, final List list, final boolean advanced)
	{ list.add(LegendsChatFormat.blue + "Injects radioactive blood"); }
	
	@Override
	public boolean func_111207_a(final ItemStack itemstack, final EntityPlayer player, final EntityLivingBase entity)
    {
		// Any target passing these three checks makes the method return true, including a shielded
		// player on whom nothing happens.
		if(!(entity instanceof IThickHide) && entity.func_70668_bt() != EnumCreatureAttribute.UNDEAD && LegendsHelper.isBloodTarget(entity))
		{
			if(entity instanceof EntityPlayer)
			{
				// Players are skipped when field_75098_d is set on their field_71075_bZ, when
				// bleeding immunity is active or when func_85032_ar is true.
				if(!((EntityPlayer)entity).field_71075_bZ.field_75098_d && !StatHelper.isAbilityActive((EntityPlayer)entity, Stat.bleedingImmunity) && !((EntityPlayer)entity).func_85032_ar())
				{
					// Takes one radioactive syringe out of the inventory and adds one plain
					// syringe before the poison is applied.
					player.field_71071_by.func_146026_a(RegisterItems.radioactiveSyringe);
					player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.syringe, 1));
					
					LegendsEffects.addPoison(entity, 100, 1);
				}
			}
			else if(entity instanceof EntitySpider)
			{
				player.field_71071_by.func_146026_a(RegisterItems.radioactiveSyringe);
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.syringe, 1));
				
				// The syringe swap runs on both sides, but the spawn and removal happen only when
				// field_72995_K is false, so a single spider results.
				if(!player.field_70170_p.field_72995_K)
				{
					final EntityRadioactiveSpider mob = new EntityRadioactiveSpider(player.field_70170_p);
					// Copies the target's three coordinates and both rotation angles, so the new
					// spider takes its exact place and facing.
					mob.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
					player.field_70170_p.func_72838_d(mob);
					entity.func_70106_y();
				}
			}
			else
			{
				player.field_71071_by.func_146026_a(RegisterItems.radioactiveSyringe);
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.syringe, 1));
				
				LegendsEffects.addPoison(entity, 100, 1);
			}
			
			return true;
		}
		
		return false;
    }
}
