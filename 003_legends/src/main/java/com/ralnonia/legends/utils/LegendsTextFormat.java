/*
 * Chat formatting codes kept as strings to prepend to message text, plus display names for KeyMap
 * ids. getKeyName either takes the label from the bound KeyMapping or uses a fixed name. The
 * choice follows the KEY_DISPLAY client setting unless the caller passes it directly.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.config.LegendsClientConfig;

public class LegendsTextFormat {

	/**
	 * Each value is the section sign followed by one formatting character; joining several, as in
	 * aqua+bold, applies them in turn.
	 */
	public	static String black			= "\u00A70",
            dark_blue			= "\u00A71",
            dark_green			= "\u00A72",
            dark_aqua			= "\u00A73",
            dark_red			= "\u00A74",
            dark_purple			= "\u00A75",
            gold				= "\u00A76",
            gray				= "\u00A77",
            dark_gray			= "\u00A78",
            blue				= "\u00A79",
            green				= "\u00A7a",
            aqua				= "\u00A7b",
            red					= "\u00A7c",
            purple				= "\u00A7d",
            yellow				= "\u00A7e",
            white				= "\u00A7f",
            obfuscated			= "\u00A7k",
            bold				= "\u00A7l",
            strike				= "\u00A7m",
            underline			= "\u00A7n",
            italic				= "\u00A7o",
            reset				= "\u00A7r";

	public static String getKeyName(int key) {
		return getKeyName(key, LegendsClientConfig.KEY_DISPLAY.get());
	}

	/** As getKeyName(int), with the key display given instead of read from the client config. */
	public static String getKeyName(int key, boolean showKeys) {
		if (showKeys)
			return LegendsClientBusEvents.KEY_MAP.getKeyMapping(key).getKey().m_84875_().m_6879_().getString();
		else {
			// Fixed names exist only for ids 1 to 12, e.g. KeyMap.SWITCH_MODE gives "Mode".
			if (key == KeyMap.ABILITY_1) return "Ability 1";
			if (key == KeyMap.ABILITY_2) return "Ability 2";
			if (key == KeyMap.ABILITY_3) return "Ability 3";
			if (key == KeyMap.ABILITY_4) return "Ability 4";
			if (key == KeyMap.ABILITY_5) return "Ability 5";
			if (key == KeyMap.ULTIMATE) return "Ultimate";
			if (key == KeyMap.CLASS) return "Class";
			if (key == KeyMap.UTILITY) return "Utility";
			if (key == KeyMap.ARMOR) return "Armor";
			if (key == KeyMap.SWITCH_MODE) return "Mode";
			if (key == KeyMap.SOCIAL) return "Social";
			if (key == KeyMap.MODULAR) return "Modular";
		}
		// Reached only when showKeys is false and the id is outside 1 to 12.
		return "";
	}
}
