package com.ralnonia.starwars.client.renders.npcs;

/**
 * Draws the smuggler standing on its block: a player-shaped model in the smuggler's skin, turned to
 * the side the block's metadata faces.
 */
public class TileEntityRenderSmuggler extends TileEntityRenderNPC
{
    public TileEntityRenderSmuggler()
    {
        super("starwars:textures/npcs/smuggler.png");
    }
}
