package com.ralnonia.legends.handlers;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityChuckyKnife;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBreath;
import com.ralnonia.legends.entities.projectiles.EntityHeatVision;
import com.ralnonia.legends.entities.projectiles.EntityMachete;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.entities.projectiles.EntitySolarFlare;
import com.ralnonia.legends.entities.projectiles.EntitySuperBreath;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.characters.BlackPanther;

import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * Static entry points for powers. Most methods either start a timed ability through AbilityHelper,
 * spawn a projectile or area effect, or toggle an item in the player's inventory.
 */
public class PowersHandler {
	

	static LegendsCharacter blackpanther = new BlackPanther();
	
	/**
	 * timer is multiplied by 20 before it is stored, so timer 3 gives a duration of 60. The same
	 * scaling applies to every method here that multiplies by 20.
	 */
	public static void aimingRightArm(EntityPlayer player, int timer, int type){
		AbilityHelper.addEffectAndSync(player, Ability.aimingRightArm, timer * 20, type);
	}
	
	public static void aimingLeftArm(EntityPlayer player, int timer, int type){
		AbilityHelper.addEffectAndSync(player, Ability.aimingLeftArm, timer * 20, type);
	}
	
	/**
	 * Both arms get the same timer and type, so the two effects start and end together.
	 */
	public static void aimingBothArms(EntityPlayer player, int timer, int type){
		aimingRightArm(player, timer, type);
		aimingLeftArm(player, timer, type);
	}

	/**
	 * Nothing happens unless field_70122_E is true. The destructive call runs only when three more
	 * checks pass: the field_72995_K check, the nonDestructiveMode rule and the zone check. The
	 * damage loop and sound run on every grounded call.
	 */
	public static void groundPound(EntityPlayer player, float power){
		GameRules rules = player.field_70170_p.func_82736_K();
		if(player.field_70122_E){
			if(!player.field_70170_p.field_72995_K && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)){
				PlayerHelper.swingFist(player);
				player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, power, true);
			}

