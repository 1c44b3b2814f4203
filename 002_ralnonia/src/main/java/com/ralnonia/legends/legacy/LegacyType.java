/*
 * Alignment a legacy reports for a player: neutral, light or dark.
 */
package com.ralnonia.legends.legacy;

public enum LegacyType {
	neutral, light, dark;
}
