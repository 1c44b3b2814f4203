/*
 * Implements a summoning altar: a block with a tile entity that runs a structure check on each
 * tick it receives and summons an EntityHerobrine when the check passes. The check wants fire
 * directly above and blood on all eight neighbours at its own level. On the layer below it wants
 * soul soil at the centre and the four edge cells, with netherite at the four corners. On a match
 * the server ends the Herobrine event, grants an achievement to nearby players, spawns the entity,
 * clears the structure and strikes lightning, while smoke is made on both sides.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntitySoulCatcher;
import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.events.EventHerobrine;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockSoulCatcher extends BlockContainer
{

  public BlockSoulCatcher(Material material)
  {
    super(material);
    // Paired with the func_149674_a override below, which runs the summoning check each time it is
    // called.
    this.func_149675_a(true);
    this.func_149647_a(CreativeTabs.field_78030_b);
  }

  @Override
  public void func_149651_a(IIconRegister reg)
  {
    this.field_149761_L = reg.func_94245_a("legends:soul_catcher");
  }

  @Override
  public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {
    // Only the top face counts as a fire source, which matches the check's need for fire directly
    // above the catcher.
    if (side == ForgeDirection.UP) {
      return true;
    }
    return false;
  }

  @Override
  public boolean func_149716_u() {
    return true;
  }

  @Override
  public TileEntity func_149915_a(World world, int meta) {
    return new TileEntitySoulCatcher();
  }

  @Override
  public void func_149674_a(World world, int x, int y, int z, Random rand)
  {
    spawnHerobrine(world, x, y, z);
  }

  /**
   * y >= 2 keeps the layer below in range. For a catcher at (10, 64, 10) it needs fire at (10, 65,
   * 10), soul soil at (10, 63, 10), (9, 63, 10), (11, 63, 10), (10, 63, 9) and (10, 63, 11),
   * netherite at (9, 63, 9), (11, 63, 9), (11, 63, 11) and (9, 63, 11), and blood at every (x±1,
   * 64, z±1) neighbour.
   */
  public void spawnHerobrine(World world, int x, int y, int z) {
    // fire on top of the block
    if (y >= 2 && world.func_147439_a(x, y + 1, z) == Blocks.field_150480_ab &&
        world.func_147439_a(x, y - 1, z) == RegisterBlocks.soulSoil && // stands on soul soil
        world.func_147439_a(x - 1, y - 1, z) == RegisterBlocks.soulSoil &&
        world.func_147439_a(x + 1, y - 1, z) == RegisterBlocks.soulSoil &&
        world.func_147439_a(x, y - 1, z - 1) == RegisterBlocks.soulSoil &&
        world.func_147439_a(x, y - 1, z + 1) == RegisterBlocks.soulSoil &&
        world.func_147439_a(x - 1, y - 1, z - 1) == RegisterBlocks.netheriteBlock &&
        world.func_147439_a(x + 1, y - 1, z - 1) == RegisterBlocks.netheriteBlock &&
        world.func_147439_a(x + 1, y - 1, z + 1) == RegisterBlocks.netheriteBlock &&
        world.func_147439_a(x - 1, y - 1, z + 1) == RegisterBlocks.netheriteBlock &&
        world.func_147439_a(x - 1, y, z) == RegisterBlocks.blood && // circle around him is Blood
        world.func_147439_a(x + 1, y, z) == RegisterBlocks.blood && // circle around him is Blood
        world.func_147439_a(x, y, z - 1) == RegisterBlocks.blood && // circle around him is Blood
        world.func_147439_a(x, y, z + 1) == RegisterBlocks.blood && // circle around him is Blood
        world.func_147439_a(x - 1, y, z - 1) == RegisterBlocks.blood && // circle around him is Blood
        world.func_147439_a(x + 1, y, z - 1) == RegisterBlocks.blood && // circle around him is Blood
        world.func_147439_a(x + 1, y, z + 1) == RegisterBlocks.blood && // circle around him is Blood
        world.func_147439_a(x - 1, y, z + 1) == RegisterBlocks.blood) { // circle around him is Blood
      // All world and game-state changes run only when field_72995_K is false, while the smoke
      // call at the end sits outside these checks.
      if (!world.field_72995_K) {
        LegendsEventHelper.endEvent(world, EventHerobrine.eventName,
            LegendsChatFormat.red + "Herobrine has been summoned.");
      }
      if (!world.field_72995_K) {
        EntityHerobrine entityherobrine = new EntityHerobrine(world, true);
        // Positioning must come before the player search, because the search box is the entity's
        // own field_70121_D grown by 50 on every axis.
        entityherobrine.func_70012_b(x + 0.5, y + 1.45, z + 1.5, 90.0F, 0.0F);
        entityherobrine.field_70761_aq = 90F;
        if (!world.field_72995_K) {
          Iterator iterator = world.func_72872_a(EntityPlayer.class, (entityherobrine.field_70121_D).func_72314_b(50.0D, 50.0D, 50.0D)).iterator();
          while (iterator.hasNext()) {
            EntityPlayer entityplayer = (EntityPlayer) iterator.next();
            entityplayer.func_71029_a(LegendsAchievements.summonHerobrine);
          }
        }
        world.func_72838_d(entityherobrine);
        // destroy all blocks used to summon
        world.func_147468_f(x, y, z);
        // After the catcher itself, this clears the fire above and then the ring of blood.
        world.func_147468_f(x, y + 1, z);
        world.func_147468_f(x - 1, y, z);
        world.func_147468_f(x + 1, y, z);
        world.func_147468_f(x, y, z - 1);
        world.func_147468_f(x, y, z + 1);
        world.func_147468_f(x - 1, y, z - 1);
        world.func_147468_f(x + 1, y, z - 1);
        world.func_147468_f(x + 1, y, z + 1);
        world.func_147468_f(x - 1, y, z + 1);
        // nextInt(100) gives 0 to 99 and 0 to 95 pass, so the lower layer is cleared in 96 of 100
        // summons and left standing otherwise.
        if (world.field_73012_v.nextInt(100) <= 95) {
          world.func_147468_f(x, y - 1, z);
          world.func_147468_f(x - 1, y - 1, z);
          world.func_147468_f(x + 1, y - 1, z);
          world.func_147468_f(x, y - 1, z - 1);
          world.func_147468_f(x, y - 1, z + 1);
          world.func_147468_f(x - 1, y - 1, z - 1);
          world.func_147468_f(x + 1, y - 1, z - 1);
          world.func_147468_f(x + 1, y - 1, z + 1);
          world.func_147468_f(x - 1, y - 1, z + 1);
        }
        // The bolt lands at the catcher's integer corner coordinates, and the thunder is played
        // from the new entity at volume 10.
        world.func_72942_c(new EntityLightningBolt(world, x, y, z));
        world.func_72956_a(entityherobrine, "ambient.weather.thunder", 10F, 1.0F);
      }
      LegendsHelper.doThickSmoke(world, x, y, z);
    }
  }
}
