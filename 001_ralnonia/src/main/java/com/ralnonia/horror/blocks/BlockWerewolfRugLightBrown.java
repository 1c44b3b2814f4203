/*
 * Defines a thin rug block paired with a TileEntityWerewolfRugLightBrown. Placement stores the
 * placer's facing as a metadata value of 2, 3, 4 or 5. Three server-side event methods then re-set
 * the block and metadata from the value the tile entity reports, through updateRotations. Both
 * item lookups return the item form of RegisterBlocksHorror.werewolfRugLightBrown. The block
 * appears in a creative tab only when LegendsPacks.horror is set.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.tileentities.TileEntityWerewolfRugLightBrown;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.management.LegendsPacks;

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

public class BlockWerewolfRugLightBrown extends BlockContainer{
	
	public BlockWerewolfRugLightBrown(Material mat){
		super(mat);
		// The box spans from the origin to (1, 0.15, 1): a full block wide and deep, but only 0.15
		// tall.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.15F, 1.0F);
		
		// When the horror pack is off, the tab is set to null, so the block gets no tab.
		if(LegendsPacks.horror){
			func_149647_a(HorrorCreativeTabs.blocksTab);
		}
		else{
			func_149647_a(null);
		}
	}
	
    /**
     * Requests only the shared "legends:blank" icon and stores what the register returns in
     * field_149761_L.
     */
    public void func_149651_a(IIconRegister reg){
        this.field_149761_L = reg.func_94245_a("legends:blank");
    }
    
    /**
     * meta, rand and fortune play no part; the result is always the item made from the registered
     * light brown rug block.
     */
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune){
        return Item.func_150898_a(RegisterBlocksHorror.werewolfRugLightBrown);
    }
    
    public int quantityDropped(){
        return 1;
    }
    
    @Override
    public int func_149645_b(){ return -1; }
    public boolean func_149662_c(){ return false; }
    public boolean func_149716_u(){ return true; }
    public boolean func_149686_d(){ return false; }
    
    /**
     * Each call creates a new TileEntityWerewolfRugLightBrown; the metadata argument is ignored.
     */
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityWerewolfRugLightBrown();
    }
    
    private void func_149930_e(World world, int x, int y, int z)
    {
        if (!world.field_72995_K)
        {
            Block north = world.func_147439_a(x, y, z - 1);
            Block south = world.func_147439_a(x, y, z + 1);
            Block west = world.func_147439_a(x - 1, y, z);
            Block east = world.func_147439_a(x + 1, y, z);
            byte meta = 3;

            if (north.func_149730_j() && !south.func_149730_j())
            {
                meta = 3;
            }

            if (south.func_149730_j() && !north.func_149730_j())
            {
                meta = 2;
            }

            if (west.func_149730_j() && !east.func_149730_j())
            {
                meta = 5;
            }

            if (east.func_149730_j() && !west.func_149730_j())
            {
                meta = 4;
            }

            world.func_72921_c(x, y, z, meta, 2);
        }
    }
    
    /**
     * Fetches the tile entity at the position. If one exists, it writes blockTo and that tile
     * entity's func_145832_p value back to the block and its metadata, both with flag 2. It does
     * nothing while world.field_72995_K is true, matching the guard in each caller.
     */
    private void updateRotations(Block blockTo, World world, int x, int y, int z) {
    	 if (!world.field_72995_K)
         {
             TileEntityWerewolfRugLightBrown ir = (TileEntityWerewolfRugLightBrown) world.func_147438_o(x, y, z);
             if(ir!=null){
            	 world.func_147465_d(x, y, z, blockTo, ir.func_145832_p(), 2);
            	 world.func_72921_c(x, y, z, ir.func_145832_p(), 2);
             }
         }
	}
    
	/**
	 * Converts the facing angle to quarter turns (angle * 4 / 360 + 0.5), takes it to an int with
	 * func_76128_c, and masks it with & 3 to land in 0 to 3. An angle of 180 gives 2.5, so l = 2
	 * and metadata 3. An angle of 350 gives about 4.39, so 4 & 3 = 0 and metadata 2. The checks
	 * map 0, 1, 2 and 3 to 2, 5, 3 and 4.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entitylivingbase, ItemStack itemstack) {
		// Store the placer's facing as metadata
		int l = MathHelper.func_76128_c(entitylivingbase.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        
        if (l == 0){
        	world.func_72921_c(x, y, z, 2, 2);
        }
        if (l == 1){
        	world.func_72921_c(x, y, z, 5, 2);
        }
        if (l == 2){
        	world.func_72921_c(x, y, z, 3, 2);
        }
        if (l == 3){
        	world.func_72921_c(x, y, z, 4, 2);
        }
	}
	
    /**
     * Present on the client only; gives the same item as func_149650_a for any position.
     */
    @SideOnly(Side.CLIENT)
    public net.minecraft.item.Item func_149694_d(World world, int x, int y, int z)
    {
        return Item.func_150898_a(RegisterBlocksHorror.werewolfRugLightBrown);
    }
    
	/**
	 * A player action at i, j, k triggers the server-side refresh through updateRotations; the
	 * player argument is unused.
	 */
	@Override
	public void func_149699_a(World world, int i, int j, int k, EntityPlayer entityplayer) {
		if(!world.field_72995_K){
			updateRotations(RegisterBlocksHorror.werewolfRugLightBrown, world, i, j, k);
		}
	}

	/**
	 * Applies the same server-side refresh, given only the position.
	 */
	@Override
    public void func_149726_b(World world, int x, int y, int z)
    {
		if(!world.field_72995_K){
			updateRotations(RegisterBlocksHorror.werewolfRugLightBrown, world, x, y, z);
		}
    }

	/**
	 * Refreshes again on every call; the neighbor argument is not looked at.
	 */
	@Override
    public void func_149695_a(World world, int x, int y, int z, net.minecraft.block.Block neighbor)
    {
		if(!world.field_72995_K){
			updateRotations(RegisterBlocksHorror.werewolfRugLightBrown, world, x, y, z);
		}
    }

}
