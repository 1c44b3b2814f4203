/*
 * Fills one shared AbilityManager with ability instances kept as static fields of five classes,
 * one register call per instance. The groups go in a fixed order: class abilities, status
 * abilities, timed abilities, toggleable abilities, then immunities. Each group has its own
 * register method, and every group except the class abilities also passes a boolean with each
 * entry. Any lookup through abilityManager can only find entries once mainRegistry has added them
 * here.
 */
package com.ralnonia.legends.abilities;

import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.immunity.Immunity;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;

/**
 * Registers every ability the ability classes hold with the AbilityManager, so the name lookups
 * find them. Abilities with event handlers are registered with hasHandler set.
 */
public class RegisterAbilities
{
	/**
	 * The single manager every caller reaches through this field. Being static final, the
	 * reference never changes; what it holds comes from the register calls in mainRegistry.
	 */
	public static final AbilityManager abilityManager = new AbilityManager();

	/**
	 * Registers 84 entries in all: 17 class abilities, 28 status abilities, 34 timed abilities, 3
	 * toggleables and 2 immunities. A new ability needs a field in its own class and a line in the
	 * matching group here, or the manager never sees it.
	 */
	public static void mainRegistry()
	{
		// Class abilities are the only group registered without a flag.
		abilityManager.registerClassAbility(ClassAbility.tank);
		abilityManager.registerClassAbility(ClassAbility.controller);
		abilityManager.registerClassAbility(ClassAbility.healer);
		abilityManager.registerClassAbility(ClassAbility.juggernaut);
		abilityManager.registerClassAbility(ClassAbility.marauder);
		abilityManager.registerClassAbility(ClassAbility.aerial);
		abilityManager.registerClassAbility(ClassAbility.hunter);
		abilityManager.registerClassAbility(ClassAbility.warrior);
		abilityManager.registerClassAbility(ClassAbility.assassin);
		abilityManager.registerClassAbility(ClassAbility.speedster);
		abilityManager.registerClassAbility(ClassAbility.shrinker);
		abilityManager.registerClassAbility(ClassAbility.shifter);
		abilityManager.registerClassAbility(ClassAbility.intangible);
		abilityManager.registerClassAbility(ClassAbility.force);
		abilityManager.registerClassAbility(ClassAbility.vampire);
		abilityManager.registerClassAbility(ClassAbility.symbiote);
		abilityManager.registerClassAbility(ClassAbility.kiryu);

		// Of the 28 status abilities, only speedForce, speedsterCharge and extendedDeath pass
		// true; the other 25 pass false.
		abilityManager.registerStatusAbility(StatusAbility.health, false);
		abilityManager.registerStatusAbility(StatusAbility.strength, false);
		abilityManager.registerStatusAbility(StatusAbility.strengthSpeedster, false);
		abilityManager.registerStatusAbility(StatusAbility.speed, false);
		abilityManager.registerStatusAbility(StatusAbility.speedForce, true);
		abilityManager.registerStatusAbility(StatusAbility.jumpBoost, false);
		abilityManager.registerStatusAbility(StatusAbility.jumpBoostDouble, false);
		abilityManager.registerStatusAbility(StatusAbility.acrobatics, false);
		abilityManager.registerStatusAbility(StatusAbility.fortitude, false);
		abilityManager.registerStatusAbility(StatusAbility.mentalDefense, false);
		abilityManager.registerStatusAbility(StatusAbility.regeneration, false);
		abilityManager.registerStatusAbility(StatusAbility.fireResistance, false);
		abilityManager.registerStatusAbility(StatusAbility.iceResistance, false);
		abilityManager.registerStatusAbility(StatusAbility.heatEmission, false);
		abilityManager.registerStatusAbility(StatusAbility.flight, false);
		abilityManager.registerStatusAbility(StatusAbility.enhancedVision, false);
		abilityManager.registerStatusAbility(StatusAbility.waterBreathing, false);
		abilityManager.registerStatusAbility(StatusAbility.vacuumAdaptation, false);
		abilityManager.registerStatusAbility(StatusAbility.invulnerability, false);
		abilityManager.registerStatusAbility(StatusAbility.nighInvulnerability, false);
		abilityManager.registerStatusAbility(StatusAbility.bulletProof, false);
		abilityManager.registerStatusAbility(StatusAbility.stealth, false);
		abilityManager.registerStatusAbility(StatusAbility.sinistry, false);
		abilityManager.registerStatusAbility(StatusAbility.terror, false);
		abilityManager.registerStatusAbility(StatusAbility.composure, false);
		abilityManager.registerStatusAbility(StatusAbility.stepAssist, false);
		abilityManager.registerStatusAbility(StatusAbility.speedsterCharge, true);
		abilityManager.registerStatusAbility(StatusAbility.extendedDeath, true);

		// Timed abilities split evenly, 17 with true and 17 with false, so check the flag on each
		// line rather than copying a neighbour's.
		abilityManager.registerTimedAbility(TimedAbility.block, true);
		abilityManager.registerTimedAbility(TimedAbility.roll, false);
		abilityManager.registerTimedAbility(TimedAbility.assist, true);
		abilityManager.registerTimedAbility(TimedAbility.ramming, false);
		abilityManager.registerTimedAbility(TimedAbility.lunge, false);
		abilityManager.registerTimedAbility(TimedAbility.dive, false);
		abilityManager.registerTimedAbility(TimedAbility.pounce, false);
		abilityManager.registerTimedAbility(TimedAbility.slidingSweep, false);
		abilityManager.registerTimedAbility(TimedAbility.evanesce, false);
		abilityManager.registerTimedAbility(TimedAbility.batSwarming, false);
		abilityManager.registerTimedAbility(TimedAbility.forceDash, false);
		abilityManager.registerTimedAbility(TimedAbility.symbioteFang, false);
		abilityManager.registerTimedAbility(TimedAbility.shifterDodge, false);
		abilityManager.registerTimedAbility(TimedAbility.shrink, false);
		abilityManager.registerTimedAbility(TimedAbility.submerge, false);
		abilityManager.registerTimedAbility(TimedAbility.roarAttack, false);
		abilityManager.registerTimedAbility(TimedAbility.dodge, false);
		abilityManager.registerTimedAbility(TimedAbility.stagger, false);
		abilityManager.registerTimedAbility(TimedAbility.overclock, true);
		abilityManager.registerTimedAbility(TimedAbility.armVortex, true);
		abilityManager.registerTimedAbility(TimedAbility.whirlwind, true);
		abilityManager.registerTimedAbility(TimedAbility.speedMirage, true);
		abilityManager.registerTimedAbility(TimedAbility.remnantArmy, true);
		// This is TimedAbility's extendedDeath, a separate field from StatusAbility.extendedDeath
		// above. Both are registered, each in its own group and each with true.
		abilityManager.registerTimedAbility(TimedAbility.extendedDeath, true);
		abilityManager.registerTimedAbility(TimedAbility.choke, true);
		abilityManager.registerTimedAbility(TimedAbility.multiStrike, true);
		abilityManager.registerTimedAbility(TimedAbility.staggeringStrikes, true);
		abilityManager.registerTimedAbility(TimedAbility.stormSlam, true);
		abilityManager.registerTimedAbility(TimedAbility.forceChokeAOE, true);
		abilityManager.registerTimedAbility(TimedAbility.aspiration, true);
		abilityManager.registerTimedAbility(TimedAbility.flyingKneeKick, true);
		abilityManager.registerTimedAbility(TimedAbility.lightningStorm, false);
		abilityManager.registerTimedAbility(TimedAbility.darkInferno, true);
		abilityManager.registerTimedAbility(TimedAbility.electricBird, true);

		// All three toggleable abilities pass true.
		abilityManager.registerToggleableAbility(ToggleableAbility.phase, true);
		abilityManager.registerToggleableAbility(ToggleableAbility.wallRunning, true);
		abilityManager.registerToggleableAbility(ToggleableAbility.chestburster, true);

		// Both immunities pass false.
		abilityManager.registerImmunity(Immunity.distortion, false);
		abilityManager.registerImmunity(Immunity.kinetic, false);
	}
}
