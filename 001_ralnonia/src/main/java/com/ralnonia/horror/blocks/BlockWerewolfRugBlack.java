/*
 * Defines a rug block container that creates a TileEntityWerewolfRugBlack and drops the
 * werewolfRugBlack item. On placement it stores a metadata value from 2 to 5 derived from the
 * placer's field_70177_z. The callbacks func_149699_a, func_149726_b and func_149695_a all call
 * updateRotations when field_72995_K is false. updateRotations re-sets the position to
 * werewolfRugBlack, using metadata read from the tile found there.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.tileentities.TileEntityWerewolfRugBlack;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.management.LegendsPacks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockWerewolfRugBlack extends BlockContainer {

	public BlockWerewolfRugBlack(Material mat) {
		super(mat);
		func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 0.15f, 1.0f);

		// The rug only appears in the horror creative tab while LegendsPacks.horror is true;
		// otherwise its tab is null.
		if (LegendsPacks.horror) {
			func_149647_a(HorrorCreativeTabs.blocksTab);
		} else {
			func_149647_a(null);
		}
	}

	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:blank");
	}

	/**
	 * This method and func_149694_d both return the werewolfRugBlack item, whatever the metadata,
	 * random or fortune.
	 */
	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return Item.func_150898_a(RegisterBlocksHorror.werewolfRugBlack);
	}

	public int quantityDropped() {
		return 1;
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149716_u() {
		return true;
	}

	public boolean func_149686_d() {
		return false;
	}

	/**
	 * updateRotations casts the tile at the position to this type, so the two must stay in step.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityWerewolfRugBlack();
	}

	// Picks a facing away from a solid neighbouring block.
	private void func_149930_e(World world, int posX, int posY, int posZ) {
		if (!world.field_72995_K) {
			Block blockNorth = world.func_147439_a(posX, posY, posZ - 1);
			Block blockSouth = world.func_147439_a(posX, posY, posZ + 1);
			Block blockWest = world.func_147439_a(posX - 1, posY, posZ);
			Block blockEast = world.func_147439_a(posX + 1, posY, posZ);
			byte meta = 3;
			if (blockNorth.func_149730_j() && !blockSouth.func_149730_j()) {
				meta = 3;
			}
			if (blockSouth.func_149730_j() && !blockNorth.func_149730_j()) {
				meta = 2;
			}
			if (blockWest.func_149730_j() && !blockEast.func_149730_j()) {
				meta = 5;
			}
			if (blockEast.func_149730_j() && !blockWest.func_149730_j()) {
				meta = 4;
			}
			world.func_72921_c(posX, posY, posZ, meta, 2);
		}
	}

	// Replaces this block with blockTo, keeping the facing metadata.
	private void updateRotations(Block blockTo, World world, int posX, int posY,
			int posZ) {
		if (!world.field_72995_K) {
			TileEntityWerewolfRugBlack tile = (TileEntityWerewolfRugBlack) world
					.func_147438_o(posX, posY, posZ);
			// A null tile leaves the block and metadata unchanged. Otherwise both world calls read
			// func_145832_p from the tile fetched beforehand and pass flag 2.
			if (tile != null) {
				world.func_147465_d(posX, posY, posZ, blockTo,
						tile.func_145832_p(), 2);
				world.func_72921_c(posX, posY, posZ,
						tile.func_145832_p(), 2);
			}
		}
	}

	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ,
			EntityLivingBase entitylivingbase, ItemStack itemstack) {
		// Multiplying field_70177_z by 4 and dividing by 360 gives quarter turns; 0.5 is added,
		// then func_76128_c and the mask yield 0 to 3. For example, -1 masks to 3, which stores
		// metadata 4, while 0, 1 and 2 store 2, 5 and 3.
		int facing = MathHelper
				.func_76128_c(entitylivingbase.field_70177_z * 4.0f / 360.0f
						+ 0.5);
		facing &= 3;
		if (facing == 0) {
			world.func_72921_c(posX, posY, posZ, 2, 2);
		}
		if (facing == 1) {
			world.func_72921_c(posX, posY, posZ, 5, 2);
		}
		if (facing == 2) {
			world.func_72921_c(posX, posY, posZ, 3, 2);
		}
		if (facing == 3) {
			world.func_72921_c(posX, posY, posZ, 4, 2);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(RegisterBlocksHorror.werewolfRugBlack);
	}

	/**
	 * Like func_149726_b and func_149695_a, this only calls updateRotations when field_72995_K is
	 * false, and ignores its player argument.
	 */
	public void func_149699_a(World world, int x, int y, int z,
			EntityPlayer player) {
		if (!world.field_72995_K) {
			this.updateRotations(RegisterBlocksHorror.werewolfRugBlack, world,
					x, y, z);
		}
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			this.updateRotations(RegisterBlocksHorror.werewolfRugBlack, world,
					x, y, z);
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z,
			Block block) {
		if (!world.field_72995_K) {
			this.updateRotations(RegisterBlocksHorror.werewolfRugBlack, world,
					x, y, z);
		}
	}
}
