/*
 * A crystal block that is not solid, with a box inset 0.1 on each side and 0.8 tall, no collision
 * box, and random drops. Each drop roll picks the prismarine shard or prismarine crystals with
 * even odds, one or two at a time. Experience and dropAmount each draw 2 to 4 from the block's own
 * Random.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.interfaces.ITokenDrop;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCrystal extends Block implements ITokenDrop {


	public BlockCrystal(Material mat) {
		super(mat);
        setHarvestLevel("pickaxe", 3);
        // Bounds run 0.1 to 0.9 on x and z and 0 to 0.8 on y, so the shape is smaller than a full
        // cube.
        this.func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
		func_149647_a(CreativeTabs.field_78030_b);
	}

	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:crystal");
	}
	
	public boolean func_149686_d() {
        return false;
    }

	 public int func_149645_b() {
	        return 1;
	    }

	    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
	        // Returning null gives no collision box, so entities pass through the crystal.
	        return null;
	    }

	    public boolean func_149662_c() {
	        return false;
	    }
	    /**
	     * This is separate from the Random handed to the drop methods, and it is held on the block
	     * object, so every placed crystal shares it.
	     */
	    private Random rand = new Random();
        
        
        public int getExpDrop(IBlockAccess iblock, int metadata, int fortune) {
        	// nextInt(3) gives 0 to 2, so the result is 2, 3 or 4.
        	return (2 + rand.nextInt(3));
        }
        
        @Override
    	public Item func_149650_a(int meta, Random rand, int fortune) {

        	// A fair coin picks between the two items on each call.
        	if(rand.nextInt(2) == 0){
        	return RegisterItems.prismarineShard;
        	}
        	else{
        		return RegisterItems.prismarineCrystals;
        	}
    	}
        
        public int func_149745_a(Random rand)
        {
            // Yields 1 or 2 of whichever item was chosen.
            return 1 + rand.nextInt(2);
        }
        
        public int dropAmount()
        {
            return (2 + rand.nextInt(3));
        }

}
