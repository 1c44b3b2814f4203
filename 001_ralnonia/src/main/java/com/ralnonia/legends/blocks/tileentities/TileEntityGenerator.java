package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.blocks.BlockGenerator;
import com.ralnonia.legends.blocks.RegisterBlocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

/**
 * The generator's one fuel slot. While fuel burns the block is the powered generator, which
 * ElectricityHelper counts as a power source for nearby machines; once it runs out it turns back
 * into generatorOff.
 */
public class TileEntityGenerator extends TileEntity implements IInventory {

    /** Ticks one piece of coal keeps the generator running. */
    public static final int BURN_TIME = 1600;

    private ItemStack[] items = new ItemStack[1];

    /** Ticks left on the piece being burnt. */
    public int burnTime;

    @Override
    public void func_145845_h() {
        if (this.burnTime > 0) {
            --this.burnTime;
        }
        if (!this.field_145850_b.field_72995_K) {
            // A new piece is taken only once the last has burnt out.
            if (this.burnTime == 0 && isFuel(this.items[0])) {
                this.burnTime = BURN_TIME;
                func_70298_a(0, 1);
            }
            // The block is swapped whenever its form no longer matches the fuel.
            boolean burning = this.burnTime > 0;
            if (burning != isBurning()) {
                BlockGenerator.updateGeneratorBlockState(burning, this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
            }
        }
    }

    /**
     * Read from the block's form, which both sides see; the burn time itself is kept only on the
     * server.
     */
    public boolean isBurning() {
        return this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) == RegisterBlocks.generator;
    }

    public static boolean isFuel(ItemStack stack) {
        return stack != null && stack.func_77973_b() == Items.field_151044_h;
    }

    @Override
    public int func_70302_i_() {
        return this.items.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.items[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (this.items[slot] == null) {
            return null;
        }
        ItemStack itemstack;
        if (this.items[slot].field_77994_a <= amount) {
            itemstack = this.items[slot];
            this.items[slot] = null;
        } else {
            itemstack = this.items[slot].func_77979_a(amount);
            if (this.items[slot].field_77994_a == 0) {
                this.items[slot] = null;
            }
        }
        func_70296_d();
        return itemstack;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack itemstack = this.items[slot];
        this.items[slot] = null;
        return itemstack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        this.items[slot] = stack;
        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }
        func_70296_d();
    }

    @Override
    public String func_145825_b() {
        return "container.generator";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5) <= 64.0;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return isFuel(stack);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        NBTTagList itemList = nbt.func_150295_c("Items", 10);
        this.items = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < itemList.func_74745_c(); i++) {
            NBTTagCompound itemTag = itemList.func_150305_b(i);
            byte slot = itemTag.func_74771_c("Slot");
            if (slot >= 0 && slot < this.items.length) {
                this.items[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
        this.burnTime = nbt.func_74762_e("BurnTime");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < this.items.length; i++) {
            if (this.items[i] != null) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) i);
                this.items[i].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }
        nbt.func_74782_a("Items", itemList);
        nbt.func_74768_a("BurnTime", this.burnTime);
    }
}
