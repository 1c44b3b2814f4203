/*
 * Makes a short-lived chain strike that deals blunt-force damage to the shooting player's current
 * target. func_70071_h_ ends the chains once field_70173_aa reaches 10. On the call where it
 * equals 2, it hits the target LegendsHelper.getTarget finds within 10, provided func_70684_l
 * passes and guild or alignment rules allow the hit. func_70184_a ignores collisions entirely. The
 * shooter reaches the other side only as an entity id in the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityTurtleChains extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    
    /** The entity that threw these chains. */
    public EntityLivingBase shootingEntity;
    /**
     * Defaults to 1, and only the three-argument constructor changes it.
     */
    private float damage = 1.0F;
    
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;
    
    public EntityTurtleChains(World world)
    {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    public EntityTurtleChains(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    public EntityTurtleChains(World world, EntityLivingBase shooter, float damage)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    /**
     * No shooter is stored here, so chains made this way never deal damage.
     */
    public EntityTurtleChains(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    @Override
    public float getDamageAmount()
    {
        return damage;
    }
    
    @Override
    public int getPiercing()
    {
        return 3;
    }
    
    @Override
    public Entity getShooter()
    {
        return shootingEntity;
    }
    
    @Override
    protected float func_70182_d()
    {
        return 4.0F;
    }
    
    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }
    
    @Override
    protected void func_70184_a(MovingObjectPosition position)
    {		
    	// Returns at once, so a collision neither damages anything nor ends the chains.
    	return;
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // From field_70173_aa 10 onward func_70106_y is called on every call, which is a tenth of
        // the laser's limit.
        if (this.field_70173_aa >= 10)
        {
            this.func_70106_y();
        }
        
        if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) this.shootingEntity;
            EntityLivingBase target = LegendsHelper.getTarget(player, 10.0D);
            
            if (target instanceof EntityLivingBase && player.func_70685_l(target))
            {
                if (target instanceof EntityPlayer)
                {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target))
                    {
                        if (this.field_70173_aa == 2)
                        {
                    		// The player is passed as the attacker, and getProperDamage gets true
                    		// as its fourth argument for player targets.
                    		DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                        }
                    }
                }
                else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target))
                {
                    if (this.field_70173_aa == 2)
                    {
                    	// The only difference from the player branch is that getProperDamage gets
                    	// false as its fourth argument.
                    	DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
                    }
                }
            }
            
        }
    }
    
    /**
     * Sends the shooter's func_145782_y or -1. readSpawnData keeps the result only if it resolves
     * to an EntityLivingBase.
     */
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }
    
    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity e = this.field_70170_p.func_73045_a(buffer.readInt());
        if (e instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) e;
    }
}
