/*
 * Tile state behind the batcomputer: six item slots plus a selected character, contact, gadget and
 * batsuit, an owner and an on flag. Saving writes items by slot and the selections by name;
 * loading resolves the names through SuperHeroesCharacterManager and BatcomputerHelper. The same
 * NBT goes to clients as the description packet, so both sides hold the same selections. The tick
 * method does nothing.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.client.gui.batcomputer.InventoryBatcomputer;
import com.ralnonia.superheroes.management.BatcomputerHelper;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityBatcomputer extends TileEntity {

	/**
	 * Separate inventory object; it is not read or written by this tile's NBT methods.
	 */
	public IInventory output = new InventoryBatcomputer();
	/**
	 * Six slots; entries saved with an index outside 0–5 are dropped on load.
	 */
	private ItemStack[] itemStacks = new ItemStack[6];
	public LegendsCharacter character;
	public String contact;
	public IBatgadget gadget;
	public LegendsCharacter batsuit;

	/**
	 * Not part of the saved or synced NBT.
	 */
	public boolean islocked = false;

	@Override
	public void func_145845_h() {
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		// Type 10 restricts the list to compound tags, one per saved stack.
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// Names are written only when a selection is non-null, so on load an absent key goes
		// straight to the lookup, whose result decides the field.
		this.character = SuperHeroesCharacterManager
				.getCharacterFromName(nbt.func_74779_i("SelectedLegendsCharacter"));

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
			NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
			byte slot = nbttagcompound.func_74771_c("Slot");

			if (slot >= 0 && slot < this.itemStacks.length) {
				this.itemStacks[slot] = ItemStack.func_77949_a(nbttagcompound);
			}
		}

		this.contact = BatcomputerHelper.getContact(nbt.func_74779_i("SelectedContact"));
		this.gadget = BatcomputerHelper.getGadgetFromName(nbt.func_74779_i("SelectedGadget"));
		this.batsuit = SuperHeroesCharacterManager
				.getCharacterFromName(nbt.func_74779_i("SelectedBatsuit"));

		this.owner = nbt.func_74779_i("owner");
		this.isOn = nbt.func_74767_n("isOn");

	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);

		NBTTagList nbttaglist = new NBTTagList();

		// Empty slots are skipped, so only filled slots appear in the list, each tagged with its
		// index.
		for (int i = 0; i < this.itemStacks.length; ++i) {
			if (this.itemStacks[i] != null) {
				NBTTagCompound nbttagcompound = new NBTTagCompound();
				nbttagcompound.func_74774_a("Slot", (byte) i);
				this.itemStacks[i].func_77955_b(nbttagcompound);
				nbttaglist.func_74742_a(nbttagcompound);
			}
		}

		nbt.func_74782_a("Items", nbttaglist);
		// A null selection is left out rather than written, so it does not overwrite any lookup
		// default on load.
		if (this.character != null)
			nbt.func_74778_a("SelectedLegendsCharacter", this.character.getName());
		if (this.contact != null)
			nbt.func_74778_a("SelectedContact", this.contact);
		if (this.gadget != null)
			nbt.func_74778_a("SelectedGadget", this.gadget.getName());
		if (this.batsuit != null)
			nbt.func_74778_a("SelectedBatsuit", this.batsuit.getName());

		nbt.func_74778_a("owner", this.owner);
		nbt.func_74757_a("isOn", this.isOn);
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	/**
	 * Usable only while this tile still occupies its position and the player is within 8 blocks of
	 * its centre (64 is the squared distance).
	 */
	public boolean isUseableByPlayer(EntityPlayer player) {
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d,
				this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D,
				this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;

	}

	public void openInventory() {
	}

	public void closeInventory() {
	}

	/**
	 * Any stack is accepted in any slot.
	 */
	public boolean isItemValidForSlot(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound syncData = new NBTTagCompound();
		func_145841_b(syncData);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1,
				syncData);
	}

	@Override
	public void onDataPacket(NetworkManager netManager,
			S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	/**
	 * Also marks the block for update, which resends the description packet; setActivated calls
	 * it, setOwner does not.
	 */
	@Override
	public void func_70296_d() {
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		super.func_70296_d();
	}

	private String owner = "";
	private boolean isOn = false;

	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public boolean isActivated() {
		return this.isOn;
	}

	public void setActivated(boolean ison) {
		this.isOn = ison;
		func_70296_d();
	}

	/**
	 * An infinite render box keeps the tile drawn when its block is off screen.
	 */
	public AxisAlignedBB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}

}
