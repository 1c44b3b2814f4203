/*
 * Collects static queries and setters over a player's powers, poses and meters. Most state lives
 * in one of two places. The first is ability effects held through AbilityHelper, where a numeric
 * meter is kept as the effect's amplifier. The second is numbered LegendsProperties slots, several
 * of which hold a packed string of fields joined by single separator characters. Each packed slot
 * has one setter that rewrites the whole string and one getter per field; the getter cuts between
 * two separators and parses, falling back to a default when the slot is null or a number fails to
 * parse. Changing one field therefore means reading every other field back first, as
 * setSymbioteType, setFightingStyle and setCombatStance do.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.asm.ASMHooks;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.IFireWielder;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IInfraredVision;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.IShield;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S0BPacketAnimation;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;

/**
 * Every member is static and the class keeps no fields of its own beyond constants; all state is
 * read from and written to the player's properties and ability effects.
 */
public class PlayerHelper
{
	public static final int MAX_STANCEINDEX = 9;
	
	/**
	 * Action tags are written before the first ':' of property 56 by setAction and read back by
	 * getActionTag, so none may contain ':'; isFlying, isSitting, isClimbing and
	 * isClimbingUpsidedown compare against these exact strings.
	 */
	public static final String ACTION_NONE = "none";
	public static final String ACTION_FLYING = "flying";
	public static final String ACTION_WALLCLIMBING = "wallclimbing";
	public static final String ACTION_CEILINGCLIMBING = "ceilingclimbing";
	public static final String ACTION_SITTING = "sitting";
	public static final String ACTION_CRAWLING = "crawling";
	public static final String ACTION_ROLLING = "rolling";
	public static final String ACTION_HUG = "hug";
	public static final String ACTION_CHOKE = "choke";
	public static final String ACTION_LYING = "lying";
	public static final String ACTION_KICKBACKFLIP = "kickbackflip";
	
	/**
	 * Returns 1.0F for every player; the argument is not read.
	 */
	public static float getDefaultSize(EntityPlayer player)
	{
		return 1.0F;
	}
	
	/**
	 * Reads the float in property 57 directly, with no fallback to getDefaultSize.
	 */
	public static float getSize(EntityPlayer player)
	{
		return LegendsProperties.getFloat(player, 57);
	}
	
	// If the player has ICustomSize
	public static boolean hasCustomSize(EntityPlayer player)
	{
		return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ICustomSize;
	}
	
	public static boolean shouldOverrideReachDistance(EntityPlayer player)
	{
		// Uses the modified scale from ASMHooks; only values strictly above 1.0F qualify, so
		// exactly 1.0F or any shrink leaves reach alone.
		return (ASMHooks.getModifiedEntityScale(player) > 1.0F);
	}
	
	public static boolean shouldOverrideScale(EntityPlayer player, float scale)
	{
		float modifiedScale = scale;
		float modifiedScale1 = scale;

		// True when scale differs from either ratio built from the player's field_70131_O and
		// field_70130_N. With those at 1.8F and 0.6F both ratios are 1.0F, so scale 1.0F gives
		// false and 2.0F gives true. The test is exact float inequality, so a scale off only by
		// rounding still counts.
		return (modifiedScale1 != 1.8F / player.field_70131_O) || (modifiedScale != 0.6F / player.field_70130_N);
	}
	
	public static boolean hasCustomModel(EntityPlayer player)
	{
		// Morph state comes from the packed player-info string through isMorphed, so a morphed
		// player counts even with no character.
		return (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ICustomModel) || isMorphed(player);
	}
	
	public static boolean isOverridingScale(EntityPlayer player)
	{
		// Only the giant ability counts here, independent of whether the character implements
		// ICustomSize.
		return AbilityHelper.isAbilityActive(player, Ability.giant);
	}
	
	public static boolean areCosmeticsVisible(EntityPlayer player)
	{
		// Cosmetics show only while LegendsHelper reports no character; an active legacy alone
		// does not hide them.
		return LegendsHelper.getCharacter(player) == null;
	}
	
	public static void resetCosmetics(EntityPlayer player)
	{
		// Clears only the sith-eyes effect, using the unsynced removeEffect rather than
		// removeEffectAndSync.
		AbilityHelper.removeEffect(player, Ability.sithEyes);
	}
	
	public static float getLimbSpeed(EntityPlayer player)
	{
		if (AbilityHelper.isAbilityActive(player, Ability.speed))
		{	
			// Integer division runs before the float multiply: amplifier 5 gives 5/4 = 1, plus 1
			// is 2, times 0.05F is 0.1F, while amplifiers 0 to 3 all give 0.05F. Without the speed
			// ability the result is 0.0F.
			return (AbilityHelper.getEffect(player, Ability.speed.id).amplifier/4+1)*0.05F;
		}
			return 0.0F;
	}
	
	// If player is performing a full body animation
	public static boolean isInAnimation(EntityPlayer player)
	{
		return isRolling(player) || AbilityHelper.isAbilityActive(player, Ability.kickBackflip);
	}
	
