/*
 * Forces the chunk holding this block to stay loaded through a Forge chunk ticket. loadTicket
 * keeps the first ticket it receives and forces the chunk on the ticket passed in; unloadChunks
 * releases the same chunk from the kept ticket, so it depends on loadTicket having run. An
 * isUpdating flag round-trips through NBT.
 */
package com.ralnonia.legends.blocks.tileentities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraftforge.common.ForgeChunkManager;

public class TileEntityChunkLoader extends TileEntity {

	private boolean isUpdating = false;
	private ForgeChunkManager.Ticket chunkTicket;

	public void setIsUpdating(boolean bool) {
		this.isUpdating = bool;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.isUpdating = tag.func_74767_n("isUpdating");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74757_a("isUpdating", this.isUpdating);
	}

	@Override
	public void func_145845_h() {
		loadChunks();
	}

	public void loadChunks() {
	}

	public void unloadChunks() {
		// Chunk coordinates are block x and z shifted right by 4: x=37 gives 2, z=-5 gives -1.
		ForgeChunkManager.unforceChunk(chunkTicket, new ChunkCoordIntPair(field_145851_c >> 4, field_145849_e >> 4));
	}

	/**
	 * Forces the chunk containing this block to stay loaded
	 */
	public void loadTicket(ForgeChunkManager.Ticket ticket) {
		// Only the first ticket is kept; a later one still forces the chunk, but unloadChunks
		// releases from the first.
		if(chunkTicket == null) {
			chunkTicket = ticket;
		}
		ChunkCoordIntPair loadChunk = new ChunkCoordIntPair(field_145851_c >> 4, field_145849_e >> 4);
		ForgeChunkManager.forceChunk(ticket, loadChunk);
	}

}
