package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/**
 * Registered on the event bus. All logic runs only when the attacked entity is an EntityPlayer.
 */
public class LegendsCommonEventHandler
{

	// Reacts to attacks on players: combat locks, counters, auras and immunities.
	@SubscribeEvent
	public void onHit(LivingAttackEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;

			if (!PlayerHelper.isSwitchingSuitsAllowed(player))
			{
				if (event.source.func_76364_f() != null && event.source.func_76364_f() instanceof EntityPlayer)
				{
					// Players whose field_75098_d is set never get the lock.
					if (!player.field_71075_bZ.field_75098_d)
					{
						// The 600-tick value is written only once the counter has run out, so
						// further hits during the lock do not restart it.
						if (LegendsProperties.TICKS_SINCE_HIT.get(player).intValue() <= 0 && LegendsProperties.TICKS_SINCE_HIT.get(player).intValue() != 600)
						{
							LegendsProperties.TICKS_SINCE_HIT.set(player, Integer.valueOf(600));
						}
					}
				}
			}

			// Retaliation here and below runs before any cancel check, so it still fires on
			// attacks that end up cancelled.
			if (LegendsProperties.LIGHTNING_SHIELD.get(player).intValue() > 0)
			{
				if (event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityLivingBase)
				{
					if (event.source.field_76373_n.equals("player") || event.source.field_76373_n.equals("mob"))
					{
						DamageHelper.attack(event.source.func_76346_g(), player, LegendsDamageSource.causeLightningDamage(event.source.func_76346_g(), player, 5, false), DamageHelper.getProperDamage((EntityLivingBase) event.source.func_76346_g(), player, 1f, false, true));
					}
				}
			}

			if (LegendsHelper.hasAcidicBlood(player))
			{
				// Acidic blood reacts at 750 or more suit damage, or at a quarter of max health or
				// less. For example, with a max of 20, it reacts at 5 or below.
				if (DamageHelper.getSuitDamage(player) >= 750 || player.func_110143_aJ() <= player.func_110138_aP() * 0.25)
				{
					if (event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityLivingBase)
					{
						if (event.source.field_76373_n.equals("player") || event.source.field_76373_n.equals("mob"))
						{
							DamageHelper.attack(event.source.func_76346_g(), player, LegendsDamageSource.causeAcidDamage(event.source.func_76346_g(), player, 0, false), DamageHelper.getProperDamage((EntityLivingBase) event.source.func_76346_g(), player, 1f, false, true));
						}
					}
				}
			}

			if (event.source.func_76352_a())
			{
				if (event.source.field_76373_n.equals("arrow"))
				{
					if (event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityLivingBase)
					{
						EntityLivingBase attacker = (EntityLivingBase) event.source.func_76346_g();
						// The enchantment check below needs a held item, so a null item skips it.
						if (attacker.func_71124_b(0) != null && LegendsHelper.canUseMonsterHunterWeapons(attacker))
						{
							if (attacker.func_71124_b(0).func_77948_v() && EnchantmentHelper.func_82781_a(attacker.func_71124_b(0)).containsKey(Enchantment.field_77345_t.field_77352_x))
							{
								if (LegendsHelper.isUndead(player))
								{
									player.func_70097_a(LegendsDamageSource.causeHolyDamage(player, attacker, 0, false), 4F);
								}
							}
						}
					}
				}
			}

			if (player.func_70027_ad())
			{
				if (LegendsHelper.isFrozen(player) || event.source.field_76373_n.equals(LegendsDamageSource.freeze.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.gust.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.soaked.field_76373_n))
				{
					player.func_70066_B();
				}
			}

			if (StatHelper.isAbilityActive(player, Stat.fireResistance))
			{
				// This assigns the result rather than only cancelling. A non-fire source here
				// clears a cancel set above. An amplifier above zero adds a third fire source.
				event.setCanceled(StatHelper.getEffect(player, Stat.fireResistance).amplifier > 0 ? event.source.equals(DamageSource.field_76370_b) || event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76371_c) : event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76370_b));
			}

			if (LegendsProperties.FIRE_AURA.get(player).intValue() > 0)
			{
				// This also assigns and can undo the fire-resistance result above.
				event.setCanceled(event.source.equals(DamageSource.field_76370_b) || event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76371_c) || event.source.field_76373_n.equals(LegendsDamageSource.burn.field_76373_n));
			}

			if (event.source == DamageSource.field_76368_d || event.source.func_76355_l().equals(LegendsDamageSource.suffocate.func_76355_l()) || event.source.func_76355_l().equals(LegendsDamageSource.choke.func_76355_l()))
			{
				// This assigns as well, so a player who is not immune has any earlier cancel
				// cleared. Every block after this only ever cancels, so those cancels stand.
				event.setCanceled(LegendsHelper.isImmuneToSuffocation(player) ? true : false);
			}

			if (PlayerHelper.isUsingCombat(player))
			{
				Entity sourceEntity = event.source.func_76346_g();
				if (sourceEntity instanceof EntityPlayer)
				{
					EntityPlayer attacker = (EntityPlayer) sourceEntity;
					if (PlayerHelper.isUsingCombat(attacker))
					{
						if (PlayerHelper.isInLockedCombat(player, attacker))
						{
							// The sound plays only when field_72995_K is false. The cancel applies
							// either way.
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "game.player.hurt", 2.0f, 0.8f);
							}
							event.setCanceled(true);
						}
					}
				}
			}

			if (LegendsDamageSource.canCounterProjectiles(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canCounterBullets(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canBattlePrecognitionCounter(player, event.source))
			{
				// While KING_OF_THE_VRYKIR is positive, this counter neither cancels nor rolls.
				if (LegendsProperties.KING_OF_THE_VRYKIR.get(player).intValue() <= 0)
				{
					// The roll is only for func_76352_a sources when the player can move. Other
					// counterable hits are still cancelled.
					if (event.source.func_76352_a())
					{
						if (!PlayerHelper.cantMove(player))
						{
							TimedAbility.roll.start(player, 10);
						}
					}
					event.setCanceled(true);
				}
			}

			if (LegendsDamageSource.canPhasingCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canShieldsCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canCombatCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canSlideCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canBiteCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canChokeCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canMeleeCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canMountCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canBeskarCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canLiftCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canMistFormCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (event.source.func_76364_f() instanceof EntityPlayer)
			{
				// Hits from a player in another world are always dropped.
				if (!LegendsHelper.isInSameWorld(player, event.source.func_76364_f()))
				{
					event.setCanceled(true);
				}
			}

			// This is last so invincibility cancels regardless of earlier results.
			if (PlayerHelper.isInvincible(player))
			{
				event.setCanceled(true);
			}
		}
	}

}
