/*
 * Container for the Stark bench that binds a player's session to the bench tile entity's owner.
 * func_75145_c keeps the container open only while the player's UUID string equals the owner
 * string, and closing it on the logical server resets the owner to "". func_82846_b and
 * func_94530_a handle shift-clicks and drag-splitting around the bench's output.
 */
package com.ralnonia.superheroes.client.gui.starkbench;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkBench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerStarkBench extends ContainerBasic
{
    private TileEntityStarkBench tileentity;
    private EntityPlayer player;

    public ContainerStarkBench(InventoryPlayer inventoryPlayer, TileEntityStarkBench tile)
    {
        this.tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;
        // Places the player's inventory slots with the offsets 27 and 79.
        addPlayerInventory(inventoryPlayer, 27, 79);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {        
        // Compares both values as strings, so getOwner() must not be null while the container is
        // open.
        return this.tileentity.getOwner().toString().equals(player.func_110124_au().toString());
    }

    public ItemStack func_82846_b(EntityPlayer player, int slotId)
    {
        ItemStack itemstack = null;
        Slot slot = (Slot)this.field_75151_b.get(slotId);
        // Slot indices above 5 and up to 9 (6, 7, 8 and 9) are the only ones func_75220_a is
        // applied to.
        int MATERIALS = 5;
        int OUTPUT = MATERIALS + 4;

        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();


            // For slotId 7, 7 > 5 and 7 <= 9, so this branch runs. For slotId 3 no transfer is
            // attempted, the sizes normally stay equal, and null is returned.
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

            // An unchanged stack size means nothing moved, and returning null stops the caller
            // from repeating the transfer.
            if (itemstack1.field_77994_a == itemstack.field_77994_a)
            {
                return null;
            }

            slot.func_82870_a(player, itemstack1);
        }

        return itemstack;
    }


    @Override
    public boolean func_94530_a(ItemStack itemstack, Slot slot)
    {        
        // Slots that belong to the tile's output inventory never take part in drag-splitting.
        return slot.field_75224_c != tileentity.output && super.func_94530_a(itemstack, slot);
    }

    @Override
    public void func_75134_a(EntityPlayer player)
    {
        super.func_75134_a(player);
        // The owner is reset only on the logical server, so the bench can be claimed by the next
        // player who opens it.
        if (!player.field_70170_p.field_72995_K)
        {
            this.tileentity.setOwner("");
        }
    }
}
