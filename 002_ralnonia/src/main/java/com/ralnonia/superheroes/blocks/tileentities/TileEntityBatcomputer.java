/*
 * Keeps a block's selected character, contact and gadget, six item slots, an owner string and an
 * on/off flag, and moves them into and out of an NBTTagCompound. func_145841_b writes each field
 * under a fixed key. func_145839_a reads the same keys back and turns stored names into objects
 * through SuperHeroesCharacterManager and BatcomputerHelper. func_145844_m wraps a freshly written
 * compound in an S35PacketUpdateTileEntity, and onDataPacket passes a received one to
 * func_145839_a, so packets and saves share one format.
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

public class TileEntityBatcomputer extends TileEntity{

	public IInventory output = new InventoryBatcomputer();
	
    /**
     * Six slots, indexes 0 to 5; in this class the array is filled and emptied only by the
     * compound read and write below.
     */
    private ItemStack[] itemStacks = new ItemStack[6];
    
	public LegendsCharacter character;
	public String contact;
	public IBatgadget gadget;
	
	public boolean islocked = false;
	
	private String owner = "";
	
	private boolean isOn = false;
	
	public void func_145845_h() {}

	@Override
	public void func_145839_a(NBTTagCompound compound){
		
		super.func_145839_a(compound);
		
        NBTTagList nbttaglist = compound.func_150295_c("Items", 10);

        this.character = SuperHeroesCharacterManager.getCharacterFromName(compound.func_74779_i("SelectedLegendsCharacter"));
        
        // The array is not cleared first, so a slot with no saved entry keeps the stack it already
        // held.
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte slot = nbttagcompound1.func_74771_c("Slot");

            // A Slot byte of -1 or 6 is skipped rather than indexing past the array.
            if (slot >= 0 && slot < this.itemStacks.length)
            {
                this.itemStacks[slot] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
		
		this.contact = BatcomputerHelper.getContact(compound.func_74779_i("SelectedContact"));
		
		this.gadget = BatcomputerHelper.getGadgetFromName(compound.func_74779_i("SelectedGadget"));
		
		this.owner = compound.func_74779_i("owner");
		
		this.isOn = compound.func_74767_n("isOn");
		
	}

	@Override
	public void func_145841_b(NBTTagCompound compound){

		super.func_145841_b(compound);
		
        NBTTagList nbttaglist = new NBTTagList();
        
        // Only occupied slots are written, each tagged with its index: stacks in slots 0 and 4
        // give a two-entry list tagged 0 and 4.
        for (int i = 0; i < this.itemStacks.length; ++i)
        {
            if (this.itemStacks[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                this.itemStacks[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }
        
        compound.func_74782_a("Items", nbttaglist);
        
		// The three selections are written only when set, while owner and the flag below are
		// always written.
		if(this.character != null)
			compound.func_74778_a("SelectedLegendsCharacter", this.character.getName());
		
		if(this.contact != null)
			compound.func_74778_a("SelectedContact", this.contact);
		
		if(this.gadget != null)
			compound.func_74778_a("SelectedGadget", this.gadget.getName());
		
		compound.func_74778_a("owner", this.owner);
		compound.func_74757_a("isOn", this.isOn);

	}
	
    public int getInventoryStackLimit()
    {
        return 64;
    }

    public boolean isUseableByPlayer(EntityPlayer player)
    {
        // First checks that the world's tile entity at this position is still this object, then
        // compares func_70092_e for the block's centre with 64.0, adding 0.5 to each coordinate; a
        // block at (10, 64, -3) is measured from (10.5, 64.5, -2.5).
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }

    public void openInventory() {}

    public void closeInventory() {}

    public boolean isItemValidForSlot(int i, ItemStack itemstack)
    {
        return true;
    }
	
	@Override
    public Packet func_145844_m()
    {
        NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
		this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public void func_70296_d()
    {
        super.func_70296_d();
        // After the inherited call, hands this block's coordinates to the world's func_147471_g.
        this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public boolean isActivated() {
		return isOn;
	}
	public void setActivated(boolean activated) {
		this.isOn = activated;
		// Sets the field before calling func_70296_d, so the inherited call and the world call
		// both run after the flag has changed.
		this.func_70296_d();
	}
	@Override
	public AxisAlignedBB getRenderBoundingBox()
    {
        // Returns the shared INFINITE_EXTENT_AABB rather than a box sized to the block.
        return INFINITE_EXTENT_AABB;
    }
	
}
