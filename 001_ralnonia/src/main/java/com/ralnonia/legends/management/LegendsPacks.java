/*
 * Five public static boolean switches, each starting true and reassignable by any code.
 */
package com.ralnonia.legends.management;

public class LegendsPacks{


	public static boolean battlebourn = true;
	public static boolean horror = true;
	public static boolean kaiju =  true;
	public static boolean starwars = true;
	public static boolean superheroes = true;

}
