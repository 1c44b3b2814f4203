package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityForceBarrier;
import com.ralnonia.legends.entities.projectiles.EntityForceBurst;
import com.ralnonia.legends.entities.projectiles.EntityForceDestruction;
import com.ralnonia.legends.entities.projectiles.EntityForceOrb;
import com.ralnonia.legends.entities.projectiles.EntityForceRepulse;
import com.ralnonia.legends.entities.projectiles.EntityForceSphere;
import com.ralnonia.legends.entities.projectiles.EntityLightningGrenade;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.maps.LegendsZones;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;

/**
 * Static entry points for each Force power. Every method takes the casting player. Area powers
 * filter nearby living entities through canBeTouched, canAOEHit and guild membership before
 * damaging them.
 */
public class PowersHandler
{
    public static void vadersForceWave(EntityPlayer player)
    {
    	int range = 10;
    	float damage = 10F;
    	aimingBothArms(player, 1, 1);
    	
    	// The sound call comes before any side check, so it runs on both sides.
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_wave, 1.0F, 1.0F);
    	
    	// The block box is flat: 0 up to range/5 above the player (10/5 = 2) against 10 sideways,
    	// while the entity search below reaches 10 in every direction, including downward.
    	shockWaveDestruction(player, -range, 0, -range, range, range/5, range);
    	    	
