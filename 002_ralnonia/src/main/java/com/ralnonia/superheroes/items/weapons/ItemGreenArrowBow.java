/*
 * A bow that fires one of several custom projectile entities, chosen by the arrow name
 * PlayerHelper stores for the player. func_77659_a posts ArrowNockEvent, plays the draw sound and
 * starts a use lasting func_77626_a ticks. On release, func_77615_a turns the ticks held into a
 * charge, lets ArrowLooseEvent change or cancel it, scales it by arrow type and derives the launch
 * velocity. While the youHaveFailedThisCity ability is active, the stored arrow name is
 * overwritten and a cryonic or explosive shot is forced. doubleArrows adds a second projectile for
 * most arrow types.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.entities.EntityArrowBoxingGlove;
import com.ralnonia.superheroes.entities.EntityArrowCryonic;
import com.ralnonia.superheroes.entities.EntityArrowExplosive;
import com.ralnonia.superheroes.entities.EntityArrowFire;
import com.ralnonia.superheroes.entities.EntityArrowGrapple;
import com.ralnonia.superheroes.entities.EntityArrowGreen;
import com.ralnonia.superheroes.entities.EntityArrowKryptonite;
import com.ralnonia.superheroes.entities.EntityArrowTearGas;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemGreenArrowBow extends ItemLegendsBow {

	/**
	 * Each subclass constructor repeats these three settings after calling super().
	 */
	public ItemGreenArrowBow()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(384);
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }

    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int timeLeft)
    {
		// func_77626_a returns 72000 both here and when use starts, so power is the number of
		// ticks the bow was held. For example, releasing with 71960 left gives 40.
		int power = this.func_77626_a(itemstack) - timeLeft;

		ArrowLooseEvent event = new ArrowLooseEvent(player, itemstack, power);
		MinecraftForge.EVENT_BUS.post(event);
		// A cancelled loose event ends the release before any sound, projectile or arrow-name
		// change.
		if (event.isCanceled()) 
			return;

			
		// Reads the charge back because event listeners may have replaced it.
		power = event.charge;
		// Integer division by arrow type: normal and grapple halve the charge, as does any arrow
		// while youHaveFailedThisCity is active. Cryonic divides by 6, and every other name,
		// including unknown ones, divides by 4. For example, 40 held ticks give 20, 6 or 10.
		if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_normal")  || PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple") || AbilityHelper.isAbilityActive(player, Ability.youHaveFailedThisCity))
		{
			power /= 2;
		}
		else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_cryonic"))
		{
			power /= 6;
		}
		else
		{
			power /= 4;
		}
		// power is an int, so the float cast keeps the fraction; power 3 gives 0.15.
		float drawStrength = (float) power / 20.0F;
		// Eases the linear draw into (f*f + 2f) / 3, which keeps 0 at 0 and 1 at 1. For example,
		// power 20 gives 1.0 and velocity 2.0, while power 6 gives 0.3, then 0.23.
		drawStrength = (drawStrength * drawStrength + drawStrength * 2.0F) / 3.0F;

		// A weak draw returns with nothing fired or reset. Power 2 eases to 0.07 and power 3 to
		// about 0.107, so halved arrows need 6 held ticks, quartered ones 12 and cryonic 18.
		if ((double) drawStrength < 0.1D)
			return;

		// Capping drawStrength at 1 limits the arrow velocity drawStrength * 2.0F to 2.0.
		if (drawStrength > 1.0F)
			drawStrength = 1.0F;
		
		// Without the ability, the stored name picks the shot; a name that matches none of the
		// branches fires nothing.
		if(!AbilityHelper.isAbilityActive(player, Ability.youHaveFailedThisCity))
		{
			if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_normal"))
			{
				EntityArrowGreen entityarrow = new EntityArrowGreen(world, player, drawStrength * 2.0F);
	            // The sound suffix is (int)(1 + random * 3), so it is 1, 2 or 3; for example, 0.7
	            // gives 3. This call runs regardless of field_72995_K, unlike the spawn below.
	            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
	            
	            // The projectile is positioned from the player's fields, with 1.4 added to
	            // field_70163_u, and added to the world only when world.field_72995_K is false.
	            // The branches below repeat this guard.
	            if (!world.field_72995_K)
	            {
	                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	                world.func_72838_d(entityarrow);
	            }
	            
	            // doubleArrows adds a second projectile with the same velocity and placement but
	            // plays no second sound.
	            if (AbilityHelper.isAbilityActive(player, Ability.doubleArrows))
	                {
	                EntityArrowGreen entityarrow1 = new EntityArrowGreen(world, player, drawStrength * 2.0F);
	                
	                if (!world.field_72995_K)
	                {
	    	            entityarrow1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);	    	            
	    	            world.func_72838_d(entityarrow1);	    	            
	                }
	            }  	            
			}
			
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_explosive"))
			{
	            EntityArrowExplosive entityarrow = new EntityArrowExplosive(world, player, drawStrength * 2.0F, false);
	            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
	            
	            if (!world.field_72995_K)
	            {
	                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	                world.func_72838_d(entityarrow);
	            }
	            
	            if (AbilityHelper.isAbilityActive(player, Ability.doubleArrows))
	            {
	                EntityArrowExplosive entityarrow1 = new EntityArrowExplosive(world, player, drawStrength * 2.0F, false);
	                
	                if (!world.field_72995_K)
	                {
	    	            entityarrow1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);	    	           
	    	            world.func_72838_d(entityarrow1);	    	            
	                }
	            }
			}
			
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_teargas"))
			{
	            EntityArrowTearGas entityarrow = new EntityArrowTearGas(world, player, drawStrength * 2.0F);
	            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
	            
	            if (!world.field_72995_K)
	            {
	                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	                world.func_72838_d(entityarrow);
	            }
	            
	            if (AbilityHelper.isAbilityActive(player, Ability.doubleArrows))
	            {
	                EntityArrowTearGas entityarrow1 = new EntityArrowTearGas(world, player, drawStrength * 2.0F);
	                
	                if (!world.field_72995_K)
	                {    	            
	    	            world.func_72838_d(entityarrow1);	    	            
	                }
	            }			
			}
			
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple"))
			{
				// Grapple shots fire only when PlayerHelper.isGrounded is false; they play an
				// extra grapple sound and never double.
				if(!PlayerHelper.isGrounded(player))
				{
		            EntityArrowGrapple entityarrow = new EntityArrowGrapple(world, player, drawStrength * 2.0F);
		            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
		            world.func_72956_a(player, "sum:grapple", 1.0F, 1.0F);
		            
		            if (!world.field_72995_K)
		            {
		                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		                world.func_72838_d(entityarrow);
		            }
				}
			}
			
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_fire"))
			{
	            EntityArrowFire entityarrow = new EntityArrowFire(world, player, drawStrength * 2.0F);
	            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
	            
	            if (!world.field_72995_K)
	            {
	                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	                world.func_72838_d(entityarrow);
	            }
	            
	            if (AbilityHelper.isAbilityActive(player, Ability.doubleArrows))
	            {
	                EntityArrowFire entityarrow1 = new EntityArrowFire(world, player, drawStrength * 2.0F);
	                
	                if (!world.field_72995_K)
	                {
	    	            entityarrow1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);	    	            
	    	            world.func_72838_d(entityarrow1);	    	            
	                }
	            }
			}
			
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_cryonic"))
			{
				EntityArrowCryonic entityarrow = new EntityArrowCryonic(world, player, drawStrength * 2.0F, false);
	            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
	            
	            if (!world.field_72995_K)
	            {
	                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	                world.func_72838_d(entityarrow);
	            }
	            
	            if (AbilityHelper.isAbilityActive(player, Ability.doubleArrows))
	            {
	                EntityArrowCryonic entityarrow1 = new EntityArrowCryonic(world, player, drawStrength * 2.0F, false);
	                
	                if (!world.field_72995_K)
	                {
	    	            entityarrow1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);	    	            
	    	            world.func_72838_d(entityarrow1);	    	            
	                }
	            }
			}
			
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_boxingglove"))
			{
				EntityArrowBoxingGlove entityarrow = new EntityArrowBoxingGlove(world, player, drawStrength * 2.0F);
	            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
	            
	            if (!world.field_72995_K)
	            {
	                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	                world.func_72838_d(entityarrow);
	            }
	            
	            if (AbilityHelper.isAbilityActive(player, Ability.doubleArrows))
	            {
	                EntityArrowBoxingGlove entityarrow1 = new EntityArrowBoxingGlove(world, player, drawStrength * 2.0F);
	                
	                if (!world.field_72995_K)
	                {
	    	            entityarrow1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);	    	            
	    	            world.func_72838_d(entityarrow1);	    	            
	                }
	            }
			}
			
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_kryptonite"))
			{
				// The kryptonite shot fires only when this inventory check on kryptoniteArrow
				// passes. After the spawn, func_146026_a is called with that item whatever
				// field_72995_K holds.
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.kryptoniteArrow))
				{
					EntityArrowKryptonite entityarrow = new EntityArrowKryptonite(world, player, drawStrength * 2.0F);
		            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
		            
		            if (!world.field_72995_K)
		            {
		                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		                world.func_72838_d(entityarrow);
		            }
		            player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.kryptoniteArrow);
				}
				
				else
				{
					// When the check fails, nothing is fired and the stored arrow falls back to
					// greenarrow_normal. Every other slot is read and passed back, so only the
					// arrow name changes.
					PlayerHelper.setStringVariables(player, "greenarrow_normal", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
				}
			}
			else if(PlayerHelper.getCurrentArrowName(player).equals("null"))
			{
				// A stored name equal to the literal string "null" is reset to greenarrow_normal
				// without firing; the shot waits for the next release.
				PlayerHelper.setStringVariables(player, "greenarrow_normal", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
			}
			
		}
		else if(AbilityHelper.isAbilityActive(player, Ability.youHaveFailedThisCity))
		{
			// With the ability active, the stored arrow is first set to greenarrow_cryonic,
			// replacing whatever the player chose.
			PlayerHelper.setStringVariables(player, "greenarrow_cryonic", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
			// An effect duration of 160 or more gives one cryonic shot built with true. Below 160,
			// the stored arrow becomes greenarrow_explosive and an explosive shot built with true
			// fires instead. doubleArrows is not checked on this path.
			if(AbilityHelper.getEffect(player, Ability.youHaveFailedThisCity.id).duration >= 160)
			{
		        EntityArrowCryonic entityarrow = new EntityArrowCryonic(world, player, drawStrength * 2.0F, true);
		        world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
		        
		        if (!world.field_72995_K)
		        {
		        	entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		        	world.func_72838_d(entityarrow);
		        }
				}
			else
			{
				PlayerHelper.setStringVariables(player, "greenarrow_explosive", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
				EntityArrowExplosive entityarrow = new EntityArrowExplosive(world, player, drawStrength * 2.0F, true);
	            world.func_72956_a(player, "sum:arrowfire" + (int) (1 + Math.random() * 3), 1.0F, 1.0F);
	            
	            if (!world.field_72995_K)
	            {
	                entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	                world.func_72838_d(entityarrow);
	            }
			}
		}

	}

    /**
     * Called when the item's use duration has run out.
     */
    public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player)
    {
        return itemstack;
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack itemstack)
    {
        // This must match the value func_77615_a reads, since power is this value minus the time
        // left.
        return 72000;
    }

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
		ArrowNockEvent event = new ArrowNockEvent(player, itemstack);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.isCanceled()) {
			// A cancelled nock event returns its result stack, and no use begins.
			return event.result;
		}
		world.func_72956_a(player, "sum:arrowbowdraw", 0.5F, 1.0F);
		// Starts a use lasting the full 72000 ticks; the time left when it ends drives the charge
		// in func_77615_a.
		player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return itemstack;
    }
    
    public int func_77619_b()
    {
        return 1;
    }

	/**
	 * The body is empty, so nothing is done with reg.
	 */
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

	}

}
