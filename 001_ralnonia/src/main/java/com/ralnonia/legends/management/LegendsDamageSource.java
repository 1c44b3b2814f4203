/*
 * Builds the mod's own damage sources and decides which of them a player's active ability can
 * counter. Each cause factory first applies side effects to a hit player, such as a grounding
 * timer, weakness hits, lightning auras, particles or a sound. It then returns either a shared
 * static source or a fresh indirect source that credits the attacker. The list methods name damage
 * types by the type strings of the static sources, and the can predicates check a player's active
 * abilities before testing a source's type name or projectile flag against those lists. The
 * overloads that take durabilityDamage call the plain factory first and then wear armor using the
 * source it returned.
 */
package com.ralnonia.legends.management;

import com.google.common.collect.Lists;
import com.ralnonia.horror.characters.FreddyKrueger;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

/**
 * Holds only static members. The static sources are public and not final, so reassigning one
 * changes what its factory returns with no attacker and which type name every counter list below
 * reads, because the lists read the name at call time.
 */
public class LegendsDamageSource 
{

	/**
	 * These shared instances are returned as they are whenever a factory gets no attacker and no
	 * projectile. Any flag set on one of them later applies to every holder of that instance.
	 */
	public static DamageSource burn = new DamageSource("burn");
	public static DamageSource armageddon = new DamageSource("armageddon");
	public static DamageSource laser = new DamageSource("laser");
	public static DamageSource magmaBlock = new DamageSource("magmaBlock");
	public static DamageSource freeze = new DamageSource("freeze");
	public static DamageSource soaked = new DamageSource("soaked");
	public static DamageSource gust = new DamageSource("gust");
	public static DamageSource terra = new DamageSource("terra");
	public static DamageSource wood = new DamageSource("wood");
	public static DamageSource electric = new DamageSource("electric");
	public static DamageSource lightning = new DamageSource("lightning");
	public static DamageSource maser = new DamageSource("maser");
	public static DamageSource sonic = new DamageSource("sonic");
	/**
	 * The projectile flag is set once here, so the shared batarang returned when no attacker is
	 * given is already a projectile. The same holds for godBlast, bullet, piercingBullet,
	 * grapplingHook, repulsor, stinger and web below.
	 */
	public static DamageSource batarang = new DamageSource("batarang").func_76349_b();
	public static DamageSource bluntForce = new DamageSource("bluntForce");
	public static DamageSource bleeding = new DamageSource("bleeding");
	public static DamageSource brute = new DamageSource("brute");
	public static DamageSource combat = new DamageSource("combat");
	public static DamageSource choke = new DamageSource("choke");
	public static DamageSource piercing = new DamageSource("piercing");
	public static DamageSource crush = new DamageSource("crush");
	public static DamageSource suffocate = new DamageSource("suffocate");
	public static DamageSource brutality = new DamageSource("brutality");
	public static DamageSource psychic = new DamageSource("psychic");
	/**
	 * The chained call sets the magic flag on the shared instance. It is set on no fresh indirect
	 * source that a factory builds, so with an attacker, magic, force and nightmare hits come back
	 * without this flag.
	 */
	public static DamageSource magic = new DamageSource("magic").func_82726_p();
	public static DamageSource force = new DamageSource("force").func_82726_p();
	public static DamageSource highGround = new DamageSource("highGround");
	public static DamageSource electricJudgement = new DamageSource("electricJudgement");
	public static DamageSource atomic = new DamageSource("atomic");
	public static DamageSource solar = new DamageSource("solar");
	public static DamageSource solarFlare = new DamageSource("solarFlare");
	public static DamageSource light = new DamageSource("light");
	public static DamageSource godBlast = new DamageSource("godBlast").func_76349_b();
	public static DamageSource nightmare = new DamageSource("nightmare").func_82726_p();
	public static DamageSource willpower = new DamageSource("willpower");
	public static DamageSource interdimentional = new DamageSource("interdimentional");
	public static DamageSource timeWraith = new DamageSource("timeWraith");
	public static DamageSource kinetic = new DamageSource("kinetic");
	public static DamageSource radioactive = new DamageSource("radioactive");
	public static DamageSource poison = new DamageSource("poison");
	public static DamageSource acid = new DamageSource("acid");
	/**
	 * The chained call sets the armor-bypass flag on the shared instance. Phasing, chestburster,
	 * shatterpoint, stormbreaker, holy and time also set it again on every fresh source their
	 * factories build, so the flag holds whether or not an attacker is given.
	 */
	public static DamageSource phasing = new DamageSource("phasing").func_76348_h();
	public static DamageSource chestburster = new DamageSource("chestburster").func_76348_h();
	public static DamageSource bloodForce = new DamageSource("bloodForce");
	public static DamageSource emp = new DamageSource("emp");
	public static DamageSource bullet = new DamageSource("bullet").func_76349_b();
	public static DamageSource piercingBullet = new DamageSource("piercingBullet").func_76349_b();
	public static DamageSource grapplingHook = new DamageSource("grapplinghook").func_76349_b();
	public static DamageSource repulsor = new DamageSource("repulsor").func_76349_b();
	public static DamageSource stinger = new DamageSource("stinger").func_76349_b();
	public static DamageSource web = new DamageSource("web").func_76349_b();
	public static DamageSource lightsaber = new DamageSource("lightsaber");
	public static DamageSource shatterpoint = new DamageSource("shatterpoint").func_76348_h();
	public static DamageSource blood = new DamageSource("blood");
	public static DamageSource stormbreaker = new DamageSource("stormbreaker").func_76348_h();
	public static DamageSource holy = new DamageSource("holy").func_76348_h();
	public static DamageSource time = new DamageSource("time").func_76348_h();
	
	/**
	 * Player side effects run only when both target and attacker are non-null and the target is an
	 * EntityPlayer. Any other target still gets a source but is left untouched. The order is
	 * grounding, then the heat hit, then an optional magic hit.
	 */
	public static DamageSource causeBurnDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				// Grounding is skipped when duration is zero. Otherwise duration is scaled by 20
				// and compared with the current grounded timer, and setGrounded gets the unscaled
				// duration. For example, duration 3 gives 60, so a timer of 60 or less leads to
				// setGrounded(target, 3), while a timer of 61 leaves it untouched. A negative
				// duration passes the zero test but only grounds when the timer is at or below
				// duration times 20.
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
				
				// The heat hit does not depend on duration, so a zero-duration burn still counts
				// as a heat hit on the player.
				LegendsWeaknesses.hitWithHeat((EntityPlayer) target);
				
