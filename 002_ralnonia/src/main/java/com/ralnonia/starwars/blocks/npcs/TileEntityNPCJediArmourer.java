/*
 * Tile for an armourer NPC that holds a selected item, four armour selections and an owner name.
 * It saves them to NBT and ships the same NBT to clients. func_145844_m writes the full save data
 * into an update packet, and onDataPacket feeds that compound back through func_145839_a, so disk
 * and network share one format. func_70296_d also calls the world's func_147471_g for this
 * position before the base method.
 */
package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.blocks.tileentities.TileEntityNPC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityNPCJediArmourer extends TileEntityNPC {

	public ItemStack itemstack;
	public ItemStack helmet;
	public ItemStack chest;
	public ItemStack legs;
	public ItemStack boots;
	/**
	 * Owner starts empty and is always saved under "owner".
	 */
	private String owner = "";

	public TileEntityNPCJediArmourer() {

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
		return "gui.jediweaponsdealer";
	}

	public boolean hasCustomInventoryName() {
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound stream) {
		super.func_145839_a(stream);
		// Each selection is rebuilt from its own key, and a key skipped at save time is still
		// looked up here.
		itemstack = ItemStack.func_77949_a(stream.func_74775_l("SelectedItem"));
		helmet = ItemStack.func_77949_a(stream.func_74775_l("SelectedHelmet"));
		chest = ItemStack.func_77949_a(stream.func_74775_l("SelectedChestplate"));
		legs = ItemStack.func_77949_a(stream.func_74775_l("SelectedLeggings"));
		boots = ItemStack.func_77949_a(stream.func_74775_l("SelectedBoots"));

		owner = stream.func_74779_i("owner");
	}

	@Override
	public void func_145841_b(NBTTagCompound stream) {
		super.func_145841_b(stream);
		if (itemstack != null) stream.func_74782_a("SelectedItem", itemstack.func_77955_b(new NBTTagCompound()));
		if (helmet != null) stream.func_74782_a("SelectedHelmet", helmet.func_77955_b(new NBTTagCompound()));
		if (chest != null) stream.func_74782_a("SelectedChestplate", chest.func_77955_b(new NBTTagCompound()));
		if (legs != null) stream.func_74782_a("SelectedLeggings", legs.func_77955_b(new NBTTagCompound()));
		if (boots != null) stream.func_74782_a("SelectedBoots", boots.func_77955_b(new NBTTagCompound()));

		stream.func_74778_a("owner", owner);
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	/**
	 * Allowed only while the world still holds this same tile at its position and func_70092_e to
	 * the block centre is at most 64.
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
		// Reuses the load method, so client selections and owner mirror the server's save data.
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

	/**
	 * The infinite box keeps rendering from being culled by a bounding box.
	 */
	public AxisAlignedBB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}
}
