package com.ralnonia.legends.armors;

/**
 * Which side a suit's character stands on, as the Book of Legends shows it.
 */
public enum Affiliate {
	GOOD,
	EVIL,
	NEUTRAL
}
