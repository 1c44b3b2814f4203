/*
 * Builds the container screen data for a batcomputer block entity: an analyze slot over the
 * entity's output inventory, followed by the player's inventory. Shift-clicking copies the clicked
 * stack and compares sizes to decide what to return. Double-click merging never takes items from
 * the output inventory. Closing the container on the server clears the entity's owner.
 */
package com.ralnonia.superheroes.client.gui.batcomputer;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBatcomputer extends ContainerBasic 
{
	private EntityPlayer player;
	public TileEntityBatcomputer tileentity;
	
    public ContainerBatcomputer(InventoryPlayer inventoryPlayer, TileEntityBatcomputer te) {
		
    	tileentity = te;
		player = inventoryPlayer.field_70458_d;
		
			// Slot id 0 is the analyze slot at x 187, y 65. The player inventory slots are added
			// after it by the parent's helper.
			func_75146_a(new SlotBatcomputerAnalyze(tileentity.output, 0, 187, 65));
			
			addPlayerInventory(inventoryPlayer, 27, 79);
		
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) 
	{
		return true;
	}
	
    public ItemStack func_82846_b(EntityPlayer player, int slotId)
    {
    	ItemStack itemstack = null;
        Slot slot = (Slot)this.field_75151_b.get(slotId);
        int MATERIALS = 5;
        int OUTPUT = 9;
        
        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // Only ids above MATERIALS and up to OUTPUT, that is 6 through 9, call onSlotChange
            // with the stack and its copy.
            if (slotId <= OUTPUT && slotId > MATERIALS)
            {
                slot.func_75220_a(itemstack1, itemstack);
            }
            if (itemstack1.field_77994_a == 0)
            {
                slot.func_75215_d((ItemStack)null);
            }
            else
            {
                slot.func_75218_e();
            }

            // Returns null when the slot stack's size still equals the copy taken above. Otherwise
            // onPickupFromSlot runs and the copy is returned.
            if (itemstack1.field_77994_a == itemstack.field_77994_a)
            {
                return null;
            }
            slot.func_82870_a(player, itemstack1);
        }

        return itemstack;
    }
	
	public boolean func_94530_a(ItemStack itemstack, Slot slot) {
        // Double-click gathering leaves out slots backed by the output inventory and leaves other
        // slots to the parent's rule.
        return (slot.field_75224_c != tileentity.output) ? super.func_94530_a(itemstack, slot) : false;
    }
	
    @Override
	public void func_75134_a(EntityPlayer player)
    {
		super.func_75134_a(player);
		// The owner is reset only on the server side, where isRemote is false.
		if (!player.field_70170_p.field_72995_K)
		{
			tileentity.setOwner("");
		}
    }

}
