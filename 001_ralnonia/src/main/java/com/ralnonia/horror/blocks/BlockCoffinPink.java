/*
 * Implements a pink coffin block with a closed and an open variant, chosen by the constructor
 * flag. That flag selects the tile entity class, the activation branch and the block to swap to.
 * Sneaking on either variant, or func_149699_a, calls updateRotations, which replaces the block
 * with the other registered pink coffin and copies the metadata read from the current tile entity.
 * On the open variant, a non-sneaking player who is not morphed, or is morphed to a size of 1.0 or
 * less, is centred on the block and marked as in the coffin, with a yaw taken from
 * getBedDirection.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinPink;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinPinkOpened;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PlayerHelper;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockCoffinPink extends BlockContainer
{
	/**
	 * Fixed at construction. Every cast of the tile entity relies on it matching the class
	 * func_149915_a created, so a mismatch would throw ClassCastException.
	 */
	private boolean opened = false;

	public BlockCoffinPink(Material mat, boolean isOpened) {
		super(mat);

		this.opened = isOpened;

		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.56F, 1.0F);

		// Only the closed variant gets the horror blocks tab, and only when LegendsPacks.horror is
		// set. The open variant always passes null.
		if (!isOpened) {
			if (LegendsPacks.horror) {
				func_149647_a(HorrorCreativeTabs.blocksTab);
			} else {
				func_149647_a(null);
			}
		} else {
			func_149647_a(null);
		}

	}

	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:blank");
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		// Both variants return the closed pink coffin item, here and in func_149694_d, so an open
		// coffin yields the same item as a closed one.
		return Item.func_150898_a(RegisterBlocksHorror.coffinPink);
	}

	public int quantityDropped() {
		return 1;
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	/**
	 * Returns true on every path, even when no tile entity is found. The checks run in a fixed
	 * order: an oversized morph is refused first, then sneaking swaps the variant, and only then
	 * is a plain click handled, with a message on the closed coffin or lying down on the open one.
	 */
	public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player,
			final int side, final float hitX, final float hitY, final float hitZ) {
		if (!opened) {
			final TileEntityCoffinPink tile = (TileEntityCoffinPink) world.func_147438_o(x, y, z);
			if (tile != null) {
				// getSize is checked only for morphed players. The negated test also refuses a NaN
				// size, so only sizes of 1.0 or below get past it.
				if (PlayerHelper.isMorphed(player) && !(PlayerHelper.getSize(player) <= 1.0F)) {
					if (!world.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't fit in coffin."));
					}
				} else if (player.func_70093_af()) {
					if (!world.field_72995_K) {
						if (!opened) {
							updateRotations(RegisterBlocksHorror.coffinPinkOpen, world, x, y, z);
						} else {
							updateRotations(RegisterBlocksHorror.coffinPink, world, x, y, z);
						}
					}
				} else if (!world.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must open coffin first."));
				}
			}
		} else {
			final TileEntityCoffinPinkOpened tile2 = (TileEntityCoffinPinkOpened) world.func_147438_o(x, y, z);
			if (tile2 != null) {
				if (PlayerHelper.isMorphed(player) && !(PlayerHelper.getSize(player) <= 1.0F)) {
					if (!world.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't fit in coffin."));
					}
				} else if (player.func_70093_af()) {
					if (!world.field_72995_K) {
						if (!opened) {
							updateRotations(RegisterBlocksHorror.coffinPinkOpen, world, x, y, z);
						} else {
							updateRotations(RegisterBlocksHorror.coffinPink, world, x, y, z);
						}
					}
				} else if (world.func_72899_e(x, y, z)) {
					// Maps getBedDirection to yaw: 0 gives 90, 1 gives -90, 2 gives 180, and 3 or
					// any other value leaves 0. Every case keeps both offsets at 0.5, so the
					// player is centred on the block whatever the direction.
					int dir = world.func_147439_a(x, y, z).getBedDirection(world, x, y, z);
					float offsetX = 0.5F;
					float offsetZ = 0.5F;
					float rotation = 0.0F;
					switch (dir) {
						case 0:
							offsetZ = 0.5F;
							rotation = 90.0F;
							break;
						case 1:
							offsetX = 0.5F;
							rotation = -90.0F;
							break;
						case 2:
							offsetZ = 0.5F;
							rotation = 180.0F;
							break;
						case 3:
							offsetX = 0.5F;
							rotation = 0.0F;
					}
					// The coffin state and yaw are recorded before the position is set. The player
					// then lands 0.9375 above the block base with pitch 0; for a coffin at (10,
					// 64, -3) with direction 1, that is (10.5, 64.9375, -2.5) facing -90.
					PlayerHelper.setInCoffin(player, true, rotation);
					player.func_70080_a(x + offsetX, y + 0.9375F, z + offsetZ, rotation, 0.0F);
				}
			}
		}
		return true;
	}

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
	 * Must return the class that activation and updateRotations cast to:
	 * TileEntityCoffinPinkOpened for the open variant, TileEntityCoffinPink otherwise.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		if (this.opened) {
			return new TileEntityCoffinPinkOpened();
		}
		return new TileEntityCoffinPink();
	}

	private void func_149930_e(final World world, final int posX, final int posY, final int posZ) {
		if (!world.field_72995_K) {
			final Block blockNorth = world.func_147439_a(posX, posY, posZ - 1);
			final Block blockSouth = world.func_147439_a(posX, posY, posZ + 1);
			final Block blockWest = world.func_147439_a(posX - 1, posY, posZ);
			final Block blockEast = world.func_147439_a(posX + 1, posY, posZ);
			byte meta = 3;
			if (blockNorth.func_149730_j() && !blockSouth.func_149730_j()) {
				meta = 3;
			}
			if (blockSouth.func_149730_j() && !blockNorth.func_149730_j()) {
				meta = 2;
			}
			if (blockWest.func_149730_j() && !blockEast.func_149730_j()) {
				meta = 5;
			}
			if (blockEast.func_149730_j() && !blockWest.func_149730_j()) {
				meta = 4;
			}
			world.func_72921_c(posX, posY, posZ, meta, 2);
		}
	}

	/**
	 * Replaces the block with blockTo and then sets its metadata again, both times with the value
	 * the current tile's func_145832_p() returns, so that value carries over to the new block. The
	 * tile is looked up before func_147465_d runs, and if none is found nothing changes.
	 */
	private void updateRotations(Block blockTo, final World world, final int posX, final int posY, final int posZ) {
		if (!world.field_72995_K) {
			if (!opened) {
				TileEntityCoffinPink tile = (TileEntityCoffinPink) world.func_147438_o(posX, posY, posZ);
				if (tile != null) {
					world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
					world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
				}
			} else {
				TileEntityCoffinPinkOpened tile = (TileEntityCoffinPinkOpened) world.func_147438_o(posX, posY, posZ);
				if (tile != null) {
					world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
					world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
				}
			}
		}
	}

	@Override
	public void func_149689_a(final World world, final int posX, final int posY, final int posZ,
			final EntityLivingBase entity, final ItemStack stack) {
		// Quantises the placer's yaw to a quarter turn as floor(yaw * 4 / 360 + 0.5) & 3. Yaw 90
		// gives floor(1.5) = 1, meta 5. Yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3, meta 4.
		// Yaw 350 gives floor(4.39) = 4, and 4 & 3 = 0, meta 2.
		final int dir = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5) & 0x3;
		if (dir == 0) {
			world.func_72921_c(posX, posY, posZ, 2, 2);
		}
		if (dir == 1) {
			world.func_72921_c(posX, posY, posZ, 5, 2);
		}
		if (dir == 2) {
			world.func_72921_c(posX, posY, posZ, 3, 2);
		}
		if (dir == 3) {
			world.func_72921_c(posX, posY, posZ, 4, 2);
		}
	}

	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(RegisterBlocksHorror.coffinPink);
	}

	/**
	 * Swaps to the opposite variant, the same result as a sneaking click but without the morph
	 * size check.
	 */
	public void func_149699_a(final World world, final int x, final int y, final int z, final EntityPlayer player) {
		if (!world.field_72995_K) {
			if (!opened) {
				updateRotations(RegisterBlocksHorror.coffinPinkOpen, world, x, y, z);
			} else {
				updateRotations(RegisterBlocksHorror.coffinPink, world, x, y, z);
			}
		}
	}

	/**
	 * The open variant calls func_147464_a with this block and 4, then re-places itself as
	 * coffinPinkOpen. The closed variant re-places itself as coffinPink. In both cases the block
	 * kind stays the same and only the metadata is rewritten from the tile.
	 */
	@Override
	public void func_149726_b(final World world, final int x, final int y, final int z) {
		if (!world.field_72995_K) {
			if (opened) {
				world.func_147464_a(x, y, z, this, 4);
				updateRotations(RegisterBlocksHorror.coffinPinkOpen, world, x, y, z);
			} else if (!opened) {
				updateRotations(RegisterBlocksHorror.coffinPink, world, x, y, z);
			}
		}
	}

	/**
	 * Same handling as func_149726_b; the block argument is not used.
	 */
	@Override
	public void func_149695_a(final World world, final int x, final int y, final int z, final Block block) {
		if (!world.field_72995_K) {
			if (opened) {
				world.func_147464_a(x, y, z, this, 4);
				updateRotations(RegisterBlocksHorror.coffinPinkOpen, world, x, y, z);
			} else if (!opened) {
				updateRotations(RegisterBlocksHorror.coffinPink, world, x, y, z);
			}
		}
	}

	/**
	 * Only the open variant acts here, re-placing itself as coffinPinkOpen with the metadata from
	 * its tile.
	 */
	@Override
	public void func_149674_a(final World world, final int x, final int y, final int z, final Random rand) {
		if (!world.field_72995_K && opened) {
			updateRotations(RegisterBlocksHorror.coffinPinkOpen, world, x, y, z);
		}
	}
}
