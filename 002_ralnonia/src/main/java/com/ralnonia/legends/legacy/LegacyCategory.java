/*
 * String keys for legacy and suit categories, passed to LegacyManager to choose which lists
 * receive a registration.
 */
package com.ralnonia.legends.legacy;

public class LegacyCategory {

	public static String all = "all";
	public static String generic = "generic";
	public static String force_user = "force_user";
	public static String metahuman = "metahuman";
	public static String symbiote = "symbiote";
	public static String jedi = "jedi";
	public static String sith = "sith";
	public static String horror = "horror";
	public static String altar = "altar";

}
