/*
 * A container for a TileEntitySuitForge screen. The constructor calls addPlayerInventory with 90
 * and 79 and adds no slots of its own. Any player is accepted. func_94530_a answers false for any
 * slot whose field_75224_c is the tile's output and otherwise defers to the parent. On close, once
 * the parent has run, the tile's owner is set to an empty string when the world's field_72995_K is
 * false.
 */
package com.ralnonia.starwars.client.gui.suitforge;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.starwars.blocks.tile.TileEntitySuitForge;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerSuitForge extends ContainerBasic {

    private TileEntitySuitForge tileentity;
    private EntityPlayer player;

    public ContainerSuitForge(InventoryPlayer inventoryPlayer, TileEntitySuitForge tile) {

        tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;


        int leftCol = 90;
        int topRow = 79;

        addPlayerInventory(inventoryPlayer, leftCol, topRow);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    public ItemStack func_82846_b(EntityPlayer player, int slotId)
    {
        ItemStack itemstack = null;
        Slot slot = (Slot) this.field_75151_b.get(slotId);

        // Slot ids 6 to 9 take the func_75220_a branch below: 7 passes the test, while 5 and 10 do
        // not.
        int MATERIALS = 5;
        int OUTPUT = 9;


        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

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

            // Null is returned whenever the stack count did not change, and func_82870_a runs only
            // when it did.
            if (itemstack1.field_77994_a == itemstack.field_77994_a)
            {
                return null;
            }

            slot.func_82870_a(player, itemstack1);
        }

        return itemstack;
    }

    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot)
    {
        return (slot.field_75224_c != this.tileentity.output) && super.func_94530_a(stack, slot);
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        if (!player.field_70170_p.field_72995_K) this.tileentity.setOwner("");
    }
}
