/*
 * A short-lived area effect fired by a player that hypnotizes and staggers what it passes near,
 * instead of dealing damage on impact. Each tick scans this entity's box grown by 3, with the
 * shooter excluded from the query. Players outside the shooter's guild and alliances who pass
 * canAOEHit receive hypnosis for 100 unless mental defense is active or they are immune, and
 * non-Vrykir ones are staggered for 5. Other living entities passing canAOEHit are hypnotized on
 * the server unless immune. func_70106_y is called once the age reaches 10 ticks, or on a
 * server-side block hit.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityMindTrick extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * Set by the two shooter-taking constructors or by readSpawnData; the tick's area effect runs
     * only while it is an EntityPlayer.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Reported by getDamageAmount only; the hit and tick logic here never apply it.
     */
    private float damage = 0.0F;

    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    public EntityMindTrick(World world)
    {
        super(world);
        // Every constructor sets these two fields to the same values, so any new constructor
        // should do the same.
        this.field_70155_l = 10;        
        this.field_70158_ak=true;
    }

    public EntityMindTrick(World world, EntityLivingBase entity)
    {
        super(world, entity);
        this.shootingEntity = entity;
        this.field_70155_l = 10;        
        this.field_70158_ak=true;
    }
    
    public EntityMindTrick(World world, EntityLivingBase entity, float damage)
    {
        super(world, entity);
        this.shootingEntity = entity;
        this.damage = damage;
        this.field_70155_l = 10;        
        this.field_70158_ak=true;
    }

    public EntityMindTrick(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10;       
        this.field_70158_ak=true;
    }
        
	@Override
	public float getDamageAmount() 
	{
		return this.damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}


	@Override
	public Entity getShooter() {
		return (Entity)this.shootingEntity;
	}

    protected float func_70182_d()
    {
        return 2.0f;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        this.field_70170_p.func_82736_K();

        // Entity hits do nothing here, since all effects come from the tick scan; only a
        // server-side block hit calls func_70106_y.
        if(!this.field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        {
            func_70106_y();
        }
    }

    @Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // With the 10-tick cap, the scan below gets about ten passes before the projectile ends,
        // but it still runs on the tick the cap is reached.
        if(this.field_70173_aa >= 10)
        	this.func_70106_y();
        if(this.shootingEntity!=null && this.shootingEntity instanceof EntityPlayer)
        {
			EntityPlayer player=(EntityPlayer) shootingEntity;
	        // hypnotize and stagger everything close to the projectile
	        List list2 = this.field_70170_p.func_72839_b(player, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
	        for (int i = 0; i < list2.size(); ++i)
	        {
	            Entity entity1 = (Entity)list2.get(i);
	
	            if (entity1 instanceof EntityLivingBase)
	            {
	                if(entity1 instanceof EntityPlayer)
	                {	     
			    		EntityPlayer target=(EntityPlayer) entity1;
	                	if (!GuildHelper.isInSameGuild(player,target) && !GuildHelper.isAllied(player,target))
	                	{			
	                        if(LegendsHelper.canAOEHit(player, target))
	                        {
								// Mental defense or immunity blocks only the hypnosis; the stagger
								// below is decided separately, by the Vrykir check alone.
								if(!(StatHelper.isAbilityActive(target, Stat.mentalDefense) || LegendsHelper.isImmuneToMentalControl(target)))
								{
									// Amplifier 0 and duration 100; since the scan runs every
									// tick, a player who stays in range receives a fresh effect
									// each tick.
									target.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
								}
								if(!LegendsHelper.isVrykir(target))
								{
									PowersHandler.staggeredSync(target, 5);
								}
	                        }
	                	}
	                }
	                else if(!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, (EntityLivingBase)entity1))
	                {
	                	// Non-players are hypnotized only when their world's field_72995_K is
	                	// unset; the player branch has no such check.
	                	if(!entity1.field_70170_p.field_72995_K)
	                	{
	                		if(!LegendsHelper.isImmuneToMentalControl((EntityLivingBase)entity1))
	                		{
	                	        ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
	                		}
	                	}
	                }
	            }
	        }        	
        }
    }
    
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes -1 when there is no shooter, so the client has an id to read in every case.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
		
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// The instanceof test covers both a missing entity and a non-living one, leaving
		// shootingEntity unchanged in either case.
		Entity shooter=this.field_70170_p.func_73045_a(buffer.readInt());
		if(shooter instanceof EntityLivingBase)
			this.shootingEntity=(EntityLivingBase)shooter;		
	}
	
	
}