			// The search box is the player's box grown by 5 in each direction.
			List list1 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));

			for (int i = 0; i < list1.size(); ++i)
			{
				Entity entity = (Entity)list1.get(i);

				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;

					if (target instanceof EntityPlayer)
					{
						// Players in the same guild are skipped. Every other living entity in
						// range takes 10 damage.
						if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target))
							((EntityPlayer)target).func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 4), 10.0F);
					}
					else if (!(target instanceof EntityPlayer))
					{
						target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 4), 10.0F);
					}
				}
			}
			// Unlike the damage, the sound does not depend on the destruction checks.
			player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
		}
	}
	
	/**
	 * The beam is built on every call but is only positioned and spawned when the field_72995_K
	 * check passes.
	 */
	public static void heatVision(EntityPlayer player){
		EntityHeatVision entityLaserBeam = new EntityHeatVision(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K){
			// The beam starts 1.6 above the player's y, using the player's two rotation fields for
			// direction.
			entityLaserBeam.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entityLaserBeam);
			player.field_70170_p.func_72956_a(player, "sum:laservision", 0.5F, 1.0F);
			player.field_70170_p.func_72956_a(player, "fire.fire", 1.0F, 1.0F);
		}
	}
	
	public static void freezeBreath(EntityPlayer player){
		// nextFloat is in [0, 1), so the divisor is in [0.8, 1.2) and the pitch falls between
		// about 1.33 and 2.0.
		player.field_70170_p.func_72956_a(player, "sum:freezebreath", 3.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		if(!player.field_70170_p.field_72995_K){
			player.field_70170_p.func_72838_d(new EntityFreezeBreath(player.field_70170_p, player));
		}
	}
	
	public static void superBreath(EntityPlayer player){
		player.field_70170_p.func_72956_a(player, "sum:superbreath", 3.0F, 1.0F);
		if(!player.field_70170_p.field_72995_K){
			player.field_70170_p.func_72838_d(new EntitySuperBreath(player.field_70170_p, player));
		}
	}
	
	/**
	 * Sounds and the solarDrainage effect are applied before the field_72995_K check, so they run
	 * on both sides. The flare and shockwave only spawn past that check.
	 */
	public static void solarFlare(EntityPlayer player, World world){
		player.field_70170_p.func_72956_a(player, "sum:laservision", 0.5F, 1.0F);
		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 0.5F, 1.0F);
		player.field_70170_p.func_72956_a(player, "fire.fire", 1.0F, 1.0F);
		// 100 is passed without the *20 scaling used elsewhere, so it matches a seconds caller
		// asking for 5.
		AbilityHelper.addEffectAndSync(player, Ability.solarDrainage, 100, 0);
		EntitySolarFlare flare = new EntitySolarFlare(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K){
			flare.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(flare);
		}
		// The area here is 25 in each direction, much wider than groundPound's 5.
		List list1 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(25.0D, 25.0D, 25.0D));
		for (int i = 0; i < list1.size(); ++i)
		{
			Entity entity = (Entity) list1.get(i);
			
			if(entity instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase)entity;
				
				if(target instanceof EntityPlayer)
				{
					if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target))
					{
						// Even outside the guild, canAOEHit has to allow the hit. The same test
						// guards non-player targets below.
						if(LegendsHelper.canAOEHit(player, (EntityPlayer)target))
						{
							target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, player, 10, true, 49), 
									DamageHelper.getProperDamage(target, player, 50.0F, true, false));
							target.func_70015_d(10);
						}
					}
				}
				else if(!(target instanceof EntityPlayer))
				{
					if(LegendsHelper.canAOEHit(player, target))
					{
						target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, player, 10, true, 49), 
								DamageHelper.getProperDamage(target, player, 50.0F, true, false));
						target.func_70015_d(10);
					}
				}
			}
		}
		EntityShockwave entityshockwave = new EntityShockwave(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K){
			// The shockwave spawns 2.0 above the player's y, higher than the flare's 1.6.
			entityshockwave.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entityshockwave);
		}
	}
	
	public static void telescopicVision(EntityPlayer player, boolean nightVision){
		if(nightVision){
			// 1000000 gives a very long duration rather than a permanent one; at 20 per second it
			// is 50000 seconds. The only way to end it early is to call again with nightVision
			// false.
			AbilityHelper.addEffectAndSync(player, Ability.telescopicVision, 1000000, 0);
		}
		else if(!nightVision){
			AbilityHelper.removeEffectAndSync(player, Ability.telescopicVision);
		}
	}
	
	public static void xRay(EntityPlayer player, int seconds){
		AbilityHelper.addEffectAndSync(player, Ability.xRay, seconds * 20, 0);
	}
	
	public static void heightenedPerception(EntityPlayer player, int rate){
		AbilityHelper.addEffectAndSync(player, Ability.slowMotion, rate * 20, 0);
	}
	
	public static void frozen(EntityLivingBase target, int timer){
		AbilityHelper.addEffectAndSync(target, Ability.frozen, timer * 20, 0);
	}
	
	public static void recklessness(EntityPlayer player, int type){
		AbilityHelper.addEffectAndSync(player, Ability.recklessness, type * 20, 0);
	}
	
	public static void combat(EntityPlayer player, int type){
		AbilityHelper.addEffectAndSync(player, Ability.combat, type * 20, 0);
	}
	
	public static void block(EntityPlayer player, int type){
		AbilityHelper.addEffectAndSync(player, Ability.block, type * 20, 0);
	}
	
	/**
	 * This does nothing while crawling or flying. type is passed as the duration without the *20
	 * scaling.
	 */
	public static void roll(EntityPlayer player, int type){
		if(!PlayerHelper.isCrawling(player) && !PlayerHelper.isFlying(player))
		{
			AbilityHelper.addEffectAndSync(player, Ability.rolling, type, 0);
		}
	}
	
	public static void assist(EntityPlayer player, int type){
		AbilityHelper.addEffectAndSync(player, Ability.healing, type * 20, 0);
	}
	
	public static void dash(EntityPlayer player, int type){
		AbilityHelper.addEffectAndSync(player, Ability.dash, type * 20, 0);
	}
	
	/**
	 * duration is passed unscaled. The last argument is level - 1, so level 1 passes 0, the value
	 * the other callers use.
	 */
	public static void leap(EntityPlayer player, int level, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.leap, duration, level - 1);
	}
	
	/**
	 * The block one below the player's position must match Material.field_151586_h. It must also
	 * be loaded, and the player must pass the sneak and func_70090_H checks with a positive
	 * field_70701_bs.
	 */
	public static void waterRunning(EntityPlayer player){
		int i = (int)Math.floor(player.field_70165_t);
        int j = (int)(player.field_70163_u - (double)player.func_70033_W());
        int k = (int)Math.floor(player.field_70161_v);

        if(player.field_70170_p.func_72899_e(i, j - 1, k) && player.field_70170_p.func_147439_a(i, j - 1, k).func_149688_o() == Material.field_151586_h && !player.func_70093_af() && player.field_70701_bs > 0.0F && !player.func_70090_H())
        {
            // The player gets a flat 0.05 of movement from its own two movement fields. Vertical
            // motion is zeroed and field_70122_E is set, which keeps the player from sinking.
            player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.05F);
            player.field_70181_x = 0.0D;
            player.field_70122_E = true;

            // Splash particles need field_70701_bs of at least 0.1, stricter than the > 0 that
            // lets the player run at all. Ten are spawned per call, one block below.
            if (player.field_70701_bs >= 0.1F && !player.func_70090_H())
            {
                for(int m = 0; m < 10; ++m)
                {
                	player.field_70170_p.func_72869_a("splash", player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, 0.0D, 0.0D, 0.0D);
                }
            }
        }
	}
	
	public static void sonicPunch(EntityPlayer player){
		PlayerHelper.swingFist(player);
		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);
		// The destruction box spans -10..10 on x and z but only 0..10 on y.
		LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
		// Entities within 10 in each direction take 10 damage and a knockback of 2.0. Same-guild
		// players are skipped, and canAOEHit must allow the hit.
		List list1 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
		for (int i = 0; i < list1.size(); ++i)
		{
			Entity entity = (Entity) list1.get(i);
			if(entity instanceof EntityLivingBase)
			{
				if(entity instanceof EntityPlayer)
				{
					EntityPlayer target = (EntityPlayer)entity;
					if(!GuildHelper.isInSameGuild(player, target))
					{
						if(LegendsHelper.canAOEHit(player, target)){
							entity.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, 49), 10.0F);
							DamageHelper.knockback(entity, player, 2.0D);
						}
					}
				}
				else if(!(entity instanceof EntityPlayer))
				{
					if(LegendsHelper.canAOEHit(player, entity)){
						entity.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity, player, 5, false), 10.0F);
						DamageHelper.knockback(entity, player, 2.0D);
					}
				}
			}
		}
		EntityShockwave entityshockwave = new EntityShockwave(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K){
			entityshockwave.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entityshockwave);
		}
	}
	
	public static void obsession(EntityPlayer player){
		// The target is searched out to 50. Only a player target outside the guild is recorded. A
		// player who already has an obsession keeps it, and non-player targets are ignored.
		Entity entity = LegendsHelper.getTarget(player, 50.0);
		if(entity instanceof EntityLivingBase){
			if(!PlayerHelper.hasObsession(player) && entity instanceof EntityPlayer)
			{
				EntityPlayer target = (EntityPlayer)entity;
				if(!GuildHelper.isInSameGuild(player, target))
					PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player),
							PlayerHelper.getBeamColor(player), target.getDisplayName(), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player),
							PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
			}
		}
	}
	
	public static void toss(EntityPlayer player){
		AbilityHelper.addEffectAndSync(player, Ability.toss, 1000000, 0);
	}
	
	public static void wallBreak(EntityPlayer player){
		AbilityHelper.addEffectAndSync(player, Ability.wallBreak, 1000000, 0);
	}
	
	public static void exhaustion(EntityPlayer player){
		// The target search reaches 25. Same-guild players are left untouched.
		Entity entity = LegendsHelper.getTarget(player, 25.0);
		if(entity instanceof EntityLivingBase)
		{
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer target = (EntityPlayer)entity;
				if(!GuildHelper.isInSameGuild(player, target))
				{
					// The func_71020_j and armor step runs only when getTicks is a multiple of 4.
					// Slowness and fatigue are applied on every call.
					if(LegendsHelper.getTicks(player) % 4 == 0)
					{
						target.func_71020_j(4.0F);
						DamageHelper.damageArmor(target, 1, player, DamageSource.func_76365_a(player));
					}
					LegendsEffects.addSlowness(target, 100, 3);
					LegendsEffects.addFatigue(target, 100, 1);
				}
			}
			else if(!(entity instanceof EntityPlayer))
			{
				// Non-player targets only get slowness and fatigue.
				LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 3);
				LegendsEffects.addFatigue((EntityLivingBase)entity, 100, 1);
			}
		}
	}
	
	public static void choke(EntityPlayer player, int seconds){
		AbilityHelper.addEffectAndSync(player, Ability.choke, seconds * 20, 0);	
	}
	
	public static void boogyman(EntityPlayer player, int seconds){
		AbilityHelper.addEffectAndSync(player, Ability.boogyman, seconds * 20, 0);	
	}
	
	/**
	 * This toggles: add one if none is held in the inventory, otherwise remove. chainsaw, mallet,
	 * jasonMachete and chuckyKnife follow the same rule.
	 */
	public static void myersKnife(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.myersKnife, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.myersKnife, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.myersKnife);
	}
	
	public static void jasonMachete(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.jasonMachete, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.jasonMachete, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.jasonMachete);
	}
	
	/**
	 * The fist swings on every call. The throw needs the held item to be the machete, and the
	 * machete is taken from the inventory only after the projectile spawns.
	 */
	public static void macheteThrow(EntityPlayer player){
		PlayerHelper.swingFist(player);
		if(!player.field_70170_p.field_72995_K)
		{
			if(player.func_71045_bC() != null)
			{
				if(player.func_71045_bC().func_77973_b() == RegisterItemsHorror.jasonMachete)
				{		
					player.field_70170_p.func_72838_d(new EntityMachete(player.field_70170_p, player, 2.0F));
					// The pitch is 1.1 divided by a number in [0.8, 1.2), so about 0.92 to 1.375.
					player.field_70170_p.func_72956_a(player, "horror:swing", 2.0F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				    player.field_71071_by.func_146026_a(RegisterItemsHorror.jasonMachete);
				}
			}
		}
	}
	
	/**
	 * The player heals by 20, armor is repaired by repairAmount, and ticks is passed straight to
	 * setInvincible.
	 */
	public static void unkillable(EntityPlayer player, int ticks, int repairAmount){
		player.func_70691_i(20.0F);
		DamageHelper.repairArmor(player, repairAmount);
		PlayerHelper.setInvincible(player, ticks);
	}
	
	public static void chainsaw(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.chainsaw, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.chainsaw, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.chainsaw);
	}
	
	public static void mallet(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.mallet, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.mallet, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.mallet);
	}
	
	public static void igniteChainsaw(EntityPlayer player, boolean active){			
		ItemStack item = player.func_70694_bm();
		if(item != null)
		{
			// refreshNBT runs before func_77978_p is read.
			ItemChainsaw.refreshNBT(item);		
			// The write and sound happen only when the stored state differs, so repeated calls
			// with the same value stay silent.
			if(item.func_77978_p().func_74767_n("active") != active)
			{			
				igniteChainsawWithoutNotify(player, active);
			}
		}
	}
	
	/**
	 * The flag is written and the on or off sound plays with no comparison, even if the state is
	 * unchanged.
	 */
	public static void igniteChainsawWithoutNotify(EntityLivingBase player, boolean active){			
		ItemStack item = player.func_70694_bm();
		if(item != null)
		{		
			ItemChainsaw.refreshNBT(item);
			item.func_77978_p().func_74757_a("active", active);
			String soundEnabled = "horror:chainsawon";
			String soundDisabled = "horror:chainsawoff";				
			player.func_85030_a(active ? soundEnabled : soundDisabled, 1.0F, 1.0F);
		}
	}
	
	public static void chainsawMode(EntityPlayer player){	
		ItemStack item = player.func_70694_bm();
		if(item != null)
		{
			// The stored value is read before refreshNBT, and active becomes its inverse. A stack
			// with no tag or no harvestingMode key makes active true.
			boolean active = true;			
			if(item.func_77942_o() && item.func_77978_p().func_74764_b("harvestingMode"))
				active = !item.func_77978_p().func_74767_n("harvestingMode");		
			ItemChainsaw.refreshNBT(item);		
			if(item.func_77978_p().func_74767_n("harvestingMode") != active)
				chainsawModeWithoutNotify(player, active);
		}
	}
	
	public static void chainsawModeWithoutNotify(EntityLivingBase player, boolean harvesting){
		ItemStack item = player.func_70694_bm();
		if(item != null)
		{	
			ItemChainsaw.refreshNBT(item);
			item.func_77978_p().func_74757_a("harvestingMode", harvesting);
		}
	}
	
	public static void massacre(EntityPlayer player, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.massacre, duration * 20, 0);
	}
	
	public static void butcher(EntityPlayer player, int duration){
		// Unlike massacre, duration is passed without scaling, as are the three cooldowns below.
		AbilityHelper.addEffectAndSync(player, Ability.butcher, duration, 0);
	}
	
	public static void chuckyKnife(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.chuckyKnife, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.chuckyKnife, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.chuckyKnife);
	}
	
	public static void chuckyKnifeThrow(EntityPlayer player, World world){
		PlayerHelper.swingFist(player);
		if(!world.field_72995_K)
		{
			if(player.func_71045_bC() != null)
			{
				if(player.func_71045_bC().func_77973_b() == RegisterItemsHorror.chuckyKnife)
				{		
					world.func_72838_d(new EntityChuckyKnife(world, player, 2.0F));
					world.func_72956_a(player, "horror:swing", 2.0F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_71071_by.func_146026_a(RegisterItemsHorror.chuckyKnife);
				}
			}
		}
	}
	
	public static void fury(EntityPlayer player, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.fury, duration * 20, 0);
	}
	
	public static void bite(EntityPlayer player, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.bite, duration * 20, 0);
	}
	
	public static void lunge(EntityPlayer player, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.lunging, duration * 20, 0);
	}
	
	/**
	 * This only adds. Holding a voodoo doll already makes the call do nothing, and it is never
	 * removed here.
	 */
	public static void voodoo(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.voodooDoll, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.voodooDoll));
	}
	
	public static void ramming(EntityPlayer player, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.ramming, duration * 20, 0);
	}
	
	public static void rollCooldown(EntityPlayer player, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.rollingCooldown, duration, 0);
	}
	
	public static void rammingCooldown(EntityPlayer player, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.rammingCooldown, duration, 0);
	}
	
	public static void lungingCooldown(EntityPlayer player, int duration){
		AbilityHelper.addEffectAndSync(player, Ability.lungingCooldown, duration, 0);
	}



}
