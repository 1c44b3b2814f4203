package com.ralnonia.starwars.client.renders.items;

/**
 * Draws Obi-Wan's lightsaber: the hilt its parts make up, and the blade.
 */
public class RenderLightsaberObiWan extends RenderLightsaber
{
}
