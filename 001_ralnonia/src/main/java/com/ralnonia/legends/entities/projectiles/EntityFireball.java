/*
 * A throwable fireball. Server-side block impacts change the struck block, and each call of
 * func_70071_h_ lets a player shooter hurt and burn the entity they are aiming at and anything
 * touching the fireball. Several checks decide who is spared: guild membership, alliance and
 * alignment. Direct hits land only when field_70173_aa equals 2, with the damage halved beyond 20
 * blocks. The shooter is sent as an entity id in the spawn data and resolved again on read.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFireball extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * Set by the shooter constructors or by readSpawnData, and null otherwise. All per-tick damage
     * needs a player shooter, so a null shooter disables it, and getShooter then returns null.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Base amount that DamageHelper.getProperMagicDamage adjusts for each target. It is 10 unless
     * the three-argument constructor sets it.
     */
    private float damage = 10;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    public EntityFireball(World world)
    {
        super(world);
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
        this.func_70105_a(1.0F, 1.0F);
    }
    
    public EntityFireball(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
        this.func_70105_a(1.0F, 1.0F);
    }
    
    public EntityFireball(World world, EntityLivingBase shooter, float damage)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
        this.func_70105_a(1.0F, 1.0F);
    }
    
    public EntityFireball(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
        this.func_70105_a(1.0F, 1.0F);
    }
    
	@Override
	public float getDamageAmount() 
	{
		return damage;
	}

	@Override
	public int getPiercing() 
	{
		// A fixed piercing of 3, whatever the damage or shooter.
		return 3;
	}

	@Override
	public Entity getShooter() 
	{
		return shootingEntity;
	}
	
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
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        // Block changes happen on the server only, for a block hit. They are skipped when the
        // non-destructive rule is on or the fireball is inside a Legends zone.
        if (!this.field_70170_p.field_72995_K && hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
        {
        	GameRules gameRules = this.field_70170_p.func_82736_K();
        	if(!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
        	{
        		// Built from the same hit coordinates as the lookups below, so any write lands on
        		// the block that was tested.
        		Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
	            // The block is looked up by the truncated hit coordinates. A block that passes
	            // func_149721_r and is not Blocks.field_150357_h becomes the shooter's fire block.
	            // Otherwise a Blocks.field_150355_j block becomes Blocks.field_150343_Z, and any
	            // other block is left as it is.
	            if(this.field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d).func_149721_r() && this.field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d) != Blocks.field_150357_h)
		      	{
		      		this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
		      	}
	            else if(this.field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d) == Blocks.field_150355_j)
		      	{
		      		this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150343_Z);
		      	}
        	}
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // func_70106_y is called once field_70173_aa reaches 100, but the rest of this method
        // still runs on that call.
        if(this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }      
        if(shootingEntity != null && shootingEntity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer) shootingEntity;
	    	// The target is looked up again on every call, within 50.0 of the player, and it must
	    	// also pass func_70685_l for the player.
	    	EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
	    	if(target instanceof EntityLivingBase && player.func_70685_l(target))
	    	{
	    		if(target instanceof EntityPlayer)
	        	{
	        		// Direct damage needs field_70173_aa to equal 2, so it lands at most once per
	        		// fireball. For player targets the burn call below sits inside this same
	        		// check.
	        		if(!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target) && this.field_70173_aa == 2)
	        		{
	        			if(player.func_70032_d(target) <= 20)
	        			{
	        				DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, this.shootingEntity, this.damage, true));
	        			}
	        			else
	        			{
	        				// Beyond 20 blocks the damage is halved for this hit only.
	        				// For example, 10 becomes 5.
	        				float halvedDamage = this.damage / 2;
	        				target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, this.shootingEntity, halvedDamage, true));
	        			}
	        			// PowersHandler.burning with 3 is skipped whenever the shooter's
	        			// FIRE_BARRAGE value is above 0.
	        			if(LegendsProperties.FIRE_BARRAGE.get(player) <= 0) PowersHandler.burning(target, player, 3);
	        		}
	        	}
	        	else if(!(target instanceof EntityPlayer))
	        	{
	        		if(!LegendsHelper.hasSameAlignment(this.shootingEntity, target))
	        		{
		        		// For non-player targets only the damage depends on this check. The burn
		        		// call after it repeats on every call while the target stays visible and
		        		// FIRE_BARRAGE is at or below 0.
		        		if(this.field_70173_aa == 2)
		        		{
		        			if(player.func_70032_d(target) <= 20)
		        			{
		        				DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, this.shootingEntity, this.damage, false));		        				
		        			}
		        			else
		        			{
		        				// The same halving as for players, for example 10 to 5, but with
		        				// false passed to getProperMagicDamage instead of true.
		        				float halvedDamage = this.damage / 2;
		        				DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, this.shootingEntity, halvedDamage, false));		        				
		        			}
		        		}
		        		if(LegendsProperties.FIRE_BARRAGE.get(player) <= 0) PowersHandler.burning(target, player, 3);
		        	}
	        	}
	    	}
	    	// Entities touching the fireball take burn damage as well
	    	List list1 = this.field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(0.5D, 0.5D, 0.5D));
	        // Contact damage has no check on field_70173_aa and none on distance. Any living
	        // entity in the box grown by 0.5 on each axis takes the full damage on every call.
	        // Players in the shooter's guild or allied with them are spared, and so are
	        // non-players with the same alignment.
	        for(int i = 0; i < list1.size(); ++i)
	        {
	            Entity entity = (Entity)list1.get(i);
	    		if(entity instanceof EntityLivingBase)
	        	{
	        		if(entity instanceof EntityPlayer)
		        	{
	        			EntityPlayer target2 = (EntityPlayer) entity;
		        		if(!GuildHelper.isInSameGuild(player, target2) && !GuildHelper.isAllied(player, target2))
		        		{        			
		        			DamageHelper.attack(target2, player, LegendsDamageSource.causeBurnDamage(target2, this.shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target2, this.shootingEntity, this.damage, true));
		        			if(LegendsProperties.FIRE_BARRAGE.get(player) <= 0) PowersHandler.burning((EntityLivingBase) target2, player, 3);
		        		}
		        	}
		        	else if(!(entity instanceof EntityPlayer))
		        	{
		        		if(!LegendsHelper.hasSameAlignment(player, entity))
		        		{
		        			// The cast to EntityLivingBase holds because of the instanceof check
		        			// above.
		        			DamageHelper.attack(entity, player, LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 0, true), DamageHelper.getProperMagicDamage((EntityLivingBase) entity, this.shootingEntity, this.damage, false));
		        			if(LegendsProperties.FIRE_BARRAGE.get(player) <= 0) PowersHandler.burning((EntityLivingBase) entity, player, 3);
		        		}
		        	}
	        	}
	        }
        }
    }
    
	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
        // Only the shooter's func_145782_y id is written, or -1 when there is no shooter. The
        // damage is not written, so an instance built from this data keeps the default of 10.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) 
	{
        // The id is resolved in this entity's own world. A result that is not an EntityLivingBase
        // leaves shootingEntity as it was.
        final Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
        {
            shootingEntity = (EntityLivingBase) shooter;
        }
	}
}
