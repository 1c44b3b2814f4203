/*
 * Holds numeric biome IDs as public mutable static ints, and RegisterBiomes reads the Arctic,
 * OuterSpace, Mars and SoulValley ones. Under Java rules each field is 0 until something assigns
 * it, so the IDs must be set before RegisterBiomes.mainRegistry runs.
 */
package com.ralnonia.legends.management.biomes;

public class LegendsBiomesIDs {
	
	public static int biomeArcticID;
	public static int biomeOuterSpaceID;
	public static int biomeMarsID;
	
	public static int biomeIlumID;
	public static int biomeIlumMountainsID;
	
	public static int biomeHurikaneID;
	public static int biomeTythonForestID;
	public static int biomeTythonMountainsID;
	
	public static int biomeKorribanDesertID;
	public static int biomeKorribanMountainsID;
	
	public static int biomeTatooineDesertID;
	public static int biomeTatooineCanyonsID;
	
	public static int biomeHurikaneValleyID;
	
	public static int biomeSpeedForceID;
	public static int biomeWakandaID;
	public static int biomeQuantumRealmID;
	public static int biomeSoulValleyID;

}
