/*
 * Defines a slab with eight colour variants chosen by metadata, using one single and one double
 * instance registered in RegisterBlocks. SUBNAMES drives the textures, the creative-tab entries
 * and the unlocalized names alike. The icon lookup keeps only the lower three metadata bits to
 * pick the colour.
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

public class BlockConcreteSlab extends BlockSlab {

    /**
     * One icon per entry in SUBNAMES, in the same order.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[] texture;

    /**
     * Eight names, one for each value of the three metadata bits the icon lookup keeps (0 to 7).
     */
    static final String[] SUBNAMES = {"white",
            "orange",
            "magenta",
            "light_blue",
            "yellow",
            "lime",
            "pink",
            "gray"
    };

    public BlockConcreteSlab(Boolean isDouble, Material mat) {
        super(isDouble, mat);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149713_g(0);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister idIconRegister) {
        this.texture = new IIcon[SUBNAMES.length];
        for (int i = 0; i < SUBNAMES.length; i++) {
            // Texture names follow the pattern legends:concrete_ plus the colour, for example
            // legends:concrete_gray for index 7.
            texture[i] = idIconRegister.func_94245_a("legends:concrete_" + SUBNAMES[i]);
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item block, CreativeTabs creativeTabs, List list){
        // Adds one stack per colour, with metadata 0 through 7.
        for (int i = 0; i < SUBNAMES.length; i++) {
            list.add(new ItemStack(block, 1, i));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metarandom) {
        // Drops the top-half bit: metadata 13 gives 13 & 7 = 5, which is lime.
        return texture[metarandom &7];
    }

    @Override
    public Item func_149650_a(int meh, Random rand, int fortune){
        // The returned item does not depend on the metadata or fortune.
        return Item.func_150898_a(RegisterBlocks.concreteSlab );
    }

    public String getFullSlabName(int blockInt){
        // Out-of-range values fall back to white: 9 gives name.white, while 3 gives
        // name.light_blue.
        if (blockInt < 0 || blockInt >= SUBNAMES.length ) {
            blockInt = 0;
        }
        return this.func_149739_a() + "." + SUBNAMES[blockInt];
    }

    public String func_150002_b(int blockInt){
        return getFullSlabName(blockInt);
    }

    protected ItemStack func_149644_j(int blockInt){
        // The stack form is built from the double slab, keeping the colour metadata.
        return new ItemStack(RegisterBlocks.concreteSlabDouble, 1, blockInt);
    }

    @SideOnly(Side.CLIENT)
    private static boolean func_150003_a(Block block)
    {
        return block == RegisterBlocks.concreteSlab || block == Blocks.field_150376_bx;
    }

    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // The single slab picks itself and the double picks the single slab item.
        // Blocks.field_150373_bw picks Blocks.field_150376_bx, and any other instance falls back
        // to the single slab.
        return func_150003_a(this) ? Item.func_150898_a(this) :
                this == RegisterBlocks.concreteSlabDouble ? Item.func_150898_a(RegisterBlocks.concreteSlab) :
                        this == Blocks.field_150373_bw ? Item.func_150898_a(Blocks.field_150376_bx) :
                                Item.func_150898_a(RegisterBlocks.concreteSlab);
    }
}
