/*
 * Names how an ability is executed, with NONE as the default; toString returns each constant's
 * display tag.
 */
package com.ralnonia.legends.abilities.assignable;

public enum AbilityType
{
	
	// No stated Execution Type.
	NONE("N/A"),
	TIMED("Timed"),
	TOGGLEABLE("Toggleable"),
	HOLD("Hold");
	
	private String tag;
	
	AbilityType(String tag)
	{ this.tag = tag; }
	
	@Override
	public String toString()
	{ return tag; }
}
