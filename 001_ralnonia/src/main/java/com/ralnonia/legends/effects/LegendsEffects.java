/*
 * Holds static LegendsEffect instances with companion int ID fields, plus helpers that check for
 * or apply these effects and some vanilla Potion entries. Each add method clamps a level of zero
 * or less to 1 and passes level - 1 as the amplifier, so level 1 maps to amplifier 0. Most player
 * branches apply an effect only when both field_72995_K and field_75098_d are false. addSlowness,
 * addBleeding, addWerewolfVenom and addPerception use different checks, and non-players skip the
 * player checks. Each effect field a helper reads must be assigned before that helper runs, or
 * reading field_76415_H from null throws NullPointerException.
 */
package com.ralnonia.legends.effects;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class LegendsEffects
{
	/**
	 * Each effect field pairs with an int ID field. Both are public and static, and nothing in
	 * this class assigns them.
	 */
	public static LegendsEffect smokeScreen;
	public static int smokeScreenEffectID;

	public static LegendsEffect slowness;
	public static int slownessEffectID;

	public static LegendsEffect emp;
	public static int empEffectID;

	public static LegendsEffect blindingLight;
	public static int blindingLightEffectID;

	public static LegendsEffect hypnosis;
	public static int hypnosisEffectID;

	public static LegendsEffect webCocoon;
	public static int webCocoonEffectID;

	public static LegendsEffect vampirism;
	public static int vampirismEffectID;

	public static LegendsEffect werewolfVenom;
	public static int werewolfVenomEffectID;

	public static LegendsEffect perception;
	public static int perceptionEffectID;

	public static LegendsEffect blizzard;
	public static int blizzardEffectID;

	public static LegendsEffect poison;
	public static int poisonEffectID;

	public static LegendsEffect fog;
	public static int fogEffectID;

	public static LegendsEffect caffeineBoost;
	public static int caffeineBoostEffectID;

	// ///////////////////
	// HELPER METHODS

	public static boolean hasSlowness (EntityLivingBase entity)
	{
		// The test uses the effect's field_76415_H id through func_82165_m, so slowness must
		// already be assigned.
		return entity.func_82165_m (slowness.field_76415_H);
	}
	
	public static boolean hasStunnedSlowness (EntityLivingBase entity)
	{
		// Amplifier 99 marks the stunned form. hasSlowness runs first, so func_70660_b is reached
		// only when the effect is present. For example, addSlowness at level 100 gives amplifier
		// 99, and this returns true.
		return hasSlowness (entity) && entity.func_70660_b (slowness).func_76458_c () == 99;
	}

	public static boolean hasForceDefense (Entity entity)
	{
		// Non-players always return false; only players are checked through StatHelper for the
		// forceDefense ability.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			return StatHelper.isAbilityActive (player, Stat.forceDefense);
		}
		return false;
	}

	public static boolean isCocooned (EntityLivingBase entity)
	{
		// This is the same id test as hasSlowness, run against webCocoon.
		return entity.func_82165_m (webCocoon.field_76415_H);
	}

	// ///////////////////
	// ADD EFFECT METHODS

	public static void addSlowness (EntityLivingBase entity, int time, int level)
	{
		// Clamping keeps the amplifier at 0 or more: a level of 0 or -3 gives amplifier 0, the
		// same as level 1.
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// A player is slowed only when field_72995_K is false, the SLOW_MOTION property is 0
			// or below, and LegendsHelper.cantBeSlowed returns false. Unlike most helpers, this
			// one has no field_75098_d check.
			if (!player.field_70170_p.field_72995_K && LegendsProperties.SLOW_MOTION.get (player) <= 0 && !LegendsHelper.cantBeSlowed (player))
			{
				// time is passed straight through as the duration argument without clamping, so a
				// zero or negative time reaches PotionEffect unchanged.
				player.func_70690_d (new PotionEffect (slowness.field_76415_H, time, level - 1));
			}
		}
		else
		{
			// Non-player targets get the effect without the property, world or cantBeSlowed
			// checks.
			entity.func_70690_d (new PotionEffect (slowness.field_76415_H, time, level - 1));
		}
	}

	public static void addBleeding (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		// The isBloodTarget gate applies to players and other entities alike; a target that fails
		// it gets nothing.
		if (LegendsHelper.isBloodTarget (entity))
		{
			if (entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) entity;
				if (!player.field_71075_bZ.field_75098_d)
				{
					// Bleeding goes through StatHelper.addEffectAndSync rather than func_70690_d,
					// and this branch checks field_75098_d but not field_72995_K.
					StatHelper.addEffectAndSync (player, Stat.bleeding, time, level - 1);
				}
			}
			else
			{
				StatHelper.addEffectAndSync (entity, Stat.bleeding, time, level - 1);
			}
		}
	}

	public static void addFlash (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// Players with field_75098_d true, or in a world with field_72995_K true, are skipped.
			// addSmokeScreen, addFog, addCocooned, addVampirism, addBlizzard, addPoison,
			// addCaffeineBoost and the vanilla helpers repeat this gate.
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (blindingLight.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (blindingLight.field_76415_H, time, level - 1));
		}
	}

	public static void addSmokeScreen (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (smokeScreen.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (smokeScreen.field_76415_H, time, level - 1));
		}
	}

	public static void addFog (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (fog.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (fog.field_76415_H, time, level - 1));
		}
	}

	public static void addCocooned (EntityLivingBase entity, int time)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				// The amplifier is fixed at 0 because this helper takes no level.
				player.func_70690_d (new PotionEffect (webCocoon.field_76415_H, time, 0));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (webCocoon.field_76415_H, time, 0));
		}
	}

	public static void addVampirism (EntityLivingBase entity, int time)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				// As in addCocooned, vampirism always uses amplifier 0, and time is passed through
				// unchanged.
				player.func_70690_d (new PotionEffect (vampirism.field_76415_H, time, 0));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (vampirism.field_76415_H, time, 0));
		}
	}

	public static void addWerewolfVenom (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// Only field_72995_K is checked here, so a player with field_75098_d set still
			// receives werewolfVenom.
			if (!player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (werewolfVenom.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (werewolfVenom.field_76415_H, time, level - 1));
		}
	}

	public static void addPerception (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// This uses the same world-only gate as addWerewolfVenom.
			if (!player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (perception.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (perception.field_76415_H, time, level - 1));
		}
	}

	public static void addBlizzard (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (blizzard.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (blizzard.field_76415_H, time, level - 1));
		}
	}

	public static void addPoison (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (poison.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (poison.field_76415_H, time, level - 1));
		}
	}

	public static void addCaffeineBoost (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (caffeineBoost.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (caffeineBoost.field_76415_H, time, level - 1));
		}
	}

	// //////////////////////////////////////////////////
	// Minecraft NORMAL POTION HELPER METHODS

	public static void addWither (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				// From here on, the helpers apply vanilla Potion entries by their field_76415_H
				// id, with the same clamping and player gate as the custom effects.
				player.func_70690_d (new PotionEffect (Potion.field_82731_v.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (Potion.field_82731_v.field_76415_H, time, level - 1));
		}
	}

	public static void addBlindness (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				// The vanilla helpers differ from one another only in which Potion static field
				// they read.
				player.func_70690_d (new PotionEffect (Potion.field_76440_q.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (Potion.field_76440_q.field_76415_H, time, level - 1));
		}
	}

	public static void addNausea (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				// Nausea is skipped for a player whose mentalDefense ability is active;
				// non-players are never checked for that ability.
				if (!StatHelper.isAbilityActive (entity, Stat.mentalDefense))
				{
					player.func_70690_d (new PotionEffect (Potion.field_76431_k.field_76415_H, time, level - 1));
				}
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (Potion.field_76431_k.field_76415_H, time, level - 1));
		}
	}

	public static void addAbsoluteNausea (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				// This matches addNausea except that it has no mentalDefense check, so it applies
				// even while that ability is active.
				player.func_70690_d (new PotionEffect (Potion.field_76431_k.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (Potion.field_76431_k.field_76415_H, time, level - 1));
		}
	}

	public static void addHunger (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (Potion.field_76438_s.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (Potion.field_76438_s.field_76415_H, time, level - 1));
		}
	}

	public static void addFatigue (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				player.func_70690_d (new PotionEffect (Potion.field_76419_f.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (Potion.field_76419_f.field_76415_H, time, level - 1));
		}
	}

	public static void addResistance (EntityLivingBase entity, int time, int level)
	{
		if (level <= 0)
		{
			level = 1;
		}
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
			{
				// For example, addResistance with level 3 and time 200 builds a PotionEffect with
				// duration 200 and amplifier 2.
				player.func_70690_d (new PotionEffect (Potion.field_76429_m.field_76415_H, time, level - 1));
			}
		}
		else
		{
			entity.func_70690_d (new PotionEffect (Potion.field_76429_m.field_76415_H, time, level - 1));
		}
	}

}
