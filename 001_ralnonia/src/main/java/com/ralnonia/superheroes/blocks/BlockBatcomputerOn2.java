/*
 * Binds a block's tile entity to one player, and on each click either activates the tile and opens
 * GUI 78 or deactivates it and puts batcomputer2 back at the same spot. The owner is stored in the
 * TileEntityBatcomputer2 as the string form of player.func_110124_au(). An empty owner is claimed
 * by whoever clicks first, and clicks from anyone else have no effect. The swap keeps the
 * position's metadata and re-places the tile object read before it. Facing metadata is written at
 * placement from the placer's field_70177_z, and both item methods return batcomputer2's item.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;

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

public class BlockBatcomputerOn2 extends BlockContainer
{
    private static boolean field_149934_M;
	public String ownerName = "";

    /**
     * Unlike the blocks gated on LegendsPacks, this always passes null to func_149647_a.
     */
    public BlockBatcomputerOn2(Material mat)
	{
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(3.5F);
		this.func_149752_b(5.0F);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F);
		this.func_149647_a(null);
	}
    
    @Override
	public void func_149651_a(IIconRegister reg) 
	{
		this.field_149761_L = reg.func_94245_a("sum:batcomputer_tile");
	}
    
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        return Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer2);
    }
    
    public int quantityDropped()
    {
        return 1;
    }
    
    public int func_149645_b()
    {
        return -1;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int metadata, float hitX, float hitY, float hitZ)
    {
    	String playerName = player.func_110124_au().toString();
    	String ownerName = "";
    	// With a null tile nothing happens, but true is still returned.
    	TileEntityBatcomputer2 tile = (TileEntityBatcomputer2) world.func_147438_o(x, y, z);
    	if(tile != null)
		 {
    		 // getOwner must not return null, since equals is called on its result.
    		 ownerName = tile.getOwner();
    		 // setOwner runs on each accepted click, rewriting the same value once the owner is
    		 // set.
    		 if(ownerName.equals("") || ownerName.equals(playerName))
    		 {
    			 tile.setOwner(playerName);
    			 // func_70093_af decides between the two branches: false activates the tile and
    			 // opens GUI 78 for Main.modInstance at the block, but only where
    			 // world.field_72995_K is false.
    			 if(!player.func_70093_af())
    			 {
    				 tile.setActivated(true);
    				 if(!world.field_72995_K) player.openGui(Main.modInstance, 78, world, x, y, z);
    			 }
	            	else
                    {
	            		tile.setActivated(false);
                      if (!world.field_72995_K)
                      {
                          // Metadata and tile are read before the replacement so they can be
                          // written back right after it; restoring the metadata keeps the facing
                          // set at placement.
                          int meta = world.func_72805_g(x, y, z);
                          TileEntity tileentity = world.func_147438_o(x, y, z);

                          field_149934_M = true; 
                          world.func_147449_b(x, y, z, RegisterBlocksSuperHeroes.batcomputer2); 
                          field_149934_M = false;
                          world.func_72921_c(x, y, z, meta, 2);

                          if (tileentity != null)
                          {
                              // The same tile object, with the state just set by
                              // setActivated(false), is passed to func_145829_t and then placed
                              // back at the position.
                              tileentity.func_145829_t(); 
                              world.func_147455_a(x, y, z, tileentity); 
                          }
                      }
                    }
    		 }	
		 }
        return true;
    }
    
    /**
     * Keeps the low two bits: 5 (binary 101) gives 1, and 4 gives 0.
     */
    public static int func_149999_b(int metadata)
    {
        return metadata & 3;
    }
    
    public boolean func_149662_c()
    {
        return false;
    }
    
    public boolean func_149686_d()
    {
        return false;
    }
    
    public TileEntity func_149915_a(World world, int metadata)
    {
        return new TileEntityBatcomputer2();
    }
    
    private void func_149930_e(World world, int posX, int posY, int posZ)
    {
        if (!world.field_72995_K)
        {
            Block block = world.func_147439_a(posX, posY, posZ - 1);
            Block block1 = world.func_147439_a(posX, posY, posZ + 1);
            Block block2 = world.func_147439_a(posX - 1, posY, posZ);
            Block block3 = world.func_147439_a(posX + 1, posY, posZ);
            byte b0 = 3;

            if (block.func_149730_j() && !block1.func_149730_j())
            {
                b0 = 3;
            }

            if (block1.func_149730_j() && !block.func_149730_j())
            {
                b0 = 2;
            }

            if (block2.func_149730_j() && !block3.func_149730_j())
            {
                b0 = 5;
            }

            if (block3.func_149730_j() && !block2.func_149730_j())
            {
                b0 = 4;
            }

            world.func_72921_c(posX, posY, posZ, b0, 2);
        }
    }
    
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack)
    {
    	// The angle times 4/360 plus 0.5, floored and masked with &3, picks a quarter; 180 gives
    	// 2.5, which floors to 2 and becomes metadata 3.
    	int direction = MathHelper.func_76128_c((double) (entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        // Quarters 0, 1, 2, 3 become metadata 2, 5, 3, 4.
        if (direction == 0)
        {
            world.func_72921_c(posX, posY, posZ, 2, 2);
        }

        if (direction == 1)
        {
            world.func_72921_c(posX, posY, posZ, 5, 2);
        }

        if (direction == 2)
        {
            world.func_72921_c(posX, posY, posZ, 3, 2);
        }

        if (direction == 3)
        {
            world.func_72921_c(posX, posY, posZ, 4, 2);
        }
        
    }
    
    @Override
	@SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        return Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer2);
    }
}
