/*
 * Shows the player's inventory at (90, 79) and ties the unit to one owner. The screen stays usable
 * only while the player's UUID string matches the tile's owner, and closing it on the server
 * clears that owner. Shift-clicks copy the clicked stack and treat slots 6 to 9 as output. The
 * output inventory is left out of stack gathering.
 */
package com.ralnonia.legends.client.gui.sau;

import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerSAU extends ContainerBasic {
    private TileEntitySAU tileentity;
    private EntityPlayer player;

    public ContainerSAU(InventoryPlayer inventoryPlayer, TileEntitySAU tile) {
        this.tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;
        this.addPlayerInventory(inventoryPlayer, 90, 79);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Both sides are compared as strings, so the owner only needs a string form equal to the
        // player's UUID text.
        return this.tileentity.getOwner().toString().equals(player.func_110124_au().toString());
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotId) {
        ItemStack itemstack = null;
        Slot slot = (Slot)this.field_75151_b.get(slotId);
        int MATERIALS = 5;
        int OUTPUT = 9;
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            // With MATERIALS 5 and OUTPUT 9, only ids 6 to 9 inclusive count as output: id 5 skips
            // this call and id 9 takes it.
            if (slotId <= OUTPUT && slotId > MATERIALS) {
                slot.func_75220_a(itemstack1, itemstack);
            }
            // A slot left at zero items is emptied; otherwise it is marked changed so the update
            // goes out.
            if (itemstack1.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }
            // Equal counts mean nothing moved, so null is returned, which ends the caller's repeat
            // loop.
            if (itemstack1.field_77994_a == itemstack.field_77994_a) {
                return null;
            }
            slot.func_82870_a(player, itemstack1);
        }
        return itemstack;
    }

    @Override
    public boolean func_94530_a(ItemStack itemstack, Slot slot) {
        // Slots in the tile's output inventory refuse to merge, so gathering matching items never
        // pulls from the output.
        return slot.field_75224_c != this.tileentity.output && super.func_94530_a(itemstack, slot);
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        // The owner is reset only on the server side, so the client's copy of the tile keeps its
        // value.
        if (!player.field_70170_p.field_72995_K) {
            this.tileentity.setOwner("");
        }
    }
}
