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
import net.minecraft.world.World;

/**
 * Concrete powder in the sixteen colours of BlockConcrete; touching water hardens it into
 * concrete of the same colour.
 */
public class BlockConcretePowder extends Block {

    private final String textureName;
    @SideOnly(Side.CLIENT)
    private IIcon[] texture;

    public BlockConcretePowder(String textureName, Material material) {
        super(material);
        this.textureName = textureName;
        this.setHarvestLevel("shovel", 0);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister reg) {
        this.texture = new IIcon[BlockConcrete.SUBNAMES.length];
        for (int i = 0; i < BlockConcrete.SUBNAMES.length; i++) {
            this.texture[i] = reg.func_94245_a(this.textureName + "_" + BlockConcrete.SUBNAMES[i]);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        return this.texture[meta & 15];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        for (int i = 0; i < BlockConcrete.SUBNAMES.length; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    public int func_149692_a(int meta) {
        return meta;
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        this.hardenInWater(world, x, y, z);
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        this.hardenInWater(world, x, y, z);
    }

    /** Turns into concrete of the same colour when water is beside or above it. */
    private void hardenInWater(World world, int x, int y, int z) {
        if (world.func_147439_a(x + 1, y, z).func_149688_o() == Material.field_151586_h
                || world.func_147439_a(x - 1, y, z).func_149688_o() == Material.field_151586_h
                || world.func_147439_a(x, y, z + 1).func_149688_o() == Material.field_151586_h
                || world.func_147439_a(x, y, z - 1).func_149688_o() == Material.field_151586_h
                || world.func_147439_a(x, y + 1, z).func_149688_o() == Material.field_151586_h) {
            world.func_147465_d(x, y, z, RegisterBlocks.concrete, world.func_72805_g(x, y, z), 3);
        }
    }
}
