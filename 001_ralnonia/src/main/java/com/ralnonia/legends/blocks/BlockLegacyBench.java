/*
 * A container block that creates a TileEntityLegacyBench, opens GUI id 235 when activated, and
 * stores a facing in metadata on placement. The placer's yaw becomes a quarter index 0 to 3, which
 * maps to metadata 2, 5, 3 or 4. Drops and the picked item are the registered legacyBench item,
 * and the render type is -1.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityLegacyBench;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockLegacyBench extends BlockContainer implements IInteractableBlock {

	/**
	 * Both fields live on the block object rather than on a tile entity, so their values are
	 * shared by every placed bench; activation resets ownerName to an empty string.
	 */
	public String ownerName = "";
	public int distance = 20;

	public BlockLegacyBench(Material mat) {
		super(mat);
		setHarvestLevel("axe", 1);
		func_149752_b(5.0F);
		func_149647_a(CreativeTabs.field_78031_c);
	}

	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("sum:heromaker_tile");
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Item.func_150898_a(RegisterBlocks.legacyBench);
	}

	public int quantityDropped() {
		return 1;
	}

	public int func_149645_b() {
		return -1;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,
			float hitZ) {

		player.func_110124_au().toString();
		ownerName = "";

		// Whatever tile entity is at the position is cast, and the GUI opens only when one exists.
		TileEntityLegacyBench tile = (TileEntityLegacyBench) world.func_147438_o(x, y, z);

		if (tile != null) {

			// The GUI opens only where world.field_72995_K is false, but the method returns true
			// on both sides.
			if (!world.field_72995_K) {
				player.openGui(Main.modInstance, 235, world, x, y, z);
			}
		}

		return true;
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

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityLegacyBench();
	}

	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack) {
		// Yaw times 4/360 plus 0.5, floored and masked with 3, rounds to the nearest quarter turn:
		// yaw 100 gives floor(1.611) = 1, which is metadata 5. Negative yaw wraps through the
		// mask: -90 gives floor(-0.5) = -1, and -1 & 3 = 3.
		int l = MathHelper.func_76128_c(entitylivingbase.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		// Quarters 0, 1, 2 and 3 become metadata 2, 5, 3 and 4.
		if (l == 0) {
			setRotations(RegisterBlocks.legacyBench, world, posX, posY, posZ, 2);
		}

		if (l == 1) {
			setRotations(RegisterBlocks.legacyBench, world, posX, posY, posZ, 5);
		}

		if (l == 2) {
			setRotations(RegisterBlocks.legacyBench, world, posX, posY, posZ, 3);
		}

		if (l == 3) {
			setRotations(RegisterBlocks.legacyBench, world, posX, posY, posZ, 4);
		}
	}

	private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata) {
		world.func_72921_c(posX, posY, posZ, metadata, 2);
	}

	private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ) {
		if (!world.field_72995_K) {
			TileEntitySAU tile = (TileEntitySAU) world.func_147438_o(posX, posY, posZ);

			if (tile != null) {
				world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
				world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z) {
		// Picking the block yields the legacyBench item whatever the metadata.
		return Item.func_150898_a(RegisterBlocks.legacyBench);
	}

}
