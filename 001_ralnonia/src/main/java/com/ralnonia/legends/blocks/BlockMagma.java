/*
 * A block that hurts living entities touching it for 1 point of magma damage. The damage is
 * skipped when the entity's own fire-immunity check passes, or when it has the fireResistance
 * ability at amplifier 1 or higher. Its collision box is lowered by an eighth of a block.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockMagma extends Block{
	public BlockMagma(Material mat){
		super(mat);
		func_149715_a(0.3F);
		func_149675_a(true);
		func_149647_a(CreativeTabs.field_78030_b);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg){
		this.field_149761_L = reg.func_94245_a("legends:magma");
	}

	@Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        float offset = 0.125F;
        // The top of the box sits at y + 0.875, so an entity resting on it overlaps the block's
        // space by 0.125.
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - offset, z + 1);
    }
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// The amplifier+1 < 2 test only lets amplifier 0 through. For example, amplifier 0 gives 1
		// < 2 and is damaged, while amplifier 1 gives 2 and is spared. An inactive ability is
		// always damaged.
		if ((entity instanceof EntityLivingBase) &&
				(!StatHelper.isAbilityActive((EntityLivingBase)entity, Stat.fireResistance) ||            
						(StatHelper.isAbilityActive((EntityLivingBase)entity, Stat.fireResistance) &&
								StatHelper.getEffect((EntityLivingBase)entity, Stat.fireResistance).amplifier+1 < 2)) && 
								!entity.func_70045_F())
			entity.func_70097_a(LegendsDamageSource.causeMagmaBlockDamage(entity, 0), 1.0F);
	}
}
