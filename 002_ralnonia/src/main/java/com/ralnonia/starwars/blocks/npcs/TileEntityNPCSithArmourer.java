/*
 * Keeps a block-bound NPC's state: one selected item, four selected armour stacks and an owner
 * name, each under a fixed tag key. func_145841_b writes these after the parent's data, and
 * func_145839_a reads the same keys back in the same order, so the two methods must stay in step.
 * func_145844_m packs that same written tag into an S35PacketUpdateTileEntity, and onDataPacket
 * hands the packet's compound to func_145839_a, so the receiving side loads exactly what was
 * saved. func_70296_d calls the world at this block's position before running the parent method.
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

public class TileEntityNPCSithArmourer extends TileEntityNPC
{

	/**
	 * Public, so other code reads and sets it directly; null means nothing is selected, and then
	 * no tag is written for it.
	 */
	public ItemStack itemstack;
	
	//Helmet
	public ItemStack helmet;
	//Chestplate
	public ItemStack chest;
	//Leggings
	public ItemStack legs;
	//Boots
	public ItemStack boots;

	@Override
	public void func_145845_h()
	{
		float radius = 6;
		AxisAlignedBB aabb = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(radius, radius, radius);

		super.func_145845_h();
	}
	
	public String getInventoryName()
    {
        return "gui.sithweaponsdealer";
    }
	
	public boolean hasCustomInventoryName(){return false;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		// The parent's data is read first, the same order in which func_145841_b writes it.
		super.func_145839_a(nbt);
		
		// These key names must match those in func_145841_b one for one; renaming a key on only
		// one side would leave that stack unloaded.
		this.itemstack = ItemStack.func_77949_a(nbt.func_74775_l("SelectedItem"));
		this.helmet = ItemStack.func_77949_a(nbt.func_74775_l("SelectedHelmet"));
		this.chest = ItemStack.func_77949_a(nbt.func_74775_l("SelectedChestplate"));
		this.legs = ItemStack.func_77949_a(nbt.func_74775_l("SelectedLeggings"));
		this.boots = ItemStack.func_77949_a(nbt.func_74775_l("SelectedBoots"));

		this.owner = nbt.func_74779_i("owner");
}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);

		// Each stack is written into its own compound and attached to the tag
		if(itemstack != null)
		nbt.func_74782_a("SelectedItem", itemstack.func_77955_b(new NBTTagCompound()));
		if(helmet != null)
		nbt.func_74782_a("SelectedHelmet", helmet.func_77955_b(new NBTTagCompound()));
		if(chest != null)
		nbt.func_74782_a("SelectedChestplate", chest.func_77955_b(new NBTTagCompound()));
		if(legs != null)
		nbt.func_74782_a("SelectedLeggings", legs.func_77955_b(new NBTTagCompound()));
		if(boots != null)
		nbt.func_74782_a("SelectedBoots", boots.func_77955_b(new NBTTagCompound()));

		// owner starts as an empty string, so a fresh NPC still writes an owner entry.
		nbt.func_74778_a("owner", this.owner);

	}

	public int getInventoryStackLimit() 
	{
		return 64;
	}

	public boolean isUseableByPlayer(EntityPlayer entityplayer) 
	{
		// Returns false unless the world still maps this block's coordinates to this very object,
		// so a replaced or removed block is not used. Otherwise the player's distance value,
		// measured from the block centre (0.5 added on each axis), must be at most 64.0.
		if (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this) {
			return false;
		} else {
			return entityplayer.func_70092_e((double) this.field_145851_c + 0.5D,
					(double) this.field_145848_d + 0.5D, (double) this.field_145849_e + 0.5D) <= 64.0D;
		}
	}

	public void openInventory() {
		
	}

	public void closeInventory() {
		
	}

	public boolean isItemValidForSlot(int slot, ItemStack itemstack) 
	{
		return true;
	}
	
	@Override
	public Packet func_145844_m() 
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.func_145841_b(tag);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
	}
	
	@Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        func_145839_a(pkt.func_148857_g());
    }

	@Override
    public void func_70296_d()
    {
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }
    
    //Owner name
  	private String owner = "";

  	public String getOwner() {
  		return this.owner;
  	}

  	public void setOwner(String s) {
  		this.owner = s;
  	}
  	
  	public AxisAlignedBB getRenderBoundingBox()
  	{
  		return INFINITE_EXTENT_AABB;
  	}
  	

}
