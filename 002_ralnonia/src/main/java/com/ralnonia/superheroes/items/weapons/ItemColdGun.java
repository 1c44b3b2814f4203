/*
 * A weapon fired by holding right-click while SuitCheckerHelper.isWearingCaptainCold is true.
 * func_77659_a starts a use of 100000 ticks, and while it lasts onUsingTick reads cooldown
 * counters from the chest armour's tag and spawns the matching ice projectile. Ability keys are
 * tried in a fixed order and at most one fires per tick, so that order sets priority when several
 * keys are under their limits. Firing happens only where field_72995_K is false. Release just
 * posts Forge's loose event and finishing returns the stack unchanged; melee damage comes from
 * weaponDamage through the attribute map.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBeam;
import com.ralnonia.legends.entities.projectiles.EntityIceGrenade;
import com.ralnonia.legends.entities.projectiles.EntityIceShard;
import com.ralnonia.legends.entities.projectiles.EntityIceWall;
import com.ralnonia.legends.entities.projectiles.EntityIceball;
import com.ralnonia.legends.entities.projectiles.EntityZeroBeam;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemColdGun extends ItemSword
{
	// Define the amount of damage that the Cold Gun does
	protected final float weaponDamage;

	public ItemColdGun(Item.ToolMaterial mat, float damage)
	{
		super(mat);
		this.weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	/**
	 * Cold Gun attack damage
	 */
	@Override
	public Multimap func_111205_h()
	{
		Multimap multimap = HashMultimap.create();
		// One new entry on each call from weaponDamage; super is not called, so the material's own
		// damage is not merged in.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.weaponDamage, 0));
		return multimap;
	}

	/**
	 * No icon is
	 * registered for
	 * this item
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add("§9Hold Right-Click and an Ability to shoot");
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
    public EnumAction func_77661_b(ItemStack stack)
	{
        // Shows the bow-drawing pose while the gun is held in use.
        return EnumAction.bow;
    }
	
	public int func_77626_a(ItemStack stack)
	{
		// At 20 ticks a second this is over 80 minutes, so the use, and with it onUsingTick, keeps
		// running for as long as right-click is held.
		return 100000;
	}

	// Giving Ability to Damage and Kill ItemStack Spawned
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world)
	{
		return 0;
	}
	
	 @Override
	    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
	        // Posts the ticks held (100000 - timeLeft) so Forge listeners see the release;
	        // projectiles come from onUsingTick, not from this method.
	        int charge = this.func_77626_a(stack) - timeLeft;
	        ArrowLooseEvent event = new ArrowLooseEvent(player, stack, charge);
	        MinecraftForge.EVENT_BUS.post(event);
	        if (event.isCanceled())
	        {
	            return;
	        }
	        charge = event.charge;
	    }
	
	@Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        // Hands back the same stack, so ending the use neither consumes nor changes it.
        return stack;
    }

	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		ArrowNockEvent event = new ArrowNockEvent(entityplayer, itemstack);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.isCanceled())
		{
			// A cancelled nock returns the listener's result and starts no use, so onUsingTick
			// never runs for it.
			return event.result;
		}
		entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));
		return itemstack;
	}
	
	@Override
    public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
    {
		// Without the suit nothing fires, even while the gun is in use.
		if (SuitCheckerHelper.isWearingCaptainCold(player))
	    {
	    	LegendsHelper.getTarget(player, 50D);
	    	ItemStack chest = player.func_82169_q(2);
	    	// A chest piece with no tag has no cooldown keys to read.
	    	if (!chest.func_77942_o())
	    	{
	    		return;
	    	}
	    	else if (player.field_70170_p.field_72995_K)
	    	{
	    		return;
	    	}
	    	else if (chest.func_77978_p().func_74764_b("ability1Cooldown") && chest.func_77978_p().func_74762_e("ability1Cooldown") < 50)
	    	{
	        	// Pitch is 1.6 / (r * 0.4 + 0.8) with r in [0, 1), so it lies between about 1.33
	        	// and 2.0; the sound plays on every tick the branch matches.
	        	player.field_70170_p.func_72956_a(player, "sum:coldgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	        	// Even tick counts only, so the beam spawns every other tick while the sound plays
	        	// each tick.
	        	if(LegendsHelper.getTicks(player) % 2 == 0)
	        		player.field_70170_p.func_72838_d(new EntityFreezeBeam(player.field_70170_p, player));
	        	
	    	}
	    	else if (chest.func_77978_p().func_74764_b("ability2Cooldown") && chest.func_77978_p().func_74762_e("ability2Cooldown") < 100)
	    	{
	        	player.field_70170_p.func_72956_a(player, "sum:coldgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	        	// Same even-tick check as the freeze beam, so an iceball is spawned every other
	        	// tick.
	        	if(LegendsHelper.getTicks(player) % 2 == 0)
	        		player.field_70170_p.func_72838_d(new EntityIceball(player.field_70170_p, player));
	        	
	    	}
	    	else if (chest.func_77978_p().func_74764_b("ability3Cooldown") && chest.func_77978_p().func_74762_e("ability3Cooldown") < 5)
	    	{
	        	player.field_70170_p.func_72956_a(player, "sum:coldgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	        	// No tick check here, so an ice wall spawns on every tick while ability3Cooldown
	        	// stays under 5.
	        	player.field_70170_p.func_72838_d(new EntityIceWall(player.field_70170_p, player));
	    	}
	    	else if (chest.func_77978_p().func_74764_b("ability4Cooldown") && chest.func_77978_p().func_74762_e("ability4Cooldown") < 5)
	    	{
	        	player.field_70170_p.func_72956_a(player, "sum:coldgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	        	// Limit 5 and no tick check, so a shard built with 2.0F spawns on each tick in
	        	// that window.
	        	player.field_70170_p.func_72838_d(new EntityIceShard(player.field_70170_p, player, 2.0F));
	    	}
	    	else if (chest.func_77978_p().func_74764_b("ability5Cooldown") && chest.func_77978_p().func_74762_e("ability5Cooldown") < 1)
	    	{
	        	// Needs the integer ability5Cooldown to be at most 0, and then spawns a grenade on
	        	// every tick that holds.
	        	player.field_70170_p.func_72956_a(player, "sum:coldgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	        	player.field_70170_p.func_72838_d(new EntityIceGrenade(player.field_70170_p, player, 2.0F));
	    	}
	    	else if (chest.func_77978_p().func_74764_b("specialAbilityCooldown") && chest.func_77978_p().func_74762_e("specialAbilityCooldown") < 100)
	    	{    
	        	// Checked last, so the zero beam fires only when none of the five ability keys
	        	// matched this tick; like the first two branches, it spawns on even ticks.
	        	player.field_70170_p.func_72956_a(player, "sum:coldgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	        	if(LegendsHelper.getTicks(player) % 2 == 0)
	        		player.field_70170_p.func_72838_d(new EntityZeroBeam(player.field_70170_p, player));
	    	}
	    }
    }
}
