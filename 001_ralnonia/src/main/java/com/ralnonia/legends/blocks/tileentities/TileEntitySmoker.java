package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.blocks.BlockSmoker;
import com.ralnonia.legends.client.gui.smoker.SmokerRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.inventory.IInventory;

/**
 * The smoker's inventory and cooking: slot 0 holds what is cooked, slot 1 the fuel and slot 2 the
 * result. It cooks only what SmokerRecipes knows, in half a furnace's time (100 ticks).
 */
public class TileEntitySmoker extends TileEntity implements IInventory {

	public static final int COOK_TIME = 100;
	private ItemStack[] slots = new ItemStack[3];
	/** Ticks the current fuel still burns. */
	public int burnTime;
	/** Ticks the last fuel burnt for in all. */
	public int currentItemBurnTime;
	/** Ticks the item in slot 0 has cooked. */
	public int cookTime;

	private ItemStack getResult(ItemStack input) {
		return SmokerRecipes.smelting().getSmeltingResult(input);
	}

	private void setLit(boolean lit) {
		BlockSmoker.updateBlockState(lit, this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public boolean isBurning() {
		return this.burnTime > 0;
	}

	public int getCookProgressScaled(int scale) {
		return this.cookTime * scale / COOK_TIME;
	}

	public int getBurnTimeRemainingScaled(int scale) {
		return this.burnTime * scale / (this.currentItemBurnTime == 0 ? COOK_TIME : this.currentItemBurnTime);
	}

	private boolean canCook() {
		if (this.slots[0] == null) {
			return false;
		}
		ItemStack result = this.getResult(this.slots[0]);
		if (result == null) {
			return false;
		}
		if (this.slots[2] == null) {
			return true;
		}
		if (this.slots[2].func_77973_b() != result.func_77973_b() || this.slots[2].func_77960_j() != result.func_77960_j()) {
			return false;
		}
		int size = this.slots[2].field_77994_a + result.field_77994_a;
		return size <= this.func_70297_j_() && size <= this.slots[2].func_77976_d();
	}

	private void cookItem() {
		ItemStack result = this.getResult(this.slots[0]);
		if (this.slots[2] == null) {
			this.slots[2] = result.func_77946_l();
		} else {
			this.slots[2].field_77994_a += result.field_77994_a;
		}
		if (--this.slots[0].field_77994_a <= 0) {
			this.slots[0] = null;
		}
	}

	@Override
	public void func_145845_h() {
		boolean wasBurning = this.isBurning();
		boolean changed = false;
		if (this.burnTime > 0) {
			--this.burnTime;
		}
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
			return;
		}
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
			if (++this.cookTime == COOK_TIME) {
				this.cookTime = 0;
				this.cookItem();
				changed = true;
			}
		} else {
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
		NBTTagList list = nbt.func_150295_c("Items", 10);
		this.slots = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot");
			if (slot >= 0 && slot < this.slots.length) {
				this.slots[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.burnTime = nbt.func_74765_d("BurnTime");
		this.cookTime = nbt.func_74765_d("CookTime");
		this.currentItemBurnTime = TileEntityFurnace.func_145952_a(this.slots[1]);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74777_a("BurnTime", (short) this.burnTime);
		nbt.func_74777_a("CookTime", (short) this.cookTime);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.slots.length; ++i) {
			if (this.slots[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.slots[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
	}

	@Override
	public int func_70302_i_() {
		return this.slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.slots[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		if (this.slots[slot] == null) {
			return null;
		}
		ItemStack taken;
		if (this.slots[slot].field_77994_a <= count) {
			taken = this.slots[slot];
			this.slots[slot] = null;
		} else {
			taken = this.slots[slot].func_77979_a(count);
		}
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = this.slots[slot];
		this.slots[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		this.slots[slot] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "container.smoker";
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
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return slot == 2 ? false : (slot == 1 ? TileEntityFurnace.func_145952_a(stack) > 0 : true);
	}
}
