/*
 * Hurts living entities and can convert nearby blocks into gamma. func_149670_a deals 1 point of
 * LegendsDamageSource.radioactive to any EntityLivingBase whose radiationImmunity ability is not
 * active. func_149668_a returns a box cut 0.125 short at the top. On each call to func_149674_a,
 * and only where world.field_72995_K is false and the blockSpread game rule is on, one random
 * nearby position is replaced with gamma.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class BlockGamma extends Block
{
	public BlockGamma(Material mat)
	{
		super(mat);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149675_a(true);
		if(LegendsPacks.superheroes)
		    this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
		else
		    this.func_149647_a(null);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg) 
	{
		this.field_149761_L = reg.func_94245_a("sum:gammablock");
	}
	
    @Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        float inset = 0.125F;
        // For a block at y 64 the box runs from 64 to 64.875, full width on x and z.
        return AxisAlignedBB.func_72330_a((double) ((float) x), (double) ((float) y), (double) ((float) z), (double) ((float) (x + 1)), (double) ((float) (y + 1) - inset), (double) ((float) (z + 1)));
    }
    
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		if(entity instanceof EntityLivingBase && !StatHelper.isAbilityActive((EntityLivingBase) entity, Stat.radiationImmunity))
		{
			entity.func_70097_a(LegendsDamageSource.radioactive, 1);
		}
	}
	
	@Override
	public void func_149674_a(World world, int posX, int posY, int posZ, Random rand)
	{
		GameRules gameRules = world.func_82736_K();

		if (!world.field_72995_K && gameRules.func_82766_b(LegendsGameRules.blockSpread))
		{
			// n fixes the number of spread attempts per update; with 1, a single position is
			// tried.
			int n = 1;
			
			for (int q = 0; q < n; ++q)
			{
				// Offsets span -1 to 1 on x and z but -3 to 1 on y, so spread reaches three blocks
				// down and one up; nextInt(5) returning 0 gives y - 3.
				int x = posX + rand.nextInt(3) - 1;
				int y = posY + rand.nextInt(5) - 3;
				int z = posZ + rand.nextInt(3) - 1;
				Block block = world.func_147439_a(x, y + 1, z);
				
				// Any block other than Blocks.field_150350_a and Blocks.field_150357_h is
				// replaced, including gamma itself.
				if (world.func_147439_a(x, y, z) != Blocks.field_150350_a && world.func_147439_a(x, y, z) != Blocks.field_150357_h)
				{
					world.func_147449_b(x, y, z, RegisterBlocksSuperHeroes.gamma);
				}
			}
		}
	}
}
