package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Result slot of the Sith lightsaber bench. Items can be taken out but never placed in.
 */
public class SlotLightsaberForgeSith extends Slot
{
    /** The craft matrix inventory linked to this result slot. */
    private final InventoryLightsaberBenchSith craftMatrix;

    /** The number of items taken out of this slot. */
    private int amountCrafted;

    public SlotLightsaberForgeSith(EntityPlayer player, InventoryLightsaberBenchSith benchInventory, IInventory inventory, int id, int x, int y)
    {
        super(inventory, id, x, y);
        craftMatrix = benchInventory;
    }

    /**
     * Return whether the player may take the result; the hilt must be at least 11 cm tall.
     */
    public boolean func_82869_a(EntityPlayer player)
    {
  

   
    	// An empty slot has nothing to take, and a hilt under 11 cm stays locked. Exactly 11.0
    	// passes.
    	if (this.func_75211_c() == null) {
        	return false;
        } else if (LightsaberHelper.getLightsaberHeightCm(this.func_75211_c()) < 11.0F) {
        	return false;
        }
    	
        return true;
    }
    
    /**
     * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
     */
    public boolean func_75214_a(ItemStack stack)
    {
        return false;
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the new
     * stack.
     */
    public ItemStack func_75209_a(int amount)
    {
        if (this.func_75216_d())
        {
            // Counts no more than the stack holds, so asking for 64 from a stack of 1 adds 1.
            amountCrafted += Math.min(amount, this.func_75211_c().field_77994_a);
        }

        return super.func_75209_a(amount);
    }

    protected void func_75210_a(ItemStack stack, int amount)
    {
        amountCrafted += amount;
        this.func_75208_c(stack);
    }

    /**
     * Called on a stack move
     */
    public void func_82870_a(EntityPlayer player, ItemStack stack)
    {
    	
        // The crafting event fires before the bench slots are consumed, so listeners still see the
        // full matrix.
        FMLCommonHandler.instance().firePlayerCraftingEvent(player, stack, craftMatrix);
        this.func_75208_c(stack);

        // Taking the result uses up one item from every occupied bench slot. Empty slots are
        // skipped.
        for (int i = 0; i < this.craftMatrix.func_70302_i_(); i++)
        {
            ItemStack itemstack1 = this.craftMatrix.func_70301_a(i);

            if (itemstack1 != null)
            {
            	craftMatrix.func_70298_a(i, 1);
            }
        }
    }
}
