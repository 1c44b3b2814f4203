/*
 * Defines a plain block mined with a pickaxe at harvest level 0, listed in the
 * CreativeTabs.field_78030_b tab and textured with legends:smooth_stone.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockSmoothStone extends Block
{

  public BlockSmoothStone(Material material)
  {
    super(material);
    setHarvestLevel("pickaxe", 0);
    func_149647_a(CreativeTabs.field_78030_b);
  }

  @Override
  public void func_149651_a(IIconRegister reg)
  {
    this.field_149761_L = reg.func_94245_a("legends:smooth_stone");
  }
}
