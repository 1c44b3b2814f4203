/*
 * Four public, mutable, static flags, each initialized to true.
 */
package com.ralnonia.legends.management;

public class LegendsPacks {

	public static boolean superheroes = true;
	public static boolean horror = true;
	public static boolean kaiju = true;
	public static boolean starwars = true;

}
