/*
 * A small hostile creature that hunts players not in creative mode, hits them for attackDamage
 * within 3 blocks, calls regeneration, and flees once its health drops below a third of its
 * maximum. A player holding an empty tube can capture it, turning it into a symbiote item. It may
 * drop cosmic chunks on death. Its move speed is reapplied from the shared static on each update.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.superheroes.items.ItemEmptyTube;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntitySymbioteBlob 
extends EntitySmartCreature
implements ILegendsCreature, IHostile
{

    public static float maxHealth = 50.0F;
    public static float attackDamage = 2.0F;
    public static float moveSpeed = 0.25F;
    public static float followRange = 40.0F;
    public static float knockbackResistance = 0.0F;
    
	public EntitySymbioteBlob(World world) 
	{
		super(world);
		this.func_70105_a(0.4F, 0.4F);
        this.field_70138_W = 1.0F;

        this.func_70648_aU();

        this.field_70728_aV = 10;
	}

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
    }

    @Override
    public boolean dependsOnLightLevel()
    {
        return false;
    }
    
    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel)
    {
        // One time in three, drops 1 to 3 cosmic chunks, because (int) of 1 plus a value in [0, 3)
        // gives 1, 2 or 3.
        if (this.field_70146_Z.nextInt(3) == 0)
            this.func_145779_a(RegisterItems.cosmicChunk, (int) (1 + Math.random() * 3));
    }

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
    }
    
	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking)
	{
		// Only living players not in creative mode are targets; every other entity is ignored.
		if (entity == null || !entity.func_70089_S())
			return false;
		else if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d)
				return true;
			else
				return false;
		}
		else
			return false;
	}
	
	@Override
	public boolean canAttackEntity(EntityLivingBase entity) 
	{
		// Attacking also needs line of sight and skips other blobs, including itself.
		if (entity != null && entity != this && !(entity instanceof EntitySymbioteBlob) && func_70685_l(entity))
			return true;
		else
			return false;
	}
	
	@Override
	protected void func_70619_bc() 
	{
		super.func_70619_bc();

		// Below a third of max health it flees at speed 1.5 instead of approaching its target.
		if (isFleeing(this))
			flee(this, 1.5D, 50);
		else
			approachTarget(this.getTarget(), 1.0D, 1.0F, -1.8F);
	}
	
	@Override
	public void func_70636_d() 
	{
		super.func_70636_d();
		
		this.field_70143_R = 0.0F;
        
        // regeneration is passed true only on every tenth tick of field_70173_aa.
        this.regeneration(1.0F, field_70173_aa % 10 == 0);
        
        if (!this.isFleeing(this))
        	this.wander(1.0D, 5);
        
        this.swim(0.05D, 0.01F);
	}
	
	@Override
	public void func_70071_h_() 
	{
    	// Reapplied on each update, so a change to the static moveSpeed reaches blobs that already
    	// exist.
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed);
    	
		super.func_70071_h_();
		
		// Despawn after 10 minutes or on peaceful difficulty
		if (!this.field_70170_p.field_72995_K && (this.field_70173_aa > 12000 || this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)))
			this.func_70106_y();
	}
	
	@Override
	 public boolean func_70097_a(DamageSource source, float damage)
	 {
		// A living attacker becomes the tracked target before the damage is passed to the parent.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
    	{
			setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
    	}
		
		return super.func_70097_a(source, damage);
	 }

	@Override
	protected void func_70785_a(Entity entity, float distance)
	{
        if (entity instanceof EntityLivingBase)
        {
        	// After the cooldown check, the hit lands only if the target is within 3 blocks; the
        	// cooldown is reset even when the target is out of range.
        	if (field_70724_aR <= 1)
            {
        		field_70724_aR = 2;
        		if (this.func_70032_d(entity) <= 3.0F)
        		{
        			this.attack((EntityLivingBase) entity);
        		}
        	}
        }
	}
	
	public void attack(EntityLivingBase entity)
	{
		if (this.canAttackEntity(entity))
		{
			entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
		}
	}
	
    private boolean isFleeing(EntitySymbioteBlob entity)
    {
    	// With maxHealth at 50, fleeing starts below 50 / 3 ≈ 16.7 health.
    	if (entity.func_110143_aJ() < entity.func_110138_aP() / 3.0F)
    		return true;
    	else
    		return false;
    }
    
    @Override
	public boolean func_70085_c(EntityPlayer player)
    {
        // Holding an empty tube uses up one tube outside creative mode, gives a symbiote (dropped
        // at the player if the inventory is full) and removes the blob. The method returns true
        // whether or not a tube was held.
        ItemStack itemstack = player.field_71071_by.func_70448_g();

        if (itemstack != null && itemstack.func_77973_b() instanceof ItemEmptyTube)
        {
            if (!player.field_71075_bZ.field_75098_d)
                --itemstack.field_77994_a;

            ItemStack symbiote = new ItemStack(RegisterItemsSuperHeroes.symbiote, 1);
            if (!player.field_71071_by.func_70441_a(symbiote)) player.func_70099_a(symbiote, 0.0F);
            this.func_70106_y();
        }

        return true;
    }

}
