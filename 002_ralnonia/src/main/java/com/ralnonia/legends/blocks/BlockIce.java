/*
 * Defines a non-full ice block that gives each of its positions a TileEntityIce. When such a block
 * breaks while the nonDestructiveMode game rule is off, it looks through the 26 surrounding
 * positions for ice blocks with a tile entity. It picks one of them at random and sets that
 * block's toBreak to its own value plus one.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityIce;
import com.ralnonia.legends.management.LegendsGameRules;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockIce extends Block implements ITileEntityProvider
{
	public BlockIce()
	{
		super(Material.field_151588_w);
		this.func_149675_a(true);
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		// Reuses the vanilla ice texture instead of one from the legends namespace.
		field_149761_L = reg.func_94245_a("minecraft:ice");
	}


	@SideOnly(Side.CLIENT)
	public int func_149701_w()
	{
		return 1;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	/**
	 * These empty overrides replace the inherited behaviour with nothing, so no handling happens
	 * for these calls.
	 */
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta)
	{

	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{

	}

	@Override
	public void func_149674_a(World world, int posX, int posY, int posZ, Random rand)
	{

	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityIce();
	}

	public static TileEntityIce getTE(IBlockAccess world, Vec3 pos)
	{
		// Coordinates are cast back to int; the calls in this class build pos from int values, so
		// the cast is exact, and a tile entity of another type would fail the cast.
		return (TileEntityIce) world.func_147438_o((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// PROCEED TO BREAK NEARBY.
		GameRules gameRules = world.func_82736_K();
		// Read before the super call and the final world call, so the broken block's toBreak value
		// is still available.
		TileEntityIce currentBreaking = getTE(world, Vec3.func_72443_a(x, y, z));


		// Spreading needs both a tile entity here and the nonDestructiveMode rule to be false.
		if (currentBreaking != null && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
		{
			ArrayList<Vec3> nearby = new ArrayList<Vec3>();
			
			for (int x1 = -1; x1 <= 1; x1++)
				for (int y1 = -1; y1 <= 1; y1++)
					for (int z1 = -1; z1 <= 1; z1++)
					{
						// Skips only the centre offset, which is the block being broken.
						if (!(x1 == 0 && y1 == 0 && z1 == 0))
						{
							Vec3 pos = Vec3.func_72443_a(x1 + x, y1 + y, z1 + z);
							// A neighbour counts only if it is a BlockIce with a tile entity,
							// because setToBreak is called on it below.
							if (world.func_147439_a(x1 + x, y1 + y, z1 + z) instanceof BlockIce)
							{
								if (getTE(world, pos) != null)
									nearby.add(pos);
							}
						}
					}
			if (!nearby.isEmpty())
			{
				// One candidate is chosen at random; if this block's toBreak is 2, that neighbour
				// is set to 3.
				Vec3 toBreak = nearby.get(world.field_73012_v.nextInt(nearby.size()));
				getTE(world, toBreak).setToBreak(currentBreaking.toBreak + 1);
			}

		}

		super.func_149749_a(world, x, y, z, block, meta);
		world.func_147475_p(x, y, z);
	}
}
