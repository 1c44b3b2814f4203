/*
 * A coffin block in two variants, closed and opened, fixed per instance by the constructor flag,
 * each creating its own tile entity type. A sneaking use or a left-click swaps the block for the
 * other registered variant through updateRotations, which keeps the metadata that placement set
 * from the placer's yaw. A plain use of the opened variant records the player as in the coffin and
 * moves them onto its centre. On being added or on a neighbour change, the block re-sets itself to
 * its own registered variant, and the opened one repeats that on a scheduled tick.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinBlue;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinBlueOpened;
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

public class BlockCoffinBlue extends BlockContainer {

	/**
	 * Fixed by the constructor; it selects the tile entity class created and expected, and the
	 * direction each swap takes.
	 */
	private boolean opened = false;

	/**
	 * Constructor. Also sets the default block height, as well as which tab does it belong to.
	 *
	 * @param mat Material Refer to {@link Material} for more.
	 * @param isOpened Determinies whether or not coffin is opened.
	 */
	public BlockCoffinBlue(Material mat, boolean isOpened) {
		super(mat);
		opened = isOpened;
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.56F, 1.0F);

		// A creative tab is set only for the closed variant, and only when the horror pack flag is
		// on.
		if (!isOpened) {
			if (LegendsPacks.horror) {
				this.func_149647_a(HorrorCreativeTabs.blocksTab);
			} else {
				this.func_149647_a(null);
			}
		} else {
			this.func_149647_a(null);
		}
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:blank");
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		// Either variant drops the closed blue coffin item.
		return Item.func_150898_a(RegisterBlocksHorror.coffinBlue);
	}

	/**
	 * Sets how many is dropped.
	 */
	public int quantityDropped() { return 1; }

	@Override
	public int func_149645_b() {
		// A render type of -1 bypasses the built-in block renderer, and the icon is blank.
		return -1;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player,
									int side, float hitX, float hitY, float hitZ) {
		// The closed variant needs a TileEntityCoffinBlue here for the cast; without a tile,
		// nothing happens.
		if (!opened) {
			TileEntityCoffinBlue tile = (TileEntityCoffinBlue) world.func_147438_o(x, y, z);
			if (tile != null) {
				// A morphed player of size above 1 is turned away; an unmorphed player always
				// passes.
				if (PlayerHelper.isMorphed(player) && !(PlayerHelper.getSize(player) <= 1)) {
					if (!world.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't fit in coffin."));
					}
				} else {
					if (player.func_70093_af()) {
						if (!world.field_72995_K) {
							// Since opened is false in this branch, sneaking always opens the
							// coffin.
							if (!opened) {
								this.updateRotations(RegisterBlocksHorror.coffinBlueOpen, world, x, y, z);
							} else {
								this.updateRotations(RegisterBlocksHorror.coffinBlue, world, x, y, z);
							}
						}
					} else {
						if (!world.field_72995_K) {
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must open coffin first."));
						}
					}
				}
			}
		} else {
			TileEntityCoffinBlueOpened tile = (TileEntityCoffinBlueOpened) world.func_147438_o(x, y, z);
			if (tile != null) {
				if (PlayerHelper.isMorphed(player) && !(PlayerHelper.getSize(player) <= 1)) {
					if (!world.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't fit in coffin."));
					}
				} else {
					if (player.func_70093_af()) {
						if (!world.field_72995_K) {
							// Since opened is true in this branch, sneaking always closes the
							// coffin.
							if (!opened) {
								this.updateRotations(RegisterBlocksHorror.coffinBlueOpen, world, x, y, z);
							} else {
								this.updateRotations(RegisterBlocksHorror.coffinBlue, world, x, y, z);
							}
						}
					} else {
						// No isRemote check here, so both sides seat the player once the position
						// is loaded.
						if (world.func_72899_e(x, y, z)) {
							int direction = world.func_147439_a(x, y, z).getBedDirection(world, x, y, z);

							float posX;
							float posY = 0.9375F;
							float posZ;
							float rot;

							// 0 - rot 90, posZ
							// 1 - rot -90, posX
							// 2 - rot 180, posZ
							// 3 - rot 0, posX
							posZ = 0.5F;
							// The offsets are 0.5 whatever the direction, so the switch only sets
							// the yaw; an unmatched direction keeps yaw 0. Example: direction 2
							// gives yaw 180 at (x + 0.5, y + 0.9375, z + 0.5).
							posX = 0.5F;
							rot = 0.0F;

							switch (direction) {
								case 0:
									posZ = 0.5F;
									rot = 90.0F;
									break;
								case 1:
									posX = 0.5F;
									rot = -90.0F;
									break;
								case 2:
									posZ = 0.5F;
									rot = 180.0F;
									break;
								case 3:
									posX = 0.5F;
									rot = 0.0F;
									break;
							}

							PlayerHelper.setInCoffin(player, true, rot);
							player.func_70080_a(x + posX, y + posY, z + posZ, rot, 0.0F);
						}
					}
				}
			}
		}

		// Every path returns true, so the click is always consumed.
		return true;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149716_u() {
		return true;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// This pairing must agree with the casts in onBlockActivated and updateRotations.
		if (opened) {
			return new TileEntityCoffinBlueOpened();
		} else {
			return new TileEntityCoffinBlue();
		}
	}

	/**
	 * Picks metadata from which neighbours pass func_149730_j: only k-1 gives 3, only k+1 gives 2,
	 * only i-1 gives 5, and only i+1 gives 4. Later x-axis tests override the z-axis ones, and 3
	 * is the default.
	 */
	private void func_149930_e(World world, int i, int j, int k) {
		if (!world.field_72995_K) {
			Block block = world.func_147439_a(i, j, k - 1);
			Block block1 = world.func_147439_a(i, j, k + 1);
			Block block2 = world.func_147439_a(i - 1, j, k);
			Block block3 = world.func_147439_a(i + 1, j, k);
			byte b0 = 3;

			if (block.func_149730_j() && !block1.func_149730_j()) {
				b0 = 3;
			}

			if (block1.func_149730_j() && !block.func_149730_j()) {
				b0 = 2;
			}

			if (block2.func_149730_j() && !block3.func_149730_j()) {
				b0 = 5;
			}

			if (block3.func_149730_j() && !block2.func_149730_j()) {
				b0 = 4;
			}

			world.func_72921_c(i, j, k, b0, 2);
		}
	}

	// Swaps this block for blockTo, keeping the current metadata
	private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ) {
		// Runs server-side only. The tile's metadata is read before setting blockTo replaces the
		// block, passed along with it, then written again with flag 2 for clients; a missing tile
		// makes it a no-op.
		if (!world.field_72995_K) {
			if(!opened) {
				TileEntityCoffinBlue tile = (TileEntityCoffinBlue)world.func_147438_o(posX, posY, posZ);
				if(tile != null) {
					world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
					world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
				}
			} else {
				TileEntityCoffinBlueOpened tile = (TileEntityCoffinBlueOpened)world.func_147438_o(posX, posY, posZ);
				if(tile != null) {
					world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
					world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
				}
			}
		}
	}

	// Called when this block is set
	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack) {
		// Calculate which way the placer is facing
		int direction = MathHelper.func_76128_c((double) ((entitylivingbase.field_70177_z * 4F) / 360F) + 0.5D) & 3;

		// Update the block's meta value to this value, and update this along clients
		if (direction == 0)
			world.func_72921_c(posX, posY, posZ, 2, 2);

		// Worked values: yaw 0 gives 0 and meta 2, and yaw 180 gives floor(2.5) = 2 and meta 3.
		if (direction == 1)
			world.func_72921_c(posX, posY, posZ, 5, 2);

		if (direction == 2)
			world.func_72921_c(posX, posY, posZ, 3, 2);

		if (direction == 3)
			world.func_72921_c(posX, posY, posZ, 4, 2);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(RegisterBlocksHorror.coffinBlue);
	}

	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
		// A left-click toggles the variant on the server, skipping the sneak and morph checks.
		if (!world.field_72995_K) {
			if(!opened) {
				this.updateRotations(RegisterBlocksHorror.coffinBlueOpen, world, x, y, z);
			} else {
				this.updateRotations(RegisterBlocksHorror.coffinBlue, world, x, y, z);
			}
		}
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			if(opened) {
				// Adding the opened variant also schedules a tick 4 ticks later.
				world.func_147464_a(x, y, z, this, 4);
				this.updateRotations(RegisterBlocksHorror.coffinBlueOpen, world, x, y, z);
			}
			else if (!opened) {
				this.updateRotations(RegisterBlocksHorror.coffinBlue, world, x, y, z);
			}
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		if (!world.field_72995_K) {
			if(opened) {
				world.func_147464_a(x, y, z, this, 4);
				this.updateRotations(RegisterBlocksHorror.coffinBlueOpen, world, x, y, z);
			}
			else if (!opened) {
				this.updateRotations(RegisterBlocksHorror.coffinBlue, world, x, y, z);
			}
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (!world.field_72995_K) {
			// The closed variant ignores its ticks.
			if(opened) {
				this.updateRotations(RegisterBlocksHorror.coffinBlueOpen, world, x, y, z);
			}
		}
	}
}
