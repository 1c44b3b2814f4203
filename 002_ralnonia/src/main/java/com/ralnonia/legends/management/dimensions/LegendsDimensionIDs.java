/*
 * Holds one public static int ID slot per dimension; none is set here, so each reads 0 until other
 * code assigns it.
 */
package com.ralnonia.legends.management.dimensions;

public class LegendsDimensionIDs {

	public static int dimOuterspaceID;
	public static int dimMarsID;
	public static int dimIlumID;
	public static int dimHurikaneID;
	public static int dimTythonID;
	public static int dimKorribanID;
	public static int dimTatooineID;
	public static int dimSpeedForceID;
	public static int dimWakandaID;
	public static int dimNoMansLandID;
	public static int dimKingpinTakedownID;
	public static int dimImortusID;
	public static int dimQuantumRealmID;
	public static int dimHellID;
}
