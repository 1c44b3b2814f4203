/*
 * Defines the vrykir legacy class, a weaker relative of the drakyula class that shares its fixed
 * details, default powers, bat morph and lightning constants. Its stats routine grants abilities
 * on each call for ranks 1 to 4. It scales speed and strength with blood amount and halves
 * strength, fortitude and regeneration in sunlight. Compared with the drakyula class it has lower
 * base speed and strength, a terror radius of 10 and a smaller push over air. It also lacks mental
 * defense, fire resistance, bulletproofing, bleeding immunity and the fixed-speed override. Powers
 * go into a static list shared across instances.
 */
package com.ralnonia.horror.legacy;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.IHiddenName;
import com.ralnonia.legends.management.interfaces.ILegacyTerror;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.ISmokeAura;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

public class LegacyVrykir extends LegendsLegacy implements IMorph, ITerror, ILegacyTerror, IHiddenName, IComposure, IStealth, ILightning, ISmokeAura
{
    /**
     * Static and separate from the drakyula list. Every LegacyVrykir instance adds to and removes
     * from this one list, and duplicates are allowed.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    List<Integer> takenKeys = Lists.newArrayList();

	@Override
	public String getName() {
		return LegacyClassNames.vrykir;
	}

	@Override
	public String getDisplayName() {
		return "Vrykir";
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
	public int getRanks() {
		return 4;
	}

	@Override
	public int getRankupCost(int rank) {
		// The same flat 25 for any rank.
		return 25;
	}

	@Override
	public List<Integer> getTakenKeys() {
		// Nothing in this class adds to takenKeys, so the returned field stays empty unless a
		// caller changes it.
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
	public void stats(EntityPlayer player) {
		int rank = LegacyHelper.getRank(player);
		// Any rank outside 1 to 4 skips the whole block.
		if(rank == 1 || rank == 2 || rank == 3 || rank == 4)
		{
			if(!MorphHelper.isMorphed(player)) LegendsAbilities.stealth(player, true);
			else LegendsAbilities.stealth(player, false);
			// In sunlight, seen through the player's current legacy class (for this class
			// getWeaknesses), a morphed player has IS_MORPHED set to false.
			if(LegacyHelper.getLegacyClass(player).getWeaknesses(player) && MorphHelper.isMorphed(player)) LegendsProperties.IS_MORPHED.set(player, false);
			
			if(!MorphHelper.isBat(player))
			{
				// Base speed is 5 + blood/50 + blood-lust speed, with no override. 100 blood and
				// no blood lust give 5 + 2 + 0 = 7, with -1 as the second argument.
				LegendsAbilities.speed(player, 5 + PlayerHelper.getBloodAmount(player) / 50 + PlayerHelper.getBloodLustSpeed(player), -1 + PlayerHelper.getBloodLustSpeed(player));
				LegendsAbilities.acrobatics(player, 8);
			}
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.terror(player, getTerrorRadius(player));
			LegendsAbilities.composure(player, true);
			
			// Reads the same DRAKYULA_WINGS property as the drakyula class to grant flight level 3
			// outside bat form.
			if(LegendsProperties.DRAKYULA_WINGS.get(player) && !MorphHelper.isBat(player)) LegendsAbilities.flightLegacy(player, 3);

			LegendsImmunities.poison(player);
			LegendsImmunities.wither(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fallDamage(player);
			
			// With 100 blood, strength is 16 + 5 = 21 out of sunlight and 8 + 5 = 13 in it. Bat
			// form gets no strength call at all.
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				if(!MorphHelper.isBat(player)) LegendsAbilities.strength(player, 16 + PlayerHelper.getBloodAmount(player) / 20);
				LegendsAbilities.fortitude(player, 10);
				LegendsAbilities.regeneration(player, 4);
			}
			else
			{
				if(!MorphHelper.isBat(player)) LegendsAbilities.strength(player, 8 + PlayerHelper.getBloodAmount(player) / 20);
				LegendsAbilities.fortitude(player, 5);
				LegendsAbilities.regeneration(player, 2);
			}

			// Pushes the player forward along their facing while moving over air
			if (!PlayerHelper.cantMove(player) && !MorphHelper.isBat(player) && player.field_70701_bs > 0.01F)
			{
				if (player.field_70170_p.func_147437_c(MathHelper.func_76128_c(player.field_70165_t), (int) player.field_70163_u - 1, MathHelper.func_76128_c(player.field_70161_v)) && !player.field_70124_G)
				{
					final float yR = player.field_70177_z * 0.017453292F;
					// 0.020000000000000004 equals 0.02 up to double rounding, two thirds of the
					// drakyula class's 0.030 push.
					player.field_70159_w -= MathHelper.func_76126_a(yR) * 0.020000000000000004D;
					player.field_70179_y += MathHelper.func_76134_b(yR) * 0.020000000000000004D;
				}
			}
		}
	}

	@Override
	public ArrayList getStats(EntityPlayer player) {
		ArrayList<String> stats = new ArrayList<String>();

		stats.clear();

		stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "16-21 (Half in sunlight)");
		stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "5-25 (When Sprinting)");
		stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "8");
		stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10 (Half in sunlight)");
		stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4 (Half in sunlight)");
		stats.add(LegendsChatFormat.bold + "Enhanced Vision");
		stats.add(LegendsChatFormat.bold + "Stealth (When unmorphed)");
		stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + 10);
		stats.add(LegendsChatFormat.bold + "Composure");
		stats.add(LegendsChatFormat.bold + "Shadowless: " + LegendsChatFormat.reset + "Immune to some detection");
		stats.add("");
		stats.add(LegendsChatFormat.bold + "Immunities:");
		stats.add("- Poison");
		stats.add("- Wither");
		stats.add("- Radiation");
		stats.add("- Fall Damage");
		stats.add("");
		stats.add(LegendsChatFormat.bold + "Weaknesses:");
		stats.add("- Sunlight (Solar)");
		stats.add("- Phasing");
		stats.add("- Magic");
		stats.add("");
		stats.add(LegendsChatFormat.bold + "Bat Form Abilities");
		stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "1");
		stats.add(LegendsChatFormat.bold + "Decreased defense");

		return stats;
    }

	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		return StatHelper.isAbilityActive(player, Stat.isInSunlight);
	}

	@Override
	public ArrayList getDescription(EntityPlayer player) {
		return new ArrayList();
	}

	@Override
	public ArrayList getDefaultPowers(EntityPlayer player) {
		ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
		powers.add(LegacyRegistry.fangs);
		powers.add(LegacyRegistry.vampireBite);
		powers.add(LegacyRegistry.vrykirBite);
		return powers;
	}

	@Override
	public List<String> morphs(EntityPlayer player) {
		List<String> morphs = Lists.newArrayList();
		morphs.add(MorphRegistry.bat.getName());
		return morphs;
	}

	@Override
	public int getTerrorRadius(EntityPlayer player) {
		return 10;
	}

	@Override
	public Lightning getLightningAuraColor(EntityLivingBase entity) {
		return Lightning.lightblue;
	}

	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) {
		return LightningStream.lightblue;
	}

	@Override
	public int getLightningDamage(EntityPlayer player) {
		return 10;
	}

	public int getLightningDurabilityDamage(EntityPlayer player) {
		return 3;
	}

	@Override
	public int getLightningGrounding(EntityPlayer player) {
		return 0;
	}

	@Override
	public boolean getLightningSlowness(EntityPlayer player) {
		return true;
	}

	@Override
	public boolean isShootingLightningWithBothHands(EntityPlayer player) {
		return false;
	}

	@Override
	public void setLightningColor(EntityPlayer player) {
		LegendsProperties.LIGHTNING_COLOR.set(player, 0);
	}

	@Override
	public boolean canStealth(EntityPlayer player) {
		return !MorphHelper.isMorphed(player) && LegacyHelper.isActive(player);
	}
}
