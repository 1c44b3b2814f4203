/*
 * Provides a coffin block in two variants, closed and opened, chosen by the constructor flag; each
 * variant creates its own tile entity type. The player handler func_149727_a refuses a morphed
 * player whose size is above 1.0. When func_70093_af is true it swaps the coffin to the other
 * registered variant. Otherwise the closed coffin only sends a message, while the opened one
 * positions the player and calls PlayerHelper.setInCoffin. Every swap goes through
 * updateRotations, which casts the tile at the position by the same flag, so the tile type must
 * match the variant.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinRed;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinRedOpened;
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

public class BlockCoffinRed extends BlockContainer {
	/**
	 * Fixed at construction. It selects the tile entity type, the branch func_149727_a takes, and
	 * the block each swap or update callback targets.
	 */
	private boolean opened = false;

	public BlockCoffinRed(Material mat, boolean isOpened) {
		super(mat);
		opened = isOpened;
		func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 0.56f, 1.0f);
		// Only the closed variant can appear in a creative tab, and only while LegendsPacks.horror
		// is true; the opened variant always gets null.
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
		this.field_149761_L = reg.func_94245_a("legends:blank");
	}

	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return Item.func_150898_a(RegisterBlocksHorror.coffinRed);
	}

	public int quantityDropped() {
		return 1;
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	/**
	 * Every path returns true, including those that change nothing, such as a null tile or
	 * func_72899_e returning false.
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!opened) {
			TileEntityCoffinRed tile = (TileEntityCoffinRed) world
					.func_147438_o(x, y, z);
			if (tile != null) {
				// The negated test refuses any size above 1.0: a size of exactly 1.0 passes, while
				// 1.5 gets the message. A player who is not morphed passes whatever the size.
				if (PlayerHelper.isMorphed(player)
						&& !(PlayerHelper.getSize(player) <= 1.0f)) {
					// The message is only sent when field_72995_K is false, but true is returned
					// either way.
					if (!world.field_72995_K) {
						player.func_145747_a(new ChatComponentText(
								LegendsChatFormat.red + "Can't fit in coffin."));
					}
					return true;
				} else {
					if (player.func_70093_af()) {
						if (!world.field_72995_K) {
							// opened is false throughout this branch, so the swap here always goes
							// to coffinRedOpen.
							if (!opened) {
								this.updateRotations(
										RegisterBlocksHorror.coffinRedOpen,
										world, x, y, z);
							} else {
								this.updateRotations(
										RegisterBlocksHorror.coffinRed, world,
										x, y, z);
							}
							return true;
						}
					} else {
						// Without func_70093_af, the closed coffin only reports that it must be
						// opened first; no block or player state changes.
						if (!world.field_72995_K) {
							player.func_145747_a(new ChatComponentText(
									LegendsChatFormat.red
											+ "Must open coffin first."));
						}
					}
				}
			}
		}

		else {
			TileEntityCoffinRedOpened tile = (TileEntityCoffinRedOpened) world
					.func_147438_o(x, y, z);
			if (tile != null) {
				if (PlayerHelper.isMorphed(player)
						&& !(PlayerHelper.getSize(player) <= 1.0f)) {
					if (!world.field_72995_K) {
						player.func_145747_a(new ChatComponentText(
								LegendsChatFormat.red + "Can't fit in coffin."));
					}
					return true;
				} else {
					if (player.func_70093_af()) {
						if (!world.field_72995_K) {
							// opened is true in this branch, so the swap here always goes back to
							// coffinRed.
							if (!opened) {
								this.updateRotations(
										RegisterBlocksHorror.coffinRedOpen,
										world, x, y, z);
							} else {
								this.updateRotations(
										RegisterBlocksHorror.coffinRed, world,
										x, y, z);
							}
							return true;
						}
					} else {
						// direction comes from getBedDirection of the block at the position. The
						// switch maps it to a yaw: 0 gives 90, 1 gives -90, 2 gives 180 and 3
						// gives 0. Any other value keeps the default of 0.
						if (world.func_72899_e(x, y, z)) {
							int direction = world.func_147439_a(x, y, z)
									.getBedDirection(world, x, y, z);
							float offsetX = 0.5f;
							float offsetZ = 0.5f;
							float rotation = 0.0f;
							switch (direction) {
							case 0:
								offsetZ = 0.5f;
								rotation = 90.0f;
								break;
							case 1:
								offsetX = 0.5f;
								rotation = -90.0f;
								break;
							case 2:
								offsetZ = 0.5f;
								rotation = 180.0f;
								break;
							case 3:
								offsetX = 0.5f;
								rotation = 0.0f;
								break;
							}
							// setInCoffin receives the rotation before func_70080_a moves the
							// player. Both offsets stay 0.5 in every case, so the player goes to
							// the block centre at y + 0.9375.
							PlayerHelper.setInCoffin(player, true, rotation);
							player.func_70080_a(x + offsetX,
									y + 0.9375f, z + offsetZ, rotation, 0.0f);
							return true;
						}
					}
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
	 * updateRotations and func_149727_a later cast the tile at this position to the type chosen
	 * here.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		if (opened) {
			return new TileEntityCoffinRedOpened();
		} else {
			return new TileEntityCoffinRed();
		}
	}

	// Picks a facing away from a solid neighbouring block.
	private void func_149930_e(World world, int posX, int posY, int posZ) {
		if (!world.field_72995_K) {
			Block blockNorth = world.func_147439_a(posX, posY, posZ - 1);
			Block blockSouth = world.func_147439_a(posX, posY, posZ + 1);
			Block blockWest = world.func_147439_a(posX - 1, posY, posZ);
			Block blockEast = world.func_147439_a(posX + 1, posY, posZ);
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

	// Replaces this block with blockTo, keeping the facing metadata.
	private void updateRotations(Block blockTo, World world, int posX, int posY,
			int posZ) {
		if (!world.field_72995_K) {
			if (!opened) {
				TileEntityCoffinRed tile = (TileEntityCoffinRed) world
						.func_147438_o(posX, posY, posZ);
				if (tile != null) {
					// Both world calls read func_145832_p from the tile fetched before the
					// replacement and pass flag 2. A null tile skips the update entirely.
					world.func_147465_d(posX, posY, posZ, blockTo,
							tile.func_145832_p(), 2);
					world.func_72921_c(posX, posY, posZ,
							tile.func_145832_p(), 2);
				}
			} else {
				TileEntityCoffinRedOpened tile = (TileEntityCoffinRedOpened) world
						.func_147438_o(posX, posY, posZ);
				if (tile != null) {
					world.func_147465_d(posX, posY, posZ, blockTo,
							tile.func_145832_p(), 2);
					world.func_72921_c(posX, posY, posZ,
							tile.func_145832_p(), 2);
				}
			}
		}
	}

	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ,
			EntityLivingBase entitylivingbase, ItemStack itemstack) {
		// Multiplying field_70177_z by 4 and dividing by 360 converts it to quarter turns, and 0.5
		// is added before func_76128_c.
		int facing = MathHelper
				.func_76128_c(entitylivingbase.field_70177_z * 4.0f / 360.0f
						+ 0.5);
		// The mask folds any result, negatives included, into 0 to 3; for example -1 becomes 3,
		// which stores metadata 4. The ifs then map 0, 1, 2 and 3 to metadata 2, 5, 3 and 4.
		facing &= 3;
		if (facing == 0) {
			world.func_72921_c(posX, posY, posZ, 2, 2);
		}
		if (facing == 1) {
			world.func_72921_c(posX, posY, posZ, 5, 2);
		}
		if (facing == 2) {
			world.func_72921_c(posX, posY, posZ, 3, 2);
		}
		if (facing == 3) {
			world.func_72921_c(posX, posY, posZ, 4, 2);
		}
	}

	/**
	 * This method and func_149650_a both return the closed coffin's item, so the opened variant
	 * yields the same item.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(RegisterBlocksHorror.coffinRed);
	}

	/**
	 * Performs the same swap as a func_70093_af interaction, with no size check and no message.
	 */
	public void func_149699_a(World world, int x, int y, int z,
			EntityPlayer player) {
		if (!world.field_72995_K) {
			if (!opened) {
				this.updateRotations(RegisterBlocksHorror.coffinRedOpen, world,
						x, y, z);
			} else {
				this.updateRotations(RegisterBlocksHorror.coffinRed, world, x,
						y, z);
			}
		}
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			if (opened) {
				world.func_147464_a(x, y, z, this, 4);
				this.updateRotations(RegisterBlocksHorror.coffinRedOpen, world,
						x, y, z);
			} else if (!opened) {
				this.updateRotations(RegisterBlocksHorror.coffinRed, world, x,
						y, z);
			}
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z,
			Block block) {
		if (!world.field_72995_K) {
			if (opened) {
				world.func_147464_a(x, y, z, this, 4);
				this.updateRotations(RegisterBlocksHorror.coffinRedOpen, world,
						x, y, z);
			} else if (!opened) {
				this.updateRotations(RegisterBlocksHorror.coffinRed, world, x,
						y, z);
			}
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (!world.field_72995_K && opened) {
			this.updateRotations(RegisterBlocksHorror.coffinRedOpen, world, x,
					y, z);
		}
	}
}
