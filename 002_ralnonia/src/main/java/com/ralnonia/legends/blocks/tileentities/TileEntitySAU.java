/*
 * Six-slot inventory tile entity that also stores a chosen character, four selected armour stacks,
 * an alt string, an owner name and a powered flag. Writing to NBT saves all of these, and the
 * update packet reuses that NBT so clients rebuild the same state through the normal read. It
 * implements IPower, with two facing checks that compare the block's metadata against directions.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.client.gui.sau.InventorySAUOutput;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IPower;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySAU extends TileEntity implements IInventory, IPower {

	public IInventory output = new InventorySAUOutput();
	/**
	 * Six slots. Reading from NBT replaces this array with a new one of the same length.
	 */
	private ItemStack[] itemStacks = new ItemStack[6];
	public LegendsCharacter character;
	public ItemStack helmet;
	public ItemStack chest;
	public ItemStack legs;
	public ItemStack boots;
	public String alt;
	private boolean isPowered = false;
	private String owner = "";
	private ForgeChunkManager.Ticket chunkTicket;

	public void func_145845_h() {
		Item[] items;
		if(character != null) {
			items = new Item[]{ character.getHelmet(), character.getChestplate(), character.getLeggings(), character.getBoots() };
		} else {
			items = new Item[4];
		}
		float radius = 6.0F;
		AxisAlignedBB.func_72330_a(field_145851_c,
				field_145848_d,
				field_145849_e,
				field_145851_c + 1,
				field_145848_d + 1,
				field_145849_e + 1).func_72314_b(radius, radius, radius);
	}

	@Override
	public int func_70302_i_()
	{
		return this.itemStacks.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.itemStacks[slot];
	}

	/**
	 * Example: with 10 in the slot and amount 4, func_77979_a splits 4 off and the slot keeps 6.
	 * With amount 10 or more, the whole stack is returned and the slot is emptied.
	 */
	public ItemStack func_70298_a(int slot, int amount)
	{
		if (this.itemStacks[slot] != null)
		{
			ItemStack itemstack;

			if (this.itemStacks[slot].field_77994_a <= amount)
			{
				itemstack = this.itemStacks[slot];
				this.itemStacks[slot] = null;
				return itemstack;
			}
			else
			{
				itemstack = this.itemStacks[slot].func_77979_a(amount);

				// Clears the slot when the split leaves it with nothing.
				if (this.itemStacks[slot].field_77994_a == 0)
				{
					this.itemStacks[slot] = null;
				}

				return itemstack;
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		// Empties the slot and returns whatever was in it, or null.
		if (this.itemStacks[slot] != null)
		{
			ItemStack itemstack = this.itemStacks[slot];
			this.itemStacks[slot] = null;
			return itemstack;
		}
		else
		{
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack)
	{
		this.itemStacks[slot] = itemstack;

		// Sizes above func_70297_j_() (64) are clamped on the stack passed in. Example: a stack of
		// 80 is stored as 64.
		if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_())
		{
			itemstack.field_77994_a = this.func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() {
		return "gui.sau";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		this.itemStacks = new ItemStack[this.func_70302_i_()];
		// The character is found by its saved name. The armour stacks and alt are read whether or
		// not they were written.
		character = SuperHeroesCharacterManager.getCharacterFromName(nbt.func_74779_i("SelectedSuperHeroesCharacter"));
		helmet = ItemStack.func_77949_a(nbt.func_74775_l("SelectedHelmet"));
		chest = ItemStack.func_77949_a(nbt.func_74775_l("SelectedChestplate"));
		legs = ItemStack.func_77949_a(nbt.func_74775_l("SelectedLeggings"));
		boots = ItemStack.func_77949_a(nbt.func_74775_l("SelectedBoots"));
		alt = nbt.func_74779_i("SelectedSuperHeroesAlt");

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.func_150305_b(i);
			byte slot = nbttagcompound1.func_74771_c("Slot");

			// Entries whose Slot byte falls outside 0 to 5 are dropped.
			if (slot >= 0 && slot < this.itemStacks.length)
			{
				this.itemStacks[slot] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}

		this.owner = nbt.func_74779_i("owner");
		this.isPowered = nbt.func_74767_n("powered");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.itemStacks.length; ++i)
		{
			if (this.itemStacks[i] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				// Each stored stack records its slot index, so empty slots take no space.
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				this.itemStacks[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		nbt.func_74782_a("Items", nbttaglist);
		// The character, armour, alt and other selections are written only when set.
		if(this.character != null) {
			nbt.func_74778_a("SelectedSuperHeroesCharacter", this.character.getName());
		}
		if(this.helmet != null) {
			nbt.func_74782_a("SelectedHelmet", this.helmet.func_77955_b(new NBTTagCompound()));
		}
		if(this.chest != null) {
			nbt.func_74782_a("SelectedChestplate", this.chest.func_77955_b(new NBTTagCompound()));
		}
		if(this.legs != null) {
			nbt.func_74782_a("SelectedLeggings", this.legs.func_77955_b(new NBTTagCompound()));
		}
		if(this.boots != null) {
			nbt.func_74782_a("SelectedBoots", this.boots.func_77955_b(new NBTTagCompound()));
		}
		if(this.alt != null) {
			nbt.func_74778_a("SelectedSuperHeroesAlt", alt);
		}
		nbt.func_74778_a("owner", this.owner);
		nbt.func_74757_a("powered", this.isPowered);
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Returns false when another tile entity now sits at this position. Otherwise the player's
		// func_70092_e to the block centre must be at most 64.0.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;

	}

	public Packet func_145844_m() {
		NBTTagCompound syncData = new NBTTagCompound();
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

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public boolean isPowered() {
		return this.isPowered;
	}

	public void setPowered(boolean powered) {
		this.isPowered = powered;
	}

	public AxisAlignedBB getRenderBoundingBox() {
		// Forge's unbounded box, so the renderer never excludes this block by its bounds.
		return INFINITE_EXTENT_AABB;
	}

	@Override
	public boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] direction) {
		// Each array index is checked for one direction, paired with one metadata value: index 2
		// NORTH with 3, index 3 SOUTH with 2, index 5 EAST with 4, index 4 WEST with 5. Any single
		// match returns true.
		return (direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3 || direction[3] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2 || direction[5] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4 || direction[4] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5);
	}

	@Override
	public boolean isFacingCorrectDirection(World world, int x, int y, int z, int direction) {
		int meta = world.func_72805_g(x, y, z);
		// Example: meta 3 with direction 2 returns true, while meta 3 with direction 3 returns
		// false.
		return ((meta == 4 && direction == 5 || meta == 3 && direction == 2 || meta == 5 && direction == 4  || meta == 2 && direction == 3));
	}
}
