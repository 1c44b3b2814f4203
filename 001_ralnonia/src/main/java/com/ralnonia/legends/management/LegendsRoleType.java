/*
 * Keeps a player's role as a name string in the ROLE_TYPE property and turns it back into a
 * ClassAbility through AbilityManager. The empty string means no role: setRole stores it for a
 * null role, and hasRole treats it, a null stored value or a null player as no role. isUsingRole
 * resolves the role and then checks the single action condition tied to it, either a PlayerHelper
 * state test or a counter property that counts as active while above zero.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.abilities.AbilityManager;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class LegendsRoleType
{
	public static String class_Tank = "tank";
    public static String class_Controller = "controller";
    public static String class_Healer = "healer";
    
	public static String class_Juggernaut = "juggernaut";
	public static String class_Marauder = "marauder";
    public static String class_Speedster = "speedster";
    public static String class_Shrinker = "shrinker";
    
    public static String class_Aerial = "aerial";
    public static String class_Hunter = "hunter";
    public static String class_Warrior = "warrior";
    
    public static String class_Assassin = "assassin";
    public static String class_Vampire = "vampire";
    
    public static String class_Mech = "mech";
    public static String class_Force = "force";
    public static String class_Symbiote = "symbiote";
    public static String class_Shifter = "shifter";
    public static String class_Phase = "phase";
	
	public static boolean hasRole(EntityPlayer player)
	{
		// A null player gives false; otherwise the stored name must be both non-null and
		// non-empty.
		return player != null ? LegendsProperties.ROLE_TYPE.get(player) != null &&
  				LegendsProperties.ROLE_TYPE.get(player) != null && !LegendsProperties.ROLE_TYPE.get(player).equals(""): false;
	}
	
	public static ClassAbility getRole(EntityPlayer player)
	{
		// Null when hasRole is false, so an empty or missing name is never passed to
		// AbilityManager; otherwise whatever AbilityManager maps the stored name to.
		return hasRole(player) ? AbilityManager.getRoleFromName(LegendsProperties.ROLE_TYPE.get(player)): null;
	}
	
	public static void setRole(EntityPlayer player, ClassAbility role)
	{
		// Stores the empty string for a null role, which hasRole and getRole then read as no role.
		LegendsProperties.ROLE_TYPE.set(player, role != null ? role.getName(): "");
	}
	
	public static boolean isUsingRole(EntityPlayer player)
	{
		// Roles are compared by identity, and getRole is read again for each test; a player with
		// no role gets null, matches no branch and falls through to false.
		if(LegendsRoleType.getRole(player) == ClassAbility.tank && PlayerHelper.isBlocking(player))
			return true;
		if(LegendsRoleType.getRole(player) == ClassAbility.controller && PlayerHelper.isRolling(player))
            return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.healer && PlayerHelper.isHealing(player))
     		return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.marauder && PlayerHelper.isLunging(player))
     		return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.speedster && PlayerHelper.isPhasing(player))
     		return true;
    	// From here the role's action is tracked by a counter property, and any value above zero
    	// counts as using the role.
    	if(LegendsRoleType.getRole(player) == ClassAbility.aerial && LegendsProperties.DIVE.get(player) > 0)
         	return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.hunter && LegendsProperties.POUNCE.get(player) > 0)
     		return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.warrior && LegendsProperties.SLIDING_SWEEP.get(player) > 0)
     		return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.assassin && LegendsProperties.EVANESCE.get(player) > 0)
     		return true;
		if(LegendsRoleType.getRole(player) == ClassAbility.vampire && LegendsProperties.BAT_SWARMING.get(player) > 0)
     		return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.force && LegendsProperties.FORCE_DASH.get(player) > 0)
     		return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.symbiote && LegendsProperties.SYMBIOTE_FANG.get(player) > 0)
     		return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.shifter && LegendsProperties.SHIFTER_DODGE.get(player) > 0)
     		return true;
  		if(LegendsRoleType.getRole(player) == ClassAbility.intangible && LegendsProperties.PHASE_SINK.get(player) > 0)
     		return true;
		
		// Reached by any role not listed above, or by a listed role whose condition fails.
		return false;
	}
}
