/*
 * A garlic crop built on BlockLegendsCrops. Each call of the random-update override advances the
 * metadata by one, capped at 7. The eight stages share four textures in pairs, and only a fully
 * grown plant at metadata 7 drops garlic, 5 to 9 of it.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.items.RegisterItems;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockGarlicBulb extends BlockLegendsCrops {

    public BlockGarlicBulb()
    {
        super();
        this.func_149658_d("legends:garlic_stage_0");
    }
    
	@Override
    public int quantityDropped(int metadata, int fortune, Random rand) {
    	// Only stage 7 drops anything: 5 + nextInt(5) gives 5 to 9, and earlier stages drop
    	// nothing.
    	if (metadata == 7) {
    		return 5 + rand.nextInt(5);
    	}
    	return 0;
    }
	
	@Override
    public Item func_149650_a(int metadata, Random random, int fortune) {
        return RegisterItems.garlic;
    }
	
	 @SideOnly(Side.CLIENT)
	    public void func_149651_a(IIconRegister icon) {
	        // Sized from maxGrowthStage + 1, while the assignments below fill indexes 0 to 7.
	        this.iIcon = new IIcon[this.maxGrowthStage + 1];
	        // Stages pair up on textures: 0 and 1 use stage_0, 2 and 3 use stage_1, 4 and 5 use
	        // stage_2, and 6 and 7 use stage_3.
	        this.iIcon[0] = icon.func_94245_a("legends:garlic_stage_0");
	        this.iIcon[1] = icon.func_94245_a("legends:garlic_stage_0");
	        this.iIcon[2] = icon.func_94245_a("legends:garlic_stage_1");
	        this.iIcon[3] = icon.func_94245_a("legends:garlic_stage_1");
	        this.iIcon[4] = icon.func_94245_a("legends:garlic_stage_2");
	        this.iIcon[5] = icon.func_94245_a("legends:garlic_stage_2");
	        this.iIcon[6] = icon.func_94245_a("legends:garlic_stage_3");
	        this.iIcon[7] = icon.func_94245_a("legends:garlic_stage_3");
	    }
	 
	 @Override
	    public void func_149674_a(World world, int x, int y, int z, Random rand) {
	        super.func_149674_a(world, x, y, z, rand);
	        // The metadata is read after the parent's update has run and then incremented, so a
	        // plant at 7 stays at 7 through the clamp below.
	        int growStage = world.func_72805_g(x, y, z) + 1;
	        if (growStage > 7) growStage = 7;
	        world.func_72921_c(x, y, z, growStage, 2);
	    }
	 
}
