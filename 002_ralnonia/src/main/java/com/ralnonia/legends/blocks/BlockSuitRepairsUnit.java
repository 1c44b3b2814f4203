/*
 * Implements a repair machine block with a powered and an unpowered variant, told apart by the
 * constructor flag. The neighbour-change and block-added hooks query ElectricityHelper and swap
 * the block between RegisterBlocks.SRU and SRU_OFF, carrying the facing metadata over from the
 * tile entity. Placement always leaves an SRU_OFF facing the placer, and drops and pick-block give
 * the SRU_OFF item. Only a powered unit can be claimed by player UUID. It opens GUI 82 only for a
 * player who has a LegendsHelper character or a legacy suit.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntitySRU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySRUOff;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ElectricityHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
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

public class BlockSuitRepairsUnit extends BlockContainer implements IInteractableBlock {
	public String ownerName = "";
	/**
	 * Set once by the constructor; it selects the tile entity class, the creative tab listing and
	 * the direction of the power checks.
	 */
	private boolean isPowered = false;

	public BlockSuitRepairsUnit(Material mat, boolean powered) {
		super(mat);
		this.isPowered = powered;
		this.setHarvestLevel("pickaxe", 2);
		// The bounds reach 2.0 on the Y axis, making the block's box two blocks tall.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F);
		// Only the unpowered variant is offered in a creative tab, the same one that drops and
		// pick-block return.
		if (!isPowered)
			this.func_149647_a(CreativeTabs.field_78028_d);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:heromaker_tile");
	}

	/**
	 * Returns the item to drop on destruction.
	 */
	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		// Both variants drop SRU_OFF, so breaking a powered unit returns the unpowered item.
		return Item.func_150898_a(RegisterBlocks.SRU_OFF);
	}

	public int quantityDropped() {
		return 1;
	}

	@Override
	public int func_149645_b() {
		// Render type -1 tells the game not to draw this block with the standard block renderer.
		return -1;
	}

	// updates owner.
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Owners are stored as the UUID string of the player, and the stored string is compared
		// directly with it.
		String playerName = player.func_110124_au().toString();
		String ownerName = "";
		TileEntitySRU tile = (TileEntitySRU) world.func_147438_o(x, y, z);
		if (tile != null) {
			if (isPowered) {
				ownerName = tile.getOwner();
				// An empty owner means unclaimed. The first user of a powered unit becomes the
				// owner, and other players get no response at all.
				if (ownerName.equals("") || ownerName.equals(playerName)) {
					// Ownership is written before the suit check, so a player without a suit still
					// claims an unclaimed unit.
					tile.setOwner(playerName);
					// Repair needs either a character from LegendsHelper or a legacy suit; without
					// one, the server sends a red chat message instead of the GUI.
					if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isPlayerWearingLegacySuit(player)) {
						// The GUI and the chat message are both issued only on the server side.
						if (!world.field_72995_K)
							player.openGui(Main.modInstance, 82, world, x, y, z);
					} else {
						if (!world.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You must be wearing a full suit in order to repair."));
					}
				}
			}
		}
		// Returns true on every path, including unpowered, foreign-owned and tile-less cases, so
		// the click is always consumed.
		return true;
	}

	@Override
	/**
	 * An empty block should always be set to false for Opacity.
	 */
	public boolean func_149662_c() {
		// Not opaque and, below, not rendered as a normal block, so faces of neighbouring blocks
		// still draw next to it.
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
		// The tile class tracks the variant, so swapping SRU and SRU_OFF in the world also
		// replaces the tile entity.
		if (this.isPowered)
			return new TileEntitySRU();
		else
			return new TileEntitySRUOff();
	}

	private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata) {
		// Swaps the block and then writes the same metadata again, both with flag 2 so clients see
		// the change.
		world.func_147465_d(posX, posY, posZ, blockTo, metadata, 2);
		world.func_72921_c(posX, posY, posZ, metadata, 2);
	}

	private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ) {
		if (!world.field_72995_K) {
			// Metadata is read from the current tile entity before the swap, so the orientation
			// survives the change of variant.
			TileEntitySRU tile = (TileEntitySRU) world.func_147438_o(posX, posY, posZ);
			if (tile != null) {
				world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
				world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
			}
		}
	}

	@Override
	// Sets the block's rotation.
	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack stack) {
		// Yaw times 4/360 plus 0.5 is floored and masked with 3. For example, yaw 180 gives
		// floor(2.5) = 2, and yaw -90 gives -1, which & 3 turns into 3.
		int rotation = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		if (rotation == 0) {
			// The quarters 0, 1, 2 and 3 become metadata 2, 5, 3 and 4, and the placed block is
			// always replaced by SRU_OFF with that facing.
			this.setRotations(RegisterBlocks.SRU_OFF, world, posX, posY, posZ, 2);
		}
		if (rotation == 1) {
			this.setRotations(RegisterBlocks.SRU_OFF, world, posX, posY, posZ, 5);
		}
		if (rotation == 2) {
			this.setRotations(RegisterBlocks.SRU_OFF, world, posX, posY, posZ, 3);
		}
		if (rotation == 3) {
			this.setRotations(RegisterBlocks.SRU_OFF, world, posX, posY, posZ, 4);

		}
	}

	@Override
	// Called when a neighbouring block changes.
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		if (!world.field_72995_K) {
			if (this.isPowered) {
				// A powered unit without power schedules a tick 4 ticks ahead and becomes SRU_OFF
				// straight away; an unpowered unit with power becomes SRU.
				if (!ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
					world.func_147464_a(x, y, z, this, 4);
					this.updateRotations(RegisterBlocks.SRU_OFF, world, x, y, z);
				}
			} else {
				if (ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
					this.updateRotations(RegisterBlocks.SRU, world, x, y, z);
				}
			}
		}
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		// Repeats the neighbour-hook power check when the block is added, so a unit swapped into
		// the world matches its current power.
		if (!world.field_72995_K) {
			if (this.isPowered) {
				if (!ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
					world.func_147464_a(x, y, z, this, 4);
					this.updateRotations(RegisterBlocks.SRU_OFF, world, x, y, z);
				}
			} else {
				if (ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
					this.updateRotations(RegisterBlocks.SRU, world, x, y, z);
				}
			}
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		// Ticks only switch a powered unit that is still unpowered to SRU_OFF; they never power a
		// unit up.
		if (!world.field_72995_K) {
			if (this.isPowered) {
				if (!ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
					this.updateRotations(RegisterBlocks.SRU_OFF, world, x, y, z);
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	/**
	 * Gets the block's pick block item.
	 */
	public Item func_149694_d(World world, int x, int y, int z) {
		// Matches the drop, so picking either variant gives the one item listed in a creative tab.
		return Item.func_150898_a(RegisterBlocks.SRU_OFF);
	}
}
