/*
 * Seats a player in a block for a timed session. A right-click is refused if the player or the
 * block's TileEntityAdamantiumBath already reports a session, or if LegacyHelper says the player
 * has a legacy. Otherwise the session is recorded twice: on the player through PlayerHelper with
 * 30 and a rotation, and on the tile with setPlayerTimer(30), and then the player is moved onto
 * the block. The rotation comes from getBedDirection, while the block's facing metadata is written
 * at placement from the placer's field_70177_z. Each block gets its own tile, created by
 * func_149915_a and cast back in the click handler.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityAdamantiumBath;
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAdamantiumBath extends BlockContainer implements IInteractableBlock
{
	public boolean isPowered = false;

	/**
	 * Makes an adamantium bath block.
	 */
	protected BlockAdamantiumBath()
	{
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(5);
		this.func_149752_b(2000);
		this.func_149675_a(true);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.36F, 1.0F);
		// The tab choice is made once at construction: sumBlocksTab only when
		// LegendsPacks.superheroes is already true, null otherwise.
		if(LegendsPacks.superheroes)
		    this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
		else
		    this.func_149647_a(null);
	}

	@Override
	public void func_149651_a(IIconRegister reg) 
	{
		this.field_149761_L = reg.func_94245_a("sum:heromaker_tile");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int metadata, float hitX, float hitY, float hitZ)
	{
		String id = player.func_110124_au().toString();
		TileEntityAdamantiumBath tile = ((TileEntityAdamantiumBath)world.func_147438_o(x, y, z));

		if(tile != null)
		{
    		// Either record alone blocks a new session, so both the player's flag and the tile
    		// must be clear before the bath can be used.
    		if(PlayerHelper.isInAdamantiumBath(player)||tile.hasPlayer())
    		{
    			if (!player.field_70170_p.field_72995_K)
    				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Machine already in use."));
    		}
    		// Seat the player in the bath, facing the block's direction.
    		else if(!LegacyHelper.hasLegacy(player))
    		{
    			// Only values 0 to 3 change the defaults; any other direction keeps rotation 0.
    			// Every case leaves both offsets at 0.5, so the player is centred and only the
    			// rotation varies, e.g. direction 2 gives 180 degrees.
    			int direction = world.func_147439_a(x, y, z).getBedDirection(world, x, y, z);
    			float offsetX = 0.5F;
    			float offsetZ = 0.5F;
    			float rotation = 0.0F;

    			switch(direction)
    			{
    			case 0:
    				offsetZ = 0.5F;
    				rotation = 90F;
    				break;
    			case 1:
    				offsetX = 0.5F;
    				rotation = -90;
    				break;
    			case 2:
    				offsetZ = 0.5F;
    				rotation = 180F;
    				break;
    			case 3:
    				offsetX = 0.5F;
    				rotation = 0F;
    				break;
    			}

    			if(!player.field_70170_p.field_72995_K)
    			{
    				// The player record is written only when player.field_70170_p.field_72995_K is
    				// false, while the tile timer below is set on every call that reaches this
    				// branch.
    				PlayerHelper.setInAdamantiumBath(player, 30, rotation);
    			}
    			tile.setPlayerTimer(30);
    			// Passes the block's centre column and y + 15/16, that is 0.9375 above the base,
    			// with the chosen rotation and 0.
    			player.func_70080_a(x + offsetX, y + 15/16F, z + offsetZ, rotation, 0);
    		}
    		else
    		{
    			if (!player.field_70170_p.field_72995_K)
    				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Legacy already set."));
    		}
		}

		// True is returned on every path, including a null tile.
		return true;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public boolean func_149686_d()
	{
		return false;
	}

	public int func_149645_b()
	{
		return -1;
	}
	
	@SideOnly(Side.CLIENT)
	public int func_149701_w()
	{
		return 0;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int i, int j, int k, int l)
	{
		Block block = world.func_147439_a(i, j, k);
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
	    return Item.func_150898_a(RegisterBlocksSuperHeroes.adamantiumBath);
	}

	public int func_149692_a(int metadata)
	{
		return metadata;
	}

	/**
	 * Writes the given metadata at the position with flag 2.
	 */
	private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata)
	{
		world.func_72921_c(posX, posY, posZ, metadata, 2);
	}

	private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ)
	{
		if (!world.field_72995_K)
		{
			TileEntityAdamantiumBath tile = (TileEntityAdamantiumBath) world.func_147438_o(posX, posY, posZ);
			if (tile != null)
			{
				world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
				world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
			}
		}
	}

	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack)
	{
		// The angle times 4/360 plus 0.5, floored and masked with &3, gives the nearest quarter.
		// For example, 100 gives 1.61, which floors to 1 and becomes metadata 5. For -90 the value
		// is -0.5, which floors to -1, and -1 & 3 is 3, so the metadata is 4.
		int direction = MathHelper.func_76128_c((double) (entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

		if (direction == 0)
		{
			this.setRotations(RegisterBlocksSuperHeroes.adamantiumBath, world, posX, posY, posZ, 2);
		}

		if (direction == 1)
		{
			this.setRotations(RegisterBlocksSuperHeroes.adamantiumBath, world, posX, posY, posZ, 5);
		}

		if (direction == 2)
		{
			this.setRotations(RegisterBlocksSuperHeroes.adamantiumBath, world, posX, posY, posZ, 3);
		}

		if (direction == 3)
		{
			this.setRotations(RegisterBlocksSuperHeroes.adamantiumBath, world, posX, posY, posZ, 4);
		}
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
	}

	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityAdamantiumBath();
	}
	
}
