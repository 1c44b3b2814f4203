/*
 * A slab block with eight colour variants named in SUBNAMES, where the low three bits of the
 * metadata pick the variant for both icon and name. The icon array is filled from SUBNAMES by
 * index, so the two always share length and order. The creative listing, the name lookup and the
 * item-stack method all pass the variant index through as the item damage. Drops and the picked
 * item resolve to the RegisterBlocks.concreteSlab2 item.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockConcreteSlab2 extends BlockSlab {
	@SideOnly(Side.CLIENT)
	private IIcon[] texture;
	/**
	 * Order matters, because index i is both the metadata value of a variant and the slot of its
	 * icon, so a new entry also needs a texture named legends:concrete_<name>.
	 */
	static final String[] SUBNAMES = new String[] {"light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};
	
	public BlockConcreteSlab2(Boolean doubleSlab, Material mat) {
		super(doubleSlab, mat);
		setHarvestLevel("pickaxe", 0);
		this.func_149713_g(0);
		
		
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// Sized from SUBNAMES so that metadata 0 to 7 each get an icon; texture stays null until
		// this runs, and the icon lookup below reads from it.
		texture = new IIcon[SUBNAMES.length];
		for(int i = 0; i < texture.length; i++) {
			texture[i] = iconRegister.func_94245_a("legends:concrete_" + SUBNAMES[i]);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item block, CreativeTabs creativeTabs, List list) {
		for(int i = 0; i < SUBNAMES.length; i++) {
			list.add(new ItemStack(block, 1, i));
		}
	}
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Masking with 7 keeps only the low three bits, so metadata 9 (binary 1001) reads icon 1,
		// "cyan", and higher bits are ignored.
		return texture[meta & 7];
	}
	
	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return Item.func_150898_a(RegisterBlocks.concreteSlab2);
	}
	
	/**
	 * Returns the slab block name with appended type associated with the given damage value.
	 */
	public String getFullSlabName(int id) {
		// Unlike the icon lookup, this does no masking, so an out-of-range damage such as 9 falls
		// back to index 0 and gives the unlocalized name plus ".light_gray" instead of throwing.
		if(id < 0 || id >= BlockConcreteSlab2.SUBNAMES.length) {
			id = 0;
		}
		return super.func_149739_a() + "." + BlockConcreteSlab2.SUBNAMES[id];
	}
	public String func_150002_b(int id) {
		return this.getFullSlabName(id);
	}
	protected ItemStack func_149644_j(int id) {
		
		// The double-slab stack carries the same variant index as its damage.
		return new ItemStack(RegisterBlocks.concreteSlabDouble2, 1, id);
	}

	@SideOnly(Side.CLIENT)
	private static boolean func_150003_a(Block block) {
		return block == RegisterBlocks.concreteSlab2 || block == Blocks.field_150376_bx;
	}
	


	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z) {
		// The checks run in order; for the registered concreteSlab2 the first one matches and
		// returns its own item, and the later branches also end in the concreteSlab2 item apart
		// from the vanilla pairing.
		return func_150003_a(this)?
			Item.func_150898_a(this)
			: this == RegisterBlocks.concreteSlabDouble2?
				Item.func_150898_a(RegisterBlocks.concreteSlab2)
				: (this == Blocks.field_150373_bw?
					Item.func_150898_a(Blocks.field_150376_bx)
					:  Item.func_150898_a(RegisterBlocks.concreteSlab2));
	}
	
}
