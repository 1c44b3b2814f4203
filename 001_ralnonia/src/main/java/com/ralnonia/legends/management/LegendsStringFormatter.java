/*
 * Builds chat text with LegendsChatFormat codes, wraps long descriptions at spaces, splits text
 * into lines for a list, and picks an ability amplifier depending on the player's current
 * character.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;

public class LegendsStringFormatter 
{
	public static final int PMD_WIDTH = 40;
	public static final int NECRONOMICON_WIDTH = 60;

	public static <T> String formatStatusTitle(String title)
	{
		return LegendsChatFormat.bold + title;
	}
	
	public static <T> String formatStatusTitle(String title, T status)
	{
		// The reset follows the title so the status is not bold; in the colour overload the colour
		// code comes after the reset so it still applies.
		return LegendsChatFormat.bold + title + ": " + LegendsChatFormat.reset + status;
	}
	
	public static <T> String formatStatusTitle(String title, T status, String color)
	{
		return LegendsChatFormat.bold + title + ": " + LegendsChatFormat.reset + color + status;
	}
	
	public static <T> String formatAbilityTitle(String title, T ability)
	{
		return LegendsChatFormat.bold + title + ": " + LegendsChatFormat.reset + LegendsChatFormat.underline + ability;
	}
	
	public static <T> String formatAbilityTitle(String title, T ability, String color)
	{
		return LegendsChatFormat.bold + title + ": " + LegendsChatFormat.reset + LegendsChatFormat.underline + color + ability;
	}
	
	public static String formatAbilityDescription(String desc, int width)
    {
        StringBuilder stringBuilder = new StringBuilder(desc);
        
        int i = 0;
        // Each pass looks back from i + width for the last space and turns it into a newline,
        // stopping once the rest fits or no space is found; for "aa bb cc" with width 4, breaks go
        // at index 2 and then 5, giving "aa", "bb", "cc".
        while(i + width < stringBuilder.length() && (i = stringBuilder.lastIndexOf(" ", i + width)) != -1)
        {
            stringBuilder.replace(i, i + 1, "\n");
        }
        
        return stringBuilder.toString();
    }
	
	/**
	 * Splits on "\r\n" or bare "\n" breaks. Appends to the list and does not clear it.
	 */
	public static void addStringToList(String string, ArrayList<String> list)
    {
    	list.addAll(Arrays.asList(string.split("\r?\n")));
    }
	
	public static <T> Integer formatAmplifier(LegendsCharacter character, EntityPlayer player, Ability ability, int amplifier)
    {
        // Uses the caller's amplifier only when the player's current character is this exact
        // character object; otherwise asks the ability.
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) == character)
        {
            return amplifier;
        }
      
        return ability.getAmplifier(player);
    }
}
