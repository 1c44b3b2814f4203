/*
 * A short push fired by a living shooter. It calls func_70106_y once field_70173_aa reaches 10 or,
 * on the server, when it hits a block. Each tick with a player shooter it scans a box around
 * itself for living entities that pass canBeTouched and canLiftTarget. On the tick where
 * field_70173_aa equals 2, unallied players outside the guild are damaged, knocked back and
 * staggered, while qualifying mobs are damaged, knocked back and slowed. The shooter reaches
 * clients as one int of spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForcePush2 extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{
    
    public EntityLivingBase shootingEntity;
    /**
     * The default of 10 is replaced only by the three-argument constructor. The same value goes to
     * getProperDamage for players and for mobs.
     */
    private float damage = 10.0F;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;


    public EntityForcePush2(World world)
    {
        super(world);
        field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntityForcePush2(World world, EntityLivingBase entity)
    {
        super(world, entity);
        this.shootingEntity = entity;
        field_70155_l = 10D;
        this.field_70158_ak = true;
    }
    public EntityForcePush2(World world, EntityLivingBase entity, float damageResult2)
    {
        super(world, entity);
        this.shootingEntity = entity;
        this.damage = damageResult2;
        field_70155_l = 10D;
        this.field_70158_ak = true;
    }


    /**
     * No shooter is set here, so the tick scan stays idle unless readSpawnData provides one.
     */
    public EntityForcePush2(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        field_70155_l = 10D;
        this.field_70158_ak = true;
    }
    
    /**
     * The tick attacks below pass this value.
     */
    @Override
	public float getDamageAmount() {
		return this.damage;
	}
	
	@Override
	public int getPiercing() {
		return 3;
	}
	
	@Override
	public Entity getShooter() {
		return this.shootingEntity;
	}

    protected float func_70182_d()
    {
        // Set to 2.0 here, half of EntityForceOrb's 4.0.
        return 2F;
    }

    protected float func_70185_h()
    {
        return 0F;
    }

    protected void func_70184_a(MovingObjectPosition hitPos)
    {
    	this.field_70170_p.func_82736_K();
    	// Only a block hit on the server ends the push. Entity hits do nothing in this method,
    	// because damage comes from the tick scan.
    	if (!this.field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)){
 				this.func_70106_y();
	            }

    }
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	// This check is not limited to the server, and it fires from 10 onward. The tick-2 attacks
    	// therefore fall well inside the push's life.
    	if(field_70173_aa >= 10){
    		this.func_70106_y();
    	}
    	if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer){
    		EntityPlayer player = (EntityPlayer)this.shootingEntity;
			    // The box is built around the push, not the player, grown by 3 on each axis. The
			    // player is left out of the results.
			    final List list = player.field_70170_p.func_72839_b((Entity)player, this.field_70121_D.func_72314_b(3D, 3D, 3D));
		        for (int i = 0; i < list.size(); ++i)
		        {
		            final Entity entityHit = (Entity)list.get(i);
		            // canBeTouched and canLiftTarget apply to players and mobs alike, before the
		            // branches split.
		            if(entityHit instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entityHit) && LegendsHelper.canLiftTarget((EntityLivingBase) entityHit)){
		            	if(entityHit instanceof EntityPlayer){
		            		EntityPlayer targetPlayer = (EntityPlayer) entityHit;
		            		// This if has no braces, so its single statement is the tick-2 block
		            		// below. The guild, alliance and canAOEHit tests and the tick gate
		            		// must all pass.
		            		if(!GuildHelper.isInSameGuild(player, targetPlayer)&& !GuildHelper.isAllied(player, targetPlayer) && LegendsHelper.canAOEHit(player, (Entity) targetPlayer))
		            			if(this.field_70173_aa == 2){
			            			// For players, getProperDamage gets true and true, and the
			            			// force source carries 5 and false. Then comes a knockback of
			            			// 1.0 and staggeredSync with 5.
			            			DamageHelper.attack((EntityLivingBase) targetPlayer, shootingEntity, LegendsDamageSource.causeForceDamage((EntityLivingBase) targetPlayer, shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase) targetPlayer, shootingEntity, this.damage, true, true));
			            			DamageHelper.knockback((EntityLivingBase) targetPlayer, shootingEntity, 1D);
			            			PowersHandler.staggeredSync(targetPlayer, 5);
			            		}
			            		
		            	}
		            	else if(!(entityHit instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entityHit)){
		            		if(this.field_70173_aa == 2){
            					DamageHelper.attack((EntityLivingBase) entityHit, shootingEntity, LegendsDamageSource.causeForceDamage((EntityLivingBase) entityHit, shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase) entityHit, shootingEntity, this.damage, false, true));
			            		DamageHelper.knockback((EntityLivingBase) entityHit, shootingEntity, 1D);
			            		// Mobs get addSlowness with 100 and 100 where players get
			            		// staggeredSync.
			            		LegendsEffects.addSlowness((EntityLivingBase) entityHit, 100, 100);
            				}
		            		
		            	}
		            }
		        }
    	}
        
    }
    
	@Override
	public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt((this.shootingEntity != null) ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
	public void readSpawnData(ByteBuf buffer) {
        // An id of -1, an unmatched id or a non-living match leaves shootingEntity unchanged.
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase)entity;
        }
    }
}
