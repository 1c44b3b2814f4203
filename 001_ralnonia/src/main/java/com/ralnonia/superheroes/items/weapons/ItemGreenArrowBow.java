/*
 * Implements a bow that fires one of several arrow entities on release, chosen by per-player
 * state. func_77659_a posts Forge's ArrowNockEvent and, when none of four Stat effects is active,
 * calls player.func_71008_a with the 72000 from func_77626_a. func_77615_a then takes the charge
 * as 72000 minus i, lets ArrowLooseEvent veto or replace it, divides it by a factor tied to the
 * arrow type, and turns it into power. Per-player state lives in LegendsProperties: the current
 * arrow name, a DOUBLE_ARROWS count that adds a second arrow, and a YOU_HAVE_FAILED_THIS_CITY
 * counter that overrides the chosen arrow.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.projectiles.EntityArrowBoxingGlove;
import com.ralnonia.superheroes.entities.EntityArrowCryonic;
import com.ralnonia.superheroes.entities.EntityArrowExplosive;
import com.ralnonia.superheroes.entities.EntityArrowFire;
import com.ralnonia.superheroes.entities.EntityArrowGrapple;
import com.ralnonia.superheroes.entities.EntityArrowGreen;
import com.ralnonia.superheroes.entities.EntityArrowKryptonite;
import com.ralnonia.superheroes.entities.EntityArrowTearGas;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.properties.LegendsProperties;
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

public class ItemGreenArrowBow extends ItemLegendsBow implements ICanUseRole{

	/**
	 * Each subclass below calls this and then sets the same three values again: field_77777_bU of
	 * 1, 384 through func_77656_e, and the weapons creative tab.
	 */
	public ItemGreenArrowBow() {
		super();
		this.field_77777_bU=1;
		this.func_77656_e(384);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	/**
	 * Forge reads this as the lifespan in ticks of the dropped item entity, so returning 0 gives a
	 * dropped bow none instead of the default.
	 */
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world)
	{
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int i)
	{
		// With func_77626_a fixed at 72000, j is 72000 minus i; for example, an i of 71960 gives a
		// raw charge of 40.
		int j = this.func_77626_a(itemstack) - i;

		// Any ArrowLooseEvent handler can cancel the shot, which returns before any sound or
		// arrow, or replace the charge, which is read back into j.
		ArrowLooseEvent event = new ArrowLooseEvent(player, itemstack, j);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.isCanceled())
		{
			return;
		}
		j = event.charge;

		
		// The divisor stretches the draw: the halved case reaches the full divided charge of 20 at
		// a charge of 40, the /5 case at 100 and the /8 case at 160, and since the weakest shot
		// needs a divided 3 the minimum charges are 6, 15 and 24. While YOU_HAVE_FAILED_THIS_CITY
		// is above 0 the halving applies whatever arrow is named. Integer division drops
		// remainders, so 40 and 41 both halve to 20.
		if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_normal") || PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple") || LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player)>0)
			j = j / 2;
		else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_cryonic"))
			j = j / 8;
		else
			j = j / 5;
		
		
		// Worked curve: a divided charge of 8 gives power = 0.4, then (0.16 + 0.8) / 3 = 0.32, and 20
		// gives exactly 1.0. A divided charge of 2 gives 0.07 and fires nothing, while 3 gives
		// 0.1075, the weakest shot.
		float power = j / 20.0F;
		power = (power * power + power * 2.0F) / 3.0F;

		// Below 0.1 the release does nothing: no sound, no arrow, and the stored arrow name is
		// left alone, including the reset cases further down.
		if (power < 0.1D)
		{
			return;
		}
		if (power > 1.0F)
		{
			power = 1.0F;
		}
		// A positive YOU_HAVE_FAILED_THIS_CITY overrides the chosen arrow: its arrows are built
		// with the extra constructor flag true, the stored arrow name is switched to match, and
		// DOUBLE_ARROWS is ignored.
		if(LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player)>0)
		{
			if(LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player)>=160)
			{
				// The name is written and not restored, so once the counter is back at 0 later
				// shots fire this cryonic or the explosive arrow and use its divisor, not the
				// arrow chosen before.
				if(!LegendsProperties.CURRENT_ARROW_NAME.get(player).equals("greenarrow_cryonic"))
					LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_cryonic");
				// Speed is power * 2.0F, so from 0.2 up to 2.0 once the cut-off and cap above apply.
				EntityArrowCryonic entityarrow = new EntityArrowCryonic(world, player, power * 2.0F, true);

				// The sound name ends in 1, 2 or 3, because Math.random() * 3 lies in [0, 3) and
				// adding 1 then truncating gives 1 to 3.
				world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);

				// Only when field_72995_K is false is the arrow placed and passed to func_72838_d;
				// the sound call above runs either way.
				if (!world.field_72995_K)
				{
					entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entityarrow);
				}							
				// Dropping the counter to 159 makes the cryonic shot happen once per rise to 160:
				// the next release, while the counter stays between 1 and 159, takes the explosive
				// branch instead.
				LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.set(player, 159);

			}
			else
			{

				// Unlike the cryonic branch, this one leaves the counter unchanged, so releases
				// keep firing explosive arrows for as long as it stays between 1 and 159.
				if(!LegendsProperties.CURRENT_ARROW_NAME.get(player).equals("greenarrow_explosive"))
					LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_explosive");
				EntityArrowExplosive entityarrow = new EntityArrowExplosive(world, player, power * 2.0F, true);

				world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);

				if (!world.field_72995_K)
				{
					entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entityarrow);
				}
			}
		}
		else
		{
			// Outside the override, the stored arrow name picks the branch; the literal name
			// "null" is reset to normal without firing, and a name that matches no branch fires
			// nothing and plays no sound.
			if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_normal"))
			{
				EntityArrowGreen entityarrow = new EntityArrowGreen(world, player, power * 2.0F);

				world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);

				if (!world.field_72995_K)
				{
					entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entityarrow);
					
					// a shrunken guild mate riding the player is carried along on the arrow
					if(player.field_70153_n!=null && player.field_70153_n instanceof EntityPlayer && GuildHelper.isInSameGuild(player, (EntityPlayer) player.field_70153_n) && PlayerHelper.getSize((EntityPlayer) player.field_70153_n) < PlayerHelper.getDefaultSize((EntityPlayer) player.field_70153_n))
						player.field_70153_n.func_70078_a(entityarrow);
				}

				// A positive DOUBLE_ARROWS adds a second arrow of the same type and speed, spawned
				// under the same field_72995_K check but with no second sound and no rider.
				if(LegendsProperties.DOUBLE_ARROWS.get(player)>0)
				{
					EntityArrowGreen entityarrow2 = new EntityArrowGreen(world, player, power * 2.0F);

					if (!world.field_72995_K)
					{
						entityarrow2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						world.func_72838_d(entityarrow2);
					}
				}
			}

			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_explosive"))
			{
				// Here the flag is false, unlike the explosive arrow of the override branch above.
				EntityArrowExplosive entityarrow = new EntityArrowExplosive(world, player, power * 2.0F, false);

				world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);
				
				if (!world.field_72995_K)
				{
					entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entityarrow);
				}							
				if(LegendsProperties.DOUBLE_ARROWS.get(player)>0)
				{
					EntityArrowExplosive entityarrow2 = new EntityArrowExplosive(world, player, power * 2.0F, false);

					if (!world.field_72995_K)
					{
						entityarrow2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						world.func_72838_d(entityarrow2);
					}
				}
			}
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_teargas"))
			{
				EntityArrowTearGas entityarrow = new EntityArrowTearGas(world, player, power * 2.0F);

				world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);

				if (!world.field_72995_K)
				{
					entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entityarrow);
				}		
				if(LegendsProperties.DOUBLE_ARROWS.get(player)>0)
				{
					EntityArrowTearGas entityarrow2 = new EntityArrowTearGas(world, player, power * 2.0F);

					if (!world.field_72995_K)
					{
						entityarrow2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						world.func_72838_d(entityarrow2);
					}
				}
			}
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple"))
			{
				// A grapple is fired only when PlayerHelper.isGrounded returns false; otherwise
				// the release is lost with no sound. This branch plays a second sound and has no
				// double-arrow case.
				if(!PlayerHelper.isGrounded(player))
				{
					EntityArrowGrapple entityarrow = new EntityArrowGrapple(world, player, power * 2.0F);

					world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);
					world.func_72956_a(player, "sum:grapple", 1.0F, 1.0F);

					if (!world.field_72995_K)
					{
						entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						world.func_72838_d(entityarrow);
					}							
				}
			}
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_fire"))
			{
				EntityArrowFire entityarrow = new EntityArrowFire(world, player, power * 2.0F);

				world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);

				if (!world.field_72995_K)
				{
					entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entityarrow);
				}							
				if(LegendsProperties.DOUBLE_ARROWS.get(player)>0)
				{
					EntityArrowFire entityarrow2 = new EntityArrowFire(world, player, power * 2.0F);

					if (!world.field_72995_K)
					{
						entityarrow2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						world.func_72838_d(entityarrow2);
					}
				}
			}
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_cryonic"))
			{
				EntityArrowCryonic entityarrow = new EntityArrowCryonic(world, player, power * 2.0F, false);

				world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);

				if (!world.field_72995_K)
				{
					entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entityarrow);
				}							
				if(LegendsProperties.DOUBLE_ARROWS.get(player)>0)
				{
					EntityArrowCryonic entityarrow2 = new EntityArrowCryonic(world, player, power * 2.0F, false);

					if (!world.field_72995_K)
					{
						entityarrow2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						world.func_72838_d(entityarrow2);
					}
				}
			}
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_boxingglove"))
			{
				EntityArrowBoxingGlove entityarrow = new EntityArrowBoxingGlove(world, player, power * 2.0F);

				world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);

				if (!world.field_72995_K)
				{
					entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entityarrow);
				}
				if(LegendsProperties.DOUBLE_ARROWS.get(player)>0)
				{
					EntityArrowBoxingGlove entityarrow2 = new EntityArrowBoxingGlove(world, player, power * 2.0F);									
					if (!world.field_72995_K)
					{
						entityarrow2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						world.func_72838_d(entityarrow2);
					}	
				}
			}
			
			else if(PlayerHelper.getCurrentArrowName(player).equals("greenarrow_kryptonite"))
			{
				// A kryptonite shot needs the inventory's func_146028_b to be true for
				// kryptoniteArrow, after which func_146026_a is called with that item outside the
				// field_72995_K check. This branch has no double-arrow case.
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.kryptoniteArrow))
				{
					EntityArrowKryptonite entityarrow = new EntityArrowKryptonite(world, player, power * 2.0F);

					world.func_72956_a(player, "sum:arrowfire" + ((int)(1 + Math.random() * 3)), 1.0F, 1.0F);

					if (!world.field_72995_K)
					{
						entityarrow.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6000000238418579D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						world.func_72838_d(entityarrow);
					}
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.kryptoniteArrow);

				}
				else
				{
					// Without that item the release fires nothing, and the stored arrow is set
					// back to normal for the next shot.
					LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_normal");
				}
			}
			else if(PlayerHelper.getCurrentArrowName(player).equals("null"))
					LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_normal");
		}
	}
	
	@Override
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
    {
        return itemStack;
    }
    
	/**
	 * The 72000 returned here is both the duration handed over when the draw starts in
	 * func_77659_a and the base from which func_77615_a subtracts i to get the charge.
	 */
	@Override
    public int func_77626_a(ItemStack itemStack)
    {
        return 72000;
    }
    
	@Override
    public int func_77619_b()
    {
        return 1;
    }
	
	/**
	 * Left empty, so this class registers no icons of its own.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {		
    }
    
    /**
     * A handler that cancels ArrowNockEvent decides the returned stack through event.result, and
     * the draw sound and func_71008_a call are skipped.
     */
    @Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        ArrowNockEvent event = new ArrowNockEvent(player, itemStack);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled())
        {
            return event.result;
        }
    	
    	// Drawing is refused while any of abilityCooldown, staggered, frozen or antHill is active;
    	// the stack is then returned with no sound and no func_71008_a call.
    	if (!StatHelper.isAbilityActive(player, Stat.abilityCooldown) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen) && !StatHelper.isAbilityActive(player, Stat.antHill))
    	{
    		world.func_72956_a(player, "sum:arrowbowdraw", 0.5f, 1.0f);
    		player.func_71008_a(itemStack, this.func_77626_a(itemStack));
    	}
    	return itemStack;
    }
}
