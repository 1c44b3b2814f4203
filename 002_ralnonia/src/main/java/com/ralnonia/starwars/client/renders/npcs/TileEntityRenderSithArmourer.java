package com.ralnonia.starwars.client.renders.npcs;

/**
 * Draws the Sith armourer standing on its block: a player-shaped model in the Sith armourer's skin, turned to
 * the side the block's metadata faces.
 */
public class TileEntityRenderSithArmourer extends TileEntityRenderNPC
{
    public TileEntityRenderSithArmourer()
    {
        super("starwars:textures/npcs/sith_armourer.png");
    }
}
