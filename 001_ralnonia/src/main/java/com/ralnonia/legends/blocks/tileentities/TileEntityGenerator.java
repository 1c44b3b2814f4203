package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.blocks.BlockGenerator;
import com.ralnonia.legends.blocks.RegisterBlocks;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The generator's one fuel slot. While fuel burns the block is the powered generator, which
 * ElectricityHelper counts as a power source for nearby machines; once it runs out it turns back
 * into generatorOff.
 */
public class TileEntityGenerator extends TileEntityInventory {

    /** Ticks one piece of coal keeps the generator running. */
    public static final int BURN_TIME = 1600;

    /** Ticks left on the piece being burnt. */
    public int burnTime;

    public TileEntityGenerator() {
        super(1);
    }

    @Override
    public void func_145845_h() {
        if (this.burnTime > 0) {
            --this.burnTime;
        }
        if (!this.field_145850_b.field_72995_K) {
            // A new piece is taken only once the last has burnt out.
            if (this.burnTime == 0 && isFuel(this.slots[0])) {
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
    public String func_145825_b() {
        return "container.generator";
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return isFuel(stack);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.burnTime = nbt.func_74762_e("BurnTime");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("BurnTime", this.burnTime);
    }
}
