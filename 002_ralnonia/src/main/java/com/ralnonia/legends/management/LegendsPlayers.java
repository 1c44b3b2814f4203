/*
 * Two fixed UUID constants, held in public static fields that are not final.
 */
package com.ralnonia.legends.management;

import java.util.UUID;

public class LegendsPlayers {

	public static UUID ralnonia = UUID.fromString("00000000-0000-4000-8000-000000000001");


	public static UUID generalGigan = UUID.fromString("00000000-0000-4000-8000-000000000002");

}
