/*
 * Declares an empty class with no fields or methods.
 */
package com.ralnonia.legends.morph;

public class MorphRenders {

}
