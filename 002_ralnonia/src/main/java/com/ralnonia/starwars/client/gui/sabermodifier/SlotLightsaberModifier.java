/*
 * An output slot tied to a separate InventoryLightsaberModifier that serves as its input
 * inventory. func_75214_a rejects every stack, and func_82869_a accepts a player only while the
 * slot holds a stack. func_82870_a fires the platform's player crafting event with the input
 * inventory, calls func_75208_c, then takes one item from each occupied input slot. amountCrafted
 * adds up the counts from func_75209_a and func_75210_a.
 */
package com.ralnonia.starwars.client.gui.sabermodifier;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotLightsaberModifier extends Slot {

    private final InventoryLightsaberModifier craftMatrix;
    private int amountCrafted;

    public SlotLightsaberModifier(EntityPlayer entityplayer, InventoryLightsaberModifier iinventory, IInventory iinventory1, int i, int j, int k) {
        super(iinventory1, i, j, k);
        craftMatrix = iinventory;
    }

    @Override
    public boolean func_82869_a(EntityPlayer entityplayer) {
        if (func_75211_c() == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean func_75214_a(ItemStack itemstack) {
        return false;
    }

    @Override
    public ItemStack func_75209_a(int i) {
        if (func_75216_d()) {
            // The counter grows by what the stack can supply, so asking for 64 from a stack of 3
            // adds 3.
            amountCrafted += Math.min(i, func_75211_c().field_77994_a);
        }
        return super.func_75209_a(i);
    }

    @Override
    protected void func_75210_a(ItemStack itemstack, int i) {
        amountCrafted += i;
        func_75208_c(itemstack);
    }

    @Override
    public void func_82870_a(EntityPlayer entityplayer, ItemStack itemstack) {
        FMLCommonHandler.instance().firePlayerCraftingEvent(entityplayer, itemstack, craftMatrix);
        func_75208_c(itemstack);
        // consume one item from every occupied input slot
        for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
            ItemStack itemstack1 = craftMatrix.func_70301_a(i);
            if (itemstack1 != null) {
                craftMatrix.func_70298_a(i, 1);
            }
        }
    }

}
