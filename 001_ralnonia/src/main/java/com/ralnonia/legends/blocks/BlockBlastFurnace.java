/*
 * Provides the blast furnace as two block instances, unlit and lit, each holding a
 * TileEntityBlastFurnace. Placement stores the side the front faces in metadata, the icon lookup
 * reads it back, and a click without sneaking opens the screen numbered guiID. updateBlockState
 * swaps one instance for the other, with the static keepInventory flag stopping breakBlock from
 * spilling the contents, and then puts the old tile back.
 */
package com.ralnonia.legends.blocks;

import java.util.Random;

import com.ralnonia.legends.blocks.tileentities.TileEntityBlastFurnace;
import com.ralnonia.legends.main.Main;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The blast furnace, in an unlit and a lit block (RegisterBlocks.blastFurnace and blastFurnaceLit). The metadata is
 * the side (2 to 5) that shows the front; a click opens the blast furnace screen (GUI 238).
 */
public class BlockBlastFurnace extends BlockContainer {

	/**
	 * Picks the front texture and whether the block is listed in a creative tab; only the unlit
	 * one is.
	 */
	private final boolean isLit;
	/** The texture name's stem and the screen a click opens. */
	private final String name;
	private final int guiID;
	/** Set while the block is swapped between unlit and lit, so the contents are not dropped. */
	private static boolean keepInventory;
	private final Random rand = new Random();
	@SideOnly(Side.CLIENT)
	private IIcon top;
	@SideOnly(Side.CLIENT)
	private IIcon front;

	public BlockBlastFurnace(boolean isLit) {
		this(isLit, "blast_furnace", 238);
	}

	protected BlockBlastFurnace(boolean isLit, String name, int guiID) {
		super(Material.field_151576_e);
		this.isLit = isLit;
		this.name = name;
		this.guiID = guiID;
		this.setHarvestLevel("pickaxe", 0);
		if (!isLit) {
			this.func_149647_a(CreativeTabs.field_78031_c);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:" + this.name + "_side");
		this.top = reg.func_94245_a("legends:" + this.name + "_top");
		this.front = reg.func_94245_a(this.isLit ? "legends:" + this.name + "_front_on" : "legends:" + this.name + "_front");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Sides 0 and 1 show the top icon. Metadata 0, which placement never stores, is treated as
		// 3, so the front still shows on side 3.
		return side == 1 || side == 0 ? this.top : (side == (meta == 0 ? 3 : meta) ? this.front : this.field_149761_L);
	}

	/** The unlit block, which the block drops and picks as. */
	protected Block getUnlitBlock() {
		return RegisterBlocks.blastFurnace;
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// Breaking and pick-block both give the unlit block's item, so the lit form is not handed
		// out as an item.
		return Item.func_150898_a(this.getUnlitBlock());
	}

	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this.getUnlitBlock());
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// Yaw in quarter turns, rounded and wrapped to 0–3: yaw 0 gives 0, 90 gives 1, -90 gives
		// 3. The table then picks the side facing back toward the placer, so yaw 0 puts the front
		// on side 2.
		int direction = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		int[] facing = {2, 5, 3, 4};
		world.func_72921_c(x, y, z, facing[direction], 2);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!player.func_70093_af()) {
			player.openGui(Main.modInstance, this.guiID, world, x, y, z);
		}
		// True is returned even while sneaking, so the click counts as handled either way.
		return true;
	}

	/**
	 * Swaps the block at the position for the lit or unlit blast furnace, keeping its facing and tile.
	 */
	public static void updateBlockState(boolean lit, World world, int x, int y, int z) {
		updateBlockState(lit ? RegisterBlocks.blastFurnaceLit : RegisterBlocks.blastFurnace, world, x, y, z);
	}

	protected static void updateBlockState(Block block, World world, int x, int y, int z) {
		int meta = world.func_72805_g(x, y, z);
		TileEntity tile = world.func_147438_o(x, y, z);
		// The flag is static, so the breakBlock of whichever instance is being replaced sees it
		// and keeps the items.
		keepInventory = true;
		world.func_147465_d(x, y, z, block, meta, 3);
		keepInventory = false;
		// Setting the block drops the old tile, so it is revived and set back at the same position
		// to carry its contents over.
		if (tile != null) {
			tile.func_145829_t();
			world.func_147455_a(x, y, z, tile);
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		if (!keepInventory) {
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityBlastFurnace) {
				TileEntityBlastFurnace furnace = (TileEntityBlastFurnace) tile;
				for (int i = 0; i < furnace.func_70302_i_(); ++i) {
					ItemStack stack = furnace.func_70301_a(i);
					if (stack != null) {
						// Each stack drops whole as a copy at a random point 0.1 to 0.9 into the
						// block, and its slot is then emptied.
						world.func_72838_d(new EntityItem(world, x + 0.1F + this.rand.nextFloat() * 0.8F, y + 0.1F + this.rand.nextFloat() * 0.8F, z + 0.1F + this.rand.nextFloat() * 0.8F, stack.func_77946_l()));
						furnace.func_70299_a(i, null);
					}
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityBlastFurnace();
	}
}
