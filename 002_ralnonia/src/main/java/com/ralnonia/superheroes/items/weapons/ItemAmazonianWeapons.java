/*
 * A weapon built on ItemShield that takes its attack bonus from the damage value given to the
 * constructor. On each hit, func_77644_a rolls for bleeding and applies it through LegendsEffects
 * one time in ten, which matches the odds the tooltip states. The constructor sets weaponDamage
 * before func_111205_h can read it. The swing methods take swing progress from the player, and
 * return false for off-hand swings and for swing ends.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemAmazonianWeapons extends ItemShield implements IDualWieldItem, ISingleDualWield
{
	
	// Define the amount of damage that the Amazonian's Ax does
		protected final float weaponDamage;
		
		
		public ItemAmazonianWeapons (Item.ToolMaterial mat, float damage)
		{
			super(mat);		
			this.weaponDamage = damage;
			this.func_77625_d(1);
			this.func_77656_e(-1);
			this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
		}
		
	    /**
	     * No icon is
	     * registered for
	     * this item
	     */
	    @SideOnly(Side.CLIENT)
	    public void func_94581_a(IIconRegister reg) {
	    }
		
		    /**
		     * Amazonian's Ax
		     */
		    public Multimap func_111205_h()
		    {
		        Multimap multimap = HashMultimap.create();
		        // Builds a new map on each call and never merges the parent's entries, so
		        // weaponDamage is the only modifier reported; the trailing 0 is the modifier
		        // operation.
		        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
		        return multimap;
		    }
		    
		    @Override
		    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		    	list.add("§910% chance to cause Bleeding");
		    }
		    
		    @Override
			public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
		    {
		    	// Math.random() lies in [0, 1), so this value spans [0, 100) and the part below 10
		    	// is one tenth of it: a roll of 9.99 bleeds, a roll of 10.0 does not.
		    	double bleedingChance = (Math.random()*(100));
		    	if (bleedingChance < 10)
		    	{
			    	LegendsEffects.addBleeding(target, 30, 1);
				}
		        // Returns true whether or not bleeding was applied.
		        return true;
		      }
			        
		    @Override
		    public boolean func_77662_d()
		    {
		        return true;
		    }

			@Override
			public EnumAction func_77661_b(ItemStack stack) {
				return EnumAction.none;
			}
					//Giving Ability to Damage and Kill ItemStack Spawned
			    	@Override
				    public int getEntityLifespan(ItemStack itemStack, World world)
				    {
				       // A lifespan of 0 ticks means a dropped copy of this stack expires at its
				       // first age check instead of lying on the ground.
				       return 0;
				    }
			    	
					@Override
					public float getSwingProgress(EntityPlayer player, float partialTicks)
					{
						// Swing progress comes straight from the player for the given partial
						// tick, so this item adds no timing of its own.
						return player.func_70678_g(partialTicks);
					}
					@Override
					public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack)
					{
						return false;
					}
					@Override
					public boolean onSwingEnd(EntityPlayer player, ItemStack stack, boolean isMainhand) 
					{
						return false;
					}
}
