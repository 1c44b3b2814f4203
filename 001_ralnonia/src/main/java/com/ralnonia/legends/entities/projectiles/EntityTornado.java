/*
 * Drives a tornado projectile that is tied to its summoner and pulls nearby living things toward
 * itself. Each call of func_70071_h_ runs in a fixed order: it checks whether the tornado should
 * end, draws a ring of WIND particles, passes the shooter's coordinates to func_70107_b, and
 * sweeps the entities around it, damaging and lifting those that LegendsHelper and GuildHelper
 * allow. Everything depends on shootingEntity, which the constructor sets on one side and
 * readSpawnData sets on the other. With no shooter, nothing is damaged, no particles appear, and
 * the tornado is ended where field_72995_K is false.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.ITornado;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityTornado extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{	
    
    int targetID = 0;
    
    /** The entity that summoned this tornado. */
    EntityLivingBase shootingEntity;
    
    private int inBlockTicks;
    
    /**
     * Base damage for each hit. The three-argument constructor replaces it, widening its int
     * argument to float, and getDamageAmount reports it.
     */
    private float damage = 5.0F;
    
    /**
     * Only the world is known here, so shootingEntity stays null unless readSpawnData resolves it.
     */
    public EntityTornado(World world)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }
    
    public EntityTornado(World world, EntityLivingBase player, int damage)
    {
        super(world, player);
        this.shootingEntity = player;
        this.inBlockTicks = 0;
        this.damage = damage;
        this.func_70105_a(0.5F, 0.5F);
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
    protected float func_70185_h()
    {
        return 0.0F;
    }
    
    @Override
    protected float func_70182_d()
    {
        return 1.0F;
    }
    
    /**
     * Sends exactly one int, the shooter's func_145782_y or -1 without a shooter. readSpawnData
     * reads that single int back.
     */
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        int id = -1;
        if (this.shootingEntity != null)
        {
            id = this.shootingEntity.func_145782_y();
        }
        
        buffer.writeInt(id);
    }
    
    @Override
    public void readSpawnData(ByteBuf additionalData)
    {
        int id = additionalData.readInt();
        // A negative id, such as the -1 sent for a missing shooter, skips the lookup. Any
        // exception from the lookup or the cast is swallowed, for example when the id names an
        // entity that is not an EntityLivingBase. In both cases shootingEntity is left unchanged.
        try
        {
            if (id >= 0)
            {
                this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
            }
            
        }
        catch (Exception e)
        {
        }
    }
    
    @Override
    protected void func_70184_a(MovingObjectPosition location)
    {
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        this.field_70170_p.func_82736_K();
        
        // Ends the tornado when field_70173_aa passes 150, when the shooter is null, when the
        // shooter's field_70128_L is set, or when the shooter is a player whose
        // PlayerHelper.getPlayerType is not an ITornado. Because && binds tighter than ||, that
        // last test forms one clause. Only the side where field_72995_K is false calls
        // func_70106_y, and the rest of this call still runs.
        if (this.field_70173_aa > 150 || this.shootingEntity == null
                || this.shootingEntity.field_70128_L || this.shootingEntity != null
                && this.shootingEntity instanceof EntityPlayer && !(PlayerHelper.getPlayerType((EntityPlayer) this.shootingEntity) instanceof ITornado))
        {
            if (!this.field_70170_p.field_72995_K)
            {
                this.func_70106_y();
            }
        }

        // Ring of wind particles around the tornado
        for (double theta = 0; theta <= 2 * Math.PI; theta += (Math.PI / 64))
        {
            
            // Theta steps by PI/64 across 0 to 2*PI, which is about 128 passes. With stretchFactor
            // 2, x reduces to cos(theta) and z to sin(theta), giving a unit circle. y stays at
            // 2*exp(-0.2)*sin(2), about 1.49, on every pass.
            double stretchFactor = 2;
            double x = stretchFactor * (Math.cos(theta) / 2);
            double y = 2 * Math.exp(-0.1 * stretchFactor) * Math.sin(stretchFactor);
            double z = stretchFactor * (Math.sin(theta) / 2);
            
			
			// Every particle starts at the tornado's own coordinates, with x, y and z as its last
			// three arguments.
			if (field_70170_p.field_72995_K && this.shootingEntity != null)
			{
	            LegendsParticles.spawnParticle(LegendsParticleType.WIND, 
	            		this.field_70165_t, this.field_70163_u, this.field_70161_v, 
	            		x, y, z);
			}
        }
        // The shooter's three coordinates go to func_70107_b on every call, before the sweep below
        // reads this entity's coordinates.
        if (this.shootingEntity != null)
        {
            this.func_70107_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u, this.shootingEntity.field_70161_v);
        }
        
        // Candidates come from func_72839_b over field_70121_D, with 20, 50 and 20 passed to
        // func_72314_b. Entries that are not EntityLivingBase are ignored.
        List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(20, 50, 20));
        
        for (int i = 0; i < list.size(); i++)
        {
            Entity entity = (Entity) list.get(i);
            
            if (entity instanceof EntityLivingBase)
            {
            	EntityLivingBase living = (EntityLivingBase) entity;
                
                // Each living entity in the list gets func_72956_a with "sum:superbreath" whenever
                // field_70173_aa is a multiple of 10 (10, 20, 30 and so on), whether or not it can
                // be hit.
                if (this.field_70173_aa % 10 == 0)
                {
                    this.field_70170_p.func_72956_a(living, "sum:superbreath", 3.0F, 1.0F);
                }
                
                
                if (this.shootingEntity != null)
                {
                	// Both the shooter and the victim must be players, the shooter never hits
                	// itself, and canAOEHit must allow the hit. Guildmates and allies are then
                	// skipped.
                	if (living instanceof EntityPlayer
                			&& this.shootingEntity instanceof EntityPlayer 
                			&& living != this.shootingEntity 
                			&& LegendsHelper.canAOEHit(this.shootingEntity, living))
                	{
                        EntityPlayer target = (EntityPlayer) living;
                		if (!GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, target)
                				&& !GuildHelper.isAllied((EntityPlayer) this.shootingEntity, target))
                		{
                            // A player victim takes damage scaled by DamageHelper.getProperDamage
                            // and is staggered with 5. Nothing limits this to certain ticks, so it
                            // repeats on every call while the player stays in range.
                            DamageHelper.attack(target, this.shootingEntity, 
                            		LegendsDamageSource.causeGustDamage(target, this.shootingEntity, 5, false),
                            		DamageHelper.getProperDamage(target, this.shootingEntity, damage, true, false));
                            TimedAbility.stagger.start(target, 5);
                            
                            // Vortex if not whirlwinded
                            if (living.field_70163_u < this.field_70163_u + 10 
                            		&& LegendsProperties.WHIRLWIND.get(target).intValue() <= 0
                                    && LegendsHelper.canLiftTarget(target))
                            {
                                // This runs only if the target is less than 10 above the tornado,
                                // has no positive WHIRLWIND value, and passes canLiftTarget. dx
                                // and dz run from the target toward the tornado.
                                double dx = (this.field_70165_t - living.field_70165_t);
                                double dy = ((this.field_70163_u + Math.cos((double) this.field_70173_aa)) - living.field_70163_u) + ((living instanceof EntityPlayer) ? 1 : 0) - 1;
                                double dz = this.field_70161_v - living.field_70161_v;
                                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                
                                // Beyond a func_70032_d of 2, field_70159_w and field_70179_y
                                // become a fifth of dx and dz, so dx 10 and dz -5 give 2.0 and
                                // -1.0. Within 2, both are zeroed. func_70024_g(0, 0.5, 0) applies
                                // in both cases.
                                if (target.func_70032_d(this) > 2f)
                                {
                                    living.field_70159_w = (dx * 0.2);
                                    living.func_70024_g(0, 0.5, 0);
                                    living.field_70179_y = (dz * 0.2);
                                }
                                else
                                {
                                    living.field_70159_w = (dx * 0.0);
                                    living.func_70024_g(0, 0.5, 0);
                                    living.field_70179_y = (dz * 0.0);
                                }
                            }
                		}
                	}
                	else if (!(living instanceof EntityPlayer)
                			&& LegendsHelper.canAOEHit(this.shootingEntity, living))
                	{
                        // A non-player victim only needs canAOEHit: there is no guild check, no
                        // stagger, and the raw damage bypasses getProperDamage. A player victim
                        // with a non-player shooter matches neither branch and is left alone.
                        DamageHelper.attack(living, this.shootingEntity, 
                        		LegendsDamageSource.causeGustDamage(living, this.shootingEntity, 5, false),
                        		damage);
                        
                        // This lift test drops the WHIRLWIND check, but the pull is the same as in
                        // the player branch.
                        if (living.field_70163_u < this.field_70163_u + 10 
                                && LegendsHelper.canLiftTarget(living))
                        {
                            double dx = (this.field_70165_t - living.field_70165_t);
                            double dy = ((this.field_70163_u + Math.cos(this.field_70173_aa)) - living.field_70163_u) + ((living instanceof EntityPlayer) ? 1 : 0) - 1;
                            double dz = this.field_70161_v - living.field_70161_v;
                            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            
                            if (living.func_70032_d(this) > 2f)
                            {
                                living.field_70159_w = (dx * 0.2);
                                living.func_70024_g(0, 0.5, 0);
                                living.field_70179_y = (dz * 0.2);
                            }
                            else
                            {
                                living.field_70159_w = (dx * 0.0);
                                living.func_70024_g(0, 0.5, 0);
                                living.field_70179_y = (dz * 0.0);
                            }
                        }
                	}
                }
            }
        }
        
        Vec3 vec3 = Vec3.func_72443_a((double) this.field_70165_t, (double) this.field_70163_u, (double) this.field_70161_v);
        Vec3 vec31 = Vec3.func_72443_a((double) (this.field_70165_t + this.field_70159_w), (double) (this.field_70163_u + this.field_70181_x), (double) (this.field_70161_v + this.field_70179_y));
        MovingObjectPosition movingobjectposition = this.field_70170_p.func_72933_a(vec3, vec31);
        vec3 = Vec3.func_72443_a((double) this.field_70165_t, (double) this.field_70163_u, (double) this.field_70161_v);
        vec31 = Vec3.func_72443_a((double) (this.field_70165_t + this.field_70159_w), (double) (this.field_70163_u + this.field_70181_x), (double) (this.field_70161_v + this.field_70179_y));
        
        if (movingobjectposition != null)
        {
            vec31 = Vec3.func_72443_a((double) movingobjectposition.field_72307_f.field_72450_a, (double) movingobjectposition.field_72307_f.field_72448_b, (double) movingobjectposition.field_72307_f.field_72449_c);
        }
    }
}
