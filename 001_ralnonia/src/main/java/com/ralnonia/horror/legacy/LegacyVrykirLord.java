/*
 * Grants a player with rank 1 to 4 abilities, immunities and a mid-air push each time stats() is
 * called. Speed and strength grow with blood amount, and fire resistance is added once the
 * calefaction power is learned. While the player's legacy class reports weaknesses, strength base,
 * fortitude and regeneration are halved and any morph is cleared. The other methods return fixed
 * answers for the legacy system and its interfaces: name, colours, ranks, default powers, the bat
 * morph, terror radius and lightning settings. The power list is static and shared by every
 * instance, and takenKeys is kept per instance. getStats is static display text that has to be
 * kept in step with stats() by hand.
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

public class LegacyVrykirLord extends LegendsLegacy
		implements IMorph, ITerror, ILegacyTerror, IHiddenName, IComposure,
		IStealth, ILightning, ISmokeAura {
	
	/**
	 * Shared by every instance, because it is static; add and remove on one instance are seen by
	 * all through getPowers.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
	
	/**
	 * Handed out by reference from getTakenKeys, so outside edits to the returned list land here.
	 */
	List<Integer> takenKeys = Lists.newArrayList();
	
	@Override
	public String getName() {
		return LegacyClassNames.vrykirLord;
	}
	
	@Override
	public String getDisplayName() {
		return "Vrykir Lord";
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
		// Four ranks, the same range stats() accepts before it grants anything.
		return 4;
	}
	
	@Override
	public int getRankupCost(int rank) {
		// The cost is flat at 25 and does not depend on the rank passed in.
		return 25;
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
	public void stats(EntityPlayer player) {
		// Ranks other than 1 to 4, such as 0 or 5, leave the body unrun, and no ability is applied
		// on that call.
		int rank = LegacyHelper.getRank(player);
		
		if(rank == 1 || rank == 2 || rank == 3 || rank == 4) {
			
			// Stealth is tied to being unmorphed, the same condition canStealth checks.
			if(!MorphHelper.isMorphed(player)) {
				LegendsAbilities.stealth(player, true);
			} else {
				LegendsAbilities.stealth(player, false);
			}
			
			// In weakness a morphed player is forced out of the morph, and this check runs again
			// on each call.
			if(LegacyHelper.getLegacyClass(player).getWeaknesses(player) && MorphHelper.isMorphed(player)) {
				LegendsProperties.IS_MORPHED.set(player, false);
			}
			
			if(!MorphHelper.isBat(player)) {
				// Blood 120 with blood-lust speed 2 gives 5 + 2 + 2 = 9 as the first value and 1
				// as the second; integer division drops the remainder, so blood 49 adds 0.
				LegendsAbilities.speed(player, 5+PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player), -1+PlayerHelper.getBloodLustSpeed(player));
				LegendsAbilities.acrobatics(player, 8);
			}
			
			// Fire resistance depends only on having learned calefaction, not on rank or sunlight.
			if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.calefaction)) {
				LegendsAbilities.fireResistance(player, 1);
			}
			
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.terror(player, getTerrorRadius(player));
			LegendsAbilities.composure(player, true);
			
			// Wing flight is skipped in bat form.
			if(LegendsProperties.DRAKYULA_WINGS.get(player) && !MorphHelper.isBat(player)) {
				LegendsAbilities.flightLegacy(player, 3);
			}
			
			LegendsImmunities.poison(player);
			LegendsImmunities.wither(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fallDamage(player);
			
			// The branch picks between 16, 10 and 4 and, under weakness, 8, 5 and 2; the blood
			// bonus is added to strength unchanged in both branches.
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				if(!MorphHelper.isBat(player)) {
					// Blood 60 gives 16 + 3 = 19, and under weakness 8 + 3 = 11.
					LegendsAbilities.strength(player, 16+PlayerHelper.getBloodAmount(player)/20);
				}
				LegendsAbilities.fortitude(player, 10);
				LegendsAbilities.regeneration(player, 4);
			} else {
				if(!MorphHelper.isBat(player)) {
					LegendsAbilities.strength(player, 8+PlayerHelper.getBloodAmount(player)/20);
				}
				LegendsAbilities.fortitude(player, 5);
				LegendsAbilities.regeneration(player, 2);
			}
			
			//Extra forward push while moving forward in the air
			if(!PlayerHelper.cantMove(player)) {
				if(!MorphHelper.isBat(player)) {
					// Forward input must be above 0.01, so a player moving backwards or not moving
					// gets no push.
					if (player.field_70701_bs > 0.01F) {
						// The block checked is one below the player's position. X and Z are
						// rounded down, so x = -0.5 checks column -1.
						if (player.field_70170_p.func_147437_c(MathHelper.func_76128_c(player.field_70165_t), (int)player.field_70163_u - 1, MathHelper.func_76128_c(player.field_70161_v)) && !player.field_70124_G) {
							// 0.017453292 is pi/180, so a yaw of 180 becomes about 3.1416.
							float yawRadians = player.field_70177_z * 0.017453292F;
							// At yaw 180, sin is about 0 and cos is -1, so the next line's field
							// drops by about 0.02. At yaw 270 this field gains about 0.02. The
							// push repeats on each call that meets the conditions.
							player.field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.020000000000000004;
							player.field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.020000000000000004;
						}
					}
				}
			}
		}
	}
	
	@Override
	public ArrayList getStats(EntityPlayer player) {
		// Builds new fixed text on each call; the numbers shown are not read from stats(), so a
		// change there needs a matching edit here.
		ArrayList stats = new ArrayList();
		stats.clear();
		
		stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "16-21 (Half in sunlight)");
		stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "5-25 (When Sprinting)");
		stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "8");
		stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10 (Half in sunlight)");
		stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4 (Half in sunlight)");
		// Shown at all times, even though stats() grants this only after calefaction is learned.
		stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1 (If learned Calefaction)");
		stats.add(LegendsChatFormat.bold + "Enhanced Vision");
		stats.add(LegendsChatFormat.bold + "Stealth (When unmorphed)");
		stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + 10);
		stats.add(LegendsChatFormat.bold + "Composure");
		stats.add(LegendsChatFormat.bold + "Shadowless: " + LegendsChatFormat.reset + "Immune to some detection");
		
		stats.add(""); //Break
		
		stats.add(LegendsChatFormat.bold + "Immunities:");
		stats.add("- Poison");
		stats.add("- Wither");
		stats.add("- Radiation");
		stats.add("- Fall Damage");
		
		stats.add(""); //Break
		
		stats.add(LegendsChatFormat.bold + "Weaknesses:");
		stats.add("- Sunlight (Solar)");
		stats.add("- Phasing");
		stats.add("- Magic");
		
		stats.add(""); //Break
		
		stats.add(LegendsChatFormat.bold + "Bat Form Abilities");
		stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "1");
		stats.add(LegendsChatFormat.bold + "Decreased defense");
		
		return stats;
	}
	
	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// Sunlight is the only weakness, and it is what stats() checks through the player's legacy
		// class.
		return StatHelper.isAbilityActive(player, Stat.isInSunlight);
	}
	
	@Override
	public ArrayList getDescription(EntityPlayer player) {
		return new ArrayList();
	}
	
	@Override
	public ArrayList getDefaultPowers(EntityPlayer player) {
		// A fresh list on each call, with three powers in a fixed order.
		ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
		powers.add(LegacyRegistry.fangs);
		powers.add(LegacyRegistry.vampireBite);
		powers.add(LegacyRegistry.vrykirBite);
		return powers;
	}
	
	@Override
	public List<String> morphs(EntityPlayer player) {
		List<String> morphs = Lists.newArrayList();
		
		// The bat is the only morph returned.
		morphs.add(MorphRegistry.bat.getName());
		
		return morphs;
	}
	
	@Override
	public int getTerrorRadius(EntityPlayer player) {
		// Constant 10, which stats() hands to terror() on every call.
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
		// Writes 0 to the lightning colour property, without reference to the colours returned
		// above.
		LegendsProperties.LIGHTNING_COLOR.set(player, 0);
	}
	
	@Override
	public boolean canStealth(EntityPlayer player) {
		// True only when the player is unmorphed and the legacy is active.
		return !MorphHelper.isMorphed(player) && LegacyHelper.isActive(player);
	}

}
