/*
 * Defines a neutral, red-coloured kryptonian class. Each call to stats() picks one of two regimes
 * by getWeaknesses: full strength, speed, jump, regeneration and poison/radiation immunity, or a
 * reduced state with strength 10, grounding, slowness and possibly poison. getWeaknesses relies on
 * SOLAR_DRAINAGE and on kryptoniteContact, which checks nearby players, blocks around the player,
 * the player's inventory and an active kryptonitePoisoning stat. Learning kryptoniteImmunity drops
 * the kryptonite part. Learned powers sit in a static list shared by all instances, and canToss
 * depends on the learned toss power.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IXRay;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;

import org.apache.commons.lang3.text.WordUtils;

public class LegacyKryptonian extends LegendsLegacy implements IToss, ITelescopicVision, IXRay
{
	/**
	 * Static, so addPower and removePower affect every instance; getPowers reads it through
	 * LegacyHelper.powersList.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();


	/**
	 * Per instance and never filled here; getTakenKeys returns this live list.
	 */
	List<Integer> takenKeys = Lists.newArrayList();


	@Override
	public String getName() {
		return LegacyClassNames.kryptonian;
	}

	@Override
	public String getDisplayName() {
		return "Kryptonian";
	}

	@Override
	public LegacyType getType(EntityPlayer player) {
		return LegacyType.neutral;
	}

	@Override
	public int getClassColor(EntityPlayer player) {
		return ClassColors.red;
	}

	@Override
	public List<Integer> getTakenKeys() {
		return takenKeys;
	}
	@Override
	public void addPower(LegacyPower power) {
		powers.add(power);
	}

	@Override
	public void removePower(LegacyPower power) {
		powers.remove(power);
	}

	@Override
	public List<LegacyPower> getPowers() {
		return LegacyHelper.powersList(powers);
	}

	@Override
	public ArrayList getDefaultPowers(EntityPlayer player) {
		// This local list shadows the static powers field and is a new, empty list on each call.
		ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();

		return powers;
	}

	@Override
	public void stats(EntityPlayer player) {

		// These abilities, the three immunities and the sound weakness below apply whatever
		// getWeaknesses returns.
		LegendsAbilities.fortitude(player, 10);
		LegendsAbilities.mentalDefense(player, 2);
		LegendsAbilities.enhancedVision(player);
		LegendsAbilities.fireResistance(player, 2);
		LegendsAbilities.waterBreathing(player);
		LegendsAbilities.vacuumAdaptation(player);

		StatusAbility.invulnerability.run(player);

		LegendsAbilities.bulletProof(player);

		LegendsImmunities.smokescreen(player);
		LegendsImmunities.bleeding(player);
		LegendsImmunities.fallDamage(player);

		LegendsWeaknesses.sound(player);

		// Poison and radiation immunity are granted only in this branch, so poison added in the
		// weakened branch is not cancelled by an immunity from the same call.
		if(!this.getWeaknesses(player))
		{
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			StatusAbility.strength.run(player, 20);
			// The second speed argument is 30 while SLOW_MOTION is above 0, and -1 otherwise.
			StatusAbility.speed.run(player, 30, LegendsProperties.SLOW_MOTION.get(player) > 0 ? 30 : -1);
			StatusAbility.jumpBoost.run(player, 15);
			// The ternaries nest as buff ? 4 : (func_72937_j(...) && field_70163_u >= 300 ? 3 :
			// 2). Without the buff, a true func_72937_j at the floored field_70165_t,
			// field_70163_u, field_70161_v with field_70163_u at 320 gives 3; field_70163_u at
			// 250, or a false check, gives 2.
			LegendsAbilities.regeneration(player, LegendsHelper.hasKryptonianRegenBuff(player) ? 4 : player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) && player.field_70163_u >= 300F ? 3 : 2);
			LegendsAbilities.stepAssist(player, 2);
		}
		else
		{
			// weaknesses deal
			StatusAbility.strength.run(player, 10);
			// This branch runs none of the speed, jump boost, regeneration or step assist calls
			// from the other branch.
			PlayerHelper.setGrounded(player, 1);
			
			LegendsEffects.addSlowness(player, 10, 5);
			// kryptoniteContact runs again here, apart from the immunity test in getWeaknesses. A
			// player who learned kryptoniteImmunity and is under SOLAR_DRAINAGE is not poisoned
			// near kryptonite.
			if(!LegacyHelper.hasLearnedPower(player, LegacyRegistry.kryptoniteImmunity) && this.kryptoniteContact(player))
				LegendsEffects.addPoison(player, 10, 5);
		}
	}

	@Override
	public boolean getWeaknesses(EntityPlayer player) {

		// With kryptoniteImmunity learned, only SOLAR_DRAINAGE above 0 weakens, and
		// kryptoniteContact is never evaluated. Without it, kryptoniteContact runs first and
		// SOLAR_DRAINAGE is read only when no contact is found.
		if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.kryptoniteImmunity))
		{
			return LegendsProperties.SOLAR_DRAINAGE.get(player) > 0;
		}
		else
			return kryptoniteContact(player) || LegendsProperties.SOLAR_DRAINAGE.get(player) > 0;
	}

	/**
	 * Returns true on the first source found: a nearby player holding the kryptonite block item,
	 * or any of the area, inventory or stat checks at the end.
	 */
	public boolean kryptoniteContact(EntityPlayer player)
	{
		// Candidates are the entities func_72839_b returns for the player, using the player's
		// field_70121_D widened by func_72314_b(5, 5, 5).
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5, 5, 5));

		for(int i = 0; i < list.size(); i++)
		{
			Entity entity = (Entity)list.get(i);

			// Only EntityPlayer entries are tested; other entities are skipped.
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer surroundingPlayers = (EntityPlayer)entity;

				// && binds tighter than ||, so this reads as (field_72995_K false and the other
				// player's held item is the kryptonite block item) or the player's own inventory
				// holds that item. The held-item test applies only when field_72995_K is false,
				// while the inventory test applies on either side.
				if(!player.field_70170_p.field_72995_K && surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)))
				{
					return true;
				}
			}
		}
		// These checks run whether or not any player was nearby: kryptoniteInArea with the
		// arguments -4, 0, -4, 4, 4, 4, the kryptonite block item or kryptoniteArrow in the
		// inventory, or an active kryptonitePoisoning stat.
		return SuperHeroesHelper.kryptoniteInArea(player, -4, 0, -4, 4, 4, 4) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) || player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.kryptoniteArrow) || StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning);
	}

	@Override
	public ArrayList getStats(EntityPlayer player) {
		ArrayList<String> powers = new ArrayList();
		powers.clear();

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), StatusAbility.jumpBoost.getAmplifier(player)));

		// Fortitude 10, Mental Defense 2, Regeneration 2 and Fire Resistance 2 are literal text
		// copied from stats(), so changing a number there needs the same change here. Regeneration
		// shows only its base value, not the 3 or 4 that stats can pick.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");

		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");

		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Slowed when");
		powers.add("frozen. Increases to 3 at altitude 300");
		powers.add("and 4 at altitude 500. Remains at 4 while");
		powers.add("in space. Gain a 2 minute solar buff after");
		powers.add("leaving altitude 500, keeping the");
		powers.add("magnitude at 4 temporarily.");

		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		powers.add("Resistant to both fire and lava.");

		// The flight line appears only once the flight power is learned.
		if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight))
			powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "10");

		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");

		powers.add(LegendsChatFormat.bold + "Water Breathing");
		powers.add("Able to breathe underwater.");

		powers.add(LegendsChatFormat.bold + "Invulnerability");
		powers.add("You are resistant to most physical");
		powers.add("damage. Damage from physical attacks is");
		powers.add("reduced by 10%.");

		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add("Able to survive in outer space without");
		powers.add("need of external aid.");

		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");

		// Immunities

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Smoke Screen");
		powers.add("- Bleeding");
		powers.add("- Fall Damage");

		// Weaknesses

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		// This weakness text is display only; the effects actually applied are the ones stats
		// chooses through getWeaknesses.
		powers.add("When exposed to your weaknesses, all");
		powers.add("your stats are cut in half, preventing");
		powers.add("you from using some of your abilities.");
		powers.add("- Kryptonite");
		powers.add("- Sound");

		return powers;
	}

	@Override
	public ArrayList getDescription(EntityPlayer player) {
		ArrayList<String> list = new ArrayList<String>();
		list.clear();
		// A fixed blurb that does not depend on the player.
		list.add("Originating from the planet Krypton,");
		list.add("kryptonians possess superhuman");
		list.add("capabilities vastly superior to most other");
		list.add("metas. Their supernatural strength and");
		list.add("durability, accompanied by their long list");
		list.add("of other abilities such as heat vision,");
		list.add("freeze breath, and x-ray vision, make");
		list.add("them powerful opponents and potential");
		list.add("dangers to society if left unchecked.");
		return list;
	}
	@Override
	public boolean canToss(EntityPlayer player) {
		// Tossing is allowed only after the toss power is learned; nothing else is checked.
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.toss);
	}

}
