package com.ralnonia.starwars.management;

/**
 * The initial value matches the config default and stays in use until initConfiguration overwrites
 * it.
 */
public class StarWarsConfigOptions
{
	/**
	 * Amount of credits lost upon death.
	 */
	public static int creditsLostOnDeathAmount = 10;
}
