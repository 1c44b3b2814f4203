/*
 * Backs a screen on a tile entity, and this constructor adds no slots beyond the opening player's
 * inventory. Shift-click moves go through a transfer override that only inspects and updates the
 * clicked slot, returning its starting stack only when the count changed. On close, the parent
 * logic runs first, the tile entity's owner is reset when field_72995_K is false, and then one of
 * six farewells from Master Harkis is sent either way.
 */
package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.legends.management.npc.NPCHelper;
import com.ralnonia.legends.management.npc.NPCType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerNPCJediArmourer extends ContainerBasic {
	    	
    	/**
    	 * Tile entity this container was opened on; its owner is reset when the container closes.
    	 */
    	private TileEntityNPCJediArmourer tileentity;
    	private EntityPlayer player;

    	public ContainerNPCJediArmourer (InventoryPlayer inventoryPlayer, TileEntityNPCJediArmourer tile){
    		this.tileentity = tile;
    		this.player = inventoryPlayer.field_70458_d;
	
    		this.addPlayerInventory(inventoryPlayer, 27, 79);
	
    }
    
    	@Override
    	public boolean func_75145_c(EntityPlayer player){
    		return true;
    	}
    	
    	
    	@Override
    	public ItemStack func_82846_b(EntityPlayer player, int slotId) {
    		ItemStack itemstack = null;
    		Slot slot = (Slot) field_75151_b.get(slotId);
    		
    		int MATERIALS = 5;
    		// MATERIALS and OUTPUT bound the range that gets the extra func_75220_a call: ids 6
    		// through 9, so slotId 7 takes it while 5 and 10 do not.
    		int OUTPUT = 9;
 
    		
    		// A missing slot, or one that fails func_75216_d, returns null with nothing changed.
    		if (slot != null && slot.func_75216_d()){
    			ItemStack itemstack1 = slot.func_75211_c();
    			itemstack = itemstack1.func_77946_l();
    			
    			//output
    			if (slotId <= OUTPUT &&
    					slotId > MATERIALS)
    			{
    				slot.func_75220_a(itemstack1, itemstack);
    			}
    			// A count of zero clears the slot by storing null; any other count calls
    			// func_75218_e on it instead.
    			if (itemstack1.field_77994_a == 0){
    				slot.func_75215_d((ItemStack) null);
    			}
    			else{
    				slot.func_75218_e();
    			}

    			// itemstack was taken before any change and keeps the starting count, so equal
    			// counts return null and skip func_82870_a.
    			if(itemstack1.field_77994_a == itemstack.field_77994_a){
    				return null;
    			}
    			slot.func_82870_a(player, itemstack1);
    		}

    		return itemstack;
    	
    	}
    	
    	@Override
    	public boolean func_94530_a(ItemStack itemstack, Slot slot){
    		return super.func_94530_a(itemstack, slot);
    	}

    	@SuppressWarnings("unchecked")
    	@Override
    	public void func_75134_a(EntityPlayer player){
            super.func_75134_a(player);
            if (!player.field_70170_p.field_72995_K){
                tileentity.setOwner("");
            }
        
            // One nextInt(6) roll picks the line, so each of the 6 is equally likely.
            int roll = player.field_70170_p.field_73012_v.nextInt (6);
            if (roll == 0) { NPCHelper.sendMessageFrom("Master Harkis", NPCType.light, player, "Safe travels friend.", 38);}
            	else if (roll == 1) { NPCHelper.sendMessageFrom("Master Harkis", NPCType.light, player, "Good luck out there.", 38);}
            		else if (roll == 2) { NPCHelper.sendMessageFrom("Master Harkis", NPCType.light, player, "Find everything okay?", 38);}
            			else if (roll == 3) { NPCHelper.sendMessageFrom("Master Harkis", NPCType.light, player, "Crafting a lightsaber requires immense concentration.", 38);}
            				else if (roll == 4) { NPCHelper.sendMessageFrom("Master Harkis", NPCType.light, player, "Hope you found everything you need!", 38);}
            					else { NPCHelper.sendMessageFrom("Master Harkis", NPCType.light, player, "May the Force be with you.", 38);}

    
    }
}
