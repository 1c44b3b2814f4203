package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.main.Main;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSpawnProtector extends BlockContainer {

  // defining the box
  float pixel = 0.0625F;
  public EntityPlayer owner;

  public BlockSpawnProtector(Material material) {
    super(material);
    // 13 * pixel / 2 = 0.40625, so the box spans 0.40625 to 0.59375 on x and z and stands 0.18
    // high.
    this.func_149676_a(13 * pixel / 2, 0F, 13 * pixel / 2, 1F - 13 * pixel / 2, 0.18F, 1F - 13 * pixel / 2);
    // Null creative tab, so this block never appears in a creative tab.
    this.func_149647_a(null);
  }

  @Override
  public void func_149651_a(IIconRegister reg) {
    this.field_149761_L = reg.func_94245_a("legends:invisible");
  }

  /** Is this block (a) opaque and (b) a full 1m cube? This determines whether
   * or not to render the shared face of two adjacent blocks and also whether
   * the player can attach torches, redstone wire, etc to this block. */
  @Override
  public boolean func_149662_c() {
    return false;
  }

  @Override
  @SideOnly(Side.CLIENT)
  public int func_149701_w() {
    return 0;
  }

  // not rendered as a normal full block
  @Override
  public boolean func_149686_d() {
    return false;
  }

  // gives the box a visual identity
  @Override
  @SideOnly(Side.CLIENT)
  public boolean func_149646_a(IBlockAccess access, int x, int y, int z, int meta) {

    Block block = access.func_147439_a(x, y, z);

    // When the metadata here differs from the position one step back along the face direction, the
    // face is always drawn. Matching faces between two of these blocks are hidden.
    if (this == RegisterBlocks.spawnProtector) {

      int direction = access.func_72805_g(x, y, z);

      if (direction != access.func_72805_g(x - Facing.field_71586_b[meta], y - Facing.field_71587_c[meta], z - Facing.field_71585_d[meta])) {

        return true;
      }

      if (block == this) {

        return false;
      }
    }

    // Faces between two of these blocks are never drawn; other faces use the default rule.
    return block == this ? false : super.func_149646_a(access, x, y, z, meta);
  }

  @Override
  public TileEntity func_149915_a(World world, int meta) {
    return new TileEntitySpawnProtector();
  }

  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

    if (!world.field_72995_K) {

      // Assumes the tile entity here is a TileEntitySpawnProtector; the cast would fail on any
      // other type.
      TileEntitySpawnProtector tile = (TileEntitySpawnProtector) world.func_147438_o(x, y, z);

      if (tile != null) {

        owner = tile.getOwner(world);

        // The first player to use a protector with no owner becomes its owner and gets the GUI.
        if (owner == null) {

          tile.setOwner(player);
          player.openGui(Main.modInstance, 234, world, x, y, z);

        }
        else if (owner != null && player ==
            owner && !world.field_72995_K) {

          player.openGui(Main.modInstance, 234, world, x, y, z);
        }
      }
    }

    return true;
  }
}
