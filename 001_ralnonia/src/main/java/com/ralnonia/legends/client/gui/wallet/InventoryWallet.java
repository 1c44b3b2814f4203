package com.ralnonia.legends.client.gui.wallet;

import com.ralnonia.starwars.items.RegisterItemsStarWars;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The wallet's nine slots, stored in the NBT of the wallet stack passed in; they hold money only
 * (galactic credits). Every change is written straight back to that stack.
 */
public class InventoryWallet implements IInventory {

    private String name = "Wallet";

    private ItemStack invItem = null;
    public static final int INV_SIZE = 9;
    private ItemStack[] inventory = new ItemStack[INV_SIZE];

    public InventoryWallet(ItemStack stack) {
        invItem = stack;

        if(!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }

        readFromNBT(stack.func_77978_p());
    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inventory[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = func_70301_a(slot);
        if(stack != null) {
            if(stack.field_77994_a > amount) {
                stack = stack.func_77979_a(amount);
                this.func_70296_d();
            } else {
                func_70299_a(slot, null);
            }
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack stack = this.func_70301_a(slot);
        this.func_70299_a(slot, null);
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inventory[slot] = stack;
        if(stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }
        this.func_70296_d();
    }

    @Override
    public String func_145825_b() {
        return name;
    }

    @Override
    public boolean func_145818_k_() {
        return name.length() > 0;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
        for(int i = 0; i < this.func_70302_i_(); i++) {
            if(this.func_70301_a(i) != null && this.func_70301_a(i).field_77994_a == 0) {
                this.inventory[i] = null;
            }
        }

        this.writeToNBT(invItem.func_77978_p());
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemstack) {
        // Money only: galactic credits of either value.
        return itemstack.func_77973_b() == RegisterItemsStarWars.galacticCredit || itemstack.func_77973_b() == RegisterItemsStarWars.galacticCredit1000;
    }

    public void readFromNBT(NBTTagCompound compound) {
        NBTTagList items = compound.func_150295_c("ItemInventory", 10);
        for(int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound item = items.func_150305_b(i);
            int slot = item.func_74762_e("Slot");
            if(slot >= 0 && slot < func_70302_i_()) {
                inventory[slot] = ItemStack.func_77949_a(item);
            }
        }
    }

    public void writeToNBT(NBTTagCompound tagcompound) {
        NBTTagList items = new NBTTagList();

        for(int i = 0; i < func_70302_i_(); i++) {
            if(func_70301_a(i) != null) {
                NBTTagCompound item = new NBTTagCompound();
                item.func_74768_a("Slot", i);
                func_70301_a(i).func_77955_b(item);
                items.func_74742_a(item);
            }
        }
        tagcompound.func_74782_a("ItemInventory", items);
    }
}
