/*
 * Radioactive block that hurts living entities touching it unless their radiation immunity ability
 * is active. When the blockSpread game rule is on, each random tick turns one nearby block into
 * gamma. It shows in the superheroes creative tab only when that pack is enabled.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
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
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class BlockGamma extends Block
{
	public BlockGamma(Material mat)
    {
		super(mat);
		setHarvestLevel("pickaxe", 3);
		// Turns on random ticks, which drive the spreading in func_149674_a.
		this.func_149675_a(true);
		
		if(LegendsPacks.superheroes)
		{
			this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
		}
		else
		{
			this.func_149647_a(null);
		}
	}
	
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("sum:gammablock");
    }
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
		final float inset = 0.125f;
		// The collision top sits 0.125 below the block's top, so an entity standing on it overlaps
		// the block's space and triggers the contact damage below.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - inset, z + 1);
    }
		
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		if (entity instanceof EntityLivingBase)
		{
			if (!AbilityHelper.isAbilityActive((EntityLivingBase) entity, Ability.radiationImmunity))
			{
				// Deals 1 point of damage on each contact callback.
				entity.func_70097_a(DamageSource.field_76377_j, 1);
			}
		}
	}
	
	@Override
    public void func_149674_a(World world, int posX, int posY, int posZ, Random rand)
	{
		GameRules gameRules = world.func_82736_K();
        if (!world.field_72995_K && gameRules.func_82766_b(LegendsGameRules.blockSpread))
        {
        	int Iterations = 1;
        	
        	for (int i = 0; i < Iterations; i++)
        	{
    			// Target offsets run from -1 to +1 for x and z and from -3 to +1 for y; for
    			// example, nextInt(5) returning 0 gives posY - 3.
    			int x = posX + rand.nextInt(3) - 1;
    			int y = posY + rand.nextInt(5) - 3;
    			int z = posZ + rand.nextInt(3) - 1;
        		
    			Block block1 = world.func_147439_a(x, y + 1, z);
    			// Air and bedrock are never converted; every other block, including gamma itself,
    			// is replaced.
    			if (world.func_147439_a(x, y, z) != Blocks.field_150350_a && world.func_147439_a(x, y, z) != Blocks.field_150357_h)
    			{
    				world.func_147449_b(x, y, z, RegisterBlocksSuperHeroes.gamma);
    			}
        	}
        }
    }
}
