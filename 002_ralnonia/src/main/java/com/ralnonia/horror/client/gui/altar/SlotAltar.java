package com.ralnonia.horror.client.gui.altar;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Output-only altar slot. Items can be taken but never inserted.
 */
public class SlotAltar extends Slot
{
    private EntityPlayer thePlayer;
    private final TileEntityAltar tile;
    private int amountCrafted;

    public SlotAltar(EntityPlayer player, TileEntityAltar tileEntity, IInventory inventory, int id, int x, int y)
    {
        super(inventory, id, x, y);
        this.thePlayer = player;
        this.tile = tileEntity;
    }

    /**
     * Items can never be placed into this slot.
     */
    public boolean func_75214_a(ItemStack itemstack)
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
            // Counts the items removed, capped at what the stack holds, before the superclass
            // takes them.
            this.amountCrafted += Math.min(amount, this.func_75211_c().field_77994_a);
        }

        return super.func_75209_a(amount);
    }

    public void func_82870_a(EntityPlayer player, ItemStack stack)
    {
        // Throws NullPointerException if the altar has no character.
        LegendsCharacter chara = this.tile.character;
        chara.getCost();
    }
}
