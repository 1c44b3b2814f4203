/*
 * Gives random numbers between bounds and rounds doubles to a set number of decimal places.
 */
package com.ralnonia.legends.utils;

import java.util.Random;

public class MathHelper {

	public static int getRandomNumber(Random random, int min, int max) {
		// Both bounds are inclusive: min 2 and max 5 give nextInt(4)+2, which is 2 to 5.
		return random.nextInt(max + 1 - min) + min;
	}

	public static float getRandomNumber(Random random, float min, float max) {
		return random.nextFloat() * (max - min) + min;
	}

    public static double round(Double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        // With 2 places, 3.14159 becomes 314.159, rounds to 314, then divides back to 3.14.
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
