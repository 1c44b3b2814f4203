/*
 * Holds the string keys of two game rules as public static fields.
 */
package com.ralnonia.superheroes.management;

public class SuperHeroesGameRules
{
	public static String speedForce= "speedForce";
	public static String detachMarks = "canDetachMarks";

	public SuperHeroesGameRules(){}
}
