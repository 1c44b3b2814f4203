/*
 * A blunt weapon built on ItemSword that takes its attribute bonus from the constructor's damage
 * value. Every hit also deals a fixed 5 points of blunt force damage through LegendsDamageSource
 * and applies slowness through LegendsEffects. Unlike the chance roll in ItemAmazonianWeapons,
 * both hit effects fire on each strike, and the two tooltip lines describe them. The dual-wield
 * methods take swing progress from the player and return false for off-hand swings and for swing
 * ends.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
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
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemBillyClub extends ItemSword  implements IDualWieldItem, ISingleDualWield, ICanUseRole
{
	
	// Define the amount of damage that the Billy Club does
		protected final float weaponDamage;
		
		public ItemBillyClub (Item.ToolMaterial mat, float damage)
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
		     * Billy Club attack damage
		     */
		    public Multimap func_111205_h()
		    {
		        Multimap multimap = HashMultimap.create();
		        // A new map with a single entry on each call; super is never called, so the
		        // ToolMaterial's own sword damage is not added on top of weaponDamage here.
		        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
		        return multimap;
		    }
		    
		    @Override
		    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		    	list.add(LegendsChatFormat.blue+"Inflicts blunt force trauma");
		    	list.add(LegendsChatFormat.blue+"Cripples target");
		    }
		    
		    @Override
		    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		       // An extra hit on top of the attribute damage, fixed at 5F and independent of
		       // weaponDamage, so raising the constructor damage leaves this part unchanged.
		       target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, attacker, 5, false, 1), 5F);
		        
		        // Runs after the extra damage on every hit with no chance roll, so each strike
		        // calls addSlowness again with the same arguments 30 and 5.
		        LegendsEffects.addSlowness(target, 30, 5);
		        
		        return true;
		      }
			        
		    @Override
		    public boolean func_77662_d()
		    {
		        return true;
		    }

			@Override
			public EnumAction func_77661_b(ItemStack itemstack)
			{
				return null;
			}
					//Giving Ability to Damage and Kill ItemStack Spawned
			    	@Override
				    public int getEntityLifespan(ItemStack itemStack, World world)
				    {
				       // A lifespan of 0 ticks makes a dropped copy of the club expire at its
				       // first age check.
				       return 0;
				    }
			    	
					@Override
					public float getSwingProgress(EntityPlayer player, float partialTicks)
					{
						// Swing progress is read from the player for the partial tick, so the club
						// neither speeds up nor slows down the swing.
						return player.func_70678_g(partialTicks);
					}
					@Override
					public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack)
					{
						return false;
					}
					@Override
					public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean rightSwing)
					{
						return false;
					}
			   
}
