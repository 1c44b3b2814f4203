/*
 * A Forge chunk-loading callback that restores saved tickets when a world loads. The ordered
 * ticketsLoaded runs first and keeps only block tickets whose stored position still holds the
 * chunk loader block, plus cart tickets whose entity implements IChunkCart. The second
 * ticketsLoaded then hands each kept ticket back to its tile entity or cart. The ticket type, and
 * for blocks the coordinates, come from the ticket's mod data.
 */
package com.ralnonia.legends.management;

import com.google.common.collect.Lists;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.blocks.tileentities.TileEntityChunkLoader;
import com.ralnonia.legends.management.interfaces.IChunkCart;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class LegendsChunkLoadCallback implements ForgeChunkManager.OrderedLoadingCallback{

    /**
     * Values stored under the "type" key of a ticket's mod data. Only 0 and 1 are handled here.
     */
    public static final int ChunkLoaderBlockID = 0;
    public static final int ChunkLoaderCartID = 1;
    public static final int ChunkLoaderQuarryID = 2;
    public static final int ChunkLoaderQuarryDigID = 3;

    @SuppressWarnings("unchecked")
    @Override
    public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world) {
        if(!LegendsGameRules.preventStaticChunks) {
            for (ForgeChunkManager.Ticket ticket : tickets) {
                // func_74762_e yields 0 for a missing key, so a ticket without a type is treated
                // as a block ticket.
                int ticketType = ticket.getModData().func_74762_e("type");
                if (ticketType == ChunkLoaderBlockID) {
                    int x = ticket.getModData().func_74762_e("blockX");
                    int y = ticket.getModData().func_74762_e("blockY");
                    int z = ticket.getModData().func_74762_e("blockZ");
                    // The cast relies on the ordered callback having kept only tickets whose
                    // position holds the chunk loader block.
                    TileEntityChunkLoader chunkLoader = (TileEntityChunkLoader)world.func_147438_o(x, y, z);
                    chunkLoader.loadTicket(ticket);
                } else if (ticketType == ChunkLoaderCartID) {
                    // Looks the cart up again in this world by its func_145782_y ID before handing
                    // it the ticket.
                    IChunkCart chunkCart = (IChunkCart)world.func_73045_a(ticket.getEntity().func_145782_y());
                    chunkCart.loadTicket(ticket);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ForgeChunkManager.Ticket> ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world, int maxTicketCount) {
        // Forge releases any ticket left out of this list. With preventStaticChunks on, the list
        // stays empty, so every saved ticket is released.
        List<ForgeChunkManager.Ticket> validTickets = Lists.newArrayList();
        if(!LegendsGameRules.preventStaticChunks) {
            for (ForgeChunkManager.Ticket ticket : tickets) {
                int type = ticket.getModData().func_74762_e("type");
                if (type == ChunkLoaderBlockID) {
                    int x = ticket.getModData().func_74762_e("blockX");
                    int y = ticket.getModData().func_74762_e("blockY");
                    int z = ticket.getModData().func_74762_e("blockZ");
                    Block block = world.func_147439_a(x, y, z);
                    if (block == RegisterBlocks.chunkLoader) {
                        validTickets.add(ticket);
                    }
                }
                if (type == ChunkLoaderCartID) {
                    if (ticket.getEntity() instanceof IChunkCart) {
                        validTickets.add(ticket);
                    }
                }
            }
        }
        return validTickets;
    }
}
