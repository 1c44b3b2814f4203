/*
 * Fixed texts for refused actions, each naming the condition the player must meet, such as
 * standing on the ground or having an empty hand.
 */
package com.ralnonia.legends.utils;

public class LegendsErrorMessages {
	public static final String INCORRECT_WEAPON = "Must have weapon equipped to perform task.";
	public static final String WEAPON_ALREADY_EQUIPPED = "Weapon already in inventory.";
	public static final String NOT_ON_GROUND = "Must be on ground to perform task.";
	public static final String NOT_IN_AIR = "Must be in the air to perform task.";
	public static final String EMPTY_HAND = "Must have empty hand to perform task.";
	public static final String IMMOBILIZED = "Must not be immobilized to perform task.";
}
