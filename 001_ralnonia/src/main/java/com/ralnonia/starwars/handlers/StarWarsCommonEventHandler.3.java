package com.ralnonia.starwars.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.characters.Mando;
import com.ralnonia.starwars.entities.mobs.EntityLightsaberWielder;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import org.lwjgl.input.Keyboard;

/**
 * Event handlers for the Star Wars mod: player movement, attacks, deaths
 * and lightsaber upkeep.
 */
public class StarWarsCommonEventHandler
{
	@SubscribeEvent
	public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
	{
		event.entity.field_70170_p.func_82736_K();

		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			EntityPlayer client = Main.proxy.getPlayer();
			boolean isClientPlayer = client == player;

			LegendsHelper.getCharacter(player);

			/** Force Sight Distance Reset */
			if(LegendsProperties.FORCE_SIGHT.get(player) <= 0 && LegendsProperties.FORCE_SIGHT_DISTANCE.get(player) != 0)
			{
				LegendsProperties.FORCE_SIGHT_DISTANCE.set(player, 0);
			}

			/** Mando Jetpack Reset */
			if( (!player.field_70170_p.field_72995_K) && ( ((LegendsHelper.getCharacter(player) == null && LegacyHelper.isActive(player)) ||
					((LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof Mando)) || !player.field_71071_by.func_146028_b(RegisterItemsStarWars.mandoJetpack)))))
			{
				if(LegendsProperties.MANDO_JETPACK.get(player))
				{
					LegendsProperties.MANDO_JETPACK.set(player, false);
				}
			}

