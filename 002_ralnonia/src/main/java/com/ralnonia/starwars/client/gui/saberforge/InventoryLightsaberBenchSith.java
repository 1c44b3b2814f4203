package com.ralnonia.starwars.client.gui.saberforge;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Fixed 22-slot inventory for the Sith bench with no persistence. ContainerSaberBenchSith creates
 * it in a field initializer and recomputes its products on every reported change.
 */
public class InventoryLightsaberBenchSith implements IInventory
{
    /** List of the stacks in the crafting matrix. */
    private ItemStack[] stackList = new ItemStack[22];
    /**
     * Notified after func_70298_a and func_70299_a. func_70304_b does not notify it, so the close
     * handler can empty the slots without a recompute for each one.
     */
    private Container eventHandler;

    public InventoryLightsaberBenchSith(Container container)
    {
        this.eventHandler = container;
    }

    public int func_70302_i_()
    {
        return this.stackList.length;
    }

    public ItemStack func_70301_a(int slot)
    {
        // An index at or past 22 reads as null. The other methods index the array directly and do
        // no range check.
        return slot >= this.func_70302_i_() ? null : this.stackList[slot];
    }

    /**
     * Returns the inventory's name, which may refer to a locally-localized string or a decodable json string.  Remember
     * to check <code>hasCustomInventoryName</code> to decide which to use.
     */
    public String func_145825_b()
    {
        return "container.saberforgeSith";
    }

    /**
     * Returns if the inventory's custom name is locally-localized or a decodable JSON string.
     */
    public boolean func_145818_k_()
    {
        return false;
    }

    /**
     * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
     * like when you close a workbench GUI.
     */
    public ItemStack func_70304_b(int slot)
    {
        // Returns the stored stack and leaves the slot empty, with no callback.
        if (this.stackList[slot] != null)
        {
            ItemStack itemstack = this.stackList[slot];
            this.stackList[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    public ItemStack func_70298_a(int slot, int amount)
    {
        if (this.stackList[slot] != null)
        {
            ItemStack itemstack;

            // If amount is at least the stack size, the stored stack object itself is returned and
            // the slot is emptied.
            if (this.stackList[slot].field_77994_a <= amount)
            {
                itemstack = this.stackList[slot];
                this.stackList[slot] = null;
                this.eventHandler.func_75130_a(this);
                return itemstack;
            }
            else
            {
                // Splits off amount. For example, a stack of 5 with amount 2 returns 2 and leaves
                // 3.
                itemstack = this.stackList[slot].func_77979_a(amount);

                if (this.stackList[slot].field_77994_a == 0)
                {
                    this.stackList[slot] = null;
                }

                this.eventHandler.func_75130_a(this);
                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }

    public void func_70299_a(int slot, ItemStack itemstack)
    {
        // Stores the reference as given, and null empties the slot. The container is then
        // notified.
        this.stackList[slot] = itemstack;
        this.eventHandler.func_75130_a(this);
    }

    /**
     * Returns the maximum stack size for a inventory slot. Seems to always be 64, possibly will be extended. *Isn't
     * this more of a set than a get?*
     */
    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * For tile entities, ensures the chunk containing the tile entity is saved to disk later - the game won't think it
     * hasn't changed and skip it.
     */
    public void func_70296_d() {}

    public boolean func_70300_a(EntityPlayer player)
    {
        // Any player may use it. Block and distance checks are done by the container.
        return true;
    }

    public void func_70295_k_() {}

    public void func_70305_f() {}

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot. For
     * guis use Slot.isItemValid
     */
    public boolean func_94041_b(int slot, ItemStack itemstack)
    {
        // Every item is accepted here. Filtering comes only from the Slot subclasses.
        return true;
    }
}
