/*
 * Gives a player elemental weaknesses and records hits from those elements, using static wrappers
 * over StatHelper's per-player stats. Each setter, such as heat, adds the matching weakness stat
 * with arguments 10 and 0, unless PlayerHelper reports the player's abilities as void. Each
 * isWeakTo method reads that weakness back. Each hitWith method uses the same check to decide
 * whether to add a separate wasHitWith marker stat, which the wasHitWith readers then report. The
 * class keeps no state of its own, so a hit is recorded only if the weakness stat is active when
 * hitWith runs.
 */
package com.ralnonia.legends.abilities;

import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Every member is static and takes only the player. The setter, hit method and reader for an
 * element see each other's stats only when they are given the same EntityPlayer.
 */
public class LegendsWeaknesses
{
	public static void heat(EntityPlayer player)
	{
		// The void check runs before anything is added, so a voided player gets no weakness stat.
		// The isWeakTo readers check void again because the stored weakness stat and the void
		// state are read separately.
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		// In every weakness setter the third argument is 10 and the fourth is 0. Changing one
		// setter alone makes that element differ from the rest.
		StatHelper.addEffect(player, Stat.heatWeakness, 10, 0);
		}
	}
	
	public static void cold(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.coldWeakness, 10, 0);
		}
	}
	
	/**
	 * Uses the same arguments and guard as heat. This and every setter after it differ only in the
	 * Stat field passed.
	 */
	public static void water(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.waterWeakness, 10, 0);
		}
	}
	
	public static void air(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.airWeakness, 10, 0);
		}
	}
	
	public static void terra(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.terraWeakness, 10, 0);
		}
	}
	
	public static void electric(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.electricWeakness, 10, 0);
		}
	}
	
	public static void sound(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.soundWeakness, 10, 0);
		}
	}
	
	public static void psychic(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.psychicWeakness, 10, 0);
		}
	}
	
	public static void magic(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.magicWeakness, 10, 0);
		}
	}
	
	public static void force(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.forceWeakness, 10, 0);
		}
	}
	
	public static void nightmare(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.nightmareWeakness, 10, 0);
		}
	}
	
	public static void willpower(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.willpowerWeakness, 10, 0);
		}
	}
	
	/**
	 * The interdimentional spelling is used in the setter, both Stat fields and both reader
	 * methods. A renamed call site must match it exactly.
	 */
	public static void interdimentional(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.interdimentionalWeakness, 10, 0);
		}
	}
	
	public static void kinetic(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.kineticWeakness, 10, 0);
		}
	}
	
	public static void radioactive(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.radioactiveWeakness, 10, 0);
		}
	}
	
	public static void acid(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.acidWeakness, 10, 0);
		}
	}
	
	public static void phasing(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.phasingWeakness, 10, 0);
		}
	}
	
	public static void light(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.lightWeakness, 10, 0);
		}
	}
	
	public static void sunlight(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.sunlightWeakness, 10, 0);
		}
	}
	
	/**
	 * This setter uses plain addEffect, while hitWithEMP further down sends its marker through
	 * addEffectAndSync.
	 */
	public static void emp(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.empWeakness, 10, 0);
		}
	}
	
	public static void suffocation(EntityPlayer player)
	{
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
		StatHelper.addEffect(player, Stat.suffocationWeakness, 10, 0);
		}
	}
	
	public static boolean isWeakToHeat(EntityPlayer player)
	{
		// Both conditions must hold. The && short circuit runs the void check only when the
		// weakness stat is active. A voided player whose weakness stat is still active reads as
		// not weak, which also stops hitWithHeat from marking them.
		return StatHelper.isAbilityActive(player, Stat.heatWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	/**
	 * Records a hit only for a player currently weak to heat, which through isWeakToHeat also
	 * excludes voided players. The remaining hitWith methods repeat this check for their own
	 * weakness and marker.
	 */
	public static void hitWithHeat(EntityPlayer player)
	{
		// The second test skips addEffect while the marker is still active, so repeated hits
		// inside the window do not call it again. The window therefore starts from the first hit
		// that set it, not from the latest hit.
		if(isWeakToHeat(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithHeat))
		{
			// 10*4 evaluates to 40, four times the 10 that the setters pass for a weakness. Every
			// hitWith method uses this same value.
			StatHelper.addEffect(player, Stat.wasHitWithHeat, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithHeat(EntityPlayer player)
	{
		// Reads only the marker, with no weakness or void check. It returns true for as long as
		// StatHelper reports the marker active, even if the player became voided after the hit was
		// recorded.
		return StatHelper.isAbilityActive(player, Stat.wasHitWithHeat);
	}
	
	/**
	 * Each isWeakTo, hitWith and wasHitWith group below repeats the heat pattern with its own pair
	 * of Stat fields. A wrong field in any one of them makes that element read or write another
	 * element's stat.
	 */
	public static boolean isWeakToCold(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.coldWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithCold(EntityPlayer player)
	{
		// A player who is not weak to cold is ignored here. The hit leaves no trace, and
		// wasHitWithCold stays false.
		if(isWeakToCold(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithCold))
		{
			StatHelper.addEffect(player, Stat.wasHitWithCold, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithCold(EntityPlayer player)
	{
		// A true result here means a cold marker was set, because only hitWithCold in this class
		// adds wasHitWithCold.
		return StatHelper.isAbilityActive(player, Stat.wasHitWithCold);
	}
	
	public static boolean isWeakToWater(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.waterWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithWater(EntityPlayer player)
	{
		if(isWeakToWater(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithWater))
		{
			StatHelper.addEffect(player, Stat.wasHitWithWater, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithWater(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithWater);
	}
	
	public static boolean isWeakToAir(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.airWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithAir(EntityPlayer player)
	{
		if(isWeakToAir(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithAir))
		{
			StatHelper.addEffect(player, Stat.wasHitWithAir, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithAir(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithAir);
	}
	
	public static boolean isWeakToTerra(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.terraWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithTerra(EntityPlayer player)
	{
		if(isWeakToTerra(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithTerra))
		{
			StatHelper.addEffect(player, Stat.wasHitWithTerra, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithTerra(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithTerra);
	}
	
	public static boolean isWeakToWood(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.woodWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithWood(EntityPlayer player)
	{
		if(isWeakToWood(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithWood))
		{
			StatHelper.addEffect(player, Stat.wasHitWithWood, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithWood(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithWood);
	}
	
	public static boolean isWeakToElectric(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.electricWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithElectric(EntityPlayer player)
	{
		if(isWeakToElectric(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithElectric))
		{
			StatHelper.addEffect(player, Stat.wasHitWithElectric, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithElectric(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithElectric);
	}
	
	public static boolean isWeakToSound(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.soundWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithSound(EntityPlayer player)
	{
		if(isWeakToSound(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithSound))
		{
			StatHelper.addEffect(player, Stat.wasHitWithSound, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithSound(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithSound);
	}
	
	public static boolean isWeakToPsychic(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.psychicWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithPsychic(EntityPlayer player)
	{
		if(isWeakToPsychic(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithPsychic))
		{
			StatHelper.addEffect(player, Stat.wasHitWithPsychic, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithPsychic(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithPsychic);
	}

	public static boolean isWeakToMagic(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.magicWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithMagic(EntityPlayer player)
	{
		if(isWeakToMagic(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithMagic))
		{
			StatHelper.addEffect(player, Stat.wasHitWithMagic, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithMagic(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithMagic);
	}
	
	public static boolean isWeakToForce(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.forceWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithForce(EntityPlayer player)
	{
		if(isWeakToForce(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithForce))
		{
			StatHelper.addEffect(player, Stat.wasHitWithForce, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithForce(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithForce);
	}
	
	/**
	 * atomicWeakness is a different Stat from radioactiveWeakness, so calling the radioactive
	 * setter does not make this return true.
	 */
	public static boolean isWeakToAtomic(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.atomicWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithAtomic(EntityPlayer player)
	{
		if(isWeakToAtomic(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithAtomic))
		{
			StatHelper.addEffect(player, Stat.wasHitWithAtomic, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithAtomic(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithAtomic);
	}
	
	/**
	 * solarWeakness is separate from sunlightWeakness, so isWeakToSolar and isWeakToSunlight
	 * answer independently of each other.
	 */
	public static boolean isWeakToSolar(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.solarWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithSolar(EntityPlayer player)
	{
		if(isWeakToSolar(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithSolar))
		{
			StatHelper.addEffect(player, Stat.wasHitWithSolar, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithSolar(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithSolar);
	}
	
	/**
	 * lightWeakness is also its own Stat, so the light and sunlight setters each make only their
	 * own reader true.
	 */
	public static boolean isWeakToLight(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.lightWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithLight(EntityPlayer player)
	{
		if(isWeakToLight(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithLight))
		{
			StatHelper.addEffect(player, Stat.wasHitWithLight, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithLight(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithLight);
	}
	
	public static boolean isWeakToNightmare(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.nightmareWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithNightmare(EntityPlayer player)
	{
		if(isWeakToNightmare(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithNightmare))
		{
			StatHelper.addEffect(player, Stat.wasHitWithNightmare, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithNightmare(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithNightmare);
	}
	
	public static boolean isWeakToWillpower(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.willpowerWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithWillpower(EntityPlayer player)
	{
		if(isWeakToWillpower(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithWillpower))
		{
			StatHelper.addEffect(player, Stat.wasHitWithWillpower, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithWillpower(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithWillpower);
	}
	
	public static boolean isWeakToInterdimentional(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.interdimentionalWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithInterdimentional(EntityPlayer player)
	{
		if(isWeakToInterdimentional(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithInterdimentional))
		{
			StatHelper.addEffect(player, Stat.wasHitWithInterdimentional, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithInterdimentional(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithInterdimentional);
	}
	
	public static boolean isWeakToKinetic(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.kineticWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithKinetic(EntityPlayer player)
	{
		if(isWeakToKinetic(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithKinetic))
		{
			StatHelper.addEffect(player, Stat.wasHitWithKinetic, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithKinetic(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithKinetic);
	}
	
	public static boolean isWeakToRadioactive(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.radioactiveWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithRadioactive(EntityPlayer player)
	{
		if(isWeakToRadioactive(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithRadioactive))
		{
			StatHelper.addEffect(player, Stat.wasHitWithRadioactive, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithRadioactive(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithRadioactive);
	}
	
	public static boolean isWeakToAcid(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.acidWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithAcid(EntityPlayer player)
	{
		if(isWeakToAcid(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithAcid))
		{
			StatHelper.addEffect(player, Stat.wasHitWithAcid, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithAcid(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithAcid);
	}
	
	public static boolean isWeakToPhasing(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.phasingWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithPhasing(EntityPlayer player)
	{
		if(isWeakToPhasing(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithPhasing))
		{
			StatHelper.addEffect(player, Stat.wasHitWithPhasing, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithPhasing(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithPhasing);
	}
	
	/**
	 * bloodForceWeakness is distinct from forceWeakness. The force setter leaves this false, and
	 * hitWithForce and hitWithBloodForce set different markers.
	 */
	public static boolean isWeakToBloodForce(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.bloodForceWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithBloodForce(EntityPlayer player)
	{
		if(isWeakToBloodForce(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithBloodForce))
		{
			StatHelper.addEffect(player, Stat.wasHitWithBloodForce, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithBloodForce(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.wasHitWithBloodForce);
	}
	
	public static boolean isWeakToEMP(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.empWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithEMP(EntityPlayer player)
	{
		// Same guard as every other hitWith method. The marker is added only when the player is
		// weak to EMP, not voided, and not already marked.
		if(isWeakToEMP(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithEMP))
		{
			// This is the only marker in this class set through addEffectAndSync rather than
			// addEffect. The 10*4 length matches the other markers, so a change to marker length
			// should cover this call too.
			StatHelper.addEffectAndSync(player, Stat.wasHitWithEMP, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithEMP(EntityPlayer player)
	{
		// Reads the marker the same way as the other wasHitWith methods, whichever StatHelper
		// method added it.
		return StatHelper.isAbilityActive(player, Stat.wasHitWithEMP);
	}
	
	public static boolean isWeakToSunlight(EntityPlayer player)
	{
		// Reads the stat that the sunlight setter adds, with the same check order as isWeakToHeat.
		// A voided player reads as not weak.
		return StatHelper.isAbilityActive(player, Stat.sunlightWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static boolean isWeakToSuffocation(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.suffocationWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithSuffocation(EntityPlayer player)
	{
		// Suffocation follows the same steps as heat. It marks a player only when
		// suffocationWeakness is active, abilities are not void and no earlier suffocation marker
		// is active.
		if(isWeakToSuffocation(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithSuffocation))
		{
			StatHelper.addEffect(player, Stat.wasHitWithSuffocation, 10*4, 0);
		}
	}
	
	public static boolean wasHitWithSuffocation(EntityPlayer player)
	{
		// Like the other readers, this ignores the void state and reports only whether the
		// suffocation marker is active.
		return StatHelper.isAbilityActive(player, Stat.wasHitWithSuffocation);
	}
	
	/**
	 * Same two-condition check as the other isWeakTo methods, and hitWithHoly calls it. A
	 * true result here is needed for the holy marker to be set.
	 */
	public static boolean isWeakToHoly(EntityPlayer player)
	{
		return StatHelper.isAbilityActive(player, Stat.holyWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void hitWithHoly(EntityPlayer player)
	{
		// Like every other hitWith method, this sets the marker only for a player weak to holy,
		// which through isWeakToHoly also excludes voided players.
		if(isWeakToHoly(player) && !StatHelper.isAbilityActive(player, Stat.wasHitWithHoly))
		{
			// Uses the same 10*4 length as the other markers. The marker can be read with
			// StatHelper.isAbilityActive on Stat.wasHitWithHoly, the call the wasHitWith methods
			// wrap.
			StatHelper.addEffect(player, Stat.wasHitWithHoly, 10*4, 0);
		}
	}
	
	public static void holy(EntityPlayer player)
	{
		// Declared after hitWithHoly but needed before it. hitWithHoly marks only players whose
		// holyWeakness stat is active, and this method is the one in this class that adds that
		// stat.
		if(!PlayerHelper.areAbilitiesVoid(player))
		{
			// Same arguments as every other weakness setter, so StatHelper receives holy weakness
			// just as it receives heat or cold.
			StatHelper.addEffect(player, Stat.holyWeakness, 10, 0);
		}
	}
}
