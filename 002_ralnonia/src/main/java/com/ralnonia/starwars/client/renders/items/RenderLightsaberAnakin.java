package com.ralnonia.starwars.client.renders.items;

/**
 * Draws Anakin's lightsaber: the hilt its parts make up, and the blade.
 */
public class RenderLightsaberAnakin extends RenderLightsaber
{
}
