package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.client.gui.starkaccelerator.StarkAcceleratorRecipes;
import com.ralnonia.superheroes.blocks.BlockStarkAccelerator;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * The Stark accelerator's inventory and work: slot 0 holds what is accelerated, slot 1 the result.
 * It works only while its block is the powered accelerator, on what StarkAcceleratorRecipes knows;
 * losing power halfway destroys the item being worked on.
 */
public class TileEntityStarkAccelerator extends TileEntity implements IInventory {

	public static final int COOK_TIME = 200;
	private ItemStack[] slots = new ItemStack[2];
	/** Ticks the item in slot 0 has been worked on. */
	public int cookTime;

	public boolean isPowered() {
		Block block = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		return block instanceof BlockStarkAccelerator && ((BlockStarkAccelerator) block).isPowered;
	}

	public int getCookProgressScaled(int scale) {
		return this.cookTime * scale / COOK_TIME;
	}

	private boolean canCook() {
		if (this.slots[0] == null) {
			return false;
		}
		ItemStack result = StarkAcceleratorRecipes.smelting().getSmeltingResult(this.slots[0]);
		if (result == null) {
			return false;
		}
		if (this.slots[1] == null) {
			return true;
		}
		if (this.slots[1].func_77973_b() != result.func_77973_b() || this.slots[1].func_77960_j() != result.func_77960_j()) {
			return false;
		}
		int size = this.slots[1].field_77994_a + result.field_77994_a;
		return size <= this.func_70297_j_() && size <= this.slots[1].func_77976_d();
	}

	private void cookItem() {
		ItemStack result = StarkAcceleratorRecipes.smelting().getSmeltingResult(this.slots[0]);
		if (this.slots[1] == null) {
			this.slots[1] = result.func_77946_l();
		} else {
			this.slots[1].field_77994_a += result.field_77994_a;
		}
		this.func_70298_a(0, 1);
	}

	@Override
	public void func_145845_h() {
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
			return;
		}
		if (!this.isPowered()) {
			if (this.cookTime > 0) {
				this.cookTime = 0;
				this.func_70298_a(0, 1);
			}
		} else if (this.canCook()) {
			if (++this.cookTime == COOK_TIME) {
				this.cookTime = 0;
				this.cookItem();
			}
		} else {
			this.cookTime = 0;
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
		this.cookTime = nbt.func_74765_d("CookTime");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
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
		return "container.starkAccelerator";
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
		return slot == 0;
	}
}
