/*
 * Sixteen colour variants share one block, with one icon for each SUBNAMES entry named as the
 * texture name, an underscore and the colour. The icon is chosen by the low four bits of the
 * metadata, the creative list holds one stack per colour, and the dropped stack keeps the
 * metadata. The protected constructor lets a subclass reuse the palette under its own texture
 * prefix and harvesting tool.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Concrete in sixteen colours; the metadata is the colour, kept when the block is broken.
 */
public class BlockConcrete extends Block {

    private final String textureName;
    @SideOnly(Side.CLIENT)
    private IIcon[] texture;

    /**
     * The array order is the metadata order: index 0 is white and 15 is black, and the icon array
     * and the creative list both follow it.
     */
    static final String[] SUBNAMES = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
            "silver", "cyan", "purple", "blue", "brown", "green", "red", "black"};

    public BlockConcrete(Material material) {
        this(material, "legends:concrete", "pickaxe");
    }

    /** The same sixteen colours under another texture name, harvested with the given tool. */
    protected BlockConcrete(Material material, String textureName, String tool) {
        super(material);
        this.textureName = textureName;
        this.setHarvestLevel(tool, 0);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister reg) {
        this.texture = new IIcon[SUBNAMES.length];
        for (int i = 0; i < SUBNAMES.length; i++) {
            // For example, index 3 under the default name loads legends:concrete_light_blue.
            this.texture[i] = reg.func_94245_a(this.textureName + "_" + SUBNAMES[i]);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Masking with 15 keeps the index from 0 to 15, so metadata 17 shows orange (17 & 15 = 1).
        return this.texture[meta & 15];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        for (int i = 0; i < SUBNAMES.length; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    public int func_149692_a(int meta) {
        return meta;
    }
}
