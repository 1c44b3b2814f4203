/*
 * A quest-prompting NPC block that links itself to the sithInitiation quest and keeps only an
 * owner name on top of its parent's state. func_145841_b adds the owner after the parent's data,
 * and func_145839_a reads it back under the same key. func_145844_m sends that same written tag in
 * an S35PacketUpdateTileEntity, and onDataPacket feeds the compound back through func_145839_a, so
 * saving and syncing share one format.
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

public class TileEntityNPCSithRecruiter extends TileEntityQuestPrompter
{
	
	/**
	 * Each call returns the one shared registry object, not a copy made for this block.
	 */
	@Override
	public Quest getQuest()
	{
		return StarWarsQuestRegistry.sithInitiation;
	}

	@Override
	public void func_145845_h()
	{
		float radius = 6;
		AxisAlignedBB aabb = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(radius, radius, radius);

		super.func_145845_h();
	}
	
	public String getInventoryName()
    {
        return "";
    }
	
	public boolean hasCustomInventoryName(){return false;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		
		// Read after the parent's data, in the same order func_145841_b writes it; the key must
		// stay equal to the one written there.
		this.owner = nbt.func_74779_i("owner");

}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);

		nbt.func_74778_a("owner", this.owner);

	}

	public int getInventoryStackLimit() 
	{
		return 64;
	}

	public boolean isUseableByPlayer(EntityPlayer entityplayer) 
	{
		// Usable only while the world still holds this object at its own coordinates, and then
		// only when the player's distance value from the block centre is no more than 64.0.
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
