/*
 * Keeps a nine-slot item inventory inside the tag compound of the item stack passed to the
 * constructor, so the contents travel with that stack. The constructor makes sure the stack has a
 * compound and loads the slots from its "ItemInventory" list. Every change made through
 * func_70299_a or func_70298_a ends in func_70296_d, which clears zero-size stacks and rewrites
 * the whole list into the carrier's compound. func_94041_b refuses armor items.
 */
package com.ralnonia.superheroes.client.gui.nightwingbelt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryNightwingBelt implements IInventory
{
    /**
     * func_145818_k_ reports a custom name whenever this is non-empty, which it always is here.
     */
    private String name;
    private ItemStack invItem;
    /**
     * Sized with the literal 9 rather than INV_SIZE; func_70302_i_ reads the array length, so the
     * array alone sets the slot count.
     */
    private ItemStack[] inventory;
    public static final int INV_SIZE = 9;

    public InventoryNightwingBelt(ItemStack itemstack)
    {
        this.name = "Utility Belt";
        this.invItem = null;
        this.inventory = new ItemStack[9];
        this.invItem = itemstack;

        // The compound is created first so that the compound read below, and the one written by
        // every later save, exists.
        if (!itemstack.func_77942_o())
        {
            itemstack.func_77982_d(new NBTTagCompound());
        }

        this.readFromNBT(itemstack.func_77978_p());
    }

    public int func_70302_i_()
    {
        return this.inventory.length;
    }

    public ItemStack func_70301_a(int i)
    {
        return this.inventory[i];
    }

    /**
     * If the slot holds more than j items, the result comes from func_77979_a on the stored stack
     * and the inventory is saved. Otherwise the whole stack is returned and the slot is cleared
     * through func_70299_a, which also saves. For example, 5 items with j=2 takes the first
     * branch, and 2 items with j=2 takes the second. An empty slot returns null and saves nothing.
     */
    public ItemStack func_70298_a(int i, int j)
    {
        ItemStack itemstack = this.func_70301_a(i);

        if (itemstack != null)
        {
            if (itemstack.field_77994_a > j)
            {
                itemstack = itemstack.func_77979_a(j);
                this.func_70296_d();
            }
            else
            {
                this.func_70299_a(i, (ItemStack)null);
            }
        }

        return itemstack;
    }

    public ItemStack func_70304_b(int i)
    {
        ItemStack itemstack = this.func_70301_a(i);
        this.func_70299_a(i, (ItemStack)null);
        return itemstack;
    }

    /**
     * The stack is stored before it is capped, so the stored reference carries the cap: a stack of
     * 80 ends up as 64.
     */
    public void func_70299_a(int i, ItemStack itemstack)
    {
        this.inventory[i] = itemstack;

        if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_())
        {
            itemstack.field_77994_a = this.func_70297_j_();
        }

        this.func_70296_d();
    }

    public String func_145825_b()
    {
        return this.name;
    }

    public boolean func_145818_k_()
    {
        return this.name.length() > 0;
    }

    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Zero-size stacks are cleared first so they are never written into the carrier's compound.
     */
    public void func_70296_d()
    {
        int i;

        for (i = 0; i < this.func_70302_i_(); ++i)
        {
            if (this.func_70301_a(i) != null && this.func_70301_a(i).field_77994_a == 0)
            {
                this.inventory[i] = null;
            }
        }

        this.writeToNBT(this.invItem.func_77978_p());
    }

    public boolean func_70300_a(EntityPlayer entityplayer)
    {
        return true;
    }

    public void func_70295_k_() {}

    public void func_70305_f() {}

    /**
     * Any item that is an ItemArmor is refused, whatever the slot; the stack must be non-null.
     */
    public boolean func_94041_b(int i, ItemStack itemstack)
    {
        return !(itemstack.func_77973_b() instanceof ItemArmor);
    }

    public void readFromNBT(NBTTagCompound nbttagcompound)
    {
        // Tag type 10 selects compound entries. Slots absent from the list keep their current
        // value, which is null in a new inventory.
        NBTTagList nbttaglist = nbttagcompound.func_150295_c("ItemInventory", 10);

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            int j = nbttagcompound1.func_74762_e("Slot");

            // Entries whose Slot index falls outside 0 to 8 are dropped.
            if (j >= 0 && j < this.func_70302_i_())
            {
                this.inventory[j] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
    }

    public void writeToNBT(NBTTagCompound tagcompound)
    {
        // A fresh list replaces the old "ItemInventory" entry completely. Empty slots are left
        // out, and each stored stack records its own Slot index.
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.func_70302_i_(); ++i)
        {
            if (this.func_70301_a(i) != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74768_a("Slot", i);
                this.func_70301_a(i).func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        tagcompound.func_74782_a("ItemInventory", nbttaglist);
    }
}
