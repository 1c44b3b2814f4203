/*
 * Removes character-specific weapons from a player's inventory on every living update unless the
 * player meets the item's condition, which is usually wearing the matching suit. The single
 * subscriber method first keeps only EntityPlayer instances. It then reads the
 * WEAPONS_RESTRICTIONS property and runs a long series of independent rules, each pairing
 * SuitCheckerHelper predicates with items from the four item registries. Every rule follows one
 * pattern: test the item with func_146028_b on field_71071_by, then call func_146026_a for that
 * same item. Some items also have a separate count check through
 * LegendsHelper.getAmountInInventory, and no state is kept between updates, so each update
 * evaluates all rules again from scratch.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WeaponEventHandler
{
	/**
	 * LivingUpdateEvent fires for every living entity, so the instanceof test below is what limits
	 * the work to players. Other entities pass through with no effect.
	 */
	@SubscribeEvent
	public void onWeapons(LivingEvent.LivingUpdateEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			
			EntityPlayer player = (EntityPlayer) event.entity;
			LegendsHelper.getCharacter(player);
			player.field_70170_p.func_82736_K();
			player.func_71045_bC();
			
			// The restriction block is skipped only when the stored value equals Boolean false.
			// Any other value, for example true, leads into every rule below, because the test
			// compares the returned object with equals rather than reading a primitive.
			if(!LegendsProperties.WEAPONS_RESTRICTIONS.get(player).equals(false))
			{
			
			// The pistol is kept if either Captain America variant is worn. It is removed only
			// when both suit checks fail and func_146028_b also returns true.
			if (!SuitCheckerHelper.isWearingCaptainAmericaRescue(player) && !SuitCheckerHelper.isWearingCaptainAmericaFirstAvengerV2(player) && player.field_71071_by.func_146028_b(RegisterItems.pistol))
			{
				player.field_71071_by.func_146026_a(RegisterItems.pistol);
			}
			if (!SuitCheckerHelper.isWearingMichaelMyers(player) && player.field_71071_by.func_146028_b(RegisterItemsHorror.myersKnife))
			{
				player.field_71071_by.func_146026_a(RegisterItemsHorror.myersKnife);
			}
			if (!SuitCheckerHelper.isWearingJasonVoorhees(player) && player.field_71071_by.func_146028_b(RegisterItemsHorror.jasonMachete))
			{
				player.field_71071_by.func_146026_a(RegisterItemsHorror.jasonMachete);
			}
			// This count check sits outside the Jason suit condition, so a wearer is also held to
			// one machete. With a count of 2, func_146026_a is called once this update, and the
			// check runs again on later updates while the count stays above 1.
			if(LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsHorror.jasonMachete)) > 1)
			{
				player.field_71071_by.func_146026_a(RegisterItemsHorror.jasonMachete);
			}
			// One suit check covers two items, and each is tested on its own, so a player holding
			// only the mallet still loses it.
			if(!SuitCheckerHelper.isWearingLeatherface(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsHorror.chainsaw))
				{
					player.field_71071_by.func_146026_a(RegisterItemsHorror.chainsaw);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsHorror.mallet))
				{
					player.field_71071_by.func_146026_a(RegisterItemsHorror.mallet);
				}
			}
			if (!SuitCheckerHelper.isWearingChucky(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsHorror.chuckyKnife))
				{
					player.field_71071_by.func_146026_a(RegisterItemsHorror.chuckyKnife);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll))
				{
					player.field_71071_by.func_146026_a(RegisterItemsHorror.voodooDoll);
				}
			}
			// As with the machete, this limit applies even to a Chucky wearer, who may keep the
			// doll but not a second one.
			if(LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsHorror.voodooDoll)) > 1)
			{
				player.field_71071_by.func_146026_a(RegisterItemsHorror.voodooDoll);
			}
			if(!SuitCheckerHelper.isWearingCreeper(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperAxe))
				{
					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperAxe);
				}
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperDagger))
				{
					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperDagger);
				}
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperSpear))
				{
					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperSpear);
				}
			}
			// Only the dagger and the spear have a count limit here, while the axe is governed
			// only by the suit check above.
			if(LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsHorror.creeperDagger)) > 1)
			{
				player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperDagger);
			}
			if(LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsHorror.creeperSpear)) > 1)
			{
				player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperSpear);
			}
			// Any one of five suits, including a Black Canary CW variant, keeps the staff. It is
			// removed only when all five predicates return false.
			if(!SuitCheckerHelper.isWearingRobinGrayson(player) && !SuitCheckerHelper.isWearingRobinDrake(player) && !SuitCheckerHelper.isWearingRobinBrown(player) && !SuitCheckerHelper.isWearingRedRobin(player) && !SuitCheckerHelper.isWearingBlackCanaryCW1(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
				}
			}
			// katana here and katanas under the Deadpool rule are different registry entries with
			// different suit checks.
			if(!SuitCheckerHelper.isWearingRobinWayne(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.katana))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.katana);
				}
			}
			if(!SuitCheckerHelper.isWearingNightwing(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.escrimaSticks))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.escrimaSticks);
				}
			}
			// The Deadpool suit governs both the katanas and the chimichanga, while pistols are
			// handled separately below because Red Hood may also keep them.
			if (!SuitCheckerHelper.isWearingDeadpool(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.katanas))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.katanas);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.chimichanga))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.chimichanga);
				}
			}
			// The chimichanga is limited to one even for a Deadpool wearer, since this check does
			// not consult the suit.
			if(LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsSuperHeroes.chimichanga)) > 1)
			{
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.chimichanga);
			}
			// A Red Hood wearer passes both this rule and the knife rule below, so that suit keeps
			// the pistols and the knife. Deadpool keeps only the pistols from these two.
			if(!SuitCheckerHelper.isWearingDeadpool(player) && !SuitCheckerHelper.isWearingRedHood(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.pistols))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.pistols);
				}
			}
			if (!SuitCheckerHelper.isWearingRedHood(player) && !SuitCheckerHelper.isWearingJoker(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.knife))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.knife);
				}
			}
			if (!SuitCheckerHelper.isWearingJoker(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.jokerGun))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGun);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.jokerGunFlag))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGunFlag);
				}
			}
			// The plain and CW versions of Captain Cold and Heat Wave each have their own gun and
			// their own suit check. Wearing the CW suit therefore does not protect coldGun, and
			// the plain suit does not protect coldGunCW.
			if (!SuitCheckerHelper.isWearingCaptainCold(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.coldGun))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.coldGun);
				}
			}
			if (!SuitCheckerHelper.isWearingCaptainColdCW(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.coldGunCW))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.coldGunCW);
				}
			}
			if (!SuitCheckerHelper.isWearingHeatWave(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.heatGun))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.heatGun);
				}
			}
			if (!SuitCheckerHelper.isWearingHeatWaveCW(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.heatGunCW))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.heatGunCW);
				}
			}
			// The Wonder Woman suit governs both the weapons item and the lasso, and neither has a
			// count limit.
			if(!SuitCheckerHelper.isWearingWonderWoman(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.amazonianWeapons))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.amazonianWeapons);
				}
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.lasso))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.lasso);
				}
			}
			// Removal here needs two failed tests, the suit check and the identity check inside
			// it. Passing either test keeps all five shields together.
			if(!SuitCheckerHelper.isWearingCaptainAmerica(player))
			{
				// One specific player may keep the shields without the suit
				if(!player.func_110124_au().equals(UUID.fromString("12345678-1234-4123-8123-123456789abc")))
				{
					if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capShield))
					{
						player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capShield);
					}
					if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capOriginalShield))
					{
						player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capOriginalShield);
					}
					if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capWinterSoldierShield))
					{
						player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capWinterSoldierShield);
					}
					if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capCivilWarShield))
					{
						player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capCivilWarShield);
					}
					if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.nomadShield))
					{
						player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.nomadShield);
					}
				}
			}
			// Mjolnir is governed by PlayerHelper.isWorthy, not by a suit predicate, so any worthy
			// player keeps it through this rule.
			if(!PlayerHelper.isWorthy(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.mjolnir))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
				}
			}
			// Stormbreaker is kept if either the lightning Infinity War suit or the Endgame suit
			// is worn.
			if(!SuitCheckerHelper.isWearingThorInfinityWarLightning(player) && !SuitCheckerHelper.isWearingThorEndgame(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.stormbreaker))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
				}
			}
			if(!SuitCheckerHelper.isWearingThorGladiator(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.gladiatorSword))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.gladiatorSword);
				}
			}
			// Unlike the other rules, this one removes on a positive suit match. A player wearing
			// the ThorInfinityWar suit loses mjolnir here even if isWorthy returned true above.
			if(SuitCheckerHelper.isWearingThorInfinityWar(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.mjolnir))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
				}
			}
			if(!SuitCheckerHelper.isWearingThorInfinityWarLightning(player) && !SuitCheckerHelper.isWearingThorEndgame(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.stormbreaker))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
				}
			}
			// Only these two count checks also require field_72995_K on field_70170_p to be false.
			// When that flag is true, extra copies of mjolnir and stormbreaker are left alone
			// while every other rule still runs.
			if(!player.field_70170_p.field_72995_K && LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsSuperHeroes.mjolnir)) > 1)
			{
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
			}
			if(!player.field_70170_p.field_72995_K && LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsSuperHeroes.stormbreaker)) > 1)
			{
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
			}
			if(!SuitCheckerHelper.isWearingScarecrow(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.scythe))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.scythe);
				}
			}
			// All four Daredevil items are tested one by one under a single suit check, so any mix
			// of them is cleared when the suit is absent.
			if(!SuitCheckerHelper.isWearingDaredevil(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClub))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubStaff))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubStaff);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubNunchucks))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubGrapple))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
				}
			}
			// The four bows share one Green Arrow suit check, and there is no separate rule per
			// bow variant.
			if(!SuitCheckerHelper.isWearingGreenArrow(player))
			{
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowBow))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowBow);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowCWBow))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowCWBow);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowCompoundBow))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowCompoundBow);
				}
				if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowNew52Bow))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowNew52Bow);
				}
			}
			// Each Black Canary CW variant keeps a different item: CW2 the police baton, CW3 the
			// baton staff, and CW1 the bo staff through the Robin rule above.
			if(!SuitCheckerHelper.isWearingBlackCanaryCW2(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.policeBaton))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.policeBaton);
				}
			}
			if(!SuitCheckerHelper.isWearingBlackCanaryCW3(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.batonStaff))
				{
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.batonStaff);
				}
			}
			// Each lightsaber is tied to exactly one suit. None of the Star Wars items has a count
			// check, so a wearer of the matching suit may hold several copies.
			if(!SuitCheckerHelper.isWearingAnakin(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberAnakin))
				{
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberAnakin);
				}
			}
			if(!SuitCheckerHelper.isWearingObiWan(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberObiWan))
				{
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberObiWan);
				}
			}
			if(!SuitCheckerHelper.isWearingLuke(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberLuke))
				{
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberLuke);
				}
			}
			if(!SuitCheckerHelper.isWearingDarthVader(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberDarthVader))
				{
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberDarthVader);
				}
			}
			// The Mando suit governs three unrelated items, and each is removed on its own when
			// the suit is not worn.
			if(!SuitCheckerHelper.isWearingMando(player))
			{
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.mandoBlaster))
				{
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.mandoBlaster);
				}
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.ambanSniperRifle))
				{
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.ambanSniperRifle);
				}
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.vibroBlade))
				{
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.vibroBlade);
				}
			}
			}
		}
	}
}