			// Jetpack flight applies only while airborne or under Bifrost, and not when movement
			// is blocked, slowed, swinging, gliding or field_75100_b is set.
			if(LegendsProperties.MANDO_JETPACK.get(player) && (!PlayerHelper.isGrounded(player) || LegendsProperties.BIFROST.get(player) > 0) && !PlayerHelper.cantMove(player) &&
					!LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.swinging) && !PlayerHelper.isGliding(player) && !player.field_71075_bZ.field_75100_b)
			{
				// Reads the local keyboard, so this lift only runs where field_72995_K is true and
				// no menu is open.
				if(player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() && (!player.field_70122_E || PlayerHelper.isIntangible(player)))
				{
					player.field_70181_x = 0.703F;
				}

				if(LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player))
				{
					// Falling is softened each tick: with func_70051_ag the vertical speed is
					// zeroed, otherwise divided by 1.2, so -0.6 becomes -0.5. Skipped while
					// func_70093_af is true.
					if(player.field_70181_x <= 0 && !player.func_70093_af())
					{
						if(player.func_70051_ag())
						{
							player.field_70181_x = 0;
						}
						else
						{
							player.field_70181_x /= 1.2F;
						}
					}
				}

				if(!player.field_70122_E || PlayerHelper.isIntangible(player))
				{
					if(player.field_70701_bs >= 0.1f)
					{
						if(!LegendsMathHelper.isBlockUnderneath(player, 1) || LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0)
						{
							//ignore
						}
						else
						{
							// Forward input of 0.1 or more pushes with strength 0.06, or 0.08 when
							// func_70051_ag is true.
							player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06f + (player.func_70051_ag() ? 0.02f : 0));
						}
					}
					else if(player.field_70701_bs < 0.1f)
					{
						// Weaker forward input gets a fixed strength of 0.02.
						player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.02f);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onHit(LivingAttackEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;

			/** Force Absorb counters */
			if(LegendsDamageSource.canForceAbsorbCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			/** Lightsaber interactions */
			if(LegendsDamageSource.canBlockLightsaber(player, event.source))
			{
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void onAttack(AttackEntityEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			player.field_70170_p.func_82736_K();
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);

			if(PlayerHelper.hasBattleMind(player))
			{
				if(event.target instanceof EntityPlayer)
				{
					EntityPlayer target = (EntityPlayer) event.target;

					// A player target is hit for a flat 1.0, and only if neither side is
					// invincible.
					if(!event.isCanceled() && !PlayerHelper.isInvincible(player) && !PlayerHelper.isInvincible(target))
					{
						DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, 1.0F, false, false));
					}
				}
				else if(!(event.target instanceof EntityPlayer))
				{
					if(event.target instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase) event.target;

						if(!event.isCanceled() && !PlayerHelper.isInvincible(player))
						{
							// Other living targets take strength amplifier + 1, e.g. amplifier 2
							// gives 3. Only the attacker's invincibility is checked.
							DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + 1, false, false));
						}
					}

				}
			}

			/** Saber Rush */
			if(LegendsProperties.SABER_RUSH.get(player) > 0 && lightsaber != null  && ItemLightsaberBase.isActive(lightsaber) && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;

				if(!event.isCanceled())
				{
					DamageHelper.attack(target, player, LegendsDamageSource.causeLightsaberDamage(target, player, 5, false), 10f);
					// Resetting to 0 limits Saber Rush to a single 10-damage hit.
					if(LegendsProperties.SABER_RUSH.get(player) != 0)
					{
						LegendsProperties.SABER_RUSH.set(player, 0);
					}
				}
			}

			/** Force Lift, Throw, Choke and Crush */
			if(LegendsProperties.FORCE_LIFT.get(player) || LegendsProperties.FORCE_THROW.get(player) > 0 ||
					LegendsProperties.FORCE_CHOKE.get(player) || LegendsProperties.FORCE_CRUSH.get(player))
			{
				event.setCanceled(true);
			}

			/** Maelstrom */
			if(LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0)
			{
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void onDeath(LivingDeathEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;

			//Killed by Mandalorian players
			if(event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityPlayer
					&& SuitCheckerHelper.isWearingMando((EntityPlayer) event.source.func_76346_g())
					&& !GuildHelper.isInSameGuild((EntityPlayer) event.source.func_76346_g(), player)
					&& !GuildHelper.isAllied((EntityPlayer) event.source.func_76346_g(), player))
			{
				event.source.func_76346_g().field_70170_p.func_72956_a(event.source.func_76346_g(), StarWarsSounds.mandalorian_stinger, 1.0F, 1.0F);
			}
		}
	}

	@SubscribeEvent
	public void onLightsaberUpdate(LivingEvent.LivingUpdateEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;

			//No swinging while using the Force
			if(PlayerHelper.isUsingForce(player) && player.field_82175_bq)
			{
				// field_82175_bq is cleared every tick while the Force is in use.
				player.field_82175_bq = false;
			}

			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);


			if (lightsaber != null)
			{
				if (!player.field_70170_p.field_72995_K && ((!PlayerHelper.canUseWeapon(player)) || (!LightsaberHelper.hasProperLightsaber(player, lightsaber))) && (ItemLightsaberBase.isActive(lightsaber)))
				{
					// Passing false turns the blade off, and the unrestricted call does so without
					// the equip checks.
					LightsaberHelper.igniteWithoutRestriction(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
				}

				//Stop blocking while using the Force, staggered or frozen
				if (player.func_71039_bw() && player.func_71045_bC() == lightsaber && (PlayerHelper.isUsingForce(player) || StatHelper.isAbilityActive(player, Stat.staggered) || StatHelper.isAbilityActive(player, Stat.frozen)))
				{
					player.func_71041_bz();
				}

				//Lightsaber extinguishes under water
				if (!player.field_70170_p.field_72995_K && player.func_70090_H() && player.field_70170_p.func_147439_a((int) player.field_70165_t, (int) player.field_70163_u + 2, (int) player.field_70161_v) == Blocks.field_150355_j)
				{
					if (LightsaberHelper.canEquip(lightsaber, player) && (ItemLightsaberBase.isActive(lightsaber) && !LightsaberHelper.isWaterProof(lightsaber)))
					{
						LightsaberHelper.ignite(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
					}
				}

				//Enchanted lightsabers shut off and lose their enchantments
				if (lightsaber.func_77948_v() && ItemLightsaberBase.isActive(lightsaber))
				{
					LightsaberHelper.igniteWithoutRestriction(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
				}
				if (lightsaber.func_77948_v())
				{
					lightsaber.func_77978_p().func_82580_o("ench");
				}

				//Lightsaber shuts off if it can't be equipped
				if (!LightsaberHelper.canEquip(lightsaber, player))
				{
					if (ItemLightsaberBase.isActive(lightsaber))
					{
						LightsaberHelper.igniteWithoutRestriction(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
					}
				}

				//Active blade damages entities it touches
				if(!player.field_70170_p.field_72995_K && ItemLightsaberBase.isActive(lightsaber) && !PlayerHelper.isUsingLightsaberMove(player) && !StatHelper.isAbilityActive(player, Stat.staggered))
				{
					// The search box is the player's box grown by 0.5 on each axis.
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(0.5D, 0.5D, 0.5D));
					for (int i = 0; i < list.size(); i++) {
						Entity nearbyEntity = (Entity) list.get(i);
						// IKaiju entities are never touched by the blade.
						if (!(nearbyEntity instanceof EntityLivingBase) || (nearbyEntity instanceof IKaiju))
						{
							continue;
						}
						EntityLivingBase entity = (EntityLivingBase)nearbyEntity;
						if(!PlayerHelper.canBeTouched(player, entity))
						{
							continue;
						}

						if (LightsaberHelper.isBlocking(player, entity))
						{
							continue;
						}

						if(entity instanceof EntityPlayer)
						{
							//Friendlies
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity) && !GuildHelper.isAllied(player, (EntityPlayer)entity))
							{
								// The tick modulo limits contact damage to one hit every 10 ticks
								// per target.
								if (player.field_70173_aa % 10 == 0)
								{
									DamageHelper.attack((EntityLivingBase) entity, player, LegendsDamageSource.causeLightsaberDamage(nearbyEntity, player, 0, false), 2.0F);
								}
							}
						}
						else if(!(entity instanceof EntityPlayer))
						{
							//Special for Tameables
							if(entity instanceof EntityTameable)
							{
								EntityTameable pet = (EntityTameable) entity;
								// Tameables with no owner or owned by this player are never hit.
								// Pets of other owners take 1.0 instead of 2.0.
								if(pet.func_70902_q() != null && pet.func_70902_q() != player && (player.field_70173_aa % 10) == 0)
								{
									DamageHelper.attack((EntityLivingBase) entity, player, LegendsDamageSource.causeLightsaberDamage(nearbyEntity, player, 0, false), 1.0F);
								}
							}
							else if(player.field_70173_aa % 10 == 0)
							{
								DamageHelper.attack((EntityLivingBase) entity, player, LegendsDamageSource.causeLightsaberDamage(nearbyEntity, player, 0, false), 2.0F);
							}
						}
					}
				}
			}

			//Lightsaber location sent to its owner
			if(LightsaberHelper.getLightsaber(player) != null && !LightsaberHelper.canEquip(LightsaberHelper.getLightsaber(player), player) && !player.field_70170_p.field_72995_K && LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player)) != null && LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player))) != null && LegendsHelper.getTicks(LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player)))) % 200 == 0)
			{
				// Keeps at most two decimals, so 12.3456 prints as "12.35". The default locale
				// pattern also groups digits, e.g. 1234.5 prints as "1,234.5" in an English
				// locale.
				DecimalFormat df = new DecimalFormat();
				df.setMaximumFractionDigits(2);
				LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player))).func_145747_a(new ChatComponentText(LegendsChatFormat.red +  "Lightsaber transmission from: " + df.format(player.field_70165_t) + ", " + df.format(player.field_70163_u) + ", " + df.format(player.field_70161_v)));
			}
		}
		else if(event.entityLiving instanceof EntityLightsaberWielder)
		{
			if(event.entityLiving.field_82175_bq)
			{
				// Plays once per tick for as long as field_82175_bq stays set.
				event.entityLiving.field_70170_p.func_72956_a(event.entityLiving, StarWarsSounds.lightsaber_swing, 0.5F, 1.0F);
			}
		}
	}
}
