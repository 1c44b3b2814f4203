/*
 * Two global mutable values, a glow-enforcement flag and a range.
 */
package com.ralnonia.legends.utils;

public class MixinHooks {
	
	public static boolean enforcingGlowing = false;
	public static double glowingRange = 0.0D;
	
}
