/*
 * An altar block that stores its owner in a TileEntityAltar and opens GUI 76 only for the owner,
 * or for the first user of an unowned altar. On placement, func_149689_a turns the placer's
 * field_70177_z into metadata 2 to 5. That same value later picks where the client display tick
 * puts four smoke and flame pairs. The drop and the picked item both come from
 * RegisterBlocksHorror.altar.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsPacks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockAlter extends BlockContainer {

  private int coolTime = 100;

  /**
   * Set again on every func_149727_a call, starting from "", so it only holds the last caller's
   * lookup.
   */
  public String ownerName = "";

  @SideOnly(Side.CLIENT)
  private IIcon top;

  private static boolean field_149934_M;

  @SideOnly(Side.CLIENT)
  private IIcon bottom;

  public BlockAlter(Material mat) {
    super(mat);
    setHarvestLevel("pickaxe", 2);
    func_149711_c(3.5F);
    func_149752_b(5.0F);

    // The 1.6 height matches the y + 1.6 base that func_149734_b uses for its particle positions.
    func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.6F, 1.0F);
    func_149715_a(1.0F);

    // The tab comes from HorrorCreativeTabs only when LegendsPacks.horror is true; otherwise null
    // is passed.
    if (LegendsPacks.horror) func_149647_a(HorrorCreativeTabs.blocksTab);
    else func_149647_a(null);
  }

  public void func_149651_a(IIconRegister reg) {
    field_149761_L = reg.func_94245_a("legends:blank");

  }

  /**
   * Ignores all three arguments and always returns the item of RegisterBlocksHorror.altar;
   * quantityDropped returns a constant 1.
   */
  public Item func_149650_a(int metadata, Random rand, int fortune) {
    return Item.func_150898_a(RegisterBlocksHorror.altar);
  }


  public int quantityDropped() {
    return 1;
  }

  /**
   * Render type -1: the block is not drawn by the standard block renderer.
   */
  @Override
  public int func_149645_b() {
    return -1;
  }

  /**
   * The player's string from func_110124_au is compared with the owner stored in the tile. An
   * empty owner counts as unclaimed, so the first user becomes the owner. Any other player, or a
   * null tile, gets no GUI, and the method returns true either way.
   */
  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player,
      int side, float hitX, float hitY, float hitZ) {
    String playerName = player.func_110124_au().toString();
    // Reset before the lookup so a null tile leaves ownerName empty instead of holding a previous
    // caller's owner.
    ownerName = "";

    TileEntityAltar tile = (TileEntityAltar) world.func_147438_o(x, y, z);
    if (tile != null) {
      ownerName = tile.getOwner();

      // An unowned altar is claimed by the first player to use it
      if (ownerName.equals("") || ownerName.equals(playerName)) {
        // The owner is written on both sides, but the GUI opens only where world.field_72995_K is
        // false.
        tile.setOwner(playerName);

        if (!world.field_72995_K)
          player.openGui(Main.modInstance, 76, world, x, y, z);
      }
    }
    return true;
  }

  /**
   * Not a full opaque cube.
   */
  public boolean func_149662_c() {
    return false;
  }

  public boolean func_149716_u() {
    return true;
  }

  public boolean func_149686_d() {
    return false;
  }

  /**
   * Makes a fresh TileEntityAltar whatever the metadata; the cast in func_149727_a relies on this.
   */
  @Override
  public TileEntity func_149915_a(World world, int metadata) {
    return new TileEntityAltar();
  }

  /**
   * Picks a facing from the solid neighbouring blocks.
   */
  private void func_149930_e(World world, int posX, int posY, int posZ) {
    // Runs only where world.field_72995_K is false. Later checks overwrite earlier ones, so a
    // one-sided west/east pair beats north/south. If neither pair is one-sided, facing stays 3.
    if (!world.field_72995_K) {
      Block blockNorth = world.func_147439_a(posX, posY, posZ - 1);
      Block blockSouth = world.func_147439_a(posX, posY, posZ + 1);
      Block blockWest = world.func_147439_a(posX - 1, posY, posZ);
      Block blockEast = world.func_147439_a(posX + 1, posY, posZ);
      byte facing = 3;

      if (blockNorth.func_149730_j() && !blockSouth.func_149730_j()) {
        facing = 3;
      }

      if (blockSouth.func_149730_j() && !blockNorth.func_149730_j()) {
        facing = 2;
      }

      // Example: solid north and west with open south and east first sets 3, then this check
      // replaces it with 5.
      if (blockWest.func_149730_j() && !blockEast.func_149730_j()) {
        facing = 5;
      }

      if (blockEast.func_149730_j() && !blockWest.func_149730_j()) {
        facing = 4;
      }

      world.func_72921_c(posX, posY, posZ, facing, 2);
    }
  }


  /**
   * Index is floor(field_70177_z * 4 / 360 + 0.5) & 3; the mask keeps negative and wrapped angles
   * in 0 to 3. Example: 90 gives 1.5, floor 1, meta 5. Then -90 gives -0.5, floor -1, & 3 = 3,
   * meta 4, and 350 gives 4.39, floor 4, & 3 = 0, meta 2.
   */
  @Override
  public void func_149689_a(World world, int posX, int posY, int posZ,
      EntityLivingBase entitylivingbase, ItemStack itemstack) {
    int direction = MathHelper
        .func_76128_c((double) (entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

    // Index 0, 1, 2 and 3 map to metadata 2, 5, 3 and 4, the only values func_149734_b draws
    // particles for.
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

  /**
   * The item picked for this block.
   */
  @SideOnly(Side.CLIENT)
  public Item func_149694_d(World world, int x, int y, int z) {
    return Item.func_150898_a(RegisterBlocksHorror.altar);
  }

  /**
   * A randomly called display update to be able to add particles or other items for display
   */
  @SideOnly(Side.CLIENT)
  public void func_149734_b(World world, int x, int y, int z, Random rand) {
    // Metadata outside 2 to 5 matches no branch, so nothing is spawned.
    int meta = world.func_72805_g(x, y, z);
    double baseX = (double) ((float) x + 0.5F);
    double baseY = (double) ((float) y + 1.6F);
    double baseZ = (double) ((float) z + 0.5F);
    // Each point gets smoke and flame at the same spot, with four points per facing. Upper points
    // sit at baseY + heightOffset, about 1.82 above the block base, and lower points sit 0.65 below that. For
    // meta 2, the first x is x + 0.5 + 0.27 + 0.80 = x + 1.57.
    double heightOffset = 0.2199999988079071D;
    double sideOffset = 0.27000001072883606D;

    // Meta 2 spreads along x: upper points at x + 1.57 and x - 0.57 with z + 0.72, lower points at
    // x + 1.75 and x - 0.74 with z + 0.16.
    if (meta == 2) {
      world.func_72869_a("smoke", baseX + sideOffset + 0.80D, baseY + heightOffset, baseZ + 0.22D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + sideOffset + 0.80D, baseY + heightOffset, baseZ + 0.22D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX + sideOffset - 1.34D, baseY + heightOffset, baseZ + 0.22D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + sideOffset - 1.34D, baseY + heightOffset, baseZ + 0.22D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX + sideOffset + 0.98D, baseY + heightOffset - 0.65D, baseZ - 0.34D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + sideOffset + 0.98D, baseY + heightOffset - 0.65D, baseZ - 0.34D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX + sideOffset - 1.51D, baseY + heightOffset - 0.65D, baseZ - 0.34D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + sideOffset - 1.51D, baseY + heightOffset - 0.65D, baseZ - 0.34D, 0.0D, 0.0D, 0.0D);
    } else if (meta == 3) {
      // Meta 3 also spreads along x: upper points at x - 0.57 and x + 1.58 with z + 0.28 and y +
      // 1.83, lower points at x - 0.75 and x + 1.74 with z + 0.84.
      world.func_72869_a("smoke", baseX - 1.07D, baseY + heightOffset + 0.01D, baseZ - sideOffset + 0.05D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX - 1.07D, baseY + heightOffset + 0.01D, baseZ - sideOffset + 0.05D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX + 1.08D, baseY + heightOffset + 0.01D, baseZ - sideOffset + 0.05D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + 1.08D, baseY + heightOffset + 0.01D, baseZ - sideOffset + 0.05D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX - 1.25D, baseY + heightOffset - 0.65D, baseZ - sideOffset + 0.61D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX - 1.25D, baseY + heightOffset - 0.65D, baseZ - sideOffset + 0.61D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX + 1.24D, baseY + heightOffset - 0.65D, baseZ - sideOffset + 0.61D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + 1.24D, baseY + heightOffset - 0.65D, baseZ - sideOffset + 0.61D, 0.0D, 0.0D, 0.0D);
    } else if (meta == 4) {
      // Meta 4 spreads along z: upper points at z - 0.56 and z + 1.58 with x + 0.73, lower points
      // at z - 0.74 and z + 1.74 with x + 0.16.
      world.func_72869_a("smoke", baseX + 0.23D, baseY + heightOffset + 0.01D, baseZ + sideOffset - 1.33D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + 0.23D, baseY + heightOffset + 0.01D, baseZ + sideOffset - 1.33D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX + 0.23D, baseY + heightOffset + 0.01D, baseZ + sideOffset + 0.81D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + 0.23D, baseY + heightOffset + 0.01D, baseZ + sideOffset + 0.81D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX - 0.34D, baseY + heightOffset - 0.65D, baseZ + sideOffset - 1.51D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX - 0.34D, baseY + heightOffset - 0.65D, baseZ + sideOffset - 1.51D, 0.0D, 0.0D, 0.0D);

      world.func_72869_a("smoke", baseX - 0.34D, baseY + heightOffset - 0.65D, baseZ + sideOffset + 0.97D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX - 0.34D, baseY + heightOffset - 0.65D, baseZ + sideOffset + 0.97D, 0.0D, 0.0D, 0.0D);
    } else if (meta == 5) {
      // Candle 1
      world.func_72869_a("smoke", baseX - 0.23D, baseY + 0.25D, baseZ + 1.07D, 0.0D, 0.0D, 0.0D);
      // The meta 5 branch uses literal heights: the upper pair sits at y + 1.85, x + 0.27, z ±
      // 1.07 from centre. The lower pair sits at y + 1.15, x + 0.84, z + 1.75 and z - 0.74.
      world.func_72869_a("flame", baseX - 0.23D, baseY + 0.25D, baseZ + 1.07D, 0.0D, 0.0D, 0.0D);
      // Candle 2
      world.func_72869_a("smoke", baseX - 0.23D, baseY + 0.25D, baseZ - 1.07D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX - 0.23D, baseY + 0.25D, baseZ - 1.07D, 0.0D, 0.0D, 0.0D);
      // Candle 3
      world.func_72869_a("smoke", baseX + 0.34D, baseY - 0.45D, baseZ + 1.25D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + 0.34D, baseY - 0.45D, baseZ + 1.25D, 0.0D, 0.0D, 0.0D);
      // Candle 4
      world.func_72869_a("smoke", baseX + 0.34D, baseY - 0.45D, baseZ - 1.24D, 0.0D, 0.0D, 0.0D);
      world.func_72869_a("flame", baseX + 0.34D, baseY - 0.45D, baseZ - 1.24D, 0.0D, 0.0D, 0.0D);
    }
  }
}
