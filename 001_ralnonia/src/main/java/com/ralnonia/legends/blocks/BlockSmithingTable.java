/*
 * Defines a rotatable workbench block with separate top, bottom, front and side icons. On
 * placement the placer's yaw is turned into a horizontal face index and stored as block metadata,
 * and the icon lookup draws the front texture on the side matching that metadata. Right-clicking
 * opens GUI id 236 on the mod instance at the block's coordinates.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockSmithingTable extends Block
{

  @SideOnly(Side.CLIENT)
  private IIcon top;
  @SideOnly(Side.CLIENT)
  private IIcon bottom;
  @SideOnly(Side.CLIENT)
  private IIcon front;

  protected BlockSmithingTable(Material material) {

    super(material);
    this.setHarvestLevel("axe", 0);
    this.func_149647_a(CreativeTabs.field_78031_c);
  }

  @Override
  // picks the texture per side; the front is the side stored in the metadata
  @SideOnly(Side.CLIENT)
  public IIcon func_149691_a(int side, int meta)
  {
    return side == 1 ? this.top : (side == 0 ? this.bottom : (side != meta ? this.field_149761_L : this.front));
  }

  // texture register
  @Override
  @SideOnly(Side.CLIENT)
  public void func_149651_a(IIconRegister reg) {
    this.field_149761_L = reg.func_94245_a("legends:smithing_table_side");
    this.top = reg.func_94245_a("legends:smithing_table_top");
    this.bottom = reg.func_94245_a("legends:smithing_table_bottom");
    this.front = reg.func_94245_a("legends:smithing_table_front");
  }

  // sets the correct rotation on placement of the block
  @Override
  public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack stack) {

    // The yaw is quartered and rounded to the nearest quarter, and & 3 folds negatives into 0 to
    // 3: yaw 90 gives floor(1.5) = 1, and yaw -90 gives floor(-0.5) = -1, which & 3 turns into 3.
    int direction = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

    // Quarters 0, 1, 2 and 3 store face indices 2, 5, 3 and 4, written with flag 2.
    if (direction == 0) {

      world.func_72921_c(posX, posY, posZ, 2, 2);
    }
    if (direction == 1) {

      world.func_72921_c(posX, posY, posZ, 5, 2);
    }
    if (direction == 2) {

      world.func_72921_c(posX, posY, posZ, 3, 2);
    }
    if (direction == 3) {

      world.func_72921_c(posX, posY, posZ, 4, 2);
    }
  }

  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

    // The GUI opens only when func_70093_af() is false, yet true is returned either way, so the
    // click always counts as handled.
    if (!player.func_70093_af()) {

      player.openGui(Main.modInstance, 236, world, x, y, z);
    }
    return true;
  }
}
