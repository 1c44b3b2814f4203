/*
 * Defines an ore block that needs a pickaxe at harvest level 1, is listed in the
 * CreativeTabs.field_78030_b tab and draws its icon from legends:silverore.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockSilverOre extends Block
{

  public BlockSilverOre(Material material)
  {
    super(material);
    setHarvestLevel("pickaxe", 1);
    func_149647_a(CreativeTabs.field_78030_b);
  }

  @Override
  public void func_149651_a(IIconRegister reg)
  {
    this.field_149761_L = reg.func_94245_a("legends:silverore");
  }
}
