/*
 * Holds a two-level lookup from lightsaber design to part type to model; a design's inner map is
 * created only when its first model is registered.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;

/**
 * The part models of each lightsaber design, filled by StarWarsRenderInitHelper and read by
 * StarWarsRenderHelper. A design or part with no model gives null.
 */
@SideOnly(Side.CLIENT)
public class LightsaberRegistryClient
{
	private static final Map<Lightsaber, Map<LightsaberPartType, ModelBase>> models = new HashMap<Lightsaber, Map<LightsaberPartType, ModelBase>>();

	public static void registerLightsaberModel(Lightsaber lightsaber, LightsaberPartType type, ModelBase model)
	{
		Map<LightsaberPartType, ModelBase> parts = models.get(lightsaber);
		// The first model registered for a design creates its inner map, keyed by
		// LightsaberPartType.
		if (parts == null)
		{
			parts = new EnumMap<LightsaberPartType, ModelBase>(LightsaberPartType.class);
			models.put(lightsaber, parts);
		}
		// Registering the same design and part again replaces the earlier model.
		parts.put(type, model);
	}

	public static ModelBase getModelFor(Lightsaber lightsaber, LightsaberPartType type)
	{
		Map<LightsaberPartType, ModelBase> parts = models.get(lightsaber);
		// A design that was never registered gives null, and the lookup adds nothing to the map.
		return parts == null ? null : parts.get(type);
	}
}
