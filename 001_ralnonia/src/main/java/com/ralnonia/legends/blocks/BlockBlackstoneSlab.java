/*
 * Defines a single-texture slab whose single and double forms are separate instances in
 * RegisterBlocks. Drop, stack and pick-item logic all point at RegisterBlocks.blackstoneSlab or
 * blackstoneSlabDouble, so both must exist before these methods are called.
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

public class BlockBlackstoneSlab extends BlockSlab {

    public BlockBlackstoneSlab(Boolean isDouble, Material mat) {
        super(isDouble, mat);
        this.setHarvestLevel("pickaxe", 0);
        // Light opacity 0 keeps the slab from blocking light.
        this.func_149713_g(0);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister idIconRegister) {
        this.field_149761_L = idIconRegister.func_94245_a("legends:blackstone");
    }

    @Override
    public Item func_149650_a(int meh, Random rand, int fortune){
        return Item.func_150898_a(RegisterBlocks.blackstoneSlab );
    }

    /**
     * The name ignores the metadata, since there is only one variant.
     */
    public String getFullSlabName(int blockInt){
        return this.func_149739_a();
    }

    public String func_150002_b(int blockInt){
        return getFullSlabName(blockInt);
    }

    /**
     * The stack form is always the double slab block, carrying the given metadata.
     */
    protected ItemStack func_149644_j(int blockInt){
        return new ItemStack(RegisterBlocks.blackstoneSlabDouble, 1, blockInt);
    }

    @SideOnly(Side.CLIENT)
    private static boolean func_150003_a(Block block)
    {
        return block == RegisterBlocks.blackstoneSlab || block == Blocks.field_150376_bx;
    }

    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // The single slab picks itself, the double picks the single slab, Blocks.field_150373_bw
        // picks Blocks.field_150376_bx, and any other instance falls back to the single slab.
        return func_150003_a(this) ? Item.func_150898_a(this) :
                this == RegisterBlocks.blackstoneSlabDouble ? Item.func_150898_a(RegisterBlocks.blackstoneSlab) :
                        this == Blocks.field_150373_bw ? Item.func_150898_a(Blocks.field_150376_bx) :
                                Item.func_150898_a(RegisterBlocks.blackstoneSlab);
    }
}
