package com.ralnonia.starwars.client.renders.npcs;

/**
 * Draws the Jedi recruiter standing on its block: a player-shaped model in the Jedi recruiter's skin, turned to
 * the side the block's metadata faces.
 */
public class TileEntityRenderJediRecruiter extends TileEntityRenderNPC
{
    public TileEntityRenderJediRecruiter()
    {
        super("starwars:textures/npcs/jedi_recruiter.png");
    }
}
