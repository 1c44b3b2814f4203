/*
 * Two fixed player UUIDs, parsed from constant strings once when the class loads.
 */
package com.ralnonia.legends.management;

import java.util.UUID;

public class LegendsPlayers{


	public static UUID ralnonia = UUID.fromString("68d25caf-c898-436e-a66b-d4626fa24d73");
	public static UUID generalGigan = UUID.fromString("aaeb2826-598b-4341-8bb0-7bdc7cb62705");


}
