/*
 * Defines a 1.5-block-tall machine block backed by a TileEntityGenerator inventory, in a powered
 * and an unpowered variant. Right-clicking opens GUI 81, placing stores a facing in the metadata
 * from the placer's yaw, and breaking notifies the six neighbours and spills the inventory.
 * updateGeneratorBlockState swaps a position between the variants while keeping its metadata and
 * tile entity, and raises a static flag so the break logic skips the spill during the swap. Only
 * the powered variant emits redstone, with the facing metadata choosing which direction stays
 * silent.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;
import com.ralnonia.legends.main.Main;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockGenerator extends BlockContainer
{

	/**
	 * Marks which variant this instance is; it is set once and read for signal output, neighbour
	 * updates on placement and the scheduling test.
	 */
	private boolean powered;

    /**
     * Static, so shared by every generator instance; it is true only while
     * updateGeneratorBlockState replaces a block.
     */
    private static boolean field_149934_M;
	
	/**
	 * Used only when breaking: for spill offsets, stack chunk sizes and item velocities.
	 */
	private final Random rand = new Random();

	public BlockGenerator(Material mat, boolean powered)
	{
		super(mat);
		this.powered = powered;
		this.setHarvestLevel("pickaxe", 2);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.5F, 1.0F);
		this.func_149675_a(true);
		// Only the unpowered variant is put in a creative tab, so the pair is listed once.
		if (!powered)
		{
			this.func_149647_a(CreativeTabs.field_78028_d);
		}
	}
	
	@Override
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("legends:" + "heromaker_tile");
    }

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// Both variants drop the unpowered block item.
		return Item.func_150898_a(RegisterBlocks.generatorOff);
	}

	public int quantityDropped()
	{
		return 1;
	}

	@Override
	public int func_149645_b()
	{
		return -1;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntityGenerator tile = (TileEntityGenerator) world.func_147438_o(x, y, z);
		// GUI 81 opens only when a tile entity exists and field_72995_K is false; true is returned
		// either way, so the click always counts as handled.
		if (tile != null && !world.field_72995_K)
		{
			player.openGui(Main.modInstance, 81, world, x, y, z);
		}
		return true;
	}

	public static void updateGeneratorBlockState(boolean active, World world, int x, int y, int z) // X, Y, Z coordinates.
	{
		// Metadata and tile entity are captured before the swap so both can be restored on the new
		// block afterwards.
		int l = world.func_72805_g(x, y, z);
		TileEntity tileentity = world.func_147438_o(x, y, z);

		// The flag is held around the swap so func_149749_a, if run for the replaced block,
		// neither notifies neighbours nor spills the inventory.
		field_149934_M = true;

		if (active)
		{
			world.func_147449_b(x, y, z, RegisterBlocks.generator);
		}
		else
		{
			world.func_147449_b(x, y, z, RegisterBlocks.generatorOff);
		}

		field_149934_M = false;

		// Restores the facing captured before the swap.
		world.func_72921_c(x, y, z, l, 2);

		if (tileentity != null)
		{
			// The captured tile entity is put back at the position, so the inventory carries over
			// to the other variant.
			tileentity.func_145829_t();
			world.func_147455_a(x, y, z, tileentity);
		}
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public boolean func_149716_u()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return false;
	}

	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityGenerator();
	}

	private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata)
	{
		// Both calls pass the metadata with flag 2; the second sets the metadata again on the
		// block just placed.
		world.func_147465_d(posX, posY, posZ, blockTo, metadata, 2);
		world.func_72921_c(posX, posY, posZ, metadata, 2);
	}

	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack)
	{
		// Yaw becomes a quarter index: yaw 90 gives floor(1.5) = 1, yaw 0 gives floor(0.5) = 0,
		// and yaw -90 gives floor(-0.5) = -1, which & 3 wraps to 3.
		int l = MathHelper.func_76128_c((double) (entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

		// Indexes 0 to 3 map to facing metadata 2, 5, 3 and 4, and the unpowered block is the one
		// placed in each case.
		if (l == 0)
		{
			setRotations(RegisterBlocks.generatorOff, world, posX, posY, posZ, 2);
		}

		if (l == 1)
		{
			setRotations(RegisterBlocks.generatorOff, world, posX, posY, posZ, 5);
		}

		if (l == 2)
		{
			setRotations(RegisterBlocks.generatorOff, world, posX, posY, posZ, 3);
		}

		if (l == 3)
		{
			setRotations(RegisterBlocks.generatorOff, world, posX, posY, posZ, 4);
		}
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		if (world.func_72805_g(x, y, z) == 0)
		{
			super.func_149726_b(world, x, y, z);
		}

		// The powered variant notifies all six neighbours when added, so adjacent blocks get an
		// update.
		if (powered)
		{
			world.func_147459_d(x, y - 1, z, this);
			world.func_147459_d(x, y + 1, z, this);
			world.func_147459_d(x - 1, y, z, this);
			world.func_147459_d(x + 1, y, z, this);
			world.func_147459_d(x, y, z - 1, this);
			world.func_147459_d(x, y, z + 1, this);
		}
	}

	/**
     * ejects contained items into the world, and notifies neighbours of an
     * update, as appropriate
     */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// Skipped entirely while updateGeneratorBlockState swaps variants, so a state change
		// neither spills items nor notifies neighbours.
		if (!field_149934_M)
		{

			world.func_147459_d(x, y - 1, z, this);
			world.func_147459_d(x, y + 1, z, this);
			world.func_147459_d(x - 1, y, z, this);
			world.func_147459_d(x + 1, y, z, this);
			world.func_147459_d(x, y, z - 1, this);
			world.func_147459_d(x, y, z + 1, this);
			TileEntityGenerator tile = (TileEntityGenerator) world.func_147438_o(x, y, z);

			if (tile != null)
			{
				for (int slot = 0; slot < tile.func_70302_i_(); ++slot)
				{
					ItemStack itemstack = tile.func_70301_a(slot);

					if (itemstack != null)
					{
						// Each offset falls between 0.1 and 0.9, which keeps spawned items inside
						// the block's space.
						float offsetX = this.rand.nextFloat() * 0.8F + 0.1F;
						float offsetY = this.rand.nextFloat() * 0.8F + 0.1F;
						float offsetZ = this.rand.nextFloat() * 0.8F + 0.1F;

						while (itemstack.field_77994_a > 0)
						{
							// Stacks leave in chunks of 10 to 30, clamped to what remains: a stack
							// of 25 with a first roll of 18 drops 18, then the last 7.
							int count = this.rand.nextInt(21) + 10;

							if (count > itemstack.field_77994_a)
							{
								count = itemstack.field_77994_a;
							}

							// The stored stack is reduced in place, and the loop ends once it
							// reaches 0.
							itemstack.field_77994_a -= count;
							EntityItem entityitem = new EntityItem(world, (double) ((float) x + offsetX), (double) ((float) y + offsetY), (double) ((float) z + offsetZ), new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));

							if (itemstack.func_77942_o())
							{
								// Each chunk receives the NBT taken from the original stack
								// through func_74737_b, so tagged items keep their data.
								entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
							}

							float spread = 0.05F;
							// Sideways velocity gets a small Gaussian drift, and the vertical
							// velocity adds an upward bias of 0.2.
							entityitem.field_70159_w = (double) ((float) this.rand.nextGaussian() * spread);
							entityitem.field_70181_x = (double) ((float) this.rand.nextGaussian() * spread + 0.2F);
							entityitem.field_70179_y = (double) ((float) this.rand.nextGaussian() * spread);
							world.func_72838_d(entityitem);
						}
					}
				}

				world.func_147453_f(x, y, z, block);
			}
		}
	}

	@Override
	public int func_149709_b(IBlockAccess blockAccess, int i, int j, int k, int direction)
	{
		// The unpowered variant never emits.
		if (!powered)
		{
			return 0;
		}
		int meta = blockAccess.func_72805_g(i, j, k);
		// A powered generator gives 15 in every direction except one per facing: meta 5 with
		// direction 1, 3 with 3, 4 with 2, 1 with 5, and 2 with 4 give 0; for example, meta 3 with
		// direction 2 gives 15.
		return meta == 5 && direction == 1 ? 0 : (meta == 3 && direction == 3 ? 0 : (meta == 4 && direction == 2 ? 0 : (meta == 1 && direction == 5 ? 0 : (meta == 2 && direction == 4 ? 0 : 15))));
	}

	/*
	 * Checks if the generator should be powered. Returns: True if powered, false
	 * otherwise.
	 */
	private boolean isPowered(World world, int x, int y, int z)
	{
		int l = world.func_72805_g(x, y, z);
		// Each facing checks one neighbour with one side argument: meta 5 looks below with side 0,
		// 3 at z-1 with side 2, 4 at z+1 with side 3, 1 at x-1 with side 4 and 2 at x+1 with side
		// 5; any other metadata gives false.
		return l == 5 && world.func_94574_k(x, y - 1, z, 0) ? true : (l == 3 && world.func_94574_k(x, y, z - 1, 2) ? true : (l == 4 && world.func_94574_k(x, y, z + 1, 3) ? true : (l == 1 && world.func_94574_k(x - 1, y, z, 4) ? true : l == 2 && world.func_94574_k(x + 1, y, z, 5))));
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		// NO-OP
	}

	// Schedules a block update when the input power matches the current state.
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		boolean inputPowered = this.isPowered(world, x, y, z);

		if ((this.powered && inputPowered || !this.powered && !inputPowered))
		{
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		}
	}
	
	@Override
	public int func_149748_c(IBlockAccess access, int x, int y, int z, int meta)
    {
        // Only a value of 0 is passed through as the direction, and no facing silences direction
        // 0, so this gives 15 for the powered variant, 0 for the unpowered one, and 0 for any
        // nonzero value.
        return meta == 0 ? this.func_149709_b(access, x, y, z, meta) : 0;
    }

	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		// Picking either variant yields the unpowered block item.
		return Item.func_150898_a(RegisterBlocks.generatorOff);
	}

	@Override
	public boolean func_149744_f()
    {
        return true;
    }
}
