package com.ralnonia.starwars.client.renders.items;

/**
 * Draws a double-bladed lightsaber: the hilt its parts make up, and the blade.
 */
public class RenderDoubleLightsaber extends RenderLightsaber
{
}
