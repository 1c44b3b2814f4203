/*
 * Defines a fire variant with two icons that burns only living entities accepted by
 * LegendsHelper.hasSoul, through PowersHandler.burning(entity, 4, 5), and spares players whose
 * field_71075_bZ.field_75098_d flag is set.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockSoulFire extends BlockLegendsFire
{

  @SideOnly(Side.CLIENT)
  private IIcon[] field_149850_M;

  @Override
  @SideOnly(Side.CLIENT)
  public void func_149651_a(IIconRegister icon) {

    this.field_149850_M = new IIcon[] {
        icon.func_94245_a("legends:soul_fire_0"),
        icon.func_94245_a("legends:soul_fire_1") };
  }

  @Override
  @SideOnly(Side.CLIENT)
  public IIcon func_149840_c(int meta) {

    // meta indexes the two-entry icon array, so only 0 and 1 are valid.
    return this.field_149850_M[meta];
  }

  @Override
  @SideOnly(Side.CLIENT)
  public IIcon func_149691_a(int side, int meta) {

    // Side and meta are ignored here, and the first icon is always returned.
    return this.field_149850_M[0];
  }

  @Override
  protected Block func_149649_H() {

    this.field_149790_y = false;
    return this;
  }

  @Override
  public void func_149670_a(World world, int x, int y, int z, Entity entity) {

    // Non-living entities and those without a soul pass through unharmed, while every non-player
    // living entity with a soul is burned.
    if (entity instanceof EntityLivingBase) {
      if (LegendsHelper.hasSoul((EntityLivingBase) entity)) {
        if (entity instanceof EntityPlayer) {
          if (!((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            PowersHandler.burning(entity, 4, 5);
          }
        }
        else {
          PowersHandler.burning(entity, 4, 5);
        }
      }
    }
  }
}
