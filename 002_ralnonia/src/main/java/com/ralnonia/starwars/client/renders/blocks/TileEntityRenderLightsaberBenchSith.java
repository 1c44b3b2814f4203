package com.ralnonia.starwars.client.renders.blocks;

/**
 * Draws the lightsaber forge model on its block, turned to the side the block's metadata faces, in its Sith colours.
 */
public class TileEntityRenderLightsaberBenchSith extends TileEntityRenderLightsaberBench
{
    public TileEntityRenderLightsaberBenchSith()
    {
        super("starwars:textures/models/lightsaber_forge_sith.png");
    }
}
