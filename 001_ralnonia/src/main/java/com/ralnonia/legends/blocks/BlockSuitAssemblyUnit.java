/*
 * Implements a machine that exists as two block instances, one built with powered true and one
 * with false, each creating its own tile entity type. On ticks, each instance asks
 * ElectricityHelper whether power reaches it within distance blocks. If its state is wrong, it
 * replaces itself with RegisterBlocks.SAU or RegisterBlocks.SAU_OFF and keeps its facing metadata.
 * Only the powered instance opens GUI 71 on right-click, and drops and the picked item are always
 * the unpowered block.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAUOff;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.ElectricityHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockSuitAssemblyUnit extends BlockContainer implements IInteractableBlock
{

  public BlockSuitAssemblyUnit(Material mat, boolean powered) {

    super(mat);
    this.isPowered = powered;
    this.setHarvestLevel("pickaxe", 2);
    this.func_149752_b(5F);
    // The bounds are two blocks tall over a single-block footprint.
    this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F);
    this.func_149675_a(true);
    // Only the unpowered variant is listed in a creative tab, in line with drops and pick results,
    // which also return SAU_OFF.
    if (!isPowered) {
      this.func_149647_a(CreativeTabs.field_78031_c);
    }
  }

  public String ownerName = ("");

  // powered = false
  private boolean isPowered = false;

  // range used when checking for a power source
  public int distance = 20;

  @Override
  public void func_149651_a(IIconRegister reg)
  {
    this.field_149761_L = reg.func_94245_a("sum:heromaker_tile");
  }

  // Set the drop to be the unpowered unit
  @Override
  public Item func_149650_a(int meta, Random rand, int fortune) {

    return Item.func_150898_a(RegisterBlocks.SAU_OFF);
  }

  // drop one block
  public int quantityDropped() {
    return 1;

  }

  // no standard block rendering
  @Override
  public int func_149645_b() {
    return -1;

  }

  /**
   * Called when the block is right clicked by the player
   */
  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

    // The player's func_110124_au() value, as a string, is what the tile stores as owner, and it
    // is stored only when the GUI is opened.
    String playerName = player.func_110124_au().toString();
    ownerName = "";

    // TileEntitySAUOff is assignable to TileEntitySAU, as updateRotations shows, so this cast
    // holds in both states, and the powered flag decides whether the GUI opens.
    TileEntitySAU tile = (TileEntitySAU) world.func_147438_o(x, y, z);

    if (tile != null && isPowered) {

      if (!world.field_72995_K) {

        tile.setOwner(playerName);
        player.openGui(Main.modInstance, 71, world, x, y, z);
      }
    }
    else if (!player.field_70170_p.field_72995_K) {

      // This is reached when the tile is missing or the unit is unpowered, and the message is sent
      // only where field_72995_K is false.
      player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Machine must be powered first."));
    }
    return true;
  }

  // not rendered as a normal full block
  @Override
  public boolean func_149686_d()
  {
    return false;
  }

  /**
   * Is this block (a) opaque and (b) a full 1m cube? This determines whether
   * or not to render the shared face of two adjacent blocks and also whether
   * the player can attach torches, redstone wire, etc to this block.
   */
  @Override
  public boolean func_149662_c()
  {
    return false;
  }

  @Override
  public boolean func_149716_u()
  {
    return true;
  }

  @Override
  public TileEntity func_149915_a(World world, int metedata) {

    if (this.isPowered == true) {

      return new TileEntitySAU();
    }
    else {
      return new TileEntitySAUOff();
    }
  }

  @Override
  public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack stack) {

    // This uses the same yaw quartering as the smithing table, storing 2, 5, 3 or 4; for example,
    // yaw 180 gives floor(2.5) = 2 and so metadata 3.
    int direction = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

    if (direction == 0) {

      this.setRotations(RegisterBlocks.SAU_OFF, world, posX, posY, posZ, 2);
    }
    if (direction == 1) {

      this.setRotations(RegisterBlocks.SAU_OFF, world, posX, posY, posZ, 5);
    }
    if (direction == 2) {

      this.setRotations(RegisterBlocks.SAU_OFF, world, posX, posY, posZ, 3);
    }
    if (direction == 3) {

      this.setRotations(RegisterBlocks.SAU_OFF, world, posX, posY, posZ, 4);
    }
  }

  private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata) {

    // Only the metadata is written, with flag 2, and the placed block stays as it is.
    world.func_72921_c(posX, posY, posZ, metadata, 2);
  }

  /**
   * Ticks the block if it's been scheduled
   */
  @Override
  public void func_149674_a(World world, int x, int y, int z, Random rand) {

    // Only the server checks, and nextInt(100) == 0 gives each received tick a 1 in 100 chance of
    // checking power.
    if (!world.field_72995_K &&
        rand.nextInt(100) == 0) {

      // A powered unit that lost power switches to SAU_OFF, an unpowered one that gained power
      // switches to SAU, and a matching state changes nothing.
      if (this.isPowered &&
          !ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) {

        this.updateRotations(RegisterBlocks.SAU_OFF, world, x, y, z);
      }
      else {
        if (!this.isPowered &&
            ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) {

          this.updateRotations(RegisterBlocks.SAU, world, x, y, z);
        }
      }
    }
  }

  private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ) {

    if (!world.field_72995_K) {

      TileEntitySAU tile = (TileEntitySAU) world.func_147438_o(posX, posY, posZ);

      if (!this.isPowered && world.func_147438_o(posX, posY, posZ) instanceof TileEntitySAUOff) {

        tile = (TileEntitySAUOff) world.func_147438_o(posX, posY, posZ);
      }
      else {
        if (world.func_147438_o(posX, posY, posZ) instanceof TileEntitySAU) {
          tile = (TileEntitySAU) world.func_147438_o(posX, posY, posZ);
        }
      }
      // Without a tile entity no swap happens. Otherwise the current tile's metadata is handed to
      // the replacement block and then written again, so the facing set at placement survives the
      // switch.
      if (tile != null) {

        world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
        world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
      }
    }
  }

  /**
   * The item given when picking the block: always the unpowered unit
   */
  @SideOnly(Side.CLIENT)
  public Item func_149694_d(World world, int x, int y, int z) {

    return Item.func_150898_a(RegisterBlocks.SAU_OFF);
  }
}