				// A magic-using attacker adds a second weakness hit on top of the heat hit, so one
				// call can register two weakness hits.
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}


		// With no attacker a projectile gets a fresh flagged copy, so the shared burn instance is
		// never flagged. Every factory below that takes isProjectile does the same with its own
		// static source.
		if(isProjectile && attacker==null)
			return new DamageSource("burn").func_76349_b();
		
		// Otherwise, with no attacker the shared burn instance is returned. With one a fresh
		// indirect source is built with target as its direct entity and attacker as the entity
		// credited with the hit. It is marked as a projectile only when isProjectile is set.
		return (attacker==null)?burn:(isProjectile)?(new EntityDamageSourceIndirect("burn", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("burn", target, attacker));
	}
	
	/**
	 * Follows the burn factory step for step but registers only the heat hit. The attacker's magic
	 * use is never checked here.
	 */
	public static DamageSource causeArmageddonDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithHeat((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("armageddon").func_76349_b();
		
		return (attacker==null)?armageddon:(isProjectile)?(new EntityDamageSourceIndirect("armageddon", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("armageddon", target, attacker));
	}
	
	/**
	 * Same shape as the armageddon factory: grounding, then a heat hit, with no magic check. The
	 * source carries the laser type name.
	 */
	public static DamageSource causeLaserDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithHeat((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("laser").func_76349_b();
		
		return (attacker==null)?laser:(isProjectile)?(new EntityDamageSourceIndirect("laser", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("laser", target, attacker));
	}
	
	/**
	 * Takes no attacker, so the only condition for the player effects is a non-null player target.
	 * The return value is always the shared magmaBlock instance, never a fresh source.
	 */
	public static DamageSource causeMagmaBlockDamage(Entity target, int duration){

		if(target != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithHeat((EntityPlayer) target);
			}
		
		return magmaBlock;
	}
	
	/**
	 * Mirrors the burn factory with a cold hit in place of the heat hit. The magic hit again
	 * depends only on whether the attacker is a magic user.
	 */
	public static DamageSource causeFreezeDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithCold((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("freeze").func_76349_b();
		
		return (attacker==null)?freeze:(isProjectile)?(new EntityDamageSourceIndirect("freeze", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("freeze", target, attacker));
	}
	
	/**
	 * Mirrors the burn factory with a water hit, plus the magic hit for a magic-using attacker.
	 */
	public static DamageSource causeSoakedDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithWater((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("soaked").func_76349_b();
		
		return (attacker==null)?soaked:(isProjectile)?(new EntityDamageSourceIndirect("soaked", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("soaked", target, attacker));
	}
	
	/**
	 * Mirrors the burn factory with an air hit, plus the magic hit for a magic-using attacker.
	 */
	public static DamageSource causeGustDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithAir((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("gust").func_76349_b();
		
		return (attacker==null)?gust:(isProjectile)?(new EntityDamageSourceIndirect("gust", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("gust", target, attacker));
	}
	
	/**
	 * Mirrors the burn factory with a terra hit, plus the magic hit for a magic-using attacker.
	 */
	public static DamageSource causeTerraDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithTerra((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("terra").func_76349_b();
		
		return (attacker==null)?terra:(isProjectile)?(new EntityDamageSourceIndirect("terra", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("terra", target, attacker));
	}
	
	/**
	 * Grounds and registers a wood hit only. There is no magic check, unlike the elemental
	 * factories around it.
	 */
	public static DamageSource causeWoodDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithWood((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("wood").func_76349_b();
		
		return (attacker==null)?wood:(isProjectile)?(new EntityDamageSourceIndirect("wood", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("wood", target, attacker));
	}

	/**
	 * Unlike most factories here, this one also gives a hit player a lightning aura and plays a
	 * sound, and the aura is set before the grounding check runs.
	 */
	public static DamageSource causeElectricDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				// The aura and the grounding both sit inside this zero test, so a zero duration
				// leaves the player with neither, although the electric hit below still registers.
				if(duration != 0)
				{
					// The aura type comes from the attacker. A Shazam suit that is not the DCEU
					// one, or a Black Adam suit, gives 1. Otherwise a speedster gives its trail
					// type plus one, for example trail 2 gives 3. Any other player attacker falls
					// back to LegendsHelper.getLightningType. A non-player attacker always gives
					// type 0. The aura length is duration times 20, while setGrounded below gets
					// the raw duration.
					if(attacker instanceof EntityPlayer)
						PlayerHelper.setLightningAura((EntityPlayer) target, duration*20, ((SuitCheckerHelper.isWearingShazam((EntityPlayer) attacker) && !SuitCheckerHelper.isWearingShazamDCEU((EntityPlayer) attacker)) || 
								SuitCheckerHelper.isWearingBlackAdam((EntityPlayer) attacker))?1:
									(PlayerHelper.isSpeedster((EntityPlayer) attacker))?PlayerHelper.getSpeedsterTrailType((EntityPlayer) attacker)+1:LegendsHelper.getLightningType(attacker));
					else
						PlayerHelper.setLightningAura((EntityPlayer) target, duration*20, 0);

					// The grounding comparison matches the other factories and runs after the aura
					// has been set.
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
				}

				LegendsWeaknesses.hitWithElectric((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}

		// The sound is played only when the target's world is not the client side. Unlike the
		// player effects above, this step runs for any target, with or without an attacker, at
		// volume 0.2 and pitch 1.0.
		if(!target.field_70170_p.field_72995_K)
			target.field_70170_p.func_72956_a(target, "legends:electricity", 0.2F, 1.0F);

		if(isProjectile && attacker==null)
			return new DamageSource("electric").func_76349_b();
		
		return (attacker==null)?electric:(isProjectile)?(new EntityDamageSourceIndirect("electric", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("electric", target, attacker));
	}

	/**
	 * Same as the electric factory without the sound. The aura type has no Shazam or Black Adam
	 * case: a speedster attacker gives its trail type plus one, another player gives
	 * getLightningType, and a non-player gives 0.
	 */
	public static DamageSource causeLightningDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
				{
					if(attacker instanceof EntityPlayer)
						PlayerHelper.setLightningAura((EntityPlayer) target, duration*20, (PlayerHelper.isSpeedster((EntityPlayer) attacker))?PlayerHelper.getSpeedsterTrailType((EntityPlayer) attacker)+1:LegendsHelper.getLightningType(attacker));
					else
						PlayerHelper.setLightningAura((EntityPlayer) target, duration*20, 0);

					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
				}

				LegendsWeaknesses.hitWithElectric((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}

		if(isProjectile && attacker==null)
			return new DamageSource("lightning").func_76349_b();
		
		return (attacker==null)?lightning:(isProjectile)?(new EntityDamageSourceIndirect("lightning", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("lightning", target, attacker));
	}
	
	/**
	 * Callers pass the aura type directly, so no attacker inspection happens. Here grounding comes
	 * before the aura, the reverse of the four-argument form, but both sit under the same zero
	 * test.
	 */
	public static DamageSource causeLightningDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int type){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
				{
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

					PlayerHelper.setLightningAura((EntityPlayer) target, duration * 20, type);
				}

				LegendsWeaknesses.hitWithElectric((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}

		if(isProjectile && attacker==null)
			return new DamageSource("lightning").func_76349_b();
		
		return (attacker==null)?lightning:(isProjectile)?(new EntityDamageSourceIndirect("lightning", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("lightning", target, attacker));
	}
	
	/**
	 * The aura and sound below are not guarded by the zero test. A zero duration still calls
	 * setLightningAura with length 0 and type 1, and still plays the sound.
	 */
	public static DamageSource causeMaserDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

				PlayerHelper.setLightningAura((EntityPlayer) target, duration * 20, 1);
				// This sound call has no client-side check, unlike the electric factory, and it
				// runs only for a player target with a non-null attacker.
				target.field_70170_p.func_72956_a(target, "legends:electricity", 0.2F, 1.0F);

				LegendsWeaknesses.hitWithElectric((EntityPlayer) target);
				
			}

		if(isProjectile && attacker==null)
			return new DamageSource("maser").func_76349_b();
		
		return (attacker==null)?maser:(isProjectile)?(new EntityDamageSourceIndirect("maser", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("maser", target, attacker));
	}
	
	/**
	 * The zero test is folded into the same condition as the timer comparison, so grounding
	 * behaves as in the other factories: duration 2 against a timer of 40 grounds, against 41 it
	 * does not.
	 */
	public static DamageSource causeSonicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target) && duration != 0)
					PlayerHelper.setGrounded((EntityPlayer) target, duration);
				
				LegendsWeaknesses.hitWithSound((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}
		
		// This effect reaches any living target, even with no attacker or a non-player target.
		// StatHelper.addEffect is called with soundAttack, 40 and 0 on each call.
		if(target != null && target instanceof EntityLivingBase)
			StatHelper.addEffect((EntityLivingBase) target, Stat.soundAttack, 40, 0);

		if(isProjectile && attacker==null)
			return new DamageSource("sonic").func_76349_b();
		
		return (attacker==null)?sonic:(isProjectile)?(new EntityDamageSourceIndirect("sonic", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("sonic", target, attacker));
	}
	
	/**
	 * Only grounding happens here. There are no weakness hits, so only the duration and the
	 * returned source matter to callers.
	 */
	public static DamageSource causeBluntForceDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
		
		if(isProjectile && attacker==null)
			return new DamageSource("bluntForce").func_76349_b();

		return (attacker==null)?bluntForce:(isProjectile)?(new EntityDamageSourceIndirect("bluntForce", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("bluntForce", target, attacker));
	}
	
	/**
	 * Grounding and the returned source follow the common pattern, but bleeding particles are
	 * spawned first.
	 */
	public static DamageSource causeBleedingDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		
		// Particles are spawned only when the target's world is the client side, the target is
		// living, it counts as a blood target and its bleeding immunity is not active. The spawn
		// height is the target's y minus LegendsRenderHelper.getProperEntityTranslation for the
		// target with 1.5F.
		if(target != null && target.field_70170_p.field_72995_K)
			if(target instanceof EntityLivingBase)
				if(LegendsHelper.isBloodTarget((EntityLivingBase) target))
					if(!StatHelper.isAbilityActive((EntityLivingBase) target, Stat.bleedingImmunity))
						LegendsHelper.doBleedingParticles(target.field_70170_p, target.field_70165_t, target.field_70163_u - LegendsRenderHelper.getProperEntityTranslation(target, 1.5F), target.field_70161_v);
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
		
		
		if(isProjectile && attacker==null)
			return new DamageSource("bleeding").func_76349_b();

		return (attacker==null)?bleeding:(isProjectile)?(new EntityDamageSourceIndirect("bleeding", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("bleeding", target, attacker));
	}
	
	/**
	 * Has no isProjectile parameter, so the source built with an attacker is never flagged as a
	 * projectile. Without an attacker the shared brute instance comes back.
	 */
	public static DamageSource causeBruteDamage(Entity target, EntityLivingBase attacker, int duration){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?brute:(new EntityDamageSourceIndirect("brute", target, attacker));
	}
	
	/**
	 * Same shape as the brute factory: optional grounding, then the shared combat instance or a
	 * fresh unflagged indirect source.
	 */
	public static DamageSource causeCombatDamage(Entity target, EntityLivingBase attacker, int duration){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?combat:(new EntityDamageSourceIndirect("combat", target, attacker));
	}
	
	/**
	 * Besides grounding and a suffocation hit for a player, this factory changes the target's
	 * motion and rotation whatever kind of entity it is.
	 */
	public static DamageSource causeChokeDamage(Entity target, EntityLivingBase attacker, int duration){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithSuffocation((EntityPlayer) target);
				
			}
		
		// Horizontal motion is zeroed and vertical motion is set to a small fixed downward value.
		// Pitch and yaw are set to their previous-tick values so the target's view does not turn
		// this tick. This happens on every call, whether or not an attacker was given.
		target.field_70159_w = 0;
		target.field_70181_x = -0.10000000149011612D;
		target.field_70179_y = 0;
		target.field_70125_A = target.field_70127_C;
		target.field_70177_z = target.field_70126_B;

		return (attacker==null)?choke:(new EntityDamageSourceIndirect("choke", target, attacker));
	}
	
	/**
	 * Grounding only, with the projectile handling shared by the other four-argument factories.
	 */
	public static DamageSource causePiercingDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		if(isProjectile && attacker==null)
			return new DamageSource("piercing").func_76349_b();

		return (attacker==null)?piercing:(isProjectile)?(new EntityDamageSourceIndirect("piercing", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("piercing", target, attacker));
	}
	
	/**
	 * Grounding only, and the source is never flagged as a projectile.
	 */
	public static DamageSource causeCrushDamage(Entity target, EntityLivingBase attacker, int duration){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?crush:(new EntityDamageSourceIndirect("crush", target, attacker));
	}
	
	/**
	 * Grounding only. The suffocate type name is checked by many counter lists below.
	 */
	public static DamageSource causeSuffocateDamage(Entity target, EntityLivingBase attacker, int duration){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?suffocate:(new EntityDamageSourceIndirect("suffocate", target, attacker));
	}
	
	/**
	 * Grounding only, and the source is never flagged as a projectile.
	 */
	public static DamageSource causeBrutalityDamage(Entity target, EntityLivingBase attacker, int duration){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?brutality:(new EntityDamageSourceIndirect("brutality", target, attacker));
	}
	
	/**
	 * Grounds and registers a psychic hit. There is no magic-user check.
	 */
	public static DamageSource causePsychicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
				
				LegendsWeaknesses.hitWithPsychic((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("psychic").func_76349_b();
		
		return (attacker==null)?psychic:(isProjectile)?(new EntityDamageSourceIndirect("psychic", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("psychic", target, attacker));
	}

	/**
	 * The magic hit is registered unconditionally here, not through isMagicUser as in the
	 * elemental factories.
	 */
	public static DamageSource causeMagicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithMagic((EntityPlayer) target);
			}


		// The no-attacker projectile copy is built with both the magic and projectile flags,
		// matching the shared magic instance's own flag.
		if(isProjectile && attacker==null)
			return new DamageSource("magic").func_82726_p().func_76349_b();
		
		return (attacker==null)?magic:(isProjectile)?(new EntityDamageSourceIndirect("magic", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("magic", target, attacker));
	}

	/**
	 * Registers a force hit. Like the magic factory, the no-attacker projectile copy carries the
	 * magic flag as well.
	 */
	public static DamageSource causeForceDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithForce((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("force").func_82726_p().func_76349_b();
		
		return (attacker==null)?force:(isProjectile)?(new EntityDamageSourceIndirect("force", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("force", target, attacker));
	}

	/**
	 * Registers the same force hit as the force factory, but under its own type name, which
	 * several counter lists treat differently from force.
	 */
	public static DamageSource causeHighGroundDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithForce((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("highGround").func_76349_b();
		
		return (attacker==null)?highGround:(isProjectile)?(new EntityDamageSourceIndirect("highGround", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("highGround", target, attacker));
	}

	/**
	 * Aura type 1 is used when a player attacker wears either the Shazam or the Black Adam suit,
	 * with no DCEU or speedster case. Every other attacker gives type 0. Grounding runs before the
	 * aura.
	 */
	public static DamageSource causeElectricJudgementDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
				{
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

					if(attacker instanceof EntityPlayer)
						PlayerHelper.setLightningAura((EntityPlayer) target, duration*20, (SuitCheckerHelper.isWearingShazam((EntityPlayer) attacker) || SuitCheckerHelper.isWearingBlackAdam((EntityPlayer) attacker))?1:0);
					else
						PlayerHelper.setLightningAura((EntityPlayer) target, duration*20, 0);

				}

				LegendsWeaknesses.hitWithElectric((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("electricJudgement").func_76349_b();
		
		return (attacker==null)?electricJudgement:(isProjectile)?(new EntityDamageSourceIndirect("electricJudgement", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("electricJudgement", target, attacker));
	}
	
	/**
	 * The caller supplies the aura type, and the grounding comparison runs before it, as in the
	 * typed lightning factory.
	 */
	public static DamageSource causeElectricJudgementDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int type){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
				{
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

					PlayerHelper.setLightningAura((EntityPlayer) target, duration * 20, type);
				}


				LegendsWeaknesses.hitWithElectric((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("electricJudgement").func_76349_b();
		
		return (attacker==null)?electricJudgement:(isProjectile)?(new EntityDamageSourceIndirect("electricJudgement", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("electricJudgement", target, attacker));
	}

	/**
	 * Registers an atomic hit, plus a magic hit for a magic-using attacker.
	 */
	public static DamageSource causeAtomicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithAtomic((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("atomic").func_76349_b();
		
		return (attacker==null)?atomic:(isProjectile)?(new EntityDamageSourceIndirect("atomic", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("atomic", target, attacker));
	}

	/**
	 * Registers a solar hit, plus a magic hit for a magic-using attacker.
	 */
	public static DamageSource causeSolarDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithSolar((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("solar").func_76349_b();
		
		return (attacker==null)?solar:(isProjectile)?(new EntityDamageSourceIndirect("solar", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("solar", target, attacker));
	}

	/**
	 * Registers the same solar hit as the solar factory but never checks for magic, and returns a
	 * source with the solarFlare name.
	 */
	public static DamageSource causeSolarFlareDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithSolar((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("solarFlare").func_76349_b();
		
		return (attacker==null)?solarFlare:(isProjectile)?(new EntityDamageSourceIndirect("solarFlare", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("solarFlare", target, attacker));
	}

	/**
	 * Registers a light hit, plus a magic hit for a magic-using attacker.
	 */
	public static DamageSource causeLightDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithLight((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("light").func_76349_b();
		
		return (attacker==null)?light:(isProjectile)?(new EntityDamageSourceIndirect("light", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("light", target, attacker));
	}

	/**
	 * The grounding and aura steps are separate zero tests, so grounding comes first. The aura
	 * type is 1 for a Shazam suit that is not the DCEU one, or a Black Adam suit that is not the
	 * New 52 one. A speedster gets its trail type plus one, and any other attacker gets 0. Both an
	 * electric and a light hit are registered.
	 */
	public static DamageSource causeGodBlastDamage(Entity target, EntityLivingBase attacker, int duration){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
				if(duration != 0)
				{
					if(attacker instanceof EntityPlayer)
						PlayerHelper.setLightningAura((EntityPlayer) target, duration*20, ((SuitCheckerHelper.isWearingShazam((EntityPlayer) attacker) && !SuitCheckerHelper.isWearingShazamDCEU((EntityPlayer) attacker)) || 
								(SuitCheckerHelper.isWearingBlackAdam((EntityPlayer) attacker) && !SuitCheckerHelper.isWearingBlackAdamNew52((EntityPlayer) attacker)))?1:
									(PlayerHelper.isSpeedster((EntityPlayer) attacker))?PlayerHelper.getSpeedsterTrailType((EntityPlayer) attacker)+1:0);
					else
						PlayerHelper.setLightningAura((EntityPlayer) target, duration*20, 0);
				}

				LegendsWeaknesses.hitWithElectric((EntityPlayer) target);
				LegendsWeaknesses.hitWithLight((EntityPlayer) target);

			}
		
		// With an attacker the fresh source is always flagged as a projectile. Without one the
		// shared godBlast, already flagged at creation, is returned.
		return (attacker==null)?godBlast:(new EntityDamageSourceIndirect("godBlast", target, attacker)).func_76349_b();
	}

	/**
	 * Registers a nightmare hit. The no-attacker projectile copy also gets the magic flag,
	 * matching the shared nightmare instance.
	 */
	public static DamageSource causeNightmareDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithNightmare((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("nightmare").func_82726_p().func_76349_b();
		
		return (attacker==null)?nightmare:(isProjectile)?(new EntityDamageSourceIndirect("nightmare", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("nightmare", target, attacker));
	}

	/**
	 * Registers a willpower hit alongside the usual grounding check.
	 */
	public static DamageSource causeWillpowerDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithWillpower((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("willpower").func_76349_b();
		
		return (attacker==null)?willpower:(isProjectile)?(new EntityDamageSourceIndirect("willpower", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("willpower", target, attacker));
	}

	/**
	 * Registers an interdimensional hit alongside the usual grounding check.
	 */
	public static DamageSource causeInterdimentionalDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithInterdimentional((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("interdimentional").func_76349_b();
		
		return (attacker==null)?interdimentional:(isProjectile)?(new EntityDamageSourceIndirect("interdimentional", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("interdimentional", target, attacker));
	}

	/**
	 * Grounding only, and the source is never flagged as a projectile.
	 */
	public static DamageSource causeTimeWraithDamage(Entity target, EntityLivingBase attacker, int duration){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
			}

		return (attacker==null)?timeWraith:(new EntityDamageSourceIndirect("timeWraith", target, attacker));
	}

	/**
	 * Registers a kinetic hit, plus a magic hit for a magic-using attacker.
	 */
	public static DamageSource causeKineticDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithKinetic((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("kinetic").func_76349_b();
		
		return (attacker==null)?kinetic:(isProjectile)?(new EntityDamageSourceIndirect("kinetic", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("kinetic", target, attacker));
	}

	/**
	 * Registers a radioactive hit, plus a magic hit for a magic-using attacker.
	 */
	public static DamageSource causeRadioactiveDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithRadioactive((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("radioactive").func_76349_b();
		
		return (attacker==null)?radioactive:(isProjectile)?(new EntityDamageSourceIndirect("radioactive", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("radioactive", target, attacker));
	}

	/**
	 * Grounding only. No weakness hit is registered for poison.
	 */
	public static DamageSource causePoisonDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("poison").func_76349_b();
		
		return (attacker==null)?poison:(isProjectile)?(new EntityDamageSourceIndirect("poison", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("poison", target, attacker));
	}

	/**
	 * Registers an acid hit, plus a magic hit for a magic-using attacker.
	 */
	public static DamageSource causeAcidDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithAcid((EntityPlayer) target);
				
				if(LegendsHelper.isMagicUser(attacker))
					LegendsWeaknesses.hitWithMagic((EntityPlayer) target);

			}


		if(isProjectile && attacker==null)
			return new DamageSource("acid").func_76349_b();
		
		return (attacker==null)?acid:(isProjectile)?(new EntityDamageSourceIndirect("acid", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("acid", target, attacker));
	}

	/**
	 * Every returned source bypasses armor: the shared instance from its creation, and each fresh
	 * or copied source through the chained flag. This holds with or without the projectile flag.
	 */
	public static DamageSource causePhasingDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){

		if(target != null && attacker != null)
		{
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithPhasing((EntityPlayer) target);
			}
		}


		if(isProjectile && attacker==null)
			return new DamageSource("phasing").func_76348_h().func_76349_b();
		
		return (attacker==null)?phasing:(isProjectile)?(new EntityDamageSourceIndirect("phasing", target, attacker)).func_76349_b().func_76348_h():(new EntityDamageSourceIndirect("phasing", target, attacker)).func_76348_h();
	}
	
	/**
	 * Registers the same phasing hit as the phasing factory. The source with an attacker bypasses
	 * armor but is never a projectile.
	 */
	public static DamageSource causeChestbursterDamage(Entity target, EntityLivingBase attacker, int duration){
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


				LegendsWeaknesses.hitWithPhasing((EntityPlayer) target);
			}

		return (attacker==null)?chestburster:(new EntityDamageSourceIndirect("chestburster", target, attacker)).func_76348_h();
	}
	
	/**
	 * Spawns the same client-side bleeding particles as the bleeding factory, then grounds and
	 * registers a blood-force hit on a player target.
	 */
	public static DamageSource causeBloodForceDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		
		if(target != null && target.field_70170_p.field_72995_K)
			if(target instanceof EntityLivingBase)
				if(LegendsHelper.isBloodTarget((EntityLivingBase) target))
					if(!StatHelper.isAbilityActive((EntityLivingBase) target, Stat.bleedingImmunity))
						LegendsHelper.doBleedingParticles(target.field_70170_p, target.field_70165_t, target.field_70163_u - LegendsRenderHelper.getProperEntityTranslation(target, 1.5F), target.field_70161_v);
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

				LegendsWeaknesses.hitWithBloodForce((EntityPlayer) target);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("bloodForce").func_76349_b();
		
		return (attacker==null)?bloodForce:(isProjectile)?(new EntityDamageSourceIndirect("bloodForce", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("bloodForce", target, attacker));
	}

	/**
	 * Does not ground. A player whose empWeakness is active instead gets the emp potion effect
	 * with the raw duration, not scaled by 20, at amplifier 50. The EMP hit itself is registered
	 * whatever the duration.
	 */
	public static DamageSource causeEMPDamage(Entity target, EntityLivingBase attacker, int duration){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(StatHelper.isAbilityActive((EntityPlayer) target, Stat.empWeakness))
						((EntityPlayer) target).func_70690_d(new PotionEffect(LegendsEffects.emp.field_76415_H, duration, 50));

				LegendsWeaknesses.hitWithEMP((EntityPlayer) target);
			}

		return (attacker==null)?emp:(new EntityDamageSourceIndirect("emp", target, attacker));
	}

	/**
	 * Grounding only. The source with an attacker is always a projectile, and the shared bullet
	 * was flagged when created.
	 */
	public static DamageSource causeBulletDamage(Entity target, EntityLivingBase attacker, int duration){
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?bullet:(new EntityDamageSourceIndirect("bullet", target, attacker)).func_76349_b();
	}

	/**
	 * Same as the bullet factory under its own type name. canCounterBullets below compares names
	 * against bullet only, so this name does not match there.
	 */
	public static DamageSource causePiercingBulletDamage(Entity target, EntityLivingBase attacker, int duration){

		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?piercingBullet:(new EntityDamageSourceIndirect("piercingBullet", target, attacker)).func_76349_b();
	}

	/**
	 * Grounding only. The fresh source is always a projectile, and its type string is spelled
	 * differently from the shared instance's.
	 */
	public static DamageSource causeGrapplingDamage(Entity target, EntityLivingBase attacker, int duration){
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?grapplingHook:(new EntityDamageSourceIndirect("grapplingHook", target, attacker)).func_76349_b();
	}

	/**
	 * Grounding only, and the fresh source is always a projectile.
	 */
	public static DamageSource causeRepulsorDamage(Entity target, EntityLivingBase attacker, int duration){
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?repulsor:(new EntityDamageSourceIndirect("repulsor", target, attacker)).func_76349_b();
	}

	/**
	 * Grounding only, and the fresh source is always a projectile.
	 */
	public static DamageSource causeStingerDamage(Entity target, EntityLivingBase attacker, int duration){
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?stinger:(new EntityDamageSourceIndirect("stinger", target, attacker)).func_76349_b();
	}

	/**
	 * The zero test comes first here, but the conditions are the same as in the other factories,
	 * so the result matches the common grounding pattern.
	 */
	public static DamageSource causeWebDamage(Entity target, EntityLivingBase attacker, int duration){
		
		if(duration != 0)
			if(target != null && attacker != null)
				if(target instanceof EntityPlayer)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?web:(new EntityDamageSourceIndirect("web", target, attacker)).func_76349_b();
	}

	/**
	 * Builds a new DamageSourceLightsaber with the lightsaber type name around the given entity on
	 * every call. No side effects run and the shared lightsaber instance is not used.
	 */
	public static DamageSource causeLightsaberDamage(Entity entity){
		
		return new DamageSourceLightsaber("lightsaber", entity);
	}
	
	public static DamageSource causeLightsaberDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		
		// The timer comparison made elsewhere is skipped, so setGrounded is called whenever the
		// duration is non-zero, the attacker and target are present and the target is a player,
		// whatever the current timer holds.
		if(duration != 0)
			if(attacker != null)
				if(target != null)
					if(target instanceof EntityPlayer)
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
		
		if(isProjectile && attacker==null)
			return new DamageSource("lightsaber").func_76349_b();

		// The fresh source does not read isProjectile; only the copy returned above, with no
		// attacker, is flagged.
		return (attacker==null)?lightsaber:(new EntityDamageSourceIndirect("lightsaber", target, attacker));
	}

	/**
	 * Registers a force hit for a player target. The source built with an attacker bypasses armor,
	 * and the shared instance carries the same flag.
	 */
	public static DamageSource causeShatterpointDamage(Entity target, EntityLivingBase attacker, int duration){

		DamageSource source;

		if(target != null)
			if(attacker != null)
				if(target instanceof EntityPlayer)
				{
					if(duration != 0)
						if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
							PlayerHelper.setGrounded((EntityPlayer) target, duration);


					LegendsWeaknesses.hitWithForce((EntityPlayer) target);

				}


		source = (attacker==null)?shatterpoint:(new EntityDamageSourceIndirect("shatterpoint", target, attacker)).func_76348_h();

		return source;
	}
	
	/**
	 * Particles and grounding both require a non-null attacker and a player target, unlike the
	 * bleeding factory, whose particles reach any living target.
	 */
	public static DamageSource causeBloodDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(target != null && target.field_70170_p.field_72995_K)
					if(target instanceof EntityLivingBase)
						if(LegendsHelper.isBloodTarget((EntityLivingBase) target))
							if(!StatHelper.isAbilityActive((EntityLivingBase) target, Stat.bleedingImmunity))
								LegendsHelper.doBleedingParticles(target.field_70170_p, target.field_70165_t, target.field_70163_u - LegendsRenderHelper.getProperEntityTranslation(target, 1.5F), target.field_70161_v);
			
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);
			}


		if(isProjectile && attacker==null)
			return new DamageSource("blood").func_76349_b();
		
		return (attacker==null)?blood:(isProjectile)?(new EntityDamageSourceIndirect("blood", target, attacker)).func_76349_b():(new EntityDamageSourceIndirect("blood", target, attacker));
	}
	
	/**
	 * No weakness hit. Every returned source bypasses armor, and the projectile flag is added when
	 * requested or, with no attacker, on a fresh copy.
	 */
	public static DamageSource causeStormbreakerDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

		if(isProjectile && attacker==null)
			return new DamageSource("stormbreaker").func_76348_h().func_76349_b();
		
		return (attacker==null)?stormbreaker:(isProjectile)?(new EntityDamageSourceIndirect("stormbreaker", target, attacker)).func_76349_b().func_76348_h():(new EntityDamageSourceIndirect("stormbreaker", target, attacker)).func_76348_h();
	}
	
	/**
	 * Registers a holy hit. As with stormbreaker, every returned source bypasses armor.
	 */
	public static DamageSource causeHolyDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
			{
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);

				LegendsWeaknesses.hitWithHoly((EntityPlayer) target);
			}
		
		if(isProjectile && attacker==null)
			return new DamageSource("holy").func_76348_h().func_76349_b();
		
		return (attacker==null)?holy:(isProjectile)?(new EntityDamageSourceIndirect("holy", target, attacker)).func_76349_b().func_76348_h():(new EntityDamageSourceIndirect("holy", target, attacker)).func_76348_h();
	}
	
	/**
	 * Grounding only. The source with an attacker bypasses armor but is never a projectile.
	 */
	public static DamageSource causeTimeDamage(Entity target, EntityLivingBase attacker, int duration){
		
		if(target != null && attacker != null)
			if(target instanceof EntityPlayer)
				if(duration != 0)
					if(duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
						PlayerHelper.setGrounded((EntityPlayer) target, duration);


		return (attacker==null)?time:(new EntityDamageSourceIndirect("time", target, attacker)).func_76348_h();
	}

	/**
	 * Builds a new mutable list on each call, so callers may change it without affecting later
	 * calls. Entries are type names read from the static sources, so a fresh source with the same
	 * name matches too. A name in this list keeps canHeightenedPerceptionCounter from countering
	 * that source.
	 */
	public static List<String> getHeightenedPerceptionCounters()
	{
		List<String> sources = Lists.newArrayList();
		
		sources.add(armageddon.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(emp.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(gust.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(suffocate.field_76373_n);
		
		return sources;
	}

	/**
	 * Names that canForcefieldCounter refuses to counter. Any other type name is countered while
	 * the forcefield is up.
	 */
	public static List<String> getForcefieldCounters()
	{
		List<String> sources = Lists.newArrayList();
		
		sources.add(bloodForce.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(emp.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(suffocate.field_76373_n);
		
		return sources;
	}

	/**
	 * Names that battle precognition does not counter. canCombatCounter and canSlideCounter reuse
	 * this same list as their exclusions.
	 */
	public static List<String> getPrecognitionCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(armageddon.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(choke.field_76373_n);
		sources.add(crush.field_76373_n);
		sources.add(emp.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(gust.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(sonic.field_76373_n);
		sources.add(suffocate.field_76373_n);

		return sources;
	}

	/**
	 * Names that get through while phasing. canPhasingCounter counters every other name, apart
	 * from the separate suffocation-in-wall case it handles itself.
	 */
	public static List<String> getPhasingCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(bloodForce.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(freeze.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(lightning.field_76373_n);
		sources.add(maser.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(sonic.field_76373_n);

		return sources;
	}

	/**
	 * Names that a bow bash cannot counter. Plain melee names such as combat, brute or piercing
	 * are absent, so those are countered.
	 */
	public static List<String> getBowBashCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(acid.field_76373_n);
		sources.add(armageddon.field_76373_n);
		sources.add(atomic.field_76373_n);
		sources.add(bleeding.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(burn.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(gust.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(lightning.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(maser.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(repulsor.field_76373_n);
		sources.add(soaked.field_76373_n);
		sources.add(solar.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(sonic.field_76373_n);
		sources.add(suffocate.field_76373_n);
		sources.add(willpower.field_76373_n);

		return sources;
	}

	/**
	 * Names that the cry abilities cannot counter, checked only after canCanaryCryCounter has
	 * matched the attacker and confirmed the source is a projectile.
	 */
	public static List<String> getCanaryCryCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(armageddon.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(burn.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(solarFlare.field_76373_n);

		return sources;
	}
	
	/**
	 * Names a held or symbiote shield cannot deflect. Lightsaber and stormbreaker appear here but
	 * not in the hard-light list below.
	 */
	public static List<String> getShieldDeflectionExceptions()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(armageddon.field_76373_n);
		sources.add(atomic.field_76373_n);
		sources.add(bleeding.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(choke.field_76373_n);
		sources.add(crush.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(lightsaber.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(sonic.field_76373_n);
		sources.add(stormbreaker.field_76373_n);
		sources.add(suffocate.field_76373_n);

		return sources;
	}
	
	/**
	 * Names a hard-light shield cannot deflect. Unlike the regular shield list, burn is included,
	 * while electric, force, choke, lightsaber and stormbreaker are not.
	 */
	public static List<String> getHardLightShieldDeflectionExceptions()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(armageddon.field_76373_n);
		sources.add(bleeding.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(burn.field_76373_n);
		sources.add(chestburster.field_76373_n); 
		sources.add(crush.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(sonic.field_76373_n);
		sources.add(suffocate.field_76373_n);

		return sources;
	}
	
	/**
	 * Names an active lightsaber cannot deflect. combat and emp appear here, which the shield
	 * lists leave out.
	 */
	public static List<String> getLightsaberDeflectionExceptions()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(armageddon.field_76373_n);
		sources.add(atomic.field_76373_n);
		sources.add(bleeding.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(burn.field_76373_n);
		sources.add(choke.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(combat.field_76373_n);
		sources.add(crush.field_76373_n);
		sources.add(emp.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(gust.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(sonic.field_76373_n);
		sources.add(suffocate.field_76373_n);

		return sources;
	}
	
	/**
	 * Unlike most lists here, this one names the types that are countered: canForceAbsorbCounter
	 * returns true only for a name found here. Membership is all that is tested, so the order of
	 * entries has no effect.
	 */
	public static List<String> getForceAbsorbTypes()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(atomic.field_76373_n);
		sources.add(burn.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(emp.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(laser.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(lightning.field_76373_n);
		sources.add(lightsaber.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(maser.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(repulsor.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(willpower.field_76373_n);
		
		return sources;
	}
	
	/**
	 * Names that resist a nightmare counter. canNightmareCounter returns before reading it, so
	 * changing it alters no result shown here.
	 */
	public static List<String> getNightmareCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(armageddon.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(armageddon.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(willpower.field_76373_n);
		
		return sources;
	}
	
	/**
	 * Three types whose sources cannot pull; canSourcePullFreddy returns false exactly for these
	 * names.
	 */
	public static List<String> getNightmarePullNullifiers()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(acid.field_76373_n);
		sources.add(bleeding.field_76373_n);
		sources.add(poison.field_76373_n);
		
		return sources;
	}
	
	/**
	 * Names a baton bash cannot counter. canUnbreakableWillCounter reuses this list for its own
	 * exclusions.
	 */
	public static List<String> getBatonBashCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(acid.field_76373_n);
		sources.add(armageddon.field_76373_n);
		sources.add(atomic.field_76373_n);
		sources.add(bleeding.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(burn.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(gust.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(kinetic.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(lightning.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(maser.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(repulsor.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(suffocate.field_76373_n);
		sources.add(willpower.field_76373_n);
		
		return sources;
	}
	
	/**
	 * Names a bite cannot counter, checked only for sources that are not projectiles. bullet and
	 * laser appear here but not in the baton list.
	 */
	public static List<String> getBiteCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(acid.field_76373_n);
		sources.add(armageddon.field_76373_n);
		sources.add(atomic.field_76373_n);
		sources.add(bleeding.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(bullet.field_76373_n);
		sources.add(burn.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(laser.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(lightning.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(maser.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(repulsor.field_76373_n);
		sources.add(solar.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(suffocate.field_76373_n);
		sources.add(willpower.field_76373_n);
		
		return sources;
	}
	
	/**
	 * Same as the bite list with web added. The choke counter applies it to projectile and
	 * non-projectile sources alike.
	 */
	public static List<String> getChokeCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(acid.field_76373_n);
		sources.add(armageddon.field_76373_n);
		sources.add(atomic.field_76373_n);
		sources.add(bleeding.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(bullet.field_76373_n);
		sources.add(burn.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(laser.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(lightning.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(maser.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(repulsor.field_76373_n);
		sources.add(solar.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(suffocate.field_76373_n);
		sources.add(web.field_76373_n);
		sources.add(willpower.field_76373_n);
		
		return sources;
	}
	
	/**
	 * Holds only the two type names used for plain player and mob attacks, so canMeleeCounter
	 * voids ordinary melee hits and nothing else.
	 */
	public static List<String> getMeleeVoids()
	{
		List<String> sources = Lists.newArrayList();

		sources.add("player");
		sources.add("mob");

		return sources;
	}
	
	/**
	 * Holds only the mob attack name. canMountCounter voids it, and on some ticks any other source
	 * as well.
	 */
	public static List<String> getMountVoids()
	{
		List<String> sources = Lists.newArrayList();

		sources.add("mob");

		return sources;
	}
	
	/**
	 * Names that none of the lift, choke, crush, bloodbending or telekinetic branches of
	 * canLiftCounter will counter.
	 */
	public static List<String> getLiftCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(armageddon.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(suffocate.field_76373_n);
		
		return sources;
	}
	
	/**
	 * Names beskar cannot counter. bluntForce, freeze, gust and stormbreaker are included, which
	 * several other lists leave out.
	 */
	public static List<String> getBeskarCounters()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(armageddon.field_76373_n);
		sources.add(bloodForce.field_76373_n);
		sources.add(bluntForce.field_76373_n);
		sources.add(chestburster.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(freeze.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(gust.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(lightning.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(maser.field_76373_n);
		sources.add(nightmare.field_76373_n);
		sources.add(phasing.field_76373_n);
		sources.add(psychic.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(sonic.field_76373_n);
		sources.add(stormbreaker.field_76373_n);
		sources.add(suffocate.field_76373_n);
		
		return sources;
	}

	/**
	 * A type-name list built the same way as the counter lists, holding beam, electric and
	 * force-like types.
	 */
	public static List<String> getEnergySources()
	{
		List<String> sources = Lists.newArrayList();

		sources.add(atomic.field_76373_n);
		sources.add(electric.field_76373_n);
		sources.add(electricJudgement.field_76373_n);
		sources.add(force.field_76373_n);
		sources.add(highGround.field_76373_n);
		sources.add(holy.field_76373_n);
		sources.add(godBlast.field_76373_n);
		sources.add(interdimentional.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(laser.field_76373_n);
		sources.add(light.field_76373_n);
		sources.add(lightning.field_76373_n);
		sources.add(magic.field_76373_n);
		sources.add(maser.field_76373_n);
		sources.add(radioactive.field_76373_n);
		sources.add(repulsor.field_76373_n);
		sources.add(solarFlare.field_76373_n);
		sources.add(willpower.field_76373_n);
		
		return sources;
	}

	/**
	 * If any listed ability is active, the answer depends only on the source's projectile flag.
	 * The BLOCK property counts only while a Wonder Woman suit is worn. With none of them active
	 * the answer is false.
	 */
	public static boolean canCounterProjectiles(EntityPlayer player, DamageSource source)
	{
		if(
				StatHelper.isAbilityActive(player, Stat.projectileImmunity) ||
				(SuitCheckerHelper.isWearingWonderWoman(player) && LegendsProperties.BLOCK.get(player) > 0) || 
				LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0 ||
				LegendsProperties.KATANA_BLITZ.get(player) > 0 ||
				LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0 ||
				LegendsProperties.DEFENSIVE_RUSH.get(player) > 0 ||
				LegendsProperties.PASSIONATE_STRIKE.get(player) > 0 ||
				LegendsProperties.FORCE_DEFLECTION.get(player) > 0 ||
				LegendsProperties.SPIN_ATTACK.get(player) > 0 ||
				LegendsProperties.LIGHTNING_SHIELD.get(player) > 0)
			return source.func_76352_a();
		
		return false;
	}
	
	public static boolean canCounterBullets(EntityPlayer player, DamageSource source)
	{
		// A source matches by the bullet type name or by a direct arrow or snowball entity.
		// Whether it is countered then rests entirely on isBulletproof.
		if(source.field_76373_n.equals(bullet.field_76373_n) || source.func_76364_f() instanceof EntityArrow || source.func_76364_f() instanceof EntitySnowball)
			return LegendsHelper.isBulletproof(player);
		
		return false;
	}

	public static boolean canHeightenedPerceptionCounter(EntityPlayer player, DamageSource source)
	{
		// Countered while slow motion runs when the type is not in the heightened-perception list
		// and the true attacker is absent, is not a player, or is a player with neither slow
		// motion nor kinetic energy absorption. For example, a player attacker who is also in slow
		// motion is never countered.
		if(LegendsProperties.SLOW_MOTION.get(player) > 0)
			return !getHeightenedPerceptionCounters().contains(source.field_76373_n) && 
					(source.func_76346_g() == null || !(source.func_76346_g() instanceof EntityPlayer) || 
					(LegendsProperties.SLOW_MOTION.get((EntityPlayer) source.func_76346_g()) <= 0 && !StatHelper.isAbilityActive((EntityPlayer) source.func_76346_g(), Stat.kineticEnergyAbsorption)));
		
		return false;
	}

	public static boolean canHelmetPulseCounter(EntityPlayer player, DamageSource source)
	{
		// Needs both the projectile flag and a bullet-like source, meaning the bullet name or a
		// direct arrow or snowball. A melee hit carrying the bullet name still fails.
		if(LegendsProperties.HELMET_BARRAGE.get(player) > 0)
		{
			return source.func_76352_a() && (source.field_76373_n.equals(bullet.field_76373_n) || source.func_76364_f() instanceof EntityArrow || source.func_76364_f() instanceof EntitySnowball);
		}

		return false;
	}

	public static boolean canForcefieldCounter(EntityPlayer player, DamageSource source)
	{
		// Every type not in the forcefield list is countered, including melee, while the
		// forcefield property is above zero.
		if(LegendsProperties.FORCEFIELD.get(player) > 0)
			return !getForcefieldCounters().contains(source.field_76373_n);

		return false;
	}

	public static boolean canBattlePrecognitionCounter(EntityPlayer player, DamageSource source)
	{
		// Any one of precognition, the Vrykir ability or an active speed force buff is enough. The
		// same exclusion list then decides.
		if(LegendsProperties.BATTLE_PRECOGNITION.get(player) > 0 || LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.speedForceBuff))
			return !getPrecognitionCounters().contains(source.field_76373_n);

		return false;
	}

	public static boolean canPhasingCounter(EntityPlayer player, DamageSource source)
	{
		// The player must not be solid. The source then counts when phasing immunity or timed
		// phasing is active, or when it has the vanilla in-wall name. An in-wall source is always
		// countered under these conditions, even with no phasing ability running, and other
		// sources are countered unless their name is in the phasing list.
		if(!PlayerHelper.isSolid(player) && (LegendsProperties.PHASING_DAMAGE_IMMUNITY.get(player) > 0 || LegendsProperties.TIMED_PHASING.get(player) > 0 || 
				source.field_76373_n.equals(DamageSource.field_76368_d.field_76373_n)))
			return source.field_76373_n.equals(DamageSource.field_76368_d.field_76373_n) || !getPhasingCounters().contains(source.field_76373_n);

		return false;
	}

	public static boolean canBowBashCounter(EntityPlayer player, DamageSource source)
	{
		// Countered whenever bow bash is active and the type is not in the bow bash list, whether
		// or not it is a projectile.
		if(LegendsProperties.BOW_BASH.get(player) > 0)
			return !getBowBashCounters().contains(source.field_76373_n);

		return false;
	}

	public static boolean canCanaryCryCounter(EntityPlayer player, DamageSource source)
	{
		// Any of the four cry abilities enables the check. The true attacker must be the very
		// entity getTarget finds for the player within 25.0, compared by reference, and only
		// projectiles outside the cry list are countered. A null attacker always gives false.
		if(LegendsProperties.CANARY_CRY.get(player) > 0 || LegendsProperties.DISRUPTION.get(player) > 0 || LegendsProperties.BLEEDING_CRY.get(player) > 0 ||
				LegendsProperties.CANARY_SCREAM.get(player) > 0)
		{
			if(source.func_76346_g() != null && LegendsHelper.getTarget(player, 25.0) == source.func_76346_g())
				return source.func_76352_a() && !getCanaryCryCounters().contains(source.field_76373_n);
		}

		return false;
	}
	
	public static boolean canShieldsCounter(EntityPlayer player, DamageSource source)
	{
		// A symbiote shield counts on its own. A held ItemShield counts only while the item is in
		// use or a shield bash is running, and a null held item fails the test before getItem is
		// called.
		if(LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0 || 
				(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && (player.func_71039_bw() || LegendsProperties.SHIELD_BASH.get(player) > 0)))
		{
			// Only projectiles are deflected, so a shield never counters a melee source here.
			return source.func_76352_a() && !getShieldDeflectionExceptions().contains(source.field_76373_n);
		}
		
		return false;
	}
	
	public static boolean canCounterLightsabers(EntityPlayer player, DamageSource source)
	{
		// getCurrentLightsaber is called twice, so the null test and the active test both apply to
		// whatever it returns. The player must also be using the item.
		if(LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player)) && player.func_71039_bw())
			return source.func_76352_a() && !getLightsaberDeflectionExceptions().contains(source.field_76373_n);
		
		return false;
	}
	
	public static boolean canLiftCounter(EntityPlayer player, DamageSource source)
	{
		// The branches are tried in order and the first active ability decides, so with both force
		// lift and bloodbending active only the lift target rule applies. Most branches need a
		// non-projectile whose true attacker is that ability's current target. Crush skips the
		// projectile test, and retribution skips the attacker test.
		if(LegendsProperties.FORCE_LIFT.get(player) || LegendsProperties.FORCE_THROW.get(player) > 0)
			return !source.func_76352_a() && !getLiftCounters().contains(source.field_76373_n) && source.func_76346_g() != null && source.func_76346_g() == PlayerHelper.getLiftTarget(player);
		else if(LegendsProperties.FORCE_CHOKE.get(player))
			return !source.func_76352_a() && !getLiftCounters().contains(source.field_76373_n) && source.func_76346_g() != null && source.func_76346_g() == PlayerHelper.getChokeTarget(player);
		else if(LegendsProperties.FORCE_CRUSH.get(player))
			return !getLiftCounters().contains(source.field_76373_n) && source.func_76346_g() != null && source.func_76346_g() == PlayerHelper.getCrushTarget(player);
		else if(LegendsProperties.LIGHTNING_LIFT.get(player))
			return !source.func_76352_a() && !getLiftCounters().contains(source.field_76373_n) && source.func_76346_g() != null && source.func_76346_g() == PlayerHelper.getLightningLiftTarget(player);
		else if(LegendsProperties.RETRIBUTION.get(player) > 0)
			return !source.func_76352_a() && !getLiftCounters().contains(source.field_76373_n);
		else if(LegendsProperties.BLOODBENDING.get(player) || LegendsProperties.BLOOD_THROW.get(player) > 0)
			return !source.func_76352_a() && !getLiftCounters().contains(source.field_76373_n) && source.func_76346_g() != null && source.func_76346_g() == PlayerHelper.getBloodbendingTarget(player);
		else if(LegendsProperties.BLOOD_STRANGLE.get(player))
			return !source.func_76352_a() && !getLiftCounters().contains(source.field_76373_n) && source.func_76346_g() != null && source.func_76346_g() == PlayerHelper.getBloodStrangleTarget(player);
		else if(LegendsProperties.TELEKINETIC_LIFT.get(player) > 0 || LegendsProperties.TELEKINETIC_THROW.get(player) > 0)
			return !source.func_76352_a() && !getLiftCounters().contains(source.field_76373_n) && source.func_76346_g() != null && source.func_76346_g() == PlayerHelper.getTelekineticLiftTarget(player);

		return false;
	}
	
	public static boolean canForceAbsorbCounter(EntityPlayer player, DamageSource source)
	{
		// The force-absorb list is read as an allow list, so only the types named there are
		// countered.
		if(LegendsProperties.FORCE_ABSORB.get(player))
			return getForceAbsorbTypes().contains(source.field_76373_n);
		
		return false;
	}

	public static boolean canNightmareCounter(EntityPlayer player, DamageSource source)
	{
		if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof FreddyKrueger)
			return false;

		return false;
	}
	
	public static boolean canBatonBashCounter(EntityPlayer player, DamageSource source)
	{
		// Countered whenever the baton bash is active and the type is not in the baton list,
		// projectile or not.
		if(LegendsProperties.BATON_BASH.get(player) > 0)
			return !getBatonBashCounters().contains(source.field_76373_n);
		
		return false;
	}
	
	public static boolean canBiteCounter(EntityPlayer player, DamageSource source)
	{
		// Any of the seven bite-style abilities enables the check. Only non-projectiles outside
		// the bite list are countered.
		if(LegendsProperties.VENOMOUS_BITE.get(player) > 0 || LegendsProperties.BITE.get(player) > 0 || LegendsProperties.VAMPIRE_BITE.get(player) > 0 ||
				LegendsProperties.VAMPIRES_WRATH.get(player) > 0 || LegendsProperties.WEREWOLF_BITE.get(player) > 0 || LegendsProperties.ACIDIC_SNACK.get(player) > 0 ||
				LegendsProperties.REAPER.get(player) > 0)
			return !source.func_76352_a() && !getBiteCounters().contains(source.field_76373_n);
		
		return false;
	}
	
	public static boolean canChokeCounter(EntityPlayer player, DamageSource source)
	{
		// Any of the seven grapple-style abilities enables the check. Projectiles are not
		// excluded, so only the choke list limits what is countered.
		if(LegendsProperties.CHOKE.get(player) > 0 || LegendsProperties.STAB.get(player) > 0 || LegendsProperties.CRIPPLE.get(player) > 0 ||
				LegendsProperties.DEVONIAN_BEAST.get(player) > 0 || LegendsProperties.TENTACLE_CHOKE.get(player) > 0 || LegendsProperties.CONSTRICT.get(player) > 0 ||
				LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
			return !getChokeCounters().contains(source.field_76373_n);
		
		return false;
	}
	
	public static boolean canCombatCounter(EntityPlayer player, DamageSource source)
	{
		if(PlayerHelper.isUsingCombat(player))
		{
			// Combat counters only in the second half of each ten-tick cycle. For example, ticks
			// 23 give 3, below 5, so false; ticks 27 give 7, so a non-projectile outside the
			// precognition list is countered.
			if(LegendsHelper.getTicks(player) % 10 < 5)
				return false;
			else
				if(!source.func_76352_a() && !getPrecognitionCounters().contains(source.field_76373_n))
					return true;
				else
					return false;
		}
		
		return false;
	}

	public static boolean canSlideCounter(EntityPlayer player, DamageSource source)
	{
		// The reverse of the combat rule: only projectiles outside the precognition list are
		// countered while the sliding sweep is active.
		if(LegendsProperties.SLIDING_SWEEP.get(player) > 0)
			if(source.func_76352_a() && !getPrecognitionCounters().contains(source.field_76373_n))
				return true;
			else
				return false;
		
		return false;
	}
	
	public static boolean canUnbreakableWillCounter(EntityPlayer player, DamageSource source)
	{
		// Reuses the baton list and limits it to non-projectiles.
		if(LegendsProperties.UNBREAKABLE_WILL.get(player) > 0)
			return !source.func_76352_a() && !getBatonBashCounters().contains(source.field_76373_n);
		
		return false;
	}
	
	public static boolean canHardLightShieldCounter(EntityPlayer player, DamageSource source)
	{
		// Every type outside the hard-light exceptions is countered, projectile or not.
		if(LegendsProperties.HARD_LIGHT_SHIELD.get(player) > 0)
			return !getHardLightShieldDeflectionExceptions().contains(source.field_76373_n);

		return false;
	}
	
	public static boolean canSymbioteShieldCounter(EntityPlayer player, DamageSource source)
	{
		
		return false;
	}
	
	public static boolean canBloodStrangleCounter(EntityPlayer player, DamageSource source)
	{
		// Either blood ability counters every non-projectile. No exclusion list or attacker check
		// applies.
		if(LegendsProperties.BLOOD_STRANGLE.get(player) || LegendsProperties.BLOODBENDING.get(player))
			return !source.func_76352_a();

		return false;
	}

	public static boolean canMeleeCounter(EntityPlayer player, DamageSource source)
	{
		// Any of the listed melee moves, or an active carry timer with a rider, enables the check.
		// Only the plain player and mob attack names are then countered, so every mod-made source
		// gets through.
		if(LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0
				|| LegendsProperties.FLYING_SPIN_KICK.get(player) > 0 || LegendsProperties.POUNCE.get(player) > 0 || LegendsProperties.SLIDING_SWEEP.get(player) > 0 ||
				LegendsProperties.DROP_KICK.get(player) > 0 || LegendsProperties.BACKHAND.get(player) > 0 || LegendsProperties.PICKUP.get(player) > 0 ||
				(StatHelper.isAbilityActive(player, Stat.carryTimer) && player.field_70153_n != null) ||
				LegendsProperties.DUELIST.get(player) > 0 || LegendsProperties.LIQUID_FORM.get(player) > 0 || LegendsProperties.TWIRL.get(player) > 0 ||
				LegendsProperties.LIGHTNING_INJECTION.get(player) > 0 || LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0 || LegendsProperties.FLYING_KNEE_KICK.get(player) > 0)
			return getMeleeVoids().contains(source.field_76373_n);
		
		return false;
	}
	
	public static boolean canMountCounter(EntityPlayer player, DamageSource source)
	{
		if(LegendsProperties.MOUNT.get(player) > 0)
		{
			// The mob name is always countered while mounted, and any source at all is countered
			// on ticks divisible by ten, for example tick 40 but not tick 41.
			return getMountVoids().contains(source.field_76373_n) || LegendsHelper.getTicks(player) % 10 == 0;
		}
		
		return false;
	}
	
	public static boolean canBeskarCounter(EntityPlayer player, DamageSource source)
	{
		// Only projectiles are considered, and those whose names are in the beskar list still get
		// through.
		if(SuitCheckerHelper.isWearingMandoBeskar(player))
			return source.func_76352_a() && !getBeskarCounters().contains(source.field_76373_n);
		
		return false;
	}
	
	public static boolean canBlockLightsaber(EntityPlayer player, DamageSource source)
	{
		// A matching source is a lightsaber, a plain player attack, or a mob attack whose attacker
		// holds an ItemLegendsLightsaber in equipment slot 0. The player must also wear beskar and
		// be blocking. The null checks come before each getEquipmentInSlot and getItem call.
		return (source.field_76373_n.equals(lightsaber.field_76373_n) || source.field_76373_n.equals("player") || (source.field_76373_n.equals("mob") && source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase && ((EntityLivingBase) source.func_76346_g()).func_71124_b(0) != null && ((EntityLivingBase) source.func_76346_g()).func_71124_b(0).func_77973_b() instanceof ItemLegendsLightsaber)) && SuitCheckerHelper.isWearingMandoBeskar(player) && PlayerHelper.isBlocking(player);
	}
	
	public static boolean canShadowFormCounter(EntityPlayer player, DamageSource source)
	{
		// Shadow form counters every type except gust and solarFlare.
		return LegendsProperties.SHADOW_FORM.get(player) > 0 && !source.field_76373_n.equals(gust.field_76373_n) && !source.field_76373_n.equals(solarFlare.field_76373_n);
	}
	
	public static boolean canMistFormCounter(EntityPlayer player, DamageSource source)
	{
		// Mist form counters every type except gust.
		return LegendsProperties.MIST_FORM.get(player) > 0 && !source.field_76373_n.equals(gust.field_76373_n);
	}
	
	public static boolean canSpeedMirageCounter(EntityPlayer player, DamageSource source)
	{
		// Speed mirage counters every type except the eight listed by name, which include
		// shatterpoint even though no counter list above names it.
		return LegendsProperties.SPEED_MIRAGE.get(player) > 0 && !source.field_76373_n.equals(psychic.field_76373_n) && !source.field_76373_n.equals(force.field_76373_n) && !source.field_76373_n.equals(nightmare.field_76373_n) && !source.field_76373_n.equals(bloodForce.field_76373_n) && !source.field_76373_n.equals(shatterpoint.field_76373_n) && !source.field_76373_n.equals(armageddon.field_76373_n) && !source.field_76373_n.equals(solarFlare.field_76373_n) && !source.field_76373_n.equals(godBlast.field_76373_n);
	}
	
	public static boolean canSourcePullFreddy(EntityPlayer player, DamageSource source)
	{
		// Only acid, bleeding and poison are refused; every other type name can pull.
		return !getNightmarePullNullifiers().contains(source.field_76373_n);
	}
	
	public static boolean cantBypassPhysicalDamage(EntityPlayer player, DamageSource source)
	{
		// Returns false exactly for the phasing, psychic, nightmare and chestburster names, and
		// true for every other source.
		return !source.field_76373_n.equals(phasing.field_76373_n) && !source.field_76373_n.equals(psychic.field_76373_n) && !source.field_76373_n.equals(psychic.field_76373_n) && !source.field_76373_n.equals(nightmare.field_76373_n) && !source.field_76373_n.equals(psychic.field_76373_n) && !source.field_76373_n.equals(chestburster.field_76373_n);
	}

	/**
	 * The forms that also wear the hit player's armor by durabilityDamage, with the source the
	 * four-argument form gives.
	 */
	public static DamageSource causeBurnDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// The plain factory runs first, so grounding and weakness hits happen before armor wear.
		// The same source object is then passed to damageArmor and returned.
		DamageSource source = causeBurnDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeFreezeDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Same wrapping as the burn overload, around the freeze factory and its cold hit.
		DamageSource source = causeFreezeDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeSonicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the sonic factory, so the soundAttack effect is applied before armor wear.
		DamageSource source = causeSonicDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeBluntForceDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the blunt-force factory and then wears armor with its returned source.
		DamageSource source = causeBluntForceDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeMagicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the magic factory; with an attacker the returned source lacks the magic flag, as
		// there.
		DamageSource source = causeMagicDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeForceDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the force factory and then wears armor with its returned source.
		DamageSource source = causeForceDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeLightDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the light factory and then wears armor with its returned source.
		DamageSource source = causeLightDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeNightmareDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the nightmare factory and then wears armor with its returned source.
		DamageSource source = causeNightmareDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeKineticDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the kinetic factory and then wears armor with its returned source.
		DamageSource source = causeKineticDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeGustDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the gust factory and then wears armor with its returned source.
		DamageSource source = causeGustDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causePiercingDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage){
		// Wraps the piercing factory and then wears armor with its returned source.
		DamageSource source = causePiercingDamage(target, attacker, duration, isProjectile);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	/**
	 * Grounds a hit player for the duration; the source always counts as a projectile.
	 */
	public static DamageSource causeBatarangDamage(Entity target, EntityLivingBase attacker, int duration){
		// There is no separate zero test here: duration 0 still grounds when the timer is 0 or
		// below. A null target fails the instanceof test, so nothing happens to it.
		if(target instanceof EntityPlayer && attacker != null && duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
			PlayerHelper.setGrounded((EntityPlayer) target, duration);

		return (attacker==null)?batarang:(new EntityDamageSourceIndirect("batarang", target, attacker)).func_76349_b();
	}

	public static DamageSource causeLightningDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile, int durabilityDamage, int type){
		// Forwards the caller's aura type to the typed lightning factory before wearing armor, so
		// no attacker inspection picks the type.
		DamageSource source = causeLightningDamage(target, attacker, duration, isProjectile, type);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}

	public static DamageSource causeWebDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage){
		// Wraps the three-argument web factory. That source is a projectile whenever an attacker
		// is present, and armor is worn with it.
		DamageSource source = causeWebDamage(target, attacker, duration);
		DamageHelper.damageArmor(target, durabilityDamage, attacker, source);
		return source;
	}
}
