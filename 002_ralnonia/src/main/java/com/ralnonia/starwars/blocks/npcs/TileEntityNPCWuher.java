/*
 * Holds one selected item stack and an owner name beside its parent's data, and reports gui.wuher
 * as its inventory name. Saving goes through func_145841_b and loading through func_145839_a; both
 * handle the keys SelectedItem and owner in the same order, after the parent call. The description
 * packet from func_145844_m carries the tag that func_145841_b produces, and onDataPacket loads it
 * with func_145839_a, so a receiving copy ends up with the same stack and owner.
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

public class TileEntityNPCWuher extends TileEntityNPC
{

	public ItemStack itemstack;

	@Override
	public void func_145845_h()
	{
		float radius = 6;
		AxisAlignedBB aabb = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(radius, radius, radius);

		super.func_145845_h();
	}
	
	public String getInventoryName()
    {
        return "gui.wuher";
    }
	
	public boolean hasCustomInventoryName(){return false;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		
		this.itemstack = ItemStack.func_77949_a(nbt.func_74775_l("SelectedItem"));

		// owner is read last, matching where func_145841_b writes it.
		this.owner = nbt.func_74779_i("owner");
}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// A null stack writes nothing, so the tag then holds no SelectedItem entry.
		if(itemstack != null)
		nbt.func_74782_a("SelectedItem", itemstack.func_77955_b(new NBTTagCompound()));

		nbt.func_74778_a("owner", this.owner);

	}

	public int getInventoryStackLimit() 
	{
		return 64;
	}

	public boolean isUseableByPlayer(EntityPlayer entityplayer) 
	{
		if (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this) {
			return false;
		} else {
			// The 0.5 offsets measure from the middle of the block, not its corner; the result
			// must be at most 64.0.
			return entityplayer.func_70092_e((double) this.field_145851_c + 0.5D,
					(double) this.field_145848_d + 0.5D, (double) this.field_145849_e + 0.5D) <= 64.0D;
		}
	}

	public void openInventory() {
		
	}

	public void closeInventory() {
		
	}

	public boolean isItemValidForSlot(int slot, ItemStack itemstack1) 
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
		this.func_145839_a(pkt.func_148857_g());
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

  	/**
  	 * Stores the given string as it is; this is the value func_145841_b writes under owner.
  	 */
  	public void setOwner(String s) {
  		this.owner = s;
  	}
  	
  	public AxisAlignedBB getRenderBoundingBox()
  	{
  		return INFINITE_EXTENT_AABB;
  	}
  	

}
