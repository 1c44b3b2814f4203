package com.ralnonia.starwars.client.renders.npcs;

/**
 * Draws the Jedi armourer standing on its block: a player-shaped model in the Jedi armourer's skin, turned to
 * the side the block's metadata faces.
 */
public class TileEntityRenderJediArmourer extends TileEntityRenderNPC
{
    public TileEntityRenderJediArmourer()
    {
        super("starwars:textures/npcs/jedi_armourer.png");
    }
}
