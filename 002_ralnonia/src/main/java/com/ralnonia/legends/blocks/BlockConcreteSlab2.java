/*
 * Defines a slab covering eight more colours, with SUBNAMES indexed by metadata & 7 for both names
 * and textures. It serves single and double forms through isDouble, and both map back to the
 * RegisterBlocks.concreteSlab2 item on drops and picks. Names are func_149739_a, a dot and the
 * colour, with unknown ids treated as light_gray.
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
	 * Index is the colour id. Example: meta 3 is blue, and so is meta 11, since 11 & 7 = 3.
	 */
	static final String[] SUBNAMES = new String[] 
			{ "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};
	
	public BlockConcreteSlab2(Boolean isDouble, Material mat) {
		super(isDouble, mat);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149713_g(0);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_149651_a(IIconRegister idIconRegister)
    {
		// Registers one icon per entry, named legends:concrete_ plus the colour.
		texture = new IIcon[SUBNAMES.length];
		for (int i = 0; i < SUBNAMES.length; i++) {
			texture[i] = idIconRegister.func_94245_a("legends:concrete_"+SUBNAMES[i]);
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item block, CreativeTabs creativeTabs, List list) {
		// Lists eight stacks, damage 0 to 7, one for each colour.
		for (int i = 0; i < SUBNAMES.length; i++) {
			list.add(new ItemStack(block, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return texture[meta & 7];
	}

	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return Item.func_150898_a(RegisterBlocks.concreteSlab2);
	}

	public String getFullSlabName(int id) {
		// Ids below 0 or above 7 become 0, giving the light_gray name instead of an array error.
		if (id < 0 || id >= SUBNAMES.length) {
			id = 0;
		}
		return func_149739_a() + '.' + SUBNAMES[id];
	}

	@Override
	public String func_150002_b(int id) {
		return this.getFullSlabName(id);
	}

	/**
	 * Two of concreteSlab2, keeping the same colour id.
	 */
	@Override
	protected ItemStack func_149644_j(int id) {
		// Example: id 13 yields two slabs with damage 5, since 13 & 7 = 5.
		return new ItemStack(RegisterBlocks.concreteSlab2, 2, id & 7);
	}
	
    @SideOnly(Side.CLIENT)
    private static boolean func_150003_a(Block block)
    {
        return block == RegisterBlocks.concreteSlab2 || block == Blocks.field_150376_bx;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // The first test holds only for concreteSlab2 and the second for concreteSlabDouble2.
        // Apart from the Blocks.field_150373_bw branch, every path returns the concreteSlab2 item.
        return func_150003_a(this) ? Item.func_150898_a(RegisterBlocks.concreteSlab2) : 
        	(this == RegisterBlocks.concreteSlabDouble2 ? Item.func_150898_a(RegisterBlocks.concreteSlab2) : 
        	(this == Blocks.field_150373_bw ? Item.func_150898_a(Blocks.field_150376_bx) : Item.func_150898_a(RegisterBlocks.concreteSlab2)));
    }
}
