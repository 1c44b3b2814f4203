/*
 * Implements a machine block with two states. One instance is built with powered true and one with
 * false, and they swap in the world as ElectricityHelper reports power at the position. The facing
 * metadata is read from the tile entity and carried across each swap. Placement always puts down
 * powerUnit_Off, facing set from the placer's yaw. On the server, activating the powered block
 * lets one player claim it through the tile's owner string and open GUI 70, and any other player
 * gets a chat notice instead.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.ElectricityHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPU;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPUOff;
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

public class BlockMPU extends BlockContainer implements IInteractableBlock {
	
	/**
	 * Set once in the constructor and read by every handler below, so powerUnit and powerUnit_Off
	 * must be distinct instances built with true and false.
	 */
	private boolean isPowered = false;
	/**
	 * Held on the block object, so every placement shares it. Each activation resets it to "" and
	 * then stores the owner read from the tile.
	 */
	public String ownerName = "";
	
	protected BlockMPU(boolean powered) {
		super(Material.field_151573_f);
		this.isPowered = powered;
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(3.5F);
		this.func_149752_b(2000.0F);
		// Only the unpowered variant goes in a creative tab, and only when the superheroes pack is
		// on. The powered variant gets a light value of 0.5 instead.
		if (!powered)
		{
			if (LegendsPacks.superheroes == true)
				this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
			else
				this.func_149647_a(null);
		}
		else
			this.func_149715_a(0.5F);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("sum:heromaker_tile");
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int metadata, float hitX, float hitY, float hitZ)
	{
		String playerName = player.func_110124_au().toString();
		ownerName = "";
		TileEntityMPU tile = (TileEntityMPU)world.func_147438_o(x, y, z);
		// Unpowered blocks or a missing tile skip ownership entirely, but the method still returns
		// true so the click counts as handled.
		if (tile != null && this.isPowered)
		{
			ownerName = tile.getOwner();
			if (!world.field_72995_K)
			{
				// An empty owner means unclaimed. The current owner also passes and just rewrites
				// the same value before the GUI opens.
				if (!ownerName.equals("") && !ownerName.equals(playerName))
					player.func_145747_a(new ChatComponentText (LegendsChatFormat.blue + "Machine currently in use."));
				else
				{
					tile.setOwner(playerName);
					player.openGui(Main.modInstance, 70, world, x, y, z);
				}
			}
		}
		return true;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public int func_149645_b() 
	{ 
		return -1; 
	}
	
	@Override
	public boolean func_149662_c() 
	{ 
		return false; 
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		// Picking from the powered block still yields the unpowered item.
		return Item.func_150898_a(RegisterBlocksSuperHeroes.powerUnit_Off);
	}
	
	@Override
	public int func_149692_a(int metadata)
	{
		// The drop's damage equals the block metadata, which is the facing value 2, 3, 4 or 5
		// written at placement.
		return metadata;
	}
	
	private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata)
	{
		// The metadata is written a second time right after the block swap, using the same flag 2.
		world.func_147465_d(posX, posY, posZ, blockTo, metadata, 2);
		world.func_72921_c(posX, posY, posZ, metadata, 2);
	}
	
	private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ)
	{
		if (!world.field_72995_K)
		{
			// The metadata is taken from the existing tile before the replacement, so the facing
			// survives the swap. Nothing happens if there is no tile.
			TileEntityMPU tile = (TileEntityMPU)world.func_147438_o(posX, posY, posZ);
			if (tile != null)
			{
				world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
				world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
			}
		}
	}
	
	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack)
    {
		// Maps yaw to a quarter turn. For yaw 90: 90*4/360 + 0.5 = 1.5, which floors to 1, giving
		// meta 5. For yaw -90: -1 + 0.5 = -0.5, which floors to -1, and &3 wraps that to 3, giving
		// meta 4.
		int rotation = MathHelper.func_76128_c((double)(entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		
		// Both variants place the unpowered block, and power is only picked up later by the checks
		// below.
		if (rotation == 0)
			this.setRotations(RegisterBlocksSuperHeroes.powerUnit_Off, world, posX, posY, posZ, 2);
		if (rotation == 1)
			this.setRotations(RegisterBlocksSuperHeroes.powerUnit_Off, world, posX, posY, posZ, 5);
		if (rotation == 2)
			this.setRotations(RegisterBlocksSuperHeroes.powerUnit_Off, world, posX, posY, posZ, 3);
		if (rotation == 3)
			this.setRotations(RegisterBlocksSuperHeroes.powerUnit_Off, world, posX, posY, posZ, 4);
    }
	
	@Override
	public void func_149726_b(World world, int x, int y, int z)
    {
		if (!world.field_72995_K)
		{
			// A powered block with no supply schedules an update on itself in 4 ticks and swaps to
			// off. An unpowered block that has a supply swaps to on. Any other combination is left
			// as it is.
			if (this.isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z))
			{
				world.func_147464_a(x, y, z, this, 4);
				this.updateRotations(RegisterBlocksSuperHeroes.powerUnit_Off, world, x, y, z);
			}
			else if (!this.isPowered && ElectricityHelper.isBlockGettingPowered(world, x, y, z))
				this.updateRotations(RegisterBlocksSuperHeroes.powerUnit, world, x, y, z);
		}
    }
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
    {
		if (!world.field_72995_K)
		{
			// The neighbour-change handler applies the same rule as the handler above.
			if (this.isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z))
			{
				world.func_147464_a(x, y, z, this, 4);
				this.updateRotations(RegisterBlocksSuperHeroes.powerUnit_Off, world, x, y, z);
			}
			else if (!this.isPowered && ElectricityHelper.isBlockGettingPowered(world, x, y, z))
				this.updateRotations(RegisterBlocksSuperHeroes.powerUnit, world, x, y, z);
		}
    }
	
	@Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        // When the scheduled update fires, it checks power again and drops to the off block if
        // there is still no supply.
        if (!world.field_72995_K && this.isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z))
            this.updateRotations(RegisterBlocksSuperHeroes.powerUnit_Off, world, x, y, z);
    }
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) 
	{
		// The tile class follows the variant, and the activation handler casts to TileEntityMPU.
		if (this.isPowered)
			return new TileEntityMPU ();
		else
			return new TileEntityMPUOff ();
	} 
}
