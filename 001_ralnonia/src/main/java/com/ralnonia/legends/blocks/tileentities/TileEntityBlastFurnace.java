/*
 * Each server tick, burnTime counts down and is refilled from the fuel item once it reaches 0, if
 * canCook holds. While burning with cookable input, cookTime rises and cookItem runs every
 * COOK_TIME ticks. When burning starts or stops, setLit swaps the block for its lit or unlit form,
 * and any change marks the tile dirty.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.blocks.BlockBlastFurnace;
import com.ralnonia.legends.client.gui.blastfurnace.BlastFurnaceRecipes;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * The blast furnace's inventory and cooking: slot 0 holds what is cooked, slot 1 the fuel and slot 2 the
 * result. It cooks only what BlastFurnaceRecipes knows, in half a furnace's time (100 ticks).
 */
public class TileEntityBlastFurnace extends TileEntityMachine {

    public static final int COOK_TIME = 100;
    /** Ticks the current fuel still burns. */
    public int burnTime;
    /** Ticks the last fuel burnt for in all. */
    public int currentItemBurnTime;

    public TileEntityBlastFurnace() {
        super(3, COOK_TIME);
    }

    @Override
    protected ItemStack getResult(ItemStack input) {
        return BlastFurnaceRecipes.smelting().getSmeltingResult(input);
    }

    protected void setLit(boolean lit) {
        BlockBlastFurnace.updateBlockState(lit, this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    public boolean isBurning() {
        return this.burnTime > 0;
    }

    public int getBurnTimeRemainingScaled(int scale) {
        // Scales the remaining burn to 0..scale, dividing by COOK_TIME when no burn total is
        // recorded so it never divides by zero; for example, burnTime 800 of 1600 at scale 13
        // gives 800*13/1600 = 6.
        return this.burnTime * scale / (this.currentItemBurnTime == 0 ? COOK_TIME : this.currentItemBurnTime);
    }

    @Override
    public void func_145845_h() {
        boolean wasBurning = this.isBurning();
        boolean changed = false;
        // The countdown runs on both sides, so a client copy also winds its burnTime down;
        // everything after the next check runs on the server only.
        if (this.burnTime > 0) {
            --this.burnTime;
        }
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }
        // Refuels only once the last fuel is spent and an input can cook; an empty or unburnable
        // fuel slot yields 0, so nothing is taken.
        if (this.burnTime == 0 && this.canCook()) {
            this.currentItemBurnTime = this.burnTime = TileEntityFurnace.func_145952_a(this.slots[1]);
            if (this.burnTime > 0) {
                changed = true;
                if (--this.slots[1].field_77994_a <= 0) {
                    this.slots[1] = null;
                }
            }
        }
        if (this.isBurning() && this.canCook()) {
            // One item finishes every 100 ticks, so coal's 1600 burn ticks cook 16 items.
            if (++this.cookTime == COOK_TIME) {
                this.cookTime = 0;
                this.cookItem();
                changed = true;
            }
        } else {
            // Any pause in burning or input throws away the partial progress.
            this.cookTime = 0;
        }
        if (wasBurning != this.isBurning()) {
            changed = true;
            this.setLit(this.isBurning());
        }
        if (changed) {
            this.func_70296_d();
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.burnTime = nbt.func_74765_d("BurnTime");
        // Not stored; it is rebuilt from whatever fuel is in slot 1 at load time.
        this.currentItemBurnTime = TileEntityFurnace.func_145952_a(this.slots[1]);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74777_a("BurnTime", (short) this.burnTime);
    }

    @Override
    public String func_145825_b() {
        return "container.blastFurnace";
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return slot == 2 ? false : (slot == 1 ? TileEntityFurnace.func_145952_a(stack) > 0 : true);
    }
}
