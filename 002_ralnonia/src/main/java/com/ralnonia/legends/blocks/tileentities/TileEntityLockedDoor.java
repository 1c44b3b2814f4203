/*
 * Door tile entity that holds a lock flag, an owner name and a list of permitted player display
 * names. It saves these to NBT and reuses that same NBT in its update packet, so clients see the
 * same lock state.
 */
package com.ralnonia.legends.blocks.tileentities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityLockedDoor extends TileEntity {

	/**
	 * Raised by one on every func_145845_h call. It is neither saved nor synced.
	 */
	public int ticks;
	private String inventoryName;
	public boolean islocked = false;
	private String owner = "";
	private List<String> users = new ArrayList<String>();

	public void func_145845_h() {
		ticks++;
	}

	/**
	 * A new tile entity is made only when the block type changes; a metadata-only change keeps
	 * this one.
	 */
	public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z) {
		return newBlock != oldBlock;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		islocked = nbt.func_74767_n("locked");
		owner = nbt.func_74779_i("owner");
		// Each list entry is a compound holding one name under "User" followed by its index. The
		// users list is cleared first, so reading replaces it rather than adding to it.
		NBTTagList tagList = nbt.func_150295_c("UsersList", 10);
		users.clear();
		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tag = (NBTTagCompound) tagList.func_150305_b(i);
			String s = tag.func_74779_i("User" + i);
			users.add(i, s);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74757_a("locked", islocked);
		nbt.func_74778_a("owner", owner);
		NBTTagList tagList = new NBTTagList();
		// Null names are skipped, so the stored list can be shorter than users.
		for (int i = 0; i < users.size(); i++) {
			String s = users.get(i);
			if (s != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74778_a("User" + i, s);
				tagList.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("UsersList", tagList);
	}

	public Packet func_145844_m() {
		NBTTagCompound syncData = new NBTTagCompound();
		// Writes the full saved state, so onDataPacket can restore lock, owner and users by
		// running the normal read.
		this.func_145841_b(syncData);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
	}

	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
	}

	@Override
	public void func_70296_d() {
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		super.func_70296_d();
	}

	public boolean isLocked() {
		return islocked;
	}

	public void setLocked(boolean locked) {
		this.islocked = locked;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public List getUsers() {
		// Returns the live list itself, so changes made by callers affect this door directly.
		return this.users;
	}

	public void setUsers(List users) { 
		this.users = users;
	}

	public void addUser(EntityPlayer otherPlayer) {
		// Names are matched by display name, so a name is never added twice.
		if(!users.contains(otherPlayer.getDisplayName())) { 
			users.add(otherPlayer.getDisplayName());
		}
	}

	public void removeUser(EntityPlayer otherPlayer) {
		if(users.contains(otherPlayer.getDisplayName())) {
			users.remove(otherPlayer.getDisplayName());
		}
	}
}
