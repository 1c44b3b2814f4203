/*
 * Declares a class with no fields, methods or behavior of its own.
 */
package com.ralnonia.legends.superheroes;

public class SuperHeroesCreativeModeTab {
}
