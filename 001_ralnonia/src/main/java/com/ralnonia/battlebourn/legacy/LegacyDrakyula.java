/*
 * Defines the Drakyula legacy for players: its fixed identity, the key slot 13 it claims with
 * fangs as that slot's default, and the powers it grants. stats applies status abilities whose
 * levels depend on morph form, sunlight, time of day, the blood meter and LegendsProperties
 * counters. getStats builds the matching stat sheet as text lines. The remaining methods answer
 * the capability interfaces with fixed values or property checks. The static powers list is shared
 * by every instance through addPower, removePower and getPowers, while each instance has its own
 * takenKeys.
 */
package com.ralnonia.battlebourn.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.ICapeMode;
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.IHiddenName;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IMagic;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.ISmokeAura;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Each capability interface is answered by the small methods at the end of the class, mostly with
 * constants that ignore the player passed in.
 */
public class LegacyDrakyula extends LegendsLegacy implements IMorph, ITerror,
		IHiddenName, IStealth, ILightning, ISmokeAura, IWallClimber, IMagic,
		IComposure, IWounding, ICapeMode {

	/**
	 * Static, so every LegacyDrakyula instance adds to and removes from one list; getPowers hands
	 * it to LegacyHelper.powersList rather than returning it directly.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
	/**
	 * Key slots this legacy claims for this instance; it is filled lazily by getTakenKeys instead
	 * of at construction.
	 */
	List<Integer> takenKeys = Lists.newArrayList();	

	@Override
	public String getName() {

		return LegacyClassNames.drakyula;

	}

	@Override
	public String getDisplayName() {

		return "Drakyula";

	}

	@Override
	public LegacyType getType(EntityPlayer player) {

		return LegacyType.dark;

	}

	@Override
	public int getClassColor(EntityPlayer player) {

		return ClassColors.red;

	}
	
	@Override
	public List<Integer> getTakenKeys() {

		// The contains check keeps slot 13 from being added again on repeated calls. The live
		// field is returned, not a copy, so changes a caller makes stay in the list.
		if (!this.takenKeys.contains(13))
			this.takenKeys.add(13);

		return takenKeys;

	}

	@Override
	public void setDefaultAbilities(EntityPlayer player) {

		// Writes the default only when slot 13 does not already hold fangs, which keeps an
		// existing assignment in place. Slot 13 is the same key that getTakenKeys claims.
		if (LegacyHelper.getAbility(player, 13) != LegacyRegistry.fangs) {
			LegacyHelper.setDefaultAbilities(player, LegacyRegistry.fangs, 13);
		}

	}

	@Override
	public void addPower(LegacyPower power) {

		powers.add(power);

	}

	@Override
	public void removePower(LegacyPower power) {

		// List.remove(Object) drops only the first equal entry: a power added twice keeps one
		// copy, and an absent power leaves the list unchanged.
		powers.remove(power);

	}

	@Override
	public List<LegacyPower> getPowers() {

		return LegacyHelper.powersList(powers);

	}

	@Override
	public ArrayList getDefaultPowers(EntityPlayer player) {

		// A new list on each call that hides the static powers field. Fangs comes first, the same
		// power setDefaultAbilities puts in slot 13.
		ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();

		powers.add(LegacyRegistry.fangs);
		powers.add(LegacyRegistry.vampireBite);
		powers.add(LegacyRegistry.vrykirBite);

		return powers;

	}

	@Override
	public void stats(EntityPlayer player) {

		// Stealth is on only while unmorphed. The StatusAbility.stealth call near the end of the
		// method uses the same test.
		if (!MorphHelper.isMorphed(player))
			LegendsAbilities.stealth(player, true);
		else
			LegendsAbilities.stealth(player, false);

		// The physical boosts in this block are skipped in bat or wolf form, or while MIST_FORM is
		// positive. Everything after the block applies in every form.
		if (!MorphHelper.isBat(player) && !MorphHelper.isWolf(player)
				&& LegendsProperties.MIST_FORM.get(player) <= 0) {
			
			// Fortitude is 9 in sunlight unless BLOOD_AURA is positive; with the aura in sunlight
			// it falls through to the day and night branches. Because && binds tighter than ||,
			// the helmet test belongs only to the last alternative of the daytime condition. When
			// no daytime alternative holds, this call makes no fortitude call at all. At night it
			// is always 10.
			if (StatHelper.isAbilityActive(player, Stat.isInSunlight) && LegendsProperties.BLOOD_AURA.get(player) <= 0) 
				StatusAbility.fortitude.run(player, 9);
			else if (!LegendsHelper.isNight(player.field_70170_p)) {
				// During the day, full fortitude only when wet, sheltered from the sky, or wearing a non-default helmet
				if (player.func_70026_G() || player.func_70090_H() ||
						!player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t),
								MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) ||
						player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t),
								MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) &&
								player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() !=
								LegacyDefaultSuit.helmet)
					StatusAbility.fortitude.run(player, 10);
			} else
				StatusAbility.fortitude.run(player, 10);
			
			// Strength is a flat 20 that neither blood nor sunlight changes.
			StatusAbility.strength.run(player, 20);
			
			// Any of these four counters being positive forces speed 28 with a second argument of
			// 28. Otherwise BLOOD_AURA also gives 28/28, and without the aura speed is 18 plus a
			// tenth of the blood amount with a second argument of -1. Example: blood 40 gives 18 +
			// 4 = 22; blood 0 gives 18.
			if (LegendsProperties.SHADOW_FORM.get(player) > 0 || LegendsProperties.KING_OF_THE_VRYKIR.get(player)
					> 0 || LegendsProperties.SLOW_MOTION.get(player) > 0 || 
					LegendsProperties.SHADOW_BLITZ.get(player) > 0)
				StatusAbility.speed.run(player, 28, 28);
			else 
				StatusAbility.speed.run(player, LegendsProperties.BLOOD_AURA.get(player) > 0 ? 28 : 
					18 + (PlayerHelper.getBloodAmount(player) / 10), LegendsProperties.BLOOD_AURA.get(player) 
					> 0 ? 28 : -1);
			
			// Acrobatics stays at 9 in every daytime and sunlight case.
			StatusAbility.acrobatics.run(player, 9);
			
			// Regeneration has three tiers: blood of at least 50, or BLOOD_AURA, gives 5; blood
			// above 5 but under 50 gives 3; anything else gives 2. Example: blood 5 gives 2, 6
			// gives 3, and 50 gives 5.
			if (PlayerHelper.getBloodAmount(player) >= 50 || LegendsProperties.BLOOD_AURA.get(player) > 0)
				StatusAbility.regeneration.run(player, 5);
			else if (PlayerHelper.getBloodAmount(player) > 5)
				StatusAbility.regeneration.run(player, 3);
			else
				StatusAbility.regeneration.run(player, 2);
			
			// Terror runs only inside the form check, so bat, wolf and mist forms lose it.
			StatusAbility.terror.run(player, 20);
			
		}

		// From here on, every ability, immunity and weakness applies whatever the form, including
		// bat, wolf and mist.
		StatusAbility.mentalDefense.run(player, 3);
		StatusAbility.fireResistance.run(player, 2);
		StatusAbility.enhancedVision.run(player);
		StatusAbility.waterBreathing.run(player);
		StatusAbility.vacuumAdaptation.run(player);
		StatusAbility.invulnerability.run(player);
		StatusAbility.bulletProof.run(player);
		
		// Second stealth toggle, through StatusAbility instead of LegendsAbilities. It uses the
		// same morph test as the start of the method.
		if (!MorphHelper.isMorphed(player))
			StatusAbility.stealth.run(player, true);
		else
			StatusAbility.stealth.run(player, false);

		StatusAbility.composure.run(player, true);

		// These six immunities are the same six that getStats prints under Immunities.
		LegendsImmunities.poison(player);
		LegendsImmunities.wither(player);
		LegendsImmunities.radiation(player);
		LegendsImmunities.suffocation(player);
		LegendsImmunities.fallDamage(player);
		LegendsImmunities.bleeding(player);
		
		// Sound is the only weakness applied here. Sunlight is reported through getWeaknesses and
		// lowers fortitude in the branch above.
		LegendsWeaknesses.sound(player);

	}

	@Override
	public boolean getWeaknesses(EntityPlayer player) {

		// True exactly while Stat.isInSunlight is active, the same test that drops fortitude to 9
		// in stats.
		return StatHelper.isAbilityActive(player, Stat.isInSunlight);

	}

	@Override
	public ArrayList getStats(EntityPlayer player) {

		// Holds display lines, not LegacyPower objects, and hides the static powers field.
		ArrayList<String> powers = new ArrayList<String>();

		powers.clear();
		
		// Each standard entry has two parts: a title from formatStatusTitle that includes the
		// player's current amplifier, then the description wrapped at 40 columns and added line by
		// line by addStringToList. Entries that take no level use the one-argument
		// formatStatusTitle.
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		
		// " (When Sprinting)" is added after formatting, so it follows the level in the title. The
		// extra blood-meter sentence describes the 18 plus blood/10 rule in stats.
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.speed.getDescription() + " Increases depending on blood meter.", 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.fortitude.getDisplayName(), StatusAbility.fortitude.getAmplifier(player)));
		// This note describes the sunlight branch of stats, which runs fortitude at 9 instead of
		// 10.
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.fortitude.getDescription() + " Decreases to 9 in sunlight.",
						40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.mentalDefense.getDisplayName(), StatusAbility.mentalDefense.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.mentalDefense.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.regeneration.getDisplayName(), StatusAbility.regeneration.getAmplifier(player)));
		// This text describes the regeneration tiers in stats: 3 above 5 blood and 5 from 50
		// upward.
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.regeneration.getDescription() + " Increases to 3 when blood "
						+ "meter is greater than 5 and boosts to 5 when above 50.", 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.fireResistance.getDisplayName(), StatusAbility.fireResistance.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.fireResistance.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.enhancedVision.getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.enhancedVision.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.waterBreathing.getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.waterBreathing.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.vacuumAdaptation.getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.vacuumAdaptation.getDescription(), 40), powers);
		
		// Hand-written entries use a bold title and lines already split by hand, so they skip
		// WordUtils.wrap and have no amplifier.
		powers.add(LegendsChatFormat.bold + "Conductivity Control");
		powers.add("Your cold body makes you hard to detect");
		powers.add("through infrared sensors.");
		
		powers.add(LegendsChatFormat.bold + "Soullessness");
		powers.add("Due to all bitten vrykir's souls being");
		powers.add("absorbed by Tenebris, vrykir do not feel");
		powers.add("pain in the truest sense. All damage");
		powers.add("received is reduced by 5%. This also");
		powers.add("makes them highly resistant to mental");
		powers.add("attacks, able to avoid certain mental");
		powers.add("effects and staggers. Due to their lack");
		powers.add("of a soul, they do not dream.");
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.invulnerability.getDisplayName()));
		// Invulnerability is wrapped from inline text here instead of from its getDescription.
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap("Your near impenetrable skin makes you resistant to "
						+ "almost all kinds of damage. Damage is reduced by 10%.", 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.bulletProof.getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.bulletProof.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.stealth.getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.stealth.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.terror.getDisplayName(), StatusAbility.terror.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.terror.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.composure.getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.composure.getDescription(), 40), powers);

		powers.add(LegendsChatFormat.bold + "Essence Manipulation");
		powers.add("The etheral force that makes up the");
		powers.add("fabric of existence, you have the ability");
		powers.add("to use your body as a conduit for");
		powers.add("manipulating essence. As a vrykir, you");
		powers.add("naturally harness the mystic blood force,");
		powers.add("the ability to manipulate the essence in");
		powers.add("blood, bending it to your will. However,");
		powers.add("your ever expanding strive to master");
		powers.add("death has led you to learn all schools of");
		powers.add("the arcane.");
		
		powers.add(LegendsChatFormat.bold + "Blood Force Mastery");
		powers.add("Having mastered the manipulation of the");
		powers.add("blood force, with full control over the");
		powers.add("molecular structure of your body, damage");
		powers.add("from blood based attacks are reduced by");
		powers.add("50%.");
		
		powers.add(LegendsChatFormat.bold + "Bio-Electric Aura");
		powers.add("An energy field that rests a few");
		powers.add("millimeters off your skin, able to");
		powers.add("withstand a point-blank nuclear");
		powers.add("explosion. This aura absorbs electrical");
		powers.add("energy, energizing your blood. Damage");
		powers.add("from electric and lightning based attacks");
		powers.add("are reduced by 15%.");
		
		powers.add(LegendsChatFormat.bold + "Ice Absorption");
		powers.add("You are able to absorb ice into your");
		powers.add("body and redirect it at a target. Damage");
		powers.add("from ice bace attacks are reduced by 15%.");
		// The empty string adds a blank line before the Levitation entry.
		powers.add("");
		
		powers.add(LegendsChatFormat.bold + "Levitation");
		powers.add("Able to levitate off the ground. Sprint to fly faster.");
		
		//IMMUNITIES & WEAKNESSES
		powers.add(LegendsChatFormat.bold + "Immunities:");
		// The order follows the LegendsImmunities calls at the end of stats.
		powers.add("- Poison");
		powers.add("- Wither");
		powers.add("- Radiation");
		powers.add("- Suffocation");
		powers.add("- Fall Damage");
		powers.add("- Bleeding");
		// A blank line separates the immunities from the weaknesses heading.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		// Sunlight matches getWeaknesses, and Sound matches the LegendsWeaknesses.sound call in
		// stats.
		powers.add("- Sunlight (Decreases defenses)");
		powers.add("- Solar (Bypasses damage reduction)");
		powers.add("- Enchanted Silver (Takes extra damage)");
		powers.add("- Phasing (Bypasses damage reduction)");
		powers.add("- Sound");
		
		return powers;

	}

	@Override
	public ArrayList getDescription(EntityPlayer player) {

		// Always returns an empty list; the descriptive text for this legacy is built in getStats.
		ArrayList<String> list = new ArrayList<String>();

		list.clear();

		return list;

	}

	@Override
	public List<String> morphs(EntityPlayer player) {

		// A new empty list on each call, so this legacy offers no morph names here.
		List<String> morphs = Lists.newArrayList();

		return morphs;

	}
	
	@Override
	public Lightning getLightningAuraColor(EntityLivingBase entity) {
		
		// Light blue for the aura whatever the entity; getLightningStreamColor below returns the
		// matching stream color.
		return Lightning.lightblue;
		
	}

	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) 
	{
		
		return LightningStream.lightblue;
		
	}

	@Override
	public int getLightningDamage(EntityPlayer player) {
		
		// A flat 10 for every player, with no dependence on blood or form.
		return 10;
		
	}

	@Override
	public int getLightningGrounding(EntityPlayer player) {
		
		// Grounding is always 0.
		return 0;
		
	}
	
	@Override
	public boolean getLightningSlowness(EntityPlayer player) {
		
		// Always true, for every player.
		return true;
		
	}
	
	@Override
	public boolean isShootingLightningWithBothHands(EntityPlayer player) {
		
		// Always false, whatever the player is doing.
		return false;
		
	}
	
	@Override
	public void setLightningColor(EntityPlayer player)
	{
		if (LegendsProperties.LIGHTNING_COLOR.get(player) != 0);

		// Runs on every call, whatever LIGHTNING_COLOR currently holds, so the property is reset
		// to 0 each time.
		LegendsProperties.LIGHTNING_COLOR.set(player, 0);
		
	}

	@Override
	public boolean canStealth(EntityPlayer player) 
	{
		// Needs both an unmorphed player and an active legacy. Being unmorphed is also what turns
		// stealth on in stats.
		return !MorphHelper.isMorphed(player) && LegacyHelper.isActive(player);
	}

	@Override
	public boolean isPassive(EntityPlayer player) 
	{
		// Always true, regardless of player.
		return true;
	}

	@Override
	public boolean isClimbing(EntityPlayer player) 
	{
		// Always false, whatever the player.
		return false;
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer player) 
	{
		// Returned as a constant, even though isClimbing above always reports false.
		return 2;
	}

	@Override
	public boolean canWound(EntityPlayer player) 
	{
		// Wounding is possible only while DRAGONS_CLAW or DRAKONIAN_FORM is positive; its
		// amplifier below is a fixed 1 in either case.
		return LegendsProperties.DRAGONS_CLAW.get(player) > 0 || 
				LegendsProperties.DRAKONIAN_FORM.get(player) > 0;
	}

	@Override
	public int getWoundingAmplifier(EntityPlayer player) 
	{
		return 1;
	}

	@Override
	public boolean hasCapeMode(EntityPlayer player) 
	{
		// Cape mode is offered for every player, whatever their form or state.
		return true;
	}

}
