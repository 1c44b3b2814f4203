/*
 * A short burst centred on its shooter rather than on its own position. On the server it calls
 * func_70106_y once field_70173_aa passes 20. Each tick it slows a player shooter and scans a box
 * around the shooter, leaving the shooter out. Unallied players of a player shooter outside its
 * guild, and non-players without shared alignment, take a flat 5 damage and a 0.2 knockback on
 * every tick. It does nothing on collision and sends the shooter to clients as spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForceSphere extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

	public float arrowShake;
    public EntityLivingBase shootingEntity;

    public EntityForceSphere(World world) {
        super(world);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntityForceSphere(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.func_70105_a(1.5F, 1.0F);
        this.shootingEntity = shooter;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }


    /**
     * No shooter is set here, so the scan never runs unless readSpawnData provides one.
     */
    public EntityForceSphere(World world, double orbX, double orbY, double orbZ, float damageResult) {
        super(world, orbX, orbY, orbZ);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        // Returns 0, even though the tick attacks below deal a flat 5.
        return 0;
    }
    
    @Override
	public int getPiercing() {
		return 3;
	}
	
	@Override
	public Entity getShooter() {
		return this.shootingEntity;
	}

    protected float func_70185_h() {
        return 0.0F;
    }

    protected float func_70182_d() {
        return 0.0f;
    }

    public AxisAlignedBB func_70114_g(Entity entity) {
        return null;
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // This check does not return, so the scan below still runs on the same tick that calls
        // func_70106_y.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 20) {
            this.func_70106_y();
        }

        if(this.shootingEntity != null){

    		if(this.shootingEntity instanceof EntityPlayer){
    			EntityPlayer player = (EntityPlayer)this.shootingEntity;
    			// The shooter is slowed with 10 and 20 on every tick, not just once.
    			LegendsEffects.addSlowness(player, 10, 20);
    		}
        	
    		// Damages and pushes back everything close around the shooter
    		final List list = field_70170_p.func_72839_b((Entity)this.shootingEntity, this.shootingEntity.field_70121_D.func_72314_b(2D, 2D, 2D));
			for (int i = 0; i < list.size(); ++i)
			{
			    Entity entity = (Entity)list.get(i);
			    if(entity instanceof EntityLivingBase){
			    	// A player near a non-player shooter fails this test and also fails the else
			    	// branch, so such players are never hit.
			    	if(entity instanceof EntityPlayer && this.shootingEntity instanceof EntityPlayer){
				    	if(!GuildHelper.isInSameGuild((EntityPlayer)this.shootingEntity, (EntityPlayer)entity)&& !GuildHelper.isAllied((EntityPlayer)this.shootingEntity, (EntityPlayer)entity)){
				    		if(entity instanceof EntityPlayer){
					    		// Damage is a flat 5 with no getProperDamage step and no tick
					    		// gate, so a target that stays in range is hit on every tick.
					    		DamageHelper.attack((EntityLivingBase) entity, shootingEntity, LegendsDamageSource.causeForceDamage((EntityLivingBase) entity, shootingEntity, 5, false), 5);
			            		DamageHelper.knockback((EntityLivingBase)entity, shootingEntity, 0.2D);
				            }
				    	}
			    	}
					else if(!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity)){
						DamageHelper.attack((EntityLivingBase) entity, shootingEntity, LegendsDamageSource.causeForceDamage((EntityLivingBase) entity, shootingEntity, 5, false), 5);
	            		DamageHelper.knockback((EntityLivingBase)entity, shootingEntity, 0.2D);
	            		
					}
			    }
			    
			}
        }
    }
    
    @Override
	public void writeSpawnData(ByteBuf buffer) {
        // Uses the same one-int format as the other force projectiles.
        buffer.writeInt((this.shootingEntity != null) ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
	public void readSpawnData(ByteBuf buffer) {
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase)entity;
        }
    }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {

	}
}
