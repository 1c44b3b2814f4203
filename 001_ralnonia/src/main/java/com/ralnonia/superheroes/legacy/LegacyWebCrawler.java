/*
 * Defines the Web-Crawler legacy, a neutral bright-red class. Each run of stats reapplies fixed
 * status levels, abilities, immunities and an EMP weakness, and when field_72995_K is false it
 * scans nearby entities to raise a spider-sense alert. getStats and getDescription build the
 * wrapped text shown for the class, restating the numbers passed in stats. The weapon wheel
 * methods describe seven gadget icons in one texture row, and openWeaponWheel switches gadgets
 * only when the matching power is learned; gadget 1 is always open. The lightning methods prefer
 * gold over light blue once venomPunch is learned, and setLightningColor stores that choice as 2
 * or 0 in a per-player property.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.status.StatusAbility;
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
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IUppercut;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.text.WordUtils;

public class LegacyWebCrawler extends LegendsLegacy implements IWallClimber, IWeaponWheel, IUppercut, ILightning {
	
	/**
	 * Static, so powers added or removed through any instance are seen by every instance;
	 * getPowers passes this list through LegacyHelper.powersList rather than returning it
	 * directly.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
	/**
	 * A single list reused by getTakenKeys; nothing in this class ever adds to it.
	 */
	List<Integer> takenKeys = Lists.newArrayList();
    
	@Override
	public String getName() {
		return LegacyClassNames.webcrawler;
	}
	
	@Override
	public String getDisplayName() {
		return "Web-Crawler";
	}
	
	@Override
	public LegacyType getType(EntityPlayer player) {
		return LegacyType.neutral;
	}
	
	@Override
	public int getClassColor(EntityPlayer player) {
		return ClassColors.bright_red;
	}
    
    @Override
    public List<Integer> getTakenKeys() {
    	// Clearing before returning means callers always get the same empty list instance, and
    	// anything they add is wiped on the next call.
    	takenKeys.clear();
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
		// This local list shadows the static powers field, so the defaults are built fresh on each
		// call and never join the shared list. The weapon wheel comes first, then special webs.
		ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
		powers.add(LegacyRegistry.weaponWheel);
		powers.add(LegacyRegistry.specialWebs);
		return powers;
	}
	
    @Override
    public void stats(EntityPlayer player) {
    	
    	// These levels are reapplied on every call. Fortitude 5 and regeneration 1 are also typed
    	// literally into getStats, so a change must be made in both places.
    	StatusAbility.strength.run(player, 11);
    	// Speed takes an extra -1 argument that strength and acrobatics do not; getStats labels
    	// this speed as applying when sprinting.
    	StatusAbility.speed.run(player, 7, -1);
    	StatusAbility.acrobatics.run(player, 9);
    	
    	LegendsAbilities.fortitude(player, 5);
    	LegendsAbilities.regeneration(player, 1);
    	LegendsAbilities.spiderSense(player, 5);
    	
    	LegendsImmunities.poison(player);
    	LegendsImmunities.radiation(player);
    	LegendsImmunities.fallDamage(player);
    	
    	// EMP is the only weakness applied here. Water and fear toxin appear only in the getStats
    	// text, and fear toxin is also checked through FEAR_TOXIN below.
    	LegendsWeaknesses.emp(player);
    	
    	
        // The scan runs only when field_72995_K is false and wasHitWithSound is false. A positive
        // FEAR_TOXIN value also blocks it, matching the fear-toxin weakness described in getStats.
        if (!player.field_70170_p.field_72995_K && !LegendsWeaknesses.wasHitWithSound(player)) {
            if (LegendsProperties.FEAR_TOXIN.get(player) <= 0) {
                // The search box is grown by the spider-sense range on the outer two axes and by
                // twice that range on the middle one. For example, a range of 4 gives 4, 8 and 4;
                // the distance test below then drops anything beyond 4 even if it lies inside the
                // box.
                List list = player.field_70170_p.func_72839_b((Entity)player, player.field_70121_D.func_72314_b((double)PlayerHelper.getSpiderSenseRange(player), (double)(PlayerHelper.getSpiderSenseRange(player) * 2), (double)PlayerHelper.getSpiderSenseRange(player)));
                for (int i = 0; i < list.size(); ++i) {
                    EntityLivingBase entity;
                    // Entries come from a raw List, so each one is null-checked and type-checked
                    // before the cast.
                    Entity target = (Entity)list.get(i);
                    // A target is skipped if it is null, not living, farther than the range, not a
                    // mob, IHostile, IDarksider or player outside the caller's guild, or if the
                    // alert is already nonzero. Because && binds tighter than ||, the guild test
                    // applies only to players; a player in the same guild never triggers an alert.
                    if (target == null || !(target instanceof EntityLivingBase) || (double)player.func_70032_d((Entity)(entity = (EntityLivingBase)target)) > PlayerHelper.getSpiderSenseRange(player) || 
                    		!(entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) || PlayerHelper.getSpiderSenseAlert(player) != 0) continue;
                    // Raises the alert with 100 for a target that passed every test above while
                    // the alert still read zero.
                    PowersHandler.spiderSenseAlert(player, 100);
                }
            }
        }
    	
    }

    @Override
    public ArrayList getStats(EntityPlayer player) {
        // Entries are appended in display order: the four status abilities, then the hand-written
        // blocks, blank separators, immunities and weaknesses.
        ArrayList<String> powers = new ArrayList<String>();
        powers.clear();
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
        // Each description is wrapped at 40 columns and then split into list entries by
        // addStringToList. The hand-written lines below keep to about the same width so the panel
        // stays even.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen.");
        
        // The 2 shown here is the same value that getClimbingAmplifier returns.
        powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
        powers.add("Able to vertically scale walls and");
        powers.add("ceilings.");
        
        powers.add(LegendsChatFormat.bold + "Spider-Sense");
        powers.add("Your Spider-Sense grants you a"); 
        powers.add("psychological awareness of your"); 
        powers.add("surroundings, able to detect danger");
        powers.add("before it happens via a tingling");
        powers.add("sensation. When alterted, you can dodge");
        powers.add("incoming attacks by right-clicking if no");
        powers.add("item is in your hand. It also allows you");
        powers.add("to see opponents when blinded, guiding");
        powers.add("you through combat.");
        
        // Empty strings act as blank lines between sections.
        powers.add("");
        
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Fall Damage");
        
        powers.add("");
        
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When hit with a move of a typing you are");
        powers.add("weak to, you may be unable to use some of");
        powers.add("your abilities for an additional 2");
        powers.add("seconds. EMPs and water will temporarily");
        powers.add("disable your web shooters. Fear Toxin");
        powers.add("misfires your spider-sense.");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Fear Toxin");
        return powers;
    }
    
    @Override
    public ArrayList getDescription(EntityPlayer player) { 
    	// The same four fixed lines are returned whatever the player.
    	ArrayList<String> list = new ArrayList<String>();
    	list.clear();
        list.add("Web-Crawlers use their spider powers");
        list.add("to outmaneuver their opponents, fighting");
        list.add("for what they believe in. With great power");
        list.add("comes great responsibility.");
        return list;
    }

	@Override
	public boolean isPassive(EntityPlayer player) {
		return true;
	}

	@Override
	public boolean isClimbing(EntityPlayer player) {
		return false;
	}
	
	@Override
	public int getClimbingAmplifier(EntityPlayer player) {
		// Matches the Wall Climbing level written into getStats.
		return 2;
	}

	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player) {
		// All seven gadget icons come from this one texture and are sampled by the gadgetN
		// coordinate methods below.
		return new ResourceLocation("sum", "textures/gui/spiderman/gadgetsicon.png");
	}

	@Override
	public int wheelSize(EntityPlayer player) {
		// Seven slots, one for each gadgetN method group and each hasUnlockedN check.
		return 7;
	}

	@Override
	public int gadget1TextureX(EntityPlayer player) {
		// The icons sit in one row at y 0 with x positions 0, 28, 55, 81, 108, 131 and 154.
		// Gadgets 1 to 4 are 25 pixels wide, gadgets 5 to 7 are 22 wide, and all are 25 high.
		return 0;
	}

	@Override
	public int gadget1TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget1Width(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget1Height(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget1WidthOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int gadget1HeightOffset(EntityPlayer player) {
		return -1;
	}

	@Override
	public int gadget2TextureX(EntityPlayer player) {
		return 28;
	}

	@Override
	public int gadget2TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget2Width(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget2Height(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget2WidthOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget2HeightOffset(EntityPlayer player) {
		return -7;
	}

	@Override
	public int gadget3TextureX(EntityPlayer player) {
		return 55;
	}

	@Override
	public int gadget3TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget3Width(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget3Height(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget3WidthOffset(EntityPlayer player) {
		return -8;
	}

	@Override
	public int gadget3HeightOffset(EntityPlayer player) {
		return -6;
	}

	@Override
	public int gadget4TextureX(EntityPlayer player) {
		return 81;
	}

	@Override
	public int gadget4TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget4Width(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget4Height(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget4WidthOffset(EntityPlayer player) {
		return -6;
	}

	@Override
	public int gadget4HeightOffset(EntityPlayer player) {
		return -6;
	}

	@Override
	public int gadget5TextureX(EntityPlayer player) {
		return 108;
	}

	@Override
	public int gadget5TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget5Width(EntityPlayer player) {
		return 22;
	}

	@Override
	public int gadget5Height(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget5WidthOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget5HeightOffset(EntityPlayer player) {
		return -6;
	}

	@Override
	public int gadget6TextureX(EntityPlayer player) {
		return 131;
	}

	@Override
	public int gadget6TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget6Width(EntityPlayer player) {
		return 22;
	}

	@Override
	public int gadget6Height(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget6WidthOffset(EntityPlayer player) {
		return -2;
	}

	@Override
	public int gadget6HeightOffset(EntityPlayer player) {
		return -6;
	}

	@Override
	public int gadget7TextureX(EntityPlayer player) {
		return 154;
	}

	@Override
	public int gadget7TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget7Width(EntityPlayer player) {
		return 22;
	}

	@Override
	public int gadget7Height(EntityPlayer player) {
		return 25;
	}

	@Override
	public int gadget7WidthOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int gadget7HeightOffset(EntityPlayer player) {
		return -6;
	}
	
	@Override
	public boolean canOpenWheel(EntityPlayer player) {
		return true;
	}

	@Override
	public void openWeaponWheel(EntityPlayer player, int key) {

		// A key selects gadget N only if it is between 1 and 7, is not already the current index
		// and is unlocked. Any other key, a repeat selection or a locked gadget leaves the
		// selection unchanged.
		if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1 && hasUnlocked1(player)) {
			PlayerHelper.setWeaponWheelGadget(player, 1);
		} else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2 && hasUnlocked2(player)) {
			PlayerHelper.setWeaponWheelGadget(player, 2);
		} else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3 && hasUnlocked3(player)) {
			PlayerHelper.setWeaponWheelGadget(player, 3);
		} else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4 && hasUnlocked4(player)) {
			PlayerHelper.setWeaponWheelGadget(player, 4);
		} else if (key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5 && hasUnlocked5(player)) {
			PlayerHelper.setWeaponWheelGadget(player, 5);
		} else if (key == 6 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 6 && hasUnlocked6(player)) {
			PlayerHelper.setWeaponWheelGadget(player, 6);
		} else if (key == 7 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 7 && hasUnlocked7(player)) {
			PlayerHelper.setWeaponWheelGadget(player, 7);
		}

		// The sound plays even when nothing changed. Math.random() is in [0, 1), so the cast
		// yields 1, 2 or 3. For example, 0.7 gives 3.1, which truncates to 3 and names
		// sum:web_change3.
		player.field_70170_p.func_72956_a(player, "sum:web_change" + (int)(1.0 + Math.random() * 3.0), 0.1f, 1.0f);
		
	}

	@Override
	public String getAbilityName(EntityPlayer player) {
		return "Select Special Webbing";
	}

	@Override
	public boolean hasUnlocked1(EntityPlayer player) {
		// Gadget 1 needs no learned power, so the wheel always has at least one selectable slot.
		return true;
	}

	@Override
	public boolean hasUnlocked2(EntityPlayer player) {
		// Slots 2 to 7 map in order to electricWeb, webBomb, concussiveBlast, flameWeb, acidWeb
		// and iceWeb.
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.electricWeb);
	}

	@Override
	public boolean hasUnlocked3(EntityPlayer player) {
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.webBomb);
	}

	@Override
	public boolean hasUnlocked4(EntityPlayer player) {
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.concussiveBlast);
	}

	@Override
	public boolean hasUnlocked5(EntityPlayer player) {
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.flameWeb);
	}

	@Override
	public boolean hasUnlocked6(EntityPlayer player) {
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.acidWeb);
	}

	@Override
	public boolean hasUnlocked7(EntityPlayer player) {
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.iceWeb);
	}

	@Override
	public Lightning getLightningAuraColor(EntityLivingBase entity) {
		// Non-player entities always get light blue, since only players are checked for
		// venomPunch.
		if (entity instanceof EntityPlayer && LegacyHelper.hasLearnedPower((EntityPlayer)entity, LegacyRegistry.venomPunch)) {
			return Lightning.gold;
		}
		
		return Lightning.lightblue;
	}
	
	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) {
		// Uses the same test as getLightningAuraColor, so the aura and stream colors stay paired.
		if (entity instanceof EntityPlayer && LegacyHelper.hasLearnedPower((EntityPlayer)entity, LegacyRegistry.venomPunch)) {
			return LightningStream.gold;
		}
		
		return LightningStream.lightblue;
	}

	@Override
	public int getLightningDamage(EntityPlayer player) {
		return 2;
	}

	@Override
	public int getLightningGrounding(EntityPlayer player) {
		return 0;
	}

	@Override
	public boolean getLightningSlowness(EntityPlayer player) {
		return false;
	}

	@Override
	public boolean isShootingLightningWithBothHands(EntityPlayer player) {
		return false;
	}

	@Override
	public void setLightningColor(EntityPlayer player) {
		// Color 2 requires both an active legacy and venomPunch, and losing either sets the value
		// back to 0. The property is written on every call, whatever its current value.
		if (LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.venomPunch)) {
			if (LegendsProperties.LIGHTNING_COLOR.get(player) != 2) {
				
			}
			LegendsProperties.LIGHTNING_COLOR.set(player, 2);
		} else {
			if (LegendsProperties.LIGHTNING_COLOR.get(player) != 0) {
				
			}
			LegendsProperties.LIGHTNING_COLOR.set(player, 0);
		}
	}
}
