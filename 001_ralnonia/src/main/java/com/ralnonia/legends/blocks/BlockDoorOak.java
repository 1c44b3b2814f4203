package com.ralnonia.legends.blocks;

import java.util.Random;

import com.ralnonia.legends.items.RegisterItems;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The placed oak door; it is placed and dropped as RegisterItems.doorOak.
 */
public class BlockDoorOak extends BlockDoor {

	public BlockDoorOak(Material material) {
		super(material);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:door_oak");
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return this.field_149761_L;
	}

	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return this.field_149761_L;
	}

	/**
	 * Only the lower half drops the door item, so a broken door gives one item back.
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		return (meta & 8) != 0 ? null : RegisterItems.doorOak;
	}

	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return RegisterItems.doorOak;
	}
}
