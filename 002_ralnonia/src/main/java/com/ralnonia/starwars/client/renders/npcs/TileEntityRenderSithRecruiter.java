package com.ralnonia.starwars.client.renders.npcs;

/**
 * Draws the Sith recruiter standing on its block: a player-shaped model in the Sith recruiter's skin, turned to
 * the side the block's metadata faces.
 */
public class TileEntityRenderSithRecruiter extends TileEntityRenderNPC
{
    public TileEntityRenderSithRecruiter()
    {
        super("starwars:textures/npcs/sith_recruiter.png");
    }
}
