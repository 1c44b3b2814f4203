/*
 * Declares chunk load and unload calls by chunk coordinates, plus a hook that receives a
 * ForgeChunkManager.Ticket.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraftforge.common.ForgeChunkManager;

public interface IChunkCart {
    public void loadChunk(int chunkX, int chunkZ);
    public void unLoadChunk(int chunkX, int chunkZ);
    public void loadTicket(ForgeChunkManager.Ticket ticket);
}
