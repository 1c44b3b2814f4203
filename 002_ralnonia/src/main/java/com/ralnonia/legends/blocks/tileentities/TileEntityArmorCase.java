/*
 * A tile entity holding five item stacks plus a lock flag, an open flag, an owner string and an
 * optional custom name, exposed through IInventory and IStand. Each update counts ticks and, on
 * the client, lazily builds an EntityArmorCase kept in fakePlayer. State is saved and restored
 * through the two NBT methods, and the same NBT write fills the sync packet that onDataPacket
 * reads back, so a new persisted field has to be added to both methods before clients see it.
 * setLocked also calls func_70296_d; setOwner, setOpen and setInventoryName only assign their
 * field.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.entities.mobs.EntityArmorCase;
import com.ralnonia.legends.management.interfaces.IStand;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityArmorCase extends TileEntity implements IInventory, IStand {
	/** The ItemStacks that hold the items currently being used in the armor stand. */
    private ItemStack[] items = new ItemStack[5];

    /**
     * Null or empty means unnamed, in which case func_145825_b falls back to "gui.armor_stand" and
     * no CustomName tag is written.
     */
    private String inventoryName;
    
    public boolean islocked = false;
    public boolean open = false;
    
    /**
     * Starts as an empty string, so getOwner returns non-null until setOwner or an NBT read
     * replaces it.
     */
    private String owner = "";
    
	/**
	 * Not saved to NBT, so it restarts at 0 whenever the tile is re-created.
	 */
	public int ticks;
	
    /**
     * Stays null until clientTick finds the Minecraft instance, its field_71442_b and this tile's
     * world all non-null.
     */
    @SideOnly(Side.CLIENT)
    public EntityArmorCase fakePlayer;

    public void func_145845_h() //TILEUPDATE
    {
    	// Incremented before any check, so it counts every call, including ones where slot 4 is
    	// empty.
    	ticks++;
    	
        // clientTick carries @SideOnly(Side.CLIENT), so this world-flag check has to guard the
        // call or a dedicated server would reach a method that is stripped from its build.
        if(field_145850_b.field_72995_K)
        {
        	clientTick();
        }

    	// Everything below is skipped while slot 4, the last of the five, is empty.
    	if(func_70301_a(4) != null)
        {
        	boolean shouldDamage = false;
        	
        	if(func_70301_a(4).func_77960_j() < func_70301_a(4).func_77958_k())
        	{
	        	// Only slots 0 to 3 are visited; each non-null stack failing func_77942_o is given
	        	// a new empty NBTTagCompound through func_77982_d.
	        	for(int i = 0; i < 4; i++)
	        	{
	        		ItemStack stack = func_70301_a(i);
	        		
	        		if(stack != null)
	        		{
	        			if(!stack.func_77942_o())
	        			{
	        				stack.func_77982_d(new NBTTagCompound());
	        			}
	        		}
	        	}
	        	
	        	if(shouldDamage)
	        	{
	        		func_70301_a(4).func_96631_a(1, new Random());
	        	}
        	}
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void clientTick()
    {
        // The first successful call only builds the entity; the size values in the else branch are
        // applied from the following tick on.
        if(fakePlayer == null)
        {
            Minecraft mc = Minecraft.func_71410_x();
            if(mc != null && mc.field_71442_b != null && func_145831_w() != null)
            {
                // The anonymous subclass overrides func_98034_c to return true for any player
                // passed in.
                fakePlayer = new EntityArmorCase(func_145831_w()) {
                    public boolean func_98034_c(EntityPlayer entityplayer) {return true;}
                };
            }
            
        } else
        {
            // Reassigned on every client tick once the entity exists, so other changes to these
            // three fields last at most one tick.
            fakePlayer.field_70130_N = 0.6F;
            fakePlayer.field_70131_O = 1.8F;
            fakePlayer.field_70129_M = 0.0F;
        }
    }
    
    public AxisAlignedBB getRenderBoundingBox()
    {
        // One block wide and deep, two tall; a tile at (10, 64, 5) gives the box (10, 64, 5) to
        // (11, 66, 6).
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 2, field_145849_e + 1);
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int func_70302_i_()
    {
        return this.items.length;
    }

    /**
     * Returns the stack in slot i
     */
    @Override
    public ItemStack func_70301_a(int slot)
    {
        // No range check: a slot outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return this.items[slot];
    }

    /**
     * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
     * new stack.
     */
    public ItemStack func_70298_a(int slot, int amount)
    {
        if (this.items[slot] != null)
        {
            ItemStack itemstack;

            // When the request covers the whole stack, the stored object itself is returned and
            // the slot cleared; 3 items with amount 5 returns that same 3-item stack.
            if (this.items[slot].field_77994_a <= amount)
            {
                itemstack = this.items[slot];
                this.items[slot] = null;
                return itemstack;
            }
            else
            {
                // Otherwise amount items are split off into the returned stack; 10 items with
                // amount 4 returns 4 and leaves 6 in the slot.
                itemstack = this.items[slot].func_77979_a(amount);

                // Clears the slot if the split left zero items, so an empty stack is not kept in
                // place.
                if (this.items[slot].field_77994_a == 0)
                {
                    this.items[slot] = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
     * like when you close a workbench GUI.
     */
    @Override
    public ItemStack func_70304_b(int slot)
    {
        if (this.items[slot] != null)
        {
            // The stored object is handed back as is, with no copy made.
            ItemStack itemstack = this.items[slot];
            this.items[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // The stack is stored first and then trimmed in place, so the caller's object changes too;
        // a stack of 70 becomes 64 and the other 6 are not returned.
        this.items[slot] = stack;

        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
    }

    /**
     * Returns the name of the inventory
     */
    @Override
    public String func_145825_b()
    {
        // Unnamed tiles report the fixed key "gui.armor_stand".
        return this.func_145818_k_() ? this.inventoryName : "gui.armor_stand";
    }

    /**
     * Returns true if this thing is named
     */
    public boolean func_145818_k_()
    {
        return this.inventoryName != null && this.inventoryName.length() > 0;
    }

    public void setInventoryName(String name)
    {
        // Accepts any value; an empty string still counts as unnamed under func_145818_k_.
        this.inventoryName = name;
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // 10 is the NBT type id for compound tags, so only compound entries of "Items" are listed.
        NBTTagList itemList = nbt.func_150295_c("Items", 10);
        // Re-creating the array clears every slot first, so slots absent from the list end up null
        // instead of keeping old stacks, which matters when a sync packet replaces client state.
        this.items = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < itemList.func_74745_c(); i++)
        {
            NBTTagCompound itemTag = itemList.func_150305_b(i);
            // The slot index is stored as a byte; entries outside 0 to 4 are skipped without
            // error.
            byte slot = itemTag.func_74771_c("Slot");

            if (slot >= 0 && slot < this.items.length)
            {
                this.items[slot] = ItemStack.func_77949_a(itemTag);
            }
        }

        // 8 is the NBT string type id; when the key is absent, the current inventoryName is left
        // unchanged rather than cleared.
        if (nbt.func_150297_b("CustomName", 8))
        {
            this.inventoryName = nbt.func_74779_i("CustomName");
        }
        
        // These keys must match the ones in the write method exactly.
        this.islocked = nbt.func_74767_n("locked");
        this.open = nbt.func_74767_n("open");
        this.owner = nbt.func_74779_i("owner");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList itemList = new NBTTagList();

        // Only non-null slots are written, each tagged with its index so the read can put it back
        // in place; a lone stack in slot 3 gives a one-entry list with Slot 3.
        for (int i = 0; i < this.items.length; i++)
        {
            if (this.items[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte)i);
                this.items[i].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }

        nbt.func_74782_a("Items", itemList);

        // CustomName is written only when named, matching the type check in the read.
        if (this.func_145818_k_())
        {
            nbt.func_74778_a("CustomName", this.inventoryName);
        }
        
        nbt.func_74757_a("locked", this.islocked);
        nbt.func_74757_a("open", this.open);
        nbt.func_74778_a("owner", this.owner);
    }

    /**
     * Returns the maximum stack size for an inventory slot.
     */
    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Returns true if the player is still at this tile entity and within range of it.
     */
    public boolean func_70300_a(EntityPlayer player)
    {
        // False at once if the world no longer holds this tile at its position; otherwise the
        // player's func_70092_e value to the block centre, each coordinate plus 0.5, must be at
        // most 64.0.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }

    /**
     * Both bodies are empty, so these two IInventory callbacks do nothing for this tile.
     */
    public void func_70295_k_() {}

    public void func_70305_f() {}

    /**
     * Returns true if the given item may be placed in the given slot.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        // The slot index is ignored, so any ItemArmor is accepted for any of the five slots and
        // anything else is refused; a null stack throws here because func_77973_b is called on it.
        return stack.func_77973_b() instanceof ItemArmor;
    }

    /**
     * Builds the packet that syncs this tile entity to clients.
     */
    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound syncData = new NBTTagCompound();
        // Reuses the full NBT write, so items, name, lock, open and owner all travel in this one
        // packet, sent with the value 1.
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet)
    {
        // The packet's tag goes straight into the NBT read, which rebuilds the item array from
        // scratch.
        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_70296_d() {
        // Passes this tile's position to the world's func_147471_g before running the base method;
        // setLocked goes through here.
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        super.func_70296_d();
    }
    
    public boolean isLocked()
    {
        return this.islocked;
    }
    
    public void setLocked(boolean lock)
    {
        this.islocked = lock;
        this.func_70296_d();
    }

    public String getOwner()
    {
        return this.owner;
    }
    
    public void setOwner(String owner)
    {
        // Unlike setLocked, this does not call func_70296_d.
        this.owner = owner;
    }
    
    public void setOpen(boolean open)
    {
    	this.open = open;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean isOpen()
    {
    	return this.open;
    }
}
