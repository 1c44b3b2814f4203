/*
 * Defines a block that, on its ticks, turns the vanilla Blocks.field_150480_ab fire directly above
 * into RegisterBlocks.soulFire, and counts as a fire source on its top face.
 */
package com.ralnonia.legends.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockSoulSoil extends Block
{

  public BlockSoulSoil(Material material) {

    super(material);
    this.func_149675_a(true);
    this.func_149647_a(CreativeTabs.field_78030_b);
  }

  @Override
  public void func_149651_a(IIconRegister reg)
  {
    this.field_149761_L = reg.func_94245_a("legends:soul_soil");
  }

  // Needed to make the block ignite!
  @Override
  public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {

    // The identity check limits this to the instance registered as RegisterBlocks.soulSoil, so
    // other instances of the class return false.
    if (this == RegisterBlocks.soulSoil && side == ForgeDirection.UP) {
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void func_149674_a(World world, int posX, int posY, int posZ, Random rand) {

    world.func_82736_K();
    // Only the server converts the fire, and only when the block above is exactly the vanilla fire
    // block.
    if (!world.field_72995_K && world.func_147439_a(posX, posY + 1, posZ) == Blocks.field_150480_ab) {

      world.func_147449_b(posX, posY + 1, posZ, RegisterBlocks.soulFire);
    }
  }

  @Override
  public int func_149738_a(World world)
  {
    return 10;
  }
}
