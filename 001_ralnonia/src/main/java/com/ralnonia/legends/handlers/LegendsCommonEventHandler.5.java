package com.ralnonia.legends.handlers;

import com.ralnonia.horror.items.weapons.ItemJasonMachete;
import com.ralnonia.horror.items.weapons.ItemMyersKnife;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IMobDamageBuff;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.characters.SpiderMan2099;
import com.ralnonia.superheroes.items.weapons.ItemAmazonianWeapons;
import com.ralnonia.superheroes.items.weapons.ItemGladiatorSword;
import com.ralnonia.superheroes.items.weapons.ItemKatana;
import com.ralnonia.superheroes.items.weapons.ItemKatanas;
import com.ralnonia.superheroes.items.weapons.ItemKnife;
import com.ralnonia.superheroes.items.weapons.ItemScythe;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * Subscribed to AttackEntityEvent. Only player attackers are handled. Power bonuses run first and
 * the cancel checks run last, so a bonus above still lands when the normal hit is later canceled.
 */
public class LegendsCommonEventHandler {
	
	@SubscribeEvent
	public void onAttack(AttackEntityEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			
			player.field_70170_p.func_82736_K();
			
			// The mob damage buff applies only to living targets that are not players.
			if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IMobDamageBuff && event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer))
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				IMobDamageBuff attacker = (IMobDamageBuff) LegendsHelper.getCharacter(player);
				DamageHelper.attack(target, player, DamageSource.func_76365_a(player), attacker.getDamageVsMobs(player));
			}
			if (PlayerHelper.isUsingCombat(player))
			{
				// Gated to even values of LegendsHelper.getTicks. Dividing by -5 reverses the
				// horizontal motion and cuts it to a fifth, so 0.5 becomes -0.1. The target is
				// also pushed down by 0.5.
				if (LegendsHelper.getTicks(player) % 2 == 0)
				{
					event.target.field_70159_w /= -5D;
					event.target.field_70181_x -= 0.5D;
					event.target.field_70179_y /= -5D;
				}
				
				// The threshold is strict: a mastery of exactly 200 does not stagger.
				if (LegendsProperties.COMBAT_MASTERY.get(player) > 200)
				{
					if (event.target instanceof EntityLivingBase)
					{
						PowersHandler.staggeredSync((EntityLivingBase) event.target, 5);
					}
				}
				// A living target gets slowness at line 75 and again in the branch below. Player
				// targets use a flat 10 base with the first getProperDamage flag true. Mobs use
				// strength amplifier plus 10 with that flag false.
				if (LegendsProperties.KRYPTONIAN_COMBAT.get(player) > 0)
				{
					if (event.target instanceof EntityLivingBase)
					{
						LegendsEffects.addSlowness((EntityLivingBase)event.target, 100, 10);
					}
					if (event.target instanceof EntityPlayer)
					{
						LegendsEffects.addSlowness((EntityPlayer)event.target, 100, 100);
						DamageHelper.attack((EntityPlayer)event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityPlayer)event.target, player, 0), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 10F, true, false));
						PowersHandler.staggeredSync((EntityPlayer)event.target, 5);
						// This pushes only player targets down by 10. Mob targets keep their
						// vertical motion.
						event.target.field_70181_x -= 10D;
					}
					else if (event.target instanceof EntityLivingBase)
					{
						LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 10);
						DamageHelper.attack((EntityLivingBase)event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityLivingBase)event.target, player, 0), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, StatusAbility.strength.getAmplifier(player) + 10, false, false));
						PowersHandler.staggeredSync((EntityLivingBase)event.target, 5);
					}
				}
				// The venom hit also runs on even ticks only. Its base is 2 against players and
				// strength amplifier plus 2 against mobs, followed by 40 ticks of poison at
				// amplifier 1.
				if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof SpiderMan2099 && event.target instanceof EntityLivingBase)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						DamageHelper.attack((EntityLivingBase)event.target, player, LegendsDamageSource.causePoisonDamage((EntityLivingBase)event.target, player, 0, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, event.target instanceof EntityPlayer ? 2F : StatusAbility.strength.getAmplifier(player) + 2,true, false));
						LegendsEffects.addPoison((EntityLivingBase)event.target, 40, 1);
					}
				}
				// Plain combat damage applies only when none of these powers or suits is active.
				if (LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.KRYPTONIAN_COMBAT.get(player) <= 0 && !SuitCheckerHelper.isWearingSpiderMan2099(player) && !SuitCheckerHelper.isWearingAbomination(player) && LegendsProperties.BLOOD_SWORDS.get(player) <= 0 && LegendsProperties.BLOOD_CLAWS.get(player) <= 0 && LegendsProperties.KING_OF_THE_VRYKIR.get(player) <= 0)
				{
					if (event.target instanceof EntityPlayer)
					{
						EntityPlayer target = (EntityPlayer) event.target;
						// A player target is skipped if in the same guild, allied, field_75098_d
						// is set, the event is already canceled, the worlds differ, or the tick is
						// odd. Only cancellation by an earlier handler is visible here, because
						// this class cancels further down.
						if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && LegendsHelper.isInSameWorld(player, event.target) && LegendsHelper.getTicks(player) % 2 == 0)
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causeCombatDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 2F,false, false));
						}
					}
					else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase) event.target;
						if (target != null && !event.isCanceled() && LegendsHelper.isInSameWorld(player, event.target) && LegendsHelper.getTicks(player) % 2 == 0)
						{
							// Mobs get strength amplifier plus 2, while players get a flat 2.
							DamageHelper.attack(target, player, LegendsDamageSource.causeCombatDamage(target, player, 0), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + 2,false, false));
						}
					}
				}
			}
			// Brute damage applies only when no melee attack is in use.
			if (PlayerHelper.isBrute(player) && !PlayerHelper.isUsingMeleeAttack(player))
			{
				if (event.target instanceof EntityPlayer)
				{
					EntityPlayer target = (EntityPlayer) event.target;
					if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled())
					{
						// The character is checked before the legacy class. If the character is an
						// IBrute, the legacy class is never consulted, even when the character is
						// not exerting.
						if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBrute)
						{
							IBrute brute = (IBrute) LegendsHelper.getCharacter(player);
							if (brute.isExerting(player))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBruteDamage(target, player, 0), DamageHelper.getProperDamage(target, player, LegendsProperties.BRUTE_STRENGTH.get(player), false, false));
							}
						}
						else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IBrute)
						{
							IBrute brute = (IBrute) LegacyHelper.getLegacyClass(player);
							if (brute.isExerting(player))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBruteDamage(target, player, 0), DamageHelper.getProperDamage(target, player, LegendsProperties.BRUTE_STRENGTH.get(player), false, false));
							}
						}
						else
						{
							// With no IBrute character or legacy class, brute damage is dealt
							// without any exertion check.
							DamageHelper.attack(target, player, LegendsDamageSource.causeBruteDamage(target, player, 0), DamageHelper.getProperDamage(target, player, LegendsProperties.BRUTE_STRENGTH.get(player), false, false));
						}
					}
				}
				else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase) event.target;
					if (target != null && !event.isCanceled())
					{
					    // The mob path has no exertion check and adds the strength amplifier to
					    // BRUTE_STRENGTH.
					    DamageHelper.attack(target, player, LegendsDamageSource.causeBruteDamage(target, player, 0), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + LegendsProperties.BRUTE_STRENGTH.get(player), false, false));
					}
				}
			}
			
			// TOSS is a flag, not a counter. A guild-mate or allied player is not twirled at all.
			// Only player targets get the short slowness.
			if (LegendsProperties.TOSS.get(player) && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (event.target instanceof EntityPlayer)
				{
					if (!GuildHelper.isInSameGuild(player, (EntityPlayer) event.target) && !GuildHelper.isAllied(player, (EntityPlayer) event.target))
					{
						PowersHandler.twirl(player, target, 20);
						PowersHandler.toss(player, false);
						LegendsEffects.addSlowness(player, 20, 100);
						LegendsEffects.addSlowness(target, 5, 100);
					}
				}
				else
				{
					PowersHandler.twirl(player, target, 20);
					PowersHandler.toss(player, false);
					LegendsEffects.addSlowness(player, 20, 100);
				}
			}
			
			// Wounding is skipped while PICKUP is active or the target has func_85032_ar set.
			if (PlayerHelper.inflictsWounding(player) && event.target instanceof EntityLivingBase && !event.target.func_85032_ar() && !event.isCanceled() && LegendsProperties.PICKUP.get(player) <= 0)
			{
				// Bleeding is applied at most once every 20 ticks. It is also suppressed by any of
				// the listed grab or rage states.
				if (LegendsHelper.getTicks(player) % 20 == 0 && PlayerHelper.isInSameRealm(player, (EntityLivingBase)event.target) && LegendsHelper.isBloodTarget((EntityLivingBase) event.target) && LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.PANTHERS_PREY.get(player) <= 0 && LegendsProperties.BERSERK_RAGE.get(player) <= 0 && LegendsProperties.DEVONIAN_BEAST.get(player) <= 0 && LegendsProperties.TELEPATHIC_ASSAULT.get(player) <= 0)
				{
					if (event.target instanceof EntityPlayer && LegendsHelper.isInSameWorld(player, (EntityPlayer) event.target))
					{
						// The duration is strength times 20 ticks at amplifier strength, so a
						// strength of 3 gives 60 ticks at amplifier 3.
						LegendsEffects.addBleeding((EntityLivingBase)event.target, LegendsProperties.WOUNDING_STRENGTH.get(player) * 20,LegendsProperties.WOUNDING_STRENGTH.get(player));
					}
					else
					{
						LegendsEffects.addBleeding((EntityLivingBase)event.target, LegendsProperties.WOUNDING_STRENGTH.get(player) * 20,LegendsProperties.WOUNDING_STRENGTH.get(player));
					}
		
					// The blood meter only grows when field_72995_K is false. This keeps it to one
					// side even though the bleed runs on both.
					if (!player.field_70170_p.field_72995_K && (MorphHelper.isDraculaTrueForm(player) || SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)))
					{
						PlayerHelper.increaseBloodMeter(player, 10, false);
					}
				}
			}
			
			// SCATTERSHOT is a one-shot charge.
			if (LegendsProperties.SCATTERSHOT.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (target instanceof EntityPlayer)
				{
					EntityPlayer playerTarget = (EntityPlayer) target;
					if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
					{
						
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
						}
						// The flat 20 damage does not go through getProperDamage.
						DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false), 20F);
						
						DamageHelper.knockback(target, player, 1.0D);
						PowersHandler.staggeredSync(target, 5);
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
					}
					DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
					
					DamageHelper.knockback(target, player, 1.0D);
					PowersHandler.staggeredSync(target, 5);
				}
				// The reset sits outside the guild check, so hitting an ally still uses up the
				// charge.
				LegendsProperties.SCATTERSHOT.set(player, 0);
			}
			
			// The whole block runs only when field_72995_K is false. The charge is cleared only
			// when the shock lands, so swinging at an ally leaves it armed.
			if (LegendsProperties.ELECTRO_FIST.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							
							PowersHandler.shock(player, 1);
							// Knockback is 1.0 for players and 2.0 for mobs.
							DamageHelper.knockback((EntityPlayer) event.target, player, 1.0D);
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2.0F, 1.0F);
							}
							LegendsProperties.ELECTRO_FIST.set(player, 0);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						PowersHandler.shock(player, 1);
						DamageHelper.knockback((EntityLivingBase) event.target, player, 2.0D);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
							player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2.0F, 1.0F);
						}
						LegendsProperties.ELECTRO_FIST.set(player, 0);
					}
				}
			}
			
			// BACKHAND must exceed 10. Setting it back to 10 disarms it until something raises it
			// again. An allied hit leaves it armed.
			if (LegendsProperties.BACKHAND.get(player) > 10 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
							}
							DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
							DamageHelper.knockback((EntityPlayer) event.target, player, 2.0D);
							PlayerHelper.setAnimationTicks(player, 0F, 15F, 3F);
							if (LegendsProperties.BACKHAND.get(player) != 10)
							{
								LegendsProperties.BACKHAND.set(player, 10);
							}
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
						}
						DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
						DamageHelper.knockback((EntityLivingBase) event.target, player, 2.0D);
						PlayerHelper.setAnimationTicks(player, 0F, 15F, 3F);
						if (LegendsProperties.BACKHAND.get(player) != 10)
						{
							LegendsProperties.BACKHAND.set(player, 10);
						}
					}
				}
			}
			
			// WALL_BREAK is cleared only when the hit lands, and then explosion particles are
			// flagged for sync.
			if (LegendsProperties.WALL_BREAK.get(player) && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
								player.field_70170_p.func_72956_a(player, "random.explode", 1.0F, 1.0F);
							}
							
							DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
							DamageHelper.knockback((EntityPlayer) event.target, player, 1.0D);
							LegendsProperties.WALL_BREAK.set(player, false);
							if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
							{
								LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
							}
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
							player.field_70170_p.func_72956_a(player, "random.explode", 1.0F, 1.0F);
						}
						DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
						DamageHelper.knockback((EntityLivingBase) event.target, player, 1.0D);
						LegendsProperties.WALL_BREAK.set(player, false);
						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}
					}
				}
			}
			
			// The charge is used up only on a landed hit. Allied player targets keep it armed.
			if (LegendsProperties.TACTILE_MIND_CONTROL.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							// Player targets resist hypnosis through mentalDefense or by being
							// Vrykir. Only Vrykir avoids the stagger. Mobs get no mentalDefense
							// check and no stagger.
							if (!StatHelper.isAbilityActive(target, Stat.mentalDefense) && !LegendsHelper.isVrykir(target))
							{
								// Hypnosis lasts 100 ticks at amplifier 0.
								target.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
							}
							if (!LegendsHelper.isVrykir(target))
							{
								PowersHandler.staggeredSync(target, 5);
							}
							LegendsProperties.TACTILE_MIND_CONTROL.set(player, 0);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						if (!target.field_70170_p.field_72995_K && !LegendsHelper.isVrykir(target))
						{
							target.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
						}
						LegendsProperties.TACTILE_MIND_CONTROL.set(player, 0);
					}
				}
			}
			
			// FIRE_STRIKE is not cleared here, so every hit burns while it stays above 0.
			if (LegendsProperties.FIRE_STRIKE.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							PowersHandler.burning(target, player, 2);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						PowersHandler.burning(target, player, 2);
					}
				}
			}
			
			
			// Like SCATTERSHOT, the reset runs even when the target was an ally.
			if (LegendsProperties.HEADBUTT.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (target instanceof EntityPlayer)
				{
					EntityPlayer playerTarget = (EntityPlayer) target;
					if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
					{
						PowersHandler.headbuttHit(player);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
						}
						DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false), 10F);
						// Nausea lasts 100 ticks at amplifier 10, and slowness 100 ticks at
						// amplifier 5.
						LegendsEffects.addNausea(target, 100, 10);
						LegendsEffects.addSlowness(target, 100, 5);
						PowersHandler.staggeredSync(target, 5);
					}
				}
				else
				{
					PowersHandler.headbuttHit(player);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
					}
					DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
					
					LegendsEffects.addNausea(target, 100, 10);
					LegendsEffects.addSlowness(target, 100, 5);
					PowersHandler.staggeredSync(target, 5);
				}
				LegendsProperties.HEADBUTT.set(player, 0);
			}
			
			// These hits call func_70097_a directly rather than DamageHelper.attack.
			if (player.func_71045_bC() != null && LegendsHelper.canUseMonsterHunterWeapons(player) && event.target instanceof EntityLivingBase)
			{
				// An undead target takes 1 extra holy damage from an item enchanted with
				// field_77339_k.
				if (player.func_71045_bC().func_77948_v() && EnchantmentHelper.func_82781_a(player.func_71045_bC()).containsKey(Enchantment.field_77339_k.field_77352_x) && LegendsHelper.isUndead((EntityLivingBase) event.target))
				{
					event.target.func_70097_a(LegendsDamageSource.causeHolyDamage((EntityLivingBase) event.target, player, 0, false), 1F);
				}
				// A silver sword can add 2 more on top of the undead bonus. A target that is both
				// undead and weak to silver takes both.
				if (player.func_71045_bC().func_77973_b() == RegisterItems.silverSword)
				{
					if (LegendsHelper.isWeakToSilver((EntityLivingBase) event.target))
					{
						event.target.func_70097_a(LegendsDamageSource.causeHolyDamage((EntityLivingBase) event.target, player, 0, false), 2F);
					}
					else if (LegendsHelper.isVrykir((EntityLivingBase)event.target) && player.func_71045_bC().func_77948_v() && (EnchantmentHelper.func_82781_a(player.func_71045_bC()).containsKey(Enchantment.field_77338_j.field_77352_x) || EnchantmentHelper.func_82781_a(player.func_71045_bC()).containsKey(Enchantment.field_77339_k.field_77352_x)))
					{
						event.target.func_70097_a(LegendsDamageSource.causeHolyDamage((EntityLivingBase) event.target, player, 0, false), 2F);
					}
				}
			}
			
			// Each check below cancels the normal hit. None of them undoes the effects already
			// applied above. A Dream Master cannot hit players outside their realm.
			if (event.target instanceof EntityPlayer && PlayerHelper.isDreamMaster(player) && !PlayerHelper.isInSameRealm(player, (EntityPlayer) event.target))
			{
				event.setCanceled(true);
			}
			if (PlayerHelper.isBlocking(player))
			{
				event.setCanceled(true);
			}
			if (PlayerHelper.isRolling(player))
			{
				event.setCanceled(true);
			}
			if (!PlayerHelper.isSolid(player))
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.CHOKE.get(player) > 0 || LegendsProperties.TENTACLE_CHOKE.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.STAB.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.TOSS.get(player) || LegendsProperties.TWIRL.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.PICKUP.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (PlayerHelper.isAimingRightArm(player))
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.TELEKINETIC_LIFT.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.SHIFTER_DODGE.get(player) > 0)
			{
				event.setCanceled(true);
			}
			// This is the only step that sees this class's cancellations. The stab sound plays
			// only for a hit that stands.
			if (player.func_71045_bC() != null && !event.isCanceled() && (player.func_71045_bC().func_77973_b() instanceof ItemKnife || player.func_71045_bC().func_77973_b() instanceof ItemKatana || player.func_71045_bC().func_77973_b() instanceof ItemKatanas || player.func_71045_bC().func_77973_b() instanceof ItemGladiatorSword || player.func_71045_bC().func_77973_b() instanceof ItemAmazonianWeapons || player.func_71045_bC().func_77973_b() instanceof ItemScythe || player.func_71045_bC().func_77973_b() instanceof ItemMyersKnife || player.func_71045_bC().func_77973_b() instanceof ItemJasonMachete))
			{
				// Math.random is in [0, 1), so the pitch falls in [0.7, 1.2).
				LegendsHelper.playKnifeStabSound(player, 0.5F, (float) (0.7F + Math.random() * 0.5));
			}
		}
	}
}
