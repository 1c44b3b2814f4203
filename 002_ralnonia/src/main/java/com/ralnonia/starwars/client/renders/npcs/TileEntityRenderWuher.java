package com.ralnonia.starwars.client.renders.npcs;

/**
 * Draws the barkeeper Wuher standing on its block: a player-shaped model in the barkeeper Wuher's skin, turned to
 * the side the block's metadata faces.
 */
public class TileEntityRenderWuher extends TileEntityRenderNPC
{
    public TileEntityRenderWuher()
    {
        super("starwars:textures/npcs/wuher.png");
    }
}
