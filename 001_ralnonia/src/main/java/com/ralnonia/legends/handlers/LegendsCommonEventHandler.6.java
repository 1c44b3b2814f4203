package com.ralnonia.legends.handlers;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.kaiju.mechs.Kiryu;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.management.LightsaberHelper;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Forge event subscriber that rescales damage dealt and taken, and blocks jumps and softens falls
 * according to Legends stats, suits and timed properties.
 */
public class LegendsCommonEventHandler {

	/**
	 * The order of steps matters because each one reads the amount left by the one before:
	 * attacker cap, victim reductions, mob scaling, flat bonuses, multipliers, then armor wear.
	 */
	@SubscribeEvent
	public void onHurt(LivingHurtEvent event)
	{

		//Other specific mob and status calculations
		if(event.source.func_76346_g() instanceof EntityPlayer)
		{
			EntityPlayer playerattacker = (EntityPlayer) event.source.func_76346_g();

			//Strength nerf and weapon balance
			if(StatHelper.isAbilityActive(playerattacker, Stat.strength) && PlayerHelper.isHoldingWeapon(playerattacker))
			{
				if(event.source.field_76373_n.equals("player")) //If a player is doing this damage... melee damage only
				{
					if(LegendsProperties.WEAPONS_DAMAGE_CAP.get(playerattacker)) 
					{
						// An improper weapon caps melee damage at the strength amplifier. With an
						// amplifier of 10, a hit of 25 becomes 10.
						if(LegendsHelper.getCharacter(playerattacker) != null && !LegendsHelper.getCharacter(playerattacker).getProperWeapons(playerattacker).toString().contains(playerattacker.func_71045_bC().toString()) && 
								(!SuitCheckerHelper.isWearingMandoBeskarV2(playerattacker) || SuitCheckerHelper.isWearingMandoBeskarV2(playerattacker) && (!LightsaberHelper.hasDarksaber(playerattacker) && !LegendsHelper.getCharacter(playerattacker).getProperWeapons(playerattacker).toString().contains(playerattacker.func_71045_bC().toString()))))
						{
							if(event.ammount > StatusAbility.strength.getAmplifier(playerattacker))
							{
								event.ammount = StatusAbility.strength.getAmplifier(playerattacker);
							}
						}
						//IF WEAPON IS PROPER OR THERE IS NO CHARACTER INSTALLED IN THE MOD
						else if(LegacyHelper.isActive(playerattacker) && playerattacker.func_71045_bC() != null)
						{
							// With a proper weapon under Legacy, the amplifier is taken off first.
							// The result never falls below the amplifier, so weak hits can be
							// raised.
							float amt = event.ammount;
							float stat = amt - StatusAbility.strength.getAmplifier(playerattacker);
							// With an amplifier of 10, a hit of 25 gives 15 and is kept. A hit of
							// 18 gives 8, so it becomes 10.
							if(stat > StatusAbility.strength.getAmplifier(playerattacker)) //IF WE ARE ABOVE DEFAULT STRENGTH LEVEL CAP, THEN APPLY
							{
								event.ammount = stat;
							}
							else
								event.ammount = StatusAbility.strength.getAmplifier(playerattacker);
						}
					}
				}
			}
		}

		if(event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			
			// Shatterpoint, holy and stormbreaker damage skip every reduction and all mob scaling
			// below.
			if(!event.source.field_76373_n.equals(LegendsDamageSource.shatterpoint.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.holy.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.stormbreaker.field_76373_n))
			{

				// Retribution leaves 10% of the hit. Only the first matching branch of this chain
				// applies, so reductions in it never stack with each other.
				if(LegendsProperties.RETRIBUTION.get(player)>0)
				{

					// The floor of 1 applies to every reduction here. A 30 hit becomes 3, and a 5
					// hit becomes 1 instead of 0.5.
					event.ammount = (float) Math.max(1, (event.ammount * 0.1));
				}
				else if(!PlayerHelper.isBlocking(player) && !(LegendsProperties.ADRENALINE.get(player) > 0) && !(LegendsProperties.IDENTITY.get(player) > 0) && !(PlayerHelper.isSpeedster(player) && PlayerHelper.isInvisible(player)) && !(LegendsZones.isInSpeedForce(player) && SuitCheckerHelper.isWearingBlackFlash(player)) && !(LegendsProperties.WORLD_BREAKER.get(player) > 0) && !(LegendsProperties.GIANT.get(player) > 0) && !(LegendsProperties.FLARE_UP.get(player) > 0)
						&& !PlayerHelper.hasBattleMind(player) && !PlayerHelper.isKaiju(player) && !(LegendsHelper.getCharacter(player) instanceof Kiryu) && !(LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0) && !(LegendsProperties.BAT_STORM.get(player) > 0) && !(LegendsProperties.STEADY_GROUND.get(player) > 0) && !(LegendsProperties.TRIUMPH.get(player) > 0))
				{

					// Any state in the outer list leaves a quarter of the damage. Any state in
					// this list leaves half.
					if(!(LegendsProperties.RECKLESSNESS.get(player) > 0) && !(PlayerHelper.isSpeedster(player) && LegendsZones.isInSpeedForce(player) && !(LegendsProperties.SPEED_FORCE_TRAP.get(player) > 0) && !SuitCheckerHelper.isWearingBlackFlash(player)) && !(LegendsProperties.SHELL_DEFENSE.get(player) > 0) && !(StatHelper.isAbilityActive(player, Stat.forceDefense) && player.field_70170_p.field_73012_v.nextInt(4) == 0 && event.source.field_76373_n.equals("force")) && !(LegendsProperties.TRIGGER_SCENT.get(player) > 0) && !((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && (event.source.field_76373_n.equals(LegendsDamageSource.bloodForce.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.blood.field_76373_n))))
					{
						// Any state in this list leaves 75% of the damage.
						if(!(LegendsProperties.SPEED_FORCE_CONDUIT.get(player) > 0) && !(LegendsProperties.OVERCHARGE.get(player) > 0) && !(LegendsProperties.UNBREAKABLE_WILL.get(player) > 0) && !(LegendsProperties.BERSERK_RAGE.get(player) > 0) && !(LegendsProperties.BULLY_MCGUIRE.get(player) > 0) && !(LegendsProperties.BATTLE_CRY.get(player) > 0) && !(LegendsProperties.CANNONBALL.get(player) > 0))
						{
							// Any state in this list leaves 80% of the damage.
							if(!(LegendsProperties.REBUKE.get(player) > 0) && !(LegendsHelper.isSymbiote(player) && LegendsProperties.SYMBIOTES_RAGE.get(player) > 0) && !(SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player) && !event.source.field_76373_n.equals(LegendsDamageSource.holy.field_76373_n)))
							{
								// The force defense term is a random 1-in-4 roll against force
								// damage, so that halving is not guaranteed per hit.
								if((StatHelper.isAbilityActive(player, Stat.magicResistance) && event.source.field_76373_n.equals(LegendsDamageSource.magic.field_76373_n)) || ((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && (LegendsProperties.DRAKONIAN_FORM.get(player) > 0) && (!StatHelper.isAbilityActive(player, Stat.isInSunlight) || LegendsProperties.BLOOD_AURA.get(player) > 0 && (!event.source.field_76373_n.equals(LegendsDamageSource.phasing.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n)))) || 
										((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && (event.source.field_76373_n.equals(LegendsDamageSource.electric.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.lightning.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.electricJudgement.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.freeze.field_76373_n))) || 
										(LegendsHelper.isWerewolf(player) && LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.wolflingualism) && (event.source.func_76346_g() instanceof EntityWolf || event.source.func_76346_g() instanceof EntityLivingBase && LegendsHelper.isWerewolf((EntityLivingBase)event.source.func_76346_g()))) || 
										(LegendsHelper.isSymbiote(player) && event.source.func_76346_g() instanceof EntityLivingBase && LegendsHelper.isSymbiote((EntityLivingBase)event.source.func_76346_g())) || 
										(SuitCheckerHelper.isWearingThorCosmicKing(player)))
								{
									// A match here leaves 85%. Otherwise, a match in the exclusion
									// list below leaves 90%, a match in the next group 92%, a
									// match in the last group 95%, and anything else is unchanged.
									event.ammount = (float) Math.max(1, (event.ammount * 0.85));
								}
								else if(!(LegendsProperties.WARRIORS_MADNESS.get(player) > 0) && !(SuitCheckerHelper.isWearingAnakin(player) && LegendsProperties.FORCE_SIGHT.get(player) > 0) && !(LegendsProperties.FRENZY.get(player) > 0) && !(LegendsProperties.TOOTH_AND_NAIL.get(player) > 0) && !(LegendsProperties.FIRE_ARMOR.get(player) > 0) && !PlayerHelper.isWerewolfInspired(player) && !(StatHelper.isAbilityActive(player, Stat.invulnerability) && !LegendsDamageSource.cantBypassPhysicalDamage(player, event.source)) && !(LegendsHelper.isVrykir(player) && LegendsProperties.DRAKONIAN_FORM.get(player) > 0 && !(StatHelper.isAbilityActive(player, Stat.isInSunlight) && (LegendsProperties.BLOOD_AURA.get(player) <= 0 || event.source.field_76373_n.equals(LegendsDamageSource.phasing.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n)))) && !(LegendsProperties.BLOOD_AURA.get(player) > 0) && !(SuitCheckerHelper.isWearingDracula(player) && MorphHelper.isVampireBeast(player) && !(StatHelper.isAbilityActive(player, Stat.isInSunlight) || player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) || event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n))) && !SuitCheckerHelper.isWearingMandoBeskar(player))
								{
									if((StatHelper.isAbilityActive(player, Stat.nighInvulnerability) && LegendsDamageSource.cantBypassPhysicalDamage(player, event.source)) || 
											(SuitCheckerHelper.isWearingBlackLagoon(player) && LegendsDamageSource.cantBypassPhysicalDamage(player, event.source)) || 
											(SuitCheckerHelper.isWearingWolfman(player) && LegendsDamageSource.cantBypassPhysicalDamage(player, event.source)) || LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.toughHide) && LegendsDamageSource.cantBypassPhysicalDamage(player, event.source) ||
											(SuitCheckerHelper.isWearingBlackPanther(player)) ||
											(SuitCheckerHelper.isWearingVision(player)))
										event.ammount = (float) Math.max(1, (event.ammount * 0.92));
									else
									{
										if((SuitCheckerHelper.isWearingJoker(player) || SuitCheckerHelper.isWearingMichaelMyers(player) || SuitCheckerHelper.isWearingJasonVoorhees(player) || SuitCheckerHelper.isWearingLeatherface(player) || 
												(LegendsHelper.isVrykir(player) && (!event.source.field_76373_n.equals(LegendsDamageSource.phasing.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n))) || 
												(SuitCheckerHelper.isWearingDracula(player) && (!StatHelper.isAbilityActive(player, Stat.isInSunlight) &&
														!player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) && !event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) && 
														!event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n))) || 
												SuitCheckerHelper.isWearingCreeper(player) ||
												SuitCheckerHelper.isWearingWonderWoman(player) ||
												(SuitCheckerHelper.isWearingBlackFlash(player))))
											event.ammount = (float) Math.max(1, (event.ammount * 0.95));
									}
								}
								else
								{
									event.ammount = (float) Math.max(1, (event.ammount * 0.9));
								}
							}
							else
							{
								event.ammount = (float) Math.max(1, (event.ammount * 0.8));
							}
						}
						else
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.75));
						}
					}
					else
					{
						event.ammount = Math.max(1, (event.ammount/2));
					}
				}
				else
				{
					event.ammount = Math.max(1, (event.ammount/4));
				}

				// Mob damage is scaled again after the chain, so both reductions multiply.
				if(event.source.field_76373_n.equals("mob"))
				{
					if(SuitCheckerHelper.isWearingALegendsSuit(player))
					{
						// The cap runs before difficulty and defense scaling, so the final mob hit
						// is at most 100 and usually lower.
						if(event.ammount > 100) //Cap mob damage to 100 if wearing Legends Suit
							event.ammount = 100;
					}
					

					
					// Bosses and kaiju keep full damage on every difficulty. Hard difficulty
					// leaves all mob damage unchanged.
					if(!(event.source.func_76346_g() instanceof IBoss) && !(event.source.func_76346_g() instanceof IKaiju))
					{
						if(player.field_70170_p.field_73013_u == EnumDifficulty.NORMAL)
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.75));
						}
						else if (player.field_70170_p.field_73013_u == EnumDifficulty.EASY || player.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
						{
							event.ammount = Math.max(1, (event.ammount/2));
						}
					}

					if(LegendsHelper.getCharacter(player) != null)
					{
						// A 40 mob hit on Normal with extreme defense gives 40 × 0.75 = 30, then
						// 30 × 0.75 = 22.5.
						if(LegendsHelper.getCharacter(player).getDefense() == SuitDefenseTypes.extreme) //75% damage
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.75));
						}
						else if(LegendsHelper.getCharacter(player).getDefense() == SuitDefenseTypes.high) //80% damage
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.8));
						}
						else if(LegendsHelper.getCharacter(player).getDefense() == SuitDefenseTypes.medium) //90% damage
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.9));
						}		
					}
				}
			}

			// Flat bonuses are added after all reductions, so they are never scaled down. They do
			// not reach the multipliers below, though.
			if(event.source.func_76346_g() instanceof EntityPlayer && PlayerHelper.isFocused((EntityPlayer) event.source.func_76346_g()) && !(LegendsProperties.SOLAR_DRAINAGE.get(player) > 0))
				event.ammount += 1;

			// The +4 is skipped if the attacker has any of the listed attack states active.
			if(event.source.func_76346_g() instanceof EntityPlayer && PlayerHelper.isObsession(player, (EntityPlayer) event.source.func_76346_g()) && !(LegendsProperties.FEAR_UNBOUND.get((EntityPlayer) event.source.func_76346_g()) > 0) && !(LegendsProperties.BOOGYMAN.get((EntityPlayer) event.source.func_76346_g()) > 0) && !(LegendsProperties.CHOKE.get((EntityPlayer) event.source.func_76346_g()) > 0) && !(LegendsProperties.TENTACLE_CHOKE.get((EntityPlayer) event.source.func_76346_g()) > 0) && !(LegendsProperties.TELEPATHIC_ASSAULT.get((EntityPlayer) event.source.func_76346_g()) > 0))
				event.ammount += 4;

			//If shrunken in the Wasp suit and taking magic damage, damage is doubled
			if(LegendsHelper.isTakingDoubleDamage(player) || (SuitCheckerHelper.isWearingWasp(player) && (PlayerHelper.getSize(player) < PlayerHelper.getDefaultSize(player) && event.source.func_76352_a()) && !(LegendsProperties.MOUNT_TIMER.get(player) > 0 && player.field_70154_o != null) && ((LegendsProperties.DURABILITY_TAKEN.get(player)*2) <= 100 || (event.ammount*2) <= 100)))
				event.ammount *= 2;

			// The multiplier is skipped only when both the scaled durability taken and the scaled
			// amount exceed 100. With an amount of 80 and 70 durability taken, 1.5 times each
			// gives 120 and 105, so the hit stays at 80.
			if(StatHelper.isAbilityActive(player, Stat.crucitorn) && ((LegendsProperties.DURABILITY_TAKEN.get(player)*1.5F) <= 100 || (event.ammount*1.5F) <= 100))
				event.ammount *= 1.5F;
			else if(StatHelper.isAbilityActive(player, Stat.timid) && ((LegendsProperties.DURABILITY_TAKEN.get(player)*1.2F) <= 100 || (event.ammount*1.2F) <= 100))
				event.ammount *= 1.2F;

			// Armor wear uses the final amount, so it must stay after every scaling step. A
			// cancelled event wears no armor.
			if(event.source.func_76364_f() != null && event.source.func_76364_f() instanceof EntityLivingBase && !event.isCanceled())
			{
				EntityLivingBase attacker = (EntityLivingBase) event.source.func_76364_f();
				if(attacker != null)
				{
					if(PlayerHelper.canDamageArmor(player, attacker))
					{
						// Godzilla's armor wear comes from its attack attribute, not from this
						// hit. The cast applies before the integer division, so an attack of 48.7
						// wears 9.
						if(attacker instanceof EntityGodzilla && attacker.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e) != null)
						{
							DamageHelper.damageArmor(player, (int)attacker.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e).func_111126_e()/5, attacker, DamageSource.func_76358_a(attacker));
						}
						//Explosions only wear armor for the Robin (Todd) suit
						else if(!event.source.field_76373_n.equals("player") && (!event.source.func_94541_c() || (event.source.func_94541_c() && SuitCheckerHelper.isWearingRobinTodd(player))))
						{
							// The amount is truncated for wear, so hits below 1 wear nothing.
							DamageHelper.damageArmor(player, (int)event.ammount, attacker, event.source);
						}
						else if(event.source.field_76373_n.equals("player") && !PlayerHelper.isUsingMeleeAttack(player))
						{
							// Player damage taken while not in melee wears a tenth of the amount.
							// A 25 hit gives max(1, 2.5), which truncates to 2.
							DamageHelper.damageArmor(player, (int)Math.max(1, event.ammount/10), attacker, event.source);	
						}
					}
				}
			}
			else if(event.source.func_76364_f() == null && !event.isCanceled() && !event.source.field_76373_n.equals("player") && (!event.source.func_94541_c() || (event.source.func_94541_c() && SuitCheckerHelper.isWearingRobinTodd(player))))
			{
				// Damage with no direct source passes the victim as the attacker.
				DamageHelper.damageArmor(player, (int)event.ammount, player, event.source);
			}

		}
		else if(event.entityLiving instanceof EntityLivingBase && !(event.entityLiving instanceof EntityPlayer))
		{
			// Non-players double only when the result stays at or below 100. The timid multiplier
			// has no cap here, and crucitorn is not applied.
			if(LegendsHelper.isTakingDoubleDamage(event.entityLiving) && ((event.ammount*2) <= 100))
				event.ammount *= 2;
			else if(StatHelper.isAbilityActive(event.entityLiving, Stat.timid))
				event.ammount *= 1.2F;
		}

	}

	/**
	 * Highest priority lets these overrides run before other jump handlers.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onJump(LivingEvent.LivingJumpEvent event)
	{
		if(event.entity instanceof EntityLivingBase)
		{
			EntityLivingBase entity = (EntityLivingBase) event.entityLiving;

			LegendsEntityProperties.getData(entity);
			// Setting vertical motion to -10 replaces the jump's upward push with a strong
			// downward one, so the jump is cancelled. Any one of the three checks is enough.
			if(LegendsEffects.hasSlowness(entity) && !StatHelper.isAbilityActive(entity, Stat.fearToxin)) 
				event.entityLiving.field_70181_x = -10.0D;
			if(entity instanceof EntityPlayer && (PlayerHelper.cantMove((EntityPlayer) entity))) 
				event.entityLiving.field_70181_x = -10.0D;
			if(entity instanceof EntityPlayer && (PlayerHelper.isLying((EntityPlayer) entity) || PlayerHelper.isCrawling((EntityPlayer) entity) || LegendsProperties.LIQUID_FORM.get((EntityPlayer)entity) > 0)) //Can't jump if lying
				event.entityLiving.field_70181_x = -10.0D;
		}
	}

	@SubscribeEvent
	public void onFall(LivingFallEvent event)
	{
		if(event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entityLiving;

			if(player != null)
			{
				// Fortitude divides the fall distance by (amplifier + 1) × 5. With amplifier 1, a
				// 20-block fall becomes 2. It is skipped with flight because flight zeroes the
				// distance anyway.
				if(StatHelper.isAbilityActive(player, Stat.fortitude) && !PlayerHelper.hasFlight(player))
				{
					event.distance /= ((StatHelper.getEffect(player, Stat.fortitude).amplifier + 1) * 5);
				}

				// Each zeroing below overrides the fortitude division, whatever order they run in.
				if(PlayerHelper.hasFlight(player))
					event.distance = 0;

				if(StatHelper.isAbilityActive(player, Stat.fallDamageImmunity))
					event.distance = 0;
				
				if(LegendsProperties.MANDO_JETPACK.get(player))
					event.distance = 0;
			}

		}
	}
}
