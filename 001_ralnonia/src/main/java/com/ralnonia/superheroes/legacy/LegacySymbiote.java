/*
 * Defines the Symbiote legacy: fixed identity values, one default power bound to ability slot 13,
 * a stats routine that reapplies the legacy's abilities, immunities and weaknesses on each call,
 * and the text lists shown to the player. On the server only, the stats routine also scans for
 * threatening entities around the player and starts an ESP alert when no alert is running. The
 * interface methods at the end return fixed values for the passive check and climbing, and tie
 * shapeshifting to whether the shapeshift power has been learned. The power list is static, so
 * every instance of this class reads and edits one shared list, while taken keys are kept per
 * instance.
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
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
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
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILightsider;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.ISymbiote;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;

import org.apache.commons.lang3.text.WordUtils;

public class LegacySymbiote extends LegendsLegacy implements IMorph, ISymbiote, IWallClimber, IShapeshift, ITerror
{
	/**
	 * Static, so addPower and removePower on any instance change the same list that getPowers
	 * reads.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
	/**
	 * Per-instance list handed out directly by getTakenKeys, so callers that edit the returned
	 * list edit this field.
	 */
	List<Integer> takenKeys = Lists.newArrayList();
	
	@Override
	public String getName()
	{
		return LegacyClassNames.symbiote;
	}

	@Override
	public String getDisplayName() 
	{
		return "Symbiote";
	}

	@Override
	public LegacyType getType(EntityPlayer player) 
	{
		return LegacyType.neutral;
	}

	@Override
	public int getClassColor(EntityPlayer player) 
	{
		return ClassColors.black;
	}

	@Override
	public List<Integer> getTakenKeys() 
	{
		return takenKeys;
	}

	@Override
	public void addPower(LegacyPower power) 
	{
		powers.add(power);
	}

	@Override
	public void removePower(LegacyPower power) 
	{
		powers.remove(power);
	}

	@Override
	public List<LegacyPower> getPowers() 
	{
		return LegacyHelper.powersList(powers);
	}

	@Override
	public void setDefaultAbilities(EntityPlayer player) 
	{
		// Slot 13 is written only when it holds something other than the morph power, so repeated
		// calls leave an already correct slot alone.
		if (LegacyHelper.getAbility(player, 13) != LegacyRegistry.symbioteMorph)
			LegacyHelper.setDefaultAbilities(player, LegacyRegistry.symbioteMorph, 13);
	}

	@Override
	public ArrayList getDefaultPowers(EntityPlayer player) 
	{
		// A new list is built on each call; the local name shadows the static field, which is left
		// untouched.
		ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();

		powers.add(LegacyRegistry.symbioteMorph);

		return powers;
	}

	@Override
	public void stats(EntityPlayer player) 
	{
		if (MorphHelper.isSymbiote(player))
			LegendsAbilities.bulletProof(player);
		
		StatusAbility.strength.run(player, 17);
		StatusAbility.speed.run(player, 8, -1);
		StatusAbility.acrobatics.run(player, 9);

		LegendsAbilities.fortitude(player, 6);
		LegendsAbilities.mentalDefense(player, 2);
		LegendsAbilities.regeneration(player, 4);

		LegendsAbilities.waterBreathing(player);
		LegendsAbilities.vacuumAdaptation(player);
		StatusAbility.nighInvulnerability.run(player);

		LegendsAbilities.bulletProof(player);
		PowersHandler.symbioticAwareness(player, 2, 20);
		
		// Terror is 10 while the player is in symbiote morph form; outside that form the call
		// still runs, with -1 as its value.
		if (MorphHelper.isSymbiote(player))
			LegendsAbilities.terror(player, 10);
		else LegendsAbilities.terror(player, -1);

		LegendsImmunities.poison(player);
		LegendsImmunities.radiation(player);
		LegendsImmunities.fearToxin(player);
		LegendsImmunities.hunger(player);
		LegendsImmunities.wither(player);
		LegendsImmunities.fallDamage(player);

		LegendsWeaknesses.sound(player);
		LegendsWeaknesses.heat(player);
		
		// Raise an ESP alert when a hostile entity is within symbiotic awareness range
		if (!player.field_70170_p.field_72995_K)
		{
			// A sound hit suppresses the whole scan, as does the player's IGNORE_SYMBIOTE
			// property.
			if (!LegendsWeaknesses.wasHitWithSound(player) && !LegendsProperties.IGNORE_SYMBIOTE.get(player))
			{
		    	// The query box is the player's box grown by the range on x and z and by twice the
		    	// range on y, so a range of 10 reaches 10, 20 and 10 blocks each way; the player
		    	// itself is left out of the results.
		    	List list = player.field_70170_p.func_72839_b(player, 
		    			player.field_70121_D.func_72314_b(LegendsHelper.getSymbioticAwarenessRange(player), 
		    			LegendsHelper.getSymbioticAwarenessRange(player) * 2, 
		    			LegendsHelper.getSymbioticAwarenessRange(player)));		    	
		        
		        for(int i = 0; i < list.size(); ++i)
		        {
		        	Entity entity1 = (Entity)list.get(i);
		        	
		            if (entity1 != null && entity1 instanceof EntityLivingBase)
		            {
		            	EntityLivingBase entity = (EntityLivingBase)entity1;
		            	
		            	// The box is only a coarse filter, and this straight-line distance trims
		            	// its corners: with range 10, an entity 8 blocks out on x and 8 on z lies
		            	// inside the box but is about 11.3 away and is skipped.
		            	if (player.func_70032_d(entity) <= LegendsHelper.getSymbioticAwarenessRange(player))
		            	{	            	
		            		// Because && binds tighter than ||, the guild and ultimate checks
		            		// apply only to players: any mob or any entity marked hostile,
		            		// darksider or lightsider qualifies outright, while a player qualifies
		            		// only if outside this player's guild and without HAS_ACTIVATED_ULT
		            		// set.
		            		if (entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || entity instanceof ILightsider 
                                || entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity) 
                                && !LegendsProperties.HAS_ACTIVATED_ULT.get((EntityPlayer) entity))
		            		{
			            		// A new alert starts only while the alert value is zero, so any
			            		// nonzero value blocks further threats in this scan and in later
			            		// calls from starting another.
			            		if (PlayerHelper.getESPAlert(player) == 0)
			            		{
                                    // Any active perception effect is removed before the alert
                                    // starts.
                                    if (player.func_70644_a(LegendsEffects.perception))
                                        player.func_82170_o(LegendsEffects.perception.field_76415_H);
                                    
                                    PowersHandler.espAlert(player, 100);
			            		}
		            		}
		            	}
		            }
		        }
			}
		}
	}

	@Override
	public ArrayList getStats(EntityPlayer player) 
	{
		ArrayList<String> powers = new ArrayList<String>();

		powers.clear();
		// Each status entry reads the player's current amplifier, and its description is wrapped
		// at 40 characters to match the hand-broken lines further down.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		
		// From here on, magnitudes are literal text and must be changed together with the matching
		// calls in stats and getClimbingAmplifier.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "6");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude.");
		
		powers.add(LegendsChatFormat.bold + "Water Breathing");
		powers.add("Able to breathe underwater.");
		
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add("Able to survive in outer space without");
		powers.add("need of external aid.");
		
		powers.add(LegendsChatFormat.bold + "Nigh-Invulnerability");
		powers.add("You are nearly resistant to most physical");
		powers.add("damage. Damage from physical attacks is");
		powers.add("reduced by 8%.");
		
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		
		powers.add(LegendsChatFormat.bold + "Symbiotic Awareness");
		powers.add("Your symbiote is able to detect all");
		powers.add("approaching danger, allowing you to dodge");
		powers.add("attacks when alerted, right-clicking if no");
		powers.add("item is in your hand. Hostiles appear in");
		powers.add("red with other symbiotes appearing");
		powers.add("purple. The alert voids Distortion.");
		
		powers.add(LegendsChatFormat.bold + "Klyntar Bond");
		powers.add("Damage inflicted by other symbiotes is");
		powers.add("reduced by 15%.");
		
		powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
		powers.add("Able to vertically scale walls and");
		powers.add("ceilings.");
		
		powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "10");
		powers.add("Instill fear in your enemies, causing");
		powers.add("them to tremble in your presence. All");
		powers.add("players within your terror radius are");
		powers.add("grounded and given the Scared debuff.");

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Fear Toxin");
		powers.add("- Hunger");
		powers.add("- Wither");
		powers.add("- Fall Damage");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Sound");
		powers.add("- Heat");
		
		return powers;
	}

	@Override
	public boolean getWeaknesses(EntityPlayer player) 
	{
		// && binds tighter than ||, so a sound hit alone returns true on any tick, while burning
		// or the burning stat counts only on even ticks: a burning player with no sound hit gets
		// false at ticksExisted 41 and true at 42.
		return LegendsWeaknesses.wasHitWithSound(player) || (player.func_70027_ad() || StatHelper.isAbilityActive(player, Stat.burning)) && player.field_70173_aa % 2 == 0;
	}

	@Override
	public ArrayList getDescription(EntityPlayer player) 
	{
		ArrayList<String> list = new ArrayList<String>();

		list.clear();
		list.add("Symbiotes are extraterrestrial parasites");
		list.add("that envelop their hosts, creating a");
		list.add("parasitic bond with their mind which they");
		list.add("can influence. Feeding on their host's");
		list.add("emotions, symbiotes will often cause their");
		list.add("host to do terrifying feats in order to");
		list.add("feed off their adrenaline or");
		list.add("phenethylamine.");

		return list;
	}

	@Override
	public List<String> morphs(EntityPlayer player)
	{
		List<String> morphs = Lists.newArrayList();
		
		// The only morph offered is the registry's symbiote morph, looked up by its name.
		morphs.add(MorphRegistry.symbiote.getName());
	
		return morphs;
	}

	@Override
	public boolean isPassive(EntityPlayer player) 
	{
		return true;
	}

	@Override
	public boolean isClimbing(EntityPlayer player) 
	{
		return false;
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer player)
	{
		// This amplifier of 2 is the value printed as Wall Climbing 2 in getStats.
		return 2;
	}

	@Override
	public boolean canShapeshift(EntityPlayer player)
	{
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.shapeshift);
	}
}
