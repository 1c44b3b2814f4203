/*
 * Container behind the altar screen, usable only by the altar's owner. It adds only the player's
 * inventory slots and keeps the altar's output inventory out of double-click gathering. When the
 * container closes, it clears the owner on the server.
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

    public ContainerAltar(InventoryPlayer inventoryPlayer, TileEntityAltar tile){

        this.tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;

        // Player inventory slots are placed with x at -1000; no altar slots are added here.
        this.addPlayerInventory(inventoryPlayer, -1000, 79);
    }

    public boolean func_75145_c(EntityPlayer player){

        // Compares the stored owner with this player's UUID as text, so only the owner can keep
        // using the container.
        return this.tileentity.getOwner().toString().equals(player.func_110124_au().toString());
    }

    public ItemStack func_82846_b(EntityPlayer player, int slotId){

        ItemStack result = null;
        Slot slot = (Slot)this.field_75151_b.get(slotId);
        int MATERIALS = 5;
        int OUTPUT = 9;
        if(slot != null && slot.func_75216_d()){

            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();

            // Slot ids 6 to 9 get onSlotChange called with the copied stack.
            if(slotId <= OUTPUT && slotId > MATERIALS){

                slot.func_75220_a(stack, result);
            }

            if(stack.field_77994_a == 0){

                slot.func_75215_d((ItemStack)null);
            }else{

                slot.func_75218_e();
            }

            if(stack.field_77994_a == result.field_77994_a){

                return null;
            }

            slot.func_82870_a(player, stack);
        }

        return result;
    }

    public boolean func_94530_a(ItemStack stack, Slot slot){

        // Slots backed by the altar's output never join a double-click gather.
        return slot.field_75224_c != this.tileentity.output && super.func_94530_a(stack, slot);
    }

    public void func_75134_a(EntityPlayer player){

        // Server side only; once the owner is cleared, the tile's tick no longer fills the output
        // for this player.
        if(!player.field_70170_p.field_72995_K){

            this.tileentity.setOwner("");
        }
    }



}
