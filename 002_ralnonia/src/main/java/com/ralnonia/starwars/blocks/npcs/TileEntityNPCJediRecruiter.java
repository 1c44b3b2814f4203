/*
 * Quest prompter tile for a recruiter NPC that always offers StarWarsQuestRegistry.jediInitiation
 * and stores an owner name. Its NBT save data doubles as the client update packet: func_145844_m
 * writes it, and onDataPacket reads it back through func_145839_a.
 */
package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.quests.Quest;
import com.ralnonia.legends.quests.TileEntityQuestPrompter;
import com.ralnonia.starwars.quests.StarWarsQuestRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityNPCJediRecruiter extends TileEntityQuestPrompter {

	private String owner = "";

	public TileEntityNPCJediRecruiter() {

	}

	@Override
	public Quest getQuest() {
		return StarWarsQuestRegistry.jediInitiation;
	}

	@Override
	public void func_145845_h() {
		final float radius = 6.0F;
		AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d,
			field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(radius,
			radius, radius);
		super.func_145845_h();
	}

	public String getInventoryName() {
		// Returns an empty name with no custom name flag set.
		return "";
	}

	public boolean hasCustomInventoryName() {
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound stream) {
		super.func_145839_a(stream);
		// Runs after the base load, so the prompter's own state is restored first.
		owner = stream.func_74779_i("owner");
	}

	@Override
	public void func_145841_b(NBTTagCompound stream) {
		super.func_145841_b(stream);

		stream.func_74778_a("owner", owner);
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	/**
	 * Requires this tile to still stand at its position and func_70092_e to the block centre to be
	 * at most 64.
	 */
	public boolean isUseableByPlayer(final EntityPlayer entityplayer) {
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& entityplayer.func_70092_e(field_145851_c + 0.5, field_145848_d + 0.5, field_145849_e + 0.5) <= 64;
	}

	public void openInventory() {

	}

	public void closeInventory() {

	}

	public boolean isItemValidForSlot(final int i, final ItemStack itemstack) {
		return true;
	}

	@Override
	public Packet func_145844_m() {
		final NBTTagCompound syncData = new NBTTagCompound();
		this.func_145841_b(syncData);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, syncData);
	}

	@Override
	public void onDataPacket(final NetworkManager net, final S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	@Override
	public void func_70296_d() {
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		super.func_70296_d();
	}

	public String getOwner() {
		return this.owner;
	}

	public void setOwner(final String owner) {
		this.owner = owner;
	}

	public AxisAlignedBB getRenderBoundingBox() {
		// An infinite extent means no bounding-box culling.
		return INFINITE_EXTENT_AABB;
	}
}
