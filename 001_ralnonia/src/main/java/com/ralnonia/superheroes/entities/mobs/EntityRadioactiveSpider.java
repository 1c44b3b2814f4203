/*
 * A spider mob whose landed melee hits apply poison and nausea to living targets. One time in ten,
 * on the server, a hit can also give the webcrawler legacy to a bitten survival-mode player who
 * has no legacy yet. It also overrides the spawn setup and the drops, adding radioactive silk to
 * the vanilla spider-eye drop.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityRadioactiveSpider
extends EntitySpider
{

	public EntityRadioactiveSpider(World world)
	{
		super(world);
		this.func_70105_a(0.7F, 0.5F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
	}
	
	@Override
	public boolean func_70652_k(Entity entity)
    {
        // Effects and the legacy roll happen only when the parent spider attack actually lands;
        // otherwise false is returned with nothing applied.
        if (super.func_70652_k(entity))
        {
            if (entity instanceof EntityLivingBase)
            {
                LegendsEffects.addPoison((EntityLivingBase)entity, 100, 0);
                LegendsEffects.addNausea((EntityLivingBase)entity, 100, 0);
                
                // Small chance to give the bitten player the webcrawler legacy
                if (this.field_70146_Z.nextInt(10) == 0 && entity instanceof EntityPlayer)
                {
                	EntityPlayer player = (EntityPlayer) entity;
                	// The legacy is set only for a player who has none yet and is not in creative
                	// mode, and only on the server side, so in other cases the 1-in-10 roll above
                	// is spent with no effect.
                	if (!LegacyHelper.hasLegacy(player) && !player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
                		LegacyHelper.setClass(LegacyRegistry.webcrawler, player);
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the spawn data as given without calling the parent, so the parent spider's own
     * spawn-time setup does not run.
     */
    public IEntityLivingData func_110161_a(IEntityLivingData data)
    {
        return data;
    }
    
    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel)
    {
    	// Half the time drops one or two radioactive silk, whether or not a player hit the spider.
    	if (this.field_70146_Z.nextInt(2) == 0)
    		this.func_70099_a(new ItemStack(RegisterItemsSuperHeroes.radioactiveSilk, this.field_70146_Z.nextInt(2) + 1), 0.0F);

        // Example: with looting 0, nextInt(1) is always 0, so the eye drops only on the 1-in-3
        // roll. With looting 2 it drops unless both rolls fail, which gives 1 - (2/3)(1/3) = 7/9.
        if (recentlyHit && (this.field_70146_Z.nextInt(3) == 0 || this.field_70146_Z.nextInt(1 + lootingLevel) > 0))
        {
            this.func_145779_a(Items.field_151070_bp, 1);
        }
        
    }
	
}
