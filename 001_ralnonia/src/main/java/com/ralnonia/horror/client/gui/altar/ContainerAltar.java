/*
 * Altar container built on ContainerBasic that holds only the player's inventory, drawn at offset
 * 90, 79, plus a reference to the altar tile entity. It limits shift-click handling to a slot
 * range and bars drag merging into the tile's output inventory. On close it clears the tile's
 * owner.
 */
package com.ralnonia.horror.client.gui.altar;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerAltar extends ContainerBasic {

	private TileEntityAltar tileentity;
	
	private EntityPlayer player;
	
	public ContainerAltar(InventoryPlayer inventoryPlayer, TileEntityAltar tile) 
	{
		tileentity = tile;
		player = inventoryPlayer.field_70458_d;
		
		addPlayerInventory(inventoryPlayer, 90, 79);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) 
	{
		return true;
	}
	
	@Override
	 public ItemStack func_82846_b(EntityPlayer player, int slotId) 
	{
		ItemStack itemstack = null;
        // Slot ids 6 to 9, above MATERIALS and up to OUTPUT, pass the original and the copy to
        // func_75220_a. For any other id, such as slotId 3, nothing changes the stack, so the
        // sizes stay equal and null is returned.
        Slot slot = (Slot)this.field_75151_b.get(slotId);
        int MATERIALS = 5;
        int OUTPUT = 9;
       
        if(slot != null && slot.func_75216_d()) 
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            if(slotId <= OUTPUT && slotId > MATERIALS) 
                slot.func_75220_a(itemstack1, itemstack);
            
            if(itemstack1.field_77994_a == 0) 
                slot.func_75215_d((ItemStack)null);
            else 
                slot.func_75218_e();
            
            if(itemstack1.field_77994_a == itemstack.field_77994_a) 
                return null;
            
            slot.func_82870_a(player, itemstack1);
        }
        return itemstack;
    }

	@Override
	 public boolean func_94530_a(ItemStack itemstack, Slot slot) 
	{
        // Slots belonging to tileentity.output always refuse; all other slots defer to the parent
        // rule.
        return slot.field_75224_c != tileentity.output && super.func_94530_a(itemstack, slot);
    }
	
	@Override
	public void func_75134_a(EntityPlayer player) 
	{
		super.func_75134_a(player);
		// Release the altar so another player can use it
		if (!player.field_70170_p.field_72995_K)
			tileentity.setOwner("");
	}
}
