package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.entities.projectiles.EntityTeleportation;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CrystalHelper;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class PowersHandler 
{
	/**
	 * The duration is passed through unscaled. The other cooldown wrappers here multiply by 20, so
	 * callers must pass the already-scaled count.
	 */
	public static void assistCooldown(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.healingCooldown, duration, 0);
	}

	/**NIGHTMARE FREDDY**/

	public static void nightmarePush(EntityPlayer player)
	{
		// Does nothing unless the caller is in the dream world, so this push only works from
		// inside it.
		if(LegendsHelper.isInDreamWorld(player))
		{
			int range = 25;
			float damage = 5.0F;
			float knockback = 6.0F;
			PlayerHelper.swingFist(player);
			Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 0.0D);
			VectorHelper.getOffsetCoords(player, 0.0D, 0.0, range);
			Entity target = LegendsHelper.getTarget(player, range);
			if ((target != null) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
			{
				EntityLivingBase entity = (EntityLivingBase)target;
				// Players in the caster's guild are skipped entirely: no damage and no knockback.
				// Non-players are always hit once they pass the checks above.
				if ((entity instanceof EntityPlayer))
				{
					if (!(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)))
					{
						entity.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
						// The push is the difference between a point 0.5*knockback ahead and src.
						// With knockback 6 that point is 3.0 ahead, and the difference is added so
						// the target moves away.
						Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
						entity.field_70159_w += (vec3.field_72450_a - src.field_72450_a);
						entity.field_70181_x += (vec3.field_72448_b - src.field_72448_b);
						entity.field_70179_y += (vec3.field_72449_c - src.field_72449_c);
					}
				}
				else
				{
					entity.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
					entity.field_70159_w += (vec3.field_72450_a - src.field_72450_a);
					entity.field_70181_x += (vec3.field_72448_b - src.field_72448_b);
					entity.field_70179_y += (vec3.field_72449_c - src.field_72449_c);
				}

				// Property 43 rises by 4 only when the tick count is a multiple of 20, so holding
				// the power adds at most once per 20 ticks rather than every call.
				if (LegendsHelper.getTicks(player) % 20 == 0)
					LegendsPropertyModifier.incr(player, 43, 4);
			}

		}
	}

	public static void nightmarePull(EntityPlayer player)
	{
		if(LegendsHelper.isInDreamWorld(player))
		{
			int range = 50;
			float damage = 2.0F;
			float knockback = 3.0F;
			PlayerHelper.swingFist(player);
			Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 0.0D);
			VectorHelper.getOffsetCoords(player, 0.0D, 0.0, range);
			Entity target = LegendsHelper.getTarget(player, range);
			if ((target != null) && (target instanceof EntityLivingBase) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
			{
				EntityLivingBase entity = (EntityLivingBase)target;
				// Pull strength grows with distance. At distance 20, knockback is 3 + 10 = 13,
				// giving an offset of 6.5 that is subtracted so the target moves toward the
				// caster.
				knockback += player.func_70032_d(entity)/2F;
				if ((entity instanceof EntityPlayer))
				{
					if (!(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)))
					{
						entity.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
						Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
						entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
						entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
						// Vertical pull uses a fixed 2.5 offset instead of the distance-scaled
						// one. Players get it doubled and other entities do not.
						vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 2.5D);
						entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b) * 2F;
					}
				}
				else
				{
					entity.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
					entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
					entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
					vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 2.5D);
					entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
				}

				if (LegendsHelper.getTicks(player) % 20 == 0)
					LegendsPropertyModifier.incr(player, 43, 4);
			}
			knockback = 5F;
		}
	}

	public static void enterDreamWorld(EntityLivingBase entity)
	{
		// Entry is refused while the enter cooldown from leaveDreamWorld is active. 2400 is passed
		// as-is, not scaled by 20.
		if(!AbilityHelper.isAbilityActive(entity, Ability.dreamWorldEnterCooldown))
			AbilityHelper.addEffectAndSync(entity, Ability.dreamWorld, 2400, 0); //Generic entrance into the Dream World.
	}

	public static void pullInDreamWorld(EntityPlayer player, boolean AOE)
	{
		if(AOE)
		{
			// The box grows 50 in every direction, so it spans over 100 blocks on each axis around
			// the caster.
			List entitiesAround = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(50.0D, 50D, 50.0D));
			for (int index = 0; index < entitiesAround.size(); index++)
			{
				Entity entity = (Entity)entitiesAround.get(index);
				if ((entity instanceof EntityLivingBase))
				{
					EntityLivingBase living = (EntityLivingBase)entity;
					if ((entity instanceof EntityPlayer))
					{
						EntityPlayer targetPlayer = (EntityPlayer)entity;
						// Players outside the dream world are ignored by the area attack.
						// Non-player entities have no such check.
						if(!(LegendsHelper.isInDreamWorld(targetPlayer)))
							continue;
						if(LegendsHelper.canAOEHit(player, targetPlayer))
						{
							// The laugh plays for every player in range that passes canAOEHit,
							// including guild mates. Only the damage below is guild-filtered.
							player.field_70170_p.func_72956_a(player, "horror:freddylaugh", 4.0F, 1.0F);
							targetPlayer.field_70170_p.func_72956_a(targetPlayer, "horror:freddylaugh", 4.0F, 1.0F);
							if(!(GuildHelper.isInSameGuild(player, targetPlayer)))
								targetPlayer.func_70097_a(LegendsDamageSource.causeNightmareDamage(targetPlayer, player, 10, false, 199), DamageHelper.getProperDamage(targetPlayer, player, 20.0F, true, false));
						}
					}
					else
						if(LegendsHelper.canAOEHit(player, living))
							living.func_70097_a(LegendsDamageSource.causeNightmareDamage(living, player, 10, false, 199), DamageHelper.getProperDamage(living, player, 20.0F, false, false));
				}
			}
		}
		else
		{
			// Single-target mode only pulls a player into the dream world. Villagers get the
			// cooldown and sound but no dream world effect.
			Entity target = LegendsHelper.getTarget(player, 50.0D);
			if(target instanceof EntityPlayer)
			{
				EntityPlayer targetPlayer = (EntityPlayer)target;
				// Entry still goes through enterDreamWorld, so a target on enter cooldown is not
				// pulled, yet the caster's cooldown is still applied.
				if(!LegendsHelper.isInDreamWorld(targetPlayer))
					enterDreamWorld(targetPlayer);
				dreamWorldPullCooldown(player, 300);
				if(AOE)
					targetPlayer.func_70097_a(LegendsDamageSource.causeNightmareDamage(targetPlayer, player, 10, false), 1F);
				targetPlayer.field_70170_p.func_72956_a(targetPlayer, "horror:freddylullaby", 5F, 1.0F);
			}
			else if(target instanceof EntityVillager)
			{
				EntityVillager villager = (EntityVillager)target;
				dreamWorldPullCooldown(player, 300);
				if(AOE)
					villager.func_70097_a(LegendsDamageSource.causeNightmareDamage(villager, player, 10, false), 1F);
				villager.field_70170_p.func_72956_a(villager, "horror:freddylullaby", 4F, 1.0F);
			}
			// This sound plays even when no valid target was found.
			player.field_70170_p.func_72956_a(player, "horror:dreampull", 10F, 1.0F);
		}
	}

	public static void dreamWorldPullCooldown(EntityPlayer player, int duration)
	{
		// The duration is multiplied by 20, so the 300 used above becomes 6000.
		AbilityHelper.addEffectAndSync(player, Ability.dreamWorldPullCooldown, duration*20, 0);
	}

	public static void nightmare(EntityPlayer player)
	{
		// Property 43 rises by 5 on every call, before the area attack runs and whether or not
		// anything is hit.
		LegendsPropertyModifier.incr(player, 43, 5);
		pullInDreamWorld(player, true);
	}

	public static void leaveDreamWorld(EntityPlayer player, int duration)
	{
		if(AbilityHelper.isAbilityActive(player, Ability.dreamWorld))
			AbilityHelper.removeEffectAndSync(player, Ability.dreamWorld);
		// The enter cooldown is applied even when the dream world effect was not active.
		dreamWorldEnterCooldown(player, duration);
	}

	public static void dreamWorldEnterCooldown(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.dreamWorldEnterCooldown, duration*20, 0);
	}

	public static void freddyManifestations(EntityPlayer player, World world, String power)
	{
		// Every power needs a non-null player with a tagged chest who is inside the dream world.
		// power must be non-null, and unrecognised names do nothing.
		if((player != null) && (PlayerHelper.hasTaggedChest(player)) && (LegendsHelper.isInDreamWorld(player)))
		{
			if(power.equals("DaddyLongArms"))
				daddyLongArms(player, 5);
			if(power.equals("DreamShift"))
				localTeleport(player);
			if(power.equals("Overdose"))
				drug(player);
			if(power.equals("PrimeTime"))
				primeTime(player);
		}
	}

	public static void daddyLongArms(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.daddyLongArms, duration*20, 0);
	}

	public static void localTeleport(EntityPlayer player)
	{
		GameRules gr = player.field_70170_p.func_82736_K();
		// Runs only on the server and only when the forceTP game rule is on. The projectile is
		// spawned only while PlayerHelper.isGrounded is false.
		if ((!player.field_70170_p.field_72995_K) && (gr.func_82766_b(LegendsGameRules.forceTP)))
			if(!PlayerHelper.isGrounded(player))
			{
				EntityTeleportation telepoof = new EntityTeleportation(player.field_70170_p, player);
				player.field_70170_p.func_72838_d(telepoof);
				player.field_70170_p.func_72956_a(player, "sum:woosh", 2F, 1F);
			}
	}

	public static void drug(EntityPlayer player)
	{
		// A fixed 1000000 is used in place of a caller-given duration.
		AbilityHelper.addEffectAndSync(player, Ability.drug, 1000000, 0);
	}

	public static void overdose(EntityLivingBase player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.overdose, duration*20, 0);
	}

	public static void primeTime(EntityPlayer player)
	{
		AbilityHelper.addEffectAndSync(player, Ability.primeTime, 1000000, 0);
	}

	public static void primeTimeBitch(EntityLivingBase player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.primeTimeBitch, duration*20, 0);
	}

	/**THE FORCE**/
	public static void forceSight(EntityPlayer player, int duration, int range)
	{
		// range rides in the slot that the other wrappers fill with 0.
		AbilityHelper.addEffectAndSync(player, Ability.forceSight, duration*20, range);
	}

	public static void forceSpeed(EntityPlayer player, int magnitudeSprint, int magnitudeDefault)
	{
		player.func_70066_B();
		// Magnitudes are one-based: 1 becomes level 0. A magnitudeDefault of -1 means no effect
		// unless sprinting. The short 10 duration relies on repeated calls to stay active.
		if(player.func_70051_ag())
			AbilityHelper.addEffect(player, Ability.speed.id, 10, (magnitudeSprint- 1));
		else if(!(magnitudeDefault == -1))
			AbilityHelper.addEffect(player, Ability.speed.id, 10, (magnitudeDefault- 1));
	}

	public static void forceJump(EntityPlayer player, int duration)
	{
		// Only applies while PlayerHelper.isGrounded is false.
		if(!(PlayerHelper.isGrounded(player)))
		{
			player.func_70066_B();
			player.field_70170_p.func_72956_a(player, StarWarsSounds.force_jump, 1, 1);
			AbilityHelper.addEffectAndSync(player, Ability.forceJump, duration*20, 0);
		}
	}

	public static void noFallDamage(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.fallDamageImmunity, duration*20, 0);
	}

	public static void harvestCrystal(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.crystalHarvesting, duration*20, 0);
	}

	public static void corruptCrystal(EntityPlayer player, int amount)
	{
		if((player.func_70694_bm() != null) && (player.func_70694_bm().func_77973_b() == RegisterItemsStarWars.kyberCrystal))
		{
			// Progress is checked before it is raised, so reaching 100 converts the crystal on a
			// later call, not the one that crossed it. With amount 10 and one step per 40 ticks,
			// that takes 400 ticks plus one call.
			if(CrystalHelper.getCorruption(player) < 100)
			{
				if(LegendsHelper.getTicks(player) % 40 == 0)
				{
					CrystalHelper.increaseCorruption(player, amount);
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1F, 1F);
				}
			}
			else
				finishCrystalCorruption(player, player.func_70694_bm());
		}
		else CrystalHelper.setCorruption(player, 0);
	}

	public static void finishCrystalCorruption(EntityPlayer player, ItemStack stack)
	{
		// The held-item check is repeated because this method is public and can be called with any
		// stack.
		if(stack != null && stack.func_77973_b() == RegisterItemsStarWars.kyberCrystal)
		{
			// false selects the corruption conversion. cleansing passes true.
			CrystalHelper.convertCrystal(player, stack, false);
			CrystalHelper.setCorruption(player, 0);
			AbilityHelper.removeEffect(player, Ability.crystalCorruption);
		}
	}

	public static void cleanseCrystal(EntityPlayer player, int amount)
	{
		if((player.func_70694_bm() != null) && (player.func_70694_bm().func_77973_b() == RegisterItemsStarWars.kyberCrystal))
		{
			if(CrystalHelper.getPurification(player) < 100)
			{
				if(LegendsHelper.getTicks(player) % 40 == 0)
				{
					System.out.println(CrystalHelper.getPurification(player));
					CrystalHelper.increasePurification(player, amount);
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1F, 1F);
				}
			}
			else
				finishCrystalCleansing(player, player.func_70694_bm());
		}
		else CrystalHelper.setPurification(player, 0);
	}

	public static void finishCrystalCleansing(EntityPlayer player, ItemStack stack)
	{
		if(stack != null && stack.func_77973_b() == RegisterItemsStarWars.kyberCrystal)
		{
			CrystalHelper.convertCrystal(player, stack, true);
			CrystalHelper.setPurification(player, 0);
			AbilityHelper.removeEffect(player, Ability.crystalPurification);
		}
	}

	public static void forcePush(EntityPlayer player, int rank)
	{
		int range = 25;
		// Rank 3 gives damage 5 and knockback 6, which puts the offset point 3.0 ahead.
		float damage = 2.0F + 1*(rank);
		float knockback = 3.0F + 1*(rank);
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_push, 1F, 1F);
		if(player.func_71045_bC() == null)
			PowersHandler.aimingRightArm(player, 1, 0);
		else PowersHandler.aimingLeftArm(player, 1, 0);
		// Blocks are cleared before any target is found, so they break even on a miss. The min Y
		// offset of 0 leaves blocks below the feet untouched.
		forceDestruction(player, -2, 0, -2, 2, 2, 2);
		Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 0.0D);
		VectorHelper.getOffsetCoords(player, 0.0D, 0.0, range);
		Entity target = LegendsHelper.getTarget(player, range);
		if ((target != null) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
		{
			EntityLivingBase entity = (EntityLivingBase)target;
			if ((entity instanceof EntityPlayer))
			{
				if (!(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)))
				{
					entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
					entity.field_70159_w += (vec3.field_72450_a - src.field_72450_a);
					entity.field_70181_x += (vec3.field_72448_b - src.field_72448_b);
					entity.field_70179_y += (vec3.field_72449_c - src.field_72449_c);
				}
			}
			else
			{
				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
				Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
				entity.field_70159_w += (vec3.field_72450_a - src.field_72450_a);
				entity.field_70181_x += (vec3.field_72448_b - src.field_72448_b);
				entity.field_70179_y += (vec3.field_72449_c - src.field_72449_c);
			}
		}
	}

	public static void forcePull(EntityPlayer player, int rank)
	{
		// Range grows by 2 per rank, so rank 5 reaches 50.
		int range = 40 + rank*2 ;
		float damage = 1.0F;
		float knockback = 3.0F;
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_pull, 1F, 1F);
		if(player.func_71045_bC() == null)
			PowersHandler.aimingRightArm(player, 1, 0);
		else PowersHandler.aimingLeftArm(player, 1, 0);
		// Items within 10 are pulled whether or not an entity target is found.
		LegendsHelper.pullItems(player, player, 10.0D);
		Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 0.0D);
		VectorHelper.getOffsetCoords(player, 0.0D, 0.0, range);
		Entity target = LegendsHelper.getTarget(player, range);
		if ((target != null) && (target instanceof EntityLivingBase) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
		{
			EntityLivingBase entity = (EntityLivingBase)target;
			knockback += player.func_70032_d(entity)/2F;
			if ((entity instanceof EntityPlayer))
			{
				if (!(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)))
				{
					entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
					entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
					entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
					vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 2.5D);
					entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b) * 2F;
				}
			}
			else
			{
				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
				Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
				entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
				entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
				vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 2.5D);
				entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
			}
		}
		knockback = 5F;
	}

	// Clears fragile blocks inside the player's bounding box grown by the given offsets.
	private static void forceDestruction(EntityPlayer player, int minXOffset, int minYOffset, int minZOffset, int maxXOffset, int maxYOffset, int maxZOffset)
	{
		GameRules gameRules = player.field_70170_p.func_82736_K();
		// Bounds are floored and both ends are inclusive. A box from x 10.2 to 10.8 with offsets
		// -2 and 2 covers columns 8 to 12, which is 5 columns.
		int minX = MathHelper.func_76128_c(player.field_70121_D.field_72340_a + minXOffset);
		int minY = MathHelper.func_76128_c(player.field_70121_D.field_72338_b + minYOffset);
		int minZ = MathHelper.func_76128_c(player.field_70121_D.field_72339_c + minZOffset);
		int maxX = MathHelper.func_76128_c(player.field_70121_D.field_72336_d + maxXOffset);
		int maxY = MathHelper.func_76128_c(player.field_70121_D.field_72337_e + maxYOffset);
		int maxZ = MathHelper.func_76128_c(player.field_70121_D.field_72334_f + maxZOffset);

		for (int x = minX; x <= maxX; x++)
			for (int y = minY; y <= maxY; y++)
				for (int z = minZ; z <= maxZ; z++)
				{
					// Checked per block, so on the client or in non-destructive mode the loops run
					// but change nothing.
					if ((player.field_70170_p.field_72995_K) || (gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)))
						continue;
					Block block = player.field_70170_p.func_147439_a(x, y, z);
					if (!(block.isAir(player.field_70170_p, x, y, z)))
					{
						// Only blocks whose material is one of these nine are removed. Every other
						// material is kept.
						if (!(block.func_149688_o() == Material.field_151570_A) && !(block.func_149688_o() == Material.field_151589_v) && !(block.func_149688_o() == Material.field_151581_o) && !(block.func_149688_o() == Material.field_151592_s) && !(block.func_149688_o() == Material.field_151572_C) && !(block.func_149688_o() == Material.field_151588_w) && !(block.func_149688_o() == Material.field_151585_k) && !(block.func_149688_o() == Material.field_151582_l) && !(block.func_149688_o() == Material.field_151569_G))
							continue;
						player.field_70170_p.func_147468_f(x, y, z);
					}
				}
	}
}
