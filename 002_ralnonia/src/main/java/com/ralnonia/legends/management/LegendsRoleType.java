/*
 * Reads and writes a player's role, stored as the string at property index 54 through
 * LegendsProperties and LegendsPropertyModifier, and compares it with the role name constants.
 * getRole turns a missing or empty value into an empty string. An empty string matches none of the
 * constants, so isUsingRole returns false for a player with no role.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import net.minecraft.entity.player.EntityPlayer;

public class LegendsRoleType {

	public static String class_Tank = "tank";
	public static String class_Controller = "controller";
	public static String class_Healer = "healer";
	public static String class_Juggernaut = "juggernaut";
	public static String class_Marauder = "marauder";
	public static String class_Jedi = "jedi";
	public static String class_Sith = "sith";
	public static String class_Jedi_Gray = "jedi_gray";
	public static String class_Mech = "mech";

	public static boolean hasRole(EntityPlayer player) {

		if (player != null) {
			// A null player, a null stored string and an empty stored string all count as having
			// no role. getString is called a second time only after the first call returns
			// non-null.
			return LegendsProperties.getString(player, 54) != null
				&& !LegendsProperties.getString(player, 54).equals("");
		}
		else {
			return false;
		}
	}

	public static String getRole(EntityPlayer player) {

		if (hasRole(player)) {
			return LegendsProperties.getString(player, 54);
		}
		else {
			return "";
		}
	}

	public static void setRole(EntityPlayer player, String role) {

		LegendsPropertyModifier.set(player, 54, role);
	}

	/**
	 * Each branch pairs one role with one PlayerHelper check. Roles without a branch, such as
	 * jedi, sith, jedi_gray, juggernaut and mech, always yield false.
	 */
	public static boolean isUsingRole(EntityPlayer player) {

		if (getRole(player).equals(class_Tank) && PlayerHelper.isBlocking(player)) {
			return true;
		}
		if (getRole(player).equals(class_Controller) && PlayerHelper.isRolling(player)) {
			return true;
		}
		if (getRole(player).equals(class_Healer) && PlayerHelper.isHealing(player)) {
			return true;
		}
		if (getRole(player).equals(class_Marauder) && PlayerHelper.isLunging(player)) {
			return true;
		}
		return false;
	}

}