	public static boolean hasPowers(EntityPlayer player)
	{
		// A character or an active legacy is each enough on its own.
		return LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player);
	}
	
	/** ABILITIES **/
	
	// If the player has the dream demon or dream warrior ability active
	public static boolean isDreamMaster(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.dreamDemon) || AbilityHelper.isAbilityActive(player, Ability.dreamWarrior);
	}
	
	// If the player has IKaiju
	public static boolean isKaiju(EntityPlayer player)
	{
		return (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKaiju);
	}
	
	// If the player has ISpeedster or has a Speedster Legacy
	public static boolean isSpeedster(EntityPlayer player)
	{
		// && binds tighter than ||, so this reads as (character implements ISpeedster) or (legacy
		// active and its class is LegacyRegistry.speedster).
		return (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) || (LegacyHelper.isActive(player)) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster;
	}
	
	// If the player is a Negative Speedster
	public static boolean isNegativeSpeedster(EntityPlayer player)
	{
		// Same precedence split as isSpeedster: a character speedster qualifies only when its
		// trail colour is LightningTrail.red, and a legacy speedster only when
		// getSpeedsterTrailColor equals 2. A failed parse there returns 0, so it never qualifies.
		return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster && ((ISpeedster) LegendsHelper.getCharacter(player)).getTrailColor(player) == LightningTrail.red || (LegacyHelper.isActive(player)) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster && getSpeedsterTrailColor(player) == 2;
	}
	
	// Get the player's packed information string
	public static String getPlayerInfo(EntityPlayer player)
	{
        // Property 58 holds the string built by setPlayerInfo; each field getter below re-reads it
        // and cuts at the first occurrence of its separators.
        return LegendsProperties.getString(player, 58);
	}
	
	// Set the player's packed information string, each field followed by its own separator
	public static void setPlayerInfo(EntityPlayer player, int eyeType, int flightStyle, int beamColor, int clawNumber, String obsession, boolean isPatron, float transparency, int speedsterTrailColor, int calledMark, boolean morphed, String symbioteType, boolean keyMode)
	{
		// Example: 1, 2, 3, 0, "", false, 1.0F, 0, 5, false, "black", true produce
		// "1:2;3|0=~false[1.0]0-5{false}black<true". Getters split on the first occurrence of each
		// separator, so obsession and symbioteType must contain none of them or later fields
		// shift. The patron text written between '~' and '[' is not what isPatron reads.
		LegendsPropertyModifier.set(player, 58, eyeType + ":" + flightStyle + ";" + beamColor + "|" + clawNumber + "=" + obsession + "~" + isPatron + "[" + transparency + "]" + speedsterTrailColor + "-" + calledMark + "{" + morphed + "}" + symbioteType + "<" + keyMode);
	}
	
	// Get Player's eye type (ability eye type)
	public static int getEyeType(EntityPlayer player)
	{
        try
        {
        	if (getPlayerInfo(player) == null){ return 0; }
            // Cuts from the start to the first ':', "1" in the setPlayerInfo example. Only
            // NumberFormatException is caught, so the stored string must contain ':'.
            return Integer.parseInt(getPlayerInfo(player).substring(0, getPlayerInfo(player).indexOf(':')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
	}
	
	// Get player's flight style
	public static int getFlightStyle(EntityPlayer player)
	{
        try
        {
        	if (getPlayerInfo(player) == null){ return 0; }
            // Cuts between ':' and ';', both placed before any free-text field, so the obsession
            // text cannot shift this value.
            return Integer.parseInt(getPlayerInfo(player).substring((getPlayerInfo(player).indexOf(':')) + 1, getPlayerInfo(player).indexOf(';')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
	}
	
	// Get player's beam color
	public static int getBeamColor(EntityPlayer player)
	{
        try
        {
        	if (getPlayerInfo(player) == null){ return 0; }
            // Beam colour lies between ';' and '|', 3 in the setPlayerInfo example; bad text gives
            // 0.
            return Integer.parseInt(getPlayerInfo(player).substring((getPlayerInfo(player).indexOf(';')) + 1, getPlayerInfo(player).indexOf('|')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
	}
	
	// Get player's legacy claw number
	public static int getLegacyClawNumber(EntityPlayer player)
	{
        try
        {
        	if (getPlayerInfo(player) == null){ return 0; }
            // Between '|' and '=', 0 in the setPlayerInfo example.
            return Integer.parseInt(getPlayerInfo(player).substring((getPlayerInfo(player).indexOf('|')) + 1, getPlayerInfo(player).indexOf('=')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
	}
	
	// Get player's player obsession
	public static String getObsessionName(EntityPlayer player)
	{
    	if (getPlayerInfo(player) != null)
    	{
    		// Returns the raw text between '=' and '~' without parsing, so an empty obsession
    		// yields ""; both separators must be present.
    		return getPlayerInfo(player).substring((getPlayerInfo(player).indexOf('=')) + 1, getPlayerInfo(player).indexOf('~'));
    	} 
    	else
    	{
    		return "";
    	}
	}
	
	// If the player is a patron
	public static boolean isPatron(EntityPlayer player)
	{
		// Reads property 62 rather than the patron text packed into property 58 by setPlayerInfo.
		return LegendsProperties.getBoolean(player, 62);
	}
	
	// Get player's transparency amount
	public static float getTransparencyAmount(EntityPlayer player)
	{
        try
        {
        	// Defaults to 1.0F on a null string or bad number, where the other numeric fields
        	// default to 0. isInvisible treats only an exact 0.0F as invisible while cloaking.
        	if (getPlayerInfo(player) == null){ return 1.0F; }
            return Float.parseFloat(getPlayerInfo(player).substring((getPlayerInfo(player).indexOf('[')) + 1, getPlayerInfo(player).indexOf(']')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 1.0F;
        }
	}
	
	// Get player's speedster trail color
	public static int getSpeedsterTrailColor(EntityPlayer player)
	{
        try
        {
        	if (getPlayerInfo(player) == null){ return 0; }
            // Reads the text between the first ']' and the first '-', 0 in the setPlayerInfo
            // example; isNegativeSpeedster compares this value with 2.
            return Integer.parseInt(getPlayerInfo(player).substring((getPlayerInfo(player).indexOf(']')) + 1, getPlayerInfo(player).indexOf('-')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
	}
	
	// Get the mark the player has called
	public static int getMarkCalled(EntityPlayer player)
	{
        try
        {
        	if (getPlayerInfo(player) == null){ return 0; }
            // Between '-' and '{', 5 in the setPlayerInfo example.
            return Integer.parseInt(getPlayerInfo(player).substring((getPlayerInfo(player).indexOf('-')) + 1, getPlayerInfo(player).indexOf('{')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
	}
	
	// If the player is morphed
	public static boolean isMorphed(EntityPlayer player)
	{
    	if (getPlayerInfo(player) != null)
    	{
    		// Boolean.parseBoolean never throws and returns true only for "true" ignoring case, so
    		// any other text between '{' and '}' reads as false.
    		return Boolean.parseBoolean(getPlayerInfo(player).substring((getPlayerInfo(player).indexOf('{')) + 1, getPlayerInfo(player).indexOf('}')));
    	} else
    	{
    		return false;
    	}
	}
	
	// Get the Symbiote's color
	public static String getSymbioteType(Entity entity)
	{
		// Accepts any Entity; non-players and players with no packed string both get "black", the
		// same default getCocoonedType uses.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
	    	if (getPlayerInfo(player) != null)
	    	{
	    		return getPlayerInfo(player).substring((getPlayerInfo(player).indexOf('}')) + 1, getPlayerInfo(player).indexOf('<'));
	    	} else
	    	{
	    		return "black";
	    	}
		} else
		{
    		return "black";
		}
	}
	
	// If the player is using the keybind interface
	public static boolean isInKeyMode(EntityPlayer player)
	{
    	if (getPlayerInfo(player) != null)
    	{
    		// Takes everything after the first '<' to the end, so keyMode has to stay the last
    		// field written by setPlayerInfo.
    		return Boolean.parseBoolean(getPlayerInfo(player).substring((getPlayerInfo(player).indexOf('<')) + 1, getPlayerInfo(player).length()));
    	} else
    	{
    		return false;
    	}
	}
	
	// If the player has an obsession set
	public static boolean hasObsession(EntityPlayer player)
	{
		// "0" is treated like an empty name, so an obsession stored as 0 counts as none.
		return getObsessionName(player) != null && !getObsessionName(player).equals("") && !getObsessionName(player).equals("0");
	}
	
	public static boolean isObession(EntityPlayer player, EntityLivingBase entityLiving)
	{
		return false;
	}
	
	// Get the player's fighting style
	public static int getFightingStyle(EntityPlayer player)
	{
        try
        {
            // Property 53 holds "style:stance"; for "3:7" this returns 3, and unparseable text
            // gives 0.
            return Integer.parseInt(LegendsProperties.getString(player, 53).substring(0, LegendsProperties.getString(player, 53).indexOf(':')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
	}
	
	// Set the player's fighting style
	public static void setFightingStyle(EntityPlayer player, int fightingStyle)
	{
		// Reads the current stance before writing so only the style changes: with "3:7",
		// setFightingStyle(player, 4) stores "4:7". An unparseable stance is written back as 0.
		LegendsPropertyModifier.set(player, 53, fightingStyle + ":" + getCombatStance(player));
	}
	
	// Get the player's combat stance
	public static int getCombatStance(EntityPlayer player)
	{
        try
        {
            // Takes everything after the first ':' to the end, 7 for "3:7".
            return Integer.parseInt(LegendsProperties.getString(player, 53).substring(LegendsProperties.getString(player, 53).indexOf(':')+1, LegendsProperties.getString(player, 53).length()));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
	}
	
	// Set the player's combat stance
	public static void setCombatStance(EntityPlayer player, int combatStance)
	{
		// Mirror of setFightingStyle: setCombatStance(player, 2) on "3:7" stores "3:2".
		LegendsPropertyModifier.set(player, 53, getFightingStyle(player) + ":" + combatStance);
	}
	
	// Get's the player's current action
    public static String getAction(EntityPlayer player)
    {
        return LegendsProperties.getString(player, 56);
    }

    // Set's the player's current action
    public static void setAction(EntityPlayer player, String actionTag, int actionTimer)
    {
        // Property 56 holds "tag:timer"; setAction(player, ACTION_FLYING, 20) stores "flying:20".
        LegendsPropertyModifier.set(player, 56, actionTag + ":" + actionTimer);
    }
    
    public static String getActionTag(EntityPlayer player)
    {
        // There is no try/catch here, so the stored string must contain ':' for substring to
        // succeed.
        return LegendsProperties.getString(player, 56).substring(0, LegendsProperties.getString(player, 56).indexOf(':'));
    }
    
    public static int getActionTimer(EntityPlayer player)
    {
        try
        {
            // Parses everything after the first ':'; bad text yields 0, which every timer check in
            // this class treats as inactive.
            return Integer.parseInt(LegendsProperties.getString(player, 56).substring((LegendsProperties.getString(player, 56).indexOf(':')) + 1, LegendsProperties.getString(player, 56).length()));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0;
        }
    }
    
    public static void decrActionTimer(EntityPlayer player, int decr)
    {
		// Reads tag and timer, then rewrites both: "flying:20" with decr 1 becomes "flying:19".
		// The timer is not clamped, so it can drop below 0; the state checks only test for a value
		// above 0.
		setAction(player, getActionTag(player), getActionTimer(player) - decr);
    }
	
	// If the player is in water
	public static boolean isSwimming(EntityPlayer player)
	{
		// The x and z columns are floored with MathHelper.func_76128_c, as in the climbing checks.
		// For x = -0.5 this reads column -1. The blocks one
		// above and one below must both have Material.field_151586_h, and Kaiju never count as
		// swimming.
		return !isKaiju(player) && MorphHelper.isAnimationAllowed(player, "swimming") && player.func_70090_H() && player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), (int)player.field_70163_u+1, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h && !player.field_70122_E && player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), (int)player.field_70163_u-1, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h;
	}
	
	// If the player is using both hands
	public static boolean isUsingBothHands(EntityPlayer player)
	{
		// Any one of these abilities, or MorphHelper.isVampireBeast, counts as using both hands.
		return AbilityHelper.isAbilityActive(player, Ability.combat) || AbilityHelper.isAbilityActive(player, Ability.fury) || AbilityHelper.isAbilityActive(player, Ability.swingFists) || AbilityHelper.isAbilityActive(player, Ability.vampireBite) || MorphHelper.isVampireBeast(player) || AbilityHelper.isAbilityActive(player, Ability.demonicFury) || AbilityHelper.isAbilityActive(player, Ability.devonianBeast) || AbilityHelper.isAbilityActive(player, Ability.moonlightMadness);
	}
	
	// If the player is blocking an attack
	public static boolean isBlocking(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.block);
	}
	
	// If the player is rolling on the ground
	public static boolean isRolling(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.rolling);
	}
	
	// If the player is performing the healing factor ability
	public static boolean isHealing(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.healing);
	}
	
	// If the player is performing the lunging ability
	public static boolean isLunging(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.lunging);
	}
	
	// If the player is performing the ramming ability
	public static boolean isRamming(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.ramming);
	}
	
	// Telescopic Vision
	public static boolean isFocused(Entity entity)
	{
		if (entity instanceof EntityLivingBase)
		{
			EntityLivingBase entityLiving = (EntityLivingBase)entity;
			// Works for any living entity, not only players, since the ability check takes an
			// EntityLivingBase.
			return AbilityHelper.isAbilityActive(entityLiving, Ability.telescopicVision);
		} else {
			return false;
		}
	}
	
	public static boolean isTakingDoubleDamage(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.doubleDamage);
	}
	
	public static boolean isRedirecting(EntityPlayer player)
	{
		return false;
	}
	
	// If the player has the flying action
	public static boolean isFlying(EntityPlayer player)
	{
		// All three must hold: tag exactly ACTION_FLYING, timer above 0 and no block ability.
		// Blocking suspends flying without touching the stored action.
		return getActionTag(player).equals(ACTION_FLYING) && getActionTimer(player) > 0 && !isBlocking(player);
	}
	
	// If the player can fly
	public static boolean hasFlight(EntityPlayer player)
	{
		// An IronMan character can fly with no flight ability; instanceof is false for a null
		// character, so no separate null check is needed.
		return AbilityHelper.isAbilityActive(player, Ability.flight1) || AbilityHelper.isAbilityActive(player, Ability.flight2) || AbilityHelper.isAbilityActive(player, Ability.flight3) || AbilityHelper.isAbilityActive(player, Ability.flight4) || LegendsHelper.getCharacter(player) instanceof IronMan;
	}
	
	// If the player is sitting down
	public static boolean isSitting(EntityPlayer player)
	{
		// Unlike isFlying, blocking does not cancel sitting.
		return getActionTag(player).equals(ACTION_SITTING) && getActionTimer(player) > 0;
	}
	
	// If the player is lying down on the ground
	public static boolean isLying(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.lying);
	}
	
	// If the player is crawling on the ground
	public static boolean isCrawling(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.crawling);
	}
	
	// If the player is meditating
	public static boolean isMeditating(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.meditating);
	}
	
	public static void setMeditating(EntityPlayer player, int time)
	{
		// Duration is time * 20, so 5 gives 100, with amplifier 0.
		AbilityHelper.addEffectAndSync(player, Ability.meditating, time * 20, 0);
	}
	
	// If the player is gliding
	public static boolean isGliding(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.gliding);
	}

	// If the player is intangible
	public static boolean isIntangible(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.intangible);
	}
	
	// If the player is phasing through the ground
	public static boolean isPhasing(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.phasing);
	}
	
	// If the player is disrupted from phasing through solids
	public static boolean isPhaseStunned(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.disruptor);
	}
	
	public static void setDisruptor(EntityPlayer player, int time)
	{
		// Unlike setMeditating, the time is passed through unscaled.
		AbilityHelper.addEffectAndSync(player, Ability.disruptor, time, 0);
	}
	
	// If the player is solid
	public static boolean isSolid(EntityPlayer player)
	{
		// Solid means neither intangible nor phasing; phase stun from isPhaseStunned is not
		// consulted.
		return !PlayerHelper.isIntangible(player) && !PlayerHelper.isPhasing(player);
	}
	
	// If the player is invisible
	public static boolean isInvisible(EntityPlayer player)
	{
		// Cloaking alone is not enough: transparency from the packed player info must be exactly
		// 0.0F, and its default on a missing or bad value is 1.0F, so a parse failure leaves a
		// cloaker visible.
		return player.func_70644_a(Potion.field_76441_p) || (isCloaking(player) && getTransparencyAmount(player) == 0.0F) || AbilityHelper.isAbilityActive(player, Ability.invisibility) || AbilityHelper.isAbilityActive(player, Ability.mistForm);
	}
	
	// If the player can climb up a wall
	public static boolean isClimbing(EntityPlayer player)
	{
		// The tag is null-checked before equals is called; the timer must also be above 0.
		return getActionTag(player) != null && getActionTag(player).equals(ACTION_WALLCLIMBING) && getActionTimer(player) > 0;
	}
	
	// If the player can cling to a ceiling
	public static boolean isClimbingUpsidedown(EntityPlayer player)
	{
		return getActionTag(player) != null && getActionTag(player).equals(ACTION_CEILINGCLIMBING) && getActionTimer(player) > 0;
	}
	
	// If the player is against a surface that they can climb
	public static boolean canClimbSurface(EntityPlayer player)
	{
        // blockY is one below the floored y: at posY 64.3 it is 63, so the walls tested sit in row
        // 63 and the block that must not satisfy func_76220_a() is in row 62.
        int blockX = MathHelper.func_76128_c(player.field_70165_t);
        int blockY = MathHelper.func_76128_c(player.field_70163_u) - 1;
        int blockZ = MathHelper.func_76128_c(player.field_70161_v);
        // LegendsHelper.getDirectionLooking picks the neighbour: 2 tests z - 1, 0 tests z + 1, 3
        // tests x + 1 and 1 tests x - 1, and any other code never matches. A player already
        // ceiling-climbing always gets false.
        return (!player.field_70170_p.func_147439_a(blockX, blockY-1, blockZ).func_149688_o().func_76220_a()) && ((LegendsHelper.getDirectionLooking(player) == 2 && player.field_70170_p.func_147439_a(blockX, blockY, blockZ - 1).func_149688_o().func_76220_a()) || (LegendsHelper.getDirectionLooking(player) == 0 && player.field_70170_p.func_147439_a(blockX, blockY, blockZ + 1).func_149688_o().func_76220_a()) || (LegendsHelper.getDirectionLooking(player) == 3 && player.field_70170_p.func_147439_a(blockX + 1, blockY, blockZ).func_149688_o().func_76220_a()) || (LegendsHelper.getDirectionLooking(player) == 1 && player.field_70170_p.func_147439_a(blockX - 1, blockY, blockZ).func_149688_o().func_76220_a())) && !isClimbingUpsidedown(player);
    }

    // If the player can cling upside-down to a ceiling
    public static boolean canClimbSurfaceUpsideDown(EntityPlayer player)
    {
        int x = MathHelper.func_76128_c(player.field_70165_t);
        // Tests the single block at floor(posY + 1), so posY 64.3 checks row 65, with no facing
        // check.
        int y = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
        int z = MathHelper.func_76128_c(player.field_70161_v);
        return player.field_70170_p.func_147439_a(x, y, z).func_149688_o().func_76220_a();
    }
	
	// If the player is cloaking
	public static boolean isCloaking(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.cloak);
	}

	// If the player is in a rotated pose
	public static boolean isRotated(EntityPlayer player)
	{
		// isSwimming reads blocks around the player, so this check reads the world as well as
		// effects and properties.
		return isFlying(player) || isLying(player) || isCrawling(player) || isGliding(player) || isClimbingUpsidedown(player) || isSwimming(player);
	}
	
	public static boolean isDualWielding(EntityPlayer player)
	{
		// The dualWielding ability counts only while func_70694_bm() is non-null, since the null
		// test guards all three alternatives.
		return player.func_70694_bm() != null && (player.func_70694_bm().func_77973_b() instanceof IDualWieldItem || player.func_70694_bm().func_77973_b() instanceof ISingleDualWield || AbilityHelper.isAbilityActive(player, Ability.dualWielding));
	}
	
	public static void setDualWielding(EntityPlayer player, boolean bool)
	{
		if (bool)
		{
			// Duration 1000000 with amplifier 0; passing false removes the effect with sync.
			AbilityHelper.addEffectAndSync(player, Ability.dualWielding, 1000000, 0);
		} else
		{
			AbilityHelper.removeEffectAndSync(player, Ability.dualWielding);
		}
	}
	
	public static boolean areAbilitiesVoid(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.voidAbilities);
	}
	
	public static boolean canPerformAbility(EntityPlayer player)
	{
		// Each listed state blocks abilities; shield blocking is detected from the held item, not
		// from an ability effect.
		return !isIntangible(player) && !isBlocking(player) && !isShieldBlocking(player) && !AbilityHelper.isAbilityActive(player, Ability.slowMotion) && !AbilityHelper.isAbilityActive(player, Ability.mindTrick) && !AbilityHelper.isAbilityActive(player, Ability.forcefield);
	}
	
	public static boolean canDamageArmor(EntityPlayer player, EntityLivingBase attacker)
	{
		// Armor can be damaged only when the player is not invincible; when
		// SuitCheckerHelper.isWearingFreddyKrueger is true, the attacker must also be in the same
		// world by LegendsHelper.isInSameWorld.
		return !isInvincible(player) && (!SuitCheckerHelper.isWearingFreddyKrueger(player) || LegendsHelper.isInSameWorld(player, attacker));
	}
	
	// If the player is invincible
	public static boolean isInvincible(EntityPlayer player)
	{
		// The last clause reads the world game rule LegendsGameRules.isInvincible, so with it on
		// every player in that world is invincible regardless of effects.
		return AbilityHelper.isAbilityActive(player, Ability.invincible) || AbilityHelper.isAbilityActive(player, Ability.powerWithin) || AbilityHelper.isAbilityActive(player, Ability.bold) || AbilityHelper.isAbilityActive(player, Ability.mistForm) || AbilityHelper.isAbilityActive(player, Ability.devonianBeast) || AbilityHelper.isAbilityActive(player, Ability.vampireBite) || AbilityHelper.isAbilityActive(player, Ability.werewolfBite) || AbilityHelper.isAbilityActive(player, Ability.batonBash) || AbilityHelper.isAbilityActive(player, Ability.vadersMaelstrom) || AbilityHelper.isAbilityActive(player, Ability.choke) || AbilityHelper.isAbilityActive(player, Ability.hypnosisControl) || AbilityHelper.isAbilityActive(player, Ability.lightningShield) || player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.isInvincible);
	}
	
	public static void setInvincible(EntityPlayer player, int time)
	{
		// Duration is time * 20, so 3 gives 60.
		AbilityHelper.addEffectAndSync(player, Ability.invincible, time * 20, 0);
	}
	
	public static int getGroundedTimer(EntityPlayer player)
	{
		return LegendsProperties.getInt(player, 42);
	}
	
	public static void setGrounded(EntityPlayer player, int timer)
	{
		// Stores timer * 20 in property 42 and getGroundedTimer returns it unchanged:
		// setGrounded(player, 3) reads back as 60, and isGrounded stays true while it is above 0.
		LegendsPropertyModifier.set(player, 42, timer * 20);
	}
	
	public static boolean isGrounded(EntityPlayer player)
	{
		return getGroundedTimer(player) > 0;
	}
	
	// If the player has a lightning aura and isn't wall running
	public static boolean hasLightningAura(EntityPlayer player)
	{
		// Wall running hides the aura even while the lightningAura effect is active.
		return AbilityHelper.isAbilityActive(player, Ability.lightningAura) && !isWallRunning(player);
	}
	
	// Sets the player's lightning aura
	public static void setLightningAura(EntityPlayer player, int timer, int type)
	{
		// The type goes into the amplifier; this uses addEffect by id, without the sync that most
		// setters here perform.
		AbilityHelper.addEffect(player, Ability.lightningAura.id, timer, type);
	}
	
	// If the entity is visible to the player, in the same realm and of a different alignment
	public static boolean canBeTouched(EntityPlayer player, EntityLivingBase touchedBy)
	{
		// touchedBy is null-checked first so the later calls never receive null; an entity with
		// the same alignment is never touchable.
		return touchedBy != null && player.func_70685_l(touchedBy) && isInSameRealm(player, touchedBy) && !LegendsHelper.hasSameAlignment(player, touchedBy);
	}
	
	public static boolean hasTaggedChest(EntityPlayer player)
	{
		// Armor index 2 counts only when its stack is present and func_77942_o() is true.
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o();
	}
	
	public static boolean hasCurrentAbility(EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// The "CurrentAbility" string of that stack's tag must differ from ""; any non-player
			// returns false.
			return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && !"".equals(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility"));
		} else
		{
			return false;
		}
	}

	// If the player can't move
	public static boolean cantMove(EntityPlayer player)
	{
		// Lying and cocooned block movement along with frozen and stunned.
		return AbilityHelper.isAbilityActive(player, Ability.frozen) || isLying(player) || isStunned(player) || AbilityHelper.isAbilityActive(player, Ability.cocooned);
	}
	
	// If the player is stunned
	public static boolean isStunned(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.stunned);
	}
	
	public static void setStunned(EntityLivingBase entity, int stunTime)
	{
		// Accepts any living entity; duration is stunTime * 20, so 2 gives 40.
		AbilityHelper.addEffectAndSync(entity, Ability.stunned, stunTime * 20, 0);
	}
	
	public static boolean isInSameRealm(EntityPlayer player, EntityLivingBase touchedBy)
	{
		// Equivalent to both entities having the same isInDreamWorld result, both true or both
		// false.
		return (LegendsHelper.isInDreamWorld(player) && LegendsHelper.isInDreamWorld(touchedBy)) || (!LegendsHelper.isInDreamWorld(player) && !LegendsHelper.isInDreamWorld(touchedBy));
	}
	
	public static boolean isSpeedCapped(EntityPlayer player)
	{
		// The second float in property 60 must be exactly 1.0F; a missing string or bad parse
		// gives 0.0F, so failures read as not capped.
		return isSpeedCappedFloat(player) == 1.0F;
	}
	
	// If the player is in aiming mode
	public static boolean isAiming(EntityPlayer player)
	{
		// Either arm counts; isUsingForce also counts both aiming abilities.
		return AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) || AbilityHelper.isAbilityActive(player, Ability.aimingRightArm);
	}
	
	// If the player's cape moves with it
	public static boolean capeMovement(EntityPlayer player)
	{
		return !isRotated(player);
	}
	
	// If the player is blocking with a shield
	public static boolean isShieldBlocking(EntityPlayer player)
	{
		// Needs a held item implementing IShield and func_71039_bw() true at the same time.
		return player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() instanceof IShield && player.func_71039_bw();
	}
	
	/** Repair */
	
	public static int getRepairTokenCooldown(EntityPlayer player)
	{
		// Raw value of property 41; the setter stores time * 20, so setRepairTokenCooldown(player,
		// 5) reads back as 100.
		return LegendsProperties.getInt(player, 41);
	}
	
	// Sets the repair token cooldown
	public static void setRepairTokenCooldown(EntityPlayer player, int time)
	{
		LegendsPropertyModifier.set(player, 41, time * 20);
	}
	
	/** Weapons */
	
	// If the player meets weapon requirements
	public static boolean canUseWeapon(EntityPlayer player)
	{
		LegendsHelper.getCharacter(player);
		GameRules prop = player.field_70170_p.func_82736_K();
		// With LegendsGameRules.weaponRestrictions off every player may use weapons; with it on,
		// only a legacy force user or an IForceUser character may.
		return !prop.func_82766_b(LegendsGameRules.weaponRestrictions) || ((prop.func_82766_b(LegendsGameRules.weaponRestrictions)) && (LegacyHelper.isForceUser(player) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceUser)));
	}

	
	public static void swingFist(EntityPlayer player)
	{
		// Only an EntityPlayerMP sends the S0BPacketAnimation with animation 0 through its
		// field_71135_a; for any other EntityPlayer the call does nothing.
		if (player instanceof EntityPlayerMP)
		{
			EntityPlayerMP playerMP = (EntityPlayerMP)player;
			playerMP.field_71135_a.func_147359_a(new S0BPacketAnimation(player, 0));
		}
	}
	
	public static void swingBothFists(EntityPlayer player)
	{
		// Sends the single swing packet, then adds the swingFists effect for 20 with sync, which
		// isUsingBothHands picks up.
		PlayerHelper.swingFist(player);
        AbilityHelper.addEffectAndSync(player, Ability.swingFists, 20, 0);
	}
	
	public static boolean isInLockedCombat(EntityPlayer player, EntityPlayer attacker)
	{
		// Locked when field_82175_bq is true or property 51 is at least 49, and the target
		// LegendsHelper.getTarget returns for 5D is the attacker, matched by func_110124_au().
		return (player.field_82175_bq || LegendsProperties.getInt(player, 51) >= 49) && LegendsHelper.getTarget(player, 5D) != null && LegendsHelper.getTarget(player, 5D).func_110124_au() == attacker.func_110124_au();
	}
	
	/** Morphs */
	
	public static boolean isPerformingBoogyman(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.boogyman);
	}
	
	// If the player is cocooned
	public static boolean isCocooned(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.cocooned);
	}
	
	public static boolean toggleClaws(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.toggleClaws);
	}
	
	public static String getCocoonedType(EntityPlayer player)
	{
		// The cocoon amplifier is turned into a type name by
		// MorphHelper.convertSymbioteTypeToString; without the effect the type is "black".
		return (AbilityHelper.isAbilityActive(player, Ability.cocooned) ? MorphHelper.convertSymbioteTypeToString(AbilityHelper.getEffect(player, Ability.cocooned.id).amplifier) : "black");
	}
	
	public static boolean isUsingCombat(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.combat);
	}
	
	public static boolean hasAbilityBar(EntityPlayer player)
	{
		return true;
	}
	
	public static int getNightmareLevel(EntityPlayer player)
	{
		return LegendsProperties.getInt(player, 40);
	}
	
	public static void setNightmareMeter(EntityPlayer player, int amount)
	{
        // Writes the amount unscaled, unlike setGrounded and setRepairTokenCooldown.
        LegendsPropertyModifier.set(player, 40, amount);
	}
	
	public static int getSinistryLevelMax(EntityPlayer player)
	{
		return 100;
	}
	
	public static int getSinistryLevel(EntityPlayer player)
	{
		return LegendsProperties.getInt(player, 43);
	}
	
	// Gets the sinistry stage (1-4) from the sinistry level, 0 when inactive
	public static int getSinistryStage(EntityPlayer player)
	{
		// Only while sinistry is active: level 80 gives 4, 60 gives 3, 25 gives 2 and 10 gives 1.
		// Thresholds are checked from high to low, so each level takes the first band it reaches.
		return AbilityHelper.isAbilityActive(player, Ability.sinistry) ? (getSinistryLevel(player) >= 75 ? 4 : getSinistryLevel(player) >= 50 ? 3 : getSinistryLevel(player) >= 25 ? 2 : 1) : 0;
	}
	
	public static int getSpeedLevel(EntityPlayer player)
	{
		// The speed level is the speedForce amplifier, 0 without the effect; getMaxSpeedLevel
		// instead defaults to 1.
		return AbilityHelper.isAbilityActive(player, Ability.speedForce) ? AbilityHelper.getEffect(player, Ability.speedForce.id).amplifier : 0;
	}
	
	public static int getMaxSpeedLevel(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.speedForceType) ? AbilityHelper.getEffect(player, Ability.speedForceType.id).amplifier : 1;
	}
	
	public static void setSpeedLevel(EntityPlayer player, int amount)
	{
		// Duration 1000000 with the level in the amplifier; each call replaces the previous level.
		AbilityHelper.addEffectAndSync(player, Ability.speedForce, 1000000, amount);
	}

	public static void increaseSpeedLevel(EntityPlayer player, int amount)
	{
        // Adds to the current amplifier when active, otherwise starts from amount: level 2 plus 3
        // becomes 5, and with no effect it becomes 3. Negative amounts pass through unchanged.
        if (AbilityHelper.isAbilityActive(player, Ability.speedForce))
            setSpeedLevel(player, AbilityHelper.getEffect(player, Ability.speedForce.id).amplifier + amount);
		else
			setSpeedLevel(player, amount);
	}
	
	// If the player is stalking
	public static boolean isStalking(EntityPlayer player)
	{
        return AbilityHelper.isAbilityActive(player, Ability.stalking);
	}
	
	/** Force */
	
	// If the player is a Force user
	public static boolean isForceUser(EntityPlayer player)
	{
		// The same force-user test canUseWeapon applies when weapon restrictions are on.
		return LegacyHelper.isForceUser(player) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceUser);
	}
	
	// If the player is using a Force ability
	public static boolean isUsingForce(Entity entity)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// Both aiming abilities count as force use, so canRegainForce is false while the
			// player is only aiming.
			return AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) || AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) || AbilityHelper.isAbilityActive(player, Ability.forceBurst) || AbilityHelper.isAbilityActive(player, Ability.forceLift) || AbilityHelper.isAbilityActive(player, Ability.forceChoke) || AbilityHelper.isAbilityActive(player, Ability.forceCrush) || AbilityHelper.isAbilityActive(player, Ability.lightningLift) || AbilityHelper.isAbilityActive(player, Ability.forceMaelstrom) || AbilityHelper.isAbilityActive(player, Ability.lightningShield) || AbilityHelper.isAbilityActive(player, Ability.vadersMaelstrom);
		} else
		{
			return false;
		}
	}
	
	// If the player can recover the Force
	public static boolean canRegainForce(EntityPlayer player)
	{
		return !isUsingForce(player);
	}
	
	// If the player is harvesting crystals or is in creative mode
	public static boolean isHarvestingCrystal(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.crystalHarvesting) || player.field_71075_bZ.field_75098_d;
	}
	
	public static int getMaxForceEnergy(EntityPlayer player)
	{
		// Max energy is the forcePotential amplifier, 0 whenever that effect is not active.
		return AbilityHelper.isAbilityActive(player, Ability.forcePotential) ? AbilityHelper.getEffect(player, Ability.forcePotential.id).amplifier : 0;
	}
	
	public static void setMaxForceEnergy(EntityPlayer player, int amount)
	{
		// Uses addEffect with duration 10 and no sync, unlike setForceEnergy, so the value lasts
		// only as long as that short effect stays active.
		AbilityHelper.addEffect(player, Ability.forcePotential.id, 10, amount);
	}
	
	public static int getForceEnergy(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.forceEnergy) ? AbilityHelper.getEffect(player, Ability.forceEnergy.id).amplifier : 0;
	}
	
	public static void setForceEnergy(EntityPlayer player, int amount)
	{
		// The energy is kept as the forceEnergy amplifier with duration 1000000, synced.
		AbilityHelper.addEffectAndSync(player, Ability.forceEnergy, 1000000, amount);
	}
	
	public static void drainForceAmount(EntityPlayer player, int amount)
	{
		// Does nothing when forceEnergy is not active; the result is not clamped, so draining 5
		// from 3 stores -2.
		if (AbilityHelper.isAbilityActive(player, Ability.forceEnergy))
		{
			setForceEnergy(player, AbilityHelper.getEffect(player, Ability.forceEnergy.id).amplifier - amount);
		}
	}
	
	public static void drainForceAmountOverTime(EntityPlayer player, int amount, boolean drainNow)
	{
		// Same as drainForceAmount but gated by drainNow, so a caller can invoke it repeatedly and
		// subtract only when the flag is true.
		if (drainNow && AbilityHelper.isAbilityActive(player, Ability.forceEnergy))
		{
			setForceEnergy(player, AbilityHelper.getEffect(player, Ability.forceEnergy.id).amplifier - amount);
		}
	}
	
	public static void addForceAmount(EntityPlayer player, int amount)
	{
		// Adds only while forceEnergy is active, with no cap against getMaxForceEnergy.
		if (AbilityHelper.isAbilityActive(player, Ability.forceEnergy))
		{
			setForceEnergy(player, AbilityHelper.getEffect(player, Ability.forceEnergy.id).amplifier + amount);
		}
	}
	
	public static void addForceAmountOverTime(EntityPlayer player, int amount, boolean addNow)
	{
		// Same as addForceAmount but gated by addNow.
		if (addNow && AbilityHelper.isAbilityActive(player, Ability.forceEnergy))
		{
			setForceEnergy(player, AbilityHelper.getEffect(player, Ability.forceEnergy.id).amplifier + amount);
		}
	}
	
	// If the player can use a force ability while already using one
	public static boolean canUseOtherForceAbilities(EntityPlayer player)
	{
		// Lift, choke or either maelstrom each block further force abilities; burst and crush do
		// not.
		return !AbilityHelper.isAbilityActive(player, Ability.forceLift) && !AbilityHelper.isAbilityActive(player, Ability.forceChoke) && !AbilityHelper.isAbilityActive(player, Ability.forceMaelstrom) && !AbilityHelper.isAbilityActive(player, Ability.vadersMaelstrom);
	}
	
	public static int getSithEyes(EntityPlayer player)
	{
		// -1 means no eyes: returned when the effect is off or a character is set, so a character
		// always hides them.
		return AbilityHelper.isAbilityActive(player, Ability.sithEyes) && LegendsHelper.getCharacter(player) == null ? AbilityHelper.getEffect(player, Ability.sithEyes.id).amplifier : -1;
	}
	
	public static void setSithEyes(EntityPlayer player, int amount)
	{
		AbilityHelper.addEffectAndSync(player, Ability.sithEyes, 1000000, amount);
	}
	
	public static boolean hasBattleMind(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.battleMind) || AbilityHelper.isAbilityActive(player, Ability.forceRage);
	}

	public static int getForceBurstTimer(EntityPlayer player)
	{
		// The burst timer lives in the forceBurst amplifier, not in the effect's duration.
		return AbilityHelper.isAbilityActive(player, Ability.forceBurst) ? AbilityHelper.getEffect(player, Ability.forceBurst.id).amplifier : 0;
	}
	
	public static void setForceBurstTimer(EntityPlayer player, int amount)
	{
		AbilityHelper.addEffectAndSync(player, Ability.forceBurst, 1000000, amount);
	}
	
	public static void increaseForceBurstTimer(EntityPlayer player, int amount)
	{
        // Same add-or-start pattern as increaseSpeedLevel: timer 4 plus 2 becomes 6, and with no
        // effect it becomes 2.
        if (AbilityHelper.isAbilityActive(player, Ability.forceBurst))
            setForceBurstTimer(player, AbilityHelper.getEffect(player, Ability.forceBurst.id).amplifier + amount);
		else
			setForceBurstTimer(player, amount);
	}
	
	public static boolean isVibrating(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.vibrating);
	}
	
	public static void setVibrating(EntityPlayer player, boolean bool)
	{
		// false removes the effect with sync; true adds it for 1000000 with amplifier 0.
		if (!bool)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.vibrating);

		} else
		{
			AbilityHelper.addEffectAndSync(player, Ability.vibrating, 1000000, 0);
		}
	}
	
	public static boolean isTrailVisible(EntityPlayer player)
	{
		// Invisibility from any source in isInvisible hides the trail even while the trail effect
		// is on.
		return !isInvisible(player) && AbilityHelper.isAbilityActive(player, Ability.trail);
	}
	
	public static void setTrail(EntityPlayer player, int color, boolean bool)
	{
		// The colour is kept in the trail amplifier; this setter uses the unsynced addEffect and
		// removeEffect.
		if (!bool)
		{
			AbilityHelper.removeEffect(player, Ability.trail);

		} else
		{
			AbilityHelper.addEffect(player, Ability.trail.id, 1000000, color);
		}
	}
	
	public static boolean isWallRunning(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.wallRunning);
	}
	
	public static int getInterloperTicks(EntityPlayer player)
	{
		return LegendsProperties.getInt(player, 59);
	}
	
	public static boolean isSwinging(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.swinging);
	}
	
	public static boolean isScared(EntityPlayer player)
	{
		// Any single condition is enough: the scared or fearToxin effect, the dream world without
		// isWearingFreddyKrueger, armor index 2 with func_77960_j() at least 800, or
		// func_110143_aJ() at most 2.
		return AbilityHelper.isAbilityActive(player, Ability.scared) || (LegendsHelper.isInDreamWorld(player) && !SuitCheckerHelper.isWearingFreddyKrueger(player)) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() >= 800) || AbilityHelper.isAbilityActive(player, Ability.fearToxin) || (player.func_110143_aJ() <= 2);
	}
	
	// BLACK PANTHER ARMOR
	public static int getPantherStage(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.pantherStage) ? AbilityHelper.getEffect(player, Ability.pantherStage.id).amplifier : 0;
	}
	
	public static int getHelmetStage(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.helmetStage) ? AbilityHelper.getEffect(player, Ability.helmetStage.id).amplifier : 0;
	}
	
	// ANT MAN ARMOR
	public static int getAntManStage(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.antManStage) ? AbilityHelper.getEffect(player, Ability.antManStage.id).amplifier : 0;
	}
	
	// IRON MAN ARMOR
	public static boolean isIronManArmorTransmitting(EntityPlayer player, int mark)
	{
		// Matches only when the transmission amplifier equals mark; setIronManTransmission stores
		// the armor number there.
		return AbilityHelper.isAbilityActive(player, Ability.ironManTransmission) && AbilityHelper.getEffect(player, Ability.ironManTransmission.id).amplifier == mark;
	}
	
	// ARMOR
	public static void removeSuit(EntityPlayer player)
	{
		// Clears armor indices 4 down to 1 with null; index 0 is left as it is.
		player.func_70062_b(4, null);
		player.func_70062_b(3, null);
		player.func_70062_b(2, null);
		player.func_70062_b(1, null);
	}
	
	public static void detachArmor(EntityPlayer player)
	{
		// Only an IronMan character detaches; for any other character nothing changes, including
		// the worn armor.
		if (LegendsHelper.getCharacter(player) instanceof IronMan)
		{
			IronMan mark = (IronMan)LegendsHelper.getCharacter(player);
			// The armor entity is built and spawned only when field_72995_K is false, but
			// removeSuit below runs whether or not it is.
			if (!player.field_70170_p.field_72995_K)
			{
				EntityIronManArmor entity = new EntityIronManArmor(player.field_70170_p);
				Vec3 look = player.func_70040_Z();
				entity.setMarkID(mark.getIndex());
				// Reads field_70460_b[2] before removeSuit clears the slots, so this order has to
				// stay; the new entity's value is its func_110138_aP() minus that stack's
				// func_77960_j().
				entity.func_70606_j(entity.func_110138_aP() - player.field_71071_by.field_70460_b[2].func_77960_j());
				entity.func_70903_f(true);
				entity.func_70778_a((PathEntity)null);
				entity.func_70624_b((EntityLivingBase)null);
				entity.func_70904_g(true);
				// The owner is set from the player's func_110124_au() as text, and position and
				// placement rotation come from the player's coordinates and look vector.
				entity.func_152115_b(player.func_110124_au().toString());
				entity.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				entity.setPlacementRotation(look, 0);
				player.field_70170_p.func_72838_d(entity);
				player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2.0F, 1.0F);
			}
			removeSuit(player);
		}
	}
	
	public static void setIronManTransmission(EntityPlayer player, int time, int armor)
	{
		// Armor 0 clears the transmission; any other value is stored as the amplifier for time *
		// 20, so time 5 and armor 3 give duration 100 with amplifier 3.
		if (armor == 0)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.ironManTransmission);
		} else
		{
			AbilityHelper.addEffectAndSync(player, Ability.ironManTransmission, time * 20, armor);
		}
	}
	
	// Mark 5 armor stage
	public static int getMark5Stage(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.mark5Stage) ? AbilityHelper.getEffect(player, Ability.mark5Stage.id).amplifier : 0;
	}
	
	public static int getMark5Damage(EntityPlayer player)
	{
		// Truncates the packed float toward zero: 7.9F gives 7 and -1.5F gives -1.
		return (int)getMark5DamageFloat(player);
	}
	
	public static boolean hasBoneClaws(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.boneClaw);
	}
	
	public static void setBoneClaw(EntityPlayer player, boolean bool)
	{
		if (bool)
		{
			AbilityHelper.addEffectAndSync(player, Ability.boneClaw, 1000000, 0);

		} else
		{
			AbilityHelper.removeEffectAndSync(player, Ability.boneClaw);
		}
	}
	
	/** SYMBIOTE **/
	
	public static int getSymbioteStage(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.symbioteStage) ? AbilityHelper.getEffect(player, Ability.symbioteStage.id).amplifier : 0;
	}
	
    public static String getFloatVariables(EntityPlayer player)
    {
        // Property 60 packs the nine floats written by setFloatVariables, read by the getters
        // below.
        return LegendsProperties.getString(player, 60);
    }

    public static void setFloatVariables(EntityPlayer player, float symbioteArmLength, float speedcap, float essenceHarvesting, float asgardianForging, float legacySpeedsterTrailColor, float transformTicks, float bowDrawbackAmount, float unusableFloat1, float unusableFloat2)
    {
        // Example: 0.5F, 1.0F, 0.0F, 2.0F, 3.0F, 4.0F, 5.0F, 0.0F, 0.0F produce
        // "0.5:1.0;0.0|2.0=3.0~4.0[5.0]0.0-0.0". The last two fields are written, but
        // getUnusableFloat1 and getUnusableFloat2 return 0.0F without reading them.
        LegendsPropertyModifier.set(player, 60, symbioteArmLength + ":" + speedcap + ";" + essenceHarvesting + "|" + asgardianForging + "=" + legacySpeedsterTrailColor + "~" + transformTicks + "[" + bowDrawbackAmount + "]" + unusableFloat1 + "-" + unusableFloat2);
    }
	
	public static float getSymbioteArmLength(EntityPlayer player)
	{
        try
        {
        	if (getFloatVariables(player) == null){ return 0.0F; }
            // Everything before the first ':', 0.5 in the setFloatVariables example; null or bad
            // text gives 0.0F.
            return Float.parseFloat(getFloatVariables(player).substring(0, getFloatVariables(player).indexOf(':')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float isSpeedCappedFloat(EntityPlayer player)
	{
        try
        {
        	if (getFloatVariables(player) == null){ return 0.0F; }
            // Returns the speed-cap flag that isSpeedCapped compares against exactly 1.0F; 1.0 in
            // the setFloatVariables example.
            return Float.parseFloat(getFloatVariables(player).substring((getFloatVariables(player).indexOf(':')) + 1, getFloatVariables(player).indexOf(';')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getEssenceHarvestingFloat(EntityPlayer player)
	{
        try
        {
        	if (getFloatVariables(player) == null){ return 0.0F; }
            // canCollectSouls treats essence harvesting as on only when this is exactly 1.0F.
            return Float.parseFloat(getFloatVariables(player).substring((getFloatVariables(player).indexOf(';')) + 1, getFloatVariables(player).indexOf('|')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getAsgardianForging(EntityPlayer player)
	{
        try
        {
        	if (getFloatVariables(player) == null){ return 0.0F; }
            // Between '|' and '=', 2.0 in the setFloatVariables example.
            return Float.parseFloat(getFloatVariables(player).substring((getFloatVariables(player).indexOf('|')) + 1, getFloatVariables(player).indexOf('=')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getLegacySpeedsterTrailColor(EntityPlayer player)
	{
        try
        {
        	if (getFloatVariables(player) == null){ return 0.0F; }
            // Between '=' and '~', 3.0 in the setFloatVariables example.
            return Float.parseFloat(getFloatVariables(player).substring((getFloatVariables(player).indexOf('=')) + 1, getFloatVariables(player).indexOf('~')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getTransformTicks(EntityPlayer player)
	{
        try
        {
        	if (getFloatVariables(player) == null){ return 0.0F; }
            // Between '~' and '[', 4.0 in the setFloatVariables example.
            return Float.parseFloat(getFloatVariables(player).substring((getFloatVariables(player).indexOf('~')) + 1, getFloatVariables(player).indexOf('[')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getBowDrawbackAmount(EntityPlayer player)
	{
        try
        {
        	if (getFloatVariables(player) == null){ return 0.0F; }
            // Between '[' and ']', 5.0 in the setFloatVariables example.
            return Float.parseFloat(getFloatVariables(player).substring((getFloatVariables(player).indexOf('[')) + 1, getFloatVariables(player).indexOf(']')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getUnusableFloat1(EntityPlayer player)
	{
            return 0.0F;
	}
	
	public static float getUnusableFloat2(EntityPlayer player)
	{
            return 0.0F;
	}
	
    public static String getStringVariables(EntityPlayer player)
    {
        // Property 63 packs nine strings. Java string concatenation writes a null argument as the
        // text "null", which matches the "null" these getters return when the property is missing.
        return LegendsProperties.getString(player, 63);
    }

    public static void setStringVariables(EntityPlayer player, String currentArrowName, String maskOff, String hideKeyGui, String stringTemp4, String stringTemp5, String stringTemp6, String stringTemp7, String stringTemp8, String stringTemp9)
    {
        // Getters split on the first occurrence of each separator, so no part may contain ':',
        // ';', '|', '=', '~', '[', ']' or '-' without shifting the fields after it.
        LegendsPropertyModifier.set(player, 63, currentArrowName + ":" + maskOff + ";" + hideKeyGui + "|" + stringTemp4 + "=" + stringTemp5 + "~" + stringTemp6 + "[" + stringTemp7 + "]" + stringTemp8 + "-" + stringTemp9);
    }
    
    public static String getCurrentArrowName(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		// Returns the literal text "null", not a null reference, when property 63 is missing.
    		return getStringVariables(player).substring(0, getStringVariables(player).indexOf(':'));
    	} else
    	{
    		return "null";
    	}
    }
    
    public static String getMaskOff(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		return getStringVariables(player).substring((getStringVariables(player).indexOf(':')) + 1, getStringVariables(player).indexOf(';'));
    	} else
    	{
    		return "null";
    	}
    }
    
	public static boolean isMaskOff(EntityPlayer player)
	{
		// Only the exact text "true" returns true, so a missing property, which yields "null",
		// returns false.
		if (getMaskOff(player).equals("true"))
		{
			return true;
		} else
		{
			return false;
		}
	}
    
    public static String getHideGui(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		// Defaults to "false" when the property is missing, where the other string getters
    		// default to "null"; isDisplayingKeybinds treats "true" and "null" alike.
    		return getStringVariables(player).substring((getStringVariables(player).indexOf(';')) + 1, getStringVariables(player).indexOf('|'));
    	} else
    	{
    		return "false";
    	}
    }
    
    public static String getStringTemp4(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		return getStringVariables(player).substring((getStringVariables(player).indexOf('|')) + 1, getStringVariables(player).indexOf('='));
    	} else
    	{
    		return "null";
    	}
    }
    
    public static String getStringTemp5(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		return getStringVariables(player).substring((getStringVariables(player).indexOf('=')) + 1, getStringVariables(player).indexOf('~'));
    	} else
    	{
    		return "null";
    	}
    }
    
    public static String getStringTemp6(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		return getStringVariables(player).substring((getStringVariables(player).indexOf('~')) + 1, getStringVariables(player).indexOf('['));
    	} else
    	{
    		return "null";
    	}
    }
    
    public static String getStringTemp7(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		return getStringVariables(player).substring((getStringVariables(player).indexOf('[')) + 1, getStringVariables(player).indexOf(']'));
    	} else
    	{
    		return "null";
    	}
    }
    
    public static String getStringTemp8(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		return getStringVariables(player).substring((getStringVariables(player).indexOf(']')) + 1, getStringVariables(player).indexOf('-'));
    	} else
    	{
    		return "null";
    	}
    }
    
    public static String getStringTemp9(EntityPlayer player)
    {
    	if (getStringVariables(player) != null)
    	{
    		// Takes everything after the first '-' to the end, so stringTemp9 must stay the last
    		// field.
    		return getStringVariables(player).substring((getStringVariables(player).indexOf('-')) + 1, getStringVariables(player).length());
    	} else
    	{
    		return "null";
    	}
    }
	
    public static String getFloat2Variables(EntityPlayer player)
    {
        // Property 64 packs seven floats; unlike the other packed strings it ends with a closing
        // ']' and has no open final field.
        return LegendsProperties.getString(player, 64);
    }

    public static void setFloatVariables2(EntityPlayer player, float pantherDamage, float mark5Damage, float blasterCooldown, float blasterOverheat, float crystalBonding, float float2Temp6, float float2Temp7)
    {
        // Example: 1.0F, 7.9F, 0.0F, 2.0F, 0.5F, 0.0F, 3.0F produce
        // "1.0:7.9;0.0|2.0=0.5~0.0[3.0]", from which getMark5Damage returns 7.
        LegendsPropertyModifier.set(player, 64, pantherDamage + ":" + mark5Damage + ";" + blasterCooldown + "|" + blasterOverheat + "=" + crystalBonding + "~" + float2Temp6 + "[" + float2Temp7 + "]");
    }
	
	public static float getPantherDamage(EntityPlayer player)
	{
        try
        {
        	if (getFloat2Variables(player) == null){ return 0.0F; }
            // Everything before the first ':', 1.0 in the setFloatVariables2 example.
            return Float.parseFloat(getFloat2Variables(player).substring(0, getFloat2Variables(player).indexOf(':')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getMark5DamageFloat(EntityPlayer player)
	{
        try
        {
        	if (getFloat2Variables(player) == null){ return 0.0F; }
            // Between ':' and ';', 7.9 in the setFloatVariables2 example.
            return Float.parseFloat(getFloat2Variables(player).substring((getFloat2Variables(player).indexOf(':')) + 1, getFloat2Variables(player).indexOf(';')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getBlasterCooldown(EntityPlayer player)
	{
        try
        {
        	if (getFloat2Variables(player) == null){ return 0.0F; }
            // Between ';' and '|', 0.0 in the setFloatVariables2 example.
            return Float.parseFloat(getFloat2Variables(player).substring((getFloat2Variables(player).indexOf(';')) + 1, getFloat2Variables(player).indexOf('|')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getBlasterOverHeat(EntityPlayer player)
	{
        try
        {
        	if (getFloat2Variables(player) == null){ return 0.0F; }
            // Between '|' and '=', 2.0 in the setFloatVariables2 example.
            return Float.parseFloat(getFloat2Variables(player).substring((getFloat2Variables(player).indexOf('|')) + 1, getFloat2Variables(player).indexOf('=')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getCrystalBonding(EntityPlayer player)
	{
        try
        {
        	if (getFloat2Variables(player) == null){ return 0.0F; }
            // Between '=' and '~', 0.5 in the setFloatVariables2 example.
            return Float.parseFloat(getFloat2Variables(player).substring((getFloat2Variables(player).indexOf('=')) + 1, getFloat2Variables(player).indexOf('~')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getFloat2Temp6(EntityPlayer player)
	{
        try
        {
        	if (getFloat2Variables(player) == null){ return 0.0F; }
            return Float.parseFloat(getFloat2Variables(player).substring((getFloat2Variables(player).indexOf('~')) + 1, getFloat2Variables(player).indexOf('[')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static float getFloat2Temp7(EntityPlayer player)
	{
        try
        {
        	if (getFloat2Variables(player) == null){ return 0.0F; }
            // Between '[' and the closing ']', 3.0 in the setFloatVariables2 example.
            return Float.parseFloat(getFloat2Variables(player).substring((getFloat2Variables(player).indexOf('[')) + 1, getFloat2Variables(player).indexOf(']')));
        }
        catch (NumberFormatException numberformatexception)
        {
            return 0.0F;
        }
	}
	
	public static void setSymbioteType(EntityPlayer player, String newType)
	{
		// Rebuilds the whole packed player info by reading each field back and replacing only the
		// symbiote type. Fields that fail to parse are written back as their defaults, such as 0
		// or a transparency of 1.0F, and patron status is taken from property 62.
		setPlayerInfo(player, getEyeType(player), getFlightStyle(player), getBeamColor(player), getLegacyClawNumber(player), getObsessionName(player), isPatron(player), getTransparencyAmount(player), getSpeedsterTrailColor(player), getMarkCalled(player), isMorphed(player), newType, isInKeyMode(player));
	}
	
	public static int getBloodAmount(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.bloodAmount) ? AbilityHelper.getEffect(player, Ability.bloodAmount.id).amplifier : 0;
	}
	
	public static void setBloodMeter(EntityPlayer player, int blood)
	{
		AbilityHelper.addEffectAndSync(player, Ability.bloodAmount, 1000000, blood);
	}
	
	public static void increaseBloodMeter(EntityPlayer player, int blood)
	{
		// func_71024_bL().func_75122_a(1, 1.0F) runs on every call, even when bloodAmount is not
		// active and the meter itself is left untouched.
		player.func_71024_bL().func_75122_a(1, 1.0F);
		if (AbilityHelper.isAbilityActive(player, Ability.bloodAmount))
			setBloodMeter(player, AbilityHelper.getEffect(player, Ability.bloodAmount.id).amplifier + blood);
        // Repair by 1 needs blood above 1 and a matching suit: with a legacy active the legacy
        // suit must be worn; without one, a character must be set and the legacy suit must not be
        // worn. Blood 1 never repairs.
        if (LegacyHelper.isActive(player))
                {
                	if ((LegacyHelper.isPlayerWearingLegacySuit(player)) && (blood > 1))
                	{
                		DamageHelper.repairArmor(player, 1);
                	}
                } else
                {
                	if ((LegendsHelper.getCharacter(player) != null) && (!LegacyHelper.isPlayerWearingLegacySuit(player)) && (blood > 1))
                	{
                		DamageHelper.repairArmor(player, 1);
                	}
                }
	}
	
	public static void decreaseBloodMeter(EntityPlayer player, int blood)
	{
		// Only while bloodAmount is active; subtracting past zero stores a negative amplifier.
		if (AbilityHelper.isAbilityActive(player, Ability.bloodAmount))
			setBloodMeter(player, AbilityHelper.getEffect(player, Ability.bloodAmount.id).amplifier - blood);
	}
	
	public static int getHypnoticStrength(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.hypnosisStrength) ? AbilityHelper.getEffect(player, Ability.hypnosisStrength.id).amplifier : 0;
	}
	
	public static void setHypnosisStrength(EntityPlayer player, int strength)
	{
		AbilityHelper.addEffectAndSync(player, Ability.hypnosisStrength, 1000000, strength);
	}
	
	public static int getBloodLustSpeed(EntityPlayer player)
	{
		// A fixed 10 while bloodLust is active, else 0; the amplifier is not read.
		return (AbilityHelper.isAbilityActive(player, Ability.bloodLust) ? 10 : 0);
	}
	
	public static boolean hasVampireInfection(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.vampireInfection);
	}
	
	// The living entity the player has picked up, if any
	public static EntityLivingBase getPickupTarget(EntityPlayer player)
	{
		// The pickup amplifier is used as an entity id for the world's func_73045_a lookup,
		// repeated three times; an id with no entity, or one that is not an EntityLivingBase,
		// gives null.
		if (AbilityHelper.isAbilityActive(player, Ability.pickup) && player.field_70170_p.func_73045_a(AbilityHelper.getEffect(player, Ability.pickup.id).amplifier) != null && player.field_70170_p.func_73045_a(AbilityHelper.getEffect(player, Ability.pickup.id).amplifier) instanceof EntityLivingBase)
		{
			return (EntityLivingBase)player.field_70170_p.func_73045_a(AbilityHelper.getEffect(player, Ability.pickup.id).amplifier);
		} else
		{
			return null;
		}
	}
	
	// If the player is holding a picked up entity
	public static boolean isHoldingTarget(EntityPlayer player)
	{
		return AbilityHelper.isAbilityActive(player, Ability.pickup) && getPickupTarget(player) != null;
	}
	
	public static int getSpiderSenseRange(EntityPlayer player)
	{
		return (AbilityHelper.isAbilityActive(player, Ability.spiderSense) ? AbilityHelper.getEffect(player, Ability.spiderSense.id).amplifier : 0);
	}
	
	public static int getSpiderSenseAction(EntityPlayer player)
	{
		// Reads the effect's duration, whereas getSpiderSenseRange reads the amplifier.
		return (AbilityHelper.isAbilityActive(player, Ability.spiderSenseAction) ? AbilityHelper.getEffect(player, Ability.spiderSenseAction.id).duration : 0);
	}
	
	// If the game rule allows collecting souls and the player is harvesting essence
	public static boolean canCollectSouls(EntityPlayer player)
	{
		GameRules prop = player.field_70170_p.func_82736_K();
		return (prop.func_82766_b(LegendsGameRules.canCollectSouls)) && (getEssenceHarvestingFloat(player) == 1.0F);
	}
	
	public static void setAnimation(EntityPlayerMP player, String tag)
	{
		// Cinematic mode must be on, and then only "", sit, lie, crawl, hug and choke are
		// accepted, with "" meaning reset. The tag reaches PowersHandler.customAnimation as the
		// number from LegendsHelper.convertAnimationTagToInt, and each branch sends the player a
		// chat message.
		if (LegendsHelper.isCinematicMode())
		{
			if ((tag.equals("")) || (tag.equals("sit")) || (tag.equals("lie")) || (tag.equals("crawl")) || (tag.equals("hug")) || (tag.equals("choke")))
			{
				PowersHandler.customAnimation(player, LegendsHelper.convertAnimationTagToInt(tag));
				if (tag.equals(""))
				{
	   				player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "Animation reset."));
				} else
				{
	   				player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "Animation set to: " + tag));
				}
			} else
			{
   				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Not a valid animation."));
			}
		} else
		{
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Cinematic Mode disabled. Enable in config."));
		}
	}
	
	public static void getAnimation(EntityPlayer player)
	{
		// Applies the stored animation: the customAnimation amplifier, or 0 without the effect, is
		// turned back into a tag, and a null tag only sends "No animation set".
		String tag = LegendsHelper.getAnimationFromInt(AbilityHelper.isAbilityActive(player, Ability.customAnimation) ? AbilityHelper.getEffect(player, Ability.customAnimation.id).amplifier : 0);
		if (tag != null)
		{
			// ASMHooks.getEntityScale must be above 0.5F; smaller players get a message and no
			// change.
			if (ASMHooks.getEntityScale(player) > 0.5F)
			{
				if (tag.equals("sit"))
				{
					// A timer of exactly 1000000 marks an action this toggle set, so a repeat call
					// clears to ACTION_NONE with 0; any other timer, including one lowered by
					// decrActionTimer, sets the action with 1000000.
					if (getActionTimer(player) == 1000000)
					{
						setAction(player, ACTION_NONE, 0);
					} else
					{
						setAction(player, ACTION_SITTING, 1000000);
					}
				} else if (tag.equals("lie"))
	   			{
					// Removes the lying ability first, so isLying, which reads that ability, is
					// false whichever way the toggle goes.
					AbilityHelper.removeEffectAndSync(player, Ability.lying);
					if (getActionTimer(player) == 1000000)
					{
						setAction(player, ACTION_NONE, 0);
					} else
					{
						setAction(player, ACTION_LYING, 1000000);
					}
	   			} else if (tag.equals("crawl"))
	   			{
	   				// Crawl uses the crawling ability instead of an action tag, passing the
	   				// negated isCrawling to PowersHandler.crawl.
	   				PowersHandler.crawl(player, !isCrawling(player));
	   			} else if (tag.equals("hug"))
	   			{
	   				if (getActionTimer(player) == 1000000)
					{
						setAction(player, ACTION_NONE, 0);
					} else
					{
						setAction(player, ACTION_HUG, 1000000);
					}
	   			} else if (tag.equals("choke"))
	   			{
	   				if (getActionTimer(player) == 1000000)
					{
						setAction(player, ACTION_NONE, 0);
					} else
					{
						setAction(player, ACTION_CHOKE, 1000000);
					}
	   			} else
	   			{
	   				// Reached when the tag is none of the five names handled above.
	   				player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "No animation set"));
	   			}
			} else
			{
   				player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "Player size too small."));
			}
		} else
		{
   			player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "No animation set"));
		}
	}
	
	public static void listAnimations(EntityPlayer player)
	{
		// Lists the five names setAnimation accepts besides the empty reset tag.
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "ANIMATIONS"));
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- sit"));
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- lie"));
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- crawl"));
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- hug"));
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- choke"));
	}
	
	public static boolean isFireWielder(EntityPlayer player)
	{
		return (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.fireWielder) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IFireWielder);
	}
	
	public static boolean isDisplayingKeybinds(EntityPlayer player)
	{
		// Shown when the hide setting reads "true" or "null" and detective mode is off. For an
		// IJarvis or IronSpider character, LegendsHelper.getTarget must also find nothing within
		// 70D with telescopic vision or 30D without.
		return (getHideGui(player).equals("true") || getHideGui(player).equals("null")) && ((LegendsHelper.getCharacter(player) == null || (!(LegendsHelper.getCharacter(player) instanceof IJarvis) && !(LegendsHelper.getCharacter(player) instanceof IronSpider)) || LegendsHelper.getTarget(player, (AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70D : 30D)) == null) && !AbilityHelper.isAbilityActive(player, Ability.detectiveMode));
	}
	
	public static boolean canUseInfraredVision(EntityPlayer player)
	{
		return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IInfraredVision;
	}
}
