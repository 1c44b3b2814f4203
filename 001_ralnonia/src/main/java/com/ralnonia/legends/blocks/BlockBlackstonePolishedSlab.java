/*
 * Defines a slab with one texture, where single and double forms are two instances registered in
 * RegisterBlocks. Drops, stacks and the picked item all resolve to
 * RegisterBlocks.blackstonePolishedSlab or blackstonePolishedSlabDouble, so both must be assigned
 * before these methods run.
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

public class BlockBlackstonePolishedSlab extends BlockSlab {

    public BlockBlackstonePolishedSlab(Boolean isDouble, Material mat) {
        super(isDouble, mat);
        this.setHarvestLevel("pickaxe", 0);
        // Light opacity 0 lets light pass through the slab.
        this.func_149713_g(0);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister idIconRegister) {
        this.field_149761_L = idIconRegister.func_94245_a("legends:polished_blackstone");
    }

    @Override
    public Item func_149650_a(int meh, Random rand, int fortune){
        return Item.func_150898_a(RegisterBlocks.blackstonePolishedSlab );
    }

    public String getFullSlabName(int blockInt){
        return this.func_149739_a();
    }

    /**
     * Every metadata value gives the same unlocalized name, because the slab has no variants.
     */
    public String func_150002_b(int blockInt){
        return getFullSlabName(blockInt);
    }

    /**
     * Builds the stack form from the double slab block, keeping the metadata it is given.
     */
    protected ItemStack func_149644_j(int blockInt){
        return new ItemStack(RegisterBlocks.blackstonePolishedSlabDouble, 1, blockInt);
    }

    @SideOnly(Side.CLIENT)
    private static boolean func_150003_a(Block block)
    {
        return block == RegisterBlocks.blackstonePolishedSlab || block == Blocks.field_150376_bx;
    }

    /**
     * Chooses the picked item: a block accepted by the helper above yields itself, the double slab
     * maps to the single slab, Blocks.field_150373_bw maps to Blocks.field_150376_bx, and anything
     * else falls back to the single slab.
     */
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z){
        return func_150003_a(this) ? Item.func_150898_a(this) :
                this == RegisterBlocks.blackstonePolishedSlabDouble ? Item.func_150898_a(RegisterBlocks.blackstonePolishedSlab) :
                        this == Blocks.field_150373_bw ? Item.func_150898_a(Blocks.field_150376_bx) :
                                Item.func_150898_a(RegisterBlocks.blackstonePolishedSlab);
    }
}
