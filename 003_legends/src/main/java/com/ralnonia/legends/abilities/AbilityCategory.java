package com.ralnonia.legends.abilities;

/**
 * Denotes which category an ability is grouped under.
 */
public enum AbilityCategory
{
	PASSIVE("Passive"),
	MANA("Mana"),
	STAMINA("Stamina"),
	ULTIMATE("Ultimate"),
	
	CLASS("Class"),
	UTILITY("Utility"),
	ARMOR("Armor"),
	SOCIAL("Social")
	;
	
	private String tag;
	
	AbilityCategory(String tag)
	{ this.tag = tag; }
	
	/**
	 * Returns the display tag, not the constant name, so valueOf cannot parse this text back.
	 */
	@Override
	public String toString()
	{ return tag; }
}
