package com.ralnonia.legends.management;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import net.minecraft.potion.Potion;

/**
 * Makes room for the mod's effects before LegendsEffectRegistry creates them: the config allows
 * effect IDs up to 127, so the game's potion array is widened to 128 entries when it is shorter.
 */
public class LegendsEffectCreationSetup
{
	private static final int EFFECT_ID_LIMIT = 128;

	public static void mainRegistry()
	{
		if (Potion.field_76425_a.length >= EFFECT_ID_LIMIT)
		{
			return;
		}

		try
		{
			Field potionTypes = Potion.class.getDeclaredField("field_76425_a");
			potionTypes.setAccessible(true);
			Field modifiers = Field.class.getDeclaredField("modifiers");
			modifiers.setAccessible(true);
			modifiers.setInt(potionTypes, potionTypes.getModifiers() & ~Modifier.FINAL);
			potionTypes.set(null, Arrays.copyOf(Potion.field_76425_a, EFFECT_ID_LIMIT));
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Widening the potion array failed", e);
		}
	}
}
