/*
 * A two-block-tall, pickaxe-harvested forge that faces its placer and, when its
 * TileEntitySuitForge is present, opens mod GUI 228 on right-click. Placement turns the placer's
 * yaw into one of four metadata values. When the block is added, the server schedules a tick four
 * ticks later. Both the add handler and that tick copy the metadata cached in the tile entity back
 * onto the block, so the facing is resent to clients.
 */
package com.ralnonia.starwars.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;
import com.ralnonia.starwars.blocks.tile.TileEntitySuitForge;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockSuitForge extends BlockContainer implements IInteractableBlock
{
	public String ownerName = "";

	public BlockSuitForge(Material mat) {
		super(mat);
		setHarvestLevel("pickaxe", 2);
		func_149752_b(5.0f);
		// Bounds reach 2 in Y, so the block's box also covers the space above it.
		func_149676_a(0, 0, 0, 1, 2, 1);
		func_149647_a(StarWarsCreativeTabs.blocksTab);
	}
	
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("sum:heromaker_tile");
	}
	
	public Item func_149650_a(int meta, Random random, int fortune)
    {
        return Item.func_150898_a(RegisterBlocksStarWars.suitForge);
    }

    public int quantityDropped() {
        return 1;
    }
	
	@Override
	public int func_149645_b()
	{
		return -1;
	}
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ)
	{
	        entityplayer.func_110124_au().toString();
	        ownerName = "";
	        TileEntitySuitForge tileEntity = ((TileEntitySuitForge) world.func_147438_o(x, y, z));
	        if (tileEntity != null) {
	                // The GUI is opened from the server only; the client still returns true, so
	                // the click counts as handled on both sides.
	                if (!world.field_72995_K) {
	                    entityplayer.openGui(Main.modInstance, 228, world, x, y, z);
	                }
	        }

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
        return new TileEntitySuitForge();
    }

    /**
     * Rewrites the block with the given metadata and then sets that metadata again. Both calls use
     * flag 2, which sends the change to clients.
     */
    private void setRotations(Block block, World world, int x, int y, int z, int metadata)
    {
        world.func_147465_d(x, y, z, block, metadata, 2);
        world.func_72921_c(x, y, z, metadata, 2);
    }
    
    // Re-applies the tile entity's stored metadata to the block
    private void updateRotations(Block block, World world, int x, int y, int z)
    {
        if(!world.field_72995_K)
        {
            TileEntitySuitForge tileEntity = (TileEntitySuitForge)world.func_147438_o(x, y, z);

            if(tileEntity != null)
            {
                // Writes back the tile's cached metadata, so the facing chosen at placement is
                // reapplied and resent.
                world.func_147465_d(x, y, z, block, tileEntity.func_145832_p(), 2);
                world.func_72921_c(x, y, z, tileEntity.func_145832_p(), 2);
            }
        }
    }

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack)
    {
        // Yaw is scaled to quarter turns and rounded. Yaw 90 gives floor(1.5) = 1, yaw 0 gives 0,
        // and yaw -90 gives floor(-0.5) = -1, which & 3 wraps to 3; the result is always 0 to 3.
        int facing = MathHelper.func_76128_c((placer.field_70177_z * 4F) / 360F + 0.5D) & 3;

        // Quarter turns 0, 1, 2 and 3 map to metadata 2, 5, 3 and 4, and exactly one branch runs.
        if(facing == 0)
        {
            setRotations(RegisterBlocksStarWars.suitForge, world, posX, posY, posZ, 2);
        }

        if (facing == 1)
        {
            setRotations(RegisterBlocksStarWars.suitForge, world, posX, posY, posZ, 5);
        }

        if (facing == 2)
        {
            setRotations(RegisterBlocksStarWars.suitForge, world, posX, posY, posZ, 3);
        }

        if (facing == 3)
        {
            setRotations(RegisterBlocksStarWars.suitForge, world, posX, posY, posZ, 4);
        }

    }

    public void func_149726_b(World world, int x, int y, int z)
    {
        if(!world.field_72995_K)
        {
            // Schedules a tick on this block four ticks ahead; its handler repeats the metadata
            // copy.
            world.func_147464_a(x, y, z, this, 4);
            updateRotations(RegisterBlocksStarWars.suitForge, world, x, y, z);
        }
    }

    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        if(!world.field_72995_K)
        {
            updateRotations(RegisterBlocksStarWars.suitForge, world, x, y, z);
        }
    }
    
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // Pick-block on the client returns the forge's own item.
        return Item.func_150898_a(RegisterBlocksStarWars.suitForge);
    }
    
}
