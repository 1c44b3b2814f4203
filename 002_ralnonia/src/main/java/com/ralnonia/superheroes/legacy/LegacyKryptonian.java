package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

/**
 * A four-rank legacy where most powers switch off while getWeaknesses() is true. getStats() lists
 * the values for the unweakened state.
 */
public class LegacyKryptonian extends LegendsLegacy {

	/**
	 * Static, so the power list is shared by every instance, while takenKeys is per instance.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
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
	public int getRanks() {
		return 4;
	}

	@Override
	public int getRankupCost(int rank) {
		return 25;
	}

	@Override
	public List<Integer> getTakenKeys() {
		return takenKeys;
	}

	@Override
	public void addPower(LegacyPower power) {
		// Appends to the shared static list with no duplicate check.
		powers.add(power);
	}

	@Override
	public List<LegacyPower> getPowers() {
		return LegacyHelper.powersList(powers);
	}

	/**
	 * Fortitude, mental defense, enhanced vision and fire resistance apply at every rank even when
	 * weakened. Everything else in each branch depends on getWeaknesses(). Ranks outside 1 to 4
	 * apply nothing.
	 */
	@Override
	public void stats(EntityPlayer player, int rank) {

		// Rank 1
		if (rank == 1) {
			// Abilities
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 1);
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.fireResistance(player, 2);

			// Regeneration is picked from field_70163_u with inclusive bounds. At rank 1, 299.9
			// gives 1, 300 gives 2 and 500 gives 3, while ranks 2 to 4 use 2, 3 and 4. The third
			// speed argument equals the speed level while slow motion is active and is -1
			// otherwise.
			if (!getWeaknesses(player)) {
				// Will Be Able To Hold Out For a Long Time (Strength)
				LegendsAbilities.strength(player, 5);

				// Able To Run Very Fast (Speed)
				LegendsAbilities.speed(player, 10, AbilityHelper.isAbilityActive(player, Ability.slowMotion) ? 10 : -1);

				// Able To Leap Over Buildings (Jump Boost)
				LegendsAbilities.jumpBoost(player, 1);

				// Can Regain Energy Faster The Higher He's At (Regeneration)
				LegendsAbilities.regeneration(player, player.field_70163_u >= 300.00D
						? player.field_70163_u >= 500.00D ? 3 : 2 : 1);

				// Able To Survive In Outer Space (Vacuum Adaptation)
				LegendsAbilities.vacuumAdaptation(player);

				// Able To Withstand Any Kind Of Projectile (Bulletproof)
				LegendsAbilities.bulletProof(player);

				// Can Leap In A Smaller Space (Step Assist)
				LegendsAbilities.stepAssist(player, 2);

				// Is Immune To Poison
				LegendsImmunities.poison(player);

				// Is Immune To Radiation
				LegendsImmunities.radiation(player);

				// Can See Through Any Type Of Smoke Effect
				LegendsImmunities.smokescreen(player);

				// Is Also Immune To Fall Damage
				LegendsImmunities.fallDamage(player);
			} else {

				// Weakened players are grounded and slowed on every call, whether the cause is
				// kryptonite or solar drainage.
				PlayerHelper.setGrounded(player, 1);
				LegendsEffects.addSlowness(player, 10, 5);

				// The full kryptonite search runs a second time here, so poison is added only when
				// kryptonite is the cause and not for solar drainage alone.
				if (kryptoniteContact(player)) {
					LegendsEffects.addPoison(player, 10, 5);
				}
			}

			// Rank 2
		} else if (rank == 2) {
			// Abilities
			LegendsAbilities.fortitude(player, 4);
			LegendsAbilities.mentalDefense(player, 1);
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.fireResistance(player, 2);

			// Same layout as rank 1 with higher numbers. From here on, regeneration steps through
			// 2, 3 and 4 by altitude.
			if (!getWeaknesses(player)) {
				// Will Be Able To Hold Out For a Long Time (Strength)
				LegendsAbilities.strength(player, 10);

				// Able To Run Very Fast (Speed)
				LegendsAbilities.speed(player, 15, AbilityHelper.isAbilityActive(player, Ability.slowMotion) ? 15 : -1);

				// Able To Leap Over Buildings (Jump Boost)
				LegendsAbilities.jumpBoost(player, 2);

				// Can Regain Energy Faster The Higher He's At (Regeneration)
				LegendsAbilities.regeneration(player, player.field_70163_u >= 300.00D
						? player.field_70163_u >= 500.00D ? 4 : 3 : 2);

				// Able To Survive In Outer Space (Vacuum Adaptation)
				LegendsAbilities.vacuumAdaptation(player);

				// Able To Withstand Any Kind Of Projectile (Bulletproof)
				LegendsAbilities.bulletProof(player);

				// Can Leap In A Smaller Space (Step Assist)
				LegendsAbilities.stepAssist(player, 2);

				// Is Immune To Poison
				LegendsImmunities.poison(player);

				// Is Immune To Radiation
				LegendsImmunities.radiation(player);

				// Can See Through Any Type Of Smoke Effect
				LegendsImmunities.smokescreen(player);

				// Is Also Immune To Fall Damage
				LegendsImmunities.fallDamage(player);
			} else {

				PlayerHelper.setGrounded(player, 1);
				LegendsEffects.addSlowness(player, 10, 5);

				if (kryptoniteContact(player)) {
					LegendsEffects.addPoison(player, 10, 5);
				}
			}

			// Rank 3
		} else if (rank == 3) {
			// Abilities
			LegendsAbilities.fortitude(player, 8);
			LegendsAbilities.mentalDefense(player, 2);
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.fireResistance(player, 2);

			if (!getWeaknesses(player)) {
				// Will Be Able To Hold Out For a Long Time (Strength)
				LegendsAbilities.strength(player, 18);

				// Able To Run Very Fast (Speed)
				LegendsAbilities.speed(player, 20, AbilityHelper.isAbilityActive(player, Ability.slowMotion) ? 20 : -1);

				// Able To Leap Over Buildings (Jump Boost)
				LegendsAbilities.jumpBoost(player, 3);

				// Can Regain Energy Faster The Higher He's At (Regeneration)
				LegendsAbilities.regeneration(player, player.field_70163_u >= 300.00D
						? player.field_70163_u >= 500.00D ? 4 : 3 : 2);

				// Able To Survive In Outer Space (Vacuum Adaptation)
				LegendsAbilities.vacuumAdaptation(player);

				// Able To Withstand Any Kind Of Projectile (Bulletproof)
				LegendsAbilities.bulletProof(player);

				// Can Leap In A Smaller Space (Step Assist)
				LegendsAbilities.stepAssist(player, 2);

				// Is Immune To Poison
				LegendsImmunities.poison(player);

				// Is Immune To Radiation
				LegendsImmunities.radiation(player);

				// Can See Through Any Type Of Smoke Effect
				LegendsImmunities.smokescreen(player);

				// Is Also Immune To Fall Damage
				LegendsImmunities.fallDamage(player);
			} else {

				PlayerHelper.setGrounded(player, 1);
				LegendsEffects.addSlowness(player, 10, 5);

				if (kryptoniteContact(player)) {
					LegendsEffects.addPoison(player, 10, 5);
				}
			}

			// Rank 4
		} else if (rank == 4) {
			// Abilities
			LegendsAbilities.fortitude(player, 10);
			LegendsAbilities.mentalDefense(player, 2);
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.fireResistance(player, 2);

			if (!getWeaknesses(player)) {
				// Will Be Able To Hold Out For a Long Time (Strength)
				LegendsAbilities.strength(player, 28);

				// Able To Run Very Fast (Speed)
				LegendsAbilities.speed(player, 30, AbilityHelper.isAbilityActive(player, Ability.slowMotion) ? 30 : -1);

				// Able To Leap Over Buildings (Jump Boost)
				LegendsAbilities.jumpBoost(player, 3);

				// Can Regain Energy Faster The Higher He's At (Regeneration)
				LegendsAbilities.regeneration(player, player.field_70163_u >= 300.00D
						? player.field_70163_u >= 500.00D ? 4 : 3 : 2);

				// Able To Survive In Outer Space (Vacuum Adaptation)
				LegendsAbilities.vacuumAdaptation(player);

				// Able To Withstand Any Kind Of Projectile (Bulletproof)
				LegendsAbilities.bulletProof(player);

				// Can Leap In A Smaller Space (Step Assist)
				LegendsAbilities.stepAssist(player, 2);

				// Is Immune To Poison
				LegendsImmunities.poison(player);

				// Is Immune To Radiation
				LegendsImmunities.radiation(player);

				// Can See Through Any Type Of Smoke Effect
				LegendsImmunities.smokescreen(player);

				// Is Also Immune To Fall Damage
				LegendsImmunities.fallDamage(player);
			} else {

				PlayerHelper.setGrounded(player, 1);
				LegendsEffects.addSlowness(player, 10, 5);

				if (kryptoniteContact(player)) {
					LegendsEffects.addPoison(player, 10, 5);
				}
			}
		}
		
	}

	/**
	 * Returns raw display strings, with an empty list for ranks outside 1 to 4. The numbers
	 * describe the unweakened state and are written out by hand rather than read from stats().
	 */
	@Override
	public ArrayList getStats(int rank) {
		ArrayList stats = new ArrayList();
		if (rank == 1) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 5);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 10 + " (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 1);
			stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 1);
			// These altitude bands mirror the 300 and 500 thresholds used in stats().
			stats.add("(2 = Altitude 300+, 3 = Altitude 500+)");
			stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Vacuum Adaptation");
			stats.add(LegendsChatFormat.bold + "Enhanced Vision");
			stats.add(LegendsChatFormat.bold + "Bulletproof");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Poison");
			stats.add("- Radiation");
			stats.add("- Smoke Screen");
			stats.add("- Fall Damage");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Kryptonite");
			stats.add("- Red Sun Radiation");
		} else if (rank == 2) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 10);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 15 + " (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 4);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 1);
			stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
			stats.add("(3 = Altitude 300+, 4 = Altitude 500+)");
			stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Vacuum Adaptation");
			stats.add(LegendsChatFormat.bold + "Enhanced Vision");
			stats.add(LegendsChatFormat.bold + "Bulletproof");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Poison");
			stats.add("- Radiation");
			stats.add("- Smoke Screen");
			stats.add("- Fall Damage");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Kryptonite");
			stats.add("- Red Sun Radiation");
		} else if (rank == 3) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 18);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 20 + " (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + 3);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 8);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
			stats.add("(3 = Altitude 300+, 4 = Altitude 500+)");
			stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Vacuum Adaptation");
			stats.add(LegendsChatFormat.bold + "Enhanced Vision");
			stats.add(LegendsChatFormat.bold + "Bulletproof");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Poison");
			stats.add("- Radiation");
			stats.add("- Smoke Screen");
			stats.add("- Fall Damage");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Kryptonite");
			stats.add("- Red Sun Radiation");
		} else if (rank == 4) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 28);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 30 + " (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + 3);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 10);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
			stats.add("(3 = Altitude 300+, 4 = Altitude 500+)");
			stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Vacuum Adaptation");
			stats.add(LegendsChatFormat.bold + "Enhanced Vision");
			stats.add(LegendsChatFormat.bold + "Bulletproof");
			stats.add(LegendsChatFormat.bold + "Step Assist");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Poison");
			stats.add("- Radiation");
			stats.add("- Smoke Screen");
			stats.add("- Fall Damage");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Kryptonite");
			stats.add("- Red Sun Radiation");
		} else {
			stats.clear();
		}
		return stats;
	}

	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// Kryptonite is checked first, and because of || the solar drainage check is skipped once
		// contact is found.
		return kryptoniteContact(player) || AbilityHelper.isAbilityActive(player, Ability.solarDrainage);
	}

	// Called To See If You're Near Kryptonite
	public boolean kryptoniteContact(EntityPlayer player) {

		// Checks in order: players in this list holding kryptonite, kryptonite blocks via
		// kryptoniteInArea, kryptonite in the player's own inventory, and the kryptonite poisoning
		// ability. The first true result ends the search. Every list element is cast to Entity.
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));

		for (int i = 0; i < list.size(); i++) {
			Entity entity = (Entity) list.get(i);

			// Only entities that are players are examined. The held item is null-checked before
			// its item is read, so an empty hand does not throw.
			if (entity instanceof EntityPlayer) {
				EntityPlayer surroundingPlayers = (EntityPlayer) entity;

				// Hand
				if (surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) {
					// Returns on the first holder found, skipping the block, inventory and
					// poisoning checks.
					return true;
				}
			}
		}

		// Nearby Blocks
		return SuperHeroesHelper.kryptoniteInArea(player, -4, 0, -4, 4, 4, 4)

				// Inventory
				|| player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite))

				// Kryptonite Poisoning
				|| AbilityHelper.isAbilityActive(player, Ability.kryptonitePoisoning);
	}

	@Override
	public String getDescription() {
		return "";
	}
}
