/*
 * Creates a short-lived field that stays on the entity that cast it and hurts non-allies around
 * that entity. On each server tick, a player shooter has the field moved onto them and is slowed.
 * On every tenth tick of the thrower's age, the field also damages nearby living entities that are
 * not its allies by guild or alignment. Damage starts at 2 and is replaced by the two constructors
 * that take a value. The field is removed after 60 ticks, and the shooter's id travels in the
 * spawn data.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForcefield extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{
	
	public EntityForcefield(World world)
    {
        super(world);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityForcefield(World world, EntityLivingBase shooter, float damage)
    {
        super(world, shooter);
        this.func_70105_a(1.5F, 1.0F);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.damage = damage;
    }

    public EntityForcefield(World world, double x, double y, double z, float damage)
    {
        super(world, x, y, z);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.damage = damage;
    }

    /**
     * Zero gravity and a zero speed factor stop it from moving by itself; its position comes from
     * the shooter on each tick.
     */
    protected float func_70185_h(){return 0.0f;}

    protected float func_70182_d(){ return 0.0f;}
    
    private float damage = 2.0f;
    
    public float getDamageAmount()
    {
    	return damage;
    }
    
    public int getPiercing()
    {
    	return 3;
    }

    /**
     * A null collision box means the field blocks nothing, even while it surrounds the player.
     */
    public AxisAlignedBB func_70114_g(Entity entity) { return null; }

    protected void func_70184_a(MovingObjectPosition hit){}
    
    public float arrowShake;

    public EntityLivingBase shootingEntity;


    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

    	if (!this.field_70170_p.field_72995_K)
        {
    		// This check does not return, so the rest of the tick still runs on the tick the field
    		// is marked dead.
    		if(this.field_70173_aa > 60)
    		{
        		this.func_70106_y();
    		}
    		
    		// Only a player shooter moves the field onto themselves and gets slowed; with a
    		// non-player shooter the field stays where it was created.
    		if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
    		{
    			this.func_70107_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u, shootingEntity.field_70161_v);
    			EntityPlayer player = (EntityPlayer)shootingEntity;
    			LegendsEffects.addSlowness(player, 10, 20);
    		}
    		
    		// func_85052_h is the base class thrower, and its age sets the timing. At age 30, 30 %
    		// 10 == 0 allows a hit, while ages 31 to 39 do not, so a target is hit at most once
    		// per ten ticks.
    		if(this.func_85052_h() != null && this.shootingEntity != null)
    		{
    			// The area is the shooter's box grown by 2 on every axis, and the query leaves out
    			// the shooter itself.
    			List entities = this.field_70170_p.func_72839_b(shootingEntity, shootingEntity.field_70121_D.func_72314_b(2, 2, 2));

    			for(int i = 0; i < entities.size(); i++)
    			{
    				Entity entity = (Entity)entities.get(i);
    				
    				if(entity instanceof EntityLivingBase)
    				{
    					// A target player is hit only when the shooter is also a player in the
    					// same world and in another guild, with no alliance. A target player next
    					// to a non-player shooter fails both branches and is spared.
    					if(entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer && LegendsHelper.isInSameWorld((EntityPlayer)shootingEntity, (EntityPlayer)entity))
    					{
        					if(!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer)entity) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer)entity))
        					{
        						// Only server-side players (EntityPlayerMP) take this hit.
        						if(entity instanceof EntityPlayerMP && this.func_85052_h().field_70173_aa % 10 == 0) entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, shootingEntity, 5, false), this.damage);
        					}
    					}
    					else if(!(entity instanceof EntityPlayer) && !(LegendsHelper.hasSameAlignment(this.shootingEntity, entity)))
    					{
    						if(this.func_85052_h().field_70173_aa % 10 == 0) entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, shootingEntity, 5, false), this.damage);
    					}
    				}
    			}
    		}
        }
    }
    
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}
	
	public void readSpawnData(ByteBuf buffer)
	{
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

		if(entity instanceof EntityLivingBase)
		{
			this.shootingEntity = (EntityLivingBase)entity;
		}
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}
}
