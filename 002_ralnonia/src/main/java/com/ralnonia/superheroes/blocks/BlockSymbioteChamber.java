/*
 * A machine block with a powered and an unpowered variant, chosen by isPowered. The powered
 * variant lets the first player who clicks claim it. That player can then deposit a held symbiote
 * item or open GUI 226, and anyone else is told it is in use. Placing either variant always puts
 * down the unpowered block, facing set from the player's yaw. On the server, the added,
 * neighbour-change and tick handlers swap between the two variants according to ElectricityHelper,
 * copying the tile's metadata across so the facing survives.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ElectricityHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.packets.ConsumeItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamberOff;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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

public class BlockSymbioteChamber extends BlockContainer implements
		IInteractableBlock {

	/**
	 * Fixed per instance when the block is built, and every handler below branches on it.
	 */
	private boolean isPowered = false;

	public String ownerName = "";

	protected BlockSymbioteChamber(boolean powered) {

		super(Material.field_151573_f);
		isPowered = powered;

		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(3.5F);// hardness
		this.func_149752_b(2000.0F);// resistance

		// Only the unpowered variant makes this call: it passes the blocks tab when the
		// superheroes pack is on, and null otherwise. The powered variant skips the call entirely.
		if (!powered)
			if (LegendsPacks.superheroes)
				this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
			else
				this.func_149647_a(null);

	}

	/**
	 * Both variants register the same heromaker_tile texture.
	 */
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("sum:heromaker_tile");
	}

	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int metadata, float hitX, float hitY,
			float hitZ) {

		// Identifier string that is compared with the owner stored in the tile.
		String playerName = player.func_110124_au().toString();
		// Block instances are shared by every placed chamber, so the owner is read from the tile
		// into a local on each click.
		this.ownerName = "";

		TileEntitySymbioteChamber tile = (TileEntitySymbioteChamber) world
				.func_147438_o(x, y, z);
		// With no tile, or on the unpowered variant, the click changes nothing and still returns
		// true.
		if (tile != null) {
			if (isPowered) {

				String ownerName = tile.getOwner();

				// An empty owner means unclaimed, so the first clicker takes the chamber; the same
				// player rewrites the owner on every later click, and any other player only gets
				// the in-use message.
				if (ownerName.equals("") || ownerName.equals(playerName)) {
					tile.setOwner(playerName);
					if (player.func_71045_bC() != null
							&& player.func_71045_bC().func_77973_b()
									.equals(RegisterItemsSuperHeroes.symbiote)) {
						// A symbiote is accepted only when the tile's current value is not one of
						// MorphHelper's symbiote types, so a chamber that already holds one
						// ignores the held item; a deposit always stores "black".
						if (!MorphHelper.getSymbioteTypes().contains(
								tile.getSymbiote())) {
							tile.setSymbiote("black");
							// This runs on both sides: the client asks the server to consume one
							// of the held stack, and only the server posts the confirmation, so
							// neither action happens twice.
							if (world.field_72995_K)
							PacketsHandler.NETWORK
									.sendToServer(new ConsumeItemPacket(player,
											player.func_71045_bC(), 1));
							if (!world.field_72995_K)
								LegacyHelper.sendMessage(player,
										"Symbiote deposited.");
						}
					} else
						// GUI
						{
						// The GUI is opened from the server side only.
						if (!world.field_72995_K)
							player.openGui(Main.modInstance, 226, world, x, y, z);
					}
				} else
					player.func_145747_a(
							new ChatComponentText(LegendsChatFormat.blue
									+ "Machine currently in use."));
			}
		}

		// Always reports the click as handled, even when nothing changed.
		return true;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	/**
	 * Both variants hand back the unpowered chamber's item.
	 */
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(RegisterBlocksSuperHeroes.symbioteChamber_Off);
	}

	@Override
	public int func_149692_a(int metadata) {
		// The metadata, which holds the facing set at placement, is returned unchanged.
		return (metadata);
	}

	/**
	 * Puts blockTo in place with the given metadata and then writes the same metadata again, both
	 * with flag 2.
	 */
	private void setRotations(Block blockTo, World world, int posX, int posY,
			int posZ, int metadata) {
		world.func_147465_d(posX, posY, posZ, blockTo, metadata, 2);
		world.func_72921_c(posX, posY, posZ, metadata, 2);
	}

	private void updateRotations(Block blockTo, World world, int posX, int posY,
			int posZ) {
		// Server only. The metadata comes from the old tile so the swapped block keeps its facing;
		// with no tile, nothing is swapped.
		if (!world.field_72995_K) {
			TileEntitySymbioteChamber tile = (TileEntitySymbioteChamber) world
					.func_147438_o(posX, posY, posZ);
			if (tile != null) {
				world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
				world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
			}
		}
	}

	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ,
			EntityLivingBase entitylivingbase, ItemStack itemstack) {

		// Yaw becomes rounded quarter turns. Yaw 90 gives 1.5, floored to 1. Yaw -90 gives -0.5,
		// floored to -1, and &3 turns that into 3.
		int rotation = MathHelper.func_76128_c(entitylivingbase.field_70177_z
				* 4.0F / 360.0F + 0.5D) & 3;

		// Quarter turns 0, 1, 2 and 3 map to metadata 2, 5, 3 and 4, and every case places the
		// unpowered block, whichever variant was held.
		if (rotation == 0) {
			this.setRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off,
					world, posX, posY, posZ, 2);
		}

		if (rotation == 1) {
			this.setRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off,
					world, posX, posY, posZ, 5);
		}

		if (rotation == 2) {
			this.setRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off,
					world, posX, posY, posZ, 3);
		}

		if (rotation == 3) {
			this.setRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off,
					world, posX, posY, posZ, 4);
		}
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			// A powered block without power calls func_147464_a with this block and 4, then swaps
			// at once to the unpowered block. An unpowered block that receives power swaps to the
			// powered one.
			if (isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
				world.func_147464_a(x, y, z, this, 4);
				this.updateRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off,
						world, x, y, z);
			} else if (!isPowered && ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
				this.updateRotations(RegisterBlocksSuperHeroes.symbioteChamber,
						world, x, y, z);
			}
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z,
			Block block) {
		if (!world.field_72995_K) {
			// These are the same checks as when the block is added, so a neighbour change that
			// cuts or restores power swaps the variant.
			if (isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
				world.func_147464_a(x, y, z, this, 4);
				this.updateRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off,
						world, x, y, z);
			} else if (!isPowered && ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
				this.updateRotations(RegisterBlocksSuperHeroes.symbioteChamber,
						world, x, y, z);
			}
		}

	}

	@Override
	public void func_149674_a(World world, int x, int y, int z,
			Random rand) {
		if (!world.field_72995_K) {
			// Only the powered variant acts here, dropping to the unpowered block if power is
			// still missing; power arriving is left to the other two handlers.
			if (isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z)) {
				this.updateRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off,
						world, x, y, z);
			}
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		// Each variant gets its own tile class.
		if (isPowered)
			return new TileEntitySymbioteChamber();
		else
			return new TileEntitySymbioteChamberOff();
	}
}
