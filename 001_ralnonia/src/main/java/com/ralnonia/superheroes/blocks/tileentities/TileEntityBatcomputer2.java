/*
 * Holds a computer block's selected character, contact string, gadget and batsuit, along with six
 * item slots, an owner name and an on/off flag. It does no per-tick work. func_145841_b writes all
 * of this into one tag, and func_145839_a rebuilds it, turning the stored names back into objects
 * through SuperHeroesCharacterManager and BatcomputerHelper. The same tag is the sync payload:
 * func_145844_m wraps it in an update packet, and onDataPacket feeds it back into func_145839_a on
 * the receiving side.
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

public class TileEntityBatcomputer2 extends TileEntity
{
    /**
     * A separate inventory object, distinct from the itemStacks array; it is not written to the
     * tag.
     */
    public IInventory output = new InventoryBatcomputer();
    /**
     * Six slots, and stored slot indexes outside 0 to 5 are dropped on load.
     */
    private ItemStack[] itemStacks = new ItemStack[6];
    public LegendsCharacter character;
    public String contact;
    public IBatgadget gadget;
    public LegendsCharacter batsuit;
    
    public boolean islocked = false;
    
    private String owner = "";
    
    private boolean isOn = false;

    @Override
    public void func_145845_h() {}

    @Override
    public void func_145839_a(final NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        final NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
        this.character = SuperHeroesCharacterManager.getCharacterFromName(nbt.func_74779_i("SelectedLegendsCharacter"));
        
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            final NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            final byte slot = nbttagcompound1.func_74771_c("Slot");
            
            // A slot byte outside the array, such as 6 or a negative value, is skipped rather than
            // throwing, so only slots 0 to 5 are taken from the list.
            if (slot >= 0 && slot < this.itemStacks.length)
            {
                this.itemStacks[slot] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
        
        this.contact = BatcomputerHelper.getContact(nbt.func_74779_i("SelectedContact"));
        this.gadget = BatcomputerHelper.getGadgetFromName(nbt.func_74779_i("SelectedGadget"));
        this.batsuit = SuperHeroesCharacterManager.getCharacterFromName(nbt.func_74779_i("SelectedBatsuit"));
        this.owner = nbt.func_74779_i("owner");
        this.isOn = nbt.func_74767_n("isOn");
    }

    @Override
    public void func_145841_b(final NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        final NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.itemStacks.length; ++i)
        {
            // Only filled slots are written, each tagged with its index so that gaps survive the
            // round trip.
            if (this.itemStacks[i] != null)
            {
                final NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                this.itemStacks[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        nbt.func_74782_a("Items", nbttaglist);
        
        // Selections are stored by name and only when set, so a null selection leaves its key out
        // of the tag.
        if (this.character != null)
        {
            nbt.func_74778_a("SelectedLegendsCharacter", this.character.getName());
        }
        if (this.contact != null)
        {
            nbt.func_74778_a("SelectedContact", this.contact);
        }
        if (this.gadget != null)
        {
            nbt.func_74778_a("SelectedGadget", this.gadget.getName());
        }
        if (this.batsuit != null)
        {
            nbt.func_74778_a("SelectedBatsuit", this.batsuit.getName());
        }
        nbt.func_74778_a("owner", this.owner);
        nbt.func_74757_a("isOn", this.isOn);
    }

    public int getInventoryStackLimit()
    {
        return 64;
    }

    public boolean isUseableByPlayer(final EntityPlayer player)
    {
        // Usable only while the world still maps this position to this same instance and the
        // player's squared distance from the block centre is at most 64, which is within 8 blocks.
        // An offset of (6, 4, 0) gives 36 + 16 = 52 and passes; an offset of (7, 4, 0) gives 65
        // and fails.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }

    public void openInventory() {}

    public void closeInventory() {}

    public boolean isItemValidForSlot(final int slot, final ItemStack stack)
    {
        return true;
    }

    @Override
    public Packet func_145844_m()
    {
        final NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        // The packet carries the full saved tag under action 1, items and owner included.
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(final NetworkManager netManager, final S35PacketUpdateTileEntity packet)
    {
        this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public void func_70296_d()
    {
        // Schedules a block update, which makes the server resend the sync packet.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }
    
    /**
     * Returns the name of the owner.
     */
    public String getOwner()
    {
    	return this.owner;
    }
    
    /**
     * Set the owner.
     */
    public void setOwner(final String owner)
    {
    	this.owner = owner;
    }
    
    /**
     * Returns if the Batcomputer is activated.
     */
    public boolean isActivated()
    {
    	return this.isOn;
    }
    
    /**
     * Set the Batcomputer in activated mode.
     */
    public void setActivated(final boolean activated)
    {
    	// Routed through func_70296_d so that the new flag is saved and pushed to clients;
    	// setOwner, by contrast, only assigns.
    	this.isOn = activated;
    	this.func_70296_d();
    }
    
    /**
     * The infinite box keeps the renderer from culling this block entity by its bounds.
     */
    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
    	return INFINITE_EXTENT_AABB;
    }
}
