/*
 * Gives a block six item slots through IInventory, plus a selected IronMan armour set and an owner
 * string, and saves all three in an NBTTagCompound. Slot access, removal and placement work
 * directly on the itemStacks array. Placement caps a stack's field_77994_a at func_70297_j_.
 * func_145841_b writes occupied slots and names, func_145839_a rebuilds them, and the packet
 * methods send and apply that same compound.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.superheroes.client.gui.starkbench.InventoryStarkBenchOutput;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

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

public class TileEntityStarkBench extends TileEntity implements IInventory{

	public IInventory output = new InventoryStarkBenchOutput();
	
    private ItemStack[] itemStacks = new ItemStack[6];
	
    public IronMan character;

	public boolean islocked = false;
	
	private String owner = "";
	
	public void func_145845_h()
    {
		// Gathers the selected set's helmet, chestplate, leggings and boots, or four null entries
		// when no set is selected. It then passes a one-block box at these coordinates to
		// func_72314_b with 6 on each axis.
		Item[] items;
		
		if(this.character != null){
			
			items = new Item[]{character.getHelmet(),character.getChestplate(),character.getLeggings(),character.getBoots()};

		}else{
			items = new Item[4];
		}
     	float range = 6;
    	
    	AxisAlignedBB bounds = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1).func_72314_b(range, range, range);
    
    }
	
	@Override
	public int func_70302_i_() {
		return this.itemStacks.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// Indexes straight into the array, so a slot outside 0 to 5 throws.
		return this.itemStacks[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		
        if (this.itemStacks[slot] != null)
        {
            // Takes the whole stack when its count is at most the request: 10 items with amount 16
            // empties the slot and returns the original object.
            if (this.itemStacks[slot].field_77994_a <= amount)
            {
                ItemStack itemstack = this.itemStacks[slot];
                this.itemStacks[slot] = null;
                return itemstack;
            }
            else
            {
                // For 10 items with amount 3, returns the result of func_77979_a(3) and clears the
                // slot only if the remaining count is 0.
                ItemStack itemstack = this.itemStacks[slot].func_77979_a(amount);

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
	public ItemStack func_70304_b(int slot) {
		

		// Empties the slot and hands back its previous stack, or null if it was already empty.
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
	public void func_70299_a(int slot, ItemStack stack) {

		this.itemStacks[slot] = stack;

        // The array holds this same object, so clamping after the store still limits the slot: a
        // stack of 80 is cut to 64.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
		
	}

	@Override
	public String func_145825_b() {
		return "gui.starkbench";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
        NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
        // Replaces the array before reading, so slots without a saved entry end up empty.
        this.itemStacks = new ItemStack[this.func_70302_i_()];

	   this.character = IronManArmorManager.getArmorFromName(nbt.func_74779_i("SelectedSuperHeroesCharacter"));
        
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte slot = nbttagcompound1.func_74771_c("Slot");

            // Entries whose Slot byte is below 0 or at least 6 are skipped.
            if (slot >= 0 && slot < this.itemStacks.length)
            {
                this.itemStacks[slot] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }

        this.owner = nbt.func_74779_i("owner");
        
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
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                this.itemStacks[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }
        
        nbt.func_74782_a("Items", nbttaglist);
        
		// The armour set name is written only when one is selected; owner is always written.
		if(this.character != null)
			nbt.func_74778_a("SelectedSuperHeroesCharacter", this.character.getName());
		
		nbt.func_74778_a("owner", this.owner);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
        // Fails when the world's tile entity here is not this object; otherwise compares
        // func_70092_e to the block centre, each coordinate plus 0.5, with 64.0.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	public boolean func_94041_b(int slot, ItemStack stack)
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
		// Applies the received compound with func_145839_a, which also rebuilds the slot array.
		this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public void func_70296_d()
    {
        // Here the world call comes before the inherited call, the reverse of the Batcomputer
        // order.
        this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        super.func_70296_d();
    }

	public String getOwner() {
		return this.owner;
	}
	
	public void setOwner(String owner) {
		this.owner = owner;
	}
	
	@Override
	public AxisAlignedBB getRenderBoundingBox()
    {
        return INFINITE_EXTENT_AABB;
    }
	
}
