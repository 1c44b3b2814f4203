/*
 * Acts as an output slot: it refuses every inserted item and adds each amount taken out of it to
 * amountCrafted.
 */
package com.ralnonia.legends.client.gui.sau;

import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotSAU extends Slot
{
    private final TileEntitySAU tile;
    private EntityPlayer thePlayer;
    private int amountCrafted;

    public SlotSAU(EntityPlayer player, TileEntitySAU tileentity, IInventory iinventory, int id, int x, int y)
    {
        super(iinventory, id, x, y);
        this.thePlayer = player;
        this.tile = tileentity;
    }

    @Override
    public boolean func_75214_a(ItemStack itemstack)
    {
        // Returning false means no stack can be placed here by hand.
        return false;
    }

    @Override
    public ItemStack func_75209_a(int amount)
    {
        if (this.func_75216_d())
        {
            // Adds the smaller of the request and the stack size, so asking for 64 from a stack of
            // 10 adds 10.
            amountCrafted += Math.min(amount, this.func_75211_c().field_77994_a);
        }

        return super.func_75209_a(amount);
    }

    @Override
    public void func_82870_a(EntityPlayer player, ItemStack itemstack)
    {

    }
}
