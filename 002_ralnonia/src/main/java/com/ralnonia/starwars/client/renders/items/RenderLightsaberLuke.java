package com.ralnonia.starwars.client.renders.items;

/**
 * Draws Luke's lightsaber: the hilt its parts make up, and the blade.
 */
public class RenderLightsaberLuke extends RenderLightsaber
{
}
