/*
 * A slab block whose isDouble argument chooses between the single and double form, with one bottom
 * texture for all faces. Both forms drop the single slab item. The stack from func_149644_j is the
 * double slab with the given metadata. Every metadata is named after the block's unlocalised name.
 * On the client, func_149694_d maps the block to an item through a chain of identity checks.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockRedSandstoneSlab extends BlockSlab
{

    public BlockRedSandstoneSlab(Boolean isDouble, Material mat){
        super(isDouble, mat);
        setHarvestLevel("pickaxe", 0);
    	// Sets light opacity to 0 after the parent constructor has run, so this value is the one
    	// kept.
    	func_149713_g(0);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister idIconRegister){
    	this.field_149761_L = idIconRegister.func_94245_a("legends:red_sandstone_bottom");
    }
    
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune){
        // The single slab item is returned for both forms, so breaking a double slab never yields
        // the double block.
        return Item.func_150898_a(RegisterBlocks.redSandstoneSlab);
    }

    /**
     * Gets the full name of the slab
     */
    public String getFullSlabName(int id){
        // The id is ignored, so every metadata shares one name.
        return func_149739_a();
    }
    
    @Override
    public String func_150002_b(int id){
        return this.getFullSlabName(id);
    }
    
    @Override
    protected ItemStack func_149644_j(int id){
        // The id becomes the stack's damage value, and the block is always the double slab.
        return new ItemStack(RegisterBlocks.redSandstoneSlabDouble, 1, id);
    }

    @SideOnly(Side.CLIENT)
    private static boolean func_150003_a(Block block)
    {
        // True for this mod's single slab and for the vanilla block field_150376_bx.
        return block == RegisterBlocks.redSandstoneSlab || block == Blocks.field_150376_bx;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // A single slab resolves to its own item. The double slab resolves to the single slab's
        // item, and the vanilla field_150373_bw to field_150376_bx's item. Anything else falls
        // back to the single slab item.
        return func_150003_a(this) ? Item.func_150898_a(this) : (this == RegisterBlocks.redSandstoneSlabDouble ? Item.func_150898_a(RegisterBlocks.redSandstoneSlab) : 
        	(this == Blocks.field_150373_bw ? Item.func_150898_a(Blocks.field_150376_bx) : Item.func_150898_a(RegisterBlocks.redSandstoneSlab)));
    }
}
