/*
 * A machine block with a powered and an unpowered variant, each creating its own tile entity.
 * Placing it stores a facing in the metadata. On the server, random ticks check whether
 * electricity reaches it within `distance` and swap the block to the other variant, carrying the
 * metadata across. Using the powered variant claims it for the player's unique ID, takes a held
 * symbiote into an empty chamber, or opens GUI 226. Other players are told it is in use, and the
 * unpowered variant only reports that power is needed.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.main.Main;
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
	 * Fixed at construction; picks the tile entity type and the branch taken in activation and
	 * random ticks.
	 */
	private boolean isPowered = false;
	public String ownerName = "";
	
	
	/**
	 * Range handed to ElectricityHelper.isBlockGettingPowered when random ticks decide whether to
	 * switch variants.
	 */
	public int distance = 20;
	
	
	/**
	 * Only the unpowered variant is given a creative tab; the powered one appears only when a
	 * random tick swaps the block.
	 */
	protected BlockSymbioteChamber(boolean powered) {
		super(Material.field_151573_f);
		this.isPowered = powered;

		

		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(5F);
		this.func_149752_b(2000F);
		// Enables random ticks, which drive the power check in func_149674_a.
		this.func_149675_a(true);
		
		if (!powered) {
			if (LegendsPacks.superheroes)
				this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
			else
				this.func_149647_a(null);
		}
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("sum:heromaker_tile");
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int metadata, float hitX, float hitY,
			float hitZ) {
		// Ownership is keyed on the player's unique ID as a string, not the display name.
		String playerName = player.func_110124_au().toString();
		String ownerName = "";

		// TileEntitySymbioteChamberOff is assignable to this type (see updateRotations), so the
		// cast covers tiles of both variants.
		TileEntitySymbioteChamber tile = (TileEntitySymbioteChamber) world.func_147438_o(x, y, z);

		if (tile != null && isPowered) {
			ownerName = tile.getOwner();
			
			// An empty owner means unclaimed; the first player to use it becomes owner, and
			// nothing here clears the claim.
			if (ownerName.equals("") || ownerName.equals(playerName)) {
				tile.setOwner(playerName);

				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.symbiote) {
					// A symbiote is taken only when the stored one is not among MorphHelper's
					// known types; otherwise the click with the item does nothing. The stored
					// value is always "black".
					if (!MorphHelper.getSymbioteTypes().contains(tile.getSymbiote())) {
						tile.setSymbiote("black");
						// This runs on both sides: the client asks the server to consume one item,
						// and only the server sends the chat message.
						if (world.field_72995_K)
							PacketsHandler.NETWORK.sendToServer(new ConsumeItemPacket(player, player.func_71045_bC(), 1));
						if (!world.field_72995_K)
							LegacyHelper.sendMessage(player, "Symbiote deposited.");
					}
				} else {
					if (!world.field_72995_K)
						player.openGui(Main.modInstance, 226, world, x, y, z);
				}				
			} else {
				if (!world.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "Machine currently in use."));
			}
		} else {
			if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Machine must be powered first."));
		}

		// Always reports the click as handled, whatever branch ran.
		return true;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public int func_149645_b() {
		// Render type -1 skips the standard block renderer; with the non-opaque and
		// non-normal-cube flags, neighbouring faces are still drawn.
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	/**
	 * Both variants pick to the unpowered block's item.
	 */
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item
				.func_150898_a(RegisterBlocksSuperHeroes.symbioteChamber_Off);
	}

	@Override
	public int func_149692_a(int id) {
		return id;
	}

	/**
	 * blockTo is ignored; only metadata is written, with flag 2 so clients are updated.
	 */
	private void setRotations(Block blockTo, World world, int posX, int posY,
			int posZ, int metadata) {

		world.func_72921_c(posX, posY, posZ, metadata , 2);
	}

	/**
	 * Replaces the block with blockTo while keeping the old tile's metadata, then writes that
	 * metadata again.
	 */
	private void updateRotations(Block blockTo, World world, int posX, int posY,
			int posZ) {

		if (!world.field_72995_K) {
				TileEntitySymbioteChamber tile = (TileEntitySymbioteChamber) world.func_147438_o(posX, posY, posZ);

					if (!isPowered
							&& world.func_147438_o(posX, posY, posZ) instanceof TileEntitySymbioteChamberOff)
						tile = (TileEntitySymbioteChamberOff) world
								.func_147438_o(posX, posY, posZ);
					else if (world.func_147438_o(posX, posY, posZ) instanceof TileEntitySymbioteChamber)
						tile = (TileEntitySymbioteChamber) world
								.func_147438_o(posX, posY, posZ);

					if (tile != null) {
						world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
						world.func_72921_c(posX, posY, posZ,
								tile.func_145832_p(), 2);
					}
		}
	}

	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ,
			EntityLivingBase entitylivingbase, ItemStack itemstack) {

		// Yaw is mapped to a quarter turn: e.g. yaw 90 gives 90·4/360+0.5 = 1.5, floored to 1, so
		// metadata 5. Quarters 0–3 map to metadata 2, 5, 3, 4.
		int facing = MathHelper
				.func_76128_c((entitylivingbase.field_70177_z * 4F) / 360F + 0.5D) & 3;

		if (facing == 0)
			setRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off, world, posX,
					posY, posZ, 2);

		if (facing == 1)
			setRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off, world, posX,
					posY, posZ, 5);

		if (facing == 2)
			setRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off, world, posX,
					posY, posZ, 3);

		if (facing == 3)
			setRotations(RegisterBlocksSuperHeroes.symbioteChamber_Off, world, posX,
					posY, posZ, 4);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {

		if (!world.field_72995_K) {

			// Only about one random tick in a hundred runs the check, so switching lags behind
			// power changes.
			if (rand.nextInt(100) == 0) {
				TileEntitySymbioteChamber tile = (TileEntitySymbioteChamber) world
						.func_147438_o(x, y, z);

				// A powered chamber that loses power switches off only while it holds no symbiote;
				// a filled chamber stays powered.
				if (isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) {
					if ((tile.getSymbiote() == null) || tile.getSymbiote().equals("")) {
						updateRotations(
								RegisterBlocksSuperHeroes.symbioteChamber_Off, world,
								x, y, z);
					}
				} else if (!isPowered && ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) {
					updateRotations(RegisterBlocksSuperHeroes.symbioteChamber,
							world, x, y, z);

				}

			}
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		if (isPowered) {
			return new TileEntitySymbioteChamber();
		}
		return new TileEntitySymbioteChamberOff();
	}
}
