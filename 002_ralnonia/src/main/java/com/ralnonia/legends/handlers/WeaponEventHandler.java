/*
 * Removes character-bound weapons from a player's inventory on every living-entity update if the
 * player is not wearing the matching suit. onWeapons narrows the event down to players and looks
 * up the player's legends character once. It then runs a fixed list of independent checks: each
 * one asks SuitCheckerHelper whether a suit is worn and, if it is not, searches the inventory for
 * the item and removes it. Two items are also capped at one copy. Nothing is kept between calls,
 * so each update is decided from the current suit and inventory alone.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPlayers;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Has no fields, so one instance can be registered on the event bus and shared; all the work
 * happens in the single subscriber.
 */
public class WeaponEventHandler {
	@SubscribeEvent
	public void onWeapons(LivingEvent.LivingUpdateEvent e){
		if(e.entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) e.entity;
			// Looked up once here because only the Mjolnir check further down uses it: a character
			// that implements IMjolnir keeps the hammers without the Thor suit.
			LegendsCharacter character = LegendsHelper.getCharacter(player);
			player.func_71045_bC();

			// This pattern repeats below: the suit test runs first and short-circuits, so the
			// inventory is searched only when the suit is absent.
			if(!SuitCheckerHelper.isWearingMichaelMyers(player) && player.field_71071_by.func_146028_b(RegisterItemsHorror.myersKnife)){
				player.field_71071_by.func_146026_a(RegisterItemsHorror.myersKnife);
			}
			if(!SuitCheckerHelper.isWearingJasonVoorhees(player) && player.field_71071_by.func_146028_b(RegisterItemsHorror.jasonMachete)){
				player.field_71071_by.func_146026_a(RegisterItemsHorror.jasonMachete);
			}
			// Grouped form: one suit test guards several items, and each item is checked and
			// removed on its own, so holding one does not affect the other.
			if(!SuitCheckerHelper.isWearingLeatherface(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.chainsaw))
					player.field_71071_by.func_146026_a(RegisterItemsHorror.chainsaw);
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.mallet))
					player.field_71071_by.func_146026_a(RegisterItemsHorror.mallet);
			}
			if(!SuitCheckerHelper.isWearingChucky(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.chuckyKnife))
					player.field_71071_by.func_146026_a(RegisterItemsHorror.chuckyKnife);
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll))
					player.field_71071_by.func_146026_a(RegisterItemsHorror.voodooDoll);
			}
			// Runs after the Chucky block. A Chucky wearer keeps the dolls but is trimmed to one:
			// three dolls become two this update and one the next, then the trimming stops. A
			// non-wearer with three dolls loses one in the block above and one here, so they fall
			// by two per update.
			if(LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsHorror.voodooDoll)) > 1){
				player.field_71071_by.func_146026_a(RegisterItemsHorror.voodooDoll);
			}
			if(!SuitCheckerHelper.isWearingCreeper(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperAxe))
					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperAxe);
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperDagger))
					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperDagger);
				if(player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperSpear))
					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperSpear);
			}

			// Shared weapon: the staff stays if any one of these five suits is worn, and it is
			// removed only when all five tests fail.
			if(!SuitCheckerHelper.isWearingRobinGrayson(player) && !SuitCheckerHelper.isWearingRobinDrake(player)
					&& !SuitCheckerHelper.isWearingRobinBrown(player) && !SuitCheckerHelper.isWearingRedRobin(player) && !SuitCheckerHelper.isWearingBlackCanaryCW1(player)
					&& player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff))
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);

			if(!SuitCheckerHelper.isWearingRobinWayne(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.katana))
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.katana);
			if(!SuitCheckerHelper.isWearingNightwing(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.escrimaSticks))
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.escrimaSticks);

			if(!SuitCheckerHelper.isWearingDeadpool(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.katanas))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.katanas);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.chimichanga))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.chimichanga);
			}
			// Same cap as the voodoo doll: a Deadpool wearer with several chimichangas loses one
			// per update until one remains.
			if(LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsSuperHeroes.chimichanga)) > 1){
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.chimichanga);
			}

			// The pistols are shared between two suits, and the knife below between two others, so
			// each is removed only when both of its tests fail.
			if(!SuitCheckerHelper.isWearingDeadpool(player) && !SuitCheckerHelper.isWearingRedHood(player)
					&& player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.pistols))
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.pistols);
			if(!SuitCheckerHelper.isWearingRedHood(player) && !SuitCheckerHelper.isWearingJoker(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.knife))
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.knife);

			if(!SuitCheckerHelper.isWearingJoker(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.jokerGun))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGun);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.jokerGunFlag))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGunFlag);
			}
			if(!SuitCheckerHelper.isWearingCaptainCold(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.coldGun)){
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.coldGun);
			}
			if(!SuitCheckerHelper.isWearingHeatWave(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.heatGun)){
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.heatGun);
			}
			if(!SuitCheckerHelper.isWearingWonderWoman(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.amazonianWeapons))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.amazonianWeapons);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.lasso))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.lasso);
			}
			// A player whose unique id equals LegendsPlayers.generalGigan is also exempt, so that
			// player keeps both shields without the suit.
			if(!SuitCheckerHelper.isWearingCaptainAmerica(player) && !player.func_110124_au().equals(LegendsPlayers.generalGigan)){
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capShield))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capShield);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.nomadShield))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.nomadShield);
			}
			// Both hammers survive this block if either the Thor suit is worn or the character
			// implements IMjolnir; later checks can still take them.
			if(!SuitCheckerHelper.isWearingThor(player) && !(character instanceof IMjolnir)){
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.mjolnir))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.stormbreaker))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
			}
			if(!SuitCheckerHelper.isWearingThorGladiator(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.gladiatorSword)){
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.gladiatorSword);
			}
			// This check works the opposite way to the one above: wearing this suit removes
			// Mjolnir, even when the Thor test or an IMjolnir character kept it.
			if(SuitCheckerHelper.isWearingThorInfinityWar(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.mjolnir)){
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
			}
			// Runs after the Thor block, so a stormbreaker kept there is still removed here unless
			// this suit is worn. For example, a player kept only by an IMjolnir character loses it
			// at this point.
			if(!SuitCheckerHelper.isWearingThorInfinityWarLightning(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.stormbreaker)){
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
			}
			if(!SuitCheckerHelper.isWearingBlackPanther(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.hardlightShield)){
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.hardlightShield);
			}
			if(!SuitCheckerHelper.isWearingScarecrow(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.scythe)){
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.scythe);
			}
			// All three billy club variants share one Daredevil test.
			if(!SuitCheckerHelper.isWearingDaredevil(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClub))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubNunchucks))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubGrapple))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
			}
			if(!SuitCheckerHelper.isWearingGreenArrow(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowBow))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowBow);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowCWBow))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowCWBow);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowCompoundBow))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowCompoundBow);
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowNew52Bow))
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowNew52Bow);
			}
			// Each Black Canary variant allows a different item: variant 1 allows the bo staff
			// above, and variants 2 and 3 allow the batons here.
			if(!SuitCheckerHelper.isWearingBlackCanaryCW2(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.policeBaton))
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.policeBaton);
			if(!SuitCheckerHelper.isWearingBlackCanaryCW3(player) && player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.batonStaff))
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.batonStaff);
			// Each lightsaber is tied to exactly one suit, with no shared exemptions.
			if(!SuitCheckerHelper.isWearingAnakin(player) && player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberAnakin))
				player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberAnakin);
			if(!SuitCheckerHelper.isWearingObiWan(player) && player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberObiWan))
				player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberObiWan);
			if(!SuitCheckerHelper.isWearingLuke(player) && player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberLuke))
				player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberLuke);
			if(!SuitCheckerHelper.isWearingDarthVader(player) && player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberDarthVader))
				player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberDarthVader);
			// Last group, so these removals run after all the others in the same update.
			if(!SuitCheckerHelper.isWearingMando(player)){
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.mandoBlaster))
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.mandoBlaster);
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.ambanSniperRifle))
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.ambanSniperRifle);
				if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.vibroBlade))
					player.field_71071_by.func_146026_a(RegisterItemsStarWars.vibroBlade);
			}
		}
	}
}
