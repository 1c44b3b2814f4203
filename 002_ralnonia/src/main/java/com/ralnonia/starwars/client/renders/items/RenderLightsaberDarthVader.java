package com.ralnonia.starwars.client.renders.items;

/**
 * Draws Darth Vader's lightsaber: the hilt its parts make up, and the blade.
 */
public class RenderLightsaberDarthVader extends RenderLightsaber
{
}
