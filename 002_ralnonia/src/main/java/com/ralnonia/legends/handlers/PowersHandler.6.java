package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.entities.projectiles.EntityArmVortex;
import com.ralnonia.legends.entities.projectiles.EntityAtomicBreath;
import com.ralnonia.legends.entities.projectiles.EntityNuclearPulse;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;

public class PowersHandler
{
	public static void roars(EntityLivingBase entity, String name, int max, int volume)
	{
		// Plays the roar at the source with the caller's volume, then again at each nearby
		// player's position, so distant players still hear it at a distance-scaled volume.
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:" + name + "roar" + max, volume, 1.0F);
		// Searches 250 blocks around the source on every axis; only players in that box get the
		// extra copy.
		List list = entity.field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(250.0D, 250.0D, 250.0D));

		for (int i = 0; i < list.size(); i++)
		{
			Entity entity1 = (Entity)list.get(i);
			if ((entity1 instanceof EntityPlayer))
			{
				EntityPlayer player = (EntityPlayer)entity1;
				// This copy ignores the volume argument and always starts from 5.0, scaled by
				// distance.
				player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "kaiju:" + name + "roar" + max, kaijuSoundDistanceModifier(entity, player, 5.0F), 1.0F);
			}
		}
	}

	public static void hurtRoars(EntityLivingBase entity, String name, int max, int volume)
	{
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:" + name + "hurt" + max, volume, 1.0F);
	}

	public static void deathSound(EntityLivingBase entity, String name, int max, int volume)
	{
		// Picks a roar index from 1 to max inclusive; for example, max 3 gives 1, 2 or 3, never 0.
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:" + name + "roar" + (int)(1.0D + Math.random() * max), volume, 1.0F);
	}

	/**
	 * Three distance bands with initVolume 5: up to 100 gives 5, up to 150 gives about 1.67 (÷3),
	 * beyond that about 0.83 (÷6).
	 */
	public static float kaijuSoundDistanceModifier(EntityLivingBase entity, EntityPlayer player, float initVolume)
	{
		return entity.func_70032_d(player) <= 150.0F ? (entity.func_70032_d(player) <= 100.0F ? initVolume / 1.0F : initVolume / 3.0F) : initVolume / 6.0F;
	}

  /**
   * The offsets widen the entity's box: i, j, k move its lower corner and i1, j1, k1 its upper
   * corner. Bounds are floored and inclusive, so a box edge at 10.3 with i = -2 starts at x = 8.
   */
  public static void kaijuDestruction(EntityLivingBase entity, int i, int j, int k, int i1, int j1, int k1)
  {
    GameRules gameRules = entity.field_70170_p.func_82736_K();
    int minX = MathHelper.func_76128_c(entity.field_70121_D.field_72340_a + i);
    int minY = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b + j);
    int minZ = MathHelper.func_76128_c(entity.field_70121_D.field_72339_c + k);
    int maxX = MathHelper.func_76128_c(entity.field_70121_D.field_72336_d + i1);
    int maxY = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e + j1);
    int maxZ = MathHelper.func_76128_c(entity.field_70121_D.field_72334_f + k1);
    // The crash sound needs a blocked move while moving forward, and is limited to every 20th tick
    // (one second at 20 ticks per second).
    if ((entity.field_70123_F) && (entity.field_70173_aa % 20 == 0) && (entity.field_70701_bs > 0.0F)) {
      entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:destruction" + (int)(1.0D + Math.random() * 3.0D), 250.0F, 1.0F / (entity.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
    }
    // Nothing is broken inside a legends zone or while the non-destructive game rule is on.
    if ((!LegendsZones.isInLegendsZone(entity)) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)))
    {
      if (entity.field_70173_aa % 10 == 0)
      {
        // Items are cleared every 10th tick, but only within the box grown by the upper offsets
        // (i1, j1, k1), not the full block range.
        List<EntityItem> items = entity.field_70170_p.func_72872_a(EntityItem.class, entity.field_70121_D.func_72314_b(i1, j1, k1));
        for (EntityItem it : items) {
          it.func_70106_y();
        }
      }
      for (int x = minX; x <= maxX; x++)
      {
        for (int y = minY; y <= maxY; y++) {
          for (int z = minZ; z <= maxZ; z++)
          {
            // Block checks and removal run only on the server.
            if (!entity.field_70170_p.field_72995_K)
            {
              Block block = entity.field_70170_p.func_147439_a(x, y, z);
              // Skips air, liquids, bedrock and any block with hardness -1, so unbreakable blocks
              // survive.
              if ((!block.isAir(entity.field_70170_p, x, y, z)) && (block != Blocks.field_150357_h) && (block.func_149712_f(entity.field_70170_p, x, y, z) != -1.0F) && (block.func_149688_o() != Material.field_151579_a) && (!(block instanceof BlockAir)) && (!(block instanceof BlockLiquid)))
              {
                // Four crack particles are spawned on every tick a block qualifies, even on ticks
                // when it is not removed.
                entity.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + entity.field_70170_p.func_72805_g(x, y, z), x + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), y, z + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D), 0.5D, 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D));
                entity.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + entity.field_70170_p.func_72805_g(x, y, z), x + (-0.5D + entity.field_70170_p.field_73012_v.nextFloat()), y, z + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D), 0.5D, 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D));
                entity.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + entity.field_70170_p.func_72805_g(x, y, z), x + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), y, z + (-0.5D + entity.field_70170_p.field_73012_v.nextFloat()), 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D), 0.5D, 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D));
                entity.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + entity.field_70170_p.func_72805_g(x, y, z), x + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), y, z + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D), 0.5D, 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D));
                // Blocks are removed only on every 10th tick, so a block touched between those
                // ticks only shows particles.
                if (entity.field_70173_aa % 10 == 0) {
                  entity.field_70170_p.func_147468_f(x, y, z);
                }
              }
            }
          }
        }
      }
    }
  }

	public static void atomicBreath(EntityLivingBase entityliving, float damageBlocks, EntityLivingBase target)
	{
		if (!entityliving.field_70170_p.field_72995_K)
		{
			EntityAtomicBreath entity = new EntityAtomicBreath(entityliving.field_70170_p, entityliving, damageBlocks, 250);
			// The breath starts 50 blocks above the caster when the target is a kaiju, otherwise
			// 85 blocks.
			entity.func_70080_a(entityliving.field_70165_t, entityliving.field_70163_u + (LegendsHelper.isKaiju(target) ? 50.0F : 85.0F), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
			entityliving.field_70170_p.func_72838_d(entity);
		}
	}

	public static void nuclearPulse(EntityLivingBase entityliving)
  {
    GameRules gameRules = entityliving.field_70170_p.func_82736_K();
    entityliving.field_70170_p.func_72956_a(entityliving, "kaiju:nuclearpulse", 100.0F, 1.0F);
    // Clears from 15 blocks beyond each side horizontally and from the box bottom up to 5 above
    // the top, before any entity is damaged.
    nuclearPulseDestruction(entityliving, -15, 0, -15, 15, 5, 15);

    List nearbyEntities = entityliving.field_70170_p.func_72839_b(entityliving, entityliving.field_70121_D.func_72314_b(100.0D, 100.0D, 100.0D));
    for (int index = 0; index < nearbyEntities.size(); index++)
    {
      Entity entity1 = (Entity)nearbyEntities.get(index);
      // Damage and knockback both depend on the knockback game rule; with it off, nearby entities
      // are left unhurt.
      if (((entity1 instanceof EntityLivingBase)) && (gameRules.func_82766_b(LegendsGameRules.knockback)))
      {
        if ((entity1 instanceof EntityPlayer))
        {
          EntityPlayer target = (EntityPlayer)entity1;
          // Players take 25 radioactive plus 2 sonic damage and armor wear; non-players take 1000
          // radioactive damage, which is why the two branches are split.
          target.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(target, entityliving, 5, false), 25.0F);
          target.func_70097_a(LegendsDamageSource.causeSonicDamage(target, entityliving, 5, false), 2.0F);

                  DamageHelper.damageArmor((EntityPlayer)entity1, 49, entityliving, LegendsDamageSource.causeRadioactiveDamage(target, entityliving, 5, false));
          DamageHelper.knockback(target, entityliving, 3.0D);
        }
        else if (!(entity1 instanceof EntityPlayer))
        {
          entity1.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(entity1, entityliving, 5, false), 1000.0F);
          entity1.func_70097_a(LegendsDamageSource.causeSonicDamage(entity1, entityliving, 5, false), 0.0F);
          DamageHelper.knockback(entity1, entityliving, 3.0D);
        }
      }
    }
    EntityNuclearPulse entity = new EntityNuclearPulse(entityliving.field_70170_p, entityliving);
    if (!entityliving.field_70170_p.field_72995_K)
    {
      // The pulse entity is placed 100 blocks above the caster and only spawned on the server.
      entity.func_70080_a(entityliving.field_70165_t, entityliving.field_70163_u + 100.0D, entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
      entityliving.field_70170_p.func_72838_d(entity);
    }
  }

  private static void nuclearPulseDestruction(EntityLivingBase entity, int i, int j, int k, int i1, int j1, int k1)
  {
    GameRules gameRules = entity.field_70170_p.func_82736_K();
    int minX = MathHelper.func_76128_c(entity.field_70121_D.field_72340_a + i);
    int minY = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b + j);
    int minZ = MathHelper.func_76128_c(entity.field_70121_D.field_72339_c + k);
    int maxX = MathHelper.func_76128_c(entity.field_70121_D.field_72336_d + i1);
    int maxY = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e + j1);
    int maxZ = MathHelper.func_76128_c(entity.field_70121_D.field_72334_f + k1);
    for (int x = minX; x <= maxX; x++) {
      for (int y = minY; y <= maxY; y++) {
        for (int z = minZ; z <= maxZ; z++) {
          // Both the server check and the game rule are checked for every block; with either
          // failing, the loops still run but change nothing.
          if ((!entity.field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)))
          {
            Block block = entity.field_70170_p.func_147439_a(x, y, z);
            // Only blocks whose material is one of these listed materials are removed; everything
            // else stays.
            if ((!block.isAir(entity.field_70170_p, x, y, z)) && ((block.func_149688_o() == Material.field_151570_A) || (block.func_149688_o() == Material.field_151589_v) || (block.func_149688_o() == Material.field_151581_o) || (block.func_149688_o() == Material.field_151592_s) || (block.func_149688_o() == Material.field_151572_C) || (block.func_149688_o() == Material.field_151588_w) || (block.func_149688_o() == Material.field_151585_k) || (block.func_149688_o() == Material.field_151582_l) || (block.func_149688_o() == Material.field_151569_G))) {
              entity.field_70170_p.func_147468_f(x, y, z);
            }
          }
        }
      }
    }
  }

	public static void wallRunning(EntityPlayer player, double i)
	{
		// Adds i straight to vertical motion, and the 20-tick effect must be renewed each call to
		// keep wall running active.
		player.field_70181_x += i;
		AbilityHelper.addEffectAndSync(player, Ability.wallRunning, 20, 0);
	}

	public static void armVortex(EntityPlayer player)
	{
		player.func_71038_i();
		EntityPlayer tempPlayer = player;
		tempPlayer.field_110158_av = ((int)(tempPlayer.field_110158_av + 2.0F * LegendsPropertiesHandler.renderTick));
		PlayerHelper.swingBothFists(player);
		player.field_70170_p.func_72956_a(player, "sum:wind", 2.0F, 1.0F);
		EntityArmVortex entity = new EntityArmVortex(player.field_70170_p, player);
		if (!player.field_70170_p.field_72995_K)
		{
			// The vortex keeps the position it already has, lowered by 0.1, and takes the player's
			// yaw and pitch.
			entity.func_70080_a(entity.field_70165_t, entity.field_70163_u - 0.10000000149011612D, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
		}
	}

	public static void lightningThrow(EntityPlayer player, int time, int ableDmg, int stealDurability, int grounding)
	{
		PlayerHelper.swingFist(player);
		AbilityHelper.addEffectAndSync(player, Ability.lightningThrow, time, 0);
		if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1.0F, 1.0F);
		EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
		if ((!player.field_70170_p.field_72995_K) && ((target instanceof EntityLivingBase)) && (player.func_70685_l(target)))
		{
			if (((target instanceof EntityPlayer)))
			{
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target))
				{
					// Durability stealing applies only within 10 blocks; farther players are hit
					// with a steal value of 0.
					if (player.func_70032_d(target) <= 10.0F) target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, grounding, true, stealDurability), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
					else target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, grounding, true, 0), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
				}
			}
			else if ((!(target instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(player, target))) target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 0, true), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
		}
	}

	public static void lightningThrowSpecial(EntityPlayer player, int time, int ableDmg, int stealDurability, int grounding)
	{
		PlayerHelper.swingFist(player);
		AbilityHelper.addEffectAndSync(player, Ability.lightningThrow, time, 0);
		if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1.0F, 1.0F);
		EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
		if ((!player.field_70170_p.field_72995_K) && ((target instanceof EntityLivingBase)) && (player.func_70685_l(target)))
		{
			if (((target instanceof EntityPlayer)))
			{
				// Unlike lightningThrow, the durability steal applies at any distance up to the
				// 50-block target range.
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target)) target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, grounding, true, stealDurability), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
			}
			else if ((!(target instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(player, target))) target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 0, true), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
		}
	}

	public static void infiniteMassPunch(EntityPlayer player)
	{
		// 1000000 ticks is about 13.9 hours at 20 ticks per second.
		AbilityHelper.addEffectAndSync(player, Ability.infiniteMassPunch, 1000000, 0);
	}

	public static void invisiblity(EntityPlayer player, int time)
	{
		// time is in seconds; for example, 5 becomes 100 ticks.
		AbilityHelper.addEffectAndSync(player, Ability.invisibility, time * 20, 0);
	}

	public static void invisibleVibrations(EntityPlayer player, int time)
	{
		// Grants the same invisibility ability as invisiblity.
		AbilityHelper.addEffectAndSync(player, Ability.invisibility, time * 20, 0);
	}

	public static void vibratingHand(EntityPlayer player)
	{
		AbilityHelper.addEffectAndSync(player, Ability.vibratingHand, 1000000, 0);
	}

	public static void snappyShockwave(EntityPlayer player)
  {
    PlayerHelper.swingFist(player);
    player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);
    // Clears 20 blocks out horizontally and up to 10 above the box, before damage is dealt.
    shockWaveDestruction(player, -20, 0, -20, 20, 10, 20);

    List nearbyEntities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
    for (int index = 0; index < nearbyEntities.size(); index++)
    {
      Entity entity1 = (Entity)nearbyEntities.get(index);
      if ((entity1 instanceof EntityLivingBase)) {
        if ((entity1 instanceof EntityPlayer)) {
          EntityPlayer target = (EntityPlayer)entity1;
          // Guild members and anything canAOEHit rejects are neither damaged nor knocked back.
          if ((!GuildHelper.isInSameGuild(player, target)) && (LegendsHelper.canAOEHit(player, target)))
          {
            entity1.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, 69), 15.0F);

            DamageHelper.knockback(entity1, player, 2.0D);
          }
        }
        else if ((!(entity1 instanceof EntityPlayer)) && (LegendsHelper.canAOEHit(player, entity1)))
        {
          entity1.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false, 49), 15.0F);

          DamageHelper.knockback(entity1, player, 2.0D);
        }
      }
    }
    EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
    if (!player.field_70170_p.field_72995_K)
    {
      entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
      player.field_70170_p.func_72838_d(entity);
    }
  }

	public static void fatalTouch(EntityPlayer player)
	{
		vibratingHand(player);
		AbilityHelper.addEffectAndSync(player, Ability.fatalTouch, 1000000, 0);
	}

	public static void sendToSpeedForce(EntityPlayer player)
	{
		GameRules gameRules = player.field_70170_p.func_82736_K();
		// Only server-side players move, and only while the speed force game rule is on; the call
		// toggles between the two dimensions.
		if (((player instanceof EntityPlayerMP)) && (gameRules.func_82766_b(SuperHeroesGameRules.speedForce))) {
			EntityPlayerMP playerMP = (EntityPlayerMP)player;
			// Leaving the speed force lands the player 80 blocks above the computed travel height;
			// entering it places them at height 8.
			if (player.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.speedForce.getID()) DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), player.field_70165_t, 80.0D + DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, player.field_70161_v);
			else DimensionHelper.travelTo(playerMP, RegisterSuperHeroesDimensions.speedForce.getID(), player.field_70165_t, 8.0D, player.field_70161_v);
		}
	}

	public static void sendToSpeedForce(EntityPlayer player, int time)
	{
		GameRules gameRules = player.field_70170_p.func_82736_K();
		// The trap effect is added even when the game rule blocks the travel or the player is not
		// server-side.
		AbilityHelper.addEffectAndSync(player, Ability.speedForceTrap, time * 20, 0);
		if (((player instanceof EntityPlayerMP)) && (gameRules.func_82766_b(SuperHeroesGameRules.speedForce))) {
			EntityPlayerMP playerMP = (EntityPlayerMP)player;
			if (player.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.speedForce.getID()) DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), player.field_70165_t, 80.0D + DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, player.field_70161_v);
			else DimensionHelper.travelTo(playerMP, RegisterSuperHeroesDimensions.speedForce.getID(), player.field_70165_t, 8.0D, player.field_70161_v);
		}
	}

	public static void detectiveMode(EntityPlayer player, int time, int range)
	{
		AbilityHelper.addEffectAndSync(player, Ability.detectiveMode, time * 20, range);
	}

	public static void crawl(EntityPlayer player, boolean flag)
	{
		if (flag) {
			// true adds crawling for 1000000 ticks; false removes it at once.
			AbilityHelper.addEffectAndSync(player, Ability.crawling, 1000000, 0);
		} else {
			AbilityHelper.removeEffectAndSync(player, Ability.crawling);
		}
	}

	public static void nightVision(EntityPlayer player, boolean flag)
	{
		if (flag) AbilityHelper.addEffectAndSync(player, Ability.nightVision, 1000000, 0);
		else AbilityHelper.removeEffectAndSync(player, Ability.nightVision);
	}
}