    	List nearby = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)range, (double)range, (double)range));
                
        for (int i = 0; i < nearby.size(); i++)
        {
            Entity nearbyEntity = (Entity) nearby.get(i);
            
            if (nearbyEntity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)nearbyEntity) && LegendsHelper.canAOEHit(player, nearbyEntity))
            {
            	if (nearbyEntity instanceof EntityPlayer)
            	{
            		EntityPlayer target = (EntityPlayer) nearbyEntity;
            		// A player in the caster's guild takes neither damage nor knockback;
            		// non-players are never filtered by guild.
            		if (!GuildHelper.isInSameGuild(player, target))
            		{
            			nearbyEntity.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 10, false, 24), DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, player, damage, true, true));
            			DamageHelper.knockback(nearbyEntity, player, 3);
            		}
            	}
            	else if (!(nearbyEntity instanceof EntityPlayer))
            	{
                	nearbyEntity.func_70097_a(LegendsDamageSource.causeSonicDamage(nearbyEntity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, player, damage, true, true));
                    DamageHelper.knockback(nearbyEntity, player, 3);
            	}
            }
        }
    }
    
    // Clears soft blocks (plants, glass, ice, webs, ...) in the given box around the player, server side only
    public static void shockWaveDestruction(EntityPlayer player, int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
    {
    	GameRules gameRules = player.field_70170_p.func_82736_K();
    	
        // The box grows outward from the player's own bounding box, so negative min offsets push
        // below and behind it and max offsets push past its far edges. With a floored min x of 100
        // and minX -10, XO is 90; the loops include both ends.
        int XO = MathHelper.func_76128_c(player.field_70121_D.field_72340_a + (double)minX);
        int YO = MathHelper.func_76128_c(player.field_70121_D.field_72338_b + (double)minY);
        int ZO = MathHelper.func_76128_c(player.field_70121_D.field_72339_c + (double)minZ);
        int XT = MathHelper.func_76128_c(player.field_70121_D.field_72336_d + (double)maxX);
        int YT = MathHelper.func_76128_c(player.field_70121_D.field_72337_e + (double)maxY);
        int ZT = MathHelper.func_76128_c(player.field_70121_D.field_72334_f + (double)maxZ);

        for (int x = XO; x <= XT; ++x)
        {
            for (int y = YO; y <= YT; ++y)
            {
                for (int z = ZO; z <= ZT; ++z)
                {
                	// Nothing is removed when field_72995_K is set, when the nonDestructiveMode
                	// rule is on, or when the player is inside a Legends zone; the loop still
                	// visits every position but skips each one.
                	if (player.field_70170_p.field_72995_K || gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) || LegendsZones.isInLegendsZone(player)) {
                		continue;
                	}
                    
            		Block b1 = player.field_70170_p.func_147439_a(x, y, z);
            		
                    if (b1.isAir(player.field_70170_p, x, y, z)) continue;
                    
                    // Only blocks of these materials are cleared; everything else in the box is
                    // left in place whatever its hardness.
                    if (b1.func_149688_o() == Material.field_151570_A || b1.func_149688_o() == Material.field_151589_v || b1.func_149688_o() == Material.field_151581_o || b1.func_149688_o() == Material.field_151592_s || b1.func_149688_o() == Material.field_151572_C || b1.func_149688_o() == Material.field_151588_w || b1.func_149688_o() == Material.field_151585_k || b1.func_149688_o() == Material.field_151582_l || b1.func_149688_o() == Material.field_151569_G)
                    {
                    	player.field_70170_p.func_147468_f(x, y, z);
                    }
                }
            }
        }
    }
    
    public static void forceRepulse(EntityPlayer player, int rank)
    {
    	// Integer math: rank 3 gives range 16 and damage 8, and the block box height is 16/5 = 3
    	// by integer division.
    	int range = 10 + (2 * rank);
    	float damage = 5 + rank;
    	aimingBothArms(player, 1, 0);
    	
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_repulse, 2.0F, 1.0F);
    	
    	EntityForceRepulse orb = new EntityForceRepulse(player.field_70170_p, player);
    	
    	// The caster is made invincible before any area damage runs in this call.
    	PlayerHelper.setInvincible(player, 2);
    	
    	// The projectile is spawned only when field_72995_K is false; the sound, invincibility,
    	// block clearing and damage below run regardless.
    	if (!player.field_70170_p.field_72995_K) {
        	orb.func_70080_a(player.field_70165_t, player.field_70163_u , player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(orb);
        }

    	
    	shockWaveDestruction(player, -range, 0, -range, range, range/5, range);
    	
    	List nearby = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)range, (double)range, (double)range));
                
        for (int i = 0; i < nearby.size(); i++)
        {
            Entity nearbyEntity = (Entity) nearby.get(i);
            
            if (nearbyEntity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)nearbyEntity) && LegendsHelper.canAOEHit(player, nearbyEntity))
            {
            	if (nearbyEntity instanceof EntityPlayer)
            	{
            		EntityPlayer target = (EntityPlayer) nearbyEntity;
            		if (!GuildHelper.isInSameGuild(player, target))
            		{
            			nearbyEntity.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, 99), DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, player, damage, true, true));
                		// Slowness lasts 100 ticks, and its level is the rank itself, so it grows
                		// with rank.
                		LegendsEffects.addSlowness(target, 100, rank);
                		DamageHelper.knockback(nearbyEntity, player, 2);
            		}
            	}
            	else if (!(nearbyEntity instanceof EntityPlayer))
            	{
                	nearbyEntity.func_70097_a(LegendsDamageSource.causeSonicDamage(nearbyEntity, player, 5, false, 99), DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, player, damage, true, true));
                	DamageHelper.knockback(nearbyEntity, player, 2);
            		LegendsEffects.addSlowness((EntityLivingBase) nearbyEntity, 100, rank);
            	}
            }
        }
    }

    public static void forceBurst(EntityPlayer player, int damage)
    {
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_blast, 1.0F, 1.0F);
    	EntityForceBurst bolt = new EntityForceBurst(player.field_70170_p, player, damage);
    	if (!player.field_70170_p.field_72995_K)
        {
        	bolt.func_70080_a(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(bolt);
        }
    }

    public static void forceDestruction(EntityPlayer player, int rank)
    {
    	// Range and damage here are computed, but only rank is handed to the projectile, which
    	// receives all the scaling.
    	int range = (rank)*2;
    	float damage = 5 + rank;
    	aimingBothArms(player, 1, 0);
    	
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_destruction, 1.0F, 1.0F);
    	EntityForceDestruction bolt = new EntityForceDestruction(player.field_70170_p, player, rank);
    	if (!player.field_70170_p.field_72995_K)
        {
        	// Spawned one block above the caster's feet, the same offset forceBurst uses.
        	bolt.func_70080_a(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(bolt);
        }
    	
    }
	
	public static void lightningShield(EntityPlayer player, int duration)
	{
    	// duration is in seconds; at 20 ticks per second, 5 gives 100 ticks.
    	AbilityHelper.addEffectAndSync(player, Ability.lightningShield, duration * 20, 0);
	}
	
	public static void forceCrush(EntityPlayer player, int duration)
	{
	        AbilityHelper.addEffectAndSync(player, Ability.forceCrush, duration * 20, 0);
	}
	
	public static void forceStasis(EntityPlayer player, int rank)
    {
    	// rank 2 gives a reach of 19 blocks for the single target lookup.
    	int range = 15 + (rank * 2);
    	float damage = 0;
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_stasis, 1.0F, 1.0F);
    	
    	Entity target = LegendsHelper.getTarget(player, range);
    	
    	
    	// When func_71045_bC() returns null the right arm aims, otherwise the left arm does.
    	if(player.func_71045_bC() == null) {
    		aimingRightArm(player, 1, 0);
    	}
    	else
    	{
    		aimingLeftArm(player, 1, 0);
    	}
    	
    	// getTarget may return null or a non-living entity; both are ignored before the cast
    	// below.
    	if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target))
    	{
    		EntityLivingBase entity = (EntityLivingBase) target;
    		
    		if (entity instanceof EntityPlayer){
    			if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
    			{
    				// Damage is 0 before getProperDamage adjusts it; the slowness is the main
    				// effect, at level 20 for 200 ticks.
    				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    				LegendsEffects.addSlowness(entity, 200, 20);
    			}
    		}
    		else {
    			entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    			LegendsEffects.addSlowness(entity, 200, 20);
    		}
    	}
    }
	
	public static void forceAffliction(EntityPlayer player, int rank)
    {
    	int range = 15 + (rank * 2);
    	float damage = 10;
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_affliction, 1.0F, 1.0F);
    	
    	Entity target = LegendsHelper.getTarget(player, range);
    	
    	if(player.func_71045_bC() == null) {
    		aimingRightArm(player, 1, 0);
    	}
    	else
    	{
    		aimingLeftArm(player, 1, 0);
    	}
    	
    	if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target))
    	{
    		EntityLivingBase entity = (EntityLivingBase) target;
    		
    		if (entity instanceof EntityPlayer){
    			if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
    			{
    				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    				// Effects are added only where the target's world has field_72995_K unset; the
    				// hit above runs on both sides.
    				if(!entity.field_70170_p.field_72995_K)
		    		{
		    			LegendsEffects.addSlowness(entity, 200, 20);
		    			LegendsEffects.addNausea(entity, 200, 10);
		    		}
    			}
    		}
    		else {
    			entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    			if(!entity.field_70170_p.field_72995_K)
	    		{
    				LegendsEffects.addSlowness(entity, 200, 20);
    				LegendsEffects.addNausea(entity, 200, 10);
	    		}
    		}
    	}
    }
	
	public static void battleMind(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.battle_mind, 1.0F, 1.0F);
		AbilityHelper.addEffectAndSync(player, Ability.battleMind, duration * 20, 0);
	}
	
	public static void forceValor(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_valor, 1.0F, 1.0F);
		AbilityHelper.addEffectAndSync(player, Ability.forceValor, duration * 20, 0);
	}
	
	public static void malacia(EntityPlayer player, int rank)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.malacia, 1.0F, 1.0F);
		// Longest single-target reach in this class: rank 5 gives 35 blocks.
		int range = 30 + (2 * rank);
		float damage = 1;
		Entity target = LegendsHelper.getTarget(player, range);
    	
    	if(player.func_71045_bC() == null) {
    		aimingRightArm(player, 1, 0);
    	}
    	else
    	{
    		aimingLeftArm(player, 1, 0);
    	}
    	
    	if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target))
    	{
    		EntityLivingBase entity = (EntityLivingBase) target;
    		
    		if (entity instanceof EntityPlayer){
    			if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
    			{
    				// Base damage 1 is passed through getProperDamage; nausea and slowness both
    				// last 200 ticks at level 10.
    				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,10, false, 9), DamageHelper.getProperDamage(entity, player, damage, true, true));
    				if(!entity.field_70170_p.field_72995_K)
		    		{
		    			LegendsEffects.addNausea(entity, 200, 10);
		    			LegendsEffects.addSlowness(entity, 200, 10);
		    		}
    			}
    		}
    		else {
    			entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,10, false, 9), DamageHelper.getProperDamage(entity, player, damage, true, true));
    			if(!entity.field_70170_p.field_72995_K)
	    		{
    				LegendsEffects.addNausea(entity, 200, 10);
    				LegendsEffects.addSlowness(entity, 200, 10);
	    		}
    		}
    	}
	}
	
	public static void forceRage(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_rage, 1.0F, 1.0F);
		AbilityHelper.addEffectAndSync(player, Ability.forceRage, duration * 20, 0);
	}
	
	public static void deadlySight(EntityPlayer player, int rank)
	{
		int range = 25;
		float damage = 18;
		player.field_70170_p.func_72956_a(player, StarWarsSounds.deadly_sight, 1.0F, 1.0F);
		Entity target = LegendsHelper.getTarget(player, range);
    	
    	
    	if (target != null && PlayerHelper.canBeTouched(player, (EntityLivingBase)target))
    	{
    		EntityLivingBase entity = (EntityLivingBase) target;
    		
    		if (entity instanceof EntityPlayer){
    			if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
    			{
    				// func_70015_d(10) runs before the damage call, for players and non-players
    				// alike.
    				entity.func_70015_d(10);
    				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false, 9), DamageHelper.getProperDamage(entity, player, damage, true, true));
    			}
    		}
    		else {
    			entity.func_70015_d(10);
    			entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    		}
    	}
	}
	
	public static void forceSphere(EntityPlayer player)
	{
		// The sphere and barrier both play force_barrier at half volume.
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_barrier, 0.5F, 1.0F);
		EntityForceSphere sphere = new EntityForceSphere(player.field_70170_p, player);
		// Placed at the caster's feet, with no height offset, and only when field_72995_K is
		// false.
		if (!player.field_70170_p.field_72995_K)
        {
        	sphere.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(sphere);
        }
		
	}
	
	public static void forceBarrier(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_barrier, 0.5F, 1.0F);
		EntityForceBarrier sphere = new EntityForceBarrier(player.field_70170_p, player);
		if (!player.field_70170_p.field_72995_K)
        {
        	sphere.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(sphere);
        }
		
	}
	
	public static void forceOrb(EntityPlayer player, int rank)
	{
		float damage = 10;
    	aimingBothArms(player, 1, 0);
    	
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_orb, 1.0F, 1.0F);
    	
    	// Damage is fixed at 10; rank does not affect the orb.
    	EntityForceOrb orb = new EntityForceOrb(player.field_70170_p, player, damage);
    	
    	if (!player.field_70170_p.field_72995_K) {
        	orb.func_70080_a(player.field_70165_t, player.field_70163_u , player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(orb);
        }
	}
	
	public static void advancedForceHealing(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.forceHealMastery, duration * 20, 0);
	}
	
	public static void forceFlash(EntityPlayer player, int rank)
	{
		// rank 3 gives a 10-block cube reach in all directions around the caster's box.
		int range = 4 + (rank * 2);
    	float damage = 0;
		
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_flash, 1.0F, 1.0F);
		
		if(player.func_71045_bC() == null) {
    		aimingRightArm(player, 1, 0);
    	}
    	else
    	{
    		aimingLeftArm(player, 1, 0);
    	}
    	
    	List nearby = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)range, (double)range, (double)range));
        
        for (int i = 0; i < nearby.size(); i++)
        {
            Entity nearbyEntity = (Entity) nearby.get(i);
            
            if (nearbyEntity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)nearbyEntity) && LegendsHelper.canAOEHit(player, nearbyEntity))
            {
            	if (nearbyEntity instanceof EntityPlayer)
            	{
            		EntityPlayer target = (EntityPlayer) nearbyEntity;
            		if (!GuildHelper.isInSameGuild(player, target))
            		{
            			// Damage is 0 before getProperDamage; the flash and the level-3 slowness
            			// are applied for 200 ticks.
            			target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 10, false), DamageHelper.getProperDamage(target, player, damage, true, true));
            		
		        		if(!target.field_70170_p.field_72995_K)
			    		{
			    			LegendsEffects.addFlash(target, 200, 10);
			    			LegendsEffects.addSlowness(target, 200, 3);
			    		}
            		}
            	}
            	else
            	{
                	((EntityLivingBase)nearbyEntity).func_70097_a(LegendsDamageSource.causeForceDamage(nearbyEntity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase)nearbyEntity, player, damage, true, true));
                	
                	if(!((EntityLivingBase)nearbyEntity).field_70170_p.field_72995_K)
		    		{
                		LegendsEffects.addFlash((EntityLivingBase)nearbyEntity, 200, 10);
		    			LegendsEffects.addSlowness((EntityLivingBase)nearbyEntity, 200, 3);
		    		}
                	
            	}
            }
        }
	}
	
	public static void lightningGrenadeLift(EntityPlayer player, int duration)
	{
		// Here duration is multiplied by 5, not 20, so 4 gives 20 ticks.
		AbilityHelper.addEffectAndSync(player, Ability.lightningLift, duration*5, 0);
	}
	
	public static void lightningGrenade(EntityPlayer player, EntityLivingBase target, int damage)
	{
		aimingBothArms(player, 1, 0);
		player.field_70170_p.func_72956_a(player, StarWarsSounds.lightning_grenade, 1.0F, 1.0F);
		if (!player.field_70170_p.field_72995_K)
		{
			EntityLightningGrenade lightning = new EntityLightningGrenade(player.field_70170_p, player);
			// The grenade starts 1.52 blocks above the feet, higher than the +1 used by other
			// projectiles.
			lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52f, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(lightning);
		}
		// target must not be null. The damage of 2 is passed straight in, without going through
		// getProperDamage, and it and the slowness run whether or not field_72995_K is set.
		target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 10, true), 2);
		LegendsEffects.addSlowness(target, 200, 2);
	}
}
