package com.ralnonia.legends.management.characters;

/**
 * The armor type arrives as a plain String, not as the ArmorType enum.
 */
public interface LegendsCharacterArmorSubName 
{
	/*
		Use this interface to subtitle the different variations of armor pieces that each hero may have.
	*/

	public String subName(String armorType);
}
